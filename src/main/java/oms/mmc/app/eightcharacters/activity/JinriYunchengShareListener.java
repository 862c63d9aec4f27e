/*
 * Builds an image share from the daily screen. On click it captures the activity's base container
 * view as an image with ShareImageHelper, then passes that image, the app name, the share title
 * and the message string to AppUtils.shareImage.
 */
package oms.mmc.app.eightcharacters.activity;

import android.view.View;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.util.AppUtils;
import oms.mmc.app.eightcharacters.analysis.ShareImageHelper;

class JinriYunchengShareListener implements View.OnClickListener {

	final JinriYunchengActivity activity;

	JinriYunchengShareListener(JinriYunchengActivity jinriYunchengActivity) {
		activity = jinriYunchengActivity;
	}

	@Override
	public void onClick(View v) {
		String appName = activity.getString(R.string.eightcharacters_app_name);
		String shareTitle = activity.getString(R.string.eightcharacters_share_title);
		String shareMessage = activity.getString(R.string.eightcharacters_share_message_2);

		// The whole base container is captured, not the clicked view, so the shared image shows
		// the screen content as it looks at click time.
		View contentView = activity.findViewById(R.id.oms_mmc_base_container_layout);
		
		AppUtils.shareImage(activity.getActivity(), ShareImageHelper.captureView(activity.getActivity(), contentView), appName, shareTitle, shareMessage);
	}
}
