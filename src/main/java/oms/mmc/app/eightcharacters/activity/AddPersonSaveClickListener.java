/*
 * Checks the add-person form before saving. A blank name, or a birthday button that still shows
 * its hint text, gets a short toast and nothing is saved. Otherwise the person is saved and the
 * screen closes.
 */
package oms.mmc.app.eightcharacters.activity;

import android.view.View;
import android.widget.Toast;

import oms.mmc.app.eightcharacters.R;

class AddPersonSaveClickListener implements View.OnClickListener {
    final AddPersonActivity activity;

    AddPersonSaveClickListener(AddPersonActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        String birthdayTips = this.activity.getString(R.string.eightcharacters_birthday_tips);
        // The birthday counts as unset exactly when the button text still equals the hint string,
        // which the clear listener puts back.
        if ((this.activity.nameEditText.getText().toString().equals(""))
                || (this.activity.birthdayButton.getText().toString().equals(birthdayTips)))
            Toast.makeText(this.activity.getActivity(), R.string.eightcharacters_tishi_input_message, Toast.LENGTH_SHORT).show();
        else {
            this.activity.savePerson();
            this.activity.finish();
        }
    }
}
