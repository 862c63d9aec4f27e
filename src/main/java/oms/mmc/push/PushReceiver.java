/*
 * Receives broadcasts from the XG push library and turns them into calls on PushController.
 * onReceive handles notification-shown feedback itself and hands every other intent to the base
 * receiver. Every callback except onReceive and onNotifactionShowedResult first checks
 * PushController.isEnableXGPush, so nothing is forwarded or logged while push is disabled. The
 * click, show and text-message paths all parse the custom-content string with PushProtocol.parser
 * and pass on its msgId and type. When parsing yields null, clicks and text messages are dropped.
 */
package oms.mmc.push;

import android.content.Context;
import android.content.Intent;

import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import oms.mmc.util.Log2;

public class PushReceiver extends XGPushBaseReceiver {
	@Override
	public void onDeleteTagResult(Context context, int errorCode,
			String tagName) {
		if (PushController.isEnableXGPush(context)) {
			if (context != null) {
				String text = "";
				// Tag results only build debug log text, and only errorCode equal to SUCCESS
				// counts as success.
				if (errorCode == XGPushBaseReceiver.SUCCESS) {
					text = "\"" + tagName + "\"删除成功";
					if (Log2.debug) {
						Log2.debug(text);
					}
				} else {
					text = "\"" + tagName + "\"删除失败,错误码：" + errorCode;
					if (Log2.debug) {
						Log2.debug(text);
					}
				}
			}
		}
	}

	@Override
	public void onNotifactionClickedResult(Context context,
			XGPushClickedResult message) {
		if (PushController.isEnableXGPush(context)) {
			if (context != null && message != null) {
				// Action types 0 and 1 only change the log line; every action type, including any
				// other value, still reaches the protocol parse below.
				if (message.getActionType() == 0L) {
					// 通知在通知栏被点击啦。。。。。
					if (Log2.debug)
						Log2.debug("通知被打开 :" + message);
				} else if (message.getActionType() == 1L) {
					// 通知被清除啦。。。。
					if (Log2.debug)
						Log2.debug("通知被清除 :" + message);
				}
				if (Log2.debug)
					Log2.debug("广播接收到通知被点击:" + message.toString());
				// The raw custom content is passed on beside the parsed msgId and type, and the
				// long action type is narrowed to int.
				PushProtocol protocol = PushProtocol.parser(message.getCustomContent());
				if (protocol != null) {
					PushController.handleNotifationClickAction(context, protocol.msgId, protocol.type,
							(int) message.getActionType(), message.getCustomContent());
				}
			}
		}
	}

	@Override
	public void onNotifactionShowedResult(Context context,
			XGPushShowedResult message) {
	}

	@Override
	public void onReceive(final Context context, Intent data) {
		if (context != null && data != null) {
			// Any action other than feedback goes straight to the base receiver.
			if (!"com.tencent.android.tpush.action.FEEDBACK".equals(data.getAction())) {
				super.onReceive(context, data);
			} else if (data.getIntExtra("TPUSH.FEEDBACK", -1) != 5) {
				// 只有通知展示的反馈(5)在这里处理
				super.onReceive(context, data);
			} else {
				// Feedback code 5 never reaches the base receiver, so the showing is reported to
				// PushController from here.
				String msg = data
						.getStringExtra("_custom_content"); // 获得自定义key value值
				if (Log2.debug) {
					Log2.debug("收到通知");
					Log2.debug(data.toString());
				}

				// These are the fallbacks when the custom content does not parse: the current time
				// in whole seconds (5,000,999 ms gives 5000) and type 0.
				long msgId = System.currentTimeMillis() / 1000;
				int type = 0;

				PushProtocol protocol = PushProtocol.parser(msg);
				if (protocol != null) {
					type = protocol.type;
					msgId = protocol.msgId;
				}
				// The whole feedback intent is passed along with the id and type.
				PushController.handleNotifationShowAction(context, data, msgId,
						type);
			}

		}
	}

	@Override
	public void onRegisterResult(Context context, int errorCode,
			XGPushRegisterResult registerResult) {
		if (PushController.isEnableXGPush(context)) {
			if (context != null && registerResult != null) {
				// The registration result is only logged; the token is not kept here.
				if (errorCode == XGPushBaseReceiver.SUCCESS) {
					if (Log2.debug)
						Log2.debug(registerResult + "注册成功:"
								+ registerResult.getToken());
				} else {
					if (Log2.debug)
						Log2.debug(registerResult + "注册失败，错误码：" + errorCode);
				}
			}
		}
	}

	@Override
	public void onSetTagResult(Context context, int errorCode, String tagName) {
		if (PushController.isEnableXGPush(context)) {
			String text = "";
			if (context != null) {
				if (errorCode == XGPushBaseReceiver.SUCCESS) {
					text = "\"" + tagName + "\"设置成功";
					if (Log2.debug) {
						Log2.debug(text);
					}
				} else {
					text = "\"" + tagName + "\"设置失败,错误码：" + errorCode;
					if (Log2.debug) {
						Log2.debug(text);
					}
				}
			}
		}

	}

	@Override
	public void onTextMessage(Context context, XGPushTextMessage message) {
		if (PushController.isEnableXGPush(context)) {
			if (Log2.debug)
				Log2.debug("收到消息:" + message.toString());
			String customContent = message.getCustomContent();
			// Text messages go to handleExecuteAction instead of being shown, and custom content
			// that does not parse is ignored.
			PushProtocol protocol = PushProtocol.parser(customContent);
			if (protocol != null) {
				PushController.handleExecuteAction(context, protocol.msgId,
						protocol.type, customContent);
			}
		}
	}

	@Override
	public void onUnregisterResult(Context context, int errorCode) {
		if (PushController.isEnableXGPush(context)) {
			if (context != null) {
				if (errorCode == XGPushBaseReceiver.SUCCESS) {
					Log2.debug("反注册成功");
				} else {
					Log2.debug("反注册失败:" + errorCode);
				}
			}
		}
	}

}
