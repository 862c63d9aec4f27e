/*
 * Opens, in WebBrowserActivity, the first of the two ProductData URLs that belong to the list
 * position given at construction.
 */
package oms.mmc.app.eightcharacters.activity;

import android.view.View;

import oms.mmc.app.WebBrowserActivity;
import oms.mmc.app.eightcharacters.data.ProductData;

class MingnianYunchengLinkListener implements View.OnClickListener {

	final MingnianYunchengActivity activity;
	
	final int index;
	
	MingnianYunchengLinkListener(MingnianYunchengActivity mingnianYunchengActivity, int position) {
		activity = mingnianYunchengActivity;
		index = position;
	}

	@Override
	public void onClick(View v) {
		// productUrls holds two URLs per position, so position 2 reads index 4; the array needs at
		// least 2 × position + 1 entries.
		String url = ProductData.productUrls[index * 2];
		
		WebBrowserActivity.openUrl(activity, url);
	}
}
