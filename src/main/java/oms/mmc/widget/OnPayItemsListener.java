/*
 * Receives the checked items in list order, possibly an empty list.
 */
package oms.mmc.widget;

import java.util.List;

/**
 * 支付对话框点了支付: 传入勾选的项
 */
public interface OnPayItemsListener {
    void onPay(List<PayItem> selectedItems);
}
