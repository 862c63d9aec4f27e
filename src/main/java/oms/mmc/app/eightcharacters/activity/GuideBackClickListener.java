/*
 * Treats a tap as a back press, so the guide closes through the activity's normal back handling.
 */
package oms.mmc.app.eightcharacters.activity;

import android.view.View;

class GuideBackClickListener implements View.OnClickListener {

    final GuideActivity activity;

    GuideBackClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
