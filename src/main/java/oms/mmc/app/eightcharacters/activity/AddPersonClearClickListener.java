/*
 * Resets the add-person form on click: empties the name and remark fields, puts the birthday hint
 * back on the birthday button, and replaces the activity's calendar with a fresh one set to the
 * current time.
 */
package oms.mmc.app.eightcharacters.activity;

import android.view.View;

import oms.mmc.app.eightcharacters.R;

class AddPersonClearClickListener implements View.OnClickListener {
    final AddPersonActivity activity;

    AddPersonClearClickListener(AddPersonActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.nameEditText.setText("");
        // The save listener treats this hint text on the button as "no birthday chosen yet".
        this.activity.birthdayButton.setText(R.string.eightcharacters_birthday_tips);
        this.activity.c = java.util.Calendar.getInstance();
        this.activity.remarkEditText.setText("");
    }
}
