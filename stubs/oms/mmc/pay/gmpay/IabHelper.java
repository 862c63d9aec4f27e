// Stand-in for Google's in-app billing helper (IabHelper). There is no Play store here: setup
// succeeds, the inventory is empty and every purchase comes back unpaid (user cancelled).
package oms.mmc.pay.gmpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class IabHelper {
    static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;

    boolean setupDone = false;

    public IabHelper(Context context, String base64PublicKey) {
    }

    public void enableDebugLogging(boolean enable) {
    }

    /**
     * Answers success at once on the calling thread, where Google's helper binds the billing
     * service and answers later.
     */
    public void startSetup(ResultCallback listener) {
        setupDone = true;
        listener.onResult(new IabResult(0, "Setup successful."));
    }

    public void queryInventoryAsync(InventoryListener listener) {
        listener.onQueryInventoryFinished(new IabResult(0, "Inventory refresh successful."), new Inventory());
    }

    public boolean subscriptionsSupported() {
        return false;
    }

    /**
     * Reports a cancel at once with no purchase and never opens the Play purchase screen that
     * Google's helper starts.
     */
    public void launchPurchaseFlow(Activity act, String sku, int requestCode, PurchaseFinishedListener listener, String payload) {
        listener.onPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_USER_CANCELED, "User canceled."), null);
    }

    public void launchSubscriptionPurchaseFlow(Activity act, String sku, int requestCode, PurchaseFinishedListener listener, String payload) {
        launchPurchaseFlow(act, sku, requestCode, listener, payload);
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void consumeAsync(Purchase purchase, ConsumeListener listener) {
        listener.onConsumeFinished(purchase, new IabResult(0, "Successful consume of sku " + purchase.getSku()));
    }

    public void consumeAsync(List<Purchase> purchases, ConsumeMultiListener listener) {
        List<IabResult> results = new ArrayList<IabResult>();
        for (Purchase purchase : purchases) {
            results.add(new IabResult(0, "Successful consume of sku " + purchase.getSku()));
        }
        listener.onConsumeMultiFinished(purchases, results);
    }

    public void dispose() {
        setupDone = false;
    }
}
