/*
 * Robolectric tests of the reading screens reached from the main screen, checking that the example
 * person gets every text filled while a newly added person gets pay panels and a PayDialog
 * instead. openFromMain builds MainActivity, clicks one of its entry buttons, takes the intent
 * Robolectric recorded and builds that activity from it, so each reading starts with the same
 * intent the main screen would send. Setup gives the telephony service a fixed device id and runs
 * WelcomeActivity once, and examplePersonSeesEachReading relies on the default person that this
 * launch leaves in the store. The last two tests build the year and master screens directly and
 * follow their links.
 */
package oms.mmc.app.eightcharacters.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import oms.mmc.app.WebBrowserActivity;
import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.analysis.AppPreferences;
import oms.mmc.app.eightcharacters.analysis.DailyFortune;
import oms.mmc.app.eightcharacters.analysis.FortuneCalculator;
import oms.mmc.numerology.CalendarConverter;
import oms.mmc.numerology.Lunar;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonProvider;
import oms.mmc.widget.PayDialog;
import oms.mmc.widget.graphics.SimpleAnimView;

/** The readings as MainActivity opens them: the example person sees every text, a new person the pay panels. */
@RunWith(RobolectricTestRunner.class)
public class ReadingsTest {
    /**
     * Assigned per test in seedExamples.
     */
    private Application app;

    @Before
    public void seedExamples() {
        app = RuntimeEnvironment.getApplication();
        // Gives the telephony service a fixed device id before any activity asks for one, so every
        // run sees the same value.
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("860000000000001");
        // No test in this class inserts the default that examplePersonSeesEachReading reads; it
        // comes from this launch. newPersonWhoBoughtNothingSeesPayPanels replaces it with its own
        // person.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
    }

    private Activity openFromMain(int buttonId) {
        // Each call builds a fresh MainActivity, so every reading is opened against the current
        // default person.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(buttonId).performClick();
        // getNextStartedActivity takes the oldest recorded intent off the queue, so an earlier
        // start that was never read would be returned here instead of this click's intent.
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Passing the intent on keeps any extras the main screen put into it.
        return Robolectric.buildActivity(classOf(intent), intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // The class is loaded by the name in the intent's component; a missing class fails the
            // test with an AssertionError instead of a checked exception.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void assertTexts(Activity a, int... ids) {
        // The resource entry name is the failure message, so a failure names the view whose text
        // was empty.
        for (int id : ids) assertFalse(a.getResources().getResourceEntryName(id), text(a, id).isEmpty());
    }

    @Test
    public void examplePersonSeesEachReading() {
        Activity shiye = openFromMain(R.id.shiye_fenxi_layout_main);
        // The content layout shown and the pay layout gone is how a reading appears to someone who
        // has paid.
        assertEquals(View.VISIBLE, shiye.findViewById(R.id.main_layout_shiye_fenxi).getVisibility());
        assertEquals(View.GONE, shiye.findViewById(R.id.pay_layout_shiye_fenxi).getVisibility());
        assertTexts(shiye, R.id.shiye_fazhan_message_textView_shiye_fenxi, R.id.wuxing_hangye_textView_shiye_fenxi,
                R.id.shiye_fangxiang_textView_shiye_fenxi, R.id.shiye_yunshi_textView_shiye_fenxi, R.id.sanhe_3_textView_shiye_fenxi);

        Activity xingge = openFromMain(R.id.xingge_fenxi_layout_main);
        assertTexts(xingge, R.id.xingge_fenxi_simple_textView_shiye_fenxi, R.id.xinge_fenxi_exhaustive_textView_shiye_fenxi,
                R.id.xinge_fenxi_advantage_textView_shiye_fenxi, R.id.xinge_fenxi_disadvantage_textView_shiye_fenxi);

        Activity hunlian = openFromMain(R.id.hunlian_jianyi_layout_main);
        assertEquals(View.VISIBLE, hunlian.findViewById(R.id.main_layout_hunlian_jianyi).getVisibility());
        assertTexts(hunlian, R.id.aiqing_fenxi_textView_hunlian_jianyi, R.id.mingdai_taohua_textView_hunlian_jianyi,
                R.id.wuxing_pipei_textView_hunlian_jianyi, R.id.wuxing_pipei_message_textView_hunlian_jianyi,
                R.id.shihe_shengxiao_textView_hunlian_jianyi, R.id.shangshangdeng_textView_hunlian_jianyi, R.id.taohua_yun_textView_hunlian_jianyi);

        Activity jiankang = openFromMain(R.id.jiankang_yangsheng_layout_main);
        assertEquals(View.VISIBLE, jiankang.findViewById(R.id.main_layout_jiankang_yangsheng).getVisibility());
        assertTexts(jiankang, R.id.jiankang_fenxi_simple_textView_jiankang_yangsheng, R.id.yihuan_jibing_textView_jiankang_yangsheng,
                R.id.yifa_zhengzhuang_textView_jiankang_yangsheng, R.id.baochi_jiankang_textView_jiankang_yangsheng,
                R.id.juzhu_fangwei_textView_jiankang_yangsheng);
        // the example bought group 1, so the career link opens the career screen
        jiankang.findViewById(R.id.shiye_fenxi_textView_jiankang_yangsheng).performClick();
        assertEquals(ShiyeFenxiActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        Activity jinri = openFromMain(R.id.jinri_yuncheng_layout_main);
        // The date line must equal DailyFortune's own string for today.
        assertEquals(DailyFortune.getTodayDate(jinri), text(jinri, R.id.riqi_textView_jinri_yuncheng));
        assertTexts(jinri, R.id.nongli_textView_jinri_yuncheng, R.id.ganzhi_textView_jinri_yuncheng, R.id.caiwei_textView_jinri_yuncheng,
                R.id.jixiang_se_textView_jinri_yuncheng, R.id.yi_textView_jinri_yuncheng, R.id.yunshi_defen_textView_jinri_yuncheng,
                R.id.yunshi_duanping_textView_jinri_yuncheng, R.id.eightcharacters_kaiyun_fangfa);
        // each of the 12 hours is labelled 吉 or 凶 from its Integer flag
        GridView grid = (GridView) jinri.findViewById(R.id.shichen_jixiong_gridView_jinri_yuncheng);
        ListAdapter adapter = grid.getAdapter();
        assertEquals(12, adapter.getCount());
        for (int i = 0; i < 12; i++) {
            String label = ((TextView) adapter.getView(i, null, grid).findViewById(R.id.jixiong_textView_jichen_item)).getText().toString();
            // Flag 0 maps to 吉 and any other value to 凶; for example, a flag of 1 at index 3 must
            // show 凶.
            assertEquals(jinri.getString(DailyFortune.getMonthFlag(i) == 0 ? R.string.eightcharacters_ji : R.string.eightcharacters_xiong), label);
        }

        Activity caiyun = openFromMain(R.id.mingnian_caiyun_layout_main);
        // The caiyun lock view is absent once the reading is open, so findViewById returns null.
        assertNull(caiyun.findViewById(R.id.eightcharacters_caiyun_lock));
        assertTexts(caiyun, R.id.eightcharacters_today_caiyun, R.id.eightcharacters_lonago_caiyun, R.id.eightcharacters_zhuyi_shixian);
        PersonMap person = PersonProvider.queryPerson(app, AppPreferences.getDefaultPersonId(app));
        Calendar birth = Calendar.getInstance();
        birth.setTimeInMillis(person.getDateTime());
        // The expected chart is recomputed from the default person's birth: the time goes to a
        // lunar date, its cyclical day to a heavenly-stem index, and that index to the week
        // scores.
        int dayStem = Lunar.getTianGanIndex(CalendarConverter.toLunar(birth).getCyclicalDay());
        // The SimpleAnimView keeps its plotted values under the attribute yunshi_piont; there must
        // be seven, one per day.
        int[] week = ((SimpleAnimView) caiyun.findViewById(R.id.plotting_simpleAnimView_caiyun_one_week)).getDrawManager().getAttribute("yunshi_piont");
        assertEquals(7, week.length);
        // The arrays are compared as strings so that a mismatch prints both sequences.
        assertEquals(java.util.Arrays.toString(FortuneCalculator.getWeekFortuneScores(dayStem)), java.util.Arrays.toString(week));

        Activity year2015 = openFromMain(R.id.mingnian_yuncheng_layout_main);
        // The year reading is identified only by its title string.
        assertEquals(year2015.getString(R.string.eightcharacters_2015_yuncheng), text(year2015, R.id.oms_mmc_top_title_text));
    }

    @Test
    public void newPersonWhoBoughtNothingSeesPayPanels() {
        PersonMap person = PersonMap.newInstance("新人", 1, 631152000000L, 0, "EightCharacters");
        PersonProvider.insertPerson(app, person);
        AppPreferences.setDefaultPersonId(app, person.getID());

        // Each row is entry button, pay layout, content layout and the view to click for payment.
        // Zeros in the two layout slots mark the caiyun screen, which has neither layout and is
        // checked by its missing content view instead.
        int[][] screens = {
                {R.id.shiye_fenxi_layout_main, R.id.pay_layout_shiye_fenxi, R.id.main_layout_shiye_fenxi, R.id.pay_button_shiye_fenxi},
                {R.id.hunlian_jianyi_layout_main, R.id.pay_layout_hunlian_jianyi, R.id.main_layout_hunlian_jianyi, R.id.pay_button_hunlian_jianyi},
                {R.id.jiankang_yangsheng_layout_main, R.id.pay_layout_jiankang_yangsheng, R.id.main_layout_jiankang_yangsheng, R.id.pay_button_jiankang_yangsheng},
                {R.id.mingnian_caiyun_layout_main, 0, 0, R.id.eightcharacters_caiyun_lock},
        };
        for (int[] s : screens) {
            Activity reading = openFromMain(s[0]);
            if (s[1] != 0) {
                assertEquals(View.VISIBLE, reading.findViewById(s[1]).getVisibility());
                assertEquals(View.GONE, reading.findViewById(s[2]).getVisibility());
            } else {
                assertNull(reading.findViewById(R.id.eightcharacters_today_caiyun));
            }
            // Clicking the pay control must open a PayDialog; it is dismissed before the next
            // screen is opened.
            reading.findViewById(s[3]).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof PayDialog);
            assertTrue(dialog.isShowing());
            dialog.dismiss();
        }
    }

    @Test
    public void yearReadingLinksToTheMaster() {
        // Built directly without an intent, not through openFromMain.
        Activity year = Robolectric.buildActivity(MingnianYunchengActivity.class).setup().get();
        assertEquals(View.VISIBLE, year.findViewById(R.id.main_layout_2014yuncheng).getVisibility());
        assertTexts(year, R.id.zhengti_yunshi_textView_2014yuncheng, R.id.liunian_jixiong_textView_2014yuncheng,
                R.id.caiyun_zhuangkuang_textView_2014yuncheng, R.id.shangpin_jieshao2_textView_2014_yuncheng);
        CharSequence info = ((TextView) year.findViewById(R.id.zixun_xinxi_textView_2014yuncheng)).getText();
        ((android.text.Spanned) info).getSpans(0, info.length(), DashiJieshaoSpan.class)[0].onClick(null);
        assertEquals(DashiJieshaoActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void masterButtonOpensItsPage() {
        Activity master = Robolectric.buildActivity(DashiJieshaoActivity.class).setup().get();
        master.findViewById(R.id.zixun_dashi_button_dashi_jieshao).performClick();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), page.getComponent().getClassName());
        // Only the scheme prefix is checked, so the page address itself can change without failing
        // the test.
        assertTrue(page.getStringExtra(WebBrowserActivity.KEY_URL).startsWith("http"));
    }
}
