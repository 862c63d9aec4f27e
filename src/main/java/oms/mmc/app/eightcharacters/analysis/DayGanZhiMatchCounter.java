/*
 * Picks a target branch from ganTargetZhi by the day stem, then counts how many of the year,
 * month, day and hour branches equal it, giving 0 to 4. For example, day stem 1 targets branch 5,
 * so a chart with branch 5 in both the year and the hour counts 2.
 */
package oms.mmc.app.eightcharacters.analysis;

import oms.mmc.numerology.Lunar;

public class DayGanZhiMatchCounter {

	/** 日干索引对应的目标地支索引 */
	public static int[] ganTargetZhi = {0, 5, 3, 8, 3, 8, 6, 11, 9, 3};
	
	/**
	 * 统计年、月、日、时支中等于日干对应目标地支的个数
	 */
	public static int countMatches(Lunar lunar){
		int num = 0;
		int dayGan = CyclicalIndexUtil.getDayTianGan(lunar);//0~9
		int yearZhi = CyclicalIndexUtil.getYearDiZhi(lunar);//0~11
		int monthZhi = CyclicalIndexUtil.getMonthDiZhi(lunar);//0~11
		int dayZhi = CyclicalIndexUtil.getDayDiZhi(lunar);//0~11
		int timeZhi = CyclicalIndexUtil.getTimeDiZhi(lunar);//0~11
		
		int target = ganTargetZhi[dayGan];
		
		if(yearZhi == target){
			num++;
		}
		if(monthZhi == target){
			num++;
		}
		if(dayZhi == target){
			num++;
		}
		if(timeZhi == target){
			num++;
		}
		
		return num;
	}
}
