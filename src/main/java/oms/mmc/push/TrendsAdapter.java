/*
 * Base class for tasks that run inside a host component T, which is TrendsService in the shown
 * subclasses. The host fills the per-instance data map, for example with the start intent and id,
 * and calls the empty lifecycle hooks that subclasses override. setPostIntent tags an intent and
 * points it at TrendsService.
 */
package oms.mmc.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;

public class TrendsAdapter<T extends Context> {
	private HashMap<String, Object> dataMap = new HashMap<String, Object>();
	private static int trendsId = 0;

	public static void setPostIntent(Context context, Intent intent) {
		// The counter is static per process, so tags run trends_1, trends_2 and so on.
		TrendsAdapter.trendsId += 1;
		intent.putExtra("TrendsAdapter", "trends_" + TrendsAdapter.trendsId);
		intent.setClass(context, TrendsService.class);
	}

	private T trendsComponent;

	public void finish() {
	}

	/**
	 * The cast is unchecked: a wrong V fails with ClassCastException at the caller's assignment,
	 * and a missing key gives null.
	 */
	public <V> V getData(String key) {
		@SuppressWarnings("unchecked")
		V value = (V) this.dataMap.get(key);
		return (V) value;
	}

	public T getTrendsComponent() {
		return (T) this.trendsComponent;
	}

	public void onCreate(Bundle savedInstanceState) {
	}

	public void onDestroy() {
	}

	public void onStart() {
	}

	public void onStop() {
	}

	public void putData(String key, Object value) {
		this.dataMap.put(key, value);
	}

	public void setTrendsComponent(T trendsComponent) {
		this.trendsComponent = trendsComponent;
	}
}
