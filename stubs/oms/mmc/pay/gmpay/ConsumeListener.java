// Stand-in for Google's in-app billing helper: listener for the consumption.
package oms.mmc.pay.gmpay;

public interface ConsumeListener {
    void onConsumeFinished(Purchase purchase, IabResult result);
}
