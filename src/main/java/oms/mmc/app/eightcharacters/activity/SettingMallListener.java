/*
 * On click, opens the shop through AppUtils.openShop, passing the fixed key "bazipaipan" with the
 * activity's context.
 */
package oms.mmc.app.eightcharacters.activity;

import android.view.View;

import oms.mmc.util.AppUtils;

class SettingMallListener implements View.OnClickListener {

	final SettingActivity activity;

	SettingMallListener(SettingActivity settingActivity) {
		activity = settingActivity;
	}

	@Override
	public void onClick(View v) {
		com.umeng.analytics.MobclickAgent.onEvent(activity.getActivity(), "开运商城");
		
		AppUtils.openShop(activity.getActivity(), "bazipaipan");
	}
}
