/*
 * Stand-in for the GDT ad SDK's com.qq.e.comm.AdWebView, which no registry serves: a WebView with
 * JavaScript on that hands each URL the page opens to its AdContext's handler for that URL's path,
 * and loads it as usual when no handler is registered for the path.
 */
package com.qq.e.comm;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AdWebView extends WebView {

	@SuppressLint("SetJavaScriptEnabled")
	public AdWebView(final AdContext adContext) {
		super(adContext.getContext());
		getSettings().setJavaScriptEnabled(true);
		setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Uri uri = Uri.parse(url);
				UrlHandler handler = adContext.getAdapters().get(uri.getPath());
				if (handler == null) {
					return false;
				}
				handler.handle(uri, adContext, view);
				return true;
			}
		});
	}
}
