/*
 * Handles the server reply to an order upload started by requestOrderWithProgress. It closes the
 * progress dialog, shows any error text, and passes the result on to the OrderCallback.
 */
package oms.mmc.pay;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

class OrderRequestHandler implements ResultCallback<BaseData> {
    final MMCPayController controller;
    final ProgressDialog dialog;
    final Activity activity;
    final OrderCallback callback;

    OrderRequestHandler(MMCPayController controller, ProgressDialog dialog, Activity activity, OrderCallback callback) {
        this.controller = controller;
        this.dialog = dialog;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onResult(BaseData response) {
        // Dismissed first so the blocking dialog closes on both success and failure.
        dialog.dismiss();
        String errorInfo = response.getContent();
        if (!response.isSuccess()) {
            if (activity != null && !activity.isFinishing()) {
                try {
                    // Duration 1 is Toast.LENGTH_LONG; the error text is the reply content, and
                    // any failure to show the toast is swallowed.
                    Toast.makeText(activity, errorInfo, 1).show();
                } catch (Exception e) {
                }
            }
            // Failure is passed on as null, which PayOrderHandler treats as a reason to offer a
            // retry.
            errorInfo = null;
        }
        if (callback != null) {
            callback.onOrderReceived(errorInfo);
        }
    }
}
