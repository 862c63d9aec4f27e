/*
 * Dialog button handler bound to one person at construction. It deletes that person through
 * PersonProvider and then reloads the activity's list so the entry disappears.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.DialogInterface;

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
		activity.loadPersons();
		com.umeng.analytics.b.b(activity.getActivity(), "删除档案");
	}
}
