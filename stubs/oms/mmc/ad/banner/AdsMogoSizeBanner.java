/*
 * Stand-in for the maker's AdsMogoSizeBanner wrapper around the AdsMogo SDK: no ad comes, so it
 * reports a failed load to its listener.
 */
package oms.mmc.ad.banner;

import android.content.Context;
import android.view.ViewGroup;

public class AdsMogoSizeBanner implements AdView {

    public interface AdListener {
        void onAdLoaded();

        void onAdFailed();
    }

    private AdListener listener;

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd(Context context, ViewGroup container, boolean show) {
        if (listener != null) {
            listener.onAdFailed();
        }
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
