package oms.mmc.app.eightcharacters.analysis;

public class BranchHiddenStems {
	/** 地支里面有多少天干，按照顺序取值 */
	static public int[] getHiddenStems(int index) {
		return hiddenStemsTable[index];
	}
	
	// 表格：
	// 行：地支，值：藏干的天干序号

	final static int[][] hiddenStemsTable = 
		{				
			{ 9 },          // 子
			{ 9, 5, 7, },   // 丑
			{ 2, 0, 4, },   // 寅
			{ 1 },          // 卯
			{ 1, 4, 9, },   // 辰
			{ 4, 2, 6, },   // 巳
			{ 3, 5, },      // 午
			{ 1, 5, 3, },   // 未
			{ 4, 6, 8, },   // 申
			{ 7 },          // 酉
			{ 7, 4, 3, },   // 戌
			{ 8, 0, },      // 亥
		};

}
