/*
 * Screen for the daily fortune reminder: an on/off switch, a reminder time and the person the
 * reminder is for. setupViews restores the hour, minute, person id and switch state from the
 * Bazi_pref preferences. It applies the switch state immediately by scheduling or cancelling the
 * reminder alarm, then attaches the listeners and the person list. bindViews must run first
 * because setupViews uses every view and the popup it creates.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import oms.mmc.app.BaseMMCActivity;
import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.adapter.YunchengAdapter;
import oms.mmc.app.eightcharacters.analysis.AppPreferences;
import oms.mmc.app.eightcharacters.analysis.DateTextFormatter;
import oms.mmc.app.eightcharacters.receiver.NotifyReceiver;
import oms.mmc.app.eightcharacters.widget.DayTimePopup;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonProvider;

public class YunchengTixingActivity extends BaseMMCActivity {

    private CheckBox enableCheckBox;
    TextView timeText;
    private ListView reminderListView;
    YunchengAdapter listAdapter;
    LinearLayout timeLayout;
    LinearLayout userInfoLayout;
    DayTimePopup timePicker;
    boolean reminderOn = false;
    String personId;
    int hour;
    int minute;
    /**
     * Opened in setupViews with mode 0 (MODE_PRIVATE); every setting on this screen is stored
     * here.
     */
    SharedPreferences prefs;

    /**
     * 初始化ui
     */
    private void bindViews() {
        enableCheckBox = (CheckBox) findViewById(R.id.yuncheng_kaiguan_checkBox_yuncheng_tixing);
        timeText = (TextView) findViewById(R.id.tixing_shijian_textView_yuncheng_tixing);
        timeLayout = (LinearLayout) findViewById(R.id.tixing_shijian_layout_yuncheng_tixing);
        reminderListView = (ListView) findViewById(R.id.userInfo_listView_yuncheng_tixing);
        userInfoLayout = (LinearLayout) findViewById(R.id.userInfo_layout_yuncheng_tixing);
        // The time popup is created up front with its result listener; the time text's click
        // handler is attached later, in setupViews.
        timePicker = new DayTimePopup(this, new TimePickedListener(this));
    }

    /**
     * 恢复最后保存值，恢复用户信息，绑定各个ui控制响应
     */
    private void setupViews() {

        // 获取最后保存值
        prefs = getSharedPreferences("Bazi_pref", MODE_PRIVATE);
        // Default time is 8:00 (hour 8, minute 0) when nothing has been saved yet.
        hour = prefs.getInt("hour", 8);
        minute = prefs.getInt("minute", 0);
        timeText.setText(DateTextFormatter.formatTime(hour, minute));
        // 获取用户信息，并初始化第一次运程用户
        personId = prefs.getString("person_id", null);
        // On the first open, the first stored person becomes the reminder person and is saved at
        // once. get(0) throws if no person exists; WelcomeActivity seeds two persons on the first
        // launch.
        if (personId == null) {
            List<PersonMap> allPerson = PersonProvider.queryAllPersons(this);
            personId = allPerson.get(0).getID();
            prefs.edit().putString("person_id", personId).commit();
        }
        // The switch state is applied on every open: if on, the reminder is triggered again; if
        // off, the alarm is cancelled. The local-push preference is kept in step with it.
        reminderOn = prefs.getBoolean("on_off", false);
        if (reminderOn) {
            // 恢复时间选择
            enableCheckBox.setChecked(true);
            timeLayout.setVisibility(View.VISIBLE);
            userInfoLayout.setVisibility(View.VISIBLE);
            // 提醒：开启
            AppPreferences.setLocalPushEnable(this, true);
            NotifyReceiver.triggerReminder(this);
        } else {
            enableCheckBox.setChecked(false);
            timeLayout.setVisibility(View.GONE);
            userInfoLayout.setVisibility(View.GONE);
            // 提醒：关闭
            AppPreferences.setLocalPushEnable(this, false);
            NotifyReceiver.cancelAlarm(this);
        }

        // ui响应绑定
        timeText.setOnClickListener(new ShowPopupClickListener(this));
        // The adapter receives the person id resolved above.
        listAdapter = new YunchengAdapter(this, personId);
        reminderListView.setAdapter(listAdapter);
        reminderListView.setOnItemClickListener(new PersonItemClickListener(this));
        // The switch listener is attached only after setChecked has restored the state, so
        // restoring does not fire it.
        enableCheckBox.setOnCheckedChangeListener(new ReminderSwitchListener(this));
    }

    @Override
    protected void setupTopTitle(TextView actionTitle) {
        super.setupTopTitle(actionTitle);
        actionTitle.setText(R.string.eightcharacters_meiri_tixing);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eightcharacters_yuncheng_tixing_activity_layout);

        // Views must exist before setupViews reads preferences into them.
        bindViews();
        setupViews();
    }
}
