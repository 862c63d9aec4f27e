/*
 * Stand-in for the GDT ad SDK's com.qq.e.comm.UrlHandler, which no registry serves: handles one
 * callback URL that the ad page opens.
 */
package com.qq.e.comm;

import android.net.Uri;
import android.webkit.WebView;

public interface UrlHandler {
	void handle(Uri uri, AdContext ctx, WebView webView);
}
