/*
 * Adapter run when a push notification is tapped: it redirects first, then reports the click in
 * the background.
 */
package oms.mmc.push.adapter;

import android.content.Context;
import android.content.Intent;

import oms.mmc.push.TrendsAdapter;

/**
 * 点击推送通知：跳转到enter_intent，并向服务器统计点击（PushRedirectTask）
 */
public class PushRedirectAdapter extends RedirectAdapter {
	public static void setPostIntent(Context context, Intent post) {
		post.putExtra("class_name", PushRedirectAdapter.class.getName());
		TrendsAdapter.setPostIntent(context, post);
	}

	@Override
	protected void onInit() {
		// The click report runs on its own thread after the redirect has started.
		redirect();
		new Thread(new PushRedirectTask(this)).start();
	}
}
