/*
 * Derives fortune figures for a chart and for the current week from fixed tables. getWealthId
 * combines three flags and looks the triple up in wealthStates to get an id: body strength from
 * RiZhuStrength, wealth strength counted from the hidden stems of the four branches, and a
 * favoured, unfavoured or neutral flag from BaziCalculator's element tables. getDayMatches and
 * getWeekFortuneScores both read the branchRules row selected by dayTgWuXingIndex and test a day's
 * stem and branch against it; the week version takes its dates from getWeekDates. "Today" always
 * comes from the device clock.
 */
package oms.mmc.app.eightcharacters.analysis;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import oms.mmc.app.eightcharacters.calculator.BaziCalculator;
import oms.mmc.numerology.CalendarConverter;
import oms.mmc.numerology.Lunar;
import oms.mmc.util.Log2;

public class FortuneCalculator {
    // 定义每个日元的有利天干和地支（地支下标加 10）
    private static final int[][][] branchRules = {
        {{17, 11}, {14, 10}, {15}, {4}, {12, 15, 18}, {-1}},
        {{14, 20}, {17, 11}, {4}, {15}, {12, 15, 18}, {-1}},
        {{19}, {18}, {6}, {7}, {15, 20, 11}, {-1}},
        {{18}, {19}, {7}, {8}, {15, 20, 11}, {-1}},
        {{21}, {10}, {9}, {8}, {14, 18, 11}, {-1}},
        {{10}, {21}, {8}, {9}, {14, 18, 11}, {-1}},
        {{13}, {12}, {1}, {0}, {14, 17, 8}, {-1}},
        {{12}, {13}, {0}, {1}, {14, 17, 8}, {-1}},
        {{15}, {16}, {2}, {3}, {12, 17, 20}, {-1}},
        {{16}, {15}, {3}, {4}, {12, 17, 20}, {-1}}
    };

    // 财运格局，下标即财运ID
    private static final int[][] wealthStates = {
        {0, 1, 0},  // 身弱，财旺，财忌
        {0, 1, 1},  // 身弱，财旺，财喜
        {0, 1, -1}, // 身弱，财旺，不喜不忌
        {0, 0, 0},  // 身弱，财弱，财忌
        {0, 0, 1},  // 身弱，财弱，财喜
        {0, 0, -1},  // 身弱，财弱，不喜不忌
        {1, 0, 1},  // 身旺，财弱，财喜
        {1, 0, 0},  // 身旺，财弱，财忌
        {1, 0, -1}, // 身旺，财弱，不喜不忌
        {1, 1, 1},  // 身旺，财旺，财喜
        {1, 1, 0},  // 身旺，财旺，财忌
        {1, 1, -1}   // 身旺，财旺，不喜不忌
    };
    /**
     * Turns the position of the matching group inside a branchRules row into a day score: the
     * first group scores 5, the next 4, down to 0 for the sixth group.
     */
    private static final int[] stateOrder = {
        5,
        4,
        3,
        2,
        1,
        0
    };

    /**
     * 判定身强身弱
     */
    private static int bodyStrength(Lunar data) {
        int dayTgIndex = RiZhuStrength.getSexagenaryIndex(data);
        // A getSexagenaryIndex result of 60 or more counts as a strong body (1); anything lower
        // counts as weak (0).
        if (dayTgIndex >= 60) {
            return 1;
        }
        return 0;
    }

    /**
     * Returns the index of the wealthStates row whose (body, wealth, favour) triple equals the
     * computed one. Example: weak body 0, strong wealth 1 and neutral favour -1 give row 2.
     */
    public static int getWealthId(Lunar data, int dayTgWuXingIndex) {
        int bodyStrength = bodyStrength(data);  // 身强身弱
        int wealthStrength = isWealthFavored(data);  // 财旺财弱
        int dayWealthLuck = getDayElementFortune(data, dayTgWuXingIndex);  // 财喜财忌

        int state = 2;  // 未匹配时的默认财运ID
        for (int i = 0; i < wealthStates.length; i++) {
            int[] rule = wealthStates[i];
            // Rows are distinct triples, so at most one can match and the first hit ends the
            // search.
            if (bodyStrength == rule[0] && wealthStrength == rule[1] && dayWealthLuck == rule[2]) {
                state = i;
                break;
            }
        }
        Log2.log("身旺弱：" + bodyStrength + " 財旺弱：" + wealthStrength + " 財喜忌：" + dayWealthLuck + " 財運ID:" + state);
        return state;
    }

    /**
     * Copies the timestamp into a new Calendar in the default time zone and moves it by offset
     * whole days. Calendar.DATE rolls over month and year boundaries, so offset -1 on the first of
     * a month gives the last day of the previous month.
     */
    public static Calendar addDays(long weekStam, int offset) {
        Calendar wdl = Calendar.getInstance();
        wdl.setTimeInMillis(weekStam);
        wdl.add(Calendar.DATE, offset);
        return wdl;
    }

    /**
     * Returns {stem, branch+10} of today's day pillar, keeping each part only if it appears
     * somewhere in the branchRules row for dayTgWuXingIndex and -1 otherwise. The table holds
     * stems as 0-9 and branches shifted by 10, so one int compares against both, and the returned
     * branch keeps the +10. dayTgWuXingIndex must be 0-9, one per table row.
     */
    public static int[] getDayMatches(int dayTgWuXingIndex) {
        int[] matches = new int[] {-1, -1};
        int[][] dayRules = branchRules[dayTgWuXingIndex];
        Lunar data = CalendarConverter.toLunar(Calendar.getInstance());
        int tg = Lunar.getTianGanIndex(data.getCyclicalDay());
        // Shifted by 10 to land in the same number space as the table's branch entries.
        int dz = Lunar.getDiZhiIndex(data.getCyclicalDay()) + 10;
        Log2.log("日元：" + dayTgWuXingIndex + " 日天干：" + tg + "  日地支：" + dz);

        for (int i = 0; i < dayRules.length; i++) {
            int[] lists = dayRules[i];
            for (int j = 0; j < lists.length; j++) {
                int nu = lists[j];
                // Group position does not matter here: a value found in any group is recorded, and
                // a later group holding it just writes the same number again.
                if (tg == nu)
                    matches[0] = nu;
                if (dz == nu)
                    matches[1] = nu;
            }
        }
        return matches;
    }

    /**
     * 判断财旺财弱
     */
    private static int isWealthFavored(Lunar data) {
        // Counts how many hidden stems of the year, month, day and hour branches map to 4 or 5
        // through ShiShenUtil.mapIndices, relative to the day stem. Four or more hits mean strong
        // wealth (1). Example: 1, 2, 0 and 1 hits total 4, giving 1; a total of 3 gives 0.
        int dayTianGanIndex = Lunar.getTianGanIndex(data.getCyclicalDay());
        int[] ytg = BranchHiddenStems.getHiddenStems(Lunar.getDiZhiIndex(data.getCyclicalYear()));
        int[] mtg = BranchHiddenStems.getHiddenStems(Lunar.getDiZhiIndex(data.getCyclicalMonth()));
        int[] dtg = BranchHiddenStems.getHiddenStems(Lunar.getDiZhiIndex(data.getCyclicalDay()));
        int[] ttg = BranchHiddenStems.getHiddenStems(Lunar.getDiZhiIndex(data.getCyclicalTime()));

        int[] ysst = ShiShenUtil.mapIndices(dayTianGanIndex, ytg);
        int[] msst = ShiShenUtil.mapIndices(dayTianGanIndex, mtg);
        int[] dsst = ShiShenUtil.mapIndices(dayTianGanIndex, dtg);
        int[] tsst = ShiShenUtil.mapIndices(dayTianGanIndex, ttg);
        int count = 0;
        for (int i = 0; i < ysst.length; i++) {
            if (ysst[i] == 5 || ysst[i] == 4)
                count++;
        }
        for (int i = 0; i < msst.length; i++) {
            if (msst[i] == 5 || msst[i] == 4)
                count++;
        }
        for (int i = 0; i < dsst.length; i++) {
            if (dsst[i] == 5 || dsst[i] == 4)
                count++;
        }
        for (int i = 0; i < tsst.length; i++) {
            if (tsst[i] == 5 || tsst[i] == 4)
                count++;
        }
        if (count >= 4)
            return 1;
        return 0;
    }

    /**
     * 根据五行的生克判断财喜财忌
     */
    private static int getDayElementFortune(Lunar data, int dayTgWuXingIndex) {
        // Takes the day stem's element, follows it through wuxingOrderB and compares the result
        // with the given element. Equal gives 1, equal to gx gives 0, anything else gives -1.
        int dayTianGanIndex = Lunar.getTianGanIndex(data.getCyclicalDay());
        int dayElement = BaziCalculator.ganWuxingIndex[dayTianGanIndex];
        int[] sk = BaziCalculator.wuxingOrderB;
        int[] sl = BaziCalculator.wuxingOrderA;
        int level = 0, gx = 0;
        // gx is read from wuxingIdentity at the position where wuxingOrderB holds
        // dayTgWuXingIndex. If several positions hold it the last wins; if none does, gx stays 0.
        for (int i = 0; i < sk.length; i++) {
            if (dayTgWuXingIndex == sk[i])
                gx = BaziCalculator.wuxingIdentity[i];
        }
        Log2.log("日干五行：" + dayElement + "喜用神五行：" + dayTgWuXingIndex + " 喜用忌神：" + gx);
        // Example: if dayElement is 2 and sk[2] equals dayTgWuXingIndex the result is 1; if sk[2]
        // instead equals gx it is 0.
        if (sk[dayElement] == dayTgWuXingIndex) {
            Log2.log("日干五行克喜用神五行，为喜神");
            level = 1;
        } else if (sk[dayElement] == gx) {
            Log2.log("日干五行克忌神五行，为忌神！");
        } else {
            Log2.log("先天財不喜不忌！");
            level = -1;
        }
        return level;
    }

    /**
     * Scores each day of the current Monday-to-Sunday week, with index 0 for Monday. The score is
     * stateOrder of the first branchRules group that holds either that day's stem or its
     * branch+10. A day matching no group keeps 0, the same score as a match found only in the
     * sixth group. Example: a day whose branch first appears in group 1 scores 4.
     */
    public static int[] getWeekFortuneScores(int dayTgWuXingIndex) {//0-6 星期一为0 星期日为6
        int[] scores = new int[7];
        int[][] dayRules = branchRules[dayTgWuXingIndex];
        List<Calendar> weekDates = getWeekDates(); // 获取一周的日期
        for (int i = 0; i < weekDates.size(); i++) {
            Calendar todayStamp = weekDates.get(i);
            Lunar todayData = CalendarConverter.toLunar(todayStamp);
            int tg = Lunar.getTianGanIndex(todayData.getCyclicalDay());
            int dz = Lunar.getDiZhiIndex(todayData.getCyclicalDay()) + 10;
            Log2.log(i + "  日元：" + dayTgWuXingIndex + " 日天干：" + tg + " 日地支：" + dz);

            // break only leaves the inner loop, so this flag is what keeps later groups from
            // overwriting the first hit's score.
            boolean found = false;
            for (int j = 0; j < dayRules.length; j++) {
                int[] lists = dayRules[j];
                for (int k = 0; k < lists.length; k++) {
                    int nu = lists[k];
                    if (!found && (nu == tg || nu == dz)) {
                        found = true;
                        scores[i] = stateOrder[j];
                        break;
                    }
                }
            }
        }
        return scores;
    }

    /**
     * Returns the dates Monday to Sunday of the week holding now. Each slot is a separate Calendar
     * except today's, which is the now instance itself. Calendar.DAY_OF_WEEK runs from 1 for
     * Sunday to 7 for Saturday, so today's slot sits at offset today-2, with Sunday at the end.
     */
    public static List<Calendar> getWeekDates() {
        List<Calendar> weeks = new ArrayList<Calendar>();
        Calendar now = Calendar.getInstance();
        int today = now.get(Calendar.DAY_OF_WEEK);
        long weekStam = now.getTimeInMillis();
        
        // From 23:00 the following weekday decides where now is placed, but the dates themselves
        // do not move. On Saturday at 23:30 today wraps from 7 to 1, so the list runs from now-6
        // to now and Saturday's date fills the Sunday slot. On Sunday at 23:30 today becomes 2 and
        // a new week starting at now is returned.
        if (now.get(Calendar.HOUR_OF_DAY) >= 23) {
            today++;
            if (today > 7) {
                today = 1;
            }
        }
        if (today == 2) {
            weeks.add(now);
            weeks.add(addDays(weekStam, 1));
            weeks.add(addDays(weekStam, 2));
            weeks.add(addDays(weekStam, 3));
            weeks.add(addDays(weekStam, 4));
            weeks.add(addDays(weekStam, 5));
            weeks.add(addDays(weekStam, 6));
            System.out.print("今天是星期一");
        } else if (today == 3) {
            weeks.add(addDays(weekStam, -1));
            weeks.add(now);
            weeks.add(addDays(weekStam, 1));
            weeks.add(addDays(weekStam, 2));
            weeks.add(addDays(weekStam, 3));
            weeks.add(addDays(weekStam, 4));
            weeks.add(addDays(weekStam, 5));
            System.out.print("今天是星期二");
        } else if (today == 4) {
            weeks.add(addDays(weekStam, -2));
            weeks.add(addDays(weekStam, -1));
            weeks.add(now);
            weeks.add(addDays(weekStam, 1));
            weeks.add(addDays(weekStam, 2));
            weeks.add(addDays(weekStam, 3));
            weeks.add(addDays(weekStam, 4));
            System.out.print("今天是星期三");
        } else if (today == 5) {
            weeks.add(addDays(weekStam, -3));
            weeks.add(addDays(weekStam, -2));
            weeks.add(addDays(weekStam, -1));
            weeks.add(now);
            weeks.add(addDays(weekStam, 1));
            weeks.add(addDays(weekStam, 2));
            weeks.add(addDays(weekStam, 3));
            System.out.print("今天是星期四");
        } else if (today == 6) {
            weeks.add(addDays(weekStam, -4));
            weeks.add(addDays(weekStam, -3));
            weeks.add(addDays(weekStam, -2));
            weeks.add(addDays(weekStam, -1));
            weeks.add(now);
            weeks.add(addDays(weekStam, 1));
            weeks.add(addDays(weekStam, 2));
            System.out.print("今天是星期五");
        } else if (today == 7) {
            weeks.add(addDays(weekStam, -5));
            weeks.add(addDays(weekStam, -4));
            weeks.add(addDays(weekStam, -3));
            weeks.add(addDays(weekStam, -2));
            weeks.add(addDays(weekStam, -1));
            weeks.add(now);
            weeks.add(addDays(weekStam, 1));
            System.out.print("今天是星期六");
        } else if (today == 1) {
            weeks.add(addDays(weekStam, -6));
            weeks.add(addDays(weekStam, -5));
            weeks.add(addDays(weekStam, -4));
            weeks.add(addDays(weekStam, -3));
            weeks.add(addDays(weekStam, -2));
            weeks.add(addDays(weekStam, -1));
            weeks.add(now);
            System.out.print("今天是星期日");
        }
        // Each branch above covers one value from 1 to 7 and adds seven entries, so the list
        // always holds seven dates.
        return weeks;
    }
}
