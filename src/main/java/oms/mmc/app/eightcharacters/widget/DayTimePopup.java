/*
 * Wraps a DayTimeView in a full-width PopupWindow that starts at the current hour and minute. The
 * popup listens to the view itself. A confirmed time closes the popup unless keepOpen is set, and
 * is then passed on to the caller's listener. The cancel button only closes the popup.
 */
package oms.mmc.app.eightcharacters.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.Calendar;

import oms.mmc.app.eightcharacters.R;

/**
 * 日选择器，添加了一些封装方法
 */
public class DayTimePopup implements View.OnClickListener, OnTimeSetListener {

	DayTimeView timeView;
	OnTimeSetListener listener;
	PopupWindow popupWindow;
	boolean keepOpen = false;

	public DayTimePopup(Context context, OnTimeSetListener listener) {
		this.listener = listener;
		this.timeView = new DayTimeView(context);
		// The view does not handle its own cancel button, so the popup registers for it here.
		this.timeView.findViewById(R.id.time_cancel_btn).setOnClickListener(this);
		Calendar cal = Calendar.getInstance();
		int hourOfDay = cal.get(Calendar.HOUR_OF_DAY);
		int minute = cal.get(Calendar.MINUTE);
		this.timeView.setTime(hourOfDay, minute);
		this.timeView.setOnTimeSetListener(this);
		
		// The final true makes the popup focusable.
		this.popupWindow = new PopupWindow(this.timeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		this.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
		this.popupWindow.setAnimationStyle(R.style.OMSMMCPopupWindowAnimalStyle);
	}

	public void dismiss() {
		this.popupWindow.dismiss();
	}

	public void showAt(View v, int gravity, int x, int y) {
		this.popupWindow.showAtLocation(v, gravity, x, y);
	}

	@Override
	public void onTimeSet(DayTimeView view, int hourOfDay, int minute) {
		// Dismissing first means the caller's callback runs with the popup already closed.
		if (!keepOpen) {
			this.dismiss();
		}
		if (this.listener != null) {
			this.listener.onTimeSet(view, hourOfDay, minute);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.time_cancel_btn) {
			this.popupWindow.dismiss();
		}
	}

}
