/*
 * Stand-in for the Domob SDK's cn.domob.android.util.StringUtils, which no registry serves.
 */
package cn.domob.android.util;

public class StringUtils {
	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}
}
