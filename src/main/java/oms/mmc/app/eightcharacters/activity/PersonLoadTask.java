/*
 * Builds the person manager's list off the UI thread. doInBackground loads all persons and all
 * orders for the "EightCharacters" app ID, and wraps each person in a PersonStatus. Every matching
 * order's buy item is added as a flag on that status. onPostExecute hands the list to the
 * activity's adapter. Both steps reach the activity only through a weak reference and stop if it
 * is gone or finishing.
 */
package oms.mmc.app.eightcharacters.activity;

import android.os.AsyncTask;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import oms.mmc.app.eightcharacters.sync.PersonStatus;
import app.order.OrderMap;
import app.order.OrderStore;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonProvider;

final class PersonLoadTask extends AsyncTask<Void,Void,List<PersonStatus>> {

	final PersonManagerActivity activity;

	/**
	 * Only this reference is read in the task methods, so a closed screen can be garbage-collected
	 * while the query runs.
	 */
	private final WeakReference<PersonManagerActivity> activityRef;

	public PersonLoadTask(PersonManagerActivity personManagerActivity,PersonManagerActivity activity) {
		this.activity = personManagerActivity;
		activityRef = new WeakReference<PersonManagerActivity>(activity);
	}

	@Override
	protected List<PersonStatus> doInBackground(Void... params) {
		PersonManagerActivity activity = activityRef.get();
		List<PersonStatus> personStatusList = null;
		
		// A null result tells onPostExecute to do nothing.
		if (activity == null || activity.isFinishing()) {
			return personStatusList;
		}
		
		personStatusList = new ArrayList<PersonStatus>();
		
		List<PersonMap> persons = PersonProvider.queryAllPersons(activity);
		List<OrderMap> orders = OrderStore.queryByAppId(activity, "EightCharacters");

		// 把与该人指纹相符的订单购买项记到其状态上
		for (PersonMap person : persons) {
			PersonStatus ps = new PersonStatus(person);
			for (OrderMap order : orders) {
				// An order matches on either fingerprint. Two matching orders for one person give
				// two addFlag calls, one per order's "order_buy_item" value.
				if (order.getFingerPrint().equals(person.getFingerPrint2())|| order.getFingerPrint().equals(person.getFingerPrint())) {
					ps.addFlag(order.getInt("order_buy_item"));
				}
			}
			personStatusList.add(ps);
		}
		
		return personStatusList;
	}
	
	@Override
	protected void onPostExecute(List<PersonStatus> result) {
		if (result != null) {
			PersonManagerActivity activity = activityRef.get();
			// Checked again, because the activity can finish while the background work runs.
			if (activity == null || activity.isFinishing()) {
				return;
			}
			
			activity.adapter.setData(result);
		}
	}
}
