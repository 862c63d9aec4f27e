/*
 * Static helpers for string checks, time formatting, file and stream I/O, external storage state,
 * bitmap saving, device identifiers and platform version checks. getStoredDeviceId builds on
 * getPhoneDeviceId and isEmpty to produce one identifier that lasts across calls. The class keeps
 * no fields; the only shared state is the "device_id" entry in the default preferences.
 */
package oms.mmc.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

/**
 * 系统帮助类
 */
public class SystemUtils {

    /**
     * Null and zero length are treated alike, so a string of spaces such as " " counts as
     * non-empty.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * 带 "yyyy/MM/dd aa HH:mm:ss"的 时间字符串
     */
    public static String formatTime(long time) {
        // Uses the device's default locale and time zone; "aa" adds the AM/PM marker while HH
        // still gives the 24-hour hour, so 13:05 shows as the PM marker followed by 13:05:00.
        return formatTime("yyyy/MM/dd aa HH:mm:ss", time);
    }

    /**
     * 获得手机设备的DeviceId
     *
     * <p>
     * 需要权限：<b>android.permission.READ_PHONE_STATE</b>
     * </p>
     *
     * @return 手机的deviceId，获取失败时为null
     */
    public static String getPhoneDeviceId(Context context) {
        String deviceId = null;
        TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Any exception, such as a SecurityException when the phone-state permission is missing,
        // is swallowed and null is returned.
        try {
            deviceId = tm.getDeviceId(); // 手机的IMEI
        } catch (Exception e) {
        }
        return deviceId;
    }

    /**
     * 读取文件，获得文件内容
     *
     * @return 返回文件内容字符串
     */
    public static String readFile(File file) throws IOException {
        return readFile(file, "UTF-8");
    }

    /**
     * 读取文件，返回文本内容
     *
     * @param charset 编码 如：UTF-8或GBK
     */
    public static String readFile(File file, String charset) throws IOException {
        FileInputStream fis = new FileInputStream(file);
        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(fis, charset));
            String line;
            StringBuilder sb = new StringBuilder();
            // readLine strips each line terminator and a newline is appended after every line, so
            // "a\r\nb" reads as "a\nb\n" and an empty file yields "".
            while ((line = br.readLine()) != null) {
                sb.append(line).append("\n");
            }
            br.close();
            return sb.toString();
        } finally {
            // Runs even when decoding or reading throws; on success br.close() has already closed
            // this stream.
            fis.close();
        }
    }

    /**
     * 带 时间转化
     */
    public static String formatTime(String formative, long time) {
        SimpleDateFormat sdf = new SimpleDateFormat(formative);
        return sdf.format(new Date(time));
    }

    /**
     * 复制输入流到输出流
     */
    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        // The default buffer is 16 * 1024 = 16384 bytes.
        copyStream(in, out, 16 * 1024);
    }

    /**
     * 复制输入流到输出流
     *
     * @param size 缓存大小
     */
    public static void copyStream(InputStream in, OutputStream out, int size) throws IOException {
        // Copies until read returns -1 and flushes the output, but closes neither stream; the
        // caller keeps ownership of both.
        byte[] buffer = new byte[size];
        int c;
        while ((c = in.read(buffer)) != -1) {
            out.write(buffer, 0, c);
        }
        out.flush();
    }

    /**
     * 检查外部存储是否已挂载
     *
     * @return boolean 外部存储状态
     */
    public static boolean isExternalStorageMounted() {
        String stage = android.os.Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts, so a read-only mount reports false.
        if (stage.equals(android.os.Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

    /**
     * Save bitmap to disk
     *
     * @param mBitmap  bitmap
     * @param saveFile save file
     * @param format   {@link Bitmap.CompressFormat}
     * @param quality  0 ~ 100
     * @return Whether to save the success
     */
    public static boolean saveBitmap(Bitmap mBitmap, File saveFile, Bitmap.CompressFormat format, int quality) {
        boolean isSaved;
        FileOutputStream fos = null;
        try {
            // An exception thrown while opening, compressing, flushing or closing prints its stack
            // trace and makes the result false.
            fos = new FileOutputStream(saveFile);
            mBitmap.compress(format, quality, fos);
            fos.flush();
            fos.close();
            isSaved = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            isSaved = false;
        } catch (Exception e) {
            e.printStackTrace();
            isSaved = false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return isSaved;
    }

    /**
     * 获取保存的设备ID；没有时依次取IMEI、ANDROID_ID或随机UUID，并保存起来
     */
    public static String getStoredDeviceId(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A stored value is returned as is, so the identifier stays fixed after the first call
        // even if IMEI or ANDROID_ID later change.
        String device_id = sharedPreferences.getString("device_id", null);
        if (isEmpty(device_id)) {
            device_id = getPhoneDeviceId(context);
            if (isEmpty(device_id)) {
                device_id = android.provider.Settings.Secure.getString(
                        context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
            }
            if (isEmpty(device_id)) {
                device_id = UUID.randomUUID().toString();
                Log2.e("uuid:" + device_id);
            }
            // Whichever source supplied the value, it is written under "device_id" with commit(),
            // which writes synchronously, so the next call reads it back instead of querying
            // again.
            sharedPreferences.edit().putString("device_id", device_id).commit();
        }
        return device_id;
    }

    /**
     * 是否是API 9（Android 2.3）及以上
     *
     * @return 是否支持
     */
    public static boolean isGingerbreadOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;
    }

    /**
     * 是否支持4.1以上
     *
     * @return 是否支持
     */
    public static boolean isJellyBeanOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }
}
