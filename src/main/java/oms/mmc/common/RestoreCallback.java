/*
 * One-method callback, told once when order restoring ends, with a single flag as its result.
 */
package oms.mmc.common;

/**
 * 订单恢复结束时的回调
 */
public interface RestoreCallback {
    void onRestoreFinished(boolean restored);
}
