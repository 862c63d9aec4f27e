/*
 * Push adapter variant that sends action 2 to a click URL and action 5 to an app store details
 * page. It uses a bundled plugin id string when the meta-data has none. Each action still returns
 * the base class's wrapping PendingIntent.
 */
package oms.mmc.push.adapter;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import oms.mmc.R;
import oms.mmc.util.SystemUtils;

public class GMPushAdapter extends PushAdapter {

	public PendingIntent action2(Intent postIntent, Context ctx) {
		postIntent.putExtra("click_url",
				postIntent.getStringExtra("action_content"));
		return super.action2(postIntent, ctx);
	}

	public PendingIntent action4(Intent postIntent, Context ctx) {
		return super.action4(postIntent, ctx);
	}

	public PendingIntent action5(Intent postIntent, Context ctx) {
		String packagename = postIntent.getStringExtra("action_content");
		postIntent.setAction(Intent.ACTION_VIEW);
		postIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		postIntent.setClassName("com.android.vending",
				"com.google.android.finsky.activities.MainActivity");
		postIntent.setData(Uri.parse("market://details?id=" + packagename));
		return super.action5(postIntent, ctx);
	}

	@Override
	public String getPluginId(Context ctx) {
		String pluginId = super.getPluginId(ctx);
		if (SystemUtils.isEmpty(pluginId)) {
			// An empty or missing meta-data id falls back to the string resource.
			return ctx.getString(R.string.oms_mmc_push_default_cm_id);
		}
		return pluginId;
	}

}
