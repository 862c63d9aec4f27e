package oms.mmc.app.eightcharacters.activity;

import android.view.View;

class ShowPopupClickListener implements View.OnClickListener {
    final YunchengTixingActivity activity;

    ShowPopupClickListener(YunchengTixingActivity paramYunchengTixingActivity) {
        this.activity = paramYunchengTixingActivity;
    }

    public void onClick(View paramView) {
        this.activity.timePicker.showAt(this.activity
                .getWindow().getDecorView(), 80, 0, 0);
    }
}
