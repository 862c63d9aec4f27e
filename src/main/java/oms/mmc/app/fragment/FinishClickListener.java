package oms.mmc.app.fragment;

import android.app.Activity;
import android.view.View;

/**
 * The top bar's back button: closes its screen.
 */
class FinishClickListener implements View.OnClickListener {

    final Activity activity;

    FinishClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
