/*
 * Stand-in for Umeng's analytics SDK (com.umeng.analytics.MobclickAgent), which no registry serves.
 * It sends nothing anywhere: it only logs the page and event calls that the app makes.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public static void onResume(Context context) { Log.d(TAG, "resume " + context); }
    public static void onPause(Context context) { Log.d(TAG, "pause " + context); }
    public static void onPageStart(String page) { Log.d(TAG, "page start " + page); }
    public static void onPageEnd(String page) { Log.d(TAG, "page end " + page); }
    public static void onEvent(Context context, String eventId) { Log.d(TAG, "event " + eventId); }
    public static void onEvent(Context context, String eventId, String label) { Log.d(TAG, "event " + eventId + " " + label); }
    public static void onEventBegin(Context context, String eventId) { Log.d(TAG, "event begin " + eventId); }
    public static void onEventEnd(Context context, String eventId) { Log.d(TAG, "event end " + eventId); }
    public static void reportError(Context context, Throwable error) { Log.e(TAG, "error", error); }
    public static void onKillProcess(Context context) { Log.d(TAG, "kill process"); }
}
