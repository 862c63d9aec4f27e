/*
 * Drives an in-app purchase from the order request to the listener callback. pay builds a JSON
 * request and shows a blocking progress dialog while orderRequester uploads it, and
 * PayOrderHandler receives the server reply. savePendingOrderAndPay then stores the request under
 * the verified order number and starts the billing purchase. The shared PayCallbackHandler, given
 * to the GmPayManager by initGmPay, later loads that stored request to rebuild product and service
 * data for the notify methods. payReady, pendingTask and orderCallback are package fields that
 * those helper classes read and set, so a purchase can wait until billing reports ready.
 */
package oms.mmc.pay;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Random;

import oms.mmc.R;
import oms.mmc.codec.Base64Codec;
import oms.mmc.pay.gmpay.BooleanResultListener;
import oms.mmc.pay.gmpay.GmPayManager;
import oms.mmc.util.Log2;
import oms.mmc.util.SystemUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MMCPayController {
    private String userName;
    private String channel;
    private String deviceSn;
    private String countryCode;
    private PayListener serviceListener;
    /**
     * Maps each order number to the Base64 of the request JSON written by savePendingOrderAndPay.
     */
    private SharedPreferences prefs;
    /**
     * The one PayService this controller hands to GmPayManager; it reads and writes this
     * controller's package fields.
     */
    private PayCallbackHandler handler;
    private GmPayManager gmPay;
    private boolean initialized = false;
    PayOrderManager orderRequester;
    /**
     * Set only by PayCallbackHandler.onReady; until then PayOrderHandler parks the purchase in
     * pendingTask.
     */
    boolean payReady = false;
    /**
     * 0 while billing setup runs, 1 after success, and -1 after failure or when setup is skipped.
     */
    int initState = 0;
    /**
     * Holds at most one deferred purchase; a newer order overwrites an older one that has not run
     * yet.
     */
    PayTask pendingTask;
    /**
     * Optional hook that is told the verified order id before the purchase starts; when it is set,
     * a reply with no verifiable id stops the flow.
     */
    OrderCallback orderCallback;

    public MMCPayController(Context ctx, String username, PayListener listener) {
        this(ctx, username, listener, null);
    }

    /**
     * Billing setup runs only when a callback is supplied; for example, a null callback sets
     * initState to -1 at once.
     */
    public MMCPayController(Context ctx, String username, PayListener listener, BooleanResultListener callback) {
        this(ctx, username, listener, callback, (callback != null));
    }

    /**
     * paramInitPay starts GmPayManager.initialize, and the early return keeps initState at 0 until
     * GmPayInitCallback sets it to 1 or -1.
     */
    public MMCPayController(Context paramContext, String paramString, PayListener paramMMCPayServiceListener, BooleanResultListener callback, boolean paramInitPay) {
        userName = paramString;
        deviceSn = SystemUtils.getStoredDeviceId(paramContext);
        channel = SystemUtils.getPhoneDeviceId(paramContext);
        // An empty value from getPhoneDeviceId aborts construction with a NullPointerException
        // before the listener, handler or preferences are set up.
        if (SystemUtils.isEmpty(channel)) {
            throw new NullPointerException("渠道不能为空!");
        }
        // The country code is always empty here, so every request carries an empty countrycode.
        countryCode = "";
        serviceListener = paramMMCPayServiceListener;
        handler = new PayCallbackHandler(this);
        prefs = paramContext.getSharedPreferences("oms.mmc.mmcpaycontroller", 0);
        orderRequester = PayOrderManager.getInstance(paramContext);
        initState = 0;
        if (paramInitPay) {
            GmPayInitCallback initCallback = new GmPayInitCallback(this, callback);
            GmPayManager.initialize(paramContext, initCallback);
            return;
        }
        initState = -1;
    }

    /**
     * The terminal type is fixed at "1"; the channel, user, device serial and country code come
     * from the state set in the constructor.
     */
    public String buildRequestString(String productId, String serverId, String service, String payId) {
        JSONObject json = buildRequestJson("1", productId, serverId, service, channel, payId, userName, deviceSn, countryCode);
        return json.toString();
    }

    /**
     * Creates and starts the manager only on the first call; later calls return the same instance
     * and ignore the new product id arrays.
     */
    public GmPayManager initGmPay(Activity activity, String[] consumableProductIds, String[] nonConsumableProductIds, String[] subcriptionProductIds) {
        if (gmPay == null) {
            gmPay = new GmPayManager(activity, consumableProductIds, nonConsumableProductIds, subcriptionProductIds, handler);
            gmPay.startSetup();
        }
        return gmPay;
    }

    /**
     * Does nothing if initGmPay was never called.
     */
    public void onDestroy() {
        if (gmPay != null) {
            gmPay.dispose();
        }
    }

    /**
     * Passes the host Activity's result on to the billing manager; it is ignored before initGmPay.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (gmPay != null) {
            gmPay.handleActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * productId becomes the request's productid and gmProductId its serverid. Pay id "5" matches
     * the tag that PendingPayTask is created with and that onReady checks. The last argument
     * reaches gmPayManager.purchase as its product id.
     */
    public void pay(Activity activity, GmPayManager gmPayManager, String productId, String gmProductId, ServiceContent service, String orderId) {
        String request = buildRequestString(productId, gmProductId, service.encode(), "5");
        requestOrderWithProgress(activity, request, new PayOrderHandler(this, activity, request, gmPayManager, orderId));
    }

    /**
     * Expects a reply of the form {"content": Base64 JSON, "sign": signature over content}. It
     * returns the inner orderid only after RsaUtil.verify succeeds, and null on a failed check, a
     * missing key or any decoding error.
     */
    final String parseOrderId(String jsonObject) {
        String orderId = null;
        try {
            JSONObject object = new JSONObject(jsonObject);
            String content = object.getString("content");
            String sign = object.getString("sign");
            if (!RsaUtil.verify(content, sign)) {
                Log2.warn("verify is error:" + jsonObject);
            } else {
                orderId = new String(Base64Codec.decode(content), "UTF-8");
                if (Log2.debug) {
                    Log2.debug("order:" + orderId);
                }
                orderId = new JSONObject(orderId).getString("orderid");
            }
        } catch (Exception e) {
            Log2.error(e.getMessage(), e);
        }

        return orderId;
    }

    /**
     * Reverses the Base64 stored by savePendingOrderAndPay to give back the request JSON. It
     * returns null when the key is absent or empty, or when decoding fails.
     */
    final String loadOrderContent(String orderId) {
        String orderJsonString = prefs.getString(orderId, null);
        String result = null;
        if (SystemUtils.isEmpty(orderJsonString)) {
            if (Log2.debug) {
                Log2.debug("没找到订单号:" + orderId);
            }
        } else {
            try {
                byte[] buffer = Base64Codec.decode(orderJsonString);
                orderJsonString = new String(buffer, "UTF-8");
                result = orderJsonString;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * The dialog cannot be cancelled, so it stays on screen until OrderRequestHandler dismisses it
     * when the upload reply arrives.
     */
    final void requestOrderWithProgress(Activity activity, String request, OrderCallback callback) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(activity.getString(R.string.oms_mmc_order_request));
        dialog.setCancelable(false);
        dialog.show();
        orderRequester.uploadPurchaseData(activity, request, new OrderRequestHandler(this,dialog,activity,callback));
    }

    /**
     * The orderId argument is the request string from PayOrderHandler. Confirm sends that same
     * request again with the same callback, and cancel reports a failure with all nulls.
     */
    void showRetryDialog(Activity activity, String orderId, OrderCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(R.string.oms_mmc_order_retry_message);
        builder.setPositiveButton(R.string.oms_mmc_confirm, new RetryClickListener(this,activity,orderId,callback));
        builder.setNegativeButton(R.string.oms_mmc_cancel, new CancelClickListener(this));
        builder.create().show();
    }

    /**
     * orderJsonString is the server reply and orderId is the request string; nothing is stored or
     * bought when the reply fails verification.
     */
    void savePendingOrderAndPay(Activity activity, GmPayManager gmPayManager, String orderJsonString, String orderId, String productId) {
        String orderNumber = parseOrderId(orderJsonString);
        if (orderNumber != null) {
            // The request is stored under the order number so the purchase callback can look it up
            orderJsonString = Base64Codec.encode(orderId);
            prefs.edit().putString(orderNumber, orderJsonString).commit();
            // The request code is 868 plus the Activity hash plus a random value from 0 to 99, and
            // the int sum can wrap. orderNumber is also the preferences key that loadOrderContent
            // later reads.
            gmPayManager.purchase(activity, productId, 868 + +activity.hashCode() + new Random().nextInt(100), orderNumber);
        }
    }

    /**
     * Joins manufacturer, model, device, SDK level and release with "#", for example
     * "M#X1#x1#28#9".
     */
    private static String getDeviceInfo() {
        StringBuilder sb = new StringBuilder();
        sb.append(Build.MANUFACTURER).append("#");
        sb.append(Build.MODEL).append("#");
        sb.append(Build.DEVICE).append("#");
        sb.append(Build.VERSION.SDK_INT).append("#");
        sb.append(Build.VERSION.RELEASE);
        return sb.toString();
    }

    /**
     * Any put failure is logged and the object built so far is returned, so callers never receive
     * null.
     */
    public static JSONObject buildRequestJson(String terminalType, String productId, String serverId, String service, String channel,
            String payId, String userName, String deviceSN, String countryCode) {
        JSONObject json = new JSONObject();
        try {
            json.put("terminaltype", terminalType);
            json.put("productid", productId);
            json.put("serverid", serverId);
            json.put("channel", channel);
            json.put("pay_id", payId);
            json.put("username", userName);
            json.put("servicecontent", service);
            json.put("devicesn", deviceSN);
            json.put("countrycode", countryCode);
            json.put("system", getDeviceInfo());
        } catch (Exception e) {
            Log2.error(e.getMessage(), e);
        }
        return json;
    }

    /**
     * PayCallbackHandler2 listeners get the order id as an extra first argument, while a plain
     * PayListener gets only the product id, server id and content; nothing happens without a
     * listener.
     */
    protected void notifyPaySuccess(String orderId, String productId, String gmProductId, ServiceContent content) {
        if (serviceListener != null) {
            if (serviceListener instanceof PayCallbackHandler2) {
                PayCallbackHandler2 handler2 = (PayCallbackHandler2) serviceListener;
                handler2.onPaySuccess(orderId, productId, gmProductId, content);
            } else {
                serviceListener.onPaySuccess(productId, gmProductId, content);
            }
        }
    }

    /**
     * A PayCallbackHandler2 listener receives this event through onPayFailure with the order id,
     * while a plain PayListener gets onPayPending.
     */
    protected void notifyPayPending(String orderId, String productId, String gmProductId, ServiceContent content, String payId) {
        if (serviceListener != null) {
            if (serviceListener instanceof PayCallbackHandler2) {
                PayCallbackHandler2 handler2 = (PayCallbackHandler2) serviceListener;
                handler2.onPayFailure(orderId, productId, gmProductId, content);
            } else {
                serviceListener.onPayPending(productId, gmProductId, content);
            }
        }
    }

    /**
     * A PayCallbackHandler2 listener receives this event as onPayCancel, while a plain PayListener
     * gets onPayFailure.
     */
    protected void notifyPayFailure(String orderId, String productId, String gmProductId, ServiceContent content) {
        if (serviceListener != null) {
            if (serviceListener instanceof PayCallbackHandler2) {
                PayCallbackHandler2 handler2 = (PayCallbackHandler2) serviceListener;
                handler2.onPayCancel(orderId, productId, gmProductId, content);
            } else {
                serviceListener.onPayFailure(productId, gmProductId, content);
            }
        }
    }

    /**
     * Versioned service payload that travels in the request and comes back to the listeners.
     * encode and decode wrap {version, content} JSON in Base64 so it fits in the servicecontent
     * field.
     */
    public static class ServiceContent implements Parcelable {
        String content;
        int version;

        public ServiceContent(int version, String content) {
            this.version = version;
            this.content = content;
        }

        public static final Creator<ServiceContent> CREATOR = new ServiceContentCreator();

        /**
         * Returns null unless the input is Base64 of JSON that holds both version and content.
         */
        public static ServiceContent decode(String content) {
            ServiceContent ret = null;
            try {
                String json = new String(Base64Codec.decode(content), "UTF-8");
                JSONObject object = new JSONObject(json);
                int ver = object.getInt("version");
                String info = object.getString("content");
                ret = new MMCPayController.ServiceContent(ver, info);
            } catch (Exception e) {
                Log2.error(e.getMessage(), e);
            }
            return ret;
        }

        public String getContent() {
            return this.content;
        }

        /**
         * The inverse of decode; a put failure is logged and the Base64 of whatever JSON was built
         * is still returned.
         */
        String encode() {
            JSONObject content = new JSONObject();
            try {
                content.put("version", version);
                content.put("content", this.content);
            } catch (JSONException e) {
                Log2.warn(e.getMessage(), e);
            }
            return Base64Codec.encode(content.toString());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(version);
            dest.writeString(content);
        }

    }
    
}
