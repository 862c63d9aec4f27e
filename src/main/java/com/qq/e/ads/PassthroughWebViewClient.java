/*
 * WebView client that never overrides link loading.
 */
package com.qq.e.ads;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PassthroughWebViewClient extends WebViewClient {

	PassthroughWebViewClient(GdtBrowserActivity gdtBrowserActivity) {
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView webView, String url) {
		// Returning false lets the WebView load every URL itself.
		return false;
	}

}
