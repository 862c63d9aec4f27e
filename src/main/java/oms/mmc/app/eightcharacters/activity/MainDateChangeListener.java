/*
 * Applies a date picked in the lunar picker on the main screen, but only after a name and gender
 * have been entered. It replaces the activity's calendar, shows the formatted Chinese date on the
 * date button and calls savePersonInfo.
 */
package oms.mmc.app.eightcharacters.activity;

import android.widget.Toast;

import java.util.Calendar;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.analysis.DateTextFormatter;
import oms.mmc.widget.LunarDateTimeView;
import oms.mmc.widget.OnDateSetListener;

class MainDateChangeListener implements OnDateSetListener {

	final MainActivity activity;

	MainDateChangeListener(MainActivity mainActivity) {
		activity = mainActivity;
	}

	@Override
	public void onDateSet(LunarDateTimeView view, int type, int year, int month,
			int day, int hour, String time) {
		if (!activity.nameEdit.getText().toString().equals("")
				&& !activity.genderText.getText().toString().equals("")) {
			Calendar calendar = Calendar.getInstance();
			// The month is converted from 1-based to 0-based, and minutes and seconds are zeroed,
			// so picking month 12 at hour 9 gives December at 09:00:00.
			calendar.set(year, month - 1, day, hour, 0, 0);
			// A fresh Calendar replaces the field instead of the old instance being changed in
			// place.
			activity.calendar = calendar;
			CharSequence dateString = DateTextFormatter.formatChineseDateTime(
					activity.getActivity(), activity.calendar.getTimeInMillis());
			activity.dateButton.setText(dateString);
			activity.savePersonInfo();
		} else {
			// If either field is empty, the picked date is discarded and only a short toast is
			// shown.
			Toast.makeText(activity.getActivity(),
					R.string.eightcharacters_tishi_input_message, Toast.LENGTH_SHORT)
					.show();
		}
	}

}
