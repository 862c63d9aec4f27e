/*
 * Opens DashiJieshaoActivity from the settings screen on click, with a plain intent and no extras.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.Intent;
import android.view.View;

class SettingDashiListener implements View.OnClickListener {

	final SettingActivity activity;

	SettingDashiListener(SettingActivity settingActivity) {
		activity = settingActivity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.getActivity(),DashiJieshaoActivity.class);
		activity.startActivity(intent);
	}
}
