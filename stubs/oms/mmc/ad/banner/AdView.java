/*
 * Stand-in for the maker's ad banner wrapper type (oms.mmc.ad.banner); the ad SDKs are not rebuilt.
 */
package oms.mmc.ad.banner;

import android.content.Context;
import android.view.ViewGroup;

public interface AdView {

    void loadAd(Context context, ViewGroup container, boolean show);

    void onResume(Context context, ViewGroup container);

    void onPause(Context context, ViewGroup container);

    void onDestroy(Context context, ViewGroup container);
}
