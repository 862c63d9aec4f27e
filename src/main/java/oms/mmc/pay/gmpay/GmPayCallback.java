/*
 * Events of one Google Play payment flow, in order: ready, purchase data delivered, then success,
 * pending or failure.
 */
package oms.mmc.pay.gmpay;

import oms.mmc.pay.PayListener2;

/**
 * Google Play 支付回调: 准备好、购买送达(开发者附加数据即订单号)、成功、待定、失败
 */
public interface GmPayCallback extends PayListener2 {

    void onReady();

    void onPurchase(String payId, int responseCode, String receipt, String signature);

    void onSuccess(String payId);

    void onPending(String payId, String orderId);

    void onFailure(String orderId);
}
