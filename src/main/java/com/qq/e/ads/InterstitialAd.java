/*
 * Drives an interstitial ad. The constructor checks that the required activities and service are
 * declared and builds one static AdView. load renders the ad HTML in a static AdWebView and
 * registers AdUrlHandler, which records the landing URL and calls onShow. show then starts
 * InterstitialAdActivity with that URL, and the launched flag blocks a second show until close
 * resets it. All instances share the view, web view, listener and flag, and load does nothing
 * unless the constructor succeeded.
 */
package com.qq.e.ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;
import android.webkit.WebView;

import com.qq.e.comm.AdWebView;
import com.qq.e.comm.DownloadService;
import com.qq.e.comm.ErrorReporter;
import com.qq.e.config.SdkConfig;
import com.qq.e.stats.StatsReporter;

/**
 * 插屏广告
 * 
 */
public class InterstitialAd {

	private static boolean launched = false;
	private static AdView adView;
	private static AdWebView webView;
	private Context context;

	String landingUrl;
	static InterstitialAdListener listener;
	int status = -1;

	/**
	 * 构造方法
	 * 
	 * @param context
	 * @param appId
	 * @param posId
	 */
	public InterstitialAd(Context context, String appId, String posId) {
		this.context = context;
		try {
			if (SdkConfig.mtaReportEnabled) {
				StatsReporter.init();
				StatsReporter.setAppId(context, appId);
				StatsReporter.init();
				StatsReporter.report("adinit", "inters");
			}
		} catch (Throwable e) {
			Log.e("gdt_mob_log", "UNKNOWN Exception", e);
		}
		// Each missing component reports its own code and stops the chain, which leaves adView
		// null so load returns early.
		try {
			Intent it = new Intent();
			it.setClass(context, InterstitialAdActivity.class);
			ResolveInfo ri = context.getPackageManager().resolveActivity(it,
					PackageManager.MATCH_DEFAULT_ONLY);
			if (ri == null) {
				ErrorReporter.report(307);
			} else {
				it.setClass(context, GdtBrowserActivity.class);
				ri = context.getPackageManager().resolveActivity(it,
						PackageManager.MATCH_DEFAULT_ONLY);
				if (ri == null) {
					ErrorReporter.report(306);
				} else {
					it.setClass(context, DownloadService.class);
					ri = context.getPackageManager().resolveService(it,
							PackageManager.MATCH_DEFAULT_ONLY);
					if (ri == null) {
						ErrorReporter.report(305);
					} else {
						AdSize adSize = new AdSize(300, 250, "inte");
						adView = new AdView(context, adSize, posId);
					}
				}
			}
		} catch (Throwable e) {
			Log.e("gdt_mob_log", "UNKNOWN Exception", e);
		}
	}

	/**
	 * 设置插屏广告事件回调监听器
	 * 
	 * @param listener
	 */
	@SuppressWarnings("static-access")
	public void setListener(InterstitialAdListener listener) {
		// The listener is static, so setting it on one instance replaces it for every instance.
		this.listener = listener;
	}

	protected static AdView getAdView() {
		return adView;
	}

	public static WebView getWebView() {
		return webView;
	}

	/**
	 * 启动插屏广告
	 */
	public synchronized void show() {
		if (launched == false) {
			try {
				this.launched = true;
				Intent intent = new Intent();
				intent.setClass(context, InterstitialAdActivity.class);
				// landingUrl stays null until AdUrlHandler has received the ad image.
				intent.putExtra("apurl", this.landingUrl);
				context.startActivity(intent);
			} catch (Throwable e) {
				// Resets the flag so a failed start does not block later shows.
				launched = false;
				Log.e("gdt_mob_log", "UNKNOWN Exception", e);
			}
		}
	}

	/**
	 * 关闭回调
	 */
	public static void close() {
		launched = false;
		if (listener != null) {
			listener.onClose();
		}
	}

	/**
	 * 开始请求插屏广告
	 */
	public void load() {
		if (adView == null) {
			return;
		}
		String html = adView.buildHtml(new RefreshConfig());
		webView = new AdWebView(adView);
		// Registered before the page loads, so the image URL the page raises already has a
		// handler.
		adView.getAdapters().put("/receiveAdImg",
				new AdUrlHandler(this));
		webView.loadDataWithBaseURL("http://ads.example/", html, "text/html",
				"utf-8", null);
	}
}
