/*
 * Handles a tap by loading the saved default person, recomputing which items that person has paid
 * for from stored orders, and opening the payment dialog for that status.
 */
package oms.mmc.app.eightcharacters.activity;

import android.view.View;

import oms.mmc.app.eightcharacters.analysis.AppPreferences;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonProvider;

class CaiYunFenXiClickListener implements android.view.View.OnClickListener {

    final CaiYunFenXiActivity activity;

    CaiYunFenXiClickListener(CaiYunFenXiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String personID = AppPreferences.getDefaultPersonId(activity.getActivity());
        PersonMap map = PersonProvider.queryPerson(activity.getActivity(), personID);
        // The status is kept on the activity before the dialog opens, so it reflects orders stored
        // up to this tap.
        activity.personStatus = activity.baziPresenter.getStatus(map);

        activity.baziPresenter.showPayDialog(activity.getActivity(), activity.personStatus);
    }
}
