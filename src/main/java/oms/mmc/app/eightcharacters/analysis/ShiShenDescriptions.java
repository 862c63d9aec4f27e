/*
 * Looks up explanation texts for how a chart's stems, branches and whole pillars relate to its day
 * stem. Each Context method passes ctx.getResources() to its Resources counterpart, which reads
 * one string array and indexes it through a table. ganRelationTable is 10 by 10 (day stem by other
 * stem), and ganZhiRelationTable is 10 by 12 (day stem by branch); both hold values 0 to 9. The
 * year, month and hour pillar methods combine both tables into one index into a shared array that
 * needs at least 100 entries. ganRelationTable has the same values as
 * LiuNianAnalysis.relationTable.
 */
package oms.mmc.app.eightcharacters.analysis;

import android.content.Context;
import android.content.res.Resources;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.numerology.Lunar;

public class ShiShenDescriptions {
	
	/** 天干-天干关系表 */
	static final int[][] ganRelationTable = {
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
	
	/** 日干-地支关系表 */
	static final int[][] ganZhiRelationTable = {
		{8,4,0,1,5,3,2,4,7,6,5,9},
		{9,5,1,0,4,2,3,5,6,7,4,8},
		{6,2,9,8,3,0,1,2,5,4,3,7},
		{7,3,8,9,2,1,0,3,4,5,2,6},
		{4,1,7,6,0,9,8,1,3,2,0,5},
		{5,0,6,7,1,8,9,0,2,3,1,4},
		{2,8,5,4,9,7,6,8,0,1,9,3},
		{3,9,4,5,8,6,7,9,1,0,8,2},
		{1,6,3,2,7,5,4,6,9,8,7,0},
		{0,7,2,3,6,4,5,7,8,9,6,1}
	};
	

	/*-------------------- 年干、年支、月干、月支、时干、时支关系的解说 ----------------*/
	
	/** 得到年干与日干关系的解说 */
	public static String getYearGanDescription(Context ctx, int dayGan, int yearGan) {
		return getYearGanDescriptionByIndex(ctx.getResources(), dayGan, yearGan);
	}
	
	/** 得到年柱与日干关系的解说 */
	public static String getDayYearDescription(Context ctx, Lunar lunar) {
		return getDayYearDescriptionByLunar(ctx.getResources(), lunar);
	}
	
	/** 得到年干与日干关系的解说 */
	public static String getYearGanDescriptionByIndex(Resources res, int dayGan, int yearGan) {
		String[] description = res.getStringArray(R.array.oms_mmc_shishen_jieshuo_niangan);
		// The row is the day stem and the column is the other stem. Each row holds every value 0
		// to 9 exactly once, and the diagonal is always 0; for example, day stem 3 against year
		// stem 3 gives entry 0.
		return description[ganRelationTable[dayGan][yearGan]];
	}
	
	/** 得到年柱与日干关系的解说 */
	public static String getDayYearDescriptionByLunar(Resources res, Lunar lunar) {
		int baseGan = Lunar.getTianGanIndex(lunar.getCyclicalDay());
		int yearGan = Lunar.getTianGanIndex(lunar.getCyclicalYear());
		int yearZhi = Lunar.getDiZhiIndex(lunar.getCyclicalYear());
		
		int ganRelativeIndex = ganRelationTable[baseGan][yearGan];
		// The stem relation picks a block of ten and the branch relation a slot within it. For
		// example, day stem 0, year stem 2 and year branch 4 give 5 + 3 * 10 = 35. The largest
		// possible index is 99.
		int index = ganZhiRelationTable[baseGan][yearZhi] + ganRelativeIndex * 10;
		String[] description = res.getStringArray(R.array.oms_mmc_shishen_jieshuo_ganzhi_lunming);
		return description[index];
	}
	
	/** 得到年支与日干关系的解说 */
	public static String getYearZhiDescription(Context ctx, int dayGan, int yearZhi) {
		return getYearZhiDescriptionByIndex(ctx.getResources(), dayGan, yearZhi);
	}
	
	/** 得到月柱与日干关系的解说 */
	public static String getDayMonthDescription(Context ctx, Lunar lunar){
		return getDayMonthDescriptionByLunar(ctx.getResources(), lunar);
	}
	
	/** 得到年支与日干关系的解说 */
	public static String getYearZhiDescriptionByIndex(Resources res, int dayGan, int yearZhi) {
		String[] description = res.getStringArray(R.array.oms_mmc_shishen_jieshuo_nianzhi);
		// The row is the day stem and the column is a branch from 0 to 11; for example, day stem 0
		// with branch 0 gives entry 8. Results stay 0 to 9, so ten entries suffice.
		return description[ganZhiRelationTable[dayGan][yearZhi]];
	}
	
	/** 得到月柱与日干关系的解说 */
	public static String getDayMonthDescriptionByLunar(Resources res, Lunar lunar){
		int baseGan = Lunar.getTianGanIndex(lunar.getCyclicalDay());
		int monthGan = Lunar.getTianGanIndex(lunar.getCyclicalMonth());
		int monthZhi = Lunar.getDiZhiIndex(lunar.getCyclicalMonth());
		
		int ganRelativeIndex = ganRelationTable[baseGan][monthGan];
		// Uses the same block-of-ten scheme as the year pillar, with the month's stem and branch.
		int index = ganZhiRelationTable[baseGan][monthZhi] + ganRelativeIndex * 10;
		String[] description = res.getStringArray(R.array.oms_mmc_shishen_jieshuo_ganzhi_lunming);
		return description[index];
	}
	
	/** 得到时柱与日干关系的解说 */
	public static String getDayTimeDescription(Context ctx, Lunar lunar) {
		return getDayTimeDescriptionByLunar(ctx.getResources(), lunar);
	}
	
	/** 得到月干与日干关系的解说 */
	public static String getMonthGanDescription(Context ctx, int dayGan, int monthGan) {
		return getMonthGanDescriptionByIndex(ctx.getResources(), dayGan, monthGan);
	}
	
	/** 得到时柱与日干关系的解说 */
	public static String getDayTimeDescriptionByLunar(Resources res, Lunar lunar) {
		int baseGan = Lunar.getTianGanIndex(lunar.getCyclicalDay());
		int timeGan = Lunar.getTianGanIndex(lunar.getCyclicalTime());
		int timeZhi = Lunar.getDiZhiIndex(lunar.getCyclicalTime());
		
		int ganRelativeIndex = ganRelationTable[baseGan][timeGan];
		// Uses the same block-of-ten scheme, with the hour's stem and branch.
		int index = ganZhiRelationTable[baseGan][timeZhi] + ganRelativeIndex*10;
		String[] description = res.getStringArray(R.array.oms_mmc_shishen_jieshuo_ganzhi_lunming);
		return description[index];
	}
	
	/** 得到月干与日干关系的解说 */
	public static String getMonthGanDescriptionByIndex(Resources res, int dayGan, int monthGan) {
		String[] description = res.getStringArray(R.array.oms_mmc_shishen_jieshuo_yuegan);
		// Uses the same stem table lookup as the year stem, but indexes the month-stem text array.
		return description[ganRelationTable[dayGan][monthGan]];
	}
	
	/** 得到月支与日干关系的解说 */
	public static String getMonthZhiDescription(Context ctx, int dayGan, int monthZhi) {
		return getMonthZhiDescriptionByIndex(ctx.getResources(), dayGan, monthZhi);
	}
	
	/** 得到月支与日干关系的解说 */
	public static String getMonthZhiDescriptionByIndex(Resources res, int dayGan, int monthZhi) {
		String[] description = res.getStringArray(R.array.oms_mmc_shishen_jieshuo_yuezhi);
		// Uses the same branch table lookup as the year branch, but indexes the month-branch text
		// array.
		return description[ganZhiRelationTable[dayGan][monthZhi]];
	}
	
	
	/** 得到日支与日干关系的解说 */
	public static String getDayZhiDescription(Context ctx, int dayGan, int dayZhi) {
		return getDayZhiDescriptionByIndex(ctx.getResources(), dayGan, dayZhi);
	}
	
	
	/** 得到日支与日干关系的解说 */
	public static String getDayZhiDescriptionByIndex(Resources res, int dayGan, int dayZhi) {
		String[] description = res.getStringArray(R.array.oms_mmc_shishen_jieshuo_rizhi);
		// The day branch is compared against the day stem of the same pillar, still through
		// ganZhiRelationTable.
		return description[ganZhiRelationTable[dayGan][dayZhi]];
	}
	
	/** 得到时干与日干关系的解说 */
	public static String getTimeGanDescription(Context ctx, int dayGan, int timeGan) {
		return getTimeGanDescriptionByIndex(ctx.getResources(), dayGan, timeGan);
	}
	
	/** 得到时干与日干关系的解说 */
	public static String getTimeGanDescriptionByIndex(Resources res, int dayGan, int timeGan) {
		String[] description = res.getStringArray(R.array.oms_mmc_shishen_jieshuo_shigan);
		// The hour stem is looked up like the year and month stems, in the hour-stem text array.
		return description[ganRelationTable[dayGan][timeGan]];
	}
	
	/** 得到时支与日干关系的解说 */
	public static String getTimeZhiDescription(Context ctx, int dayGan, int timeZhi) {
		return getTimeZhiDescriptionByIndex(ctx.getResources(), dayGan, timeZhi);
	}
	
	/** 得到时支与日干关系的解说 */
	public static String getTimeZhiDescriptionByIndex(Resources res, int dayGan, int timeZhi) {
		String[] description = res.getStringArray(R.array.oms_mmc_shishen_jieshuo_shizhi);
		return description[ganZhiRelationTable[dayGan][timeZhi]];
	}
}
