/*
 * Opens the main activity of the app's package, named by a class-name string rather than a class
 * reference. It then finishes the current activity so it leaves the back stack.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.Intent;
import android.view.View;

class GoMainClickListener implements View.OnClickListener {
    final BaseMMCFragmentSlidingActivity activity;

    GoMainClickListener(BaseMMCFragmentSlidingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClassName(this.activity.getAppPackage(),
                "oms.mmc.app.eightcharacters.activity.MainActivity");
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
