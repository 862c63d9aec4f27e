/*
 * Converts other stems into codes relative to a day stem through shiShenTable, where day_gan picks
 * the row and each other stem picks the column, so both must be 0..9. One method joins the
 * matching resource names and passes the result to DateTextFormatter.formatVerticalText; the other
 * returns the raw codes.
 */
package oms.mmc.app.eightcharacters.analysis;

import android.content.Context;
import android.content.res.Resources;

import oms.mmc.app.eightcharacters.R;

public class ShiShenUtil 
{ 
    /** 获取十神 */
    static public String getShiShenNames(Context context, int day_gan, int[] others_gan)
	{
    	return getShiShenNames(context.getResources(), day_gan, others_gan);
	}
    
    /** 获取十神 */
    static public String getShiShenNames(Resources res, int day_gan, int[] others_gan)
	{
    	String shishen_name = "";
    	for (int i=0;i<others_gan.length;++i)
    	{
    		int order = others_gan[i];
    		// Names are appended in input order; an empty others_gan produces an empty string
    		// before formatting. Example: day stem 0 with other stem 2 reads code 3.
    		shishen_name+=res.getStringArray(R.array.oms_mmc_shishen)[shiShenTable[day_gan][order]];
    	}
    	
		return DateTextFormatter.formatVerticalText(shishen_name);
	}
    
    /** 获取十神代码 */
	static public int[] mapIndices(int day_gan, int[] others_gan)
	{
		int[] array = new int[others_gan.length];
		for (int i=0;i<others_gan.length;++i)
    	{
    		int order = others_gan[i];
    		// Same table lookup without the resource step, giving one code per input stem in the
    		// same order.
    		array[i] = shiShenTable[day_gan][order];
    	}
    	
		return array;
    }
	
    // 表格：
    // 行：日干
    // 列：其他干
    // 值：十神代码
    // 十神代码：
    //	获取十神的代码（0~9）
    //  0—比肩，1—劫财，2—伤官，3—食神，4—正财，5—偏财
    //  6—正官，7—七杀，8—正印，9—偏印
	final static int[][]shiShenTable = 
    	{ { 0, 1, 3, 2, 5, 4, 7, 6, 9, 8, }, 
    	  { 1, 0, 2, 3, 4, 5, 6, 7, 8, 9, }, 
    	  { 9, 8, 0, 1, 3, 2, 5, 4, 7, 6, }, 
    	  { 8, 9, 1, 0, 2, 3, 4, 5, 6, 7, }, 
    	  { 7, 6, 9, 8, 0, 1, 3, 2, 5, 4, }, 
    	  
    	  { 6, 7, 8, 9, 1, 0, 2, 3, 4, 5, }, 
    	  { 5, 4, 7, 6, 9, 8, 0, 1, 3, 2, }, 
    	  { 4, 5, 6, 7, 8, 9, 1, 0, 2, 3, }, 
    	  { 3, 2, 5, 4, 7, 6, 9, 8, 0, 1, }, 
    	  { 2, 3, 4, 5, 6, 7, 8, 9, 1, 0, }, 
    	};
}
