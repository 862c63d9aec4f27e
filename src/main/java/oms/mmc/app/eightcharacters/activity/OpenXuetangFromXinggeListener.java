/*
 * On click, starts BaziXuetangActivity from XinggeFenxiActivity. The current screen is not
 * finished, so back returns to it.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.Intent;
import android.view.View;

class OpenXuetangFromXinggeListener implements View.OnClickListener {
    final XinggeFenxiActivity activity;

    OpenXuetangFromXinggeListener(XinggeFenxiActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(this.activity.getActivity(),
                BaziXuetangActivity.class);
        this.activity.startActivity(intent);
    }
}
