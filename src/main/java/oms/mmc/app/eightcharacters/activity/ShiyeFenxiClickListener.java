package oms.mmc.app.eightcharacters.activity;

import android.view.View;

class ShiyeFenxiClickListener implements View.OnClickListener {
    final ShiyeFenxiActivity activity;

    ShiyeFenxiClickListener(ShiyeFenxiActivity paramShiyeFenxiActivity) {
        this.activity = paramShiyeFenxiActivity;
    }

    public void onClick(View paramView) {
        this.activity.shareText = this.activity.shareHelper.buildShareText(this.activity.sourceData);
        this.activity.shareHelper.share(this.activity.getActivity(), this.activity.shareText);
    }
}
