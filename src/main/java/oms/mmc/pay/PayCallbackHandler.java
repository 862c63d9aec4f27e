/*
 * Turns billing events into controller notifications. All failure-like events collapse into
 * onFailure. onPending and onSuccess look up the request JSON stored by savePendingOrderAndPay
 * under the pay id and read productid, serverid and servicecontent from it. onReady sets payReady
 * and runs a purchase that was parked while billing was starting.
 */
package oms.mmc.pay;

import org.json.JSONException;
import org.json.JSONObject;

import oms.mmc.util.Log2;

class PayCallbackHandler implements PayService {
    final MMCPayController controller;

    PayCallbackHandler(MMCPayController controller) {
        this.controller = controller;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onMessage(String orderId) {
        // Messages are reported as a failure for that order.
        onFailure(orderId);
    }

    @Override
    public void onResult(String orderId, String status) {
        // The status value is not inspected, so every result counts as a failure.
        onFailure(orderId);
    }

    @Override
    public void onError(String orderId) {
        onFailure(orderId);
    }

    @Override
    public void onReady() {
        // Set before the parked task runs so that later orders go straight to purchase.
        controller.payReady = true;
        // Only a task tagged "5", as PayOrderHandler creates, is run. It is then cleared so it
        // runs once, while a task with another tag stays in place.
        if (controller.pendingTask != null && controller.pendingTask.matchesTag("5")) {
            controller.pendingTask.run();
            controller.pendingTask = null;
        }
    }

    @Override
    public void onFailure(String orderId) {
        // Both branches pass the order id through, null or not, and leave the product data null.
        if (orderId == null) {
            controller.notifyPayFailure(null, null, null, null);
        } else {
            controller.notifyPayFailure(orderId, null, null, null);
        }
    }

    @Override
    public void onPending(String payId, String orderId) {
        // If no stored request is found, listeners still hear a pending event, with all arguments
        // null.
        String serviceContent = controller.loadOrderContent(payId);
        if (serviceContent == null) {
            if (Log2.debug) {
                Log2.debug("serviceContent is null!:" + orderId);
            }
            controller.notifyPayPending(null, null, null, null, null);
            return;
        }
        try {
            JSONObject object = new JSONObject(serviceContent);
            String productId = object.getString("productid");
            String gmProductId = object.getString("serverid");
            String content = object.getString("servicecontent");
            // A missing key throws JSONException, which is logged and produces no notification;
            // decode may also yield null content.
            controller.notifyPayPending(payId, productId, gmProductId, MMCPayController.ServiceContent.decode(content), orderId);
        } catch (JSONException e) {
            Log2.error(e.getMessage() + "" + orderId, e);
        }
    }

    @Override
    public void onPurchase(String payId, int requestCode, String receipt, String signature) {
        if (Log2.debug) {
            Log2.debug("google play call back:" + payId);
        }
        // The receipt and signature go to the order manager with the request code before success
        // is reported.
        controller.orderRequester.sendPurchaseData(requestCode, receipt, signature);
        onSuccess(payId);
    }

    @Override
    public void onSuccess(String payId) {
        if (Log2.debug) {
            Log2.debug("pay success :" + payId);
        }
        // With no stored request, no listener is called, so success is reported only for orders
        // saved by savePendingOrderAndPay.
        String orderContent = controller.loadOrderContent(payId);
        if (orderContent == null) {
            Log2.warn("serviceContent is null!");
            return;
        }
        try {
            JSONObject object = new JSONObject(orderContent);
            String productId = object.getString("productid");
            String gmProductId = object.getString("serverid");
            String content = object.getString("servicecontent");
            controller.notifyPaySuccess(payId, productId, gmProductId, MMCPayController.ServiceContent.decode(content));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
