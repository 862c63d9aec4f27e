/*
 * Picks the person used for reminders. Tapping a new row marks it selected, redraws the list,
 * stores the person's ID under person_id and triggers the reminder again. Tapping the row already
 * selected does nothing.
 */
package oms.mmc.app.eightcharacters.activity;

import android.view.View;
import android.widget.AdapterView;

import oms.mmc.app.eightcharacters.receiver.NotifyReceiver;
import oms.mmc.user.PersonMap;

class PersonItemClickListener implements AdapterView.OnItemClickListener {
    final YunchengTixingActivity activity;

    PersonItemClickListener(YunchengTixingActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position != this.activity.listAdapter.getSelectedPosition()) {
            this.activity.listAdapter.setSelectedPosition(position);
            this.activity.listAdapter.notifyDataSetChanged();
            PersonMap person = (PersonMap) parent.getItemAtPosition(position);
            this.activity.personId = person.getID();
            // commit writes synchronously, so the new ID is saved before the reminder is
            // triggered.
            this.activity.prefs.edit().putString("person_id", this.activity.personId).commit();
            NotifyReceiver.triggerReminder(this.activity);
        }
    }
}
