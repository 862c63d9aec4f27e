/*
 * Counts how many of the year, month and hour stems fall in a pair of stems chosen by the day
 * stem. gender 0 or 1 selects which pair table is used.
 */
package oms.mmc.app.eightcharacters.analysis;

import oms.mmc.numerology.Lunar;

public class ZhengyuanTaohua {
	/**
	 * 计算命局中正缘桃花的数量
	 * @param laonr 当前的农历对象
	 * @param gender 取 0 或 1，选择对应的表格
	 * @return 正缘桃花的数量
	 */
	public static int countZhengyuan(Lunar laonr, int gender)
	{
		int year = CyclicalIndexUtil.getYearTianGan(laonr);
		int month = CyclicalIndexUtil.getMonthTianGan(laonr);
		int day = CyclicalIndexUtil.getDayTianGan(laonr);
		int hour = CyclicalIndexUtil.getTimeTianGan(laonr);
		
		// Any other gender keeps this empty array, so the loop never runs and the count is 0.
		int[] duihuaGan = new int[0];
		if (gender == 0)
		{
			duihuaGan = groupForZero[day]; 
		}
		else if (gender == 1)
		{
			duihuaGan = groupForOne[day];
		}
		int count = 0;
		// The two stems of each pair differ, so each pillar adds at most one and the result is 0
		// to 3. Example: gender 1 with day stem 2 picks {6, 7}, and year stem 6 with hour stem 7
		// gives 2.
		for (int i=0;i<duihuaGan.length;i++)
		{
			if (year == duihuaGan[i]) ++count;
			if (month == duihuaGan[i]) ++count;
			if (hour == duihuaGan[i]) ++count;
		}
		return count;
	}
	public static int[][] groupForOne = 
		{ { 4, 5 },
		  { 4, 5 },
		  { 6, 7 },
		  { 6, 7 },
		  { 8, 9 },
		  { 8, 9 },
		  { 0, 1 },
		  { 0, 1 },
		  { 2, 3 },
		  { 2, 3 },
		};
	
	public static int[][] groupForZero = 
		{ { 6, 7 },
		{ 6, 7 },
		{ 8, 9 },
		{ 8, 9 },
		{ 0, 1 },
		{ 0, 1 },
		{ 2, 3 },
		{ 2, 3 },
		{ 4, 5 },
		{ 4, 5 },
	};
}
