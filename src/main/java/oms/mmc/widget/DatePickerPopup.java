/*
 * Owns one date view and one popup for its whole life; show and dismiss only toggle the popup, so
 * the picked date stays between showings.
 */
package oms.mmc.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.Calendar;

/**
 * The birth date picker: a LunarDateTimeView in a full-width popup, starting at today's solar
 * date and hour. Confirm closes it and hands the date on to the listener.
 */
public class DatePickerPopup implements OnDateSetListener {
	LunarDateTimeView dateView;
	OnDateSetListener listener;
	PopupWindow popupWindow;

	public DatePickerPopup(Context context, OnDateSetListener listener) {
		this.listener = listener;
		dateView = new LunarDateTimeView(context);
		Calendar cal = Calendar.getInstance();
		// Calendar months are 0-based, so 1 is added; the first argument 0 selects the solar
		// calendar.
		dateView.setDate(0, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH),
				cal.get(Calendar.HOUR_OF_DAY));
		dateView.setOnDateSetListener(this);
		// Focusable, so the popup receives key events such as back.
		popupWindow = new PopupWindow(dateView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// A transparent background; PopupWindow needs a non-null background to be dismissed by
		// outside touches on older Android.
		popupWindow.setBackgroundDrawable(new ColorDrawable(0));
		popupWindow.setAnimationStyle(oms.mmc.app.eightcharacters.R.style.OMSMMCPopupWindowAnimalStyle);
	}

	public void show(View v, int gravity, int x, int y) {
		popupWindow.showAtLocation(v, gravity, x, y);
	}

	public void dismiss() {
		popupWindow.dismiss();
	}

	@Override
	public void onDateSet(LunarDateTimeView view, int type, int year, int month, int day, int hour, String text) {
		// Closed before forwarding, whether or not a listener is set.
		dismiss();
		if (listener != null) {
			listener.onDateSet(view, type, year, month, day, hour, text);
		}
	}
}
