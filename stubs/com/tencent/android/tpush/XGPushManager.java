/*
 * Stand-in for Tencent XG push's manager. No XG service can be had: registering gives this device a
 * token of its own (kept in preferences) and, like tag calls, answers with a FEEDBACK broadcast to the
 * app's own XGPushBaseReceiver. Messages arrive as broadcasts that XGPushBaseReceiver reads. The
 * activity start/stop reports go nowhere.
 */
package com.tencent.android.tpush;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class XGPushManager {
    public static void registerPush(Context context) {
        registerPush(context, null);
    }

    public static void registerPush(Context context, String account) {
        SharedPreferences prefs = context.getSharedPreferences("xg_push", 0);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        prefs.edit().putString("token", token).commit();
        feedback(context, XGPushBaseReceiver.FEEDBACK_REGISTER, "token", token);
    }

    public static void unregisterPush(Context context) {
        context.getSharedPreferences("xg_push", 0).edit().remove("token").commit();
        feedback(context, XGPushBaseReceiver.FEEDBACK_UNREGISTER, "token", null);
    }

    public static void setTag(Context context, String tagName) {
        feedback(context, XGPushBaseReceiver.FEEDBACK_SET_TAG, "tagName", tagName);
    }

    public static void deleteTag(Context context, String tagName) {
        feedback(context, XGPushBaseReceiver.FEEDBACK_DELETE_TAG, "tagName", tagName);
    }

    private static void feedback(Context context, int type, String key, String value) {
        Intent intent = new Intent(XGPushBaseReceiver.ACTION_FEEDBACK).setPackage(context.getPackageName());
        intent.putExtra("TPUSH.FEEDBACK", type).putExtra("TPUSH.ERRORCODE", XGPushBaseReceiver.SUCCESS);
        context.sendBroadcast(intent.putExtra(key, value));
    }

    public static void onActivityStarted(Activity activity) {
    }

    public static void onActivityStoped(Activity activity) {
    }
}
