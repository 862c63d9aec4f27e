/*
 * Turns an incoming push bundle into a system notification. onNotifationShowAction parses the
 * "pushmessage" extra into a PushMessage, then asks the PushAction set through setPushAction for
 * the target Intent and the Notification, falling back to this class's own getBasiceIntent and
 * getNotification whenever that action is absent or returns null. It then picks a notification id,
 * attaches a content PendingIntent and a delete broadcast, and posts the notification. An action
 * set after a notification is shown only affects later ones.
 */
package oms.mmc.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tencent.android.tpush.XGBasicPushNotificationBuilder;

import java.net.URISyntaxException;
import java.util.Random;

import oms.mmc.R;
import oms.mmc.util.Log2;
import oms.mmc.util.PackageUtils;
import oms.mmc.util.SystemUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 默认的公共推送行为
 */
public class BasePublicPushAction implements PublicPushAction {

	/**
	 * getPushType reports this value for the default public push behaviour.
	 */
	public static final int PUBLIC_PUSH_TYPE = 0;

	// 推送行为
	private PushAction mPushAction;

	/**
	 * 获得基本的Intent
	 * 
	 * @param isData
	 *            是否分派的有数据，不论是Message还是Custom，只要传下来了，那么，我们就认为是一条
	 *            非主页的界面。<br>
	 *            所以，需要做相应的处理，而不是像主页一样，进行处理
	 */
	@Override
	public Intent getBasiceIntent(Context context, PushActionType actionType, boolean isData,
			String pushCustomContent) {
		Intent baseIntent = null;
		// Only types 1 (page), 2 (URL) and 3 (parsed intent) build an Intent; any other type
		// returns null, and the caller then posts nothing.
		switch (actionType.actionType) {
		case 1:// 打开指定页面
			if (!SystemUtils.isEmpty(actionType.activity)) {
				baseIntent = new Intent();
				baseIntent.setClassName(context.getPackageName(), actionType.activity);
			} else {
				baseIntent = PackageUtils.getLaunchIntent(context, context.getPackageName());
			}
			// A positive if_ replaces every flag outright; otherwise isData picks NEW_TASK for
			// data pushes, or SINGLE_TOP plus RESET_TASK_IF_NEEDED for a plain open.
			if (actionType.atyAttr != null && actionType.atyAttr.if_ > 0) {
				baseIntent.setFlags(actionType.atyAttr.if_);
			} else {
				int flags = 0;
				if (isData) {
					flags |= Intent.FLAG_ACTIVITY_NEW_TASK;
				} else {
					flags |= Intent.FLAG_ACTIVITY_SINGLE_TOP;
					flags |= Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED;
				}
				baseIntent.addFlags(flags);
				baseIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			}
			break;
		case 2:// 打开网页
			baseIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(actionType.url));
			baseIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			baseIntent.putExtra("activity", actionType.url);
			baseIntent.putExtra("notificationActionType", 2);
			break;
		case 3:// 打开Intent
			try {
				baseIntent = Intent.parseUri(actionType.intent, Intent.URI_INTENT_SCHEME);
				// Clearing component and selector and masking out the URI read/write grant flags
				// means the pushed string can neither name an explicit target nor carry URI
				// permissions.
				baseIntent.setComponent(null);
				baseIntent.setSelector(null);
				baseIntent.setFlags(baseIntent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
						| Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
				baseIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				baseIntent.putExtra("activity", actionType.intent);
				baseIntent.putExtra("notificationActionType", 3);
			} catch (URISyntaxException ex) {
				Log2.error("TPush", "打开intent异常", ex);
			}
			// 不中断，继续执行default
		default:
			Log2.error("TPush", "未知的操作类型:" + actionType.actionType);
			break;
		}

		// Null when type 3 failed to parse or the type was unrecognised.
		return baseIntent;
	}

	/**
	 * 取得一般性的Notification<br>
	 * 
	 */
	@Override
	public Notification getNotification(Context context, String title, String content, PushMessage msgBody, String pushCustomContent) {

		// 得到系统提供的icon
		int iconRes = context.getApplicationInfo().icon;
		// 提供的自定义icon模式
		if (!SystemUtils.isEmpty(pushCustomContent)) {
			// Content without an "icon" key throws JSONException, which is caught, so the
			// application icon stays.
			try {
				JSONObject obj = new JSONObject(pushCustomContent);
				String iconmodel = obj.getString("icon");
				// 一般的icon模式{"icon":"push"}
				if ("push".equals(iconmodel)) {
					iconRes = R.drawable.oms_mmc_push_icon;
				} else if ("none".equals(iconmodel)) {// 一般的icon模式{"icon":"none"}
					iconRes = R.drawable.oms_mmc_transparent;
				} else {
					Log2.debug("未知icon:" + iconmodel);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		XGBasicPushNotificationBuilder builder = new XGBasicPushNotificationBuilder();
		// DEFAULT_ALL ^ DEFAULT_ALL is 0; the defaults are set again from ring and vibrate just
		// below.
		builder.setIcon(iconRes).setDefaults(Notification.DEFAULT_ALL ^ Notification.DEFAULT_ALL).setFlags(Notification.FLAG_AUTO_CANCEL);

		int defaults = 0;
		// Example: ring=1, vibrate=0 gives DEFAULT_SOUND only; both zero gives no sound or
		// vibration.
		defaults = msgBody.ring != 0 ? defaults | Notification.DEFAULT_SOUND : defaults;
		defaults = msgBody.vibrate != 0 ? defaults | Notification.DEFAULT_VIBRATE : defaults;
		builder.setDefaults(defaults);

		// 如果可以删除
		if (msgBody.getClearable() != 0) {
			builder.setFlags(builder.getFlags() | Notification.FLAG_AUTO_CANCEL);
		} else {
			// AUTO_CANCEL was already set on the builder, so a non-clearable message carries
			// NO_CLEAR alongside it.
			builder.setFlags(builder.getFlags() | Notification.FLAG_NO_CLEAR);
		}
		builder.setTitle(title);
		builder.setTickerText(content);
		return builder.buildNotification(context);
	}

	@Override
	public int getPushType() {
		return PUBLIC_PUSH_TYPE;
	}

	@Override
	public void onNotifactionClickAction(Context context, long msgId, int notificationActionType, String pushCustomContent) {
	}

	@Override
	public void onNotifationShowAction(Context context, android.content.Intent pushBundle) {
		String strPushMessage = pushBundle.getStringExtra("pushmessage");
		PushMessage msgBody;
		try {
			// An unparsable message ends the method without a notification.
			msgBody = PushMessage.parse(strPushMessage);
		} catch (JSONException ex) {
			ex.printStackTrace();
			return;
		}
		
		if (Log2.debug) {
			if (pushBundle.getExtras() != null) {
				Log2.debug(String.valueOf(pushBundle.getExtras()));
			}
		}
		// 自定义推送的内容，包括标题，内容，打开方式
		String title = pushBundle.getStringExtra("_title");
		String content = pushBundle.getStringExtra("_content");
		String pushCustomContent = pushBundle.getStringExtra("_custom_content");

		boolean isData = false;
		// Custom content counts as data only when it is non-empty and not the literal "{}", which
		// switches type-1 intents to NEW_TASK.
		if (!SystemUtils.isEmpty(pushCustomContent) && !"{}".equalsIgnoreCase(pushCustomContent)) {
			isData = true;
		}
		// 1,获得Notification的Intent，即，Notification将要指向的页面、Url、或者是Intent
		Intent intent = null;
		// 使用自定义的PushAction
		if (mPushAction != null) {
			// The custom action is tried first; a null result falls through to the default
			// builder.
			intent = mPushAction.getBasiceIntent(context, msgBody.actionType, isData, pushCustomContent);
		}
		// 如果还是为null，则使用默认的
		if (intent == null) {
			intent = getBasiceIntent(context, msgBody.actionType, isData, pushCustomContent);
		}
		// No target means no notification at all.
		if (intent == null) {
			return;
		}

		// 2,得到Notification，获得系统、自己指定的Notificaiton
		Notification notification = null;
		// 使用自定义的PushAction
		if (mPushAction != null) {
			notification = mPushAction.getNotification(context, title, content, msgBody, pushCustomContent);
		}
		if (notification == null) {
			notification = getNotification(context, title, content, msgBody, pushCustomContent);
		}

		// 通知管理器
		NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

		PushActionType actionType = msgBody.actionType;
		int n_id = msgBody.getN_id();
		if (n_id <= 0) {
			// Example: an id of 0 or -5 becomes a random value from 10032 to 11031, seeded with
			// the current time.
			n_id = new Random(System.currentTimeMillis()).nextInt(1000) + 10032;
		}

		// 如果为-1，那么就清除所有通知
		if (msgBody.getN_id() == -1) {
			// This checks the original id, so an id of -1 clears every notification and then posts
			// the new one under its random id.
			mNotificationManager.cancelAll();
		}

		// 3,处理打开的方式
		int pendFlag = PendingIntent.FLAG_UPDATE_CURRENT;
		// A positive pf_ replaces FLAG_UPDATE_CURRENT entirely.
		if (actionType.atyAttr != null && actionType.atyAttr.pf_ > 0) {
			pendFlag = actionType.atyAttr.pf_;
		}
		// n_id is the request code, so each id gets its own PendingIntent, while a repeated id
		// with FLAG_UPDATE_CURRENT refreshes the extras of the existing one.
		PendingIntent pendingIntent = PendingIntent.getActivity(context.getApplicationContext(), n_id, intent, pendFlag);
		notification.contentIntent = pendingIntent;

		// 4,通知被删除时发送的广播
		Intent deleteIntent = new Intent(pushBundle);
		// The copy keeps the original extras and gains the cancel action plus packName and
		// action=1, and is broadcast when the user dismisses the notification.
		deleteIntent.setAction("com.tencent.android.tpush.action.PUSH_CANCELLED.RESULT");
		deleteIntent.putExtra("packName", context.getPackageName());
		deleteIntent.putExtra("action", 1);
		deleteIntent.putExtras(pushBundle);
		notification.deleteIntent = PendingIntent.getBroadcast(context.getApplicationContext(), n_id, deleteIntent, pendFlag);

		// 5,显示Nofication
		mNotificationManager.notify(n_id, notification);

	}

	@Override
	public void setPushAction(PushAction pushAction) {
		// Read during onNotifationShowAction for both the intent and the notification.
		mPushAction = pushAction;
	}

	@Override
	public void onExecuteAction(Context context, String pushCustomContent) {

	}
}
