/*
 * On click, recomputes the unlock state for the activity's person, stores it on the activity and
 * always shows the unlock prompt, whether or not anything is already unlocked.
 */
package oms.mmc.app.eightcharacters.activity;

import android.view.View;

class MingnianYunchengRefreshListener implements View.OnClickListener {

	final MingnianYunchengActivity activity;

	MingnianYunchengRefreshListener(
			MingnianYunchengActivity mingnianYunchengActivity) {
		activity = mingnianYunchengActivity;
	}

	@Override
	public void onClick(View v) {
		activity.yunchengInfo = activity.yunchengHelper.getStatus(activity.person);
		activity.yunchengHelper.showPayDialog(activity.getActivity(), activity.yunchengInfo);
	}
}
