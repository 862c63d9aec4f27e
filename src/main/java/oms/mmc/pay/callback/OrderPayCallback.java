package oms.mmc.pay.callback;

import oms.mmc.pay.PayListener2;

/**
 * 支付回调
 *
 */
public interface OrderPayCallback extends PayListener2 {
}
