/*
 * Checks connectivity through ConnectivityManager's active network. A null context or a missing
 * manager counts as no network and gives false.
 */
package oms.mmc.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

	public static NetworkInfo getActiveNetworkInfo(Context ctx) {
		if (ctx == null)
			return null;

		ConnectivityManager mgr = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (mgr == null) {
			return null;
		}

		return mgr.getActiveNetworkInfo();
	}

	/**
	 * 判断是否有网路可用 如果isWlanOnly＝true，则只要求是wifi可用 如果isWlanOnly=false,则要求有任意网络可用
	 * 
	 * @param isWlanOnly
	 */
	public static boolean isNetworkAvailable(Context ctx, boolean isWlanOnly) {
		NetworkInfo netInfo = getActiveNetworkInfo(ctx);

		boolean isOK = false;

		if (netInfo != null) {
			if (!isWlanOnly) {
				isOK = netInfo.isAvailable();
			} else if (isWlanOnly) {
				// In WLAN-only mode, only an active network of type Wi-Fi counts. An active mobile
				// network gives false.
				isOK = (netInfo.getType() == ConnectivityManager.TYPE_WIFI) ? netInfo.isAvailable() : false;
			}
		}

		return isOK;
	}
}
