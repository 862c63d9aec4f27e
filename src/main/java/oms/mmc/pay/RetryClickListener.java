/*
 * Confirm handler for the retry dialog. It uploads the same request again under a new progress
 * dialog and hands the result to the same OrderCallback, so another empty reply offers another
 * retry.
 */
package oms.mmc.pay;

import android.app.Activity;
import android.content.DialogInterface;

class RetryClickListener implements DialogInterface.OnClickListener {
    final MMCPayController controller;
    final Activity activity;
    /**
     * Holds the request string passed from showRetryDialog, not a parsed order id.
     */
    final String orderId;
    final OrderCallback callback;

    RetryClickListener(MMCPayController controller, Activity activity, String orderId, OrderCallback callback) {
        this.controller = controller;
        this.activity = activity;
        this.orderId = orderId;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        controller.requestOrderWithProgress(activity, orderId, callback);
    }
}
