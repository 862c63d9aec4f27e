/*
 * Returns a device identifier that is cached in the "Mobile" preferences under "IMEI". On first
 * use it reads the telephony device ID. When that ID is missing or shorter than ten characters and
 * imeiManager is true, it builds a substitute instead.
 */
package oms.mmc.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import java.util.Random;

public class ImeiProvider {

    public static String getImei(Context context, boolean imeiManager) {
        SharedPreferences sp = context.getSharedPreferences("Mobile", Context.MODE_PRIVATE);
        String imei = sp.getString("IMEI", null);
        if (imei == null) {
            try {
                TelephonyManager mTelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                imei = mTelephonyMgr.getDeviceId();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The substitute is "t" followed by the last ten digits of the current milliseconds
            // and then five random digits, sixteen characters in all.
            if (imei == null || imei.length() < 10) {
                if (imeiManager) {
                    String now = "" + System.currentTimeMillis();
                    now = now.substring(now.length() - 10, now.length());
                    Random r = new Random();
                    imei =
                            "t" + now + r.nextInt(10) + r.nextInt(10) + r.nextInt(10) + r.nextInt(10) + r.nextInt(10);
                }
            }

            // Null is written as well, and SharedPreferences treats a null string as a removal, so
            // the next call tries the lookup again.
            SharedPreferences.Editor editor = context.getSharedPreferences("Mobile", Context.MODE_PRIVATE).edit();
            editor.putString("IMEI", imei);
            editor.commit();
        }

        return imei;
    }
}
