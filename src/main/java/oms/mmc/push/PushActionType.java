/*
 * Holds the action part of a push message. parse fills it from JSON and overwrites only the keys
 * that are present and non-null, so absent keys keep the constructor's defaults: actionType 1,
 * confirm 1 and empty strings.
 */
package oms.mmc.push;

import oms.mmc.util.SystemUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 该类为，cp 协议 action部分的解析
 *
 */
public class PushActionType {

	// 请在act中指定“跳转行为”，取值为：
	// 1-开启act
	// 2-执行intent
	// 3-打开浏览器
	public int actionType;

	// act与Aty是一样的
	public String activity;

	public String intent;

	public String browser;

	// 跳转网页地址
	public String url;

	// 此为二进制的接收类型
	/** 能够接收的固件系列 */
	public AtyAttr atyAttr;

	/**
	 * 该值开启的端的“确认”窗口。 赋值为 1的时候表示需要弹出窗口确定，0 表示关闭窗口。
	 */
	public int confirm;

	public PushActionType() {
		actionType = 1;
		activity = "";
		intent = "";
		browser = "";
		url = "";
		atyAttr = new AtyAttr();

		/**
		 * 该值开启的端的“确认”窗口。 赋值为 1的时候表示需要弹出窗口确定，0 表示关闭窗口。
		 */
		confirm = 1;
	}

	/**
	 * Fills and returns the same object it is given. Invalid JSON in content or in the browser
	 * value throws JSONException out of this method.
	 */
	public static PushActionType parse(PushActionType action, String content) throws JSONException {
		// 解析后得到的JSONObject对象
		JSONObject jsonObject = new JSONObject(content);

		if (!jsonObject.isNull("action_type")) { // 跳转行为
			action.actionType = jsonObject.getInt("action_type");
		}
		if (!jsonObject.isNull("activity")) {
			action.activity = jsonObject.getString("activity"); // Activity
		}
		// A malformed aty_attr is only printed and leaves atyAttr unchanged; a missing "if" or
		// "pf" becomes 0 through optInt.
		if (!jsonObject.isNull("aty_attr")) {
			String atyattr = jsonObject.optString("aty_attr"); // atyattr属性
			if (!SystemUtils.isEmpty(atyattr)) {
				try {
					JSONObject jo = new JSONObject(atyattr);
					action.atyAttr.if_ = jo.optInt("if"); // 格式（个位、十位、百位、千位）
					// 1 2 4 8分别是4个固件二进制类型
					action.atyAttr.pf_ = jo.optInt("pf"); // 类型 0普通类型，1系固件升级用户，2系固件非升级用户
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		if (!jsonObject.isNull("intent")) {
			action.intent = jsonObject.getString("intent"); // intent
		}
		// The browser value is itself parsed as JSON. Unlike aty_attr, a parse failure here is not
		// caught.
		if (!jsonObject.isNull("browser")) {
			action.browser = jsonObject.getString("browser");// 打开的浏览器参数
			JSONObject jo = new JSONObject(action.browser);
			if (!jo.isNull("url")) {
				action.url = jo.getString("url"); // 跳转网页地址
			}
			if (!jo.isNull("confirm")) {
				action.confirm = jo.getInt("confirm");// 开计的段的窗口
			}
		}

		return action;
	}
}
