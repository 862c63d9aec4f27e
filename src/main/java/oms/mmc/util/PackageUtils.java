/*
 * Wraps PackageManager lookups. It fetches package info with signatures and activities for the
 * calling or a named package, returning null when the package is not installed. It also builds a
 * launch intent flagged with NEW_TASK, so a non-activity context can start it, and returns null
 * when the package has no launcher entry.
 */
package oms.mmc.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PackageUtils {
    public static PackageInfo getPackageInfo2(Context context) {
        return getPackageInfoByName(context, context.getPackageName());
    }

    public static PackageInfo getPackageInfoByName(Context ctx, String name) {
        PackageInfo pi = null;
        try {
            PackageManager mgr = ctx.getPackageManager();
            pi = mgr.getPackageInfo(name, PackageManager.GET_SIGNATURES | PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return pi;
    }

    public static Intent getLaunchIntent(Context ctx, String packageName) {
        PackageManager pm = ctx.getPackageManager();
        Intent launchIntent = pm.getLaunchIntentForPackage(packageName);
        if (launchIntent == null)
            return null;
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return launchIntent;
    }
}
