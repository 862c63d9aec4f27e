package oms.mmc.app.eightcharacters.activity;

import android.view.View;

class ShiyeFenxiClickListener implements View.OnClickListener {
    final ShiyeFenxiActivity activity;

    ShiyeFenxiClickListener(ShiyeFenxiActivity paramShiyeFenxiActivity) {
        this.activity = paramShiyeFenxiActivity;
    }

    public void onClick(View paramView) {
        this.activity.payChecker = this.activity.fenxiController.getStatus(this.activity.person);
        this.activity.fenxiController.showPayDialog(this.activity.getActivity(), this.activity.payChecker);
    }
}
