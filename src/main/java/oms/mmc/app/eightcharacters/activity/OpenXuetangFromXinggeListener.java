package oms.mmc.app.eightcharacters.activity;

import android.content.Intent;
import android.view.View;

class OpenXuetangFromXinggeListener implements View.OnClickListener {
    final XinggeFenxiActivity activity;

    OpenXuetangFromXinggeListener(XinggeFenxiActivity paramXinggeFenxiActivity) {
        this.activity = paramXinggeFenxiActivity;
    }

    public void onClick(View paramView) {
        Intent localIntent = new Intent(this.activity.getActivity(),
                BaziXuetangActivity.class);
        this.activity.startActivity(localIntent);
    }
}
