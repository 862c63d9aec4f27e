package app.order;

import oms.mmc.common.RestoreCallback;

/**
 * 订单恢复的结果监听, 即恢复结束的回调
 */
public interface OrderRecoverListener extends RestoreCallback {
}
