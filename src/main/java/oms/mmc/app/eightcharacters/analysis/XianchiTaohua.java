/*
 * Counts how many of the month, day and hour branches equal a target branch taken from the year
 * branch, giving 0 to 3.
 */
package oms.mmc.app.eightcharacters.analysis;

import oms.mmc.numerology.Lunar;

public class XianchiTaohua 
{
	/**
	 * 计算命局中桃花的数量
	 * @return 桃花的数量
	 */
	public static int countXianchi(Lunar laonr)
	{
		int year = CyclicalIndexUtil.getYearDiZhi(laonr);
		int month = CyclicalIndexUtil.getMonthDiZhi(laonr);
		int day = CyclicalIndexUtil.getDayDiZhi(laonr);
		int hour = CyclicalIndexUtil.getTimeDiZhi(laonr);
		
		// The target repeats every four branches: year branches 0, 4 and 8 map to 9, and 3, 7 and
		// 11 map to 0.
		int xianchichi=zhiOffsets[year];
		int count = 0;
		if (month == xianchichi) ++count;
		if (day == xianchichi) ++count;
		if (hour == xianchichi) ++count;
		
		return count;
	}
	
	public static int[] zhiOffsets = {9,6,3,0,9,6,3,0,9,6,3,0};
}
