/*
 * Sends the reader from certain chapters to a related analysis screen, logging an analytics event
 * first. The target depends on the activity's bookPosition, which starts at 0. Positions 3, 6 and
 * 8 open XiantianMingPanActivity, 4 opens ShishenJieshuoActivity, 7 opens DayunLiunianActivity and
 * 10 opens BaziMinggongActivity. Any other position does nothing.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.Intent;
import android.view.View;

class ZixunNavigateClickListener implements View.OnClickListener {
    final ZixunActicity activity;

    ZixunNavigateClickListener(ZixunActicity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Because bookPosition starts at 0, these are the chapters the load task reads from
        // 04.txt, 07.txt and 09.txt.
        if ((this.activity.bookPosition == 3) || (this.activity.bookPosition == 6) || (this.activity.bookPosition == 8)) {
            com.umeng.analytics.MobclickAgent.onEvent(this.activity.getActivity(),
                    "学堂跳转", "先天命盘");
            Intent intent = new Intent(this.activity.getActivity(), XiantianMingPanActivity.class);
            this.activity.startActivity(intent);
        } else if (this.activity.bookPosition == 4) {
            com.umeng.analytics.MobclickAgent.onEvent(this.activity.getActivity(), "学堂跳转", "十神解说");
            Intent intent = new Intent(this.activity.getActivity(), ShishenJieshuoActivity.class);
            this.activity.startActivity(intent);
        } else if (this.activity.bookPosition == 7) {
            com.umeng.analytics.MobclickAgent.onEvent(this.activity.getActivity(), "学堂跳转", "大运流年");
            Intent intent = new Intent(this.activity.getActivity(), DayunLiunianActivity.class);
            this.activity.startActivity(intent);
        } else if (this.activity.bookPosition == 10) {
            com.umeng.analytics.MobclickAgent.onEvent(this.activity.getActivity(), "学堂跳转", "八字命宫");
            Intent intent = new Intent(this.activity.getActivity(), BaziMinggongActivity.class);
            this.activity.startActivity(intent);
        }
    }

}
