/*
 * Stand-in for the Domob SDK's cn.domob.android.util.DeviceUtils, which no registry serves: the
 * screen density, the SDK level check and the screen state, read from Android.
 */
package cn.domob.android.util;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

public class DeviceUtils {
	public static float getDensity(Context context) {
		return context.getResources().getDisplayMetrics().density;
	}

	/** Whether the device runs SDK level {@code level}, or any later one when {@code orHigher}. */
	public static boolean checkSdkVersion(int level, boolean orHigher) {
		return orHigher ? Build.VERSION.SDK_INT >= level : Build.VERSION.SDK_INT == level;
	}

	public static boolean isScreenOn(Context context) {
		return ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isInteractive();
	}
}
