/*
 * Builds a Bazi record for one person from a solar timestamp. buildBazi turns the milliseconds
 * into a Calendar and then a Lunar, and each helper below fills one field from that same Lunar;
 * only the ming gong step reads the Calendar instead. Stem and branch indices are mapped to a
 * five-element index 0–4 whose order matches both wuxingColors and zangGanIcons (gold, wood,
 * water, fire, earth), so buildTianGan and buildDiZhi can pick a color and an icon from one
 * number. The object keeps no per-call state, so one lazily created instance serves every call
 * made through createBazi.
 */
package oms.mmc.app.eightcharacters.calculator;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import java.util.Calendar;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.entity.Bazi;
import oms.mmc.app.eightcharacters.analysis.CareerProfile;
import oms.mmc.app.eightcharacters.analysis.BranchHiddenStems;
import oms.mmc.app.eightcharacters.analysis.ShiShenUtil;
import oms.mmc.app.eightcharacters.analysis.HealthAnalyzer;
import oms.mmc.app.eightcharacters.analysis.CyclicalIndexUtil;
import oms.mmc.app.eightcharacters.analysis.MingGongUtil;
import oms.mmc.app.eightcharacters.analysis.RiZhuStrength;
import oms.mmc.app.eightcharacters.analysis.DateTextFormatter;
import oms.mmc.app.eightcharacters.analysis.GanZhiText;
import oms.mmc.util.Log2;
import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.CalendarConverter;
import oms.mmc.numerology.LuckCalculator;
import oms.mmc.numerology.ShiShenLookup;

/**
 * 该类用于计算基本的八字信息。
 * 
 */
public class BaziCalculator {

    /**
     * 天干对应的五行索引。
     */
    public static final int[] ganWuxingIndex = { 1, 1, 3, 3, 4, 4, 0, 0, 2, 2 };

    /**
     * 五行索引。
     */
    public static final int[] wuxingIdentity = { 0, 1, 2, 3, 4 };

    /**
     * 五行的一种排列顺序。
     */
    public static final int[] wuxingOrderA = { 2, 3, 1, 4, 0 };

    /**
     * 五行的另一种排列顺序。
     */
    public static final int[] wuxingOrderB = { 1, 4, 3, 0, 2 };

    /**
     * 地支所代表的五行索引。
     */
    private static final int[] diZhiWuxingIndex = { 2, 4, 1, 1, 4, 3, 3, 4, 0,
            0, 4, 2 };

    /**
     * 五行之小图标。
     */
    private static final int[] zangGanIcons = {
            R.drawable.eightcharacters_gold_small,
            R.drawable.eightcharacters_wood_small,
            R.drawable.eightcharacters_water_small,
            R.drawable.eightcharacters_fire_small,
            R.drawable.eightcharacters_earth_small, };

    /**
     * 五行之颜色。
     */
    private static final int[] wuxingColors = { R.color.eightcharacters_color_gold,
            R.color.eightcharacters_color_wood,
            R.color.eightcharacters_color_water,
            R.color.eightcharacters_color_fire,
            R.color.eightcharacters_color_earth, };

    /**
     * 十二地支所对应的十二生肖图片。
     */
    private static final int[] zodiacIcons = {
            R.drawable.eightcharacters_shu, R.drawable.eightcharacters_niu,
            R.drawable.eightcharacters_hu, R.drawable.eightcharacters_tu,
            R.drawable.eightcharacters_long, R.drawable.eightcharacters_she,
            R.drawable.eightcharacters_ma, R.drawable.eightcharacters_yang,
            R.drawable.eightcharacters_hou, R.drawable.eightcharacters_ji,
            R.drawable.eightcharacters_gou, R.drawable.eightcharacters_zhu, };

    /**
     * [日柱天干][地支]得[十二长生]的索引。
     */
    private static final int[][] dishiTable = {
            { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 0 },
            { 6, 5, 4, 3, 2, 1, 0, 11, 10, 9, 8, 7 },
            { 10, 11, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9 },
            { 9, 8, 7, 6, 5, 4, 3, 2, 1, 0, 11, 10 },
            { 10, 11, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9 },
            { 9, 8, 7, 6, 5, 4, 3, 2, 1, 0, 11, 10 },
            { 7, 8, 9, 10, 11, 0, 1, 2, 3, 4, 5, 6 },
            { 0, 11, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1 },
            { 4, 5, 6, 7, 8, 9, 10, 11, 0, 1, 2, 3 },
            { 3, 2, 1, 0, 11, 10, 9, 8, 7, 6, 5, 4 }, };

    /**
     * 旺相休囚死：[农历月份 - 1]对应的五行顺序。
     */
    private static final int[][] wangxiangTable = { { 1, 3, 2, 0, 4 },
            { 1, 3, 2, 0, 4 }, { 4, 0, 3, 1, 2 }, { 3, 4, 1, 2, 0 },
            { 3, 4, 1, 2, 0 }, { 4, 0, 3, 1, 2 }, { 0, 2, 4, 3, 1 },
            { 0, 2, 4, 3, 1 }, { 4, 0, 3, 1, 2 }, { 2, 1, 0, 4, 3 },
            { 2, 1, 0, 4, 3 }, { 4, 0, 3, 1, 2 }, };

    /**
     * Shared instance created by getInstance; it is package-private, so code in this package can
     * also read or replace it directly.
     */
    static BaziCalculator instance = null;

    /**
     * Private so that instances only come from getInstance.
     */
    private BaziCalculator() {
    }

    /**
     * 带五行颜色（可选附带五行图标）的天干文字。
     */
    private SpannableString buildTianGan(Context context, int c,
            boolean showIcon) {
        int wxBelongsTo = 0;
        // Stems come in pairs per element: ganWuxingIndex maps stems 0–1 to 1 (wood), 2–3 to 3
        // (fire), 4–5 to 4 (earth), 6–7 to 0 (gold) and 8–9 to 2 (water); a c outside 0–9 throws
        // ArrayIndexOutOfBoundsException.
        wxBelongsTo = ganWuxingIndex[c];

        String str = Lunar.getTianGanString(context, c);

        SpannableString ss = null;
        // With an icon the text gets one trailing space for the ImageSpan to draw over; without it
        // the string is just the stem.
        if (showIcon) {
            // 末尾留一个空格放置图标
            ss = new SpannableString(str + " ");

            // 表示金木水火土之颜色
            int colorId = wuxingColors[wxBelongsTo];
            // 表示五行之图标
            int imageId = zangGanIcons[wxBelongsTo];

            // The color covers only the stem characters [0, str.length()), and EXCLUSIVE_EXCLUSIVE
            // keeps text inserted at either edge, such as the newline and branch appended later by
            // a SpannableStringBuilder, from taking on this color.
            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(
                    colorId)), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The image takes exactly the one-character slot of the added space; for a
            // one-character stem the span is [1, 2).
            ss.setSpan(new ImageSpan(context, imageId), str.length(),
                    str.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            ss = new SpannableString(str);
            // 表示金木水火土之颜色
            int colorId = wuxingColors[wxBelongsTo];

            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(
                    colorId)), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /*
     * 四柱中的某一柱：0 年，1 月，2 日，3 时
     */
    private SpannableStringBuilder buildPillar(Context context,
            Lunar lunar, boolean showIcon, int index) {
        // Each pillar cell is the stem on the first line and the branch on the second, joined by a
        // newline, the same two-line shape the luck-pillar cells use.
        SpannableStringBuilder result = new SpannableStringBuilder();
        int diZhi = 0;
        int tianGan = 0;
        
        // Any index outside 0–3 matches no branch, so both indices stay 0 and the cell shows stem
        // 0 over branch 0.
        if (index == 0) {
        	tianGan = CyclicalIndexUtil.getYearTianGan(lunar);
        	diZhi = CyclicalIndexUtil.getYearDiZhi(lunar);
        } else if (index == 1) {
        	tianGan = CyclicalIndexUtil.getMonthTianGan(lunar);
        	diZhi = CyclicalIndexUtil.getMonthDiZhi(lunar);
        } else if (index == 2) {
        	tianGan = CyclicalIndexUtil.getDayTianGan(lunar);
        	diZhi = CyclicalIndexUtil.getDayDiZhi(lunar);
        } else if (index == 3) {
        	tianGan = CyclicalIndexUtil.getTimeTianGan(lunar);
        	diZhi = CyclicalIndexUtil.getTimeDiZhi(lunar);
        }
        
        Log2.logWithTag("Bazi", "年支：" + diZhi);

        // Both branches append the same stem, newline and branch sequence; showIcon only changes
        // what buildTianGan and buildDiZhi return.
        if (showIcon) {
            result.append(buildTianGan(context, tianGan, showIcon));
            result.append("\n");
            result.append(buildDiZhi(context, diZhi, showIcon));
        } else {
            result.append(buildTianGan(context, tianGan, showIcon));
            result.append("\n");
            result.append(buildDiZhi(context, diZhi, showIcon));
        }
        return result;
    }

    /**
     * 命宫
     * @param context Context
     * @param calendar Calendar
     */
    private String buildMingGong(Context context, Calendar calendar) {
    	// The only value in the record computed from the solar Calendar rather than the Lunar.
    	return MingGongUtil.getMingGong(context, calendar);
    }

    /**
     * 胎元
     * @param context Context
     * @param mCalendar Lunar
     */
    private String getTaiYuan(Context context, Lunar mCalendar) {
        // Tai yuan comes from the month pillar: the stem moves one step forward in the cycle of 10
        // and the branch three steps forward in the cycle of 12, with the if/else chains doing the
        // wrap-around.
        int tianGan = Lunar.getTianGanIndex(mCalendar.getCyclicalMonth());
        int diZhi = Lunar.getDiZhiIndex(mCalendar.getCyclicalMonth());
        if (tianGan == 9) {
            tianGan = 0;
        } else {
            tianGan = tianGan + 1;
        }
        // Example: month stem 9 and branch 10 become stem 0 and branch 1; stem 3 and branch 4
        // become stem 4 and branch 7.
        if (diZhi == 11) {
            diZhi = 2;
        } else if (diZhi == 10) {
            diZhi = 1;
        } else if (diZhi == 9) {
            diZhi = 0;
        } else {
            diZhi = diZhi + 3;
        }
        // The two shifted indices select names from the stem and branch string arrays, which are
        // joined stem first.
        String ganZhiTieYan = context.getResources().getStringArray(R.array.oms_mmc_tian_gan)[tianGan] + context.getResources().getStringArray(R.array.oms_mmc_di_zhi)[diZhi];
        return ganZhiTieYan;
    }

    /**
     * 获取八字排盘生成器。
     */
    public static BaziCalculator getInstance() {
        // Locking on the class object makes the null check and the creation one atomic step, so
        // concurrent first calls still produce a single instance; every call takes the lock.
        synchronized (BaziCalculator.class) {
            if (instance == null) {
                instance = new BaziCalculator();
            }
        }
        return instance;
    }

    /**
     * 获取指定的八字数据。
     * @param miliseconds 输入八字时对应的时间毫秒数（阳历）
     * @param name 输入的名字
     * @param sex 输入的性别 0 为女 1为男。
     * @param qianzao 四柱中是否显示五行图标。
     */
    public static Bazi createBazi(Context c, String name, int sex,
            long miliseconds, boolean qianzao) {
        // Static entry point; all work runs on the shared instance, and qianzao only decides
        // whether the four pillar cells carry element icons.
        return BaziCalculator.getInstance().buildBazi(c, name, sex,
                miliseconds, qianzao);
    }

    /**
     * 获取各步大运对应的岁数。
     */
    private int[] computeDayunAges(Context context, Lunar lunar, int sex) {
        // Eight ages, one per luck pillar, matching the eight cells built by
        // buildDayunCyclicaYears.
        int[] ages = new int[8];
        int year = lunar.getSolarYear();
        LuckCalculator calculator = new LuckCalculator(lunar, sex);
        int[] result = calculator.getLuckYears();
        for (int i = 0; i < ages.length; i++) {
           // Each start year from LuckCalculator becomes an age that counts the solar birth year
           // as 1, e.g. birth year 1990 and start year 1998 give 9; getLuckYears must return at
           // least eight values.
           ages[i] = result[i] - year + 1;
        }
        return ages;
    }

    private SpannableStringBuilder[] buildQianzaoKunzao(Context context,
            Lunar lunar, boolean qianzao) {
        // Cells are in year, month, day, hour order, and qianzao is passed as showIcon to every
        // pillar.
        SpannableStringBuilder[] QZKZArray = new SpannableStringBuilder[4];
        for (int i = 0; i < QZKZArray.length; i++) {
            QZKZArray[i] = buildPillar(context, lunar, qianzao, i);
        }
        return QZKZArray;
    }

    /**
     * @param context context
     * @param index index of DiZhi
     * @param showIcon show icon or not
     * @return return DiZhi string
     */
    private SpannableString buildDiZhi(Context context, int index,
            boolean showIcon) {
        // Branches map through diZhiWuxingIndex into the same 0–4 element space as stems, e.g.
        // branch 0 gives 2 (water) and branches 1, 4, 7 and 10 all give 4 (earth); an index
        // outside 0–11 throws.
        int wxBelongsTo = diZhiWuxingIndex[index];
        String str = Lunar.getDiZhiString(context, index);

        SpannableString ss = null;
        // Icon handling follows buildTianGan: a trailing space is added and an ImageSpan with the
        // element's small icon covers it.
        if (showIcon) {
            ss = new SpannableString(str + " ");

            // 表示金木水火土之颜色
            int colorId = wuxingColors[wxBelongsTo];
            // 表示五行之图标
            int imageId = zangGanIcons[wxBelongsTo];

            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(
                    colorId)), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ImageSpan(context, imageId), str.length(),
                    str.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            ss = new SpannableString(str);
            // 表示金木水火土之颜色
            int colorId = wuxingColors[wxBelongsTo];
            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(
                    colorId)), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return ss;
    }

    /**
     * 取喜用神。
     */
    private String getXiyongShen(Context context, Lunar lunar) {
        // The favorable-element text comes entirely from CareerProfile, built fresh from this
        // Lunar on each call.
        CareerProfile csmp = new CareerProfile(lunar, context);
        return csmp.getFavorableName();
    }

    /**
     * 各步大运的干支。
     */
    private SpannableStringBuilder[] buildDayunCyclicaYears(Context context,
            Lunar lunar, int sex) {
        SpannableStringBuilder dayunTianGan = null;

        // Fixed at eight cells: getLuckPillars must return no more than eight values, and if it
        // returns fewer the remaining cells stay null.
        SpannableStringBuilder[] tgs = new SpannableStringBuilder[8];

        LuckCalculator calculator = new LuckCalculator(lunar, sex);
        int[] result = calculator.getLuckPillars();

        for (int i = 0; i < result.length; i++) {
            // 取得该步大运的干支
            int cy = result[i];

            int tianGan = Lunar.getTianGanIndex(cy);
            int diZhi = Lunar.getDiZhiIndex(cy);

            dayunTianGan = new SpannableStringBuilder();
            dayunTianGan.append(buildTianGan(context, tianGan, false));
            dayunTianGan.append("\n");
            dayunTianGan.append(buildDiZhi(context, diZhi, false));
            tgs[i] = dayunTianGan;
        }
        return tgs;
    }

    /**
     * 日空
     */
    private String getRikong(Context context, Lunar anchor) {

        // The kong wang text is looked up from the day pillar's stem and branch, both split from
        // the same cyclical day number.
        return GanZhiText.getKongwang(context,
                Lunar.getTianGanIndex(anchor.getCyclicalDay()),
                Lunar.getDiZhiIndex(anchor.getCyclicalDay()));
    }

    /**
     * 起大运（几岁起大运）
     * 
     * @param sex sex
     */
    private String getQidayun(Context context, Lunar lunar, int sex) {
        // Each helper that needs luck data builds its own LuckCalculator from the same Lunar and
        // sex, so the start age here, the ages and the pillars are computed independently of one
        // another.
        LuckCalculator calculator = new LuckCalculator(lunar, sex);
        int years = calculator.getStartYears();

        int months = calculator.getStartMonths();
        // Years and then months fill the resource format string in that order.
        return String.format(
                context.getString(R.string.eightcharacters_qi_dayun_message),
                years, months);

    }

    /**
     * 旺相休囚死
     * 
     * @param context
     *            context
     * @param cal
     *            Lunar
     */
    private String getWangxiangxiuqiusi(Context context, Lunar cal) {
        int lunarMonth = cal.getLunarMonth();
        // Months above 12 are folded back by subtracting 12, e.g. 14 becomes 2 and selects row 1;
        // since the row is lunarMonth - 1, a value of 0 or less, or above 24, throws.
        if (lunarMonth > 12) {
            lunarMonth = lunarMonth - 12;
        }

        Log2.log("旺相休囚死" + (lunarMonth) + " 月分：" + lunarMonth);
        // Each table row is a permutation of the five element indices; the rows for months 3, 6, 9
        // and 12 are identical.
        int[] wx = wangxiangTable[lunarMonth - 1];

        String ret = "";
        // The five element names are concatenated in the row's order with no separator, so the
        // result always holds five names.
        for (int wuxing : wx) {
            int resId = R.array.eightcharacters_bazi_wangxiangxiuqiusi_wuxing;
            String lStr = context.getResources().getStringArray(resId)[wuxing];
            ret = ret + lStr;
        }

        return ret;
    }

    private String[] buildShishens(Context context, Lunar lunar) {
    	
    	// Only stems take part here: each pillar's stem is compared with the day stem by
    	// ShiShenLookup.
    	int yearTianGan = CyclicalIndexUtil.getYearTianGan(lunar);
        int monthTianGan = CyclicalIndexUtil.getMonthTianGan(lunar);
        int dayTianGan = CyclicalIndexUtil.getDayTianGan(lunar);
        int timeTianGan = CyclicalIndexUtil.getTimeTianGan(lunar);

        String[] shishens = new String[4];

        String yearShisheng = ShiShenLookup.getShiShen(context, dayTianGan, yearTianGan);
        String monthShisheng = ShiShenLookup.getShiShen(context, dayTianGan, monthTianGan);
        // The day pillar gets a fixed label instead of comparing the day stem with itself.
        String dayShisheng = context.getString(R.string.eightcharacters_riyuan);
        String timeShisheng = ShiShenLookup.getShiShen(context, dayTianGan, timeTianGan);

        shishens[0] = yearShisheng;
        shishens[1] = monthShisheng;
        shishens[2] = dayShisheng;
        shishens[3] = timeShisheng;

        return shishens;
    }

    // 藏干
    private SpannableStringBuilder[] buildZanggans(Context context, Lunar lunar) {
        // Branches are in year, month, day, hour order, so each output cell lines up with the same
        // pillar in buildQianzaoKunzao.
        int[] diZhis = new int[4];
        diZhis[0] = CyclicalIndexUtil.getYearDiZhi(lunar);
        diZhis[1] = CyclicalIndexUtil.getMonthDiZhi(lunar);
        diZhis[2] = CyclicalIndexUtil.getDayDiZhi(lunar);
        diZhis[3] = CyclicalIndexUtil.getTimeDiZhi(lunar);

        SpannableStringBuilder[] ganzhiArray = new SpannableStringBuilder[4];

        for (int i = 0; i < ganzhiArray.length; i++) {
            // A branch's hidden stems are rendered as colored stem text without icons and run
            // together with no separator; an empty array yields an empty cell.
            int[] cigs = BranchHiddenStems.getHiddenStems(diZhis[i]);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            for (int j = 0; j < cigs.length; j++) {
                builder.append(buildTianGan(context, cigs[j], false));
            }
            ganzhiArray[i] = builder;
        }
        return ganzhiArray;
    }

    private String[] buildZhishens(Context context, Lunar lunar) {
        // Unlike the other builders, this reads the cyclical numbers from Lunar directly and
        // splits them with getTianGanIndex and getDiZhiIndex; only the day stem is kept as the
        // reference.
        int tianGan = Lunar.getTianGanIndex(lunar.getCyclicalDay());

        int[] yearCig = BranchHiddenStems.getHiddenStems(Lunar.getDiZhiIndex(lunar
                .getCyclicalYear()));
        int[] monthCig = BranchHiddenStems.getHiddenStems(Lunar.getDiZhiIndex(lunar
                .getCyclicalMonth()));
        int[] dayCig = BranchHiddenStems.getHiddenStems(Lunar.getDiZhiIndex(lunar
                .getCyclicalDay()));
        int[] timeCig = BranchHiddenStems.getHiddenStems(Lunar.getDiZhiIndex(lunar
                .getCyclicalTime()));

        String[] zhishens = new String[4];

        // Each cell holds the shi shen names of all hidden stems of that pillar's branch, each
        // measured against the day stem.
        zhishens[0] = ShiShenUtil.getShiShenNames(context, tianGan, yearCig);
        zhishens[1] = ShiShenUtil.getShiShenNames(context, tianGan, monthCig);
        zhishens[2] = ShiShenUtil.getShiShenNames(context, tianGan, dayCig);
        zhishens[3] = ShiShenUtil.getShiShenNames(context, tianGan, timeCig);

        return zhishens;
    }

    private String[] buildNayins(Context context, Lunar lunar) {
        String[] nayins = new String[4];

        // Na yin is looked up from the full sixty-cycle number of each pillar, not from its stem
        // or branch alone.
        String yearNayin = Lunar.getNaYingWuXingFromCyclica(context, lunar.getCyclicalYear());
        String monthNayin = Lunar.getNaYingWuXingFromCyclica(context, lunar.getCyclicalMonth());
        String dayNayin = Lunar.getNaYingWuXingFromCyclica(context, lunar.getCyclicalDay());
        String timeNayin = Lunar.getNaYingWuXingFromCyclica(context, lunar.getCyclicalTime());

        nayins[0] = yearNayin;
        nayins[1] = monthNayin;
        nayins[2] = dayNayin;
        nayins[3] = timeNayin;

        return nayins;
    }

    private String[] buildDishis(Context context, Lunar lunar) {
        String[] dishis = new String[4];

        // The day stem picks the dishiTable row, each pillar's branch picks the column, and the
        // stored value indexes the eightcharacters_dishis string array.
        int dgz = CyclicalIndexUtil.getDayTianGan(lunar);

        int diZhis[] = new int[4];
        diZhis[0] = CyclicalIndexUtil.getYearDiZhi(lunar);
        diZhis[1] = CyclicalIndexUtil.getMonthDiZhi(lunar);
        diZhis[2] = CyclicalIndexUtil.getDayDiZhi(lunar);
        diZhis[3] = CyclicalIndexUtil.getTimeDiZhi(lunar);

        for (int i = 0; i < dishis.length; i++) {
            int ykz = diZhis[i];
            // Example: day stem 0 with branch 11 gives 0 and with branch 0 gives 1; stems 2 and 4
            // share a row, as do 3 and 5, so those day stems yield the same names.
            int dishi = dishiTable[dgz][ykz];
            dishis[i] = context.getResources().getStringArray(
                    R.array.eightcharacters_dishis)[dishi];
        }

        return dishis;
    }

    /**
     * @param context
     *            context
     * @param name
     *            name
     * @param sex
     *            sex
     * @param miliseconds
     *            miliseconds
     * @param qianzao
     *            qianzao
     */
    public Bazi buildBazi(Context context, String name, int sex,
            long miliseconds, boolean qianzao) {
        // 计算阳历的对象
        Calendar cal = Calendar.getInstance();
        // 设置阳历时间
        cal.setTimeInMillis(miliseconds);
        // Calendar.getInstance uses the device's default time zone, so the same milliseconds can
        // give a different Lunar date and different pillars on devices set to other zones.
        Lunar lunar = CalendarConverter.toLunar(cal);

        Bazi pojo = new Bazi();
        pojo.setName(name);

        // 性别
        if (sex == 0) {
            // Only 0 and 1 are mapped; any other sex value leaves the sex text unset, while the
            // raw value is still passed to the luck calculations below.
            pojo.setSex(context.getString(R.string.eightcharacters_female));
        } else if (sex == 1) {
            pojo.setSex(context.getString(R.string.eightcharacters_male));
        }

        // 阳历日期
        pojo.setGongli(DateTextFormatter.formatChineseDateTime(context, miliseconds));

        // 阴历日期
        pojo.setNongli(DateTextFormatter.getLunarDateTime(context, miliseconds));

        // 生肖图标
        int zodiac = lunar.getAnimal();
        // getAnimal is used as an index into the twelve zodiacIcons, which follow branch order
        // starting from eightcharacters_shu; a value outside 0–11 throws.
        pojo.setZodiacPhotoId(zodiacIcons[zodiac]);

        // 生肖
        pojo.setZodiac(Lunar.getAnimal(context, zodiac));

        // 十神
        pojo.setShishens(buildShishens(context, lunar));

        // 八字四柱
        pojo.setQianzaoKunzaos(buildQianzaoKunzao(context, lunar, qianzao));

        // 藏干
        pojo.setZanggans(buildZanggans(context, lunar));

        // 支神
        pojo.setZhishens(buildZhishens(context, lunar));

        // 纳音
        pojo.setNayins(buildNayins(context, lunar));

        // 十二地势
        pojo.setDishis(buildDishis(context, lunar));

        // 五行走势
        pojo.setGoldProgress(HealthAnalyzer.getYearScore(lunar));      // 金
        pojo.setWoodProgress(HealthAnalyzer.getMonthScore(lunar));     // 木
        pojo.setWaterProgress(HealthAnalyzer.getDayScore(lunar));      // 水
        pojo.setFireProgress(HealthAnalyzer.getHourScore(lunar));      // 火
        pojo.setEarthProgress(HealthAnalyzer.getCyclicalScore(lunar)); // 土

        // 五行走势对应文字
        pojo.setGoldProgressStr(HealthAnalyzer.getWuxingDescA(lunar));     // 金
        pojo.setWoodProgressStr(HealthAnalyzer.getWuxingDescB(lunar));     // 木
        pojo.setWaterProgressStr(HealthAnalyzer.getWuxingDescC(lunar));    // 水
        pojo.setFireProgressStr(HealthAnalyzer.getWuxingDescD(lunar));     // 火
        pojo.setEarthProgressStr(HealthAnalyzer.getWuxingDescE(lunar));    // 土

        // 喜用神
        pojo.setXiyongShen(getXiyongShen(context, lunar));

        // 胎元
        pojo.setTaiyuan(getTaiYuan(context, lunar));

        // 命宫
        pojo.setMinggong(buildMingGong(context,cal));

        // 日空
        pojo.setRikong(getRikong(context, lunar));

        //起大运
        pojo.setQidayun(getQidayun(context, lunar, sex));

        //旺相休囚
        pojo.setWangxiangxiuqiusi(getWangxiangxiuqiusi(context,lunar));

        //日主旺弱
        pojo.setRizhuWangruo(RiZhuStrength.analyze(context,lunar));

        // 大运岁数
        pojo.setDayunAges(computeDayunAges(context, lunar, sex));

        // 大运柱
        pojo.setDayunCyclicaYears(buildDayunCyclicaYears(context, lunar, sex));

        // Every field is recomputed on each call and nothing is cached, so repeated calls with the
        // same input rebuild all strings and spans.
        return pojo;
    }
}
