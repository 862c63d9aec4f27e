/*
 * Base adapter that turns a push post intent into the PendingIntent shown with the notification,
 * with one method per action number. Each action wraps the post intent as the enter_intent extra
 * of an intent prepared by PushRedirectAdapter.setPostIntent, so a click starts a service instead
 * of the target. Subclasses override actions to reshape the post intent before wrapping. Action 3
 * first rewrites the post intent into a download task for TrendsService.
 */
package oms.mmc.push.adapter;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import java.util.List;

import oms.mmc.codec.Base64Codec;
import oms.mmc.util.AppUtils;
import oms.mmc.push.RemindReceiver;
import oms.mmc.push.TrendsService;

public class PushAdapter {
	private PendingIntent getDefaultPendingIntent(Intent postIntent, Context ctx) {
		Intent intent = new Intent();
		PushRedirectAdapter.setPostIntent(ctx, intent);
		intent.putExtra("enter_intent", postIntent);
		// The request code is the current time in ms truncated to int. It differs between calls
		// made in different milliseconds, so each notification gets its own PendingIntent instead
		// of FLAG_UPDATE_CURRENT overwriting the extras of an earlier one.
		PendingIntent pendingIntent = PendingIntent.getService(ctx, (int) System.currentTimeMillis(), intent,
				PendingIntent.FLAG_UPDATE_CURRENT);
		return pendingIntent;
	}

	/**
	 * Builds a short file name from a url, which must be non-null. While the string is longer than
	 * 16 chars, each pair of adjacent chars is replaced by their average and a trailing odd char
	 * is dropped: 40 chars become 20 then 10, and 17 become 8. For example, 'a' (97) and 'c' (99)
	 * average to 'b' (98). The result is Base64 encoded with =, / and + replaced by a, b and c, so
	 * it can serve as a file name.
	 */
	private String getUrlFileName(String url) {
		String tmpUrl = url;
		String ret = url;
		int fileRate = 2;
		// 反复将相邻两个字符取平均，直到长度不超过16
		while (tmpUrl.length() > 16) {
			ret = "";
			for (int i = 0; i < tmpUrl.length() / fileRate; i++) {
				ret += (char) ((tmpUrl.charAt(i * fileRate) + tmpUrl
						.charAt(i * fileRate + 1)) / fileRate);
			}
			tmpUrl = ret;
		}
		String c = Base64Codec.encode(tmpUrl.getBytes());
		c = c.replace('=', 'a');
		c = c.replace('/', 'b');
		c = c.replace('+', 'c');
		return c;
	}

	public PendingIntent action1(Intent postIntent, Context ctx) {
		return getDefaultPendingIntent(postIntent, ctx);
	}

	public PendingIntent action2(Intent postIntent, Context ctx) {
		return getDefaultPendingIntent(postIntent, ctx);
	}

	public PendingIntent action3(Intent postIntent, Context ctx) {
		// gotoDownload changes postIntent in place, so the wrapped intent already targets
		// TrendsService with DownloadAdapter as its task.
		gotoDownload(postIntent, ctx);
		return getDefaultPendingIntent(postIntent, ctx);
	}

	public PendingIntent action4(Intent postIntent, Context ctx) {
		return getDefaultPendingIntent(postIntent, ctx);
	}

	public PendingIntent action5(Intent postIntent, Context ctx) {
		return getDefaultPendingIntent(postIntent, ctx);
	}

	public String getPluginId(Context ctx) {
		// Reads pluginId from RemindReceiver's receiver meta-data and returns null when there is
		// none; subclasses replace that null with a resource default.
		Bundle metaData = AppUtils.getReceiverMetaData(ctx,
				RemindReceiver.class);
		if (metaData != null) {
			return metaData.getString("pluginId");
		}
		return null;
	}

	protected void gotoDownload(Intent postIntent, Context ctx) {
		postIntent.setClass(ctx, TrendsService.class);
		String url = postIntent.getStringExtra("action_content");
		String name = getUrlFileName(url);
		String title = postIntent.getStringExtra("push_title");
		// These extras are the ones DownloadAdapter.onStart reads, and version is fixed at "1".
		postIntent.putExtra("name", name);
		postIntent.putExtra("title", title);
		postIntent.putExtra("url", url);
		postIntent.putExtra("version", "1");

		// Adds the class_name and tag extras that TrendsService needs to pick DownloadAdapter.
		DownloadAdapter.setPostIntent(ctx, postIntent);
	}

	protected void openMMMarket(Intent postIntent, Context ctx) {
		// Points postIntent at a store, trying in order a store app's HotSaleActivity, a market
		// plugin's activity and finally a fixed web page. When a package exists but lacks the
		// activity, throwing NameNotFoundException sends control to the same fallback as a missing
		// package.
		String packagename = postIntent.getStringExtra("action_content");
		PackageManager packageManager = ctx.getPackageManager();
		postIntent.setAction(Intent.ACTION_VIEW);
		postIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			String MM_PACKAGE_NAME = "com.aspire.mm";
			PackageInfo packgeInfo;
			packgeInfo = packageManager.getPackageInfo(MM_PACKAGE_NAME,
					PackageManager.GET_ACTIVITIES);
			boolean isHasProcess = false;
			for (int i = 0; i < packgeInfo.activities.length; i++) {
				if ("com.aspire.mm.app.HotSaleActivity"
						.equals(packgeInfo.activities[i].name)) {
					isHasProcess = true;
					break;
				}
			}
			if (isHasProcess) {
				postIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				postIntent.setClassName("com.aspire.mm",
						"com.aspire.mm.app.HotSaleActivity");
				postIntent.setData(Uri.parse("market://details?id="
						+ packagename));
			} else {
				throw new PackageManager.NameNotFoundException();
			}
		} catch (PackageManager.NameNotFoundException e) {
			try {
				String MARKET_PLUGIN_PACKAGE_NAME = "oms.mmarket";
				PackageInfo mInfo;

				mInfo = packageManager.getPackageInfo(
						MARKET_PLUGIN_PACKAGE_NAME, PackageManager.GET_ACTIVITIES);

				boolean isHasProcess = false;
				for (int i = 0; i < mInfo.activities.length; i++) {
					if ("oms.mmarket.plugin.view.MarketInPluginActivtiy"
							.equals(mInfo.activities[i].name)) {
						isHasProcess = true;
						break;
					}
				}
				if (isHasProcess) {

					postIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					postIntent
							.setClassName("oms.mmarket",
									"oms.mmarket.plugin.view.MarketInPluginActivtiy");
					postIntent.setData(Uri.parse("market://details?id="
							+ packagename));
				} else {
					throw new PackageManager.NameNotFoundException();
				}
			} catch (PackageManager.NameNotFoundException e2) {
				String url = "http://a.10086.cn/pams2/l/s.do?gId=100002825101377100000572388300000863435&c=1427&j=l&p=72&blockId=17589&ver=2";
				postIntent.setData(Uri.parse(url));
				// Pins the intent to the first activity that can show the page; if none resolves,
				// no package is set.
				List<ResolveInfo> info = ctx.getPackageManager()
						.queryIntentActivities(postIntent,  PackageManager.MATCH_DEFAULT_ONLY);
				for (ResolveInfo resolveInfo : info) {
					String pname = resolveInfo.activityInfo.packageName;
					postIntent.setPackage(pname);
					break;
				}
			}
		}
	}
}
