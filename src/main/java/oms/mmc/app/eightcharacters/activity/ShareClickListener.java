/*
 * On click, logs a share event to Umeng analytics, then opens text sharing with the app name, the
 * share title and the second share message.
 */
package oms.mmc.app.eightcharacters.activity;

import android.view.View;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.util.AppUtils;

class ShareClickListener implements View.OnClickListener {
    final SettingActivity activity;

    ShareClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        com.umeng.analytics.MobclickAgent.onEvent(this.activity.getActivity(),
                "分享", "更多方式");
        String appName = this.activity.getString(R.string.eightcharacters_app_name);
        String title = this.activity.getString(R.string.eightcharacters_share_title);
        String message = this.activity.getString(R.string.eightcharacters_share_message_2);
        // The same AppUtils.shareText helper serves the Zixun share listener, which sends a
        // formatted message instead.
        AppUtils.shareText(this.activity.getActivity(), appName, title, message);
    }
}
