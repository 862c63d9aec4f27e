/*
 * Stand-in for the GDT ad SDK's com.qq.e.comm.AdContext, which no registry serves: the host an ad page
 * runs in, giving its context, its activity and the callback handlers keyed by URL path.
 */
package com.qq.e.comm;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

public abstract class AdContext {
	public abstract Context getContext();

	public abstract Activity getActivity();

	protected abstract Map<String, UrlHandler> getAdapters();
}
