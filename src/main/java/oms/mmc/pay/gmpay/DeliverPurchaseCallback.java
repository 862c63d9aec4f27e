/*
 * Adapts an IabResult callback to a BooleanResultListener by passing on only isSuccess; initialize
 * uses it to report the billing setup result.
 */
package oms.mmc.pay.gmpay;

final class DeliverPurchaseCallback implements ResultCallback {
	final BooleanResultListener listener;

	DeliverPurchaseCallback(BooleanResultListener listener) {
		this.listener = listener;
	}

	@Override
	public void onResult(IabResult result) {
		this.listener.onResult(result.isSuccess());
	}
}
