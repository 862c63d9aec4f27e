/*
 * Handles the URL raised when an interstitial's image arrives. It stores the "apurl" parameter as
 * the landing URL that show() passes on, then calls the shared listener's onShow.
 */
package com.qq.e.ads;

import android.net.Uri;
import android.webkit.WebView;

import com.qq.e.comm.AdContext;
import com.qq.e.comm.UrlHandler;

final class AdUrlHandler implements UrlHandler {
	
	private InterstitialAd interstitialAd;
	
	AdUrlHandler(InterstitialAd ad) {
		this.interstitialAd = ad;
	}

	@Override
	public void handle(Uri uri, AdContext adContext, WebView webView) {
		interstitialAd.landingUrl = uri.getQueryParameter("apurl");
		if(InterstitialAd.listener != null){
			InterstitialAd.listener.onShow();
		}
	}

}
