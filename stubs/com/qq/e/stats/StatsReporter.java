/*
 * Stand-in for the GDT ad SDK's com.qq.e.stats.StatsReporter (MTA statistics), which no registry
 * serves: logs the app id and events and sends nothing.
 */
package com.qq.e.stats;

import android.content.Context;
import android.util.Log;

public class StatsReporter {
	private static final String TAG = "StatsReporter";

	public static void init() {
		Log.d(TAG, "init");
	}

	public static void setAppId(Context context, String appId) {
		Log.d(TAG, "app id " + appId);
	}

	public static void report(String event, String type) {
		Log.d(TAG, "event " + event + " " + type);
	}
}
