/*
 * Receives the billing setup result started by GmPayManager.startSetup: on failure it shows the
 * cannot-connect toast and stops, on success it queries the inventory and hands the answer to
 * InventoryFinishedHandler.
 */
package oms.mmc.pay.gmpay;

import oms.mmc.R;
import oms.mmc.util.Log2;

/**
 * 监听设置成功的结果
 *
 */
class SetupFinishedHandler implements ResultCallback {
	final GmPayManager helper;

	SetupFinishedHandler(GmPayManager helper) {
		this.helper = helper;
	}

	@Override
	public void onResult(IabResult result) {
		Log2.debug(LOG, "Setup finished.");

		// 检测是否初始化成功
		if (!result.isSuccess()) {
			// Oh noes, there was a problem.
			Log2.error(LOG, "Problem setting up in-app billing: " + result);
			// The listener gets no notifyReady on this path, unlike after a failed inventory
			// query.
			SetupFinishedHandler.this.helper.showToast(SetupFinishedHandler.this.helper.context, R.string.oms_mmc_gm_pay_cannot_connect_title);
			return;
		}

		Log2.debug(LOG, "Setup successful. Querying inventory.");
		SetupFinishedHandler.this.helper.iabHelper.queryInventoryAsync(SetupFinishedHandler.this.helper.inventoryListener);
	}

	private static final String LOG = "GMPayManagerV3";

}
