/*
 * Tab click handler for the first tab. It moves the pager to page 0 and highlights tab 0; the
 * pager's page listener may call selectTab again.
 */
package oms.mmc.app.eightcharacters.activity;

import android.view.View;

class XuetangTabZeroClickListener implements View.OnClickListener {
    final BaziXuetangActivity activity;

    XuetangTabZeroClickListener(BaziXuetangActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.viewPager.setCurrentItem(0);
        this.activity.selectTab(0);
    }
}
