/*
 * Contract for one push type: run its action on arrival, handle a notification tap, and build the
 * launch intent and notification from the message's custom content string.
 */
package oms.mmc.push;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

/**
 * 推送行为，由PushController按getPushType注册（需无参构造）
 */
public interface PushAction {

	int getPushType();

	void onExecuteAction(Context context, String pushCustomContent);

	void onNotifactionClickAction(Context context, long msgId, int notificationActionType, String pushCustomContent);

	Intent getBasiceIntent(Context context, PushActionType actionType, boolean isData, String pushCustomContent);

	Notification getNotification(Context context, String title, String content, PushMessage msgBody, String pushCustomContent);
}
