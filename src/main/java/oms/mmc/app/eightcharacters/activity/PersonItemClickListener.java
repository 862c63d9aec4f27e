package oms.mmc.app.eightcharacters.activity;

import android.view.View;
import android.widget.AdapterView;

import oms.mmc.app.eightcharacters.receiver.NotifyReceiver;
import oms.mmc.user.PersonMap;

class PersonItemClickListener implements AdapterView.OnItemClickListener {
    final YunchengTixingActivity activity;

    PersonItemClickListener(YunchengTixingActivity paramYunchengTixingActivity) {
        this.activity = paramYunchengTixingActivity;
    }

    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
        if (paramInt != this.activity.listAdapter.getSelectedPosition()) {
            this.activity.listAdapter.setSelectedPosition(paramInt);
            this.activity.listAdapter.notifyDataSetChanged();
            PersonMap localPersonMap = (PersonMap) paramAdapterView.getItemAtPosition(paramInt);
            this.activity.personId = localPersonMap.getID();
            this.activity.prefs.edit().putString("person_id", this.activity.personId).commit();
            NotifyReceiver.triggerReminder(this.activity);
        }
    }
}
