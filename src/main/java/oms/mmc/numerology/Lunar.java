/*
 * Holds one moment as both a Gregorian and a lunar date, plus sixty-cycle indexes for year, month,
 * day and hour. Static helpers map such indexes to localized strings from string-array resources.
 * Instances are filled by set, which stores the Calendar and lunar fields, copies the solar fields
 * out and then runs setupCyclicalData, so the getters return zeros until set has run. Cycle
 * indexes run 0..59, with the stem read as value % 10 and the branch as value % 12.
 */
package oms.mmc.numerology;

import android.content.Context;

import java.io.Serializable;
import java.util.Calendar;

import oms.mmc.R;

public class Lunar implements Serializable {
    private int cyclicalDay;
    private int cyclicalMonth;
    private int cyclicalTime;
    private int cyclicalYear;
    private boolean isLeapYear;
    private boolean isOverSpring;
    private int lunarDay;
    private int lunarMonth;
    private int lunarTime;
    private int lunarYear;
    private Calendar solar;
    private int solarDay;
    private int solarHour;
    private int solarMinute;
    private int solarMonth;
    private int solarYear;

    Lunar() {
        this.cyclicalYear = 0;
        this.cyclicalMonth = 0;
        this.cyclicalDay = 0;
        this.cyclicalTime = 0;
    }

    public static String getAnimal(Context context, int i) {
        return context.getResources().getStringArray(R.array.oms_mmc_animals)[i];
    }

    public static int getAnimalIndex(int i) {
        // For example, 1984 gives 1980 % 12 = 0; years below 4 give negative results.
        return (i - 4) % 12;
    }

    public static String getCyclicalString(Context context, int i) {
        return context.getResources().getStringArray(R.array.oms_mmc_tian_gan)[getTianGanIndex(i)] + context.getResources().getStringArray(R.array.oms_mmc_di_zhi)[getDiZhiIndex(i)];
    }

    @Deprecated
    public static int getCyclicalTime(Context context, Lunar lunar, int i) {
        return getCyclicalTime(lunar, i);
    }

    public static int getCyclicalTime(Lunar lunar, int i) {
        // Hour value 12 is treated as 0 here.
        if (i == 12) {
            i = 0;
        }
        // The hour stem starts at twice the day stem modulo 5. For example, day index 17 gives 7 %
        // 5 = 2, so hour 3 gets stem 3 + 4 = 7, branch 3 and cycle index 27.
        return getSixtyYearCyclica(i + ((lunar.cyclicalDay % 10) % 5) * 2, i);
    }

    public static int getCyclicalYear(int i) {
        // For example, 1984 gives (84 + 36) % 60 = 0.
        return Math.abs(((i - 1900) + 36) % 60);
    }

    public static int getDiZhiIndex(int i) {
        return i % 12;
    }

    public static String getDiZhiString(Context context, int i) {
        return context.getResources().getStringArray(R.array.oms_mmc_di_zhi)[getDiZhiIndex(i)];
    }

    public static Lunar getInstance() {
        return CalendarConverter.toLunar(Calendar.getInstance());
    }

    public static String getJieQiString(Context context, int i) {
        return context.getResources().getStringArray(R.array.oms_mmc_jieqi)[i];
    }

    public static String getLunarDateString(Context context, Lunar lunar) {
        return getLunarYearString(context, lunar.lunarYear) + context.getString(R.string.oms_mmc_year) + getLunarMonthString(context, lunar) + getLunarDayString(context, lunar);
    }

    public static String getLunarDayString(Context context, int i) {
        return context.getResources().getStringArray(R.array.oms_mmc_lunar_day)[i - 1];
    }

    public static String getLunarDayString(Context context, Lunar lunar) {
        return getLunarDayString(context, lunar.lunarDay);
    }

    public static String getLunarMonthString(Context context, int i) {
        String[] stringArray;
        if (i > 12) {
            stringArray = context.getResources().getStringArray(R.array.oms_mmc_leap_month);
            i -= 12;
        } else {
            stringArray = context.getResources().getStringArray(R.array.oms_mmc_lunar_month);
        }
        // Values above 12 are read from the leap-month array after subtracting 12. Values outside
        // either array give null instead of throwing.
        return (i - 1 < 0 || i - 1 >= stringArray.length) ? null : stringArray[i - 1];
    }

    public static String getLunarMonthString(Context context, Lunar lunar) {
        return getLunarMonthString(context, lunar.lunarMonth);
    }

    public static int getLunarTime(int i) {
        // Each index covers two clock hours: hour 0 maps to 0, hours 1 and 2 to 1, hours 21 and 22
        // to 11, and hour 23 to 12 rather than 0.
        return i == 23 ? 12 : (i + 1) / 2;
    }

    public static String getLunarTimeString(Context context, int i, boolean z) {
        // Without z, index 12 is shown as 0; with z, 0 is shown as 13, so the array must hold at
        // least 14 entries.
        if (!z && i == 12) {
            i = 0;
        } else if (z && i == 0) {
            i = 13;
        }
        return context.getResources().getStringArray(R.array.oms_mmc_time)[i];
    }

    public static String getLunarYearString(Context context, int i) {
        return getCyclicalString(context, (i - 1900) + 36);
    }

    public static String getLunarYearString(Context context, Lunar lunar) {
        return getLunarYearString(context, lunar.lunarYear);
    }

    public static String getNaYingWuXing(Context context, int i) {
        return context.getResources().getStringArray(R.array.oms_mmc_nayin_wuxing)[i];
    }

    public static String getNaYingWuXingFromCyclica(Context context, int i) {
        int i2 = i % 60;
        // Indexes are taken in pairs, so 36 and 37 both give entry 18, making 30 entries for the
        // cycle.
        return getNaYingWuXing(context, (i2 - (i2 % 2)) / 2);
    }

    public static String getRiZhiWuxing(Context context, int i) {
        return context.getResources().getStringArray(R.array.oms_mmc_rizhi_wuxing)[i];
    }

    public static String getRiganWuxing(Context context, int i) {
        return context.getResources().getStringArray(R.array.oms_mmc_rigan_wuxing)[i];
    }

    public static String getRiganWuxingFromLunar(Context context, Lunar lunar) {
        return getRiganWuxing(context, getTianGanIndex(lunar.getCyclicalDay()));
    }

    public static int getSixtyYearCyclica(int i, int i2) {
        // Both arguments are first brought into range, so -3 becomes 7. The result is the cycle
        // index whose value % 10 is the stem and whose value % 12 is the branch. For example, stem
        // 2 with branch 4 gives 2 + ((2 - 4) / 2 + 6) % 6 * 10 = 52.
        int abs = ((Math.abs(i) * 10) + i) % 10;
        return abs + ((abs - ((Math.abs(i2) * 12) + i2) % 12) / 2 + 6) % 6 * 10;
    }

    public static Calendar getSolarTermCalendar(int i, int i2) {
        return DateTableDecoder.getDate(i, i2);
    }

    public static int getSolarTermDay(int i, int i2) {
        long solarTermTimeInMillis = getSolarTermTimeInMillis(i, i2);
        Calendar instance = Calendar.getInstance();
        instance.clear();
        instance.setTimeInMillis(solarTermTimeInMillis);
        // Field 5 is DAY_OF_MONTH, read in the default time zone.
        return instance.get(5);
    }

    public static long getSolarTermTimeInMillis(int i, int i2) {
        return DateTableDecoder.dateMillis(i, i2);
    }

    public static int getTianGanIndex(int i) {
        return i % 10;
    }

    public static String getTianGanString(Context context, int i) {
        return context.getResources().getStringArray(R.array.oms_mmc_tian_gan)[getTianGanIndex(i)];
    }

    private void setupCyclicalData() {
        int solarTermDay = getSolarTermDay(this.solarYear, 2);
        int i;
        int i2;
        // Solar month 1 is February because months are 0-based. The year index advances only from
        // the day of solar term 2 onward, so January and early-February dates take the previous
        // year.
        if (this.solarMonth >= 1 && (this.solarMonth != 1 || this.solarDay >= solarTermDay)) {
            this.isOverSpring = true;
            i = (this.solarYear - 1900) + 36;
        } else {
            this.isOverSpring = false;
            i = ((this.solarYear - 1900) + 36) - 1;
        }
        i %= 60;
        // The month index steps on by one from the day of this month's own term, index solarMonth
        // * 2.
        int solarTermDay2 = getSolarTermDay(this.solarYear, this.solarMonth * 2);
        if (this.solarDay < solarTermDay2) {
            i2 = (((this.solarYear - 1900) * 12) + this.solarMonth) + 12;
        } else {
            i2 = (((this.solarYear - 1900) * 12) + this.solarMonth) + 13;
        }
        i2 %= 60;
        Calendar instance = Calendar.getInstance();
        instance.set(1900, 0, 1, 0, 0, 0);
        Calendar instance2 = Calendar.getInstance();
        // lunarTime 12 comes from hour 23, which counts toward the following day. The day index is
        // the days from the reference date above plus 10, modulo 60.
        instance2.set(this.solarYear, this.solarMonth, this.solarDay + (this.lunarTime != 12 ? 0 : 1));
        long days = CalendarConverter.daysBetween(instance, instance2);
        int i3 = (int) (10 + days);
        i3 %= 60;
        this.cyclicalYear = i;
        this.cyclicalMonth = i2;
        this.cyclicalDay = i3;
        // Must come after the cyclicalDay assignment, since getCyclicalTime reads this object's
        // cyclicalDay.
        this.cyclicalTime = getCyclicalTime(this, this.lunarTime);
    }

    public int getAnimal() {
        // Before the spring term, the previous year's animal is used.
        return this.isOverSpring ? getAnimalIndex(this.solarYear) : getAnimalIndex(this.solarYear - 1);
    }

    public int getCyclicalDay() {
        return this.cyclicalDay;
    }

    public int getCyclicalMonth() {
        return this.cyclicalMonth;
    }

    public int getCyclicalTime() {
        return this.cyclicalTime;
    }

    public int getCyclicalYear() {
        return this.cyclicalYear;
    }

    public int getLunarDay() {
        return this.lunarDay;
    }

    public int getLunarMonth() {
        return this.lunarMonth;
    }

    public int getLunarTime() {
        return this.lunarTime;
    }

    public int getLunarYear() {
        return this.lunarYear;
    }

    public int getNaYinWuXing() {
        // Uses the same pairing as getNaYingWuXingFromCyclica, applied to the year index.
        int i = this.cyclicalYear % 60;
        return (i - (i % 2)) / 2;
    }

    public int getSolarDay() {
        return this.solarDay;
    }

    public int getSolarHour() {
        return this.solarHour;
    }

    public int getSolarMinute() {
        return this.solarMinute;
    }

    public int getSolarMonth() {
        return this.solarMonth;
    }

    public int getSolarYear() {
        return this.solarYear;
    }

    public boolean isLeapYear() {
        return this.isLeapYear;
    }

    public boolean isOverSpring() {
        return this.isOverSpring;
    }

    void set(Calendar solar, int lunarYear, int lunarMonth, int lunarDay, int lunarTime) {
        this.solar = solar;
        this.lunarYear = lunarYear;
        this.lunarMonth = lunarMonth;
        this.lunarDay = lunarDay;
        this.lunarTime = lunarTime;
        // True whenever the month value is above 12, the encoding getLunarMonthString reads as a
        // leap month.
        if (this.lunarMonth > 12) {
            this.isLeapYear = true;
        } else {
            this.isLeapYear = false;
        }
        // Fields 1, 2, 5, 11 and 12 are YEAR, MONTH (0-based), DAY_OF_MONTH, HOUR_OF_DAY and
        // MINUTE; setupCyclicalData needs them filled first.
        this.solarYear = this.solar.get(1);
        this.solarMonth = this.solar.get(2);
        this.solarDay = this.solar.get(5);
        this.solarHour = this.solar.get(11);
        this.solarMinute = this.solar.get(12);
        setupCyclicalData();
    }

    @Override
    public String toString() {
        // The stored month is 0-based, so one is added for display.
        return String.format("公历:%d年%d月%d日\n农历:%d年%d月%d日", new Object[]{Integer.valueOf(this.solarYear), Integer.valueOf(this.solarMonth + 1), Integer.valueOf(this.solarDay), Integer.valueOf(this.lunarYear), Integer.valueOf(this.lunarMonth), Integer.valueOf(this.lunarDay)});
    }
}
