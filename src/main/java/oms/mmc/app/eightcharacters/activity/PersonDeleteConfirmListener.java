/*
 * Dialog button handler bound to one person at construction. It deletes that person through
 * PersonProvider and then reloads the activity's list so the entry disappears.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.umeng.analytics.MobclickAgent;

import java.util.List;

import oms.mmc.app.eightcharacters.analysis.AppPreferences;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonProvider;

class PersonDeleteConfirmListener implements
		android.content.DialogInterface.OnClickListener {

	final PersonMap person;

	final PersonManagerActivity activity;

	PersonDeleteConfirmListener(PersonManagerActivity personManagerActivity,
			PersonMap personMap) {
		activity = personManagerActivity;
		person = personMap;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The captured person is deleted whatever value arrives in which.
		PersonProvider.deletePerson(activity.getActivity(), person);
		// A deleted default hands the default on to the last stored person (examples cannot be
		// deleted, so one remains), as SlidingMenuView does, and the open screens reload.
		if (person.getID().equals(AppPreferences.getDefaultPersonId(activity.getActivity()))) {
			List<PersonMap> persons = PersonProvider.queryAllPersons(activity.getActivity());
			AppPreferences.setDefaultPersonId(activity.getActivity(), persons.get(persons.size() - 1).getID());
			activity.sendBroadcast(new Intent("oms.mmc.fortunetelling.fate.eightcharacters.action.change.bazi"));
		}
		activity.loadPersons();
		MobclickAgent.onEvent(activity.getActivity(), "删除档案");
	}
}
