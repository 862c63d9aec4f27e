/*
 * The device's ids as the pay, sync and share requests send them: the stored id that
 * SystemUtils keeps (the phone's id, else ANDROID_ID, else a kept UUID).
 */
package oms.mmc.device;

import android.content.Context;

import oms.mmc.util.SystemUtils;

public class DeviceUtils {

    public static String getDeviceSn(Context context) {
        return SystemUtils.getStoredDeviceId(context);
    }

    public static String getDeviceId(Context context) {
        return SystemUtils.getStoredDeviceId(context);
    }
}
