/*
 * Listener for a payment flow: start, progress messages, a final status with message, and errors.
 */
package oms.mmc.pay;

public interface PayListener2 {

    void onStart();

    void onMessage(final String msg);

    void onResult(final String status, final String message);

    void onError(final String errorMsg);
}
