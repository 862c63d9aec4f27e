/*
 * On click, calls AppUtils.openHome with the settings activity's context; no share content is
 * built here.
 */
package oms.mmc.app.eightcharacters.activity;

import android.view.View;

import oms.mmc.util.AppUtils;

class SettingShareListener implements android.view.View.OnClickListener {

	final SettingActivity activity;

	SettingShareListener(SettingActivity settingActivity) {
		activity = settingActivity;
	}

	public void onClick(View v) {
		AppUtils.openHome(activity.getActivity());
	}
}
