/*
 * Opens SettingActivity from the main screen on click, with a plain intent and no extras.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.Intent;
import android.view.View;

class MainSettingListener implements android.view.View.OnClickListener {

	final MainActivity activity;

	MainSettingListener(MainActivity mainActivity) {
		activity = mainActivity;
	}

	public void onClick(View v) {
		Intent intent = new Intent(activity.getActivity(),SettingActivity.class);
		activity.startActivity(intent);
	}
}
