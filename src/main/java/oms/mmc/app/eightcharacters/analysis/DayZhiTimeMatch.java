/*
 * Returns 1 when the hour branch equals the target for the day branch in the repeating 9, 6, 3, 0
 * table, and 0 otherwise. For example, day branch 2 matches only hour branch 3.
 */
package oms.mmc.app.eightcharacters.analysis;

import oms.mmc.numerology.Lunar;

public class DayZhiTimeMatch {

	public static int[] dayZhiTimeTargetTable = {9, 6, 3, 0, 9, 6, 3, 0, 9, 6, 3, 0};
	
	public static int isTimeZhiMatch(Lunar lunar) {
		int dayZhi = CyclicalIndexUtil.getDayDiZhi(lunar);
		int timeZhi = CyclicalIndexUtil.getTimeDiZhi(lunar);
		
		return timeZhi == dayZhiTimeTargetTable[dayZhi] ? 1 : 0;
	}
}
