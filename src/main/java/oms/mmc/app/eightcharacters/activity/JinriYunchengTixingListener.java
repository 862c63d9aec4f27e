/*
 * Opens YunchengTixingActivity from the JinriYunchengActivity screen on click. The intent carries
 * no extras, so that screen starts from its own defaults.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.Intent;
import android.view.View;

class JinriYunchengTixingListener implements View.OnClickListener {

	final JinriYunchengActivity activity;

	JinriYunchengTixingListener(JinriYunchengActivity jinriYunchengActivity) {
		activity = jinriYunchengActivity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.getActivity(),YunchengTixingActivity.class);
		activity.startActivity(intent);
	}
}
