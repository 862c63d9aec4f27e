package oms.mmc.app.eightcharacters.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.net.ServerSocket;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import oms.mmc.common.RestoreCallback;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SyncRestoreTest {

    @After
    public void clearProxy() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
    }

    @Test
    public void restoreWithNoOrderServerReportsFailureToItsCallback() throws Exception {
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(closed.getLocalPort()));
        }
        final BlockingQueue<Boolean> results = new ArrayBlockingQueue<Boolean>(1);
        new SyncManager(RuntimeEnvironment.getApplication(), new RestoreCallback() {
            public void onRestoreFinished(boolean restored) {
                results.add(restored);
            }
        }).startRestore();

        Boolean restored = results.poll(20, TimeUnit.SECONDS);
        assertTrue("no restore result", restored != null);
        assertEquals(Boolean.FALSE, restored);
    }
}
