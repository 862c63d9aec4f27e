// Stand-in for Google's in-app billing helper: listener for the purchase flow.
package oms.mmc.pay.gmpay;

public interface PurchaseFinishedListener {
    void onPurchaseFinished(IabResult result, Purchase purchase);
}
