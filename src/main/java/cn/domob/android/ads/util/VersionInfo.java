/*
 * Returns the SDK version and build date as display strings by slicing fixed digit strings and
 * joining the pieces with dots or hyphens.
 */
package cn.domob.android.ads.util;

import cn.domob.android.util.Logger;

public class VersionInfo {

	private static Logger log = new Logger(VersionInfo.class.getSimpleName());
    /**
     * 返回sdk版本号字符串的格式化版本（每2位数字转为整数，组成 "x.y.z"）,如"4.2.7"
     */
    public static String getVersionName() {
        String n = "040207";
        try {
            StringBuilder sb = new StringBuilder();
            // Integer.valueOf drops leading zeros from each two-digit pair. n is reassigned only
            // after all three pairs parse, so a failure returns the raw string.
            sb.append(Integer.valueOf(n.substring(0, 2))).append(".")
                    .append(Integer.valueOf(n.substring(2, 4))).append(".")
                    .append(Integer.valueOf(n.substring(4, 6)));
            n = sb.toString();
        } catch (Exception e) {
            log.logException(e);
        }
        return n;
    }
    
    /**
     * 获取sdk的编译的时间日期,返回字符串的格式化日期（"yyyyMMdd"取前8位作为"yyyy-MM-dd"）
     */
    public static String getBuildDate() {
        String n = "20140529";
        try {
            StringBuilder sb = new StringBuilder();
            // Plain substrings keep leading zeros here, unlike the version pairs.
            sb.append(n.substring(0, 4)).append("-")
                    .append(n.substring(4, 6)).append("-")
                    .append(n.substring(6, 8));
            n = sb.toString();
        } catch (Exception e) {
            log.logException(e);
        }
        return n;
    }
}
