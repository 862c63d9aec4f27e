package oms.mmc.app.eightcharacters.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BaziChangeSlidingReceiver extends BroadcastReceiver {
    final BaseMMCSlidingActivity activity;

    BaziChangeSlidingReceiver(BaseMMCSlidingActivity paramBaseMMCSlidingActivity) {
        this.activity = paramBaseMMCSlidingActivity;
    }

    public void onReceive(Context paramContext, Intent paramIntent) {
        if (paramIntent.getAction().equals("oms.mmc.fortunetelling.fate.eightcharacters.action.change.bazi"))
            this.activity.refreshMenu();
    }
}
