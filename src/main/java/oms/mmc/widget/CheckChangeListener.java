package oms.mmc.widget;

import android.widget.RadioGroup;

/**
 * LunarDateTimeView's solar/lunar buttons: switch the wheels to the checked calendar.
 */
class CheckChangeListener implements RadioGroup.OnCheckedChangeListener {
	final LunarDateTimeView view;

	CheckChangeListener(LunarDateTimeView view) {
		this.view = view;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		view.setDateType(view.getCheckType());
	}
}
