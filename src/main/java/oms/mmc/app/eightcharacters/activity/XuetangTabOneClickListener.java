/*
 * Tab click handler for the second tab. It moves the pager to page 1 and highlights tab 1; the
 * pager's page listener may call selectTab again.
 */
package oms.mmc.app.eightcharacters.activity;

import android.view.View;

class XuetangTabOneClickListener implements View.OnClickListener {
    final BaziXuetangActivity activity;

    XuetangTabOneClickListener(BaziXuetangActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.viewPager.setCurrentItem(1);
        this.activity.selectTab(1);
    }
}
