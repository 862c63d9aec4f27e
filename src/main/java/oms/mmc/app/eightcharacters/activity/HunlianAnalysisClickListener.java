package oms.mmc.app.eightcharacters.activity;

import android.view.View;

class HunlianAnalysisClickListener implements android.view.View.OnClickListener {

    final HunlianJianyiActivity activity;

    HunlianAnalysisClickListener(HunlianJianyiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.analysisHelper = activity.baziPresenter.getStatus(activity.personMap);
        activity.baziPresenter.showPayDialog(activity.getActivity(), activity.analysisHelper);
    }
}
