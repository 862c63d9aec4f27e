/*
 * Service that hosts TrendsAdapter tasks: each start loads the class named by the class_name
 * extra, hands it this service, the intent and the start id, and calls its onStart. openCount
 * counts started tasks and each finish call lowers it; the service stops itself once the count
 * drops below 1, so each adapter must call finish when done. dataMap lets adapters share objects
 * across starts.
 */
package oms.mmc.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.HashMap;

public class TrendsService extends Service {
	private HashMap<String, Object> dataMap = new HashMap<String, Object>();
	private int openCount = 0;
	private HashMap<String, TrendsAdapter<TrendsService>> trendsAdapters = new HashMap<String, TrendsAdapter<TrendsService>>();

	/**
	 * A start whose adapter cannot be loaded calls this at once, which keeps the count balanced.
	 */
	public void finish() {
		this.openCount -= 1;
		if (this.openCount < 1)
			super.stopSelf();
	}

	public <T> T getData(String key) {
		Object val = this.dataMap.get(key);
		return (T) val;
	}

	public IBinder onBind(Intent intent) {
		return null;
	}

	public void onDestroy() {
		for (TrendsAdapter<TrendsService> adapter : this.trendsAdapters.values()) {
			adapter.onDestroy();
		}
		this.trendsAdapters.clear();
		super.onDestroy();
	}

	/**
	 * Uses the legacy onStart without calling super, and adapters that need it call superOnStart.
	 * A null intent does not count as an open.
	 */
	public void onStart(Intent intent, int startId) {
		if (intent != null) {
			this.openCount += 1;
			TrendsAdapter<TrendsService> trendsAdapter = null;
			String classname = intent.getStringExtra("class_name");
			if (classname != null) {
				try {
					Class<?> clazz = getClassLoader().loadClass(classname);
					// Classes that do not extend TrendsAdapter are ignored. The map keeps only the
					// latest adapter for each class name, and onDestroy reaches only those.
					if (TrendsAdapter.class.isAssignableFrom(clazz)) {
						trendsAdapter = (TrendsAdapter<TrendsService>) clazz
								.newInstance();
						this.trendsAdapters.put(classname, trendsAdapter);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (trendsAdapter != null) {
				trendsAdapter.setTrendsComponent(this);
				trendsAdapter.putData("intent", intent);
				trendsAdapter.putData("startId", Integer.valueOf(startId));
				trendsAdapter.onStart();
			} else {
				finish();
			}
		}
	}

	public void putData(String key, Object value) {
		this.dataMap.put(key, value);
	}

	public void superOnStart(Intent intent, int startId) {
		super.onStart(intent, startId);
	}
}
