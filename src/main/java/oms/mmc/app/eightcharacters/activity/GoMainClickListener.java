package oms.mmc.app.eightcharacters.activity;

import android.content.Intent;
import android.view.View;

class GoMainClickListener implements View.OnClickListener {
    final BaseMMCFragmentSlidingActivity activity;

    GoMainClickListener(BaseMMCFragmentSlidingActivity paramBaseMMCFragmentSlidingActivity) {
        this.activity = paramBaseMMCFragmentSlidingActivity;
    }

    public void onClick(View paramView) {
        Intent localIntent = new Intent();
        localIntent.setClassName(this.activity.getAppPackage(),
                "oms.mmc.app.eightcharacters.activity.MainActivity");
        this.activity.startActivity(localIntent);
        this.activity.finish();
    }
}
