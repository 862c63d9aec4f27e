/*
 * Opens AddPersonActivity from the person manager screen on click, with no extras.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.Intent;
import android.view.View;

class PersonManagerAddListener implements View.OnClickListener {

	final PersonManagerActivity activity;

	PersonManagerAddListener(PersonManagerActivity personManagerActivity) {
		activity = personManagerActivity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.getActivity(), AddPersonActivity.class);
		activity.startActivity(intent);
	}
}
