/*
 * Copies a date chosen in the lunar date-time picker into the add-person activity's shared
 * calendar, then shows the picker's formatted text on the birthday button.
 */
package oms.mmc.app.eightcharacters.activity;

import java.util.Calendar;

import oms.mmc.widget.LunarDateTimeView;
import oms.mmc.widget.OnDateSetListener;

class AddPersonDateListener implements OnDateSetListener {

	final AddPersonActivity activity;

	AddPersonDateListener(AddPersonActivity addPersonActivity) {
		activity = addPersonActivity;
	}

	@Override
	public void onDateSet(LunarDateTimeView view, int type, int year, int month,
			int day, int hour, String dateStr) {
		//按选择的时间设置日历，分钟和毫秒清零
		activity.c.set(Calendar.YEAR, year);
		// The picker's month is 1-based and Calendar.MONTH is 0-based, so a picked month 3 is
		// stored as 2, which is March.
		activity.c.set(Calendar.MONTH, month - 1);
		activity.c.set(Calendar.DAY_OF_MONTH, day);
		activity.c.set(Calendar.HOUR_OF_DAY, hour);
		activity.c.set(Calendar.MINUTE, 0);
		activity.c.set(Calendar.MILLISECOND, 0);

		activity.birthdayButton.setText(dateStr);
	}
}
