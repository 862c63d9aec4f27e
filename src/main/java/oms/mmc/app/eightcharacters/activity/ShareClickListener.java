package oms.mmc.app.eightcharacters.activity;

import android.view.View;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.util.AppUtils;

class ShareClickListener implements View.OnClickListener {
    final SettingActivity activity;

    ShareClickListener(SettingActivity paramSettingActivity) {
        this.activity = paramSettingActivity;
    }

    public void onClick(View paramView) {
        com.umeng.analytics.MobclickAgent.onEvent(this.activity.getActivity(),
                "分享", "更多方式");
        String str1 = this.activity.getString(R.string.eightcharacters_app_name);
        String str2 = this.activity.getString(R.string.eightcharacters_share_title);
        String str3 = this.activity.getString(R.string.eightcharacters_share_message_2);
        AppUtils.shareText(this.activity.getActivity(), str1, str2, str3);
    }
}
