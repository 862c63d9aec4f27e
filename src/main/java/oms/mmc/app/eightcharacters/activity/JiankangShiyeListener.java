/*
 * Gates ShiyeFenxiActivity. Each click refreshes the activity's unlock state for its person and
 * shows the unlock prompt while isShiyeUnlocked is false; otherwise it starts the screen.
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
		activity.analysisHelper = activity.baziPresenter.getStatus(activity.personMap);
		if (!activity.analysisHelper.hasGroup1()) {
			activity.baziPresenter.showPayDialog(activity.getActivity(), activity.analysisHelper);
		} else {
			Intent intent = new Intent(activity.getActivity(), ShiyeFenxiActivity.class);
			activity.startActivity(intent);
		}
	}
}
