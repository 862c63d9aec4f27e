/*
 * Plain holder of one order's fields; they are package-private, so code in the pay package reads
 * them directly.
 */
package oms.mmc.pay;

/**
 * 要上传到服务器的一条旧订单记录.
 */
public class UploadRecord {
    String orderSn;
    String price;
    String productId;
    String serverId;
    MMCPayController.ServiceContent serviceContent;

    /**
     * Note the argument order: serverId comes before productId, while the fields list them the
     * other way round.
     */
    public UploadRecord(String orderSn, String price, String serverId, String productId, MMCPayController.ServiceContent serviceContent) {
        this.orderSn = orderSn;
        this.price = price;
        this.productId = productId;
        this.serverId = serverId;
        this.serviceContent = serviceContent;
    }
}
