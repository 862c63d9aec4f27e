package oms.mmc.app.eightcharacters.activity;

import android.content.Intent;
import android.view.View;

class ZixunNavigateClickListener implements View.OnClickListener {
    final ZixunActicity activity;

    ZixunNavigateClickListener(ZixunActicity paramZixunActicity) {
        this.activity = paramZixunActicity;
    }

    public void onClick(View paramView) {
        if ((this.activity.bookPosition == 3) || (this.activity.bookPosition == 6) || (this.activity.bookPosition == 8)) {
            com.umeng.analytics.MobclickAgent.onEvent(this.activity.getActivity(),
                    "学堂跳转", "先天命盘");
            Intent localIntent3 = new Intent(this.activity.getActivity(), XiantianMingPanActivity.class);
            this.activity.startActivity(localIntent3);
        } else if (this.activity.bookPosition == 4) {
            com.umeng.analytics.MobclickAgent.onEvent(this.activity.getActivity(), "学堂跳转", "十神解说");
            Intent localIntent2 = new Intent(this.activity.getActivity(), ShishenJieshuoActivity.class);
            this.activity.startActivity(localIntent2);
        } else if (this.activity.bookPosition == 7) {
            com.umeng.analytics.MobclickAgent.onEvent(this.activity.getActivity(), "学堂跳转", "大运流年");
            Intent localIntent1 = new Intent(this.activity.getActivity(), DayunLiunianActivity.class);
            this.activity.startActivity(localIntent1);
        } else if (this.activity.bookPosition == 10) {
            com.umeng.analytics.MobclickAgent.onEvent(this.activity.getActivity(), "学堂跳转", "八字命宫");
            Intent localIntent = new Intent(this.activity.getActivity(), BaziMinggongActivity.class);
            this.activity.startActivity(localIntent);
        }
    }

}
