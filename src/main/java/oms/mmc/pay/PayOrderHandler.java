/*
 * Continues a purchase once the order upload answers. An empty reply offers a retry. Otherwise the
 * optional orderCallback is told the verified order id, and the purchase starts at once or is
 * parked until billing is ready.
 */
package oms.mmc.pay;

import android.app.Activity;
import android.widget.Toast;

import oms.mmc.R;
import oms.mmc.pay.gmpay.GmPayManager;
import oms.mmc.util.SystemUtils;

class PayOrderHandler implements OrderCallback {
    final MMCPayController controller;
    final Activity activity;
    final String orderString;
    final GmPayManager gmPay;
    final String payData;

    PayOrderHandler(MMCPayController controller, Activity activity, String orderString, GmPayManager gmPay, String payData) {
        this.controller = controller;
        this.activity = activity;
        this.orderString = orderString;
        this.gmPay = gmPay;
        this.payData = payData;
    }

    @Override
    public void onOrderReceived(String response) {
        // A finishing Activity drops the reply, so neither a dialog nor a purchase is started.
        if (!activity.isFinishing()) {
            if (SystemUtils.isEmpty(response)) {
                controller.showRetryDialog(activity, orderString, this);
                return;
            }
            if (controller.orderCallback != null) {
                // When orderCallback is set, an unverifiable reply ends the flow here without
                // notice; without it, savePendingOrderAndPay makes the same check.
                String orderId = controller.parseOrderId(response);
                if (orderId == null) {
                    return;
                }
                controller.orderCallback.onOrderReceived(orderId);
            }
            if (controller.payReady) {
                controller.savePendingOrderAndPay(activity, gmPay, response, orderString, payData);
                return;
            }
            // Long toast telling the user that billing is still setting up.
            Toast.makeText(activity, R.string.oms_mmc_init, 1).show();
            // Billing is not ready yet; run the purchase once setup finishes
            controller.pendingTask = new PendingPayTask(this, "5", response);
        }
    }
}
