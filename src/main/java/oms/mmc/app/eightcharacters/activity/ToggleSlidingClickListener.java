package oms.mmc.app.eightcharacters.activity;

import android.view.View;

class ToggleSlidingClickListener implements View.OnClickListener {
    final BaseMMCFragmentSlidingActivity activity;

    ToggleSlidingClickListener(BaseMMCFragmentSlidingActivity paramBaseMMCFragmentSlidingActivity) {
        this.activity = paramBaseMMCFragmentSlidingActivity;
    }

    public void onClick(View paramView) {
        this.activity.toggleDrawer();
    }
}
