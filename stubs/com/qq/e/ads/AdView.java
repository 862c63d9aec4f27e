/*
 * Stand-in for the GDT ad SDK's com.qq.e.ads.AdView, which no registry serves: the ad unit the
 * interstitial builds its page from; everything it does is AdManager's.
 */
package com.qq.e.ads;

import android.content.Context;

public class AdView extends AdManager {
	public AdView(Context context, AdSize adSize, String posId) {
		super(context, adSize, posId);
	}
}
