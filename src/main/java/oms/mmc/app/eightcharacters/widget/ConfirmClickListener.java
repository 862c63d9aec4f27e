/*
 * Routes a tap on the time picker's confirm button to DayTimeView.confirm.
 */
package oms.mmc.app.eightcharacters.widget;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener{
	
	final DayTimeView timeView;
	ConfirmClickListener(DayTimeView timeView) {
		this.timeView = timeView;
	}

	@Override
	public void onClick(View v) {
		timeView.confirm();
	}

}
