/*
 * Runs after the inventory query that follows setup. On failure it shows the error toast and calls
 * notifyReady without reading the inventory. On success each owned non-consumable and subscription
 * sku is delivered at once, while owned consumables are gathered into one list and consumed
 * together, their delivery left to ConsumeMultiHandler. notifyReady is called at the end without
 * waiting for that consumption.
 */
package oms.mmc.pay.gmpay;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.util.Log2;

/**
 * 监听查询的完成
 *
 */
class InventoryFinishedHandler implements InventoryListener {
	final GmPayManager helper;

	InventoryFinishedHandler(GmPayManager helper) {
		this.helper = helper;
	}

	// 当Inventory查询完成后
	@Override
	public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
		Log2.debug(LOG, "Query inventory finished.");

		// 查询Inventory失败
		if (result.isFailure()) {
			Log2.warn(LOG, "Failed to query inventory: " + result);
			helper.showErrorToast(result);
			// notifyReady runs on this path too, and nothing from the inventory is delivered.
			InventoryFinishedHandler.this.helper.notifyReady();
			return;
		}

		// 有效查询
		Log2.debug(LOG, "Query inventory was successful.");

		// 非消耗品
		if (InventoryFinishedHandler.this.helper.nonConsumableSkus != null) {
			// Each sku the inventory reports as purchased is delivered without being consumed; a
			// null array skips the group.
			for (int i = 0; i < InventoryFinishedHandler.this.helper.nonConsumableSkus.length; i++) {
				if (inventory.hasPurchase(InventoryFinishedHandler.this.helper.nonConsumableSkus[i])) {
					Purchase p = inventory.getPurchase(InventoryFinishedHandler.this.helper.nonConsumableSkus[i]);
					InventoryFinishedHandler.this.helper.deliverPurchase(p);
				}
			}
		}
		// 订阅品
		if (InventoryFinishedHandler.this.helper.subscriptionSkus != null) {
			for (int i = 0; i < InventoryFinishedHandler.this.helper.subscriptionSkus.length; i++) {
				if (inventory.hasPurchase(InventoryFinishedHandler.this.helper.subscriptionSkus[i])) {
					Purchase p = inventory.getPurchase(InventoryFinishedHandler.this.helper.subscriptionSkus[i]);
					InventoryFinishedHandler.this.helper.deliverPurchase(p);
				}
			}
		}
		// 消耗品
		if (InventoryFinishedHandler.this.helper.consumableSkus != null) {
			// 首先找到所有的gas
			List<Purchase> purchases = new ArrayList<Purchase>();
			// With consumables {a, b} and only b owned, the list holds b's purchase alone and one
			// consumeAsync call handles it.
			for (int i = 0; i < InventoryFinishedHandler.this.helper.consumableSkus.length; i++) {
				if (inventory.hasPurchase(InventoryFinishedHandler.this.helper.consumableSkus[i])) {
					Log2.debug(LOG, "We have gas. Consuming it.");
					purchases.add(inventory.getPurchase(InventoryFinishedHandler.this.helper.consumableSkus[i]));
				}
			}
			// An empty list makes no consume call.
			if (!purchases.isEmpty()) {
				InventoryFinishedHandler.this.helper.iabHelper.consumeAsync(purchases, InventoryFinishedHandler.this.helper.consumeMultiListener);
			}
		}
		Log2.debug(LOG, "Initial inventory query finished; enabling main UI.");
		// Reached whether or not consumption has finished; consumed items are delivered later by
		// ConsumeMultiHandler.
		InventoryFinishedHandler.this.helper.notifyReady();
	}

	private static final String LOG = "GMPayManagerV3";
}
