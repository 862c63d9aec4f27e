/*
 * On click, reads the pay status again for the activity's person and stores it on the activity as
 * payChecker. It then opens the pay dialog with that status.
 */
package oms.mmc.app.eightcharacters.activity;

import android.view.View;

class ShiyeFenxiClickListener implements View.OnClickListener {
    final ShiyeFenxiActivity activity;

    ShiyeFenxiClickListener(ShiyeFenxiActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.payChecker = this.activity.fenxiController.getStatus(this.activity.person);
        this.activity.fenxiController.showPayDialog(this.activity.getActivity(), this.activity.payChecker);
    }
}
