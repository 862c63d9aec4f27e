/*
 * Gates HunlianJianyiActivity. Each click recomputes the unlock state for the activity's person
 * and stores it on the activity, then either shows the unlock prompt or opens the screen.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.Intent;
import android.view.View;

class JiankangHunlianListener implements View.OnClickListener {
	final JiankangYangshengActivity activity;

	JiankangHunlianListener(JiankangYangshengActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// The state is recomputed at click time instead of being reused, so the check follows the
		// current purchase state.
		activity.mAnalysisHelper = activity.mBaziPresenter.getStatus(activity.mPersonMap);
		if (!activity.mAnalysisHelper.hasGroup3()) {
			activity.mBaziPresenter.showPayDialog(activity.getActivity(), activity.mAnalysisHelper);
		} else {
			Intent intent = new Intent(activity.getActivity(),
					HunlianJianyiActivity.class);
			activity.startActivity(intent);
		}
	}
}
