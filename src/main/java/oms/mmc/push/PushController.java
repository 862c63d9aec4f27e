/*
 * Static entry point for pushing messages. Two on/off flags are kept in a private preferences
 * file, and they decide whether registration goes to the XG push library, the self-reminder
 * receiver, or both. Incoming messages are sent by type to PushAction classes kept in a
 * SparseArray, with a new instance made for each lookup. Each message is handled once because
 * lockMessageFile creates the file "<dir>/<type>/<id>" and takes a lock on it; a second attempt
 * for the same pair sees the file and gives up. Show events always go through the type-0 handler,
 * with the handler for the message's own type attached to it.
 */
package oms.mmc.push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.SparseArray;

import com.tencent.android.tpush.XGPushActivity;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileLock;

import oms.mmc.util.Log2;
import oms.mmc.util.SystemUtils;

public class PushController {

	/**
	 * Type-to-class map. Registering a second class for the same type replaces the first.
	 */
	private static SparseArray<Class<? extends PushAction>> mActionArray = new SparseArray<Class<? extends PushAction>>();
	static {
		putPushAction(BasePublicPushAction.class);
	}
	/** 自身推送开启和关闭的key值*/
	static final String ENABLE_SELF_PUSH_KEY = "enable_self";
	/** mmmessage配置文件*/
	static final String PUSH_SETTING_FILE = "messages_settings";
	/** 信鸽推送开启和关闭的key值*/
	static final String ENABLE_XG_PUSH_KEY = "enable_xg";
	/** 存放消息数据*/
	static final String PUSH_MESSAGE_DIR_NAME = "Android/message/";

	/**
	 * 是否开启自身推送
	 * @param isEnable
	 */
	public static void enableSelfPush(Context context, boolean isEnable) {
		SharedPreferences settings = context.getSharedPreferences(PUSH_SETTING_FILE, Context.MODE_PRIVATE);
		// commit writes synchronously, so the flag can be read back at once.
		settings.edit().putBoolean(ENABLE_SELF_PUSH_KEY, isEnable).commit();
	}

	/**
	 * 是否开启信鸽推送
	 * @param isEnable
	 */
	public static void enableXGPush(Context context, boolean isEnable) {
		SharedPreferences settings = context.getSharedPreferences(PUSH_SETTING_FILE, Context.MODE_PRIVATE);
		settings.edit().putBoolean(ENABLE_XG_PUSH_KEY, isEnable).commit();
	}

	static File getMessageDir(Context context) {
		//Android/message/+type+id
		File dir;
		// Uses external storage when it is mounted and falls back to the app's internal files
		// directory; both paths end in the same relative folder.
		if (!SystemUtils.isExternalStorageMounted()) {
			File files = context.getFilesDir();
			dir = new File(files, PUSH_MESSAGE_DIR_NAME);
		} else {
			dir = new File(Environment.getExternalStorageDirectory(), PUSH_MESSAGE_DIR_NAME);
		}
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir;
	}

	/**
	 * Returns null for an unregistered type or when instantiation fails, so callers must check for
	 * null.
	 */
	static PushAction getPushAction(int type) {
		PushAction actionHandler;
		Class<? extends PushAction> actionClass = mActionArray.get(type);
		if (actionClass == null) {
			actionHandler = null;
		} else {
			try {
				actionHandler = actionClass.newInstance();
			} catch (Exception e){
				e.printStackTrace();
				actionHandler = null;
			}
			
		}
		return actionHandler;
	}

	static void handleExecuteAction(Context context, long id, int type, String data) {
		// Runs the action only for the caller that wins the lock. An unregistered type still
		// creates the message file.
		if (lockMessageFile(getMessageDir(context), type, id)) { // 判断是否已经被其他应用加锁，如果已经，就放弃执行
			// 加锁成功,执行可执行方法
			PushAction actionHandler = getPushAction(type);
			if (actionHandler != null) {
				actionHandler.onExecuteAction(context, data);
			}
		}
	}

	/**
	 * No lock here, so a click is handled every time it arrives.
	 */
	static void handleNotifationClickAction(Context context, long id, int type, int clickAction, String data) {
		PushAction actionHandler = getPushAction(type);
		if (actionHandler != null) {
			actionHandler.onNotifactionClickAction(context, id, clickAction, data);
		}
	}

	static void handleNotifationShowAction(Context context, Intent intent, long id, int type) {
		PushAction pushAction = null;
		// Type 0 skips the lookup and passes a null type handler to the public handler. Any other
		// type with no handler stops before the lock, so it creates no file.
		if (type != 0) {
			pushAction = getPushAction(type);
			if (pushAction == null) {
				Log2.d("没有解析该协议的解析器!不处理");
				return;
			}
		}
		if (lockMessageFile(getMessageDir(context), type, id)) {
			// 加锁成功
			PushAction publicPushAction = getPushAction(0);
			// The type-0 handler is used only if it is a PublicPushAction; otherwise a locked show
			// message does nothing.
			if(publicPushAction != null && publicPushAction instanceof PublicPushAction){
				PublicPushAction puPushAction = (PublicPushAction) publicPushAction;
				puPushAction.setPushAction(pushAction);
				puPushAction.onNotifationShowAction(context, intent);
			}
		}
	}

	/**
	 * Returns false if the file already exists. Once FileOutputStream has opened it, the file
	 * exists, so later calls for the same type and id return false even if this lock failed. On
	 * success the stream is kept open and the lock is held.
	 */
	static boolean lockMessageFile(File messageDir, int type, long id) {
		boolean isLocked = false;
		File typeDir = new File(messageDir, String.valueOf(type));
		if (!typeDir.exists()) typeDir.mkdirs();
		File msgFile = new File(typeDir, String.valueOf(id));

		if(msgFile.exists()){//不需要使用locker
			Log2.d("文件已经存在，不再处理消息");
			return false;
		}
		
		//尝试加锁
		FileLock locker = null;
		FileOutputStream outStream = null;
		try {
			outStream = new FileOutputStream(msgFile);
			locker = outStream.getChannel().tryLock();
		} catch (IOException e) {
			e.printStackTrace();
		} 
		// tryLock returns null when another process holds the lock. An IOException also ends up
		// here with a null lock.
		if (locker == null) {
			if (outStream != null) {
				try {
					outStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			Log2.d("目录已经被其它应用加锁");
			isLocked = false;
		} else {
			isLocked = true;
		}
		return isLocked;
	}

	/**
	 * Makes one instance only to read its getPushType. The class needs an accessible no-argument
	 * constructor; if that fails, the error is printed and the class is not registered.
	 */
	public static void putPushAction(Class<? extends PushAction> cls) {
		try {
			PushAction action = cls.newInstance();
			mActionArray.put(action.getPushType(), cls);
		} catch (InstantiationException e1) {
			e1.printStackTrace();
		} catch (IllegalAccessException e1) {
			e1.printStackTrace();
		}

	}

	/**
	 * 开启推送服务
	 */
	public static void registerPush(Context context) {
		// Both flags default to true, so a fresh install registers with both.
		if (isEnableXGPush(context)) {
			XGPushManager.registerPush(context);
		}
		if (isEnableSelfPush(context)) {
			RemindReceiver.remind(context, new Intent());
		}
	}
	
	/**
	 * 开启推送服务
	 */
	public static void registerPush(Context context, String userName) {
		if (isEnableXGPush(context)) {
			// This variant enables the XG activity and PushReceiver components before it registers
			// the user name.
			enableComponentIfNeeded(context, XGPushActivity.class.getName());
			enableComponentIfNeeded(context, PushReceiver.class.getName());
			XGPushManager.registerPush(context, userName);
		}
		if (isEnableSelfPush(context)) {
			RemindReceiver.remind(context, new Intent());
		}
	}
	
	/**
	 * xg所需要使用到的相关信息
	 * @param context
	 * @param accessId
	 * @param accessKey
	 */
	public static void setupXGConfig(Context context, long accessId, String accessKey) {
		XGPushConfig.setAccessId(context, accessId);
		XGPushConfig.setAccessKey(context, accessKey);
	}

	/**
	 * 取消推送服务
	 */
	public static void unregisterPusn(Context context) {
		XGPushManager.unregisterPush(context);
		// XG is always unregistered. The reminder is sent with isOpen 0 only when self push is
		// disabled.
		if (!isEnableSelfPush(context)) {
			Intent mRemindRequest = new Intent();
			mRemindRequest.putExtra("isOpen", 0);
			RemindReceiver.remind(context, mRemindRequest);
		}
	}

	public static void addTag(Context context, String jsonString) {
		if (!SystemUtils.isEmpty(jsonString)) {
			XGPushManager.setTag(context, jsonString);
		}
	}

	public static void removeTag(Context context, String jsonString) {
		if (!SystemUtils.isEmpty(jsonString)) {
			XGPushManager.deleteTag(context, jsonString);
		}
	}

	private static void enableComponentIfNeeded(Context context, String componentName) {
		PackageManager pm = context.getPackageManager();
		if (pm != null) {
			int status = PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
			ComponentName name = new ComponentName(context.getPackageName(), componentName);

			int oldStatus = pm.getComponentEnabledSetting(name);
			// The setting is compared first so an already enabled component is not set again;
			// DONT_KILL_APP keeps the running app alive.
			if (oldStatus != status) {
				pm.setComponentEnabledSetting(name, status, PackageManager.DONT_KILL_APP);
			}
		}
	}

	public static boolean isEnableSelfPush(Context context) {
		SharedPreferences settings = context.getSharedPreferences(PUSH_SETTING_FILE, Context.MODE_PRIVATE);
		// Defaults to true when the flag was never written.
		return settings.getBoolean(ENABLE_SELF_PUSH_KEY, true);
	}

	/**
	 * 信鸽服务是否开启
	 * @param context
	 * @return
	 */
	public static boolean isEnableXGPush(Context context) {
		SharedPreferences settings = context.getSharedPreferences(PUSH_SETTING_FILE, Context.MODE_PRIVATE);
		return settings.getBoolean(ENABLE_XG_PUSH_KEY, true);
	}
}
