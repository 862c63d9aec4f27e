/*
 * Stand-in for the GDT ad SDK's com.qq.e.ads.InterstitialAdActivity, which no registry serves: shows
 * the loaded interstitial page full screen and registers the page's "/close" and "/browser" callbacks.
 */
package com.qq.e.ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

public class InterstitialAdActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView page = InterstitialAd.getWebView();
		if (page == null) {
			finish();
			return;
		}
		if (page.getParent() != null) {
			((ViewGroup) page.getParent()).removeView(page);
		}
		setContentView(page);
		InterstitialAd.getAdView().getAdapters().put("/close", new CloseUrlHandler(this));
		InterstitialAd.getAdView().getAdapters().put("/browser", new BrowserUrlHandler());
	}
}
