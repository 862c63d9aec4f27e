/*
 * Wraps the billing setup callback so the controller records the outcome before the caller's
 * optional listener hears it.
 */
package oms.mmc.pay;

import oms.mmc.pay.gmpay.BooleanResultListener;

class GmPayInitCallback implements BooleanResultListener {
    final MMCPayController controller;
    final BooleanResultListener callback;

    GmPayInitCallback(MMCPayController controller, BooleanResultListener callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean result) {
        // 1 marks a successful setup and -1 a failed one; the controller's initState stays 0 only
        // while setup is still running.
        controller.initState = result ? 1 : -1;
        if (callback != null ) {
            callback.onResult(result);
        }
    }
}
