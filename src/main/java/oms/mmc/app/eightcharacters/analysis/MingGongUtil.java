/*
 * Works out the 命宫 branch, and its stem-branch pair, from a solar Calendar converted to Lunar. The
 * public methods format either one, or look up the palace reading by branch.
 */
package oms.mmc.app.eightcharacters.analysis;

import android.content.Context;

import java.util.Calendar;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.numerology.CalendarConverter;
import oms.mmc.numerology.Lunar;

/**
 * 命宫：以寅为 1 数月支与时支，和小于 14 取 14 减和，否则取 26 减和，得命宫地支；天干按年干五虎遁。
 */
public class MingGongUtil {

	/** 命宫地支（子为 0）。 */
	private static int getGongZhi(Lunar lunar) {
		// Moves from 子=0 counting to 寅=1 counting: 寅 (index 2) gives (2+10)%12+1 = 1, and 丑 (1)
		// gives 12.
		int month = (Lunar.getDiZhiIndex(lunar.getCyclicalMonth()) + 10) % 12 + 1;
		int time = (Lunar.getDiZhiIndex(lunar.getCyclicalTime()) + 10) % 12 + 1;
		int sum = month + time;
		// The sum is 2..24, so gong is always 1..12. Example: month 1 and time 1 give 14-2 = 12,
		// which is 丑; then (12+1)%12 = 1 is 丑 again with 子 as 0.
		int gong = sum < 14 ? 14 - sum : 26 - sum;
		return (gong + 1) % 12;
	}

	/** 命宫干支（六十甲子序）。 */
	private static int getMingGongIndex(Lunar lunar) {
		int zhi = getGongZhi(lunar);
		// Example: a 甲 year (0) with branch 丑 (1) gives (0+2+11)%10 = 3, so the pair is 丁丑.
		int gan = (Lunar.getTianGanIndex(lunar.getCyclicalYear()) % 5 * 2 + 2 + (zhi + 10) % 12) % 10;
		return Lunar.getSixtyYearCyclica(gan, zhi);
	}

	public static String getMingGong(Context context, Calendar solar) {
		return Lunar.getCyclicalString(context, getMingGongIndex(CalendarConverter.toLunar(solar)));
	}

	public static String getMinggongMessage(Context context, Calendar solar) {
		return context.getString(R.string.eightcharacters_bazi_minggong_message, getMingGong(context, solar));
	}

	public static String getGong(Context context, Calendar solar) {
		int zhi = getGongZhi(CalendarConverter.toLunar(solar));
		return context.getString(R.string.eightcharacters_gong, Lunar.getDiZhiString(context, zhi));
	}

	public static String getGongMessage(Context context, Calendar solar) {
		int zhi = getGongZhi(CalendarConverter.toLunar(solar));
		return context.getResources().getStringArray(R.array.eightcharacters_bazi_minggong)[zhi];
	}
}
