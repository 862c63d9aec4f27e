/*
 * Stand-in for the GDT ad SDK's com.qq.e.comm.ErrorReporter, which no registry serves: logs the error
 * code and sends nothing.
 */
package com.qq.e.comm;

import android.util.Log;

public class ErrorReporter {
	public static void report(int code) {
		Log.e("gdt_mob_log", "error " + code);
	}
}
