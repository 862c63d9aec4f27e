/*
 * Drives a periodic reminder: remind schedules or cancels a repeating wake-up alarm aimed at this
 * receiver, and each alarm tick starts a service built from the receiver's meta-data. The static
 * isFirstRemind flag is shared by all instances in the process and stays true until remind first
 * runs. Until then, a permission check can stop onReceive, and connectivity broadcasts are allowed
 * to schedule the alarm. Time-change broadcasts reschedule because the first trigger is computed
 * from the current clock.
 */
package oms.mmc.push;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import oms.mmc.pay.PayOrderManager;
import oms.mmc.push.adapter.RemindAdapter;
import oms.mmc.util.Log2;
import oms.mmc.util.RandomUtils;

public class RemindReceiver extends BroadcastReceiver {

	/**
	 * These are the values of the isOpen extra that remind reads; any value other than
	 * FLAG_PUSH_OPEN cancels the alarm.
	 */
	public static final int FLAG_PUSH_CLOSE = 0;
	public static final int FLAG_PUSH_OPEN = 1;

	private static boolean isFirstRemind = true;

	/**
	 * Checks only the permissions declared in the manifest, not whether they are granted. Returns
	 * true when the package info or its requested list is absent, when any exception occurs, or
	 * when INTERNET or WRITE_EXTERNAL_STORAGE is undeclared; the other two are only logged.
	 */
	private boolean isLackNecessaryPermission(Context context) {
		String permissionString[] = { "android.permission.INTERNET",
				"android.permission.READ_PHONE_STATE",
				"android.permission.ACCESS_NETWORK_STATE" ,
				"android.permission.WRITE_EXTERNAL_STORAGE"}; // 必要/常用权限
		// 是否为必选项
		int necessary[] = new int[permissionString.length];
		// Indexes 0 and 3 are required, and the rest stay 0 and count as optional.
		necessary[0] = 1;
		necessary[3] = 1;
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo pk = pm.getPackageInfo(context.getPackageName(),
					PackageManager.GET_PERMISSIONS);
			if (pk == null) {
				return true;
			}
			String requestPermissions[] = pk.requestedPermissions;
			if (requestPermissions == null) {
				return true;
			}

			for (int i = 0; i < permissionString.length; ++i) {
				boolean flag = false;
				for (String req : requestPermissions) {
					if (permissionString[i].equals(req)) {
						flag = true;
						break;
					}
				}
				if (!flag) {
					if (necessary[i] == 1) {
						Log2.warn("push", "缺少权限" + permissionString[i]);
						return true;
					} else if (necessary[i] == 0) {
						Log2.error("push", "缺少权限" + permissionString[i]);
					}
				}
			}
			return false;
		} catch (Exception pke) {
			pke.printStackTrace();
		}
		return true;

	}

	/**
	 * Changes the given intent so that it targets this receiver. Request code 50 with
	 * FLAG_UPDATE_CURRENT gives the same PendingIntent on each call, so scheduling again replaces
	 * the earlier alarm and cancel removes it.
	 */
	public static void remind(Context context, Intent intent) {
		int isOpen = intent.getIntExtra("isOpen", FLAG_PUSH_OPEN);
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		intent.setClass(context, RemindReceiver.class);
		PendingIntent pi =  PendingIntent.getBroadcast(context, 50, intent, PendingIntent.FLAG_UPDATE_CURRENT );
		if (isOpen == FLAG_PUSH_OPEN) {

			// The first trigger is 30 minutes from now. It then repeats every 60 minutes plus
			// RandomUtils.nextLong(-180000, 180000), picked once per call; an offset of -120000 ms
			// gives 3,480,000 ms.
			alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
					System.currentTimeMillis() + 30 * 60 * 1000, 60 * 60 * 1000  + RandomUtils.nextLong(-3 * 60 * 1000, 3 * 60 * 1000), pi);
		} else {
			alarmManager.cancel(pi);
		}
		RemindReceiver.isFirstRemind = false;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Log2.debug("收到广播...");
		PayOrderManager mOrderManager = PayOrderManager.getInstance(context);
		mOrderManager.startAsync();
		// Missing permissions can stop the receiver only before the first remind. PayOrderManager
		// is started before this check on every broadcast.
		if (isFirstRemind && isLackNecessaryPermission(context)) {
			return;
		}

		if (intent.getAction() != null
				&& intent.getAction().equals(Intent.ACTION_TIME_CHANGED)) {
			// Alarm times are absolute, so a clock change reschedules with the default open flag.
			remind(context, new Intent());
			return;
		} else if (intent.getAction() != null
				&& intent.getAction()
						.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
			ConnectivityManager cwjManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = cwjManager.getActiveNetworkInfo();
			if (info != null && info.isAvailable()) {
				// Connectivity starts the schedule only if it has not yet been set up in this
				// process.
				if (isFirstRemind) {
					remind(context, new Intent());
				}
			}
			return;
		}

		// The remaining broadcasts start the push service, including the alarm that
		// remind(context, new Intent()) schedules, which carries no action.
		Intent postIntent = new Intent();
		int icon = 0;
		String classname = "oms.mmc.push.adapter.MyPushAdapter";
		try {
			ComponentName uiComponent = new ComponentName(context, RemindReceiver.class);
			PackageManager packageManager = context.getPackageManager();
			ActivityInfo info = packageManager.getReceiverInfo(uiComponent,
					PackageManager.GET_META_DATA);
			if (info != null && info.metaData != null) {
				// Bundle.getInt returns 0 when push_icon_res is absent, and pushAdapter replaces
				// the default adapter class name.
				icon = info.metaData.getInt("push_icon_res");
				String value = info.metaData.getString("pushAdapter");
				if (value != null) {
					classname = value;
				}
			}
			postIntent.putExtra("push_icon_res", icon);
			postIntent.putExtra("pushAdapter", classname);
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
		}
		// If the receiver info lookup fails, the intent is started without the icon and adapter
		// extras.
		RemindAdapter.setPostIntent(context, postIntent);
		context.startService(postIntent);
		if (Log2.debug) {
			Log2.debug("call onReceive isFirstRemind=" + isFirstRemind);
		}
	}

}
