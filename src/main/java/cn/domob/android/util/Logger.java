/*
 * Wraps android.util.Log with a per-instance prefix, while the output switch, the tag and the
 * timing clock are static and so shared by every Logger. Each level method adds this instance's
 * prefix and "::" to the message, then printLog picks the Log call; nothing is written until
 * setEnabled(true) is called. The *Tagged variants ignore their tag argument.
 */
package cn.domob.android.util;

import android.util.Log;

public class Logger {
	
	private static final int timingLevel = 7;
	public static String tag = "DB";
	private static boolean enabled = false;
	private static long lastTime = 0;
	private static long currentTime = 0;
	private String prefix;

	public Logger(String prefix) {
		this.prefix = prefix;
	}
	
	/**
	 * A non-empty tagStr replaces the static tag for all loggers, not just this one.
	 */
	public Logger(String prefix,String tagStr) {
		this.prefix = prefix;
		if(!StringUtils.isEmpty(tagStr)){
			tag = tagStr;
		}
	}
	
	public static void setEnabled(boolean flag) {
		enabled = flag;
	}

	public static String getTag() {
		return tag;
	}

	private void printPrefixed(String message, int level) {
		printLog(prefix + "::" + message, level);
	}

	public void verboseTagged(Object tag, String message) {
		verbose(message);
	}

	public void verbose(String message) {
		printPrefixed(message, Log.VERBOSE);
	}

	public void printLog(String message, int level) {
		if (enabled) {
			switch(level) {
				case Log.VERBOSE:
					Log.v(tag, message);
					break;
					
				case Log.DEBUG:
					Log.d(tag, message);
					break;
					
				case Log.INFO:
					Log.i(tag, message);
					break;
					
				case Log.WARN:
					Log.w(tag, message);
					break;
				
				case Log.ERROR:
					Log.e(tag, message);
					break;
					
				// lastTime is shared, so the figure is seconds since the previous timing call from
				// any Logger; for example, calls 1500 ms apart print 1.5. The first call measures
				// from time 0. Levels not matched in this switch print nothing.
				case timingLevel:
					currentTime = System.currentTimeMillis();
					Log.d(tag, message + "spend time is:" + String.valueOf((currentTime-lastTime)/1000.0f));
					lastTime = currentTime;
					break;
			}
		}
	}
	
	public void logException(Throwable exp) {
		if(enabled) {
			exp.printStackTrace();
		}
	}
	
	public boolean isEnabled() {
		return enabled;
	}

	public void debugTagged(Object tag, String message) {
		debug(message);
	}

	public void debug(String message) {
		printPrefixed(message, Log.DEBUG);
	}

	public void infoTagged(Object tag, String message) {
		info(message);
	}

	public void info(String message) {
		printPrefixed(message, Log.INFO);
	}

	public void warnTagged(Object tag, String message) {
		warn(message);
	}

	public void warn(String message) {
		printPrefixed(message, Log.WARN);
	}

	public void errorTagged(Object tag, String message) {
		error(message);
	}

	public void error(String message) {
		printPrefixed(message, Log.ERROR);
	}

	public void debugTagged2(Object tag, String message) {
		this.debug(message);
	}
	
	public void timing(String message){
		printPrefixed(message, timingLevel);
	}

}
