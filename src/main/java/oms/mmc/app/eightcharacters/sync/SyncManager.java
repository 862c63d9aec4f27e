/*
 * Moves locally stored paid orders to the pay server and pulls them back. isSynced reports whether
 * an old order file still needs uploading, and sync uploads the orders and then records the sync
 * flag. startRestore runs SyncTask on a new thread, which reads context, preferences and listener
 * straight from this object. buildUploadItems pairs each local order with its person by
 * fingerprint and turns the order's item into a pay code.
 */
package oms.mmc.app.eightcharacters.sync;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oms.mmc.app.eightcharacters.pay.BaziPresenter;
import oms.mmc.common.RestoreCallback;
import app.order.OrderMap;
import app.order.OrderStore;
import oms.mmc.pay.MMCPayController;
import oms.mmc.pay.PayOrderManager;
import oms.mmc.pay.UploadRecord;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonProvider;
import oms.mmc.util.Log2;
import oms.mmc.util.SystemUtils;

/**
 * 同步管理者
 */
public class SyncManager {
	Context context;
	SharedPreferences preferences;
	RestoreCallback listener;
	
	public SyncManager(Context context, RestoreCallback listener) {
		// Keeps the application context, so this manager, which SyncTask's thread holds on to,
		// keeps no Activity alive.
		this.context = context.getApplicationContext();
		this.preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
		this.listener = listener;
	}
	
	/**
	 * Leaves listener null; SyncTask then restores without reporting completion.
	 */
	public SyncManager(Context context) {
		this.context = context.getApplicationContext();
		this.preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
	}
	
	/**
	 * 本地是否与服务器同步
	 */
	public boolean isSynced() {
		// 检查旧订单数据是否存在，不存在则不需要同步
		final File file = context.getDatabasePath("oms_mmc_ordermap.dat");
		boolean isSyncd = true;
		// With no old order file there is nothing to upload, so true is stored and returned.
		// Otherwise the stored flag decides, and it is false until sync() has run.
		if (!file.exists()) {
			Log2.info("旧订单还没同步");
			preferences.edit().putBoolean("issync", isSyncd).commit();
		} else {
			isSyncd = preferences.getBoolean("issync", false);
		}
		return isSyncd;
	}
	
	/**
	 * 上传本地订单信息到服务器
	 */
	public void uploadData() {
		PayOrderManager payManager = PayOrderManager.getInstance(context);
		List<UploadRecord> list = buildUploadItems();
		// An empty list skips the server call entirely.
		if (!list.isEmpty()) {
			payManager.saveUploadRecords(BaziPresenter.CHANNEL_ID, null, null, SystemUtils.getStoredDeviceId(context), list);
		}
	}
	
	/**
	 * 上传旧订单，然后记下已同步
	 */
	public void sync() {
		uploadData();
		// The flag is written after uploadData returns; no result of the upload is checked here.
		preferences.edit().putBoolean("issync", true).commit();
	}
	
	/**
	 * 开始拉取服务器数据，拉取完成后回调
	 */
	public void startRestore() {
		// SyncTask runs off the caller's thread, so onRestoreFinished is delivered on this new
		// thread, not on the main thread.
		new Thread(new SyncTask(this)).start();
	}
	
	/**
	 *  获取订单数据，构造UploadItem实体的集合，以便上传到服务器
	 */
	public List<UploadRecord> buildUploadItems() {
		//  获取本地人员
		List<PersonMap> persons = PersonProvider.queryAllPersons(context);
		HashMap<String, PersonMap> personMap = new HashMap<String, PersonMap>();
		// Persons without a fingerprint are left out; if two share one, the later person in the
		// list replaces the earlier.
		for (PersonMap personmap : persons) {
			final String fingerPrint1 = personmap.getFingerPrint();
			if (fingerPrint1 != null) {
				personMap.put(fingerPrint1, personmap);
			}
		}
		//  获取本地订单
		List<OrderMap> maps = OrderStore.queryAll(context);
		List<UploadRecord> uploadItems = new ArrayList<UploadRecord>();
		for (OrderMap map : maps) {
			PersonMap person = personMap.get(map.getFingerPrint());
			//  找不到订单对应的人员
			if (person == null) {
				Log2.error("pseron is null :" + map.getFingerPrint());
				continue;
			}
			Log2.log((Object) "Bazi", "发现订单：" + person.getName());
			String importType = null;
			//  获取购买商品的ID
			int itemId = map.getInt("order_buy_item");
			//  查找商品ID对应的计费点
			for (int i = 0; i < BaziPresenter.ITEM_FLAGS.length; i++) {
				// ITEM_FLAGS and PAY_CODES are parallel arrays: a match at index i picks
				// PAY_CODES[i], so an itemId equal to ITEM_FLAGS[2] gives PAY_CODES[2]. The first
				// match wins.
				if (itemId == BaziPresenter.ITEM_FLAGS[i]) {
					importType = BaziPresenter.PAY_CODES[i];
					break;
				}
			}
			// Orders whose item matches nothing are logged and left out of the upload list.
			if (importType == null) {
				Log2.info("没找到计费点！");
			} else {
				final MMCPayController.ServiceContent serviceMap = BaziPresenter.buildServiceContent(person.getName(), person.getGender(), BaziPresenter.DATE_TIME_FORMAT.format(person.getDateTime()));
				final UploadRecord item = new UploadRecord(null, SystemUtils.getStoredDeviceId(context), BaziPresenter.CHANNEL_ID, importType, serviceMap);
				uploadItems.add(item);
			}
		}
		return uploadItems;
	}
}
