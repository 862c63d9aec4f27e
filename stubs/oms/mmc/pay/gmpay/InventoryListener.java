// Stand-in for Google's in-app billing helper: listener for the inventory query.
package oms.mmc.pay.gmpay;

public interface InventoryListener {
    void onQueryInventoryFinished(IabResult result, Inventory inventory);
}
