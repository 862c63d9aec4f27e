/*
 * Scores a chart from 0 to 4 by counting how many of its year, month, day and hour branches equal
 * the target branch that yearScores gives for the day stem.
 */
package oms.mmc.app.eightcharacters.analysis;

import oms.mmc.numerology.Lunar;

public class YearScoreCalculator {

    // 以日天干为下标取目标地支
    public static int[] yearScores = {
        6,
        8,
        6,
        8,
        6,
        4,
        9,
        10,
        0,
        8
    };

    public static int getYearScore(Lunar calendar) {
        int rg = CyclicalIndexUtil.getDayTianGan(calendar);//日天干
        int ydz = CyclicalIndexUtil.getYearDiZhi(calendar);//年地支
        int mdz = CyclicalIndexUtil.getMonthDiZhi(calendar);//月地支

        int tdz = CyclicalIndexUtil.getDayDiZhi(calendar);//日地支
        int atdz = CyclicalIndexUtil.getTimeDiZhi(calendar);//时地支

        // The day stem must be 0-9 to index yearScores. Example: day stem 6 gives target 9, so a
        // chart whose year and month branches are 9, and whose other branches differ, scores 2.
        int zn = yearScores[rg];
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
