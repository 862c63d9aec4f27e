package oms.mmc.app.eightcharacters.activity;

import android.view.View;

import oms.mmc.app.eightcharacters.R;

class FeedbackClickListener implements View.OnClickListener {
    final SettingActivity activity;

    FeedbackClickListener(SettingActivity paramSettingActivity) {
        this.activity = paramSettingActivity;
    }

    public void onClick(View paramView) {
        oms.mmc.util.AppUtils.openFeedback(this.activity.getActivity(), this.activity.getString(R.string.eightcharacters_fk_name));
    }
}
