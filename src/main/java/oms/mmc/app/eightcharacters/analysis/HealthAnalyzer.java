/*
 * Produces health advice texts and scores for a person's Lunar. Advice is picked from resource
 * arrays by the CareerProfile favorable id or by getDayWuxingIndex. getWuxingDescA to E pass
 * ElementCounter's five ratio strings through unchanged, and the score getters parse the first two
 * characters of those same strings. Every call recomputes its inputs, and nothing is cached.
 */
package oms.mmc.app.eightcharacters.analysis;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.numerology.Lunar;

public class HealthAnalyzer {
	/** 
	 * 根据用户的八字取得五行的编号
	 */
	public static int getPairingIndex(Context context, Lunar lunar) {
		return new CareerProfile(lunar, context).getFavorableId();
	}

	private static int parseScore(String scoreText) {
		// Only the first two characters are read, so the text must start with a two-digit number.
		// Shorter text throws StringIndexOutOfBoundsException, and a non-digit throws
		// NumberFormatException.
		return Integer.parseInt(scoreText.substring(0, 2));
	}
	
	/**
	 * 健康建议-->五行的详细信息
	 */
	public static String getWuxingDescA(Lunar lunar) {
		String desc = ElementCounter.firstElementRatio(lunar);
		return desc;
	}

	/**
	 * 健康建议-->养生点评
	 */
	public static String getYangshengMessage(Context context, Lunar lunar) {
		int id = getDayWuxingIndex(lunar);
		// The element index 0 to 4 from getDayWuxingIndex selects the name placed into the message
		// template.
		String directionName = context.getResources().getStringArray(R.array.oms_mmc_wuxing)[id];
		String message = String.format(context.getResources().getString(R.string.eightcharacters_jiankang_yangsheng_message), directionName);
		return message;
	}
	

	public static String getWuxingDescB(Lunar lunar) {
		String desc = ElementCounter.secondElementRatio(lunar);
		return desc;
	}
	
	/**
	 * 情志----->易患疾病
	 */
	public static SpannableStringBuilder getYihuanJibing(Context context, Lunar lunar) {
		int id = getPairingIndex(context, lunar);
		String value = context.getString(R.string.eightcharacters_yihuan_jibing);
		String msg = context.getResources().getStringArray(R.array.eightcharacters_yihuan_jibings)[id];
		msg = String.format(value, msg);
		
		SpannableStringBuilder builder = new SpannableStringBuilder(msg);
		int color = context.getResources().getColor(R.color.eightcharacters_color_title_main);
		// The span colors the first four characters of the formatted message, so the message must
		// be at least four characters long or setSpan throws; getYifaZhengzhuang follows the same
		// rule.
		builder.setSpan(new ForegroundColorSpan(color), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return builder;
	}

	public static String getWuxingDescC(Lunar lunar) {
		String desc = ElementCounter.thirdElementRatio(lunar);
		return desc;
		
	}
	/**
	 * 情志----->易发症状
	 */
	public static SpannableStringBuilder getYifaZhengzhuang(Context context, Lunar lunar) {
		int id = getPairingIndex(context, lunar);
		String value = context.getString(R.string.eightcharacters_yifa_zhengzhuang);
		String msg = context.getResources().getStringArray(R.array.eightcharacters_yifa_zhengzhuangs)[id];
		msg = String.format(value, msg);
		
		SpannableStringBuilder builder = new SpannableStringBuilder(msg);
		int color = context.getResources().getColor(R.color.eightcharacters_color_title_main);
		builder.setSpan(new ForegroundColorSpan(color), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return builder;
	}
	
	public static String getWuxingDescD(Lunar lunar) {
		String desc = ElementCounter.fourthElementRatio(lunar);
		return desc;
	}
	/**
	 * 情志----->保持健康
	 */
	public static String getBaochiJiankang(Context context, Lunar lunar) {
		int id = getPairingIndex(context, lunar);
		String msg = context.getResources().getStringArray(R.array.eightcharacters_baochi_jiankangs)[id];
		return msg;
	}
	
	public static String getWuxingDescE(Lunar lunar) {
		String desc = ElementCounter.fifthElementRatio(lunar);
		return desc;
	}

	// 以下用于得到打分信息
	public static int getYearScore(Lunar lunar) {
		// Parses the same string that getWuxingDescA returns; getMonthScore through
		// getCyclicalScore pair with B through E in the same way.
		return parseScore(ElementCounter.firstElementRatio(lunar));
	}
	
	/**
	 * 情志----->居住方位
	 */
	public static String getJuzhuFangwei(Context context, Lunar lunar) {
		int id = getPairingIndex(context, lunar);
		String msg = context.getResources().getStringArray(R.array.eightcharacters_juzhu_fangweis)[id];
		return msg;
	}

	public static int getMonthScore(Lunar lunar) {
		return parseScore(ElementCounter.secondElementRatio(lunar));
	}

	public static int getDayScore(Lunar lunar) {
		return parseScore(ElementCounter.thirdElementRatio(lunar));
	}

	public static int getHourScore(Lunar lunar) {
		return parseScore(ElementCounter.fourthElementRatio(lunar));
	}

	public static int getCyclicalScore(Lunar lunar) {
		return parseScore(ElementCounter.fifthElementRatio(lunar));
	}

	public static int getDayWuxingIndex(Lunar lunar) {
		// Dividing the stem index by 2 groups the stems into five pairs. These map 0 to 1, 1 to 3,
		// 2 to 4, 3 to 0 and anything else to 2; for example, stem 5 gives pair 2 and result 4.
		int index = Lunar.getTianGanIndex(lunar.getCyclicalDay()) / 2;
		switch (index) {
		case 0:
			index = 1;
			break;
		case 1:
			index = 3;
			break;
		case 2:
			index = 4;
			break;
		case 3:
			index = 0;
			break;
		default:
			index = 2;
			break;
		}
		return index;
	}	
}
