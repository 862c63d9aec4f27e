/*
 * Combines OrderPayCallback and GmPayCallback into one interface and adds no methods of its own.
 */
package oms.mmc.pay;

import oms.mmc.pay.callback.OrderPayCallback;
import oms.mmc.pay.gmpay.GmPayCallback;

public interface PayService extends OrderPayCallback, GmPayCallback {

}
