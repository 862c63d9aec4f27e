/*
 * Posts a once-a-day fortune notification for a saved person. onReceive loads the person id and
 * reminder hour and minute from the Bazi_pref preferences into static fields and replaces the
 * repeating daily alarm. It then shows the notification if the reminder minute has come or nothing
 * was shown yet today. scheduleNextAlarm and showNotification read those static fields, so
 * onReceive must have run first in the process. triggerReminder starts the same path by
 * broadcasting to this receiver.
 */
package oms.mmc.app.eightcharacters.receiver;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RemoteViews;

import java.util.Calendar;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.activity.JinriYunchengActivity;
import oms.mmc.app.eightcharacters.analysis.AppPreferences;
import oms.mmc.app.eightcharacters.analysis.DailyFortune;
import oms.mmc.numerology.CalendarConverter;
import oms.mmc.numerology.Lunar;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonProvider;
import oms.mmc.util.Log2;

/**
 * 消息接收器
 * 
 * 
 */
public class NotifyReceiver extends BroadcastReceiver {
	/**
	 * The layout id doubles as the notification id, so each cancel and notify with it replaces the
	 * previous fortune notification.
	 */
	private static final int notifyLayout = R.layout.eightcharacters_notify_layout;

	/**
	 * 一天触发一次，在每天的某个时间触发
	 */
	public static void scheduleNextAlarm(Context context) {
		// The alarm is always set for tomorrow at hour:minute, even when today's time is still
		// ahead; seconds are zeroed but milliseconds are kept from now. Hour 8, minute 0 gives
		// 08:00:00 of the next day.
		Calendar next = Calendar.getInstance();
		next.add(Calendar.DATE, 1);
		next.set(Calendar.HOUR_OF_DAY, hour);
		next.set(Calendar.MINUTE, minute);
		next.set(Calendar.SECOND, 0);
		long nextTimeInMillis = next.getTimeInMillis();

		Calendar now = Calendar.getInstance();
		now.setTimeInMillis(nextTimeInMillis);
		Lunar lunar = CalendarConverter.toLunar(now);
		Log2.debug(
				"remind",
				"next == y:" + lunar.getSolarYear() + " m:"
						+ lunar.getSolarMonth() + " d:" + lunar.getSolarDay()
						+ " h:" + lunar.getSolarHour() + " m:"
						+ lunar.getSolarMinute());

		AlarmManager am = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);

		Intent i = new Intent(context, NotifyReceiver.class);
		// Request code 100 and an intent for this receiver must match cancelAlarm's, or cancel
		// would not find this alarm; it then repeats every INTERVAL_DAY from the first time.
		PendingIntent pi = PendingIntent.getBroadcast(context, 100, i, 0);
		am.setRepeating(AlarmManager.RTC_WAKEUP, nextTimeInMillis,
				AlarmManager.INTERVAL_DAY, pi);
	}

	/**
	 * 提醒
	 */
	public static void remindPerson(Context context, final String personId) {
		long currTime = Calendar.getInstance().getTimeInMillis();
		// The stored time is what onReceive's same-day check compares against. Push is switched on
		// here even though showNotification may turn it off again.
		AppPreferences.setLastNotifyTime(context, currTime);
		AppPreferences.setLocalPushEnable(context, true);
		showNotification(context, personId);
	}

	/**
	 * 取消定时闹钟
	 */
	public static void cancelAlarm(Context context) {
		AlarmManager am = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent(context, NotifyReceiver.class);
		PendingIntent sender = PendingIntent.getBroadcast(context, 100, intent,
				0);
		am.cancel(sender);
	}

	/**
	 * 通知栏
	 */
	private static void showNotification(Context context, String personId) {
		PersonMap mMap = PersonProvider.queryPerson(context, personId);
		// When no person matches, local push is turned off, so later onReceive calls return before
		// rescheduling; on_off is written through the prefs field that onReceive sets.
		if (mMap == null) {
			AppPreferences.setLocalPushEnable(context, false);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean("on_off", false);
			editor.commit();
			return;
		}

		Calendar personCalendar = Calendar.getInstance();
		personCalendar.setTimeInMillis(mMap.getDateTime());

		Intent intent = new Intent(context, JinriYunchengActivity.class);
		intent.putExtra("notification", true);
		intent.putExtra("key_person_id", personId);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("personCalendar", personCalendar);
		intent.putExtra("personGender", mMap.getGender());
		// Request code 111 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
		// extras, so a tap opens the activity for the latest person.
		PendingIntent contentIntent = PendingIntent.getActivity(context, 111,
				intent, PendingIntent.FLAG_UPDATE_CURRENT);
		NotificationManager nm = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		nm.cancel(notifyLayout);// 根据上一个id来删除上一个id的通知栏

		// getDailyScore receives the person's stored birth time as a Lunar.
		Lunar myLunar = CalendarConverter.toLunar(personCalendar);

		// 自定义布局
		Notification n = new Notification();
		n.when = System.currentTimeMillis();
		n.flags = Notification.FLAG_AUTO_CANCEL;
		n.icon = R.drawable.eightcharacters_icon;

		n.contentIntent = contentIntent;
		n.contentView = new RemoteViews(context.getPackageName(),
				notifyLayout);

		String[] yiji = DailyFortune.getYiJiPair(context);
		n.contentView.setTextViewText(R.id.gongli_textView_noti_layout,
				DailyFortune.getTodayDate(context));
		n.contentView.setTextViewText(R.id.nongli_textView_noti_layout,
				DailyFortune.getLunarDateText(context));

		n.contentView.setTextViewText(R.id.yi_textView_noti_layout, yiji[0]);
		n.contentView.setTextViewText(R.id.ji_textView_noti_layout, yiji[1]);
		n.contentView
				.setTextViewText(R.id.personName_textView_noti_layout, mMap.getName());

		String todayScore = String.valueOf(DailyFortune.getDailyScore(context,
				myLunar))
				+ context.getString(R.string.eightcharacters_score);
		n.contentView.setTextViewText(R.id.yunshi_defen_textView_noti_layout,
				todayScore);

		// Empty yi or ji text hides the whole row rather than showing an empty label.
		if ("".equals(yiji[0])) {
			n.contentView.setViewVisibility(R.id.yi_layout_noti_layout,
					View.GONE);
		}
		if ("".equals(yiji[1])) {
			n.contentView.setViewVisibility(R.id.ji_layout_noti_layout,
					View.GONE);
		}

		// 显示通知
		nm.notify(notifyLayout, n);
	}

	private static SharedPreferences prefs;
	private static int hour, minute;

	/**
	 * 触发提醒功能
	 */
	public static void triggerReminder(Context context) {
		Intent intent = new Intent(context, NotifyReceiver.class);
		context.sendBroadcast(intent);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		prefs = context.getSharedPreferences("Bazi_pref", Context.MODE_PRIVATE);
		// pid may be null when no person was saved; it is passed unchanged to remindPerson.
		String pid = prefs.getString("person_id", null);
		hour = prefs.getInt("hour", 8);
		minute = prefs.getInt("minute", 0);

		// 取消定时
		cancelAlarm(context);
		// The old alarm is already cancelled at this point, so with push off no new alarm is set
		// and deliveries stop.
		if (!AppPreferences.isLocalPushEnable(context)) {
			return;
		}
		// 一天更新一次
		scheduleNextAlarm(context);

		Calendar now = Calendar.getInstance();
		int currHour = now.get(Calendar.HOUR_OF_DAY);
		int currMIn = now.get(Calendar.MINUTE);
		Log2.debug("remind", "current hour:minute " + currHour + ":" + currMIn);

		// 时间到了，提醒
		if (currHour == hour && currMIn == minute) {
			remindPerson(context, pid);
		} else {
			// 今天还未提醒过，则提醒
			long lastTime = AppPreferences.getLastNotifyTime(context);
			Calendar last = Calendar.getInstance();
			last.setTimeInMillis(lastTime);
			Lunar l = CalendarConverter.toLunar(last);
			Log2.debug(
					"remind",
					"lasttime == y:" + l.getSolarYear() + " m:"
							+ l.getSolarMonth() + " d:" + l.getSolarDay()
							+ " h:" + l.getSolarHour() + " m:"
							+ l.getSolarMinute());
			Log2.debug("remind", "lasttime=" + lastTime);
			// -1 is treated as never notified, so the first delivery always shows.
			if (lastTime == -1) {
				remindPerson(context, pid);
			} else {
				int cy = now.get(Calendar.YEAR);
				int cm = now.get(Calendar.MONTH);
				int cd = now.get(Calendar.DAY_OF_MONTH);

				last.setTimeInMillis(lastTime);
				int ly = last.get(Calendar.YEAR);
				int lm = last.get(Calendar.MONTH);
				int ld = last.get(Calendar.DAY_OF_MONTH);

				// Dates are compared field by field in local time, so a notification shown at
				// 23:59 still allows another one after midnight.
				if (cy != ly || cm != lm || cd != ld) {
					remindPerson(context, pid);
				}
			}
		}
	}
}
