/*
 * Looks up a resource string through a 10×12 table, using the year argument as the row (0..9) and
 * the month argument as the column (0..11). The Context overload only fetches Resources and
 * delegates.
 */
package oms.mmc.app.eightcharacters.analysis;

import android.content.Context;
import android.content.res.Resources;

import oms.mmc.app.eightcharacters.R;

public class GanZhiText {
	// 旬空
	public static String getKongwang(Context context, int year, int month) {
		return getKongwang(context.getResources(), year, month);
		
	}
	/**
	 * 旬空
	 */
	public static String getKongwang(Resources res, int year, int month) {
		return res.getStringArray(R.array.oms_mmc_bazi_kongwang)[kongwangIndex[year][month]];
	}
	
	/**
	 * Entries range from 0 to 6 and index the string array, so that array needs at least seven
	 * entries.
	 */
	final static int[][] kongwangIndex = { { 0, 6, 5, 6, 4, 6, 3, 6, 2, 6, 1, 6, }, { 6, 0, 6, 5, 6, 4, 6, 3, 6, 2, 6, 1, }, { 1, 6, 0, 6, 5, 6, 4, 6, 3, 6, 2, 6, }, { 6, 1, 6, 0, 6, 5, 6, 4, 6, 3, 6, 2, }, { 2, 6, 1, 6, 0, 6, 5, 6, 4, 6, 3, 6, }, { 6, 2, 6, 1, 6, 0, 6, 5, 6, 4, 6, 3, }, { 3, 6, 2, 6, 1, 6, 0, 6, 5, 6, 4, 6, }, { 6, 3, 6, 2, 6, 1, 6, 0, 6, 5, 6, 4, }, { 4, 6, 3, 6, 2, 6, 1, 6, 0, 6, 5, 6, }, { 6, 4, 6, 3, 6, 2, 6, 1, 6, 0, 6, 5, } };
	
}
