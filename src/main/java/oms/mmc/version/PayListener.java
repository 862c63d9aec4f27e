/*
 * Callbacks a PayVersion fires when payment starts, reports a message, and finishes.
 */
package oms.mmc.version;

public interface PayListener {


    void onPayStart();

    void onMessage(String msg);

    void onFinish();
}
