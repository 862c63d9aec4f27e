/*
 * On every click, recomputes the unlock state for the activity's person and stores it on the
 * activity. It then shows the unlock prompt unconditionally, with no check of what is already
 * unlocked.
 */
package oms.mmc.app.eightcharacters.activity;

import android.view.View;

class JiankangQueryListener implements View.OnClickListener {

	final JiankangYangshengActivity activity;

	JiankangQueryListener(JiankangYangshengActivity jiankangYangshengActivity) {
		activity = jiankangYangshengActivity;
	}

	@Override
	public void onClick(View v) {
		activity.mAnalysisHelper = activity.mBaziPresenter.getStatus(activity.mPersonMap);
		activity.mBaziPresenter.showPayDialog(activity.getActivity(), activity.mAnalysisHelper);
	}
}
