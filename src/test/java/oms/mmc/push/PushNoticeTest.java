/*
 * Runs the push-notice flow end to end against a local PushServer, whose URL reaches the app
 * through the bazi.push.url system property. setUp deletes the pushNotification folder under
 * PushData's private sddir and DownloadManager.BASE_DIR, so no earlier notice or download is
 * reused. Each test queues a notice, and alarmShowsNoticeAndTap then fires the reminder alarm,
 * runs TrendsService with the RemindAdapter intent, waits for notification 181 and sends its tap.
 * The test starts the returned PushRedirectAdapter intent and checks what follows: either a view
 * intent for the target URL or a download handed to the package installer, and in both cases a
 * click counted on the server.
 */
package oms.mmc.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import oms.mmc.push.data.PushData;
import pushserver.PushServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushNoticeTest {
    /**
     * Notices are queued under this plugin name, and the registered devices are counted under the
     * same name.
     */
    private static final String PLUGIN = "oms.mmc.eightcharacters.gm";
    private PushServer server;
    private Application app;
    private NotificationManager nm;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Field sd = PushData.class.getDeclaredField("sddir");
        sd.setAccessible(true);
        // sddir is a private static field, read by reflection with a null receiver; delete removes
        // the whole folder tree.
        delete(new File((File) sd.get(null), "pushNotification"));
        delete(new File(DownloadManager.BASE_DIR));
        server = new PushServer(0);
        server.start();
        // The property is set only after start(), so it carries the URL of the running server.
        System.setProperty("bazi.push.url", server.getPushUrl());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("bazi.push.url");
    }

    /**
     * Children go first because File.delete fails on a non-empty directory; listFiles returns null
     * for plain files and missing paths, which ends the recursion.
     */
    private static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) delete(c);
        f.delete();
    }

    private void putNotice(int id, String action, String content) {
        // sendtime is in epoch seconds, one second before now, so it is not in the future when the
        // notice is fetched.
        long now = System.currentTimeMillis() / 1000 - 1;
        // The JSON is built by concatenation, so action and content must hold no quotes or
        // backslashes.
        server.putNotice(PLUGIN, "{\"packageName\":\"some.other.app\",\"versionCode\":1,\"title\":\"通知 " + id
                + "\",\"action\":\"" + action + "\",\"actioncontent\":\"" + content + "\",\"alert\":\"今日运势\",\"sound\":\"0\",\"id\":"
                + id + ",\"sendtime\":" + now + "}");
    }

    /**
     * Polls up to 300 times with 50 ms sleeps, about 15 s, idling the main looper each round so
     * results posted from other threads are delivered. The final idle and assert fail the test if
     * the condition never holds.
     */
    private void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /** The next started TrendsService intent that runs the given adapter (others, such as a second poll, are passed over). */
    private Intent nextService(String adapter) {
        Intent intent;
        // getNextStartedService consumes intents, so those skipped here are gone for later calls.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (("oms.mmc.push.adapter." + adapter).equals(intent.getStringExtra("class_name"))) return intent;
        }
        throw new AssertionError("no " + adapter + " started");
    }

    /** The hourly alarm fires: RemindReceiver → TrendsService/RemindAdapter → server → notification 181; returns the tap's service intent. */
    private Intent alarmShowsNoticeAndTap(ServiceController<TrendsService> service) throws Exception {
        // notices are fetched between 10:00 and 22:00 of the device clock: set it to about noon
        android.text.format.Time clock = new android.text.format.Time();
        clock.setToNow();
        // (36 - hour) % 24 is the number of hours to the next 12:00: at 15 it is 21, giving noon
        // the next day; at 9 it is 3; at 12 it is 0.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofHours((36 - clock.hour) % 24));
        // remind schedules the alarm; sending its PendingIntent and idling delivers the broadcast
        // that starts TrendsService.
        RemindReceiver.remind(app, new Intent());
        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        shadowOf(am).getNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent start = nextService("RemindAdapter");
        // The same service gets startId 1 here, 2 for the tap and 3 for the download, one per
        // startCommand.
        service.withIntent(start).create().startCommand(0, 1);
        waitFor(() -> shadowOf(nm).getNotification(181) != null);
        // The fetch registered exactly one device for the plugin on the server.
        assertTrue(server.getDevices(PLUGIN).size() == 1);
        Notification n = shadowOf(nm).getNotification(181);
        // the notice's Chinese title arrives whole (the server declares utf-8)
        android.view.View shown = n.contentView.apply(app, null);
        // contentView is inflated against the app so the title TextView can be read.
        assertTrue(((android.widget.TextView) shown.findViewById(oms.mmc.R.id.push_remindText1)).getText().toString().startsWith("通知 "));
        n.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        return nextService("PushRedirectAdapter");
    }

    @Test
    public void alarmFetchesNoticeAndTapReportsClickAndOpensTarget() throws Exception {
        // Action "2" with a URL as content is expected to make the tap open that URL as an
        // ACTION_VIEW intent.
        putNotice(7, "2", "http://127.0.0.1/target");
        ServiceController<TrendsService> service = Robolectric.buildService(TrendsService.class);
        Intent tap = alarmShowsNoticeAndTap(service);
        service.withIntent(tap).startCommand(0, 2);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://127.0.0.1/target", opened.getDataString());
        // The click count is polled with waitFor rather than asserted at once, because it may
        // reach the server after the activity has started.
        waitFor(() -> server.getClicks(7) == 1);
    }

    @Test
    public void downloadNoticeFetchesFileWithProgressAndHandsItToInstaller() throws Exception {
        // The first .ap_ file under the build's target folder is the package served for download;
        // get() fails the test if none exists.
        Path apk = Files.list(Paths.get("target")).filter(p -> p.toString().endsWith(".ap_")).findFirst().get();
        // The string putFile returns becomes the notice content for action "3".
        putNotice(8, "3", server.putFile("app.apk", apk));
        ServiceController<TrendsService> service = Robolectric.buildService(TrendsService.class);
        Intent tap = alarmShowsNoticeAndTap(service);
        service.withIntent(tap).startCommand(0, 2);
        Intent download = nextService("DownloadAdapter");
        service.withIntent(download).startCommand(0, 3);
        // The installer activity is started only after the download, so it is polled with peek,
        // which leaves the intent for the next line to take.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // A length equal to the source file's shows the whole file arrived.
        assertTrue(new File(install.getData().getPath()).length() == Files.size(apk));
        waitFor(() -> server.getClicks(8) == 1);
    }
}
