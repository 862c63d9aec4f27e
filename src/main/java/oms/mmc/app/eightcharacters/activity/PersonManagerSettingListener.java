/*
 * Opens SettingActivity from the person manager screen on click, with a plain intent and no
 * extras.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.Intent;
import android.view.View;

class PersonManagerSettingListener implements View.OnClickListener {

	final PersonManagerActivity activity;

	PersonManagerSettingListener(PersonManagerActivity personManagerActivity) {
		activity = personManagerActivity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.getActivity(), SettingActivity.class);
		activity.startActivity(intent);
	}
}
