// Stand-in for Google's in-app billing helper: listener for the setup result.
package oms.mmc.pay.gmpay;

public interface ResultCallback {
    void onResult(IabResult result);
}
