/*
 * On click, opens the feedback screen through AppUtils, passing the feedback name string from the
 * settings activity's resources.
 */
package oms.mmc.app.eightcharacters.activity;

import android.view.View;

import oms.mmc.app.eightcharacters.R;

class FeedbackClickListener implements View.OnClickListener {
    final SettingActivity activity;

    FeedbackClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        oms.mmc.util.AppUtils.openFeedback(this.activity.getActivity(), this.activity.getString(R.string.eightcharacters_fk_name));
    }
}
