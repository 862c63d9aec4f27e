/*
 * Hosts the WeChat pay callback as a translucent, title-less activity that builds a registered
 * WeChat API object from the app's WX_PAY_ID property. It hands both the launching intent and any
 * later intent to that API, with the activity itself as the event handler, so subclasses must
 * implement IWXAPIEventHandler.
 */
package oms.mmc.pay.wxpay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

import oms.mmc.app.BaseMMCActivity;
import oms.mmc.app.MMCApplication;

/**
 * 透明的微信支付回调Activity。<br>
 * 子类需要实现{@code IWXAPIEventHandler}接口。
 */
@SuppressLint("NewApi")
public class BaseWXPayEntryActivity extends BaseMMCActivity {
	/** 微信API */
	protected IWXAPI wxApi;
	/** 微信支付宿主 */
	private WxPayHost wxPayHost;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setCommonFeatureEnabled(false);
		setTheme(android.R.style.Theme_Translucent_NoTitleBar);
		initWindow();
		wxPayHost = MMCApplication.getWxPayHost();
		// 实例化微信API
		wxApi = WxApiFactory.createWxApi(this, WxPayIdProvider.getWxPayId(this));
		// The cast throws ClassCastException when a subclass does not implement
		// IWXAPIEventHandler.
		wxApi.handleIntent(getIntent(), (IWXAPIEventHandler) this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Storing the new intent keeps getIntent() in step with the callback just delivered to
		// wxApi.
		setIntent(intent);

		wxApi.handleIntent(intent, (IWXAPIEventHandler) this);
	}

}
