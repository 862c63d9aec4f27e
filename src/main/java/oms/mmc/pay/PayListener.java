/*
 * Callbacks for the three payment outcomes; each carries the product id, the serverid value and
 * the decoded service content, any of which can be null.
 */
package oms.mmc.pay;

import oms.mmc.pay.MMCPayController.ServiceContent;

public interface PayListener {
    void onPaySuccess(String productId, String gmProductId, ServiceContent serviceContent);

    void onPayPending(String productId, String gmProductId, ServiceContent serviceContent);

    void onPayFailure(String productId, String gmProductId, ServiceContent serviceContent);
}
