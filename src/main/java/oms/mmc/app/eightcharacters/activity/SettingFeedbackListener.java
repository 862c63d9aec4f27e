/*
 * On click, calls AppUtils.rateApp with the settings activity's context and does nothing else.
 */
package oms.mmc.app.eightcharacters.activity;

import android.view.View;

import oms.mmc.util.AppUtils;

class SettingFeedbackListener implements View.OnClickListener {

	final SettingActivity activity;

	SettingFeedbackListener(SettingActivity settingActivity) {
		activity = settingActivity;
	}

	@Override
	public void onClick(View v) {
		AppUtils.rateApp(activity.getActivity());
	}
}
