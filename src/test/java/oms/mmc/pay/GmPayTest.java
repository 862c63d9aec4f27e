/*
 * Exercises the Google Play payment path of MMCPayController through the GmPayManager it returns
 * from initGmPay. setUp points the HTTP and HTTPS proxies at a loopback port that was opened and
 * then closed. It builds an activity whose telephony shadow has a device id, then creates a
 * controller whose PayListener appends one string per outcome to results, which each test
 * compares. One test uses the billing helper the manager sets up itself. The other stores an
 * encoded request under an order number in the controller's SharedPreferences and swaps in an
 * IabHelper that answers paid, so the success text must carry that stored request's fields.
 */
package oms.mmc.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.telephony.TelephonyManager;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import oms.mmc.codec.Base64Codec;
import oms.mmc.pay.gmpay.GmPayManager;
import oms.mmc.pay.gmpay.IabHelper;
import oms.mmc.pay.gmpay.IabResult;
import oms.mmc.pay.gmpay.Purchase;
import oms.mmc.pay.gmpay.PurchaseFinishedListener;
import oms.mmc.pay.gmpay.ResultCallback;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GmPayTest {
    private final List<String> results = new ArrayList<String>();
    private Activity activity;
    private MMCPayController controller;
    private GmPayManager gmPay;

    @Before
    public void setUp() throws Exception {
        // The receipt upload goes to a closed loopback port, not out of the machine
        ServerSocket closed = new ServerSocket(0);
        // Closing the socket at once leaves a port number nothing listens on, so a connection
        // through the proxy is refused at the loopback address.
        closed.close();
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            // Both schemes get proxy properties, and tearDown clears the same four keys so later
            // tests in the JVM are not routed here.
            System.setProperty(scheme + ".proxyPort", String.valueOf(closed.getLocalPort()));
        }
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getSystemService(TelephonyManager.class)).setDeviceId("860000000000001");
        controller = new MMCPayController(activity, null, new PayListener() {
            public void onPaySuccess(String productId, String serverId, MMCPayController.ServiceContent content) {
                results.add("success " + productId + " " + serverId + " " + content.getContent());
            }

            public void onPayPending(String productId, String serverId, MMCPayController.ServiceContent content) {
                results.add("pending");
            }

            public void onPayFailure(String productId, String serverId, MMCPayController.ServiceContent content) {
                results.add("failure");
            }
        });
        // Only one SKU is registered, and both tests buy that same id.
        gmPay = controller.initGmPay(activity, new String[]{"bzpp_shiyefenxi"}, null, null);
    }

    @After
    public void tearDown() {
        for (String scheme : new String[]{"http", "https"}) {
            System.clearProperty(scheme + ".proxyHost");
            System.clearProperty(scheme + ".proxyPort");
        }
    }

    @Test
    public void billingBecomesReadyAndACancelledPurchaseIsAFailure() {
        // payReady is asserted right after initGmPay with no looper idling, so billing setup has
        // already finished when initGmPay returns.
        assertTrue(controller.payReady);
        // purchase returns true for the launch, yet the default helper's flow ends in exactly one
        // failure callback and no success.
        assertTrue(gmPay.purchase(activity, "bzpp_shiyefenxi", 900, "order-1"));
        assertEquals("[failure]", results.toString());
    }

    @Test
    public void paidPurchaseIsDeliveredUnderTheOrderNumberItCarries() throws Exception {
        // The encoded content goes into the request string, and the assertion expects getContent()
        // to give back the raw JSON.
        String content = new MMCPayController.ServiceContent(1, "{\"name\":\"张三\"}").encode();
        String request = controller.buildRequestString("1007", "bzpp_shiyefenxi", content, "5");
        // The request is stored Base64-encoded under key order-7 in the oms.mmc.mmcpaycontroller
        // preferences, the same order number later passed to purchase. The success text therefore
        // depends on the stored request being found under that number.
        activity.getSharedPreferences("oms.mmc.mmcpaycontroller", 0).edit().putString("order-7", Base64Codec.encode(request)).commit();
        // The store answers paid only here: a helper of the test's own replaces the billing stand-in
        IabHelper paid = new IabHelper(activity, null) {
            @Override
            public void launchPurchaseFlow(Activity act, String sku, int requestCode, PurchaseFinishedListener listener, String payload) {
                // Response code 0 with a Purchase that echoes the sku and payload it was given;
                // the listener runs synchronously inside launchPurchaseFlow.
                listener.onPurchaseFinished(new IabResult(0, "Success"), new Purchase("GPA.1", sku, payload, "{\"orderId\":\"GPA.1\"}", "sig"));
            }
        };
        paid.startSetup(new ResultCallback() {
            public void onResult(IabResult result) {
            }
        });
        // iabHelper is a private field of GmPayManager, so reflection replaces it on this manager
        // instance after initGmPay has built the original.
        Field helper = GmPayManager.class.getDeclaredField("iabHelper");
        helper.setAccessible(true);
        helper.set(gmPay, paid);

        gmPay.purchase(activity, "bzpp_shiyefenxi", 900, "order-7");

        // Exactly one success entry: productId 1007, serverId bzpp_shiyefenxi and the decoded
        // JSON, with no failure before it.
        assertEquals("[success 1007 bzpp_shiyefenxi {\"name\":\"张三\"}]", results.toString());
    }
}
