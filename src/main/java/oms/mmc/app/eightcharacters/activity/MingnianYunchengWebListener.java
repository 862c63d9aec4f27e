/*
 * Opens a fixed web page in the app's WebBrowserActivity on click. The address is hard-coded here
 * instead of being read from ProductData.
 */
package oms.mmc.app.eightcharacters.activity;

import android.view.View;

import oms.mmc.app.WebBrowserActivity;

class MingnianYunchengWebListener implements View.OnClickListener {

	final MingnianYunchengActivity activity;

	MingnianYunchengWebListener(
			MingnianYunchengActivity mingnianYunchengActivity) {
		activity = mingnianYunchengActivity;
	}

	@Override
	public void onClick(View v) {
		String url = "http://m.fortune.example/Qinsuan/qinsuan/mid/3";
		
		WebBrowserActivity.openUrl(activity.getActivity(), url);
	}
}
