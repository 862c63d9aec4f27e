package oms.mmc.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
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
    static final List<String> executed = new ArrayList<String>();

    /** A push type of the app's own (type 9), as an app registers with PushController.putPushAction. */
    public static class RecordingAction extends BasePublicPushAction {
        @Override
        public int getPushType() {
            return 9;
        }

        @Override
        public void onExecuteAction(Context context, String pushCustomContent) {
            executed.add(pushCustomContent);
        }
    }

    private static void broadcast(long id) {
        Application app = RuntimeEnvironment.getApplication();
        Intent message = new Intent("com.tencent.android.tpush.action.PUSH_MESSAGE").setPackage(app.getPackageName());
        message.putExtra("_custom_content", "{\"id\":" + id + ",\"t\":9,\"ac\":1,\"c\":\"hello\"}");
        app.sendBroadcast(message);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void textMessageReachesPushReceiverAndRunsItsActionOnce() {
        PushController.putPushAction(RecordingAction.class);
        long id = System.nanoTime();
        broadcast(id);
        assertEquals(1, executed.size());
        assertEquals("hello", PushProtocol.parser(executed.get(0)).getContent());
        broadcast(id); // the same message id again (another app already took it): not run twice
        assertEquals(1, executed.size());
    }
}
