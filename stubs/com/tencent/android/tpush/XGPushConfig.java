/* Stand-in for Tencent XG push's settings: keeps the access id and key in the app's preferences. */
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
    public static void setAccessId(Context context, long accessId) {
        context.getSharedPreferences("xg_push", 0).edit().putLong("access_id", accessId).commit();
    }

    public static void setAccessKey(Context context, String accessKey) {
        context.getSharedPreferences("xg_push", 0).edit().putString("access_key", accessKey).commit();
    }
}
