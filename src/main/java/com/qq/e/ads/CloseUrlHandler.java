/*
 * Closes the interstitial when its close URL is hit by finishing the activity, then resets the
 * shared launched flag and calls onClose.
 */
package com.qq.e.ads;

import android.net.Uri;
import android.webkit.WebView;

import com.qq.e.comm.AdContext;
import com.qq.e.comm.UrlHandler;

final class CloseUrlHandler implements UrlHandler {
	
	private InterstitialAdActivity activity;

	CloseUrlHandler(InterstitialAdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handle(Uri uri, AdContext adContext, WebView webView) {
		activity.finish();
		InterstitialAd.close();
	}

}
