/*
 * App-wide set-up that the splash runs before anything else: debug logging follows the build's
 * debuggable flag.
 */
package oms.mmc.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import oms.mmc.util.Log2;

public class AppInitializer {

    public static void initialize(Context context) {
        Log2.debug = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
