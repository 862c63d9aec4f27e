/*
 * Stand-in for the GDT ad SDK's com.qq.e.ads.StringUtils, which no registry serves.
 */
package com.qq.e.ads;

class StringUtils {
	static boolean isNotEmpty(String s) {
		return s != null && s.length() > 0;
	}
}
