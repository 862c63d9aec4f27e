/*
 * Builds marriage and compatibility texts for a person's Lunar. Zodiac relations come from
 * branchRelations, indexed by lunar.getAnimal(): getRelationYears turns one group of related
 * branches into candidate years through formatRelation, and getShengxiaoMatch uses group 0's
 * single entry. Peach-blossom results come from the nine counts in getTaohuaCounts, whose
 * positions must line up with the eightcharacters_taohua_fenlei and
 * eightcharacters_taohua_leixiang arrays and with taohuaIcons. Element and marriage advice are
 * chosen by the CareerProfile favorable id.
 */
package oms.mmc.app.eightcharacters.analysis;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.entity.BaziArticle;
import oms.mmc.numerology.Lunar;

public class MatchAnalyzer {
	/*
	 状态：0：不合，其余为合（1为1个合，2为两个合，以此类推）
	 顺序：0：子,1: 丑,2 寅,3 卯,4 辰,5 巳,6 午,7 未,8 申,9 酉,10 戌,11 亥  
	 */
	static int[][][] branchRelations = 
		{ 
		// 状态，编号,编号,编号,编号, 编号 
		{{1},{8, 4},{2, 5, 9,10,11},{0, 7},{3},{6}},//子
		{{0},{5, 9},{2, 3, 4, 8,11},{6, 1},{10},{7}},//丑
		{{11},{6,10},{0, 1, 3, 4, 7, 9},{2},{5},{8}},//寅
		{{10},{11, 7},{1, 2, 3, 5, 6, 8},{0, 4},{-1},{9}},//卯
		{{9},{8, 0},{1, 2, 5, 6, 7,11},{3, 4},{-1},{10}},//辰
		{{8},{9, 1},{0, 3, 4, 5, 6, 7, 10},{-1},{2},{11}},//巳
		{{7},{2, 8},{3, 4, 5, 9,10,11},{6},{1},{0}},//午
		{{6},{11, 3},{2, 4, 5, 7, 8, 9},{0},{10},{1}},//未
		{{5},{0, 4},{1, 3, 6, 7, 8, 9, 10},{-1},{11},{2}},//申
		{{4},{5, 1},{0, 2, 6, 7, 8,11},{10, 9},{-1},{3}},//酉
		{{3},{2, 6},{0, 5, 8,10,11},{9},{7, 1},{4}},//戌
		{{2},{3, 7},{0, 1, 4, 6, 8, 9,10},{11},{-1},{5}},//亥
		};

	/*
	 根据两个地支之间的距离推算对应的年份，-1 为空
	 */
	private static String formatRelation(int curId, int branchId, int otherBranchId){
		//1. 获取地支之间的距离差
		int interval = Math.abs(branchId - otherBranchId);
		String str = null;
		// -1 is tested first because it would otherwise fall into the branchId > otherBranchId
		// case; curId here receives a year.
		if(otherBranchId == -1){ // 空
			str = "空\n";
		}else if(branchId > otherBranchId){// 另一地支在左边
			// For example, year 1990, branch 6 and other branch 2 give interval 4 and the years
			// 1986 and 1998.
			str = (curId - interval) + "    " + (curId - interval + 12) + "\n";
		}else if(branchId < otherBranchId){// 另一地支在右边
			// Mirrors the left case: branch 2 and other branch 6 give 1994 and 1982; every path
			// ends with a newline.
			str = (curId + interval) + "    " + (curId + interval - 12) + "\n";
		}else if(branchId == otherBranchId){// 同一地支
			str = curId + "\n";
		}
		return str;
	}

	/**
	 * 五行匹配
	 */
	public static String getWuxingMatch(Context context, Lunar lunar) {
		CareerProfile profile = new CareerProfile(lunar, context);
		String msg = profile.getFavorableName();
		return String.format(context.getString(R.string.eightcharacters_wuxing_pipei), msg);
	}
	
	/**
	 * 婚配建议
	 * @param curTag 0:女 1:男
	 */
	public static String getHunpeiAdvice(Context context, Lunar lunar, int curTag) {
		int id = new CareerProfile(lunar, context).getFavorableId();
		String value = null;
		// Only tags 0 and 1 are handled; any other tag returns null.
		if(curTag == 0){
			String[] messages = context.getResources().getStringArray(R.array.eightcharacters_hunpei_jianyi_female);
			value = messages[id];
		}else if(curTag == 1){
			String[] messages = context.getResources().getStringArray(R.array.eightcharacters_hunpei_jianyi_male);
			value = messages[id];
		}
		return value;
	}

	/**
	 * 与命主生肖有某种关系的年份
	 * @param type 关系在 branchRelations 中的下标
	 */
	public static String getRelationYears(Lunar lunar, int type) {
		int[][] branchStates = getBranchStates(lunar);
		int year = lunar.isOverSpring() ? lunar.getSolarYear() : lunar.getSolarYear() - 1; // 生肖年，以立春为界
		int curId = lunar.getAnimal();
		// type selects one of the row's six groups, so it must be 0 to 5.
		int[] otherIds = branchStates[type];
		String str = "";
		for (int i = 0; i < otherIds.length; i++) {
			str = str + formatRelation(year, curId, otherIds[i]);
		}
		// Drops the trailing newline; because every group has an entry, str is never empty here.
		return str.substring(0, str.length() - 1);
	}

	private static int[][] getBranchStates(Lunar lunar) {
		int curId = lunar.getAnimal();
		return branchRelations[curId];
	}
	
	/**
	 * 命代的生肖查看
	 */
	public static String getShengxiaoMatch(Context context, Lunar lunar) {
		String msg = context.getString(R.string.eightcharacters_shihe_shengxiao);
		//1.取得身体的生肖id
		int curId = lunar.getAnimal();
		//2.取得源生肖id(可能是当前的，可能是左侧的，也可能是右侧的)
		//先取源生肖的年份
		int year = lunar.isOverSpring() ? lunar.getSolarYear() : lunar.getSolarYear() - 1; // 生肖年，以立春为界
		int[][][] branchStates = branchRelations;
		int[] animalRelation = branchStates[curId][0];
		// The zodiac year is moved by the branch distance in the same direction as from curId to
		// otherId; for example, animal 0 with other 1 moves one year later. getAnimalIndex then
		// turns that year into an index for oms_mmc_animals.
		int otherId = animalRelation[0];
		int interval = Math.abs(curId - otherId);
		if(curId > otherId){//当前生肖在左侧
			year = year - interval;
		}else if(curId < otherId){//当前生肖在右边
			year = year + interval;
		}else if(curId == otherId){
			// 当前生肖
		}else{
			year = 0 ;
		}
		int animalId = Lunar.getAnimalIndex(year);
		String[] animals = context.getResources().getStringArray(R.array.oms_mmc_animals);
		return String.format(msg, animals[animalId]);
	}

	/**
	 * 命代桃花信息
	 */
	public static String getTaohuaMessage(Context context, Lunar lunar, int sex) {
		String str = context.getString(R.string.eightcharacters_mingdai_taohua_message);
		String many = context.getString(R.string.eightcharacters_duo);
		int[] relation = getTaohuaCounts(lunar, sex);
		String[] typeNames = context.getResources().getStringArray(R.array.eightcharacters_taohua_fenlei);
		
		for (int i = 0; i < relation.length; i++) {
			if(relation[i] > 0){
				str += new StringBuilder().append(typeNames[i]).append(relation[i]).append(many).append("，").toString(); 
			}
		}
		
		if(!hasPositive(relation)){
			str = context.getString(R.string.eightcharacters_wu_taohua) + ",";
		}
		// Drops the trailing separator: the full-width comma after the last count, or the plain
		// comma added when no count is positive.
		return str.substring(0, str.length() - 1);
	}

	private static boolean hasPositive(int[] relation) {
		boolean isHave = false;
		for (int i = 0; i < relation.length; i++) {
			if(relation[i] > 0){
				isHave = true;
				break;
			}
		}
		return isHave;
	}

	/**
	 * 获取用户各类桃花的数量
	 */
	private static int[] getTaohuaCounts(Lunar lunar, int sex) {
		// Nine counts in a fixed order; position i is paired with name i, link i and
		// taohuaIcons[i] in getTaohuaMessage and getTaohuaList.
		int[] relation = new int[] { 
				// 天喜
				YearZhiMatchCounter.countMatches(lunar), 
				// 红鸾
				MonthScoreCalculator.getMonthScore(lunar), 
				// 墙内
				DayZhiMatchCounter.countMatches(lunar), 
				// 咸池
				XianchiTaohua.countXianchi(lunar),
				// 沐浴
				DayGanZhiMatchCounter.countMatches(lunar), 
				// 正缘
				ZhengyuanTaohua.countZhengyuan(lunar, sex),
				// 红艳
				YearScoreCalculator.getYearScore(lunar), 
				// 鱼门
				YumenTaohua.countYumen(lunar),
				// 墙外
				DayZhiTimeMatch.isTimeZhiMatch(lunar)};
		return relation;
	}
	
	/**
	 * 日干：爱情
	 */
	public static String getRiganAiqing(Context context, Lunar lunar) {
		int dayGanId = Lunar.getTianGanIndex(lunar.getCyclicalDay());
		// Indexed by the person's day stem index, so the array needs an entry for each value
		// getTianGanIndex returns.
		String msg = context.getResources().getStringArray(R.array.eightcharacters_rigan_aiqing_fenxi)[dayGanId];
		return msg;
	}

	/**
	 * 查看桃花的详细信息
	 */
	public static List<BaziArticle> getTaohuaList(Context context, Lunar lunar, int sex) {
		List<BaziArticle> list = new ArrayList<BaziArticle>();
		// 确定有多少信息
		int[] counts = getTaohuaCounts(lunar, sex);
		String[] types = context.getResources().getStringArray(R.array.eightcharacters_taohua_fenlei);
		String[] urls = context.getResources().getStringArray(R.array.eightcharacters_taohua_leixiang);
		for (int i = 0; i < counts.length; i++) {
			// Only types with a positive count become articles, and each article's id holds the
			// matching drawable resource id.
			if(counts[i] > 0){
				BaziArticle article = new BaziArticle();
				article.setTitle(types[i]);
				article.setUrl(urls[i]);
				article.setId(taohuaIcons[i]);
				list.add(article);
			}
		}
		return list;
	}

	/** 桃花的小图标ID  */
	static int[] taohuaIcons = new int[] { 
		R.drawable.eightcharacters_tianxi_taohua_normal, 
		R.drawable.eightcharacters_hongluan_taohua_normal,
		R.drawable.eightcharacters_qiangnei_taohua_normal,
		R.drawable.eightcharacters_xianchi_taohua_normal,
		R.drawable.eightcharacters_muyu_taohua_normal,  
		R.drawable.eightcharacters_zhengyuan_taohua_normal,  
		R.drawable.eightcharacters_hongyan_taohua_normal,
		R.drawable.eightcharacters_yumen_taohua_normal, 
		R.drawable.eightcharacters_qiangwai_taohua_normal };  
}
