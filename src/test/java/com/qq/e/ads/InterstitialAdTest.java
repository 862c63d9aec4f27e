/*
 * Robolectric tests of the interstitial ad flow and its config fetch. The first test presets a
 * config url and script version, loads an ad and checks the HTML given to the shared WebView. It
 * then drives the page's callback URLs through the WebViewClient: an image report records the
 * landing url and fires onShow, show() opens the interstitial activity, a browser link starts
 * ACTION_VIEW, and close finishes the activity and fires onClose. The second test serves a config
 * from a local HTTP server and polls until AdConfig has stored it.
 */
package com.qq.e.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.qq.e.config.SdkConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InterstitialAdTest {

    /**
     * The same preferences file the config code writes to, as the second test shows; mode 0 is
     * MODE_PRIVATE.
     */
    private static SharedPreferences adPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("adconfig", 0);
    }

    @Test
    public void pageCarriesDeviceAndAdParamsAndCallbacksReachTheirHandlers() {
        // The stored script version 7 is why the page is expected to request sdk.js with v=7.
        adPrefs().edit().putString("confurl", "http://127.0.0.1:1/version.js").putString("jsver", "7").commit();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> events = new ArrayList<String>();
        InterstitialAd ad = new InterstitialAd(host, "app1", "pos1");
        ad.setListener(new InterstitialAdListener() {
            public void onShow() { events.add("show"); }
            public void onClose() { events.add("close"); }
        });
        ad.load();

        WebView page = InterstitialAd.getWebView();
        // Robolectric records the last loadDataWithBaseURL call, so the generated page can be
        // inspected without rendering it.
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(page).getLastLoadDataWithBaseURL();
        assertEquals("http://ads.example/", loaded.baseUrl);
        int width = host.getResources().getDisplayMetrics().widthPixels;
        // The device model, screen width and package name come from the Robolectric environment,
        // so those expected fragments are computed. Each fragment is checked on its own, so their
        // order in the page is not pinned.
        for (String part : new String[] { "'posid':'pos1'", "'adw':'300'", "'adh':'250'", "'adtype':'inte'",
                "'md':'" + Build.MODEL + "'", "'w':'" + width + "'", "'pn':'" + host.getPackageName() + "'",
                "'sdkv':'1.3'", "'testad':false,'rf':'30000'};</script>", "1.3/sdk.js?v=7>" }) {
            assertTrue(part, loaded.data.contains(part));
        }

        WebViewClient client = shadowOf(page).getWebViewClient();
        // True means the client consumed the URL, and the percent-encoded apurl must arrive
        // decoded as the landing url.
        assertTrue(client.shouldOverrideUrlLoading(page, "http://ads.example/receiveAdImg?apurl=http%3A%2F%2Fland.example%2F1"));
        assertEquals("http://land.example/1", ad.landingUrl);
        assertEquals("[show]", events.toString());
        // Before show() no interstitial is open, so a close URL is not consumed and onClose does
        // not fire, which the final events check confirms.
        assertFalse(client.shouldOverrideUrlLoading(page, "http://ads.example/close"));

        ad.show();
        Intent shown = shadowOf(host).getNextStartedActivity();
        assertEquals(InterstitialAdActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals("http://land.example/1", shown.getStringExtra("apurl"));
        // Building the activity from the started intent gives the later close URL a live activity
        // to finish.
        Activity interstitial = Robolectric.buildActivity(InterstitialAdActivity.class, shown).setup().get();

        assertTrue(client.shouldOverrideUrlLoading(page, "http://ads.example/browser?url=http%3A%2F%2Fland.example%2F1"));
        Intent browser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://land.example/1", browser.getDataString());

        assertTrue(client.shouldOverrideUrlLoading(page, "http://ads.example/close"));
        assertTrue(interstitial.isFinishing());
        assertEquals("[show, close]", events.toString());
    }

    @Test
    public void configTaskStoresTheFetchedConfig() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/version.js", exchange -> {
            byte[] body = ("{\"banner\":{\"jsver\":\"9\",\"detectDownload\":\"1\",\"adshowtouser\":\"1\","
                    + "\"adlog\":\"1\",\"reportmta\":\"0\",\"other\":\"x\"}}").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/version.js";
            adPrefs().edit().putString("confurl", url).commit();
            new AdConfig(RuntimeEnvironment.getApplication());
            // The fetch runs off the main thread and posts back, so the loop alternates 50 ms
            // sleeps with draining the main looper, for about 5 seconds at most.
            for (int i = 0; i < 100 && adPrefs().getString("jsver", null) == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("9", adPrefs().getString("jsver", null));
            assertEquals("1", adPrefs().getString("detectDownload", null));
            assertEquals(url, adPrefs().getString("confurl", null));
            // Only known keys are stored; the extra field in the response is dropped.
            assertNull(adPrefs().getString("other", null));

            // A second instance reads the stored values back. By this point the adlog and
            // reportmta values have reached SdkConfig.
            AdConfig stored = new AdConfig(RuntimeEnvironment.getApplication());
            assertEquals("9", stored.getJsVersion());
            assertEquals("1", stored.getShowToUser());
            assertEquals(1, SdkConfig.logLevel);
            assertFalse(SdkConfig.mtaReportEnabled);
        } finally {
            server.stop(0);
        }
    }
}
