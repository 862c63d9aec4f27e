/*
 * Handles the result of consuming one purchase: on success the manager delivers the purchase to
 * its listener, on failure it reports through notifyPayFailed.
 */
package oms.mmc.pay.gmpay;

import oms.mmc.util.Log2;

/**
 * 单个商品被消耗后执行的操作
 *
 */
class ConsumeHandler implements ConsumeListener {
	final GmPayManager helper;

	ConsumeHandler(GmPayManager helper) {
		this.helper = helper;
	}

	@Override
	public void onConsumeFinished(Purchase purchase, IabResult result) {
		Log2.debug(LOG, "Consumption finished. Purchase: " + purchase + ", result: " + result);

		if (result.isSuccess()) {
			Log2.debug(LOG, "Consumption successful. Provisioning.");
			ConsumeHandler.this.helper.deliverPurchase(purchase);
		} else {
			Log2.warn(LOG, "Error while consuming: " + result);
			// The failure report carries the Google order id and the response code, not the
			// payload.
			ConsumeHandler.this.helper.notifyPayFailed(purchase.getOrderId(), result);
		}
		Log2.debug(LOG, "End consumption flow.");
	}

	private static final String LOG = "GMPayManagerV3";
}
