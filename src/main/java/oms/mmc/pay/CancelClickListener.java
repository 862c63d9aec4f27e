/*
 * Negative-button handler for the order retry dialog: pressing cancel reports a payment failure to
 * the controller with every argument null.
 */
package oms.mmc.pay;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final MMCPayController controller;

    CancelClickListener(MMCPayController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        controller.notifyPayFailure(null, null, null, null);
    }
}
