/*
 * Gates ShiyeFenxiActivity. Each click refreshes the activity's unlock state for its person and
 * shows the unlock prompt while group 1 is not bought; otherwise it starts the screen.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.Intent;
import android.view.View;

class JiankangShiyeListener implements View.OnClickListener {
	final JiankangYangshengActivity activity;

	JiankangShiyeListener(JiankangYangshengActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.mAnalysisHelper = activity.mBaziPresenter.getStatus(activity.mPersonMap);
		if (!activity.mAnalysisHelper.hasGroup1()) {
			activity.mBaziPresenter.showPayDialog(activity.getActivity(), activity.mAnalysisHelper);
		} else {
			Intent intent = new Intent(activity.getActivity(), ShiyeFenxiActivity.class);
			activity.startActivity(intent);
		}
	}
}
