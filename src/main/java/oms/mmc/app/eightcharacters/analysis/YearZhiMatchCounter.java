/*
 * Picks a target branch from yearZhiTargetTable by the year branch, then counts how many of the
 * year, month, day and hour branches equal it.
 */
package oms.mmc.app.eightcharacters.analysis;

import oms.mmc.numerology.Lunar;

public class YearZhiMatchCounter {
	
	/** 年支索引对应的目标地支索引 */
	public static int[] yearZhiTargetTable = {9,8,7,6,5,4,3,2,1,0,11,10};
	
	public static int countMatches(Lunar lunar) {
		int num = 0;
		int yearZhi = CyclicalIndexUtil.getYearDiZhi(lunar);
		int monthZhi = CyclicalIndexUtil.getMonthDiZhi(lunar);
		int dayZhi = CyclicalIndexUtil.getDayDiZhi(lunar);
		int timeZhi = CyclicalIndexUtil.getTimeDiZhi(lunar);
		
		int target = yearZhiTargetTable[yearZhi];
		
		// No table entry equals its own index (0 maps to 9, 4 to 5, 10 to 11), so this test never
		// passes and the count is at most 3.
		if (yearZhi == target)
			num++;
		
		if (monthZhi == target)
			num++;
		
		if (dayZhi == target)
			num++;
		
		if (timeZhi == target)
			num++;
		
		return num;
	}
}
