/*
 * Shows the default person's eight dayun entries with their start ages, a fortune chart, and a
 * ten-cell xiaoyun strip for whichever dayun is selected. onCreate creates the presenter, binds
 * the views in initViews, then calls loadData. loadData converts the birth time to a lunar date,
 * fills the dayun row from GanZhiFormatter, selects the current dayun through selectDayun and sets
 * up the chart. selectDayun stores selectedIndex, which openLiunianFenxi later uses to turn a
 * tapped xiaoyun cell into a year. refreshMenu reruns loadData, and the presenter's onMessage
 * callback refreshes baziChart.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.analysis.AppPreferences;
import oms.mmc.app.eightcharacters.analysis.GanZhiFormatter;
import oms.mmc.app.eightcharacters.pay.BaziPresenter;
import oms.mmc.app.eightcharacters.sync.PersonStatus;
import oms.mmc.app.eightcharacters.view.YunshiChartView;
import oms.mmc.numerology.CalendarConverter;
import oms.mmc.numerology.LuckCalculator;
import oms.mmc.numerology.Lunar;
import oms.mmc.util.AppUtils;
import oms.mmc.util.Log2;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonProvider;
import oms.mmc.version.PayListener;
import oms.mmc.widget.graphics.SimpleAnimView;
import oms.mmc.widget.graphics.drawing.Scene;

/**
 * 大运流年界面
 */
public class DayunLiunianActivity extends BaseMMCSlidingActivity implements View.OnClickListener, PayListener {
    /**
     * The eight dayun cells in display order: entry i of each array from GanZhiFormatter is
     * written into cell i+1.
     */
    private TextView dayunYear1;
    private TextView dayunYear2;
    private TextView dayunYear3;
    private TextView dayunYear4;
    private TextView dayunYear5;
    private TextView dayunYear6;
    private TextView dayunYear7;
    private TextView dayunYear8;

    /**
     * Start-age labels under the dayun cells, filled from getYearStarts in the same 0 to 7 order.
     */
    private TextView dayunAge1;
    private TextView dayunAge2;
    private TextView dayunAge3;
    private TextView dayunAge4;
    private TextView dayunAge5;
    private TextView dayunAge6;
    private TextView dayunAge7;
    private TextView dayunAge8;

    /**
     * Click targets for the dayun cells. selectDayun gives exactly one of them the selected
     * drawable and resets the others to the plain background colour.
     */
    private LinearLayout dayun1Layout;
    private LinearLayout dayun2Layout;
    private LinearLayout dayun3Layout;
    private LinearLayout dayun4Layout;
    private LinearLayout dayun5Layout;
    private LinearLayout dayun6Layout;
    private LinearLayout dayun7Layout;
    private LinearLayout dayun8Layout;

    /**
     * The ten xiaoyun year cells, refilled every time selectDayun runs so they always belong to
     * the selected dayun.
     */
    private TextView xiaoyunYear1;
    private TextView xiaoyunYear2;
    private TextView xiaoyunYear3;
    private TextView xiaoyunYear4;
    private TextView xiaoyunYear5;
    private TextView xiaoyunYear6;
    private TextView xiaoyunYear7;
    private TextView xiaoyunYear8;
    private TextView xiaoyunYear9;
    private TextView xiaoyunYear10;

    /**
     * Year labels for the ten xiaoyun cells, taken from getDecadeYears.
     */
    private TextView xiaoyunAge1;
    private TextView xiaoyunAge2;
    private TextView xiaoyunAge3;
    private TextView xiaoyunAge4;
    private TextView xiaoyunAge5;
    private TextView xiaoyunAge6;
    private TextView xiaoyunAge7;
    private TextView xiaoyunAge8;
    private TextView xiaoyunAge9;
    private TextView xiaoyunAge10;

    /**
     * Age labels for the ten xiaoyun cells, taken from getDecadeAges.
     */
    private TextView xiaoyunSui1;
    private TextView xiaoyunSui2;
    private TextView xiaoyunSui3;
    private TextView xiaoyunSui4;
    private TextView xiaoyunSui5;
    private TextView xiaoyunSui6;
    private TextView xiaoyunSui7;
    private TextView xiaoyunSui8;
    private TextView xiaoyunSui9;
    private TextView xiaoyunSui10;

    /**
     * Click targets for the xiaoyun cells. A tap passes the cell's 0 to 9 position to
     * openLiunianFenxi.
     */
    private LinearLayout xiaoyun1Layout;
    private LinearLayout xiaoyun2Layout;
    private LinearLayout xiaoyun3Layout;
    private LinearLayout xiaoyun4Layout;
    private LinearLayout xiaoyun5Layout;
    private LinearLayout xiaoyun6Layout;
    private LinearLayout xiaoyun7Layout;
    private LinearLayout xiaoyun8Layout;
    private LinearLayout xiaoyun9Layout;
    private LinearLayout xiaoyun10Layout;

    /**
     * Hosts the Scene that loadData configures with grid attributes and a YunshiChartView layer.
     */
    private SimpleAnimView plottingView;
    private LinearLayout baziXuetangLayout;
    private SimpleAnimView xiaoyunView;
    private PersonStatus baziChart;// 命主八字结构
    private PersonMap personMap;
    /**
     * Position (0 to 7) of the highlighted dayun. openLiunianFenxi multiplies it by 10, so it must
     * be updated before any xiaoyun tap is handled.
     */
    private int selectedIndex = 0;
    /**
     * Created in onCreate before loadData runs, because loadData calls getPersonStatus on it.
     */
    private BaziPresenter presenter;

    @Override
    protected void setupTopTitle(TextView tv) {
        super.setupTopTitle(tv);
        tv.setText(R.string.eightcharacters_dayun_liunian);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated layout is installed first, because every findViewById in initViews looks up
        // views inside it.
        setDrawContentView(getLayoutInflater().inflate(R.layout.eightcharacters_dayun_liunian_activity_layout, null));
        setCustomContentView(findViewById(R.id.layout_context));

        // setListener(this) routes the presenter's onPayStart, onFinish and onMessage callbacks to
        // this activity.
        presenter = (BaziPresenter) ((oms.mmc.app.MMCApplication) getApplication()).getVersionManager().getPayVersion(getActivity());
        presenter.onCreate(savedInstanceState);
        presenter.setListener(this);
        com.umeng.analytics.MobclickAgent.onEvent(getActivity(), "大运年表");
        // initViews must run before loadData, which writes into the fields it binds.
        initViews();
        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the presenter without filtering on requestCode.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Binds each field once, by ids that encode the row (year, age, sui, layout) and the position.
     * Only the xuetang layout gets its click listener here.
     */
    private void initViews() {
        dayunYear1 = (TextView) findViewById(R.id.dayun_year_1_textView_dayun_liunian);
        dayunYear2 = (TextView) findViewById(R.id.dayun_year_2_textView_dayun_liunian);
        dayunYear3 = (TextView) findViewById(R.id.dayun_year_3_textView_dayun_liunian);
        dayunYear4 = (TextView) findViewById(R.id.dayun_year_4_textView_dayun_liunian);
        dayunYear5 = (TextView) findViewById(R.id.dayun_year_5_textView_dayun_liunian);
        dayunYear6 = (TextView) findViewById(R.id.dayun_year_6_textView_dayun_liunian);
        dayunYear7 = (TextView) findViewById(R.id.dayun_year_7_textView_dayun_liunian);
        dayunYear8 = (TextView) findViewById(R.id.dayun_year_8_textView_dayun_liunian);

        dayunAge1 = (TextView) findViewById(R.id.dayun_age_1_textView_dayun_liunian);
        dayunAge2 = (TextView) findViewById(R.id.dayun_age_2_textView_dayun_liunian);
        dayunAge3 = (TextView) findViewById(R.id.dayun_age_3_textView_dayun_liunian);
        dayunAge4 = (TextView) findViewById(R.id.dayun_age_4_textView_dayun_liunian);
        dayunAge5 = (TextView) findViewById(R.id.dayun_age_5_textView_dayun_liunian);
        dayunAge6 = (TextView) findViewById(R.id.dayun_age_6_textView_dayun_liunian);
        dayunAge7 = (TextView) findViewById(R.id.dayun_age_7_textView_dayun_liunian);
        dayunAge8 = (TextView) findViewById(R.id.dayun_age_8_textView_dayun_liunian);

        dayun1Layout = (LinearLayout) findViewById(R.id.dayun_1_layout_dayun_liunian);
        dayun2Layout = (LinearLayout) findViewById(R.id.dayun_2_layout_dayun_liunian);
        dayun3Layout = (LinearLayout) findViewById(R.id.dayun_3_layout_dayun_liunian);
        dayun4Layout = (LinearLayout) findViewById(R.id.dayun_4_layout_dayun_liunian);
        dayun5Layout = (LinearLayout) findViewById(R.id.dayun_5_layout_dayun_liunian);
        dayun6Layout = (LinearLayout) findViewById(R.id.dayun_6_layout_dayun_liunian);
        dayun7Layout = (LinearLayout) findViewById(R.id.dayun_7_layout_dayun_liunian);
        dayun8Layout = (LinearLayout) findViewById(R.id.dayun_8_layout_dayun_liunian);

        xiaoyunYear1 = (TextView) findViewById(R.id.xiaoyun_year_1_textView_dayun_liunian);
        xiaoyunYear2 = (TextView) findViewById(R.id.xiaoyun_year_2_textView_dayun_liunian);
        xiaoyunYear3 = (TextView) findViewById(R.id.xiaoyun_year_3_textView_dayun_liunian);
        xiaoyunYear4 = (TextView) findViewById(R.id.xiaoyun_year_4_textView_dayun_liunian);
        xiaoyunYear5 = (TextView) findViewById(R.id.xiaoyun_year_5_textView_dayun_liunian);
        xiaoyunYear6 = (TextView) findViewById(R.id.xiaoyun_year_6_textView_dayun_liunian);
        xiaoyunYear7 = (TextView) findViewById(R.id.xiaoyun_year_7_textView_dayun_liunian);
        xiaoyunYear8 = (TextView) findViewById(R.id.xiaoyun_year_8_textView_dayun_liunian);
        xiaoyunYear9 = (TextView) findViewById(R.id.xiaoyun_year_9_textView_dayun_liunian);
        xiaoyunYear10 = (TextView) findViewById(R.id.xiaoyun_year_10_textView_dayun_liunian);

        xiaoyunAge1 = (TextView) findViewById(R.id.xiaoyun_age_1_textView_dayun_liunian);
        xiaoyunAge2 = (TextView) findViewById(R.id.xiaoyun_age_2_textView_dayun_liunian);
        xiaoyunAge3 = (TextView) findViewById(R.id.xiaoyun_age_3_textView_dayun_liunian);
        xiaoyunAge4 = (TextView) findViewById(R.id.xiaoyun_age_4_textView_dayun_liunian);
        xiaoyunAge5 = (TextView) findViewById(R.id.xiaoyun_age_5_textView_dayun_liunian);
        xiaoyunAge6 = (TextView) findViewById(R.id.xiaoyun_age_6_textView_dayun_liunian);
        xiaoyunAge7 = (TextView) findViewById(R.id.xiaoyun_age_7_textView_dayun_liunian);
        xiaoyunAge8 = (TextView) findViewById(R.id.xiaoyun_age_8_textView_dayun_liunian);
        xiaoyunAge9 = (TextView) findViewById(R.id.xiaoyun_age_9_textView_dayun_liunian);
        xiaoyunAge10 = (TextView) findViewById(R.id.xiaoyun_age_10_textView_dayun_liunian);

        xiaoyunSui1 = (TextView) findViewById(R.id.xiaoyun_sui_1_textView_dayun_liunian);
        xiaoyunSui2 = (TextView) findViewById(R.id.xiaoyun_sui_2_textView_dayun_liunian);
        xiaoyunSui3 = (TextView) findViewById(R.id.xiaoyun_sui_3_textView_dayun_liunian);
        xiaoyunSui4 = (TextView) findViewById(R.id.xiaoyun_sui_4_textView_dayun_liunian);
        xiaoyunSui5 = (TextView) findViewById(R.id.xiaoyun_sui_5_textView_dayun_liunian);
        xiaoyunSui6 = (TextView) findViewById(R.id.xiaoyun_sui_6_textView_dayun_liunian);
        xiaoyunSui7 = (TextView) findViewById(R.id.xiaoyun_sui_7_textView_dayun_liunian);
        xiaoyunSui8 = (TextView) findViewById(R.id.xiaoyun_sui_8_textView_dayun_liunian);
        xiaoyunSui9 = (TextView) findViewById(R.id.xiaoyun_sui_9_textView_dayun_liunian);
        xiaoyunSui10 = (TextView) findViewById(R.id.xiaoyun_sui_10_textView_dayun_liunian);

        xiaoyun1Layout = (LinearLayout) findViewById(R.id.xiaoyun_1_layout_dayun_liunian);
        xiaoyun2Layout = (LinearLayout) findViewById(R.id.xiaoyun_2_layout_dayun_liunian);
        xiaoyun3Layout = (LinearLayout) findViewById(R.id.xiaoyun_3_layout_dayun_liunian);
        xiaoyun4Layout = (LinearLayout) findViewById(R.id.xiaoyun_4_layout_dayun_liunian);
        xiaoyun5Layout = (LinearLayout) findViewById(R.id.xiaoyun_5_layout_dayun_liunian);
        xiaoyun6Layout = (LinearLayout) findViewById(R.id.xiaoyun_6_layout_dayun_liunian);
        xiaoyun7Layout = (LinearLayout) findViewById(R.id.xiaoyun_7_layout_dayun_liunian);
        xiaoyun8Layout = (LinearLayout) findViewById(R.id.xiaoyun_8_layout_dayun_liunian);
        xiaoyun9Layout = (LinearLayout) findViewById(R.id.xiaoyun_9_layout_dayun_liunian);
        xiaoyun10Layout = (LinearLayout) findViewById(R.id.xiaoyun_10_layout_dayun_liunian);

        plottingView = (SimpleAnimView) findViewById(R.id.plotting_simpleAnimView_dayun_liunian);
        xiaoyunView = (SimpleAnimView) findViewById(R.id.xiaoyun_simpleAnimView_dayun_liunian);
        baziXuetangLayout = (LinearLayout) findViewById(R.id.bazi_xuetang_layout_dayun_liunian);
        // The dayun and xiaoyun layouts receive their listeners at the end of loadData, so those
        // cells do not respond until loading has finished.
        baziXuetangLayout.setOnClickListener(this);
    }

    /**
     * Loads the default person, fills the dayun row, selects a dayun and sets up the chart. It
     * also runs again from refreshMenu when the person changes.
     */
    private void loadData() {
        String defaultPersonId = AppPreferences.getDefaultPersonId(getActivity());
        personMap = PersonProvider.queryPerson(getActivity(), defaultPersonId);
        baziChart = presenter.getStatus(personMap);
        // The birth time in milliseconds becomes a Calendar in the default time zone and then a
        // Lunar date. selectDayun and openLiunianFenxi repeat these steps so that each one works
        // from the current personMap.
        long datetime = personMap.getDateTime();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(datetime);
        int gender = personMap.getGender();
        Lunar gxCal = CalendarConverter.toLunar(calendar);

        // Both arrays below must have at least eight entries. Indexes 0 to 7 map to cells 1 to 8.
        SpannableStringBuilder[] years = GanZhiFormatter.buildGanZhiSpans(this, gxCal, gender);
        dayunYear1.setText(years[0]);
        dayunYear2.setText(years[1]);
        dayunYear3.setText(years[2]);
        dayunYear4.setText(years[3]);
        dayunYear5.setText(years[4]);
        dayunYear6.setText(years[5]);
        dayunYear7.setText(years[6]);
        dayunYear8.setText(years[7]);

        String[] ages = GanZhiFormatter.getYearStarts(this, gxCal, gender);
        dayunAge1.setText(ages[0]);
        dayunAge2.setText(ages[1]);
        dayunAge3.setText(ages[2]);
        dayunAge4.setText(ages[3]);
        dayunAge5.setText(ages[4]);
        dayunAge6.setText(ages[5]);
        dayunAge7.setText(ages[6]);
        dayunAge8.setText(ages[7]);

        // GanZhiFormatter chooses the initial dayun. selectDayun reads personMap, so this call has
        // to come after personMap is assigned above.
        int dayunIndex = GanZhiFormatter.findYearIndex(getActivity(), gxCal, gender);
        selectDayun(dayunIndex);

        // These levels are handed to the chart unchanged under the "yunshi_piont" key below.
        int[] fortunePoints = GanZhiFormatter.getFortuneLevels(this, gxCal, gender);

        // The scene is stopped before its attributes change. It is then given a 9dp margin
        // converted to pixels, a 4-row by 7-column grid, the isLiunian flag and the levels. The
        // keys are plain strings, so any reader must use the same spelling.
        Scene plottingChartScence = plottingView.getDrawManager();
        plottingChartScence.stop();
        plottingChartScence.putAttribute("margin", AppUtils.dpToPx(getActivity(), 9.0F));
        plottingChartScence.putAttribute("row", 4);
        plottingChartScence.putAttribute("column", 7);
        plottingChartScence.putAttribute("isLiunian", true);
        plottingChartScence.putAttribute("yunshi_piont", fortunePoints);
        plottingChartScence.addLayer(new YunshiChartView());

        // Listeners are attached only after the texts and the selection exist, so a tap always
        // finds filled cells and a valid personMap.
        dayun1Layout.setOnClickListener(this);
        dayun2Layout.setOnClickListener(this);
        dayun3Layout.setOnClickListener(this);
        dayun4Layout.setOnClickListener(this);
        dayun5Layout.setOnClickListener(this);
        dayun6Layout.setOnClickListener(this);
        dayun7Layout.setOnClickListener(this);
        dayun8Layout.setOnClickListener(this);

        xiaoyun1Layout.setOnClickListener(this);
        xiaoyun2Layout.setOnClickListener(this);
        xiaoyun3Layout.setOnClickListener(this);
        xiaoyun4Layout.setOnClickListener(this);
        xiaoyun5Layout.setOnClickListener(this);
        xiaoyun6Layout.setOnClickListener(this);
        xiaoyun7Layout.setOnClickListener(this);
        xiaoyun8Layout.setOnClickListener(this);
        xiaoyun9Layout.setOnClickListener(this);
        xiaoyun10Layout.setOnClickListener(this);
    }

    /**
     * Highlights the dayun at index and rebuilds the ten xiaoyun cells for it. For example, index
     * 2 gives dayun3Layout the selected drawable and the other seven the plain colour. An index
     * outside 0 to 7 highlights no cell but is still passed to GanZhiFormatter.
     */
    private void selectDayun(int index) {
        selectedIndex = index;
        LinearLayout[] dayun = {dayun1Layout, dayun2Layout, dayun3Layout, dayun4Layout, dayun5Layout, dayun6Layout, dayun7Layout
                , dayun8Layout};
        for (int i = 0; i < dayun.length; i++) {
            if (index == i) {
                dayun[i].setBackgroundResource(R.drawable.eightcharacters_bg_select);
            } else {
                dayun[i].setBackgroundColor(getResources().getColor(R.color.eightcharacters_color_backgroud));
            }
        }

        long datetime = personMap.getDateTime();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(datetime);
        int gender = personMap.getGender();
        Lunar gxCal = CalendarConverter.toLunar(calendar);
        // The index is passed through so the ten spans belong to the chosen dayun. Each of the
        // three decade arrays must have at least ten entries.
        SpannableStringBuilder[] decades = GanZhiFormatter.buildDecadeSpans(this, gxCal, gender, index);
        xiaoyunYear1.setText(decades[0]);
        xiaoyunYear2.setText(decades[1]);
        xiaoyunYear3.setText(decades[2]);
        xiaoyunYear4.setText(decades[3]);
        xiaoyunYear5.setText(decades[4]);
        xiaoyunYear6.setText(decades[5]);
        xiaoyunYear7.setText(decades[6]);
        xiaoyunYear8.setText(decades[7]);
        xiaoyunYear9.setText(decades[8]);
        xiaoyunYear10.setText(decades[9]);

        String[] years = GanZhiFormatter.getDecadeYears(this, gxCal, gender, index);
        xiaoyunAge1.setText(years[0]);
        xiaoyunAge2.setText(years[1]);
        xiaoyunAge3.setText(years[2]);
        xiaoyunAge4.setText(years[3]);
        xiaoyunAge5.setText(years[4]);
        xiaoyunAge6.setText(years[5]);
        xiaoyunAge7.setText(years[6]);
        xiaoyunAge8.setText(years[7]);
        xiaoyunAge9.setText(years[8]);
        xiaoyunAge10.setText(years[9]);

        String[] ages = GanZhiFormatter.getDecadeAges(getActivity(), gxCal, gender, index);
        xiaoyunSui1.setText(ages[0]);
        xiaoyunSui2.setText(ages[1]);
        xiaoyunSui3.setText(ages[2]);
        xiaoyunSui4.setText(ages[3]);
        xiaoyunSui5.setText(ages[4]);
        xiaoyunSui6.setText(ages[5]);
        xiaoyunSui7.setText(ages[6]);
        xiaoyunSui8.setText(ages[7]);
        xiaoyunSui9.setText(ages[8]);
        xiaoyunSui10.setText(ages[9]);

        // All xiaoyun backgrounds are reset to plain, so no xiaoyun cell appears marked after
        // switching dayun.
        LinearLayout[] xiaoyuns = {xiaoyun1Layout, xiaoyun2Layout, xiaoyun3Layout, xiaoyun4Layout, xiaoyun5Layout, xiaoyun6Layout
                , xiaoyun7Layout, xiaoyun8Layout, xiaoyun9Layout, xiaoyun10Layout};
        for (int i = 0; i < xiaoyuns.length; i++) {
            xiaoyuns[i].setBackgroundColor(getResources().getColor(R.color.eightcharacters_color_backgroud));
        }
    }

    /**
     * Turns a tapped xiaoyun position into a year and opens LiunianFenxiActivity with it. For
     * example, if the first luck year is 1990, selectedIndex is 2 and index is 3, then year is
     * 1990 + 20 + 3 = 2013.
     */
    private void openLiunianFenxi(int index) {
        long datetime = personMap.getDateTime();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(datetime);
        int gender = personMap.getGender();
        Lunar gxCal = CalendarConverter.toLunar(calendar);
        LuckCalculator xlCal = new LuckCalculator(gxCal, gender);
        // first luck year, plus ten years per selected dayun, plus the clicked year
        int year = xlCal.getLuckYears()[0] + selectedIndex * 10 + index;
        // Only years up to the current year open the analysis screen. In the example above, with a
        // current year of 2014, index 5 would give 2015 and the tap does nothing, with no message shown.
        if (year <= Calendar.getInstance().get(Calendar.YEAR)) {
            Intent intent = new Intent(this, LiunianFenxiActivity.class);
            // The year is passed as an int extra under "key_liunian".
            intent.putExtra("key_liunian", year);
            intent.putExtra("key_person_datetime", datetime);
            startActivity(intent);
        }
    }

    /**
     * PayListener callback: re-queries baziChart for the current personMap. The visible tables are
     * left as they are.
     */
    @Override
    public void onMessage(String reason) {
        baziChart = presenter.getStatus(personMap);
    }

    @Override
    public void onPayStart() {

    }

    @Override
    public void onFinish() {

    }

    /**
     * Runs loadData again, which refetches the default person and resets the selection to the
     * index GanZhiFormatter returns.
     */
    @Override
    public void refreshMenu() {
        super.refreshMenu();
        Log2.log((Object) "info", "DayunLiunianActivity.updatePersonInfo()---改变八字");
        loadData();
    }

    /**
     * Maps each view id to an action. Dayun ids 1 to 8 call selectDayun(0 to 7), xiaoyun ids 1 to
     * 10 call openLiunianFenxi(0 to 9), and the xuetang layout opens BaziXuetangActivity. Other
     * ids are ignored.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dayun_1_layout_dayun_liunian) {
            selectDayun(0);
        } else if (v.getId() == R.id.dayun_2_layout_dayun_liunian) {
            selectDayun(1);
        } else if (v.getId() == R.id.dayun_3_layout_dayun_liunian) {
            selectDayun(2);
        } else if (v.getId() == R.id.dayun_4_layout_dayun_liunian) {
            selectDayun(3);
        } else if (v.getId() == R.id.dayun_5_layout_dayun_liunian) {
            selectDayun(4);
        } else if (v.getId() == R.id.dayun_6_layout_dayun_liunian) {
            selectDayun(5);
        } else if (v.getId() == R.id.dayun_7_layout_dayun_liunian) {
            selectDayun(6);
        } else if (v.getId() == R.id.dayun_8_layout_dayun_liunian) {
            selectDayun(7);
        } else if (v.getId() == R.id.xiaoyun_1_layout_dayun_liunian) {
            openLiunianFenxi(0);
        } else if (v.getId() == R.id.xiaoyun_2_layout_dayun_liunian) {
            openLiunianFenxi(1);
        } else if (v.getId() == R.id.xiaoyun_3_layout_dayun_liunian) {
            openLiunianFenxi(2);
        } else if (v.getId() == R.id.xiaoyun_4_layout_dayun_liunian) {
            openLiunianFenxi(3);
        } else if (v.getId() == R.id.xiaoyun_5_layout_dayun_liunian) {
            openLiunianFenxi(4);
        } else if (v.getId() == R.id.xiaoyun_6_layout_dayun_liunian) {
            openLiunianFenxi(5);
        } else if (v.getId() == R.id.xiaoyun_7_layout_dayun_liunian) {
            openLiunianFenxi(6);
        } else if (v.getId() == R.id.xiaoyun_8_layout_dayun_liunian) {
            openLiunianFenxi(7);
        } else if (v.getId() == R.id.xiaoyun_9_layout_dayun_liunian) {
            openLiunianFenxi(8);
        } else if (v.getId() == R.id.xiaoyun_10_layout_dayun_liunian) {
            openLiunianFenxi(9);
        } else if (v.getId() == R.id.bazi_xuetang_layout_dayun_liunian) {
            Intent intent = new Intent(this, BaziXuetangActivity.class);
            startActivity(intent);
        }
    }

    /**
     * The presenter is destroyed after the base class has handled its own teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
