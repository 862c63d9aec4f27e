/*
 * The app's one logger: every form the code calls writes to android.util.Log under one tag, or the
 * caller's, and only while the debug flag is set.
 */
package oms.mmc.util;

import android.util.Log;

public class Log2 {
    /**
     * Tag used whenever the caller passes no tag or a null tag.
     */
    private static final String TAG = "MMC";

    /** The one debug flag: logging is on while it is set. */
    public static boolean debug = false;

    /**
     * Checks the flag first, so nothing is built while logging is off; a null message prints as
     * null, and a throwable's stack trace follows on its own line.
     */
    private static void write(int level, Object tag, Object msg, Throwable t) {
        if (!debug) {
            return;
        }
        String text = String.valueOf(msg);
        if (t != null) {
            text += '\n' + Log.getStackTraceString(t);
        }
        // Any object works as a tag through String.valueOf.
        Log.println(level, tag == null ? TAG : String.valueOf(tag), text);
    }

    public static void d(Object msg) { write(Log.DEBUG, null, msg, null); }
    public static void d(Object tag, Object msg) { write(Log.DEBUG, tag, msg, null); }
    public static void e(Object msg) { write(Log.ERROR, null, msg, null); }
    /**
     * Overload choice matters: e("x", someThrowable) lands here and logs the trace, while e(tag,
     * "msg") with a String second argument picks the tag form below.
     */
    public static void e(String msg, Throwable t) { write(Log.ERROR, null, msg, t); }
    public static void e(Object tag, Object msg) { write(Log.ERROR, tag, msg, null); }
    public static void e(String tag, String msg, Throwable t) { write(Log.ERROR, tag, msg, t); }

    public static void debug(Object msg) { write(Log.DEBUG, null, msg, null); }
    public static void debug(Object tag, Object msg) { write(Log.DEBUG, tag, msg, null); }
    public static void info(Object msg) { write(Log.INFO, null, msg, null); }
    /**
     * The only info form that takes a tag.
     */
    public static void info(String tag, String msg, Throwable t) { write(Log.INFO, tag, msg, t); }
    public static void warn(Object msg) { write(Log.WARN, null, msg, null); }
    public static void warn(Object tag, Object msg) { write(Log.WARN, tag, msg, null); }
    public static void warn(String msg, Throwable t) { write(Log.WARN, null, msg, t); }
    public static void warnWithThrowable(String msg, Throwable t) { write(Log.WARN, null, msg, t); }
    public static void error(Object msg) { write(Log.ERROR, null, msg, null); }
    public static void error(Object tag, Object msg) { write(Log.ERROR, tag, msg, null); }
    public static void error(String msg, Throwable t) { write(Log.ERROR, null, msg, t); }
    public static void error(String tag, String msg, Throwable t) { write(Log.ERROR, tag, msg, t); }
    /**
     * Same as error(msg, t), at ERROR level.
     */
    public static void exception(String msg, Throwable t) { write(Log.ERROR, null, msg, t); }

    public static void log(Object msg) { write(Log.DEBUG, null, msg, null); }
    public static void log(Object tag, Object msg) { write(Log.DEBUG, tag, msg, null); }
    /**
     * Unlike the other log forms, this one writes at ERROR.
     */
    public static void log(String msg, Throwable t) { write(Log.ERROR, null, msg, t); }
    /**
     * A two-string call such as log("t", "m") binds to log(Object, Object) above, not here,
     * because non-varargs overloads are chosen first; formatting only runs while debug is set, and
     * mismatched arguments throw from String.format.
     */
    public static void log(String tag, String format, Object... args) { if (debug) write(Log.DEBUG, tag, String.format(format, args), null); }
    public static void logWithTag(Object tag, Object msg) { write(Log.DEBUG, tag, msg, null); }
    public static void logTag(Object tag, Object msg) { write(Log.DEBUG, tag, msg, null); }
    public static void logDebug(Object msg) { write(Log.DEBUG, null, msg, null); }
    public static void logError(Object msg) { write(Log.ERROR, null, msg, null); }
    public static void logError(Object tag, Object msg) { write(Log.ERROR, tag, msg, null); }
    /**
     * Writes at ERROR with the stack trace, same as log(msg, t).
     */
    public static void logError(String msg, Throwable t) { write(Log.ERROR, null, msg, t); }
    public static void logException(String msg, Throwable t) { write(Log.ERROR, null, msg, t); }
}
