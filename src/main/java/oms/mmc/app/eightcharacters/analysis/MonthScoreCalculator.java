/*
 * Scores a chart from 0 to 4 by counting how many of its year, month, day and hour branches equal
 * a target branch that monthOrder gives for the year branch.
 */
package oms.mmc.app.eightcharacters.analysis;

import oms.mmc.numerology.Lunar;

public class MonthScoreCalculator {
    // 以年地支为下标取目标地支
    public static int[] monthOrder = {
        3,
        2,
        1,
        0,
        11,
        10,
        9,
        8,
        7,
        6,
        5,
        4
    };

    public static int getMonthScore(Lunar calendar) {
        int ydz = CyclicalIndexUtil.getYearDiZhi(calendar);//年地支
        int mdz = CyclicalIndexUtil.getMonthDiZhi(calendar);//月地支

        int tdz = CyclicalIndexUtil.getDayDiZhi(calendar);//日地支
        int atdz = CyclicalIndexUtil.getTimeDiZhi(calendar);//时地支

        // monthOrder[i] is (3 - i) mod 12. Example: year branch 4 gives target 11, and with day
        // and hour branches both 11 the score is 2.
        int zn = monthOrder[ydz];
        int score = 0;
        if (ydz == zn)
            score += 1;
        if (mdz == zn)
            score += 1;
        if (tdz == zn)
            score += 1;
        if (atdz == zn)
            score += 1;
        return score;
    }
}
