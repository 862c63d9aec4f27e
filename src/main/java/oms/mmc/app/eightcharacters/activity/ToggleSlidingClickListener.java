/*
 * Click handler that opens or closes the fragment activity's sliding drawer by calling its
 * toggleDrawer method.
 */
package oms.mmc.app.eightcharacters.activity;

import android.view.View;

class ToggleSlidingClickListener implements View.OnClickListener {
    final BaseMMCFragmentSlidingActivity activity;

    ToggleSlidingClickListener(BaseMMCFragmentSlidingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.toggleDrawer();
    }
}
