/*
 * A clickable text span that, on tap, reads a package name from string resources and passes it to
 * the activity's person holder via onResult.
 */
package oms.mmc.app.eightcharacters.activity;

import android.text.style.ClickableSpan;
import android.view.View;

import oms.mmc.app.eightcharacters.R;

class TaohuaYunSpan extends ClickableSpan {

    final HunlianJianyiActivity activity;

    TaohuaYunSpan(HunlianJianyiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        String taohuaPackage = activity.getActivity().getString(R.string.eightcharacters_packagename_2014_taohua_yun);
        activity.mPersonHolder.onResult(taohuaPackage);
    }
}
