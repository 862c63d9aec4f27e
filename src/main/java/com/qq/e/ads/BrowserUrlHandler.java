/*
 * Opens an ad's landing page outside the WebView. handle reads the target from the "url" query
 * parameter and an optional "browser" parameter in the form package:class. When that component
 * declares it handles the view intent, it is started directly. Otherwise launchIntent picks an app
 * through the package manager and falls back to a plain start if the lookup fails.
 */
package com.qq.e.ads;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;

import java.util.List;

import com.qq.e.comm.AdContext;
import com.qq.e.comm.UrlHandler;

/**
 * 推介的落地页交给浏览器打开的处理类
 * 
 */
public final class BrowserUrlHandler implements UrlHandler {
	
	/**
	 * 起起浏览器打开
	 * @param intent 打开的的intent
	 * @param context 打开浏览器的context
	 */
	private static void launchIntent(Intent intent, Context context) {
		try {
			PackageManager pm = context.getPackageManager();
			intent.addCategory(Intent.CATEGORY_DEFAULT);
			// A null match or the system chooser means there is no single default, so the first
			// matching activity is used instead.
			ResolveInfo ri = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
			if (ri != null && ri.activityInfo != null && ri.activityInfo.name != null && 
					!ri.activityInfo.name.equals("com.android.internal.app.ResolverActivity")) {
				ActivityInfo activityInfo = ri.activityInfo;
				intent.setComponent(new ComponentName(activityInfo.packageName, activityInfo.name));
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			} else {
				// An empty list throws here, and the catch below then starts the intent with only
				// the new-task flag.
				ri = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).get(0);
				if (ri != null) {
					intent.setComponent(new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name));
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(intent);
				}
			}
		} catch (Exception e) {
			try {
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			} catch (Exception ex) {
			}
		}
	}

	/**
	 * 判断指定的组件是否声明可以处理该intent
	 */
	private static boolean canHandle(Intent intent, ComponentName component, Context context) {
		// Flags 0 lists every matching activity, not only default ones.
		List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, 0);
		if (list == null) {
			return false;
		}
		for (ResolveInfo ri : list) {
			if (ri != null && ri.activityInfo != null
					&& component.getPackageName().equals(ri.activityInfo.packageName)
					&& component.getClassName().equals(ri.activityInfo.name)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void handle(Uri uri, AdContext adContext, WebView webView) {
		String apurl = uri.getQueryParameter("url");
		String browser = uri.getQueryParameter("browser");
		// Nothing happens when the url parameter is empty.
		if(StringUtils.isNotEmpty(apurl)) {
			Intent it = new Intent();
			it.setAction(Intent.ACTION_VIEW);
			it.setData(Uri.parse(apurl));
			if (StringUtils.isNotEmpty(browser)) {
				// For example "a.b:a.b.Main" gives package "a.b" and class "a.b.Main". A value
				// without a colon makes index 1 throw, which falls back to launchIntent.
				String[] browserstrs = browser.split(":");
				try {
					String pkg = browserstrs[0];
					String clz = browserstrs[1];
					ComponentName component = new ComponentName(pkg, clz);
					if (canHandle(it, component, adContext.getActivity())) {
						it.setComponent(component);
						adContext.getActivity().startActivity(it);
					} else {
						launchIntent(it, adContext.getActivity());
					}
				} catch (Exception e) {
					launchIntent(it, adContext.getActivity());
				}	
			} else {
				launchIntent(it, adContext.getActivity());
			}
		}
	}

}
