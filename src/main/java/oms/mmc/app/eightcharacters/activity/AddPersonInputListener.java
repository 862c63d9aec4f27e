/*
 * On click, hides the soft keyboard and then shows the activity's birthday picker at the bottom of
 * the window's decor view.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class AddPersonInputListener implements View.OnClickListener {

	final AddPersonActivity activity;

	AddPersonInputListener(AddPersonActivity addPersonActivity) {
		activity = addPersonActivity;
	}

	@Override
	public void onClick(View v) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Done first so the keyboard cannot stay over the picker. The birthday button's window
		// token identifies the window to hide it from.
		imm.hideSoftInputFromWindow(activity.birthdayButton.getWindowToken(), 0);
		
		activity.birthdayPicker.show(activity.getWindow().getDecorView(),Gravity.BOTTOM, 0, 0);
	}

}
