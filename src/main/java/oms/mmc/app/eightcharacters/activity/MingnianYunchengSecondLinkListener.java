/*
 * Opens, in WebBrowserActivity, the second of the two ProductData URLs that belong to the list
 * position given at construction.
 */
package oms.mmc.app.eightcharacters.activity;

import android.view.View;

import oms.mmc.app.WebBrowserActivity;
import oms.mmc.app.eightcharacters.data.ProductData;

class MingnianYunchengSecondLinkListener implements View.OnClickListener {

	final MingnianYunchengActivity activity;
	
	final int index;
	
	MingnianYunchengSecondLinkListener(MingnianYunchengActivity mingnianYunchengActivity, int position) {
		activity = mingnianYunchengActivity;
		index = position;
	}

	@Override
	public void onClick(View v) {
		// Pairs with the first-link listener: position 2 reads index 5, so the array needs at
		// least 2 × position + 2 entries.
		String url = ProductData.productUrls[index * 2 + 1];
		
		WebBrowserActivity.openUrl(activity, url);
	}
}
