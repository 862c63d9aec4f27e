package oms.mmc.app.eightcharacters.activity;

import android.content.Intent;
import android.view.View;

class OpenXuetangFromMinggongListener implements View.OnClickListener {
    final BaziMinggongActivity activity;

    OpenXuetangFromMinggongListener(BaziMinggongActivity paramBaziMinggongActivity) {
        this.activity = paramBaziMinggongActivity;
    }

    public void onClick(View paramView) {
        Intent localIntent = new Intent(this.activity.getActivity(),
                BaziXuetangActivity.class);
        this.activity.startActivity(localIntent);
    }
}
