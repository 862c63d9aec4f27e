/*
 * Shares the text in the activity's zhengtiTextView as plain text through AppUtils.shareText. The
 * app name and a title string from resources go with it.
 */
package oms.mmc.app.eightcharacters.activity;

import android.view.View;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.util.AppUtils;

class MingnianYunchengShareListener implements View.OnClickListener {

	final MingnianYunchengActivity activity;

	MingnianYunchengShareListener(
			MingnianYunchengActivity mingnianYunchengActivity) {
		activity = mingnianYunchengActivity;
	}

	@Override
	public void onClick(View v) {
		String appName = activity.getString(R.string.eightcharacters_app_name);
		String shareTitle = activity.getString(R.string.eightcharacters_2014_yuncheng);
		// Read at click time, so the share carries whatever the view shows at that moment, which
		// may be an empty string.
		String shareString = activity.zhengtiTextView.getText().toString();
		
		AppUtils.shareText(activity, appName, shareTitle, shareString);
	}
}
