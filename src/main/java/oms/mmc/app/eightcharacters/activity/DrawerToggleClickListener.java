package oms.mmc.app.eightcharacters.activity;

import android.view.Gravity;
import android.view.View;

class DrawerToggleClickListener implements View.OnClickListener {
    final BaseMMCSlidingActivity activity;

    DrawerToggleClickListener(BaseMMCSlidingActivity paramBaseMMCSlidingActivity) {
        this.activity = paramBaseMMCSlidingActivity;
    }

    public void onClick(View paramView) {
        if (((BaseMMCSlidingActivity) this.activity).drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            ((BaseMMCSlidingActivity) this.activity).drawerLayout.closeDrawer(Gravity.LEFT);
        } else {
            ((BaseMMCSlidingActivity) this.activity).drawerLayout.openDrawer(Gravity.LEFT);
        }
    }
}
