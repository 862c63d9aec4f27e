/*
 * Each test inserts two people into the person provider, makes the woman the default, and opens a
 * screen with an empty intent. It checks the computed pillars, luck periods and readings, then
 * switches the default to the man and expects the open screens to follow. switchTo writes the new
 * default id, sends the change broadcast and drains the main looper so receivers run before the
 * assertions. text strips all whitespace so multi-line labels compare as one string, and row joins
 * several labels with single spaces. The provider is closed after each test.
 */
package oms.mmc.app.eightcharacters.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.analysis.AppPreferences;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonProvider;

import static org.robolectric.Shadows.shadowOf;

/**
 * The chart screens as MainActivity starts them (no extras), for the default person, and after the
 * default person is switched through the app's change broadcast.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartScreensTest {
    private Application app;
    private PersonMap woman; // 1963-10-10 17:09, 癸卯 壬戌 丙戌 丁酉
    private PersonMap man;   // 1940-12-25 23:08, 庚辰 戊子 ...

    /**
     * Calendar months are zero-based, so callers pass Calendar constants. clear() zeroes the
     * seconds and milliseconds so the stored time is exact to the minute. Gender 1 goes with the
     * man and 0 with the woman, matching the 乾造 and 坤造 labels checked later.
     */
    private PersonMap person(String name, int gender, int y, int m, int d, int h, int min) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m, d, h, min);
        PersonMap p = PersonMap.newInstance(name, gender, c.getTimeInMillis(), 0, "EightCharacters");
        PersonProvider.insertPerson(app, p);
        return p;
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // the pay controller behind the luck screen takes the phone's IMEI as its channel
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("860000000000001");
        man = person("男", 1, 1940, Calendar.DECEMBER, 25, 23, 8);
        woman = person("女", 0, 1963, Calendar.OCTOBER, 10, 17, 9);
        AppPreferences.setDefaultPersonId(app, woman.getID());
    }

    @After
    public void tearDown() {
        PersonProvider.close();
    }

    private void switchTo(PersonMap p) {
        AppPreferences.setDefaultPersonId(app, p.getID());
        app.sendBroadcast(new Intent("oms.mmc.fortunetelling.fate.eightcharacters.action.change.bazi"));
        // Broadcast delivery goes through the main looper; without idling, the screens would still
        // show the previous person.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString().replaceAll("\\s", "");
    }

    private static String row(Activity a, int... ids) {
        StringBuilder sb = new StringBuilder();
        for (int id : ids) {
            sb.append(text(a, id)).append(' ');
        }
        // trim drops the separator appended after the last label.
        return sb.toString().trim();
    }

    private static String pillars(Activity a) {
        return row(a, R.id.bazi_1_textView_xingtian_mingpan_graphic, R.id.bazi_2_textView_xingtian_mingpan_graphic,
                R.id.bazi_3_textView_xingtian_mingpan_graphic, R.id.bazi_4_textView_xingtian_mingpan_graphic);
    }

    @Test
    public void chartShowsPillarsLuckPeriodsAndSwitchesPages() {
        // An empty intent makes the screen fall back to the default person set in setUp.
        XiantianMingPanActivity a = Robolectric.buildActivity(XiantianMingPanActivity.class, new Intent()).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals("癸卯 壬戌 丙戌 丁酉", pillars(a));
        // 坤造 marks a woman's chart and 乾造 a man's, which is how the switch to the man is detected
        // below.
        assertEquals("坤造", text(a, R.id.qianzao_kunzao_textView_xiantian_mingpan_graphic));
        // 命宫 from the month and hour branches (戌, 酉) with the year stem 癸; the day master 丙 is weak
        assertEquals("壬戌", text(a, R.id.minggong_textView_xingtian_mingpan_graphic));
        assertEquals("身弱", text(a, R.id.rizhu_wangruo_textView_xingtian_mingpan_graphic));
        // born in the 8th lunar month, an autumn month: metal rules, wood is dead
        assertEquals("金水土火木", text(a, R.id.wangxiang_xiu_qiusi_textView_xingtian_mingpan_graphic));
        assertEquals("金箔金 大海水 屋上土 山下火", row(a, R.id.nayin_1_textView_xingtian_mingpan_graphic,
                R.id.nayin_2_textView_xingtian_mingpan_graphic, R.id.nayin_3_textView_xingtian_mingpan_graphic,
                R.id.nayin_4_textView_xingtian_mingpan_graphic));
        // hidden stems of 卯 戌 戌 酉, ten gods of the stems against the day stem 丙
        assertTrue(text(a, R.id.zanggan_1_textView_xingtian_mingpan_graphic).contains("乙"));
        assertTrue(text(a, R.id.zanggan_4_textView_xingtian_mingpan_graphic).contains("辛"));
        assertEquals("正官", text(a, R.id.shishen_1_textView_xingtian_mingpan_graphic));
        assertEquals("七杀", text(a, R.id.shishen_2_textView_xingtian_mingpan_graphic));
        // Only checked as non-empty.
        assertTrue(text(a, R.id.gold_progress_textView_xingtian_mingpan_graphic).length() > 0);
        // a yin-year woman's luck runs forward from the month pillar 壬戌
        assertEquals("癸亥 甲子 乙丑 丙寅 丁卯 戊辰 己巳 庚午", row(a, R.id.dayun_1_textView_xingtian_mingpan_graphic,
                R.id.dayun_2_textView_xingtian_mingpan_graphic, R.id.dayun_3_textView_xingtian_mingpan_graphic,
                R.id.dayun_4_textView_xingtian_mingpan_graphic, R.id.dayun_5_textView_xingtian_mingpan_graphic,
                R.id.dayun_6_textView_xingtian_mingpan_graphic, R.id.dayun_7_textView_xingtian_mingpan_graphic,
                R.id.dayun_8_textView_xingtian_mingpan_graphic));
        assertEquals("癸亥", text(a, R.id.dayun_1_textView_xingtian_mingpan_professional));

        // a term opens its introduction
        a.findViewById(R.id.nayin_2_textView_xingtian_mingpan_graphic).performClick();
        String[] intro = a.getResources().getStringArray(R.array.eightcharacters_bazi_introductions);
        // The second nayin label opens entry 2 of the introductions array in the latest dialog.
        assertEquals(intro[2], ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content_textView_bazi_introduction)).getText().toString());
        // its "more" opens the reading room
        ShadowDialog.getLatestDialog().findViewById(R.id.more_button_bazi_introduction).performClick();
        assertEquals(BaziXuetangActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        ViewPager pager = (ViewPager) a.findViewById(R.id.xiantian_mingpan_viewpager_xiantian_mingpan);
        // The graphic page's button moves the pager to index 1, and the professional page's button
        // moves it back to 0.
        a.findViewById(R.id.change_view_button_xiantian_mingpan_graphic).performClick();
        assertEquals(1, pager.getCurrentItem());
        a.findViewById(R.id.change_view_button_xiantian_mingpan_professional).performClick();
        assertEquals(0, pager.getCurrentItem());

        switchTo(man);
        // Only the man's first two pillars are pinned; the rest are not asserted.
        assertTrue(pillars(a).startsWith("庚辰 戊子"));
        assertEquals("乾造", text(a, R.id.qianzao_kunzao_textView_xiantian_mingpan_graphic));
    }

    @Test
    public void luckScreenOpensTheReadingOfATappedYearForThePersonsBirth() {
        DayunLiunianActivity a = Robolectric.buildActivity(DayunLiunianActivity.class, new Intent()).setup().get();
        // These are the same eight periods as on the chart screen, since the default person is
        // unchanged.
        assertEquals("癸亥 甲子 乙丑 丙寅 丁卯 戊辰 己巳 庚午", row(a, R.id.dayun_year_1_textView_dayun_liunian,
                R.id.dayun_year_2_textView_dayun_liunian, R.id.dayun_year_3_textView_dayun_liunian,
                R.id.dayun_year_4_textView_dayun_liunian, R.id.dayun_year_5_textView_dayun_liunian,
                R.id.dayun_year_6_textView_dayun_liunian, R.id.dayun_year_7_textView_dayun_liunian,
                R.id.dayun_year_8_textView_dayun_liunian));

        // it opens on the period holding this year, whose first year opens its reading
        a.findViewById(R.id.xiaoyun_1_layout_dayun_liunian).performClick();
        // Clicking the first year of the opening period starts the year reading.
        assertEquals(LiunianFenxiActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // years after this one open nothing
        a.findViewById(R.id.dayun_8_layout_dayun_liunian).performClick();
        // After selecting the eighth period, its first year label is checked by value.
        assertEquals("2043", text(a, R.id.xiaoyun_age_1_textView_dayun_liunian));
        a.findViewById(R.id.xiaoyun_2_layout_dayun_liunian).performClick();
        // getNextStartedActivity returns null here, meaning the click on a future year started
        // nothing.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        // 2022, the last year of 2013–2022, has passed and opens its reading
        a.findViewById(R.id.dayun_5_layout_dayun_liunian).performClick();
        a.findViewById(R.id.xiaoyun_10_layout_dayun_liunian).performClick();
        assertEquals(LiunianFenxiActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        a.findViewById(R.id.dayun_5_layout_dayun_liunian).performClick();
        String first = text(a, R.id.dayun_age_5_textView_dayun_liunian);
        // The first year label equals the start year shown on the period's own label.
        assertEquals(first, text(a, R.id.xiaoyun_age_1_textView_dayun_liunian));
        int year = Integer.parseInt(first) + 1;
        assertEquals(String.valueOf(year), text(a, R.id.xiaoyun_age_2_textView_dayun_liunian));
        // Age counts the birth year as 1, so a year 30 past the birth year reads 31岁.
        assertEquals((year - 1963 + 1) + "岁", text(a, R.id.xiaoyun_sui_2_textView_dayun_liunian));

        a.findViewById(R.id.xiaoyun_2_layout_dayun_liunian).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LiunianFenxiActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(year, next.getIntExtra("key_liunian", 0));
        // The reading receives the tapped year and the default person's stored birth time as
        // extras.
        assertEquals(woman.getDateTime(), next.getLongExtra("key_person_datetime", 0));

        LiunianFenxiActivity reading = Robolectric.buildActivity(LiunianFenxiActivity.class, next).setup().get();
        // The reading's title begins with the tapped year followed by 年.
        assertTrue(text(reading, R.id.liunian_fenxi_textView_liunian_fenxi).startsWith(year + "年"));
        assertTrue(text(reading, R.id.liunian_fenxi_message_textView_liunian_fenxi).length() > 0);

        switchTo(man);
        // After the switch, the first period is still a two-character pair but a different one.
        assertTrue(text(a, R.id.dayun_year_1_textView_dayun_liunian).length() == 2);
        assertNotEquals("癸亥", text(a, R.id.dayun_year_1_textView_dayun_liunian));
    }

    @Test
    public void tenGodsAndLifePalaceFollowTheDefaultPerson() {
        ShishenJieshuoActivity s = Robolectric.buildActivity(ShishenJieshuoActivity.class, new Intent()).setup().get();
        // Both screens are open together, so a single switch broadcast must update both.
        BaziMinggongActivity m = Robolectric.buildActivity(BaziMinggongActivity.class, new Intent()).setup().get();
        String yearStem = text(s, R.id.niangan_textView_shishen_jieshuo);
        String gong = text(m, R.id.gong_textView_bazi_minggong);
        assertTrue(yearStem.length() > 0);
        assertTrue(text(s, R.id.nianzhu_lunming_textView_shishen_jieshuo).length() > 0);
        assertTrue(gong.length() > 0);
        assertTrue(text(m, R.id.gong_message_textView_bazi_minggong).length() > 0);

        switchTo(man);
        // The man's year stem and life palace differ from the woman's, so unchanged text would
        // mean the screen ignored the broadcast.
        assertNotEquals(yearStem, text(s, R.id.niangan_textView_shishen_jieshuo));
        assertNotEquals(gong, text(m, R.id.gong_textView_bazi_minggong));

        s.findViewById(R.id.bazi_xuetang_layout_shishen_jieshuo).performClick();
        // The reading-room link is still live after the switch.
        assertEquals(BaziXuetangActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }
}
