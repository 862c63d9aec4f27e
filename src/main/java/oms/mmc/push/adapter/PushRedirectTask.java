/*
 * Runnable that reports a notification click. It reads the owner's enter intent, posts its push_id
 * and pluginId and the device IMEI as JSON through HttpPostData, and reads the reply's status. Any
 * failure inside the request is only printed. Afterwards the owner's host component finish runs
 * whether or not the request succeeded.
 */
package oms.mmc.push.adapter;

import android.content.Intent;

import oms.mmc.util.ImeiProvider;
import oms.mmc.push.data.HttpPostData;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

class PushRedirectTask implements Runnable {
	final PushRedirectAdapter owner;
	private Intent enterIntent;

	PushRedirectTask(PushRedirectAdapter owner) {
		this.owner = owner;
	}

	public void run() {
		this.enterIntent = this.owner.getEnterIntent();
		String imei = ImeiProvider.getImei(owner.getTrendsComponent(), true);
		try {
			HttpPostData data = new HttpPostData();
			JSONObject jsonData = new JSONObject();
			// push_id defaults to -1 when absent.
			int push_id = this.enterIntent.getIntExtra("push_id", -1);
			jsonData.put("id", push_id);
			String pluginId = this.enterIntent.getStringExtra("pluginId");
			jsonData.put("pluginId", pluginId);
			jsonData.put("mobileid", imei);
			String s = data.getData(new BasicNameValuePair("secretKey",
					"AndroidNotice_tjClick"), new BasicNameValuePair("data",
					jsonData.toString()), new BasicNameValuePair("action",
					"AndroidNotice_tjClick"));
			JSONObject jsobj = new JSONObject(s);
			// The status is only read and its value is not used; a reply without it throws, and
			// the exception is caught.
			jsobj.getInt("status");
		} catch (Exception e) {
			e.printStackTrace();
		}
		this.owner.getTrendsComponent().finish();
	}
}
