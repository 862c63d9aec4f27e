/*
 * Task run in TrendsService that starts the intent stored as enter_intent in its own start intent,
 * then finishes. onStart calls the service's superOnStart, redirect launches the target, and
 * finish lets the service stop when no other task is open.
 */
package oms.mmc.push.adapter;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import oms.mmc.push.TrendsAdapter;
import oms.mmc.push.TrendsService;

public class RedirectAdapter extends TrendsAdapter<TrendsService> {
	public static void setPostIntent(Context context, Intent post) {
		post.putExtra("class_name", RedirectAdapter.class.getName());
		TrendsAdapter.setPostIntent(context, post);
	}

	private void startToComponent(Intent intent) {
		// A target whose class loads here and extends Service is started as a service. Everything
		// else is started as an activity in a new task, which a service context requires; that
		// includes classes that fail to load and intents without a component.
		if (intent.getComponent() != null) {
			String classname = intent.getComponent().getClassName();
			if (classname != null) {
				Class<?> clazz = null;
				try {
					clazz = Class.forName(classname);
					if (Service.class.isAssignableFrom(clazz)) {
						getTrendsComponent().startService(intent);
						return;
					}
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
			}
		}
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		getTrendsComponent().startActivity(intent);
	}

	protected Intent getEnterIntent() {
		// Returns null when the start intent lacks enter_intent.
		Intent post = getIntent().getParcelableExtra("enter_intent");
		return post;
	}

	protected Intent getIntent() {
		Intent intent = getData("intent");
		return intent;
	}

	protected void onInit() {
		// finish follows redirect directly, so the open is released even though the started target
		// keeps running.
		redirect();
		getTrendsComponent().finish();
	}

	public void onStart() {
		Intent intent = getIntent();
		getTrendsComponent().superOnStart(intent, (Integer) getData("startId"));
		onInit();
	}

	protected void redirect() {
		Intent post = getEnterIntent();
		startToComponent(post);
	}
}
