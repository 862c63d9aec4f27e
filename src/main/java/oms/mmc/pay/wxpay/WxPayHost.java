/*
 * Empty interface with no members; the WeChat pay entry activity fetches one from the application
 * and keeps it.
 */
package oms.mmc.pay.wxpay;

public interface WxPayHost {
}
