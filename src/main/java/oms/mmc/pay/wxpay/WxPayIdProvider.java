package oms.mmc.pay.wxpay;

import android.content.Context;

import oms.mmc.util.AppUtils;

/**
 * <p>
 * Wx Pay ID 提供者
 */
public class WxPayIdProvider {

	/**
	 * 获得微信支付的ID
	 */
	public static String getWxPayId(Context context) {
		return AppUtils.getAppProperty(context, "WX_PAY_ID");
	}
}
