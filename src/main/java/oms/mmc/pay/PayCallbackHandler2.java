/*
 * Callback contract for a payment outcome: success, failure or cancel, each with the order number,
 * product id, server id and service content.
 */
package oms.mmc.pay;

interface PayCallbackHandler2 extends PayListener {
	
	void onPaySuccess(String oriderSn, String productId,
			String serverId, MMCPayController.ServiceContent sc);
	
	void onPayFailure(String oriderSn, String productId,
			String serverId, MMCPayController.ServiceContent sc);
	
	void onPayCancel(String oriderSn, String productId,
			String serverId, MMCPayController.ServiceContent sc);
	
}
