/*
 * Starts BaziXuetangActivity from the JiankangYangshengActivity's context when clicked. It carries
 * no extras and checks no unlock state.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.Intent;
import android.view.View;

class JiankangBaziXuetangListener implements View.OnClickListener {

	final JiankangYangshengActivity activity;

	JiankangBaziXuetangListener(
			JiankangYangshengActivity jiankangYangshengActivity) {
		activity = jiankangYangshengActivity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.getActivity(), BaziXuetangActivity.class);
		activity.startActivity(intent);
	}
}
