// Stand-in for Google's in-app billing helper: listener for the multi consumption.
package oms.mmc.pay.gmpay;

public interface ConsumeMultiListener {
    void onConsumeMultiFinished(java.util.List<Purchase> purchases, java.util.List<IabResult> results);
}
