/*
 * Builds the texts and numbers shown for a chart's ten-year luck pillars; each method creates its
 * own LuckCalculator from the same chart and sex. getYearStarts supplies the eight pillar start
 * years as strings. buildDecadeSpans, getDecadeYears and getDecadeAges parse these back and expand
 * the pillar chosen by pos into its ten years. getFortuneLevels rates each pillar's branch against
 * CareerProfile's favourable id through cgdz and wzgx, and findYearIndex locates the pillar
 * containing the current calendar year.
 */
package oms.mmc.app.eightcharacters.analysis;

import android.content.Context;
import android.text.SpannableStringBuilder;

import java.util.Calendar;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.numerology.LuckCalculator;
import oms.mmc.numerology.Lunar;

public class GanZhiFormatter {
    private static final int[] cgtg = {
        1,
        1,
        3,
        3,
        4,
        4,
        0,
        0,
        2,
        2
    };
    /**
     * Maps each of the twelve branch indexes to a column 0-4 of wzgx.
     */
    private static final int[] cgdz = {
        2,
        4,
        1,
        1,
        4,
        3,
        3,
        4,
        0,
        0,
        4,
        2
    };
    /**
     * The row is chosen by the favourable id and the column by cgdz. Every row is a permutation of
     * 0-4 with 4 on the diagonal, so a branch mapping to the same number as the favourable id
     * always gets the top level 4.
     */
    private static final int[][] wzgx = {
        {
            4,
            1,
            2,
            0,
            3
        },
        {
            0,
            4,
            3,
            2,
            1
        },
        {
            3,
            2,
            4,
            1,
            0
        },
        {
            1,
            3,
            0,
            4,
            2
        },
        {
            2,
            0,
            1,
            3,
            4
        }
    };

    /**
     * Builds one stem-branch span per luck pillar, in getLuckPillars order. The array has eight
     * slots: more pillars throw ArrayIndexOutOfBoundsException, and fewer leave trailing nulls.
     */
    public static SpannableStringBuilder[] buildGanZhiSpans(Context act, Lunar data, int sex) {
        SpannableStringBuilder[] sbs = new SpannableStringBuilder[8];
        LuckCalculator dcUtil = new LuckCalculator(data, sex);
        int[] options = dcUtil.getLuckPillars();
        for (int j = 0; j < options.length; j++) {
            int index = options[j];
            int tg = Lunar.getTianGanIndex(index);// 天干
            int dz = Lunar.getDiZhiIndex(index);// 地支
            SpannableStringBuilder sb = new SpannableStringBuilder();
            sb.append(DateTextFormatter.getTianGanSpan(act, tg, false));
            sb.append(DateTextFormatter.getDiZhiSpan(act, dz, false));
            sbs[j] = sb;
        }
        return sbs;
    }

    /**
     * Builds spans for the ten years of pillar pos, starting at its start year; pos must be 0-7.
     * Each year goes through Lunar.getCyclicalYear before being split into stem and branch.
     */
    public static SpannableStringBuilder[] buildDecadeSpans(Context act, Lunar data, int sex, int pos) {
        SpannableStringBuilder[] sbs = new SpannableStringBuilder[10];

        String[] yearTexts = getYearStarts(act, data, sex);
        int decadeYear = Integer.parseInt(yearTexts[pos]);
        for (int j = 0; j < 10; j++) {
            int year = Lunar.getCyclicalYear(decadeYear + j);
            int tg = Lunar.getTianGanIndex(year);// 天干
            int dz = Lunar.getDiZhiIndex(year);// 地支
            SpannableStringBuilder sb = new SpannableStringBuilder();
            sb.append(DateTextFormatter.getTianGanSpan(act, tg, false));
            sb.append(DateTextFormatter.getDiZhiSpan(act, dz, false));
            sbs[j] = sb;
        }
        return sbs;
    }

    /**
     * Copies the first eight start years from getLuckYears as strings, so getLuckYears must return
     * at least eight values.
     */
    public static String[] getYearStarts(Context act, Lunar data, int sex) {
        String[] sts = new String[8];
        LuckCalculator dcUtil = new LuckCalculator(data, sex);
        int[] options = dcUtil.getLuckYears();

        for (int j = 0; j < sts.length; j++) {
            int decadeYear = options[j];
            String yearText = String.valueOf(decadeYear);
            sts[j] = yearText;
        }
        return sts;
    }

    /**
     * Lists the ten year numbers of pillar pos: a start year Y gives Y through Y+9.
     */
    public static String[] getDecadeYears(Context act, Lunar data, int sex, int pos) {
        String[] sysbs = new String[10];
        String[] yearTexts = getYearStarts(act, data, sex);
        int decadeYear = Integer.parseInt(yearTexts[pos]);
        for (int j = 0; j < 10; j++) {
            int year = decadeYear + j;
            String yearStr = String.valueOf(year);
            sysbs[j] = yearStr;
        }

        return sysbs;
    }

    /**
     * For each of the first eight pillars, the branch picks a column through cgdz and the
     * favourable id picks the row of wzgx. Example: favourable id 2 and branch 1 give cgdz[1] = 4,
     * and wzgx[2][4] = 0.
     */
    public static int[] getFortuneLevels(Context act, Lunar data, int sex) {
        int[] options = new int[8];
        CareerProfile pcUtil = new CareerProfile(data, act);
        int wx = pcUtil.getFavorableId();

        LuckCalculator dcUtil = new LuckCalculator(data, sex);
        int[] decadeOptions = dcUtil.getLuckPillars();
        for (int j = 0; j < options.length; j++) {
            int decadeOption = decadeOptions[j];
            int dz = Lunar.getDiZhiIndex(decadeOption);
            int index = cgdz[dz];
            int fortuneLevel = wzgx[wx][index];
            options[j] = fortuneLevel;
        }
        return options;
    }

    public static String[] getDecadeAges(Context act, Lunar data, int sex, int pos) {
        int birthSolarYear = data.getSolarYear();
        String[] ages = new String[10];
        String[] yearTexts = getYearStarts(act, data, sex);
        int decadeYear = Integer.parseInt(yearTexts[pos]);

        String suiTemplate = act.getString(R.string.eightcharacters_sui);

        for (int j = 0; j < 10; j++) {
            int year = decadeYear + j;
            // Counts the birth year as age 1. For a birth year of Y-5, the years Y to Y+9 give
            // ages 6 to 15.
            int age = (year - birthSolarYear) + 1;
            ages[j] = String.format(suiTemplate, age);
        }
        return ages;
    }

    /**
     * Returns the pillar whose start year is at most the current year while the next start is
     * later; the last pillar instead covers its start year plus nine. Example: starts Y, Y+10 and
     * so on, with a current year of Y+12, give index 1. If no pillar matches, such as a current
     * year before the first start, 0 is returned.
     */
    public static int findYearIndex(Context act, Lunar data, int sex) {
        LuckCalculator dcUtil = new LuckCalculator(data, sex);
        int[] pps = dcUtil.getLuckYears();

        int selectedOption = 0;

        int year = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = 0; i < pps.length; i++) {
            if (i < pps.length - 1) {
                if (pps[i] <= year && pps[i + 1] > year) {
                    selectedOption = i;
                    break;
                }
            } else {
                if (pps[i] <= year && (pps[i] + 9) >= year) {
                    selectedOption = i;
                    break;
                }
            }
        }
        return selectedOption;
    }
}
