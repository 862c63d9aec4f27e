/*
 * Shows up to two one-shot sales notifications for a person who has bought nothing.
 * savePayReminders stores the person id under hour-level timeKey keys one and five days after
 * entry, and sets an alarm for each. onReceive rebuilds the key from the alarm's pay_time extra
 * and reads the id. It stops if the person is gone or has any matching order. Otherwise it shows a
 * seasonal health tip on day one, or a career direction on day five, which is marked by the &&!
 * suffix. Both notifications share one id, so the later replaces the earlier.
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
import android.preference.PreferenceManager;
import android.widget.RemoteViews;

import java.util.Calendar;
import java.util.List;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.activity.JiankangYangshengActivity;
import oms.mmc.app.eightcharacters.activity.ShiyeFenxiActivity;
import oms.mmc.app.eightcharacters.analysis.AppPreferences;
import oms.mmc.app.eightcharacters.analysis.CareerAnalysis;
import oms.mmc.app.eightcharacters.analysis.CareerProfile;
import oms.mmc.app.eightcharacters.sync.PersonStatus;
import oms.mmc.numerology.CalendarConverter;
import oms.mmc.numerology.Lunar;
import app.order.OrderMap;
import app.order.OrderStore;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonProvider;
import oms.mmc.util.Log2;

/**
 * 购买通知栏接收器
 * 
 * 
 */
public class NotifyReceiverPay extends BroadcastReceiver {

	/**
	 * 做成 年#月#日#时 形式的键
	 */
	public static String timeKey(long date) {
		// Month is zero-based and hour runs 0 to 23, so 14:30 on day 5 of month index 2 gives
		// year#2#5#14; every time within the same local hour maps to the same key.
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(date);
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		int hour = calendar.get(Calendar.HOUR_OF_DAY);

		String timeStr = year + "#" + month + "#" + day + "#" + hour;
		Log2.log("Time key :" + timeStr);
		return timeStr;
	}

	/**
	 * 获取用户的购买信息
	 */
	public static PersonStatus getPayInfo(Context context, PersonMap user) {
		// Each order under the EightCharacters app id whose fingerprint equals either of the
		// person's two fingerprints adds its order_buy_item value as a flag; no match leaves the
		// status without flags.
		List<OrderMap> list = OrderStore.queryByAppId(context, "EightCharacters");
		PersonStatus ps = new PersonStatus(user);
		for (OrderMap mOM : list) {
			// 比较指纹
			if (mOM.getFingerPrint().equals(user.getFingerPrint()) || mOM.getFingerPrint().equals(user.getFingerPrint2())) {
				ps.addFlag(mOM.getInt("order_buy_item"));
			}
		}
		return ps;
	}

	/**
	 * 取消定时任务
	 */
	public static void cancelPayAlarm(Context context) {
		AlarmManager am = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent(context, NotifyReceiverPay.class);
		PendingIntent sender = PendingIntent.getBroadcast(context, 100, intent,
				0);
		am.cancel(sender);
	}

	/**
	 * 保存提醒信息
	 */
	public static void savePayReminders(Context context, long enterAppTime,
			String personId) {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(context);

		// 一天后提醒
		Calendar mCalendarFi = Calendar.getInstance();
		// Calendar day arithmetic keeps the local wall-clock hour, so the key written here matches
		// the one onReceive rebuilds from the alarm time.
		mCalendarFi.setTimeInMillis(enterAppTime);
		mCalendarFi.add(Calendar.DATE, 1);
		sp.edit()
				.putString(timeKey(mCalendarFi.getTimeInMillis()), personId)
				.commit();
		setPayAlarm(context, mCalendarFi.getTimeInMillis());

		// 五天后提醒
		Calendar mCalendarSi = Calendar.getInstance();
		mCalendarSi.setTimeInMillis(enterAppTime);
		mCalendarSi.add(Calendar.DATE, 5);
		// The &&! suffix marks the five-day entry, and onReceive strips it to get the id back.
		sp.edit()
				.putString(timeKey(mCalendarSi.getTimeInMillis()),
						personId + "&&!").commit();
		setPayAlarm(context, mCalendarSi.getTimeInMillis());
	}

	/**
	 * 在提醒的时刻触发本接收器; 每个 年#月#日#时 键一个闹钟 (请求码为其小时数)
	 */
	static void setPayAlarm(Context context, long time) {
		AlarmManager am = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent(context, NotifyReceiverPay.class);
		intent.putExtra("pay_time", time);
		// Alarms in different hours get different PendingIntents, so the one-day and five-day
		// alarms coexist; a second call within the same hour replaces the first.
		PendingIntent sender = PendingIntent.getBroadcast(context,
				(int) (time / AlarmManager.INTERVAL_HOUR), intent,
				0);
		am.set(AlarmManager.RTC_WAKEUP, time, sender);
	}

	public static final int payNotifyLayout = R.layout.eightcharacters_notify_pay;

	/**
	 * 显示通知栏，五天后事业方向的分析
	 */
	public static void showPayNotification(Context context, String str,
			String personId) {
		NotificationManager nm = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// Cancelling and then reusing payNotifyLayout as the id keeps at most one purchase
		// notification visible, and showHealthNotification uses the same id.
		nm.cancel(payNotifyLayout);

		Intent intentd = new Intent(context, ShiyeFenxiActivity.class);
		intentd.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		PendingIntent contentIntent = PendingIntent.getActivity(context, 111,
				intentd, PendingIntent.FLAG_UPDATE_CURRENT);

		// 自定义布局
		Notification n = new Notification();
		n.when = System.currentTimeMillis();
		n.flags = Notification.FLAG_AUTO_CANCEL;
		n.icon = R.drawable.eightcharacters_icon;
		n.contentIntent = contentIntent;
		n.contentView = new RemoteViews(context.getPackageName(),
				payNotifyLayout);
		n.contentView.setTextViewText(R.id.eighcharachers_tv_pay, str);
		// 显示通知
		nm.notify(payNotifyLayout, n);

		// The intent carries no person extras; the person is passed on only through this saved
		// default id.
		AppPreferences.setDefaultPersonId(context, personId);
	}

	// 五行数据
	public static final int[] wuxingArrayIds = {
			R.array.eightcharacter_bazi_wuxing_jing,
			R.array.eightcharacters_bazi_wuxing_mu,
			R.array.eightcharacter_bazi_wuxing_shui,
			R.array.eightcharacter_bazi_wuxing_huo,
			R.array.eightcharacter_bazi_wuxing_tu };

	/**
	 * 显示通知栏，一天后健康调养的分析
	 */
	public static void showHealthNotification(Context context, String str,
			String personId) {
		NotificationManager nm = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		nm.cancel(payNotifyLayout);

		Intent intentd = new Intent(context, JiankangYangshengActivity.class);
		PendingIntent contentIntent = PendingIntent.getActivity(context, 111,
				intentd, PendingIntent.FLAG_UPDATE_CURRENT);

		// 自定义布局
		Notification n = new Notification();
		n.when = System.currentTimeMillis();
		n.flags = Notification.FLAG_AUTO_CANCEL;
		n.icon = R.drawable.eightcharacters_icon;
		n.contentIntent = contentIntent;
		n.contentView = new RemoteViews(context.getPackageName(),
				payNotifyLayout);
		n.contentView.setTextViewText(R.id.eighcharachers_tv_pay, str);
		// 显示通知
		nm.notify(payNotifyLayout, n);

		AppPreferences.setDefaultPersonId(context, personId);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Log2.log("Action :" + intent.getAction());

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		// Falls back to the current time when the extra is missing, which finds an id only if one
		// was saved for this hour.
		String key = timeKey(intent.getLongExtra("pay_time", System.currentTimeMillis()));
		String savePid = sp.getString(key, null);

		cancelPayAlarm(context);
		if (savePid == null) {
			Log2.log("用户ID 为空!");
			return;
		}
		// Only the five-day entry carries the suffix, so its presence alone picks the career
		// notification.
		boolean isFifthDay = false;
		// 使用第几天事件来判断是否是第5天,同时修改ID为正确的ID
		if (savePid.contains("&&!")) {
			isFifthDay = true;
			savePid = savePid.replace("&&!", "");
		}

		// 获取数据库存在的用户信息
		PersonMap mnp = PersonProvider.queryPerson(context, savePid);
		if (mnp == null) {
			Log2.log("用户不存在！");
			return;
		}

		// 判断是否在第一天或者第五天分析的时候已经购买过，是就退出
		PersonStatus priceList = getPayInfo(context, mnp);
		// Any order flag, for any item, stops both reminders.
		if (priceList.hasAnyFlag()) {
			Log2.log("用户已经购买过了！");
			return;
		}

		// 本人的生辰
		Calendar myday = Calendar.getInstance();
		myday.setTimeInMillis(mnp.getDateTime());
		Lunar lunar = CalendarConverter.toLunar(myday);
		// CareerProfile supplies the favorable element id that picks the health text array below.
		CareerProfile cp = new CareerProfile(lunar, context);
		Log2.log("用户五行：" + cp.getFavorableName());

		// Five Days
		if (isFifthDay) {
			String directionName = CareerAnalysis
			.getDirectionName(context,lunar);

			showPayNotification(context, directionName, savePid);
		} else {
			// One Day
			// 根据本人五行与当前季节选择养生建议
			Calendar now = Calendar.getInstance();
			long currTime = now.getTimeInMillis();
			// Four solar-term times of the current year split it into the ranges the logs call
			// spring, summer and autumn; times before the first or from the last on fall to the
			// winter text.
			long SI = Lunar.getSolarTermTimeInMillis(now.get(Calendar.YEAR),
					2);
			long XIA = Lunar.getSolarTermTimeInMillis(now.get(Calendar.YEAR),
					8);
			long QIU = Lunar.getSolarTermTimeInMillis(now.get(Calendar.YEAR),
					14);
			long DONG = Lunar.getSolarTermTimeInMillis(now.get(Calendar.YEAR),
					20);

			// Indexed by getFavorableId, which must be 0 to 4; only entries 0 to 3 of the chosen
			// array are used, one per season.
			String[] array = context.getResources().getStringArray(
					wuxingArrayIds[cp.getFavorableId()]);
			if (currTime >= SI && currTime < XIA) {
				Log2.log("这是春季！");
				showHealthNotification(context, array[0], savePid);
			} else if (currTime >= XIA && currTime < QIU) {
				Log2.log("这是夏季！");
				showHealthNotification(context, array[1], savePid);
			} else if (currTime >= QIU && currTime < DONG) {
				Log2.log("这是秋季！");
				showHealthNotification(context, array[2], savePid);
			} else {
				Log2.log("这是冬季！");
				showHealthNotification(context, array[3], savePid);
			}
		}
	}
}
