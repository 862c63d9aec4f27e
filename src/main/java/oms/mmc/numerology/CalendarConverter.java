/*
 * Converts between Gregorian dates and lunar dates by counting days from the base date the table
 * starts at. toLunar counts whole local days from the base, then subtracts whole lunar years and
 * then months, with the leap month coming right after the regular month of the same number.
 * lunarToSolar adds the same lengths back onto the base. Every length comes from one table entry
 * per year at index year - 1900, so a year outside the table throws
 * ArrayIndexOutOfBoundsException.
 */
package oms.mmc.numerology;

import java.util.Calendar;

/**
 * 公历与农历互换（1900-2050）。每年一项：低 4 位为闰月（0 为无闰），第 5-16 位为 1-12 月大小（1 为 30 天），
 * 第 17 位为闰月大小。农历 1900 年正月初一为公历 1900-01-31。
 */
public class CalendarConverter {
    /**
     * One entry per lunar year, found at index year - 1900.
     */
    private static final int[] LUNAR_INFO = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977,
            0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
            0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570,
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0,
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
            0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930,
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530,
            0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
            0x14b63};
    /**
     * Milliseconds per day, used only on local clock values.
     */
    private static final long DAY_MILLIS = 86400000L;

    /** 闰几月，0 为无闰。 */
    public static int getLeapMonth(int year) {
        return LUNAR_INFO[year - 1900] & 0xf;
    }

    public static int getLeapMonthDays(int year) {
        if (getLeapMonth(year) == 0) {
            return 0;
        }
        return (LUNAR_INFO[year - 1900] & 0x10000) != 0 ? 30 : 29;
    }

    public static int getMonthDays(int year, int month) {
        // Month m tests bit 0x10000 >> m, so month 1 tests 0x8000 and month 12 tests 0x10; months
        // run from 1 to 12.
        return (LUNAR_INFO[year - 1900] & (0x10000 >> month)) != 0 ? 30 : 29;
    }

    private static int getYearDays(int year) {
        // 348 is 12 months of 29 days; the loop visits the twelve month bits 0x8000 down to 0x10
        // and adds a day for each month of 30, then the leap month's length is added.
        int days = 348;
        for (int bit = 0x8000; bit > 0x8; bit >>= 1) {
            if ((LUNAR_INFO[year - 1900] & bit) != 0) {
                days++;
            }
        }
        return days + getLeapMonthDays(year);
    }

    /** 两时刻间按本地钟面计的整天数（向下取整）。 */
    public static long daysBetween(Calendar from, Calendar to) {
        return Math.floorDiv(localMillis(to) - localMillis(from), DAY_MILLIS);
    }

    private static long localMillis(Calendar cal) {
        // Adding zone and DST offsets counts days on the local clock, so the midnights on either
        // side of a spring-forward day, 23 hours apart in UTC, still come out exactly one day
        // apart.
        return cal.getTimeInMillis() + cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET);
    }

    /**
     * Changes the calendar in place and keeps its date.
     */
    public static void normalize(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
    }

    private static Calendar baseDate() {
        Calendar base = Calendar.getInstance();
        // clear drops every field, so the base is exactly local midnight of that day.
        base.clear();
        base.set(1900, Calendar.JANUARY, 31);
        return base;
    }

    /** 公历转农历；闰月记为月份加 12。 */
    public static Lunar toLunar(Calendar solar) {
        // A clone, so normalize does not change the caller's calendar.
        Calendar day = (Calendar) solar.clone();
        normalize(day);
        // Zero-based day count, where 0 is the first day of lunar 1900.
        int offset = (int) daysBetween(baseDate(), day);
        int year = 1900;
        while (offset >= getYearDays(year)) {
            offset -= getYearDays(year);
            year++;
        }
        int leap = getLeapMonth(year);
        int month = 1;
        boolean inLeap = false;
        while (true) {
            // Months go 1 .. leap, then the leap copy, then leap + 1 onwards; e.g. with leap 4 the
            // order is 1, 2, 3, 4, leap 4, 5 and so on.
            int days = inLeap ? getLeapMonthDays(year) : getMonthDays(year, month);
            if (offset < days) {
                break;
            }
            offset -= days;
            // After the regular leap-numbered month, the leap copy follows without advancing the
            // month; after the copy, the month moves on.
            if (!inLeap && month == leap) {
                inLeap = true;
            } else {
                inLeap = false;
                month++;
            }
        }
        Lunar lunar = new Lunar();
        // A leap month is reported as month + 12, e.g. leap 4 gives 16; the day is one-based,
        // hence offset + 1.
        lunar.set((Calendar) solar.clone(), year, inLeap ? month + 12 : month, offset + 1,
                Lunar.getLunarTime(solar.get(Calendar.HOUR_OF_DAY)));
        return lunar;
    }

    /** 农历转公历；闰月传月份加 12。 */
    public static Calendar lunarToSolar(int year, int month, int day) {
        int offset = 0;
        // Sums all whole lunar years before the target year.
        for (int y = 1900; y < year; y++) {
            offset += getYearDays(y);
        }
        int leap = getLeapMonth(year);
        boolean isLeap = month > 12;
        int base = isLeap ? month - 12 : month;
        // Each earlier month counts, plus the leap month right after it when its number equals
        // leap.
        for (int m = 1; m < base; m++) {
            offset += getMonthDays(year, m);
            if (m == leap) {
                offset += getLeapMonthDays(year);
            }
        }
        // A leap month lies after its regular month, so that month's days are added too; e.g.
        // month 16 with leap 4 adds months 1 to 4 and then the day.
        if (isLeap) {
            offset += getMonthDays(year, base);
        }
        Calendar solar = baseDate();
        // Day 1 is offset 0, hence day - 1; adding by DATE keeps the result at local midnight.
        solar.add(Calendar.DATE, offset + day - 1);
        return solar;
    }
}
