package oms.mmc.app.eightcharacters.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BaziChangeReceiver extends BroadcastReceiver {
    final BaseMMCFragmentSlidingActivity activity;

    BaziChangeReceiver(BaseMMCFragmentSlidingActivity paramBaseMMCFragmentSlidingActivity) {
        this.activity = paramBaseMMCFragmentSlidingActivity;
    }

    public void onReceive(Context paramContext, Intent paramIntent) {
        if (paramIntent.getAction().equals("oms.mmc.fortunetelling.fate.eightcharacters.action.change.bazi"))
            this.activity.refreshMenu();
    }
}
