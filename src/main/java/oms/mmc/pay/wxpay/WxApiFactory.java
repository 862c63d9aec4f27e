package oms.mmc.pay.wxpay;

import android.content.Context;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import oms.mmc.util.Log2;

/**
 * 微信API工厂
 *
 */
public class WxApiFactory {
	/**
	 * 创建微信Api对象，过程中需要注册。
	 * @param context 上下文
	 * @param appid 微信id
	 */
	public static IWXAPI createWxApi(Context context, String appid) {
		return createWxApiWithOptions(context, appid, false, true);
	}

	/**
	 * 创建微信的Api对象
	 * @param context 上下文
	 * @param appid 微信id
	 * @param checkSignature 检查签名
	 * @param registerApp 注册
	 */
	public static IWXAPI createWxApiWithOptions(Context context, String appid, boolean checkSignature,
			boolean registerApp) {
		if (Log2.debug) {
			Log2.debug("appid:" + appid);
		}
		IWXAPI wxApi = WXAPIFactory.createWXAPI(context, appid, checkSignature);

		if (registerApp) {
			boolean isSuccess = wxApi.registerApp(appid);
			if (Log2.debug) {
				Log2.debug("注册:" + isSuccess);
			}
		}
		return wxApi;
	}

}
