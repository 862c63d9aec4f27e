/*
 * Returns the 2014 fortune texts for one Lunar. getZhengti takes one string from a table indexed
 * by the day stem. The five topic getters all go through getAnimalText, which loads the string
 * array for the zodiac animal and returns one fixed slot of it.
 */
package oms.mmc.app.eightcharacters.analysis;

import android.content.Context;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.numerology.Lunar;

/**
 * 2014（甲午）年运程：整体按日干，其余五项按生肖（立春为界），取自 eightcharacters_*_2014_yuncheng。
 */
public class YunchengAnalysis {
	/** 日干 甲..癸 的整体运程。 */
	private static final int[] zhengtiIds = { R.string.eightcharacters_0_1_2014_yuncheng,
			R.string.eightcharacters_1_1_2014_yuncheng, R.string.eightcharacters_2_3_2014_yuncheng,
			R.string.eightcharacters_3_3_2014_yuncheng, R.string.eightcharacters_4_4_2014_yuncheng,
			R.string.eightcharacters_5_4_2014_yuncheng, R.string.eightcharacters_6_0_2014_yuncheng,
			R.string.eightcharacters_7_0_2014_yuncheng, R.string.eightcharacters_8_2_2014_yuncheng,
			R.string.eightcharacters_9_2_2014_yuncheng };
	/** 生肖 鼠..猪 的运程：流年吉凶、事业发展、感情、财运、护身。 */
	private static final int[] animalIds = { R.array.eightcharacters_0_2014_yuncheng,
			R.array.eightcharacters_1_2014_yuncheng, R.array.eightcharacters_2_2014_yuncheng,
			R.array.eightcharacters_3_2014_yuncheng, R.array.eightcharacters_4_2014_yuncheng,
			R.array.eightcharacters_5_2014_yuncheng, R.array.eightcharacters_6_2014_yuncheng,
			R.array.eightcharacters_7_2014_yuncheng, R.array.eightcharacters_8_2014_yuncheng,
			R.array.eightcharacters_9_2014_yuncheng, R.array.eightcharacters_10_2014_yuncheng,
			R.array.eightcharacters_11_2014_yuncheng };

	public static String getZhengti(Context context, Lunar lunar) {
		// The day-stem index 0..9 selects one of the ten ids, in the 甲..癸 order of the table.
		return context.getString(zhengtiIds[Lunar.getTianGanIndex(lunar.getCyclicalDay())]);
	}

	/**
	 * lunar.getAnimal() must be 0..11 to index animalIds. item is a slot from 0 to 4, so every
	 * animal array needs at least five entries, in the order given in the table's comment.
	 */
	private static String getAnimalText(Context context, Lunar lunar, int item) {
		return context.getResources().getStringArray(animalIds[lunar.getAnimal()])[item];
	}

	/**
	 * The slot numbers 0..4 are fixed in these getters, so reordering a resource array changes
	 * which text each getter returns.
	 */
	public static String getLiunianJixiong(Context context, Lunar lunar) {
		return getAnimalText(context, lunar, 0);
	}

	public static String getShiyeFazhan(Context context, Lunar lunar) {
		return getAnimalText(context, lunar, 1);
	}

	public static String getGanqing(Context context, Lunar lunar) {
		return getAnimalText(context, lunar, 2);
	}

	public static String getCaiyun(Context context, Lunar lunar) {
		return getAnimalText(context, lunar, 3);
	}

	public static String getHushen(Context context, Lunar lunar) {
		return getAnimalText(context, lunar, 4);
	}
}
