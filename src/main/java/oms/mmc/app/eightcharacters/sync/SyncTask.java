/*
 * Pulls this device's order records from the pay server and merges them into the local order and
 * person stores, then reports through the manager's RestoreCallback. It ends one of three ways. No
 * data reports false. Data whose MD5 equals the stored last_data_md5 reports true with no local
 * writes. New data is imported, its MD5 is stored, and true is reported.
 */
package oms.mmc.app.eightcharacters.sync;

import java.util.HashMap;
import java.util.List;

import oms.mmc.app.eightcharacters.pay.BaziPresenter;
import oms.mmc.device.DeviceUtils;
import app.order.OrderMap;
import app.order.OrderStore;
import oms.mmc.pay.OrderContentData;
import oms.mmc.pay.OrderRecoverData;
import oms.mmc.pay.PayOrderManager;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonProvider;
import oms.mmc.util.Log2;
import oms.mmc.util.SystemUtils;

/**
 * 同步数据
 */
class SyncTask implements Runnable {
    final SyncManager manager;

    SyncTask(final SyncManager SyncManager) {
        this.manager = SyncManager;
    }

    @Override
	public void run() {
		// A blocking server request, which is why this runs on the thread started by startRestore.
		final OrderRecoverData recoverData = PayOrderManager.getInstance(manager.context).requestOrder(null, null, SystemUtils.getStoredDeviceId(manager.context), BaziPresenter.CHANNEL_ID, DeviceUtils.getDeviceSn(manager.context));
		final String lastDataMd5 = manager.preferences.getString("last_data_md5", null);
		if (recoverData == null) {
			// 没数据可恢复
			if (Log2.debug) {
				Log2.debug("--->没有要恢复的数据");
			}
			if (manager.listener != null) {
				manager.listener.onRestoreFinished(false);
			}
		} else if (lastDataMd5 != null && lastDataMd5.equals(recoverData.getDataMd5())) {
			// 上次已经同步过这次数据了，不需要重复同步
			if (Log2.debug) {
				Log2.debug("--->上次已经同步");
			}
			if (manager.listener != null) {
				manager.listener.onRestoreFinished(true);
			}
		} else {
			final List<OrderContentData> contents = recoverData.getOrderContentDatas();
			// 下面是将恢复下来的数据处理一下，入库
			final List<PersonMap> maps = PersonProvider.queryAllPersons(manager.context);
			final HashMap<String, PersonMap> mapHashMap = new HashMap<String, PersonMap>();
			for (PersonMap map : maps) {
				// Local persons are indexed by getFingerPrint2, the same key used for restored
				// persons below, so the lookup into pm finds people already stored.
				mapHashMap.put(map.getFingerPrint2(), map);
			}
			for (final OrderContentData data : contents) {
				// Only records of import type bazipaipan are imported; the others are logged when
				// Log2.debug is set, and skipped.
				if (!data.getImportType().equals("bazipaipan")) {
					if (Log2.debug) {
						Log2.debug("importtype:" + data.getImportType());
					}
					continue;
				}
				final String id = data.getServerId();
				//  解析服务器返回的数据
				final PersonMap personMap = BaziPresenter.toPersonMap(data.getServiceContent());
				if (personMap != null) {
					// 保存服务订单为本地订单
					for (int i = 0; i < BaziPresenter.PAY_CODES.length; i++) {
						// The server id is looked up in PAY_CODES and mapped to ITEM_FLAGS at the
						// same index; an id with no match stores no order, though the person may
						// still be added.
						if (BaziPresenter.PAY_CODES[i].equals(id)) {
							final int buyId = BaziPresenter.ITEM_FLAGS[i];
							final OrderMap cityMap = OrderMap.newInstance(personMap.getFingerPrint2(), "EightCharacters");
							cityMap.putInt("order_buy_item", buyId);
							OrderStore.insertOrder(manager.context, cityMap);
							break;
						}
					}
					// The person is inserted only when no person stored before this run has the
					// same fingerprint.
					final PersonMap pm = mapHashMap.get(personMap.getFingerPrint2());
					if (pm == null) {
						// 本地没有此人，添加之
						PersonProvider.insertPerson(manager.context, personMap);
					}
				}
			}
			// Saved only after the whole loop, so if anything throws during the import the MD5 is
			// not stored and the next restore processes the same data again.
			manager.preferences.edit().putString("last_data_md5", recoverData.getDataMd5()).commit();
			
			if (manager.listener != null) {
				manager.listener.onRestoreFinished(true);
			}
		}
	}
}
