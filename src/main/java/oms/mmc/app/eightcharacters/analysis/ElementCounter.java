/*
 * Counts five-element codes in a chart. collectElements maps the four heavenly stems, and every
 * hidden stem of the four earthly branches, through stemElements into one int array. countElement
 * counts how many entries equal one code, and each ratio method passes that count and the array
 * length to DateTextFormatter.formatPercent. Every public call rebuilds the array from the Lunar,
 * so nothing but the two constant tables is shared between calls.
 */
package oms.mmc.app.eightcharacters.analysis;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.numerology.Lunar;

/**
 * 五行统计计算器
 * 
 */
public class ElementCounter {
	/** 天干五行 */
	public static final int[] stemElements = new int[] { 1, 1, 3, 3,
			4, 4, 0, 0, 2, 2 };
	/** 地支五行 */
	public static final int[] branchElements = new int[] { 2, 4, 1,
			1, 4, 3, 3, 4, 0, 0, 4, 2 };

	/**
	 * 获取天干对应五行
	 */
	public static int elementOf(int tgIdx) {
		// tgIdx must be 0 to 9, the range of stemElements; any other value throws
		// ArrayIndexOutOfBoundsException.
		return stemElements[tgIdx];
	}

	/**
	 * 计算出每一中五行值的个数
	 */
	public static int countElement(Lunar bazi, int type) {
		// The full element array is rebuilt on every call. A type outside the codes in
		// stemElements yields 0; if 3 of 12 entries equal type, the result is 3.
		int ges[] = collectElements(bazi);
		int count = 0;
		for (int i = 0; i < ges.length; i++) {
			if (type == ges[i]) {
				count++;
			}
		}
		return count;
	}

	/**
	 * 获取五行中金所占的比例
	 */
	public static String firstElementRatio(Lunar bazi) {
		// The array is built here only for its length, the denominator. countElement builds it
		// again for the numerator, so 3 code-0 entries of 12 give formatPercent(3, 12).
		int[] ges = collectElements(bazi);
		return DateTextFormatter.formatPercent(countElement(bazi, 0),
				ges.length);
	}

	private static int[] mapToElements(int[] gan) {
		int[] elements = new int[gan.length];
		for (int i = 0; i < gan.length; i++) {
			elements[i] = elementOf(gan[i]);
		}
		return elements;
	}

	/**
	 * 获取木所占的比例
	 */
	public static String secondElementRatio(Lunar bazi) {
		int[] ges = collectElements(bazi);
		return DateTextFormatter.formatPercent(countElement(bazi, 1),
				ges.length);
	}

	/**
	 * 获取水所占的比例
	 */
	public static String thirdElementRatio(Lunar bazi) {
		int[] ges = collectElements(bazi);
		return DateTextFormatter.formatPercent(countElement(bazi, 2),
				ges.length);
	}

	/**
	 * 获取火所占的比例
	 */
	public static String fourthElementRatio(Lunar bazi) {
		int[] ges = collectElements(bazi);
		return DateTextFormatter.formatPercent(countElement(bazi, 3),
				ges.length);
	}

	/**
	 * 获取土所占的比例
	 */
	public static String fifthElementRatio(Lunar bazi) {
		int[] ges = collectElements(bazi);
		return DateTextFormatter.formatPercent(countElement(bazi, 4),
				ges.length);
	}

	/**
	 * 收集天干地支含的五行数组
	 */
	public static int[] collectElements(Lunar lunar) {
		// Stem codes come first in year, month, day, hour order, then each branch's hidden-stem
		// codes in the same order, so the length is 4 plus the hidden-stem counts of the four
		// branches.
		List<Integer> ges = new ArrayList<Integer>();

		int TG_year = CyclicalIndexUtil.getYearTianGan(lunar);
		int TG_month = CyclicalIndexUtil.getMonthTianGan(lunar);
		int TG_day = CyclicalIndexUtil.getDayTianGan(lunar);
		int TG_hour = CyclicalIndexUtil.getTimeTianGan(lunar);
		
		ges.add(elementOf(TG_year));
		ges.add(elementOf(TG_month));
		ges.add(elementOf(TG_day));
		ges.add(elementOf(TG_hour));

		int DZ_year = CyclicalIndexUtil.getYearDiZhi(lunar); 
		int DZ_month = CyclicalIndexUtil.getMonthDiZhi(lunar); 
		int DZ_day = CyclicalIndexUtil.getDayDiZhi(lunar); 
		int DZ_hour =  CyclicalIndexUtil.getTimeDiZhi(lunar); 

		int[] gan_year = BranchHiddenStems.getHiddenStems(DZ_year);
		int[] gan_month = BranchHiddenStems.getHiddenStems(DZ_month);
		int[] gan_day = BranchHiddenStems.getHiddenStems(DZ_day); 
		int[] gan_hour = BranchHiddenStems.getHiddenStems(DZ_hour);
		
		int[] gan_year_wuxing = mapToElements(gan_year);
		int[] gan_month_wuxing = mapToElements(gan_month);
		int[] gan_day_wuxing = mapToElements(gan_day);
		int[] gan_hour_wuxing = mapToElements(gan_hour);
		
		for (int i = 0; i < gan_year_wuxing.length; i++) {
			ges.add(gan_year_wuxing[i]);
		}
		for (int j = 0; j < gan_month_wuxing.length; j++) {
			ges.add(gan_month_wuxing[j]);
		}
		for (int k = 0; k < gan_day_wuxing.length; k++) {
			ges.add(gan_day_wuxing[k]);
		}
		for (int x = 0; x < gan_hour_wuxing.length; x++) {
			ges.add(gan_hour_wuxing[x]);
		}

		int[] result = new int[ges.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = ges.get(i);
		}
		return result;
	}
}
