package oms.mmc.app.eightcharacters.activity;

import android.view.View;

class AddPersonClearClickListener implements View.OnClickListener {
    final AddPersonActivity activity;

    AddPersonClearClickListener(AddPersonActivity paramAddPersonActivity) {
        this.activity = paramAddPersonActivity;
    }

    public void onClick(View paramView) {
        this.activity.nameEdit.setText("");
        this.activity.birthdayEdit.setText("");
        this.activity.placeEdit.setText("");
    }
}
