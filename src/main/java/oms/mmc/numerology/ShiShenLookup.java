/*
 * Looks up a name in a string-array resource by a pair of indexes. The first index picks a row of
 * the 10 by 10 table and the second a column, and the cell's value is the position in the string
 * array. Both indexes must lie in 0..9, or the array access throws.
 */
package oms.mmc.numerology;

import android.content.Context;
import android.content.res.Resources;

import oms.mmc.R;

public class ShiShenLookup {
    static final int[][] table = new int[][]{new int[]{0, 1, 3, 2, 5, 4, 7, 6, 9, 8}, new int[]{1, 0, 2, 3, 4, 5, 6, 7, 8, 9}, new int[]{9, 8, 0, 1, 3, 2, 5, 4, 7, 6}, new int[]{8, 9, 1, 0, 2, 3, 4, 5, 6, 7}, new int[]{7, 6, 9, 8, 0, 1, 3, 2, 5, 4}, new int[]{6, 7, 8, 9, 1, 0, 2, 3, 4, 5}, new int[]{5, 4, 7, 6, 9, 8, 0, 1, 3, 2}, new int[]{4, 5, 6, 7, 8, 9, 1, 0, 2, 3}, new int[]{3, 2, 5, 4, 7, 6, 9, 8, 0, 1}, new int[]{2, 3, 4, 5, 6, 7, 8, 9, 1, 0}};

    public static String getShiShen(Context context, int i, int i2) {
        return getShiShen(context.getResources(), i, i2);
    }

    public static String getShiShen(Resources resources, int i, int i2) {
        return resources.getStringArray(R.array.oms_mmc_shishen)[table[i][i2]];
    }
}
