/*
 * Deferred purchase that PayCallbackHandler.onReady runs. It replays savePendingOrderAndPay with
 * the stored reply and the parent handler's activity, manager, request string and product id.
 */
package oms.mmc.pay;

class PendingPayTask extends PayTask {
    final PayOrderHandler parent;
    final String response;

    PendingPayTask(PayOrderHandler parent, String payType, String response) {
        super(parent.controller, payType);
        this.parent = parent;
        this.response = response;
    }

    @Override
    public void run() {
        parent.controller.savePendingOrderAndPay(parent.activity, parent.gmPay, response, parent.orderString, parent.payData);
    }
}
