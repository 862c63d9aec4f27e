/*
 * On tap, recomputes the paid status of the activity's current person from stored orders, keeps it
 * on the activity, and shows the payment dialog for it.
 */
package oms.mmc.app.eightcharacters.activity;

import android.view.View;

class HunlianAnalysisClickListener implements android.view.View.OnClickListener {

    final HunlianJianyiActivity activity;

    HunlianAnalysisClickListener(HunlianJianyiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.mAnalysisHelper = activity.mBaziPresenter.getStatus(activity.mPersonMap);
        activity.mBaziPresenter.showPayDialog(activity.getActivity(), activity.mAnalysisHelper);
    }
}
