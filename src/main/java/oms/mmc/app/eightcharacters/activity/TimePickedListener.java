/*
 * Applies a newly picked reminder time. It stores the hour and minute on the activity, shows them
 * formatted in the time text, and saves each one under its own preference key.
 */
package oms.mmc.app.eightcharacters.activity;

import oms.mmc.app.eightcharacters.analysis.DateTextFormatter;
import oms.mmc.app.eightcharacters.receiver.NotifyReceiver;
import oms.mmc.app.eightcharacters.widget.DayTimeView;
import oms.mmc.app.eightcharacters.widget.OnTimeSetListener;

class TimePickedListener implements OnTimeSetListener {
    final YunchengTixingActivity activity;

    TimePickedListener(YunchengTixingActivity activity) {
        this.activity = activity;
    }

    public void onTimeSet(DayTimeView view, int hourOfDay, int minute) {
        this.activity.hour = hourOfDay;
        this.activity.minute = minute;
        this.activity.timeText.setText(DateTextFormatter.formatTime(hourOfDay, minute));
        this.activity.prefs.edit().putInt("hour", hourOfDay).commit();
        // Both values are saved whether or not the reminder is on, so picking a time while it is
        // off still keeps the time.
        this.activity.prefs.edit().putInt("minute", minute).commit();
        // The alarm is set again at once, so the new time counts from today
        if (this.activity.reminderOn)
            NotifyReceiver.triggerReminder(this.activity);
    }
}
