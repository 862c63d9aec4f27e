/*
 * Checks the settings screen from the outside by clicking its views and reading what each click
 * starts or shows. The first test clicks every row in turn, reads the started intent's target (a
 * class name, a web URL, a market link or a share action) and compares it with the expected
 * prefix, then reads the version label. The second test points the HTTP and HTTPS proxy settings
 * at a port where nothing listens, so the order row's restore request fails. It then waits for the
 * button to come back and for the failure toast.
 */
package oms.mmc.app.eightcharacters.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import oms.mmc.app.WebBrowserActivity;
import oms.mmc.app.eightcharacters.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingActivityTest {

    @Test
    public void eachRowOpensWhatItNames() {
        // setup() drives the activity through create, start and resume, so its views are laid out
        // and clickable before any row is clicked.
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Each row pairs a view id with the expected start of what that click opens: a class name
        // for in-app screens, a URL for web rows, a market link or an intent action.
        Object[][] rows = {
                {R.id.meiri_tixing_button_setting, YunchengTixingActivity.class.getName()},
                {R.id.bazi_mingjia_button_setting, DashiJieshaoActivity.class.getName()},
                {R.id.bazi_xuetang_button_setting, BaziXuetangActivity.class.getName()},
                {R.id.lingjiechu_wang_button_setting, "http://m.portal.example/"},
                {R.id.kaiyun_shangcheng_button_setting, "http://m.portal.example/Shop?channel=android_bazipaipan"},
                {R.id.yijian_fankui_button_setting, "https://m.portal.example/Index/message/channel/bazipaipan/mid/"},
                {R.id.yingyong_pingfen_button_setting, "market://details?id=" + activity.getPackageName()},
                {R.id.ruanjian_fenxiang_button_setting, Intent.ACTION_SEND},
        };
        for (Object[] row : rows) {
            activity.findViewById((Integer) row[0]).performClick();
            // getNextStartedActivity takes the oldest recorded start from the queue, so reading it
            // right after each click keeps every intent matched to its own row.
            Intent started = shadowOf(activity).getNextStartedActivity();
            String opened;
            // An intent with no component is either a chooser, whose wrapped intent sits in
            // EXTRA_INTENT (the share row yields its inner ACTION_SEND), or a plain view intent,
            // whose data string is the market link.
            if (started.getComponent() == null) {
                Intent inner = started.getParcelableExtra(Intent.EXTRA_INTENT);
                opened = inner != null ? inner.getAction() : started.getDataString();
            } else if (started.getComponent().getClassName().equals(WebBrowserActivity.class.getName())) {
                opened = started.getStringExtra(WebBrowserActivity.KEY_URL);
            } else {
                opened = started.getComponent().getClassName();
            }
            // The check is a prefix match, so a URL may carry further text after the expected
            // part, as the feedback address can after its trailing "mid/".
            assertTrue(opened + " for " + row[1], opened.startsWith((String) row[1]));
        }
        assertEquals("版本：1.0", ((TextView) activity.findViewById(R.id.version_textView_setting)).getText().toString());
    }

    @Test
    public void orderRowReportsTheRestoreResultAndFreesTheButton() throws Exception {
        // Binding to port 0 takes a free port, and closing it leaves nothing listening there, so
        // any proxied connection is refused.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(closed.getLocalPort()));
        }
        try {
            SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
            View order = activity.findViewById(R.id.order_button_setting);
            // The click should show the start toast and disable the button at once, before the
            // background result arrives.
            order.performClick();
            assertEquals(activity.getString(R.string.eightcharacters_order_recover_start), ShadowToast.getTextOfLatestToast());
            assertFalse(order.isEnabled());
            // Polls for up to 20 seconds, sleeping 50 ms and draining the main looper each time,
            // so that the result posted back from the request gets to run and re-enable the
            // button.
            for (long end = System.currentTimeMillis() + 20000; !order.isEnabled() && System.currentTimeMillis() < end; ) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(order.isEnabled());
            assertEquals(activity.getString(R.string.eightcharacters_order_recover_failed), ShadowToast.getTextOfLatestToast());
        } finally {
            // The proxy settings are JVM-wide, so they are cleared in finally, even when an
            // assertion fails, to keep later tests off the dead port.
            for (String scheme : new String[]{"http", "https"}) {
                System.clearProperty(scheme + ".proxyHost");
                System.clearProperty(scheme + ".proxyPort");
            }
        }
    }
}
