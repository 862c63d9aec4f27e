/*
 * Builds career text and zodiac icon and name lists from a Lunar birth chart. The text methods ask
 * a new CareerProfile for a favorable element name or index. They either format that name into a
 * string resource or use the index to pick an entry of a string array. getYunShi instead indexes
 * its array by the day stem from CyclicalIndexUtil. The zodiac methods take the person's animal
 * index, pick a row of three from zodiacRelatedIndices, and map each entry to an icon resource or
 * a localized name.
 */
package oms.mmc.app.eightcharacters.analysis;

import android.content.Context;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.numerology.Lunar;

public class CareerAnalysis {

	/**
	 * 根据生辰生成某个人的事业发展状况
	 */
	public static String getShiYeDevelopment(Context ctx, Lunar lunar) {
		String shiyefazhan = ctx.getString(R.string.eightcharacters_shiye_fazhan_message);
		String reang = new CareerProfile(lunar, ctx).getFavorableName();
		
		// The same name fills both placeholders, so the message resource must take two string
		// arguments.
		return String.format(shiyefazhan, reang, reang);
	}
	
	/**
	 * 根据生辰生成某个人的五行角色的属性
	 */
	public static String getWuXingIndustryDescription(Context ctx, Lunar lunar) {
		String wuxinghangye = ctx.getString(R.string.eightcharacters_wuxing_hangye);
		String reang = new CareerProfile(lunar, ctx).getFavorableName();
		
		return String.format(wuxinghangye, reang);
	}
	
	/** 得到五行属性的索引对应的行业名字 */
	public static String getWuXingIndustryName(Context ctx, Lunar lunar) {
		// A fresh CareerProfile is built on every call, and the id it returns must be a valid
		// index into the array below.
		int direction = new CareerProfile(lunar, ctx).getFavorableId();
		return ctx.getResources().getStringArray(R.array.eightcharacters_wuxing_hangye)[direction];
	} 
	
	/** 得到对应的发展方向 */
	public static String getDirectionName(Context ctx, Lunar lunar) {
		int direction = new CareerProfile(lunar, ctx).getFavorableId();
		return ctx.getResources().getStringArray(R.array.eightcharacters_shiye_fangxiang)[direction];
	}
	
	/** 得到对应运势 */
	public static String getYunShi(Context ctx, Lunar lunar) {
		int direction = CyclicalIndexUtil.getDayTianGan(lunar);
		// The day stem index runs 0 to 9, so this array needs at least ten entries.
		return ctx.getResources().getStringArray(R.array.eightcharacters_shiye_yunshi)[direction];
	}
	
	/**
	 * 十二生肖图标
	 */
	static int[] zodiacIconResIds = {
		R.drawable.eightcharacters_shu,
		R.drawable.eightcharacters_niu,
		R.drawable.eightcharacters_hu,
		R.drawable.eightcharacters_tu,
		R.drawable.eightcharacters_long,
		R.drawable.eightcharacters_she,
		R.drawable.eightcharacters_ma,
		R.drawable.eightcharacters_yang,
		R.drawable.eightcharacters_hou,
		R.drawable.eightcharacters_ji,
		R.drawable.eightcharacters_gou,
		R.drawable.eightcharacters_zhu
	};
	
	/**
	 * 每个生肖的索引对应的三合
	 */
	static int[][] zodiacRelatedIndices = {
		{0,4,8},
		{1,5,9},
		{2,6,10},
		{3,7,11},
		{4,0,8},
		{5,1,9},
		{6,2,10},
		{7,3,11},
		{8,0,4},
		{9,1,5},
		{10,2,6},
		{11,3,7}
	};
	
	/** 得到本人生肖及其三合生肖的图标 */
	public static int[] getZodiacIconIds(Context ctx, Lunar lunar) {
		int[] iconRes = new int[3];
		int animal = lunar.getAnimal();
		// Each row begins with the animal itself, then the two others spaced four apart; animal 5
		// gives {5,1,9}. Slot 0 of the result is therefore always the person's own sign.
		int[] relateAnimals = zodiacRelatedIndices[animal];
		for(int i=0; i<relateAnimals.length; i++) {
			iconRes[i] = zodiacIconResIds[relateAnimals[i]];
		}
		
		return iconRes;
	} 
	
	/** 得到本人生肖及其三合生肖的名字，第一个为本人生肖 */
	public static String[] getZodiacNames(Context ctx, Lunar lunar) {
		String[] names = new String[3];
		
		int animal = lunar.getAnimal();
		int[] relateAnimals = zodiacRelatedIndices[animal];
		for(int i=0; i<relateAnimals.length; i++) {
			String name = Lunar.getAnimal(ctx, relateAnimals[i]);
			// Only slot 0, the person's own sign, is wrapped in the nide_shengxiao format; the
			// other two names are used as they are.
			names[i] = (i == 0) ? String.format(ctx.getString(R.string.eightcharacters_nide_shengxiao), name) : name; 
		}
		
		return names;
	}
}
