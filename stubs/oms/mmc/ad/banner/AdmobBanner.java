/*
 * Stand-in for the maker's AdmobBanner wrapper around an ad SDK: loads no ad, so the banner strip stays empty.
 */
package oms.mmc.ad.banner;

import android.content.Context;
import android.view.ViewGroup;

public class AdmobBanner implements AdView {

    @Override
    public void loadAd(Context context, ViewGroup container, boolean show) {
    }

    @Override
    public void onResume(Context context, ViewGroup container) {
    }

    @Override
    public void onPause(Context context, ViewGroup container) {
    }

    @Override
    public void onDestroy(Context context, ViewGroup container) {
    }
}
