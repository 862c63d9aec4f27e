/*
 * On tap, reads a package name from string resources and hands it to the activity's person holder
 * through onResult; no person data is read here.
 */
package oms.mmc.app.eightcharacters.activity;

import android.view.View;

import oms.mmc.app.eightcharacters.R;

class HunlianHehunClickListener implements android.view.View.OnClickListener {

    final HunlianJianyiActivity activity;

    HunlianHehunClickListener(HunlianJianyiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 打开合婚应用
        String hehunPackage = activity.getActivity().getString(R.string.eightcharacters_packagename_bazi_hehun);
        activity.mPersonHolder.onResult(hehunPackage);
    }
}
