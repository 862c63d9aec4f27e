/*
 * getSexagenaryIndex turns ElementCounter's counts into a percentage of helping elements, and
 * analyze uses it to choose the 身旺 or 身弱 text.
 */
package oms.mmc.app.eightcharacters.analysis;

import android.content.Context;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.numerology.Lunar;

/**
 * 日主旺弱：八字天干与地支藏干中，与日干同五行（比劫）及生日干（印）者所占的百分比，60 以上为身旺。
 */
public class RiZhuStrength {
	/** 生我之五行，按 金木水火土 序。 */
	private static final int[] generating = {4, 2, 0, 1, 3};

	public static int getSexagenaryIndex(Lunar lunar) {
		int self = ElementCounter.elementOf(Lunar.getTianGanIndex(lunar.getCyclicalDay()));
		int total = ElementCounter.collectElements(lunar).length;
		// generating[self] is the element that produces the day stem's element; for 木 (1) it is 水
		// (2).
		int help = ElementCounter.countElement(lunar, self) + ElementCounter.countElement(lunar, generating[self]);
		// Integer division truncates: 5 helpers out of 12 give 41, which is 身弱.
		return help * 100 / total;
	}

	public static String analyze(Context context, Lunar lunar) {
		return context.getString(getSexagenaryIndex(lunar) >= 60 ? R.string.eightcharacters_riyuan_shenwang
				: R.string.eightcharacters_riyuan_shenruo);
	}
}
