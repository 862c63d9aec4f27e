package oms.mmc.widget;

import android.view.View;

/**
 * LunarDateTimeView's confirm button: reports the picked date.
 */
class ConfirmClickListener implements View.OnClickListener {
	final LunarDateTimeView view;

	ConfirmClickListener(LunarDateTimeView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.notifyDateSet();
	}
}
