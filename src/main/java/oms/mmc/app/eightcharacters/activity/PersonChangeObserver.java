/*
 * Reloads PersonManagerActivity's person list whenever the observed content changes. onChange is
 * dispatched through the Handler given to the constructor, so loadPersons runs on that handler's
 * thread.
 */
package oms.mmc.app.eightcharacters.activity;

import android.database.ContentObserver;
import android.os.Handler;

import oms.mmc.util.Log2;

class PersonChangeObserver extends ContentObserver {

	final PersonManagerActivity activity;

	PersonChangeObserver(PersonManagerActivity personManagerActivity,
			Handler handler) {
		super(handler);
		activity = personManagerActivity;
	}

	@Override
	public void onChange(boolean selfChange) {
		Log2.d("数据发生变化，重新加载用户数据");
		activity.loadPersons();
	}
}
