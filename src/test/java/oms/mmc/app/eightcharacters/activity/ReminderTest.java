/*
 * Robolectric tests of the daily fortune reminder and of the follow-up reminders for people who
 * have not paid. Tests schedule alarms either through the reminder screen or through
 * NotifyReceiverPay.savePayReminders, pick the due alarm from ShadowAlarmManager, fire it and
 * drain the main looper. They then inspect the notification that was posted: the texts of its
 * inflated remote view and the intent its tap would send. The static helpers share no state, and
 * @Config swaps in a plain Application in place of the manifest's application class.
 */
package oms.mmc.app.eightcharacters.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import app.order.OrderMap;
import app.order.OrderStore;
import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.analysis.AppPreferences;
import oms.mmc.app.eightcharacters.analysis.DailyFortune;
import oms.mmc.app.eightcharacters.receiver.NotifyReceiver;
import oms.mmc.app.eightcharacters.receiver.NotifyReceiverPay;
import oms.mmc.numerology.CalendarConverter;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonProvider;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReminderTest {

    static PersonMap person(Context ctx, String name) {
        // Inserts a person with fixed gender 1 and birth time and returns it, so callers can use
        // its id and fingerprints.
        PersonMap p = PersonMap.newInstance(name, 1, 631152000000L, 0, "EightCharacters");
        PersonProvider.insertPerson(ctx, p);
        return p;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static ShadowAlarmManager alarms(Context ctx) {
        return shadowOf((AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE));
    }

    static List<Notification> notifications(Context ctx) {
        return shadowOf((NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    static void fire(Context ctx, ShadowAlarmManager.ScheduledAlarm alarm) {
        // Delivers the alarm's PendingIntent; idle then runs the work that delivery queued on the
        // main looper before the notification is read.
        alarms(ctx).fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The alarm set nearest to the given time. */
    static ShadowAlarmManager.ScheduledAlarm dueAt(Context ctx, long time) {
        // Several alarms can be set at once, so the one with the nearest trigger time is chosen:
        // with alarms at now and at now plus four days, a query at now returns the first. On a tie
        // the earlier alarm in the list is kept, and null is returned when none is set.
        ShadowAlarmManager.ScheduledAlarm due = null;
        for (ShadowAlarmManager.ScheduledAlarm a : alarms(ctx).getScheduledAlarms()) {
            if (due == null || Math.abs(a.triggerAtTime - time) < Math.abs(due.triggerAtTime - time)) due = a;
        }
        return due;
    }

    @Test
    public void reminderIsSetForTheChosenTimeAndPersonAndOffCancelsIt() throws Exception {
        PersonMap other = person(RuntimeEnvironment.getApplication(), "甲");
        PersonMap chosen = PersonMap.newInstance("乙", 0, 963417600000L, 0, "EightCharacters");
        PersonProvider.insertPerson(RuntimeEnvironment.getApplication(), chosen);
        YunchengTixingActivity activity = Robolectric.buildActivity(YunchengTixingActivity.class).setup().get();

        // Ticking the switch turns reminders on before the time and person are chosen.
        activity.findViewById(R.id.yuncheng_kaiguan_checkBox_yuncheng_tixing).performClick();
        activity.findViewById(R.id.tixing_shijian_textView_yuncheng_tixing).performClick();
        // The picker's listener is called directly with 9:30 instead of driving the time dialog.
        activity.timePicker.onTimeSet(null, 9, 30);
        ListView persons = (ListView) activity.findViewById(R.id.userInfo_listView_yuncheng_tixing);
        // The list order is not assumed; only the row whose PersonMap id matches the chosen person
        // is clicked.
        for (int i = 0; i < persons.getCount(); i++) {
            if (chosen.getID().equals(((PersonMap) persons.getItemAtPosition(i)).getID())) persons.performItemClick(null, i, i);
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("09:30", activity.timeText.getText().toString());
        // The only check on the trigger is its hour and minute, not its day.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms(activity).peekNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(9, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        assertEquals(NotifyReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // notified yesterday: the alarm shows today's notice for the chosen person
        AppPreferences.setLastNotifyTime(activity, System.currentTimeMillis() - AlarmManager.INTERVAL_DAY);
        ((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        fire(activity, alarm);
        Notification n = notifications(activity).get(0);
        // apply inflates the RemoteViews into a real view so its texts can be read.
        View shown = n.contentView.apply(activity, null);
        String[] yiji = DailyFortune.getYiJiPair(activity);
        assertEquals(DailyFortune.getTodayDate(activity), text(shown, R.id.gongli_textView_noti_layout));
        assertEquals(DailyFortune.getLunarDateText(activity), text(shown, R.id.nongli_textView_noti_layout));
        assertEquals(yiji[0], text(shown, R.id.yi_textView_noti_layout));
        assertEquals(yiji[1], text(shown, R.id.ji_textView_noti_layout));
        assertEquals("乙", text(shown, R.id.personName_textView_noti_layout));
        // Only the score's form is checked: digits followed by 分.
        assertTrue(text(shown, R.id.yunshi_defen_textView_noti_layout).matches("\\d+分"));
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(JinriYunchengActivity.class.getName(), open.getComponent().getClassName());
        // The tap intent carries the chosen person's id, not the default's.
        assertEquals(chosen.getID(), open.getStringExtra("key_person_id"));
        Calendar birth = Calendar.getInstance();
        birth.setTimeInMillis(chosen.getDateTime());
        // Making the other person the default before the screen opens shows that the screen uses
        // the id from the intent.
        AppPreferences.setDefaultPersonId(activity, other.getID());
        Activity today = Robolectric.buildActivity(JinriYunchengActivity.class, open).setup().get();
        // The expected score is recomputed from the chosen person's birth converted to a lunar
        // date.
        assertEquals(DailyFortune.getDailyScore(today, CalendarConverter.toLunar(birth)) + "", text(today.getWindow().getDecorView(), R.id.yunshi_defen_textView_jinri_yuncheng));

        activity.findViewById(R.id.yuncheng_kaiguan_checkBox_yuncheng_tixing).performClick();
        // Unticking the switch cancels the alarm and turns the reminder preference off.
        assertNull(alarms(activity).getNextScheduledAlarm());
        assertFalse(AppPreferences.isLocalPushEnable(activity));
    }

    @Test
    public void followUpsOpenTheHealthAndCareerReadingsForWhoBoughtNothing() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        PersonMap p = person(ctx, "丙");
        long now = System.currentTimeMillis();
        // Saving at now must set two alarms, one day and five days after the given time.
        NotifyReceiverPay.savePayReminders(ctx, now, p.getID());
        List<ShadowAlarmManager.ScheduledAlarm> set = alarms(ctx).getScheduledAlarms();
        assertEquals(2, set.size());
        // The delta of 3600000 ms lets each trigger fall anywhere within an hour of its exact day
        // offset.
        assertEquals(now + AlarmManager.INTERVAL_DAY, Math.min(set.get(0).triggerAtTime, set.get(1).triggerAtTime), 3600000L);
        assertEquals(now + 5 * AlarmManager.INTERVAL_DAY, Math.max(set.get(0).triggerAtTime, set.get(1).triggerAtTime), 3600000L);

        // saved one and five days ago: the alarms due now are the day-1 and the day-5 ones
        String[] opens = {JiankangYangshengActivity.class.getName(), ShiyeFenxiActivity.class.getName()};
        int[] daysAgo = {1, 5};
        for (int i = 0; i < 2; i++) {
            // Saved one day ago, the day-1 alarm falls at now; saved five days ago, the day-5
            // alarm does. The health reading must open for day 1 and the career reading for day 5.
            NotifyReceiverPay.savePayReminders(ctx, now - daysAgo[i] * AlarmManager.INTERVAL_DAY, p.getID());
            fire(ctx, dueAt(ctx, now));
            Notification n = notifications(ctx).get(0);
            assertEquals(opens[i], shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
            // The pay line of the notification must not be empty.
            assertFalse(text(n.contentView.apply(ctx, null), R.id.eighcharachers_tv_pay).isEmpty());
            ((NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        }
        // an inexact alarm delivered in the next hour still finds its person
        NotifyReceiverPay.savePayReminders(ctx, now - AlarmManager.INTERVAL_DAY - AlarmManager.INTERVAL_HOUR, p.getID());
        // Saved a day and an hour ago, the day-1 alarm is due an hour ago and must still open the
        // health reading.
        fire(ctx, dueAt(ctx, now - AlarmManager.INTERVAL_HOUR));
        assertEquals(opens[0], shadowOf(notifications(ctx).get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aBuyerGetsNoFollowUpWhicheverFingerprintHoldsTheOrder() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        PersonMap oldBuyer = person(ctx, "丁");
        PersonMap newBuyer = person(ctx, "戊");
        // One order is stored under the first fingerprint of one person and another under the
        // second fingerprint of a second person, each with its own order_buy_item value.
        OrderMap old = OrderMap.newInstance(oldBuyer.getFingerPrint(), "EightCharacters");
        old.putInt("order_buy_item", 256);
        OrderStore.insertOrder(ctx, old);
        OrderMap fresh = OrderMap.newInstance(newBuyer.getFingerPrint2(), "EightCharacters");
        fresh.putInt("order_buy_item", 4096);
        OrderStore.insertOrder(ctx, fresh);

        // For each buyer, the day-1 follow-up is fired at now, and the paid order must suppress
        // the notification.
        for (PersonMap buyer : new PersonMap[]{oldBuyer, newBuyer}) {
            long now = System.currentTimeMillis();
            NotifyReceiverPay.savePayReminders(ctx, now - AlarmManager.INTERVAL_DAY, buyer.getID());
            fire(ctx, dueAt(ctx, now));
            // Notifications are not cleared between rounds, so the empty list in the second round
            // also shows that the first round posted nothing.
            assertTrue(notifications(ctx).isEmpty());
        }
    }
}
