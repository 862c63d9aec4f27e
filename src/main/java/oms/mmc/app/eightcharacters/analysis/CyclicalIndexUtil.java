/*
 * Splits the year, month, day and hour cyclical values of a Lunar into a heavenly stem index (0 to
 * 9) or an earthly branch index (0 to 11), using Lunar's index helpers. It then maps each index to
 * one of five element indices through two fixed tables. Each element getter calls the matching
 * stem or branch getter and looks up the result in its table. The element numbering 0 to 4 follows
 * the order DateTextFormatter uses for its color and icon arrays.
 */
package oms.mmc.app.eightcharacters.analysis;

import oms.mmc.numerology.Lunar;

/**
 * 四柱索引工具类
 */
public class CyclicalIndexUtil {

	// 根据天干索引获得对应的元素索引
	private static final int[] ganElementMap = {1, 1, 3, 3, 4, 4, 0, 0, 2, 2};
	// 根据地支索引获得对应的元素索引
	private static final int[] zhiElementMap = {2, 4, 1, 1, 4, 3, 3, 4, 0, 0, 4, 2};
	
	public static int getYearTianGan(Lunar lunar) {
		return Lunar.getTianGanIndex(lunar.getCyclicalYear());
	}
	
	public static int getMonthTianGan(Lunar lunar) {
		return Lunar.getTianGanIndex(lunar.getCyclicalMonth());
	}
	
	public static int getDayTianGan(Lunar lunar) {
		return Lunar.getTianGanIndex(lunar.getCyclicalDay());
	}
	
	public static int getTimeTianGan(Lunar lunar) {
		return Lunar.getTianGanIndex(lunar.getCyclicalTime());
	}
	
	public static int getYearDiZhi(Lunar lunar) {
		return Lunar.getDiZhiIndex(lunar.getCyclicalYear());
	}
	
	public static int getMonthDiZhi(Lunar lunar) {
		return Lunar.getDiZhiIndex(lunar.getCyclicalMonth());
	}
	
	public static int getDayDiZhi(Lunar lunar) {
		return Lunar.getDiZhiIndex(lunar.getCyclicalDay());
	}
	
	public static int getTimeDiZhi(Lunar lunar) {
		return Lunar.getDiZhiIndex(lunar.getCyclicalTime());
	}
	
	/** 得到年干对应的元素 */
	public static int getYearGanElement(Lunar lunar) {
		int index = getYearTianGan(lunar);
		// Stems pair up: indices 0 and 1 both give element 1, 2 and 3 give 3, 4 and 5 give 4, 6
		// and 7 give 0, and 8 and 9 give 2.
		return ganElementMap[index];
	}
	
	/** 得到月干对应的元素 */
	public static int getMonthGanElement(Lunar lunar) {
		int index = getMonthTianGan(lunar);
		return ganElementMap[index];
	}
	
	/** 得到日干对应的元素 */
	public static int getDayGanElement(Lunar lunar) {
		int index = getDayTianGan(lunar);
		return ganElementMap[index];
	}
	
	/** 得到时干对应的元素 */
	public static int getTimeGanElement(Lunar lunar) {
		int index = getTimeTianGan(lunar);
		return ganElementMap[index];
	}
	
	/** 得到年支对应的元素 */
	public static int getYearZhiElement(Lunar lunar) {
		int index = getYearDiZhi(lunar);
		// Branches map unevenly: element 4 comes from indices 1, 4, 7 and 10, and each other
		// element comes from two indices. For example, branches 0 and 11 both give element 2.
		return zhiElementMap[index];
	}
	
	/** 得到月支对应的元素 */
	public static int getMonthZhiElement(Lunar lunar) {
		int index = getMonthDiZhi(lunar);
		return zhiElementMap[index];
	}
	
	/** 得到日支对应的元素 */
	public static int getDayZhiElement(Lunar lunar) {
		int index = getDayDiZhi(lunar);
		return zhiElementMap[index];
	}
	
	/** 得到时支对应的元素 */
	public static int getTimeZhiElement(Lunar lunar) {
		int index = getTimeDiZhi(lunar);
		return zhiElementMap[index];
	}
}
