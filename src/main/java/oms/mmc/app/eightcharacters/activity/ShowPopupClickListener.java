/*
 * Opens the activity's time-picker popup anchored to the window's decor view, so it is placed
 * against the whole window rather than the clicked view.
 */
package oms.mmc.app.eightcharacters.activity;

import android.view.View;

class ShowPopupClickListener implements View.OnClickListener {
    final YunchengTixingActivity activity;

    ShowPopupClickListener(YunchengTixingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.timePicker.showAt(this.activity
                .getWindow().getDecorView(), 80, 0, 0);
    }
}
