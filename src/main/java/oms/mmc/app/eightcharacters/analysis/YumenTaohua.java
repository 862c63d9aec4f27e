/*
 * Counts how many of the year, month and hour branches equal a target branch taken from zhiOffsets
 * by the day branch, giving 0 to 3.
 */
package oms.mmc.app.eightcharacters.analysis;

import oms.mmc.numerology.Lunar;

public class YumenTaohua 
{
	/**
	 * 计算命局中玉门桃花的数量
	 * @return 玉门桃花的数量
	 */
	public static int countYumen(Lunar laonr)
	{
		int year = CyclicalIndexUtil.getYearDiZhi(laonr);
		int month = CyclicalIndexUtil.getMonthDiZhi(laonr);
		int day = CyclicalIndexUtil.getDayDiZhi(laonr);
		int hour = CyclicalIndexUtil.getTimeDiZhi(laonr);
		
		// Day branch 1, for example, targets branch 6; the day branch itself is never compared.
		int yumen=zhiOffsets[day];
		int count = 0;
		if (year == yumen) ++count;
		if (month == yumen) ++count;
		if (hour == yumen) ++count;
		return count;
	}
	
	public static int[] zhiOffsets = {9,6,3,0,9,6,3,0,9,6,3,0};
}
