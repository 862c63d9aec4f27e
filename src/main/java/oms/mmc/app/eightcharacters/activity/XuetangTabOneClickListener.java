package oms.mmc.app.eightcharacters.activity;

import android.view.View;

class XuetangTabOneClickListener implements View.OnClickListener {
    final BaziXuetangActivity activity;

    XuetangTabOneClickListener(BaziXuetangActivity paramBaziXuetangActivity) {
        this.activity = paramBaziXuetangActivity;
    }

    public void onClick(View paramView) {
        this.activity.viewPager.setCurrentItem(1);
        this.activity.selectTab(1);
    }
}
