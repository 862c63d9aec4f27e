/*
 * Loads ad settings saved in the private "adconfig" preferences and copies the log level and
 * stats-report switch into the global SdkConfig. It keeps the config URL, script version and
 * display value, then starts BannerConfigTask on the config URL.
 */
package com.qq.e.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.qq.e.config.SdkConfig;

public final class AdConfig {

	static final String[] CONFIG_KEYS = { "confurl", "jsver", "detectDownload",
			"adshowtouser", "adlog", "reportmta" };
	private String confUrl;
	private String jsVersion;
	private String showToUser;
	Context context;

	protected AdConfig(Context context) {
		SharedPreferences config = context.getSharedPreferences("adconfig",
				Context.MODE_PRIVATE);
		confUrl = config.getString("confurl",
				"http://config.example/mob/sdk/1.3/version.js");
		jsVersion = config.getString("jsver", "");
		config.getString("noDetectDownload", "");
		showToUser = config.getString("adshowtouser", "");
		String logLevel = config.getString("adlog", "");
		// Only the stored values "1" and "0" change the log level, so an empty or other value
		// leaves SdkConfig.logLevel as it was.
		if (logLevel.equals("1")) {
			SdkConfig.logLevel = 1;
		} else if (logLevel.equals("0")) {
			SdkConfig.logLevel = 0;
		}
		// Reporting stays on unless "0" is stored, so a missing key turns it on.
		if (!config.getString("reportmta", "").equals("0")) {
			SdkConfig.mtaReportEnabled = true;
		} else {
			SdkConfig.mtaReportEnabled = false;
		}
		this.context = context;
		new BannerConfigTask(this, (byte) 0).execute(confUrl);
	}

	public final String getJsVersion() {
		return jsVersion;
	}

	public final String getShowToUser() {
		return showToUser;
	}
}
