/*
 * Stand-in for Tencent XG push's XGPushManager: the activity start/stop reports go nowhere.
 */
package com.tencent.android.tpush;

import android.app.Activity;

public class XGPushManager {

    public static void onActivityStarted(Activity activity) {
    }

    public static void onActivityStoped(Activity activity) {
    }
}
