/*
 * Stand-in for the GDT ad SDK's settings (com.qq.e.config.SdkConfig, which the SDK also names
 * com.qq.e.util.SdkConfig), which no registry serves: the log level and MTA switch that the fetched
 * ad config sets, and where the page's SDK script is loaded from.
 */
package com.qq.e.config;

public class SdkConfig {
	public static int logLevel;
	public static boolean mtaReportEnabled = true;

	public static String getScriptBase() {
		return "http://ads.example/mob/sdk/";
	}

	public static String getScriptSuffix(String jsVersion) {
		return jsVersion == null || jsVersion.length() == 0 ? "" : "?v=" + jsVersion;
	}
}
