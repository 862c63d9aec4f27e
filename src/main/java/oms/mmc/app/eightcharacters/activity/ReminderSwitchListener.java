/*
 * Turns the daily reminder on or off from a switch. Both branches change the same four things in
 * step: the activity's reminderOn flag, the on_off preference, the visibility of the time and user
 * panels, and the local-push setting. Switching on triggers the reminder; switching off cancels
 * its alarm.
 */
package oms.mmc.app.eightcharacters.activity;

import android.view.View;
import android.widget.CompoundButton;

import oms.mmc.app.eightcharacters.analysis.AppPreferences;
import oms.mmc.app.eightcharacters.receiver.NotifyReceiver;

class ReminderSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final YunchengTixingActivity activity;

    ReminderSwitchListener(YunchengTixingActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            this.activity.reminderOn = true;
            this.activity.prefs.edit().putBoolean("on_off", true).commit();
            this.activity.timeLayout.setVisibility(View.VISIBLE);
            this.activity.userInfoLayout.setVisibility(View.VISIBLE);
            AppPreferences.setLocalPushEnable(this.activity, true);
            NotifyReceiver.triggerReminder(this.activity);
        } else {
            this.activity.reminderOn = false;
            this.activity.prefs.edit().putBoolean("on_off", false).commit();
            // GONE rather than INVISIBLE, so the hidden panels take up no layout space.
            this.activity.timeLayout.setVisibility(View.GONE);
            this.activity.userInfoLayout.setVisibility(View.GONE);
            AppPreferences.setLocalPushEnable(this.activity, false);
            NotifyReceiver.cancelAlarm(this.activity);
        }
    }
}
