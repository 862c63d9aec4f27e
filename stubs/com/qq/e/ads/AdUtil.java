/*
 * Stand-in for the GDT ad SDK's com.qq.e.ads.AdUtil, which no registry serves: keeps when the last ad
 * unit started and adds the time since then to a query as the page's 'lt' entry.
 */
package com.qq.e.ads;

import android.content.Context;

class AdUtil {
	static long startTime;

	static String buildExtraParams(Context context) {
		return "'lt':'" + (System.currentTimeMillis() - startTime) + "'";
	}
}
