/*
 * Drives the Bazi pay dialog against an order server that always fails, and checks both the
 * request that was sent and the state left after cancelling. Before each test an HttpServer on
 * loopback is started and set as the HTTP and HTTPS proxy, and it records each request body and
 * answers 502. After each test the server is stopped and the proxy settings are cleared. The test
 * stores one order for a person, opens the dialog, adds a second reading and pays. It then waits
 * for the retry dialog, decodes the single recorded order, cancels, and checks the events and the
 * unlocked groups.
 */
package oms.mmc.app.eightcharacters.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.order.OrderMap;
import app.order.OrderStore;
import oms.mmc.app.eightcharacters.R;
import oms.mmc.user.PersonMap;
import oms.mmc.version.PayListener;
import oms.mmc.version.VersionManager;

/** The order server is out of reach: a loopback proxy set through the system settings records each request and refuses it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayDialogTest {
    private HttpServer proxy;
    /**
     * The handler runs on the server's threads while the test reads on its own, so the list is
     * synchronized.
     */
    private final List<String> bodies = Collections.synchronizedList(new ArrayList<String>());

    @Before
    public void startProxy() throws Exception {
        // Port 0 takes a free port, and a backlog of 0 leaves the queue length at the system
        // default.
        proxy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        proxy.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Reads the whole request body, stopping when read returns -1 at the end of the
            // stream.
            for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
            bodies.add(body.toString("UTF-8"));
            // A length of -1 sends the 502 status with no body.
            exchange.sendResponseHeaders(502, -1);
            exchange.close();
        });
        proxy.start();
        String port = String.valueOf(proxy.getAddress().getPort());
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", port);
        }
    }

    @After
    public void stopProxy() {
        proxy.stop(0);
        for (String scheme : new String[]{"http", "https"}) {
            System.clearProperty(scheme + ".proxyHost");
            System.clearProperty(scheme + ".proxyPort");
        }
    }

    @Test
    public void payingSendsTheOrderForTheChosenReadingsAndCancelLeavesThemLocked() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getSystemService(TelephonyManager.class)).setDeviceId("860000000000001");
        PersonMap person = PersonMap.newInstance("张三", 1, 631152000000L, 0, "EightCharacters");
        OrderMap bought = OrderMap.newInstance(person.getFingerPrint2(), "EightCharacters");
        // The stored order carries item value 256 under the person's second fingerprint, and with
        // it the first group counts as already bought.
        bought.putInt("order_buy_item", 256);
        OrderStore.insertOrder(activity, bought);

        // Registers the presenter class and takes back the instance built for this activity;
        // onCreate(null) runs before any other call on it.
        VersionManager versions = new VersionManager();
        versions.registerPayVersion(BaziPayPresenter.class);
        BaziPresenter presenter = (BaziPresenter) versions.getPayVersion(activity);
        presenter.onCreate(null);
        final List<String> events = new ArrayList<String>();
        // Records the listener's callbacks by name and in order, so the test can check that only
        // finish is reported.
        presenter.setListener(new PayListener() {
            public void onPayStart() { events.add("start"); }
            public void onMessage(String msg) { events.add("message"); }
            public void onFinish() { events.add("finish"); }
        });
        presenter.showPayDialog(activity, presenter.getStatus(person));

        Dialog dialog = ShadowDialog.getLatestDialog();
        LinearLayout list = (LinearLayout) dialog.findViewById(R.id.mmwidget_multi_pay_list);
        String[] names = activity.getResources().getStringArray(R.array.eightcharacters_pay_item_title_bazipaipan);
        // The dialog lists four readings at ￥35 each, with only the first row checked when it
        // opens.
        assertEquals(4, list.getChildCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], ((TextView) list.getChildAt(i).findViewById(R.id.mmwidget_multi_pay_title_text)).getText().toString());
            assertEquals("￥35", ((TextView) list.getChildAt(i).findViewById(R.id.mmwidget_multi_pay_money_text)).getText().toString());
            assertEquals(i == 0, ((CheckBox) list.getChildAt(i).findViewById(R.id.mmwidget_multi_pay_checkbox)).isChecked());
        }

        // Checking row 1 adds the second reading, and the pay button then sends the order through
        // the failing proxy.
        list.getChildAt(1).findViewById(R.id.mmwidget_multi_pay_checkbox).performClick();
        dialog.findViewById(R.id.mmwidget_multi_pay_button).performClick();

        String retryMessage = activity.getString(R.string.oms_mmc_order_retry_message);
        AlertDialog retry = null;
        // Polls for up to 15 seconds, draining the main looper and sleeping 50 ms each round,
        // until a showing alert dialog carries the retry message.
        for (long end = System.currentTimeMillis() + 15000; retry == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
            if (latest != null && latest.isShowing() && retryMessage.equals(String.valueOf(shadowOf(latest).getMessage()))) {
                retry = latest;
            }
        }
        assertNotNull("no retry dialog", retry);

        assertEquals(1, bodies.size());
        String content = null;
        // The body is form-encoded: the content value is URL-decoded, then MIME-Base64-decoded
        // (which tolerates line breaks), and the result is parsed as JSON.
        for (String pair : bodies.get(0).split("&")) {
            if (pair.startsWith("content=")) content = URLDecoder.decode(pair.substring(8), "UTF-8");
        }
        JSONObject order = new JSONObject(new String(Base64.getMimeDecoder().decode(content), "UTF-8"));
        // The server id names the readings chosen in the dialog, and the product id is the
        // presenter's channel id.
        assertEquals("bzpp_shiyefenxi_jiankangfenxi", order.getString("serverid"));
        assertEquals(BaziPresenter.CHANNEL_ID, order.getString("productid"));

        // Cancelling the retry ends the flow with a single finish event: the second group stays
        // locked, while the first still comes from the stored order.
        retry.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("finish"), events);
        assertFalse(presenter.getStatus(person).hasGroup2());
        assertTrue(presenter.getStatus(person).hasGroup1());
    }
}
