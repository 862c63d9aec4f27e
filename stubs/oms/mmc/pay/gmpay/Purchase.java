// Stand-in for Google's in-app billing helper (Purchase): one purchase as the store reports it.
package oms.mmc.pay.gmpay;

public class Purchase {
    String orderId;
    String sku;
    String payload;
    String signature;
    String originalJson;

    /**
     * Stores each field as given, where Google's Purchase parses them from the JSON.
     */
    public Purchase(String orderId, String sku, String payload, String originalJson, String signature) {
        this.orderId = orderId;
        this.sku = sku;
        this.payload = payload;
        this.originalJson = originalJson;
        this.signature = signature;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSku() {
        return sku;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    @Override
    public String toString() {
        return "Purchase:" + originalJson;
    }
}
