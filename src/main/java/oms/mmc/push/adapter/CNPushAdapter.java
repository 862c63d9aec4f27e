/*
 * Push adapter variant that sends action 2 to a click URL, action 4 to a fixed activity in the
 * app's own package, and falls back to a bundled plugin id string. Every action still returns the
 * base class's wrapping PendingIntent.
 */
package oms.mmc.push.adapter;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import oms.mmc.R;
import oms.mmc.util.SystemUtils;

public class CNPushAdapter extends PushAdapter {

	public PendingIntent action2(Intent postIntent, Context ctx) {
		// Copies action_content into click_url before wrapping.
		postIntent.putExtra("click_url",
				postIntent.getStringExtra("action_content"));
		return super.action2(postIntent, ctx);
	}

	public PendingIntent action4(Intent postIntent, Context ctx) {

		postIntent
				.setClassName(ctx,
						"oms.mmc.fortunetelling.cn.treasury.BaoKuActivity");
		return super.action4(postIntent, ctx);
	}

	public PendingIntent action5(Intent postIntent, Context ctx) {

		return super.action5(postIntent, ctx);
	}

	@Override
	public String getPluginId(Context ctx) {
		String pluginId = super.getPluginId(ctx);
		// An empty or missing meta-data id falls back to the string resource.
		if (SystemUtils.isEmpty(pluginId)) {
			return ctx.getString(R.string.oms_mmc_push_default_cn_id);
		}
		return pluginId;
	}

}
