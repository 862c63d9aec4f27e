package oms.mmc.pay.wxpay;

/**
 * <p>
 * 微信预支付Id
 */
public class WxPayIdResult {
	public enum StateRetCode {
		/** 成功 */
		SUCCESS, 
		/** 成功 */
		ERR_OK, 
		/** Http异常 */
		ERR_HTTP, 
		/** Json异常 */
		ERR_JSON, 
		/** 未知异常 */
		ERR_OTHER
	}
}
