/*
 * Handles the outcome of a purchase flow started by GmPayManager.purchase. A failed result shows
 * the error toast; responses 1 and -1005 go to notifyPaySuccess and every other failure to
 * notifyPayFailed with the purchase payload. A successful purchase is sorted by sku: consumables
 * are consumed first and delivered by ConsumeHandler, while non-consumables and subscriptions are
 * delivered at once.
 */
package oms.mmc.pay.gmpay;

import oms.mmc.util.Log2;

/**
 * 监听购买结果
 *
 */
class PurchaseFinishedHandler implements PurchaseFinishedListener {
	final GmPayManager helper;

	PurchaseFinishedHandler(GmPayManager helper) {
		this.helper = helper;
	}

	// 接管当支付完成的提示。
	@Override
	public void onPurchaseFinished(IabResult result, Purchase purchase) {
		Log2.debug(LOG, "Purchase finished: " + result + ", purchase: " + purchase);

		// 如果购买失败，需要err_msg
		if (result.isFailure()) {
			Log2.warn(LOG, "Error purchasing: " + result);

			// 显示Toast提示
			helper.showErrorToast(result);

			int status = result.getResponse();
			// purchase may be null here; notifyPaySuccess then sends a null order id.
			if (status == 1 || status == -1005) {
				// 用户取消了支付，通知监听
				helper.notifyPaySuccess(purchase);
			} else {
				// 充值失败，通知监听
				helper.notifyPayFailed(purchase != null ? purchase.payload : null, result);
			}
		} else if (purchase != null) {
			// 支付成功的代码的返回
			Log2.debug(LOG, "Purchase successful.");
			// Reached only when the result succeeded and a purchase exists; a successful result
			// without a purchase notifies no one.
			String productId = purchase.getSku();
			// A null or empty sku ends here with no listener callback.
			if (productId == null || "".equals(productId)) {
				return;
			}

			// 是可以消耗的
			if (helper.consumableSkus != null) {
				// The first match wins in the order consumable, non-consumable, subscription, so a
				// sku listed as both consumable and non-consumable is consumed, not delivered
				// directly.
				for (int i = 0; i < helper.consumableSkus.length; i++) {
					if (productId.equals(helper.consumableSkus[i])) {
						Log2.debug(LOG, "Purchase \u662f\u53ef\u4ee5\u6d88\u8017\u7684");
						helper.iabHelper.consumeAsync(purchase, helper.consumeListener);
						return;
					}
				}
			}

			// 不可消耗的
			if (helper.nonConsumableSkus != null) {
				for (int i = 0; i < helper.nonConsumableSkus.length; i++) {
					if (productId.equals(helper.nonConsumableSkus[i])) {
						Log2.debug(LOG, "Purchase \u662f\u4e0d\u53ef\u6d88\u8017\u7684");
						helper.deliverPurchase(purchase);
						return;
					}
				}
			}

			// 订阅
			if (helper.subscriptionSkus != null) {
				for (int i = 0; i < helper.subscriptionSkus.length; i++) {
					if (productId.equals(helper.subscriptionSkus[i])) {
						Log2.debug(LOG, "Purchase \u662f\u8ba2\u9605");
						helper.deliverPurchase(purchase);
						return;
					}
				}
			}

			// A sku found in no array is only logged; the listener hears nothing.
			Log2.error("\u652f\u4ed8\u6210\u529f\uff0c\u4f46\u5728\u521d\u59cb\u5316\u7684\u6570\u7ec4\u91cc\u627e\u4e0d\u5230\u8ba1\u8d39\u70b9!");
		}

	}
	private static final String LOG = "GMPayManagerV3";

}
