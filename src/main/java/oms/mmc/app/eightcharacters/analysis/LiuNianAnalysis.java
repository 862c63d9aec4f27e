/*
 * Produces text for a chosen calendar year against a birth chart. Both methods compare the chart's
 * day stem with the stem of that year's cyclical value. One formats the year and the ShiShenLookup
 * name into a message. The other uses relationTable to pick one of the summary strings.
 */
package oms.mmc.app.eightcharacters.analysis;

import android.content.Context;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.ShiShenLookup;

public class LiuNianAnalysis {
	
	static final int[][] relationTable = {
		{0,1,3,2,5,4,7,6,9,8},
		{1,0,2,3,4,5,6,7,8,9},
		{9,8,0,1,3,2,5,4,7,6},
		{8,9,1,0,2,3,4,5,6,7},
		{7,6,9,8,0,1,3,2,5,4},
		{6,7,8,9,1,0,2,3,4,5},
		{5,4,7,6,9,8,0,1,3,2},
		{4,5,6,7,8,9,1,0,2,3},
		{3,2,5,4,7,6,9,8,0,1},
		{2,3,4,5,6,7,8,9,1,0}
	};
	
	/**
	 * 生辰、流年粗略分析
	 */
	public static String getLiuNianAnalysis(Context ctx, Lunar lunar, int year) {
		int dayGan   = CyclicalIndexUtil.getDayTianGan(lunar);
		int yearGan  = Lunar.getTianGanIndex(Lunar.getCyclicalYear(year));
		
		String fenxiMessage = ctx.getString(R.string.eightcharacters_liunian_fenxi_message);
		String shishen = ShiShenLookup.getShiShen(ctx, dayGan, yearGan);
		
		return String.format(fenxiMessage, year, shishen);
	}
	
	
	public static String getLiuNianSummary(Context ctx, Lunar lunar, int year) {
		int dayGan = CyclicalIndexUtil.getDayTianGan(lunar);
		int yearGan = Lunar.getTianGanIndex(Lunar.getCyclicalYear(year));
		
		String[] summary = ctx.getResources().getStringArray(R.array.eightcharacters_liunian_fenxi);
		// The row is the day stem and the column is the year stem; for example,
		// relationTable[2][0] is 9. Values run 0 to 9, so the summary array needs ten entries.
		return summary[relationTable[dayGan][yearGan]];
	}
	
}
