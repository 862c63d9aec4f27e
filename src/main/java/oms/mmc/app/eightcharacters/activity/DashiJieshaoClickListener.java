/*
 * Opens a fixed web page in the app's own browser activity when the view is tapped; the listener
 * holds no state beyond its activity.
 */
package oms.mmc.app.eightcharacters.activity;

import android.view.View;

import oms.mmc.app.WebBrowserActivity;

class DashiJieshaoClickListener implements android.view.View.OnClickListener {

    final DashiJieshaoActivity activity;

    DashiJieshaoClickListener(DashiJieshaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        WebBrowserActivity.openUrl(activity.getActivity(), "http://m.site.example/Qinsuan/qinsuan/mid/3");
    }
}
