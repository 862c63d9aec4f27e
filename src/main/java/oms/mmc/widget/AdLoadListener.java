package oms.mmc.widget;

import oms.mmc.ad.banner.AdsMogoSizeBanner;

/**
 * Hands the sized banner's load result to the view's handler: 75078 when an ad is shown, 75080 when
 * none came.
 */
class AdLoadListener implements AdsMogoSizeBanner.AdListener {

    final MMCAdSizeView view;

    AdLoadListener(MMCAdSizeView view) {
        this.view = view;
    }

    @Override
    public void onAdLoaded() {
        if (view.handler != null) {
            view.handler.sendEmptyMessage(75078);
        }
    }

    @Override
    public void onAdFailed() {
        if (view.handler != null) {
            view.handler.sendEmptyMessage(75080);
        }
    }
}
