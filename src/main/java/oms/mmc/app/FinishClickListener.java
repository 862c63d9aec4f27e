package oms.mmc.app;

import android.app.Activity;
import android.view.View;

/**
 * The top bar's back button: closes its screen.
 */
public class FinishClickListener implements View.OnClickListener {

    final Activity activity;

    public FinishClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
