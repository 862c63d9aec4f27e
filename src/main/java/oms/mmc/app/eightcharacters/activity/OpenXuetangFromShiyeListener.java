package oms.mmc.app.eightcharacters.activity;

import android.content.Intent;
import android.view.View;

class OpenXuetangFromShiyeListener implements View.OnClickListener {
    final ShiyeFenxiActivity activity;

    OpenXuetangFromShiyeListener(ShiyeFenxiActivity paramShiyeFenxiActivity) {
        this.activity = paramShiyeFenxiActivity;
    }

    public void onClick(View paramView) {
        Intent localIntent = new Intent(this.activity.getActivity(),
                BaziXuetangActivity.class);
        this.activity.startActivity(localIntent);
    }
}
