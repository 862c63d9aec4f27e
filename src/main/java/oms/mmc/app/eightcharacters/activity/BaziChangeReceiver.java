/*
 * Broadcast receiver for the fragment-based sliding activity. It refreshes that activity's menu
 * when the change-bazi action arrives and ignores any other action.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BaziChangeReceiver extends BroadcastReceiver {
    final BaseMMCFragmentSlidingActivity activity;

    BaziChangeReceiver(BaseMMCFragmentSlidingActivity activity) {
        this.activity = activity;
    }

    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("oms.mmc.fortunetelling.fate.eightcharacters.action.change.bazi"))
            this.activity.refreshMenu();
    }
}
