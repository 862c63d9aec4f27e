package oms.mmc.app.eightcharacters.activity;

import oms.mmc.app.eightcharacters.analysis.DateTextFormatter;
import oms.mmc.app.eightcharacters.receiver.NotifyReceiver;
import oms.mmc.app.eightcharacters.widget.DayTimeView;
import oms.mmc.app.eightcharacters.widget.OnTimeSetListener;

class TimePickedListener implements OnTimeSetListener {
    final YunchengTixingActivity activity;

    TimePickedListener(YunchengTixingActivity paramYunchengTixingActivity) {
        this.activity = paramYunchengTixingActivity;
    }

    public void onTimeSet(DayTimeView paramDayTimeView, int paramInt1, int paramInt2) {
        this.activity.hour = paramInt1;
        this.activity.minute = paramInt2;
        this.activity.timeText.setText(DateTextFormatter.formatTime(paramInt1, paramInt2));
        this.activity.prefs.edit().putInt("hour", paramInt1).commit();
        this.activity.prefs.edit().putInt("minute", paramInt2).commit();
        // The alarm is set again at once, so the new time counts from today
        if (this.activity.reminderOn)
            NotifyReceiver.triggerReminder(this.activity);
    }
}
