package oms.mmc.app.eightcharacters.activity;

import android.content.Intent;
import android.view.View;

class OpenXuetangFromSettingListener implements View.OnClickListener {
    final SettingActivity activity;

    OpenXuetangFromSettingListener(SettingActivity paramSettingActivity) {
        this.activity = paramSettingActivity;
    }

    public void onClick(View paramView) {
        Intent localIntent = new Intent(this.activity.getActivity(),
                BaziXuetangActivity.class);
        this.activity.startActivity(localIntent);
    }
}
