/*
 * Works out eight ten-year pillars and their starting years from a Lunar date and a sex value. The
 * constructor packs the sex value and the parity of the year's stem into bit flags. initialize
 * then turns them into a direction of +1 or -1 and runs computeLuckPillars and computeStart, which
 * fill the arrays and fields the getters return. computeStart measures the time from birth to the
 * next solar term, or back to the previous one, and converts it into a starting age.
 */
package oms.mmc.numerology;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class LuckCalculator {
    /**
     * Bits 256 and 512 hold the sex choice and bits 4096 and 8192 the stem parity; initialize
     * reads them with masks 3840 and 61440.
     */
    private int flags = 0;
    private int[] luckPillars;
    private int[] luckYears;
    private final Lunar lunar;
    private int nextTermIndex;
    private int prevTermIndex;
    private int startDays;
    private int startMonths;
    private int startYears;
    private long timeMillis;

    public LuckCalculator(Lunar lunar, int sex) {
        this.lunar = lunar;
        this.flags |= sex == 0 ? 512 : 256;
        // An even stem index sets 8192 and an odd one sets 4096.
        this.flags = Lunar.getTianGanIndex(this.lunar.getCyclicalYear()) % 2 == 0 ? 8192 | this.flags : 4096 | this.flags;
        initialize();
    }

    private void computeStart(int direction) {
        int year = this.lunar.getSolarYear();
        int month = this.lunar.getSolarMonth();
        int day = this.lunar.getSolarDay();
        int hour = this.lunar.getSolarHour();
        int minute = this.lunar.getSolarMinute();
        // Solar months are 0-based, so term indexes are the even numbers 0 to 22. Month 0 gives
        // prev -2, which wraps to 22 of the previous year.
        int monthTimes2 = month * 2;

        int prev, cur, next;
        prev = monthTimes2 - 2;
        cur = monthTimes2;
        next = monthTimes2 + 2;

        int prevYear = year;
        if (prev < 0) {//上个月气（上一年）
            prev += 24;
            prevYear = year - 1;
        }

        int nextYear = year;
        if (next >= 24) {//下个月气（下一年）
            next -= 24;
            nextYear = year + 1;
        }

        long prevMillis = Lunar.getSolarTermTimeInMillis(prevYear, prev);
        long curMillis = Lunar.getSolarTermTimeInMillis(year, cur);
        long nextMillis = Lunar.getSolarTermTimeInMillis(nextYear, next);
        long birthMillis = new GregorianCalendar(year, month, day, hour, minute).getTimeInMillis();

        // 顺排取出生后的节气，逆排取出生前的节气
        long endMillis;
        long startMillis;
        // Forward counts from birth to the first term at or after it. Backward counts from the
        // last term at or before birth, falling back to the previous month's term when the current
        // one lies after birth.
        if (direction == 1) {
            if (curMillis >= birthMillis) {
                this.prevTermIndex = prev;
                this.nextTermIndex = cur;
                endMillis = curMillis;
            } else {
                this.prevTermIndex = cur;
                this.nextTermIndex = next;
                endMillis = nextMillis;
            }
            startMillis = birthMillis;
        } else if (curMillis <= birthMillis) {
            this.prevTermIndex = cur;
            this.nextTermIndex = next;
            endMillis = birthMillis;
            startMillis = curMillis;
        } else {
            this.prevTermIndex = prev;
            this.nextTermIndex = cur;
            endMillis = birthMillis;
            startMillis = prevMillis;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(endMillis);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(startMillis);
        int days = (int) CalendarConverter.daysBetween(calendar2, calendar);
        // 三天折一年，一天折四个月，一小时折五天
        int years = days / 3;
        int months = (days % 3) * 4;
        // Field 5 is DAY_OF_MONTH. Moving the start forward by the whole days leaves the remaining
        // time, and its whole hours are scaled by 5 into days, then carried into months and years.
        // For example, 10 days and 7 hours give 3 years and 4 months plus 35 days, so 3 years, 5
        // months and 5 days.
        calendar2.add(5, days);
        int restDays = ((int) ((calendar.getTimeInMillis() - calendar2.getTimeInMillis()) / 3600000)) * 5;
        if (restDays >= 30) {
            months += restDays / 30;
            restDays %= 30;
        }
        if (months >= 12) {
            years += months / 12;
            months %= 12;
        }
        this.luckYears = new int[8];
        // A remainder of five months or more moves each start year one later. For example, birth
        // year 1990 with 3 years and 6 months gives 1994, 2004 and so on for eight decades.
        int yearOffset = months >= 5 ? 1 : 0;
        for (int index = 0; index < this.luckYears.length; index++) {
            this.luckYears[index] = ((year + years) + yearOffset) + (index * 10);
        }
        this.startYears = years;
        this.startMonths = months;
        this.startDays = restDays;
    }

    private void computeLuckPillars(int stem, int branch, int direction) {
        this.luckPillars = new int[8];
        for (int index = 0; index < this.luckPillars.length; index++) {
            // Entry i is stepped i+1 places from the month pillar in the given direction, so the
            // first entry already differs from the month pillar.
            this.luckPillars[index] = Lunar.getSixtyYearCyclica(((direction * index) + stem) + direction, ((index * direction) + branch) + direction);
        }
    }

    private void initialize() {
        int sexFlag = this.flags & 3840;
        int yearFlag = this.flags & 61440;
        int cyclicalMonth = this.lunar.getCyclicalMonth();
        // Direction is +1 for flag pairs 256 with 8192 or 512 with 4096, and -1 otherwise; both
        // calls must get the same value.
        computeLuckPillars(cyclicalMonth % 10, cyclicalMonth % 12, (sexFlag == 256 && yearFlag == 8192) || (sexFlag == 512 && yearFlag == 4096) ? 1 : -1);
        computeStart((sexFlag == 256 && yearFlag == 8192) || (sexFlag == 512 && yearFlag == 4096) ? 1 : -1);
    }

    public int[] getLuckPillars() {
        return this.luckPillars;
    }

    public int[] getLuckYears() {
        return this.luckYears;
    }

    public int getStartYears() {
        return this.startYears;
    }

    public int getStartMonths() {
        return this.startMonths;
    }

    @Override
    public String toString() {
        String str = String.format("起运:%d年%d月%d日", new Object[]{Integer.valueOf(this.startYears), Integer.valueOf(this.startMonths), Integer.valueOf(this.startDays)});
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(this.timeMillis);
        return "" + str;
    }
}
