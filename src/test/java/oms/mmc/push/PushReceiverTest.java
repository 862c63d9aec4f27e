/*
 * Sends the broadcasts the push service delivers, a message and two notification feedbacks, to the
 * app's own package. It checks that PushController routes them to the action registered for push
 * type 9. RecordingAction appends what it receives to the static executed list, which each test
 * clears after registering the class. The first test delivers one text message twice under the
 * same id and expects one run. The second sends feedback that shows notification 77 with the icon
 * and browser URL it carries, then sends a click feedback that must reach the action with the
 * message id and action type.
 */
package oms.mmc.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushReceiverTest {
    /**
     * Static because putPushAction takes the class, not an instance, so whatever RecordingAction
     * object handles the push can't be reached by the test.
     */
    static final List<String> executed = new ArrayList<String>();

    /** A push type of the app's own (type 9), as an app registers with PushController.putPushAction. */
    public static class RecordingAction extends BasePublicPushAction {
        @Override
        public int getPushType() {
            // Both tests' custom content sets t to 9, matching this type.
            return 9;
        }

        @Override
        public void onExecuteAction(Context context, String pushCustomContent) {
            executed.add(pushCustomContent);
        }

        @Override
        public void onNotifactionClickAction(Context context, long msgId, int actionType, String pushCustomContent) {
            executed.add("click " + msgId + " " + actionType);
        }
    }

    private static void broadcast(long id) {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits the broadcast to this app's receivers.
        Intent message = new Intent("com.tencent.android.tpush.action.PUSH_MESSAGE").setPackage(app.getPackageName());
        // The custom content carries the id and type fields plus the text hello in c.
        message.putExtra("_custom_content", "{\"id\":" + id + ",\"t\":9,\"ac\":1,\"c\":\"hello\"}");
        app.sendBroadcast(message);
        // Idling the main looper delivers the broadcast before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void textMessageReachesPushReceiverAndRunsItsActionOnce() {
        PushController.putPushAction(RecordingAction.class);
        executed.clear();
        // nanoTime gives an id that no earlier delivery in this JVM used, so the duplicate check
        // can't block the first broadcast.
        long id = System.nanoTime();
        broadcast(id);
        assertEquals(1, executed.size());
        // The action receives the whole custom JSON, and PushProtocol.parser reads its c field
        // back as the content.
        assertEquals("hello", PushProtocol.parser(executed.get(0)).getContent());
        broadcast(id); // the same message id again (another app already took it): not run twice
        assertEquals(1, executed.size());
    }

    @Test
    public void notificationFeedbackShowsTheNoticeAndAClickReachesTheTypesAction() {
        PushController.putPushAction(RecordingAction.class);
        executed.clear();
        Application app = RuntimeEnvironment.getApplication();
        long id = System.nanoTime();
        String custom = "{\"id\":" + id + ",\"t\":9,\"ac\":1,\"icon\":\"push\"}";
        Intent shown = new Intent("com.tencent.android.tpush.action.FEEDBACK").setPackage(app.getPackageName());
        // The first feedback carries the title, the content, the custom data and a pushmessage
        // JSON with n_id 77 and a browser URL; the click feedback later carries only action 0 and
        // the custom data.
        shown.putExtra("TPUSH.FEEDBACK", 5).putExtra("_title", "title").putExtra("_content", "content")
                .putExtra("_custom_content", custom)
                .putExtra("pushmessage", "{\"n_id\":77,\"action\":{\"action_type\":2,\"browser\":{\"url\":\"http://127.0.0.1/x\"}}}");
        app.sendBroadcast(shown);
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The test expects n_id as the notification id, the icon field to select
        // oms_mmc_push_icon, and the browser URL as the data of the tap intent.
        Notification n = shadowOf(nm).getNotification(77);
        assertEquals(oms.mmc.R.drawable.oms_mmc_push_icon, n.icon);
        assertEquals("http://127.0.0.1/x", shadowOf(n.contentIntent).getSavedIntent().getDataString());

        Intent clicked = new Intent("com.tencent.android.tpush.action.FEEDBACK").setPackage(app.getPackageName());
        app.sendBroadcast(clicked.putExtra("TPUSH.FEEDBACK", 6).putExtra("action", 0).putExtra("_custom_content", custom));
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one entry: the click reached onNotifactionClickAction with the custom id and the
        // action extra, and neither broadcast ran onExecuteAction.
        assertEquals("[click " + id + " 0]", executed.toString());
    }
}
