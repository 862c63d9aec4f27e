/*
 * Shows the ten-gods reading for each pillar of the default person's birth chart. updateBazi loads
 * the stored person and converts the birth instant to a Lunar date. It splits the year, month, day
 * and hour cyclical values into stem and branch indices, pairs each with the day stem, and passes
 * them to ShiShenDescriptions to fill one TextView each. bindViews must run before updateBazi,
 * because updateBazi writes to the fields that bindViews sets. refreshMenu reruns updateBazi so
 * the texts follow whichever person is now the default.
 */
package oms.mmc.app.eightcharacters.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.analysis.AppPreferences;
import oms.mmc.app.eightcharacters.analysis.ShiShenDescriptions;
import oms.mmc.numerology.CalendarConverter;
import oms.mmc.numerology.Lunar;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonProvider;
import oms.mmc.util.Log2;

/**
 * 十神解说
 */
public class ShishenJieshuoActivity extends BaseMMCSlidingActivity {
    private TextView yearStemText; //年干
    private TextView yearBranchText; //年支
    private TextView monthStemText; //月干
    private TextView monthBranchText; //月支
    /**
     * There is no view for the day stem: its index, cyclicalDay, is the first argument of every
     * per-position description call in updateBazi.
     */
    private TextView dayBranchText; //日支
    private TextView hourStemText; //时干
    private TextView hourBranchText; //时支
    private TextView yearLunarText; //年柱论命
    private TextView monthLunarText; //月柱论命
    private TextView hourLunarText; //时柱论命
    private LinearLayout baziLayout;

    /**
     * Looks every view up once in the layout inflated in onCreate, so it must run after
     * setDrawContentView; if it runs earlier, findViewById finds nothing and updateBazi fails on a
     * null field.
     */
    private void bindViews() {
        yearStemText = (TextView) findViewById(R.id.niangan_textView_shishen_jieshuo);
        yearBranchText = (TextView) findViewById(R.id.nianzhi_textView_shishen_jieshuo);
        monthStemText = (TextView) findViewById(R.id.yuegan_textView_shishen_jieshuo);
        monthBranchText = (TextView) findViewById(R.id.yuezhi_textView_shishen_jieshuo);
        dayBranchText = (TextView) findViewById(R.id.rizhi_textView_shishen_jieshuo);
        hourStemText = (TextView) findViewById(R.id.shigan_textView_shishen_jieshuo);
        hourBranchText = (TextView) findViewById(R.id.shizhi_textView_shishen_jieshuo);
        yearLunarText = (TextView) findViewById(R.id.nianzhu_lunming_textView_shishen_jieshuo);
        monthLunarText = (TextView) findViewById(R.id.yuezhu_lunming_textView_shishen_jieshuo);
        hourLunarText = (TextView) findViewById(R.id.shizhu_lunming_textView_shishen_jieshuo);
        baziLayout = (LinearLayout) findViewById(R.id.bazi_xuetang_layout_shishen_jieshuo);
    }

    /**
     * Recomputes every text from scratch, so calling it again after the default person changes
     * fully replaces the previous reading.
     */
    private void updateBazi() {
        String id = AppPreferences.getDefaultPersonId(getActivity());
        // The result is used without a null check, so the id stored as the default person must
        // match a saved person.
        PersonMap person = PersonProvider.queryPerson(getActivity(), id);
        final long time = person.getDateTime();
        // Calendar.getInstance uses the device's default time zone, so the same stored millis can
        // give a different lunar hour on a device set to another zone.
        final Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        final int gender = person.getGender();
        final Lunar lunar = CalendarConverter.toLunar(cal);
        // Each cyclical value is read twice, once for its heavenly-stem index (these four lines)
        // and once for its earthly-branch index (the next four), so a single Lunar gives eight
        // indices.
        int cyclicalYear = Lunar.getTianGanIndex(lunar.getCyclicalYear());
        int cyclicalMonth = Lunar.getTianGanIndex(lunar.getCyclicalMonth());
        int cyclicalDay = Lunar.getTianGanIndex(lunar.getCyclicalDay());
        int cyclicalTime = Lunar.getTianGanIndex(lunar.getCyclicalTime());
        int cyclicalYearZhi = Lunar.getDiZhiIndex(lunar.getCyclicalYear());
        int cyclicalMonthZhi = Lunar.getDiZhiIndex(lunar.getCyclicalMonth());
        int cyclicalDayZhi = Lunar.getDiZhiIndex(lunar.getCyclicalDay());
        int cyclicalTimeZhi = Lunar.getDiZhiIndex(lunar.getCyclicalTime());
        // cyclicalDay is always the first argument: each position's stem or branch is described
        // relative to the day stem, not on its own.
        yearStemText.setText(ShiShenDescriptions.getYearGanDescription(this, cyclicalDay, cyclicalYear));
        yearBranchText.setText(ShiShenDescriptions.getYearZhiDescription(this, cyclicalDay, cyclicalYearZhi));
        monthStemText.setText(ShiShenDescriptions.getMonthGanDescription(this, cyclicalDay, cyclicalMonth));
        monthBranchText.setText(ShiShenDescriptions.getMonthZhiDescription(this, cyclicalDay, cyclicalMonthZhi));
        dayBranchText.setText(ShiShenDescriptions.getDayZhiDescription(this, cyclicalDay, cyclicalDayZhi));
        hourStemText.setText(ShiShenDescriptions.getTimeGanDescription(this, cyclicalDay, cyclicalTime));
        hourBranchText.setText(ShiShenDescriptions.getTimeZhiDescription(this, cyclicalDay, cyclicalTimeZhi));
        // 年柱论命
        yearLunarText.setText(ShiShenDescriptions.getDayYearDescription(this, lunar));
        // 月柱论命
        monthLunarText.setText(ShiShenDescriptions.getDayMonthDescription(this, lunar));
        // 时柱论命
        hourLunarText.setText(ShiShenDescriptions.getDayTimeDescription(this, lunar));

        // 点击进入八字学堂
        baziLayout.setOnClickListener(new OpenXuetangFromShishenListener(this));

    }

    /**
     * Puts this screen's title into the shared title view that the base class provides.
     */
    @Override
    protected void setupTopTitle(TextView content) {
        super.setupTopTitle(content);
        content.setText(R.string.eightcharacters_shishen_jieshuo);
    }

    @Override
    public void refreshMenu() {
        super.refreshMenu();
        Log2.logWithTag((Object) "info", "ShishenJieshuoActivity.updatePersonInfo()---改变八字");
        // Re-reads the default person and rewrites every text, so the screen shows the newly
        // chosen chart without being recreated.
        updateBazi();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDrawContentView(getLayoutInflater().inflate(R.layout.eightcharacters_shishen_jieshuo_activity_layout, null));
        com.umeng.analytics.MobclickAgent.onEvent(getActivity(), "十神解说");
        // Order matters: the layout is inflated first, then the views are bound, then filled.
        bindViews();
        updateBazi();

    }
}
