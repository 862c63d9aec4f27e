/*
 * Picks a target branch by the day branch from a table that repeats 9, 6, 3, 0, and counts how
 * many of the year and month branches equal it, giving 0 to 2. For example, day branch 5 targets
 * branch 6.
 */
package oms.mmc.app.eightcharacters.analysis;

import oms.mmc.numerology.Lunar;

public class DayZhiMatchCounter {

	/** 日支索引对应的目标地支索引 */
	public static int[] dayZhiTargetTable = {9, 6, 3, 0, 9, 6, 3, 0, 9, 6, 3, 0};
	
	/**
	 * 统计年支、月支中等于日支对应目标地支的个数
	 */
	public static int countMatches(Lunar lunar) {
		int num = 0;
		
		int yearZhi = CyclicalIndexUtil.getYearDiZhi(lunar);
		int monthZhi = CyclicalIndexUtil.getMonthDiZhi(lunar);
		int dayZhi = CyclicalIndexUtil.getDayDiZhi(lunar);
		
		int target = dayZhiTargetTable[dayZhi];
		
		if (yearZhi == target){
			num++;
		}
		
		if (monthZhi == target){
			num++;
		}
		
		return num;
	}
}
