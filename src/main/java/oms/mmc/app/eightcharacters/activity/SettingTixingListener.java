/*
 * Opens YunchengTixingActivity from the settings screen on click, with no extras.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.Intent;
import android.view.View;

class SettingTixingListener implements View.OnClickListener {

	final SettingActivity activity;

	SettingTixingListener(SettingActivity settingActivity) {
		activity = settingActivity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.getActivity(),YunchengTixingActivity.class);
		activity.startActivity(intent);
	}
}
