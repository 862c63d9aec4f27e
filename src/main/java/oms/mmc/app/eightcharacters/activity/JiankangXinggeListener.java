/*
 * Opens XinggeFenxiActivity from the activity's context on every click. No unlock check is made
 * first, so the screen is always reachable.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.Intent;
import android.view.View;

class JiankangXinggeListener implements View.OnClickListener {
	final JiankangYangshengActivity activity;

	JiankangXinggeListener(JiankangYangshengActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		Intent intent = new Intent(activity.getActivity(),XinggeFenxiActivity.class);
		activity.startActivity(intent);
	}
}
