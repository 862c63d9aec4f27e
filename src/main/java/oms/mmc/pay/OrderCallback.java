/*
 * Receives the outcome of an order upload: the reply content, or null when the request failed.
 */
package oms.mmc.pay;

public interface OrderCallback {
    void onOrderReceived(String payId);
}
