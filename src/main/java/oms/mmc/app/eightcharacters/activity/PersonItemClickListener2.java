/*
 * Makes the tapped person the default. It stores that person's ID in AppPreferences, broadcasts
 * the change-bazi action and closes the person manager screen.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import oms.mmc.app.eightcharacters.analysis.AppPreferences;
import oms.mmc.app.eightcharacters.sync.PersonStatus;
import oms.mmc.user.PersonMap;

class PersonItemClickListener2 implements AdapterView.OnItemClickListener {

	final PersonManagerActivity activity;

	PersonItemClickListener2(PersonManagerActivity personManagerActivity) {
		activity = personManagerActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// List items must be PersonStatus objects; PersonLoadTask builds the adapter data in that
		// form.
		PersonStatus ps = (PersonStatus) parent.getItemAtPosition(position);
		PersonMap map = ps.getPersonMap();
		// Written before the broadcast goes out, so anything reacting to it can read the new
		// default ID.
		AppPreferences.setDefaultPersonId(activity.getActivity(), map.getID());
		Intent i = new Intent("oms.mmc.fortunetelling.fate.eightcharacters.action.change.bazi");
		activity.sendBroadcast(i);
		activity.finish();
	}
}
