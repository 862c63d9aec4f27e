/*
 * Click handler that toggles the left navigation drawer of the sliding activity. It closes the
 * drawer when it is open and opens it otherwise.
 */
package oms.mmc.app.eightcharacters.activity;

import android.view.Gravity;
import android.view.View;

class DrawerToggleClickListener implements View.OnClickListener {
    final BaseMMCSlidingActivity activity;

    DrawerToggleClickListener(BaseMMCSlidingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (this.activity.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            this.activity.drawerLayout.closeDrawer(Gravity.LEFT);
        } else {
            this.activity.drawerLayout.openDrawer(Gravity.LEFT);
        }
    }
}
