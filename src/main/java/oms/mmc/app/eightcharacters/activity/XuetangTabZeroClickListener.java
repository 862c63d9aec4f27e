package oms.mmc.app.eightcharacters.activity;

import android.view.View;

class XuetangTabZeroClickListener implements View.OnClickListener {
    final BaziXuetangActivity activity;

    XuetangTabZeroClickListener(BaziXuetangActivity paramBaziXuetangActivity) {
        this.activity = paramBaziXuetangActivity;
    }

    public void onClick(View paramView) {
        this.activity.viewPager.setCurrentItem(0);
        this.activity.selectTab(0);
    }
}
