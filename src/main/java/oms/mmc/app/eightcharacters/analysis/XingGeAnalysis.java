/*
 * Picks character-analysis text from string arrays for a chart. The advantage and disadvantage
 * texts share pairTable, indexed by day stem (0..9) and month branch (0..11). Their Lunar
 * overloads only extract those two indices before delegating. getXingGeText and getXingGeMessage
 * instead combine the day stem's element with the animal value.
 */
package oms.mmc.app.eightcharacters.analysis;

import android.content.Context;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.numerology.Lunar;

public class XingGeAnalysis {
	/**
	 * 获取性格优点
	 * @param day 日干编号
	 * @param month 月支编号
	 */
	public static String getAdvantageText(Context context, int day, int month) {
		// pairTable values run from 0 to 9, so both text arrays need at least ten entries.
		return context.getResources().getStringArray(R.array.oms_mmc_advantage_xingge_fenxi)[pairTable[day][month]];
	}
	
	/**
	 * 获取性格缺点
	 */
	public static String getDisadvantageText(Context context, Lunar lunar) {
		// The day stem comes from the cyclical day and the branch from the cyclical month, exactly
		// as in the advantage overload.
		int day = Lunar.getTianGanIndex(lunar.getCyclicalDay());
		int month = Lunar.getDiZhiIndex(lunar.getCyclicalMonth());
		return getDisadvantageText(context, day, month);
	}
	
	/**
	 * 获取性格缺点
	 * @param day 日干编号
	 * @param month 月支编号
	 */
	public static String getDisadvantageText(Context context, int day, int month) {
		return context.getResources().getStringArray(R.array.oms_mmc_disadvantage_xingge_fenxi)[pairTable[day][month]];
	}

	/**
	 * 获取性格优点
	 */
	public static String getAdvantageText(Context context, Lunar lunar) {
		int day = Lunar.getTianGanIndex(lunar.getCyclicalDay());
		int month = Lunar.getDiZhiIndex(lunar.getCyclicalMonth());
		return getAdvantageText(context, day, month);
	}
	
	/**
	 * 获取性格分析数据
	 */
	public static String getXingGeText(Context context, Lunar lunar) {
		int wuxing = CyclicalIndexUtil.getDayGanElement(lunar);
		int animal = lunar.getAnimal();
		
		// The array holds five entries per animal value, one per element, so wuxing must be 0..4.
		// For example, element 2 with animal 3 reads index 17.
		int index = wuxing + animal*5;
		return context.getResources().getStringArray(R.array.oms_mmc_xingge_fenxi)[index];
	}
	/**
	 * 性格分析的标题信息
	 */
	public static String getXingGeMessage(Context context, Lunar lunar) {
		int wuxing = CyclicalIndexUtil.getDayGanElement(lunar);
		int animal = lunar.getAnimal();
		// The same element index picks the name, which is joined to the animal name. That text and
		// the formatted lunar date fill the two placeholders of a format string from resources.
		String wuxingName = context.getResources().getStringArray(R.array.oms_mmc_wuxing)[wuxing];
		String animalName = Lunar.getAnimal(context,animal);
		String message = DateTextFormatter.formatLunarDate(context, lunar, lunar.getLunarTime());
		return String.format(context.getString(R.string.eightcharacters_xingge_fenxi_message), message, wuxingName+animalName);
	}
	
	// 日－月对应表格：
	// 行：日
	// 列：月
	// 值：文本序号
	final static int[][] pairTable = { {8,4,0,1, 5,3,2,4, 7,6,5,9},
									   {9,5,1,0, 4,2,3,5, 6,7,4,8},
									   {6,2,9,8, 3,0,1,2, 5,4,3,7},
									   {7,3,8,9, 2,1,0,3, 4,5,2,6},
									   {4,1,7,6, 0,9,8,1, 3,2,0,5},
									   
									   {5,0,6,7, 1,8,9,0, 2,3,1,4},
									   {2,8,5,4, 9,7,6,8, 0,1,9,3},
									   {3,9,4,5, 8,6,7,9, 1,0,8,2},
									   {1,6,3,2, 7,5,4,6, 9,8,7,0},
									   {0,7,2,3, 6,4,5,7, 8,9,6,1}
								};
}
