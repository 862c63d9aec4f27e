/*
 * Reports whether an order restore succeeded, through one boolean.
 */
package app.order;

/**
 * 订单恢复的结果, 在主线程交给发起恢复的界面
 */
public interface OrderResultCallback {
    void onResult(boolean success);
}
