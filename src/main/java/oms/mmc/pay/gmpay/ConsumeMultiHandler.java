/*
 * Handles the results of consuming several purchases at once, delivering each consumed purchase or
 * reporting its failure through the manager.
 */
package oms.mmc.pay.gmpay;

import java.util.List;

import oms.mmc.util.Log2;

/**
 * 多个商品被消耗后执行的操作
 *
 */
class ConsumeMultiHandler implements ConsumeMultiListener {
	final GmPayManager helper;

	ConsumeMultiHandler(GmPayManager aParent) {
		this.helper = aParent;
	}

	@Override
	public void onConsumeMultiFinished(List<Purchase> purchases, List<IabResult> results) {
		Log2.debug("start multi consumption flow");
		// Purchases and results are paired by index, so results must hold at least as many entries
		// as purchases; a failure for one purchase does not stop the rest.
		for (int i = 0; i < purchases.size(); i++) {
			Purchase purchase = purchases.get(i);
			IabResult result = results.get(i);

			Log2.debug(LOG, "Consumption finished. Purchase: " + purchase + ", result: " + result);

			// 是否成功
			if (result.isSuccess()) {
				Log2.debug(LOG, "Consumption successful. Provisioning.");
				ConsumeMultiHandler.this.helper.deliverPurchase(purchase);
			} else {
				Log2.warn(LOG, "Error while consuming: " + result);
				ConsumeMultiHandler.this.helper.notifyPayFailed(purchase.getOrderId(), result);
			}
		}
		Log2.debug(LOG, "End multi consumption flow.");
	}

	private static final String LOG = "GMPayManagerV3";
}
