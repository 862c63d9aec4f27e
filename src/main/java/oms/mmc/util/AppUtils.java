/*
 * Static Android helpers. They convert dp to pixels, read asset properties and manifest meta-data,
 * build a user-agent string and a message-page URL, and launch share choosers, WeChat, the market,
 * a browser or in-app web pages. The launchers catch failures from startActivity and report them
 * through the return value, a toast or the log rather than throwing. openMarketApp falls back to
 * findMarketIntent, openUrl falls back to querying the package manager, and openMessagePage feeds
 * buildShareUrl into WebBrowserActivity.
 */
package oms.mmc.util;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import oms.mmc.R;
import oms.mmc.app.WebBrowserActivity;
import oms.mmc.codec.Base64Codec;
import oms.mmc.device.DeviceUtils;

public class AppUtils {

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 3dp at density 1.5 gives 4.5 +
        // 0.5 = 5.0, which becomes 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String getAppProperty(Context context, String key) {
        // Reloads assets/app.properties on every call. A missing key, an empty value or an
        // IOException gives null. Other values are trimmed, so a value made only of spaces comes
        // back as "".
        try {
            Properties prop = new Properties();
            InputStream is = context.getAssets().open("app.properties");
            prop.load(is);
            is.close();
            String value = prop.getProperty(key);
            if (!(value == null || "".equals(value))) {
                return value.trim();
            } else {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Produces "Android_<appName>[_version][_deviceId]_<channel>". Version and device ID are left
     * out when empty, but channel is always appended, so a null channel appears as "null". If
     * neither the launch activity nor the application label can be found, appName is null and is
     * appended as "null".
     */
    public static String buildUserAgent(Context ctx, String version, String channel) {
        PackageManager pm = ctx.getPackageManager();
        Intent i = pm.getLaunchIntentForPackage(ctx.getPackageName());
        String appName = null;
        try {
            if (i == null) {
                throw new PackageManager.NameNotFoundException();
            }
            appName = (String) pm.getActivityInfo(i.getComponent(), 0).loadLabel(pm);
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();

            try {
                appName = (String) pm.getApplicationInfo(ctx.getPackageName(), 0).loadLabel(pm);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        String imei = DeviceUtils.getDeviceId(ctx);
        final StringBuilder sb = new StringBuilder();
        sb.append("Android_");
        sb.append(appName);
        if (!SystemUtils.isEmpty(version)) {
            sb.append("_").append(version);
        }
        if (!SystemUtils.isEmpty(imei)) {
            sb.append("_").append(imei);
        }
        sb.append("_").append(channel);
        return sb.toString();
    }
    
    /**
     * The message goes into EXTRA_TEXT, "Kdescription" and "sms_body" so that different receiving
     * apps can pick it up. FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the chooser.
     * If the start fails, a toast is shown and the method returns false.
     */
    public static boolean shareImage(Context ctx, File file, String subject, String dialogTitle,String message) {
		Intent share = new Intent(android.content.Intent.ACTION_SEND);
		share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
		share.setType("image/*");
		share.putExtra(Intent.EXTRA_SUBJECT, subject);
		share.putExtra(Intent.EXTRA_TEXT, message);
		share.putExtra("Kdescription", message);
		share.putExtra("sms_body", message);// 短信分享

		share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		try {
			ctx.startActivity(Intent.createChooser(share, dialogTitle));
			return true;
		} catch (Exception e) {
			Log2.error("MMPublicUtil", "没有找到可分享的应用", e);
			Toast.makeText(ctx, R.string.oms_mmc_share_nofound,
					Toast.LENGTH_LONG).show();
		}
		return false;
	}

	public static boolean shareText(Context ctx, String subject,
			String dialogTitle, String message) {
		// Works like shareImage but sends only text and attaches no stream.
		Intent share = new Intent(android.content.Intent.ACTION_SEND);
		share.setType("text/*");
		share.putExtra(Intent.EXTRA_SUBJECT, subject);
		share.putExtra(Intent.EXTRA_TEXT, message);
		share.putExtra("Kdescription", message);
		share.putExtra("sms_body", message);// 短信分享
		share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			ctx.startActivity(Intent.createChooser(share, dialogTitle));
			return true;
		} catch (Exception e) {
			Log2.error("MMPublicUtil", "没有找到可分享的应用", e);
			Toast.makeText(ctx, R.string.oms_mmc_share_nofound,
					Toast.LENGTH_LONG).show();
		}
		return false;
	}

	/**
	 * 打开微信
	 */
	public static boolean openWeixin(Context ctx, final String wxid,
			boolean isAlert) {
		boolean flagOpened = true;
		try {
			Intent mainIntent = new Intent(Intent.ACTION_VIEW);
			mainIntent.setPackage("com.tencent.mm");
			// wxid is parsed as a URI and sent only to the WeChat package. Any failure returns
			// false and shows a toast only when isAlert is set.
			mainIntent.setData(Uri.parse(wxid));
			ctx.startActivity(mainIntent);
		} catch (Exception e) {
			if (isAlert) {
				Toast.makeText(ctx, ctx.getString(R.string.oms_mmc_notfoundweixin), Toast.LENGTH_LONG).show();
			}
			Log2.warn(e.getMessage(), e);
			flagOpened = false;
		}

		return flagOpened;
	}

	public static String getMetaData(Context ctx, String name) {
		String value = null;

		// Every failure leaves the result null, including a missing meta-data bundle or a missing
		// key, because the exception is swallowed.
		try {
			PackageManager pm = ctx.getPackageManager();
			ApplicationInfo ai = pm.getApplicationInfo(ctx.getPackageName(),
					PackageManager.GET_META_DATA);
			Bundle metaData = ai.metaData;
			value = metaData.getString(name);
		} catch (Exception e) {
		}

		return value;
	}

	public static Bundle getReceiverMetaData(Context context, Class<?> clazz) {
		ComponentName name = new ComponentName(context, clazz);

		// 为了后面能得到 meta data
		PackageManager pm = context.getPackageManager();
		// Returns null when the receiver is not declared or has no meta-data.
		try {
			// 得到该广播接收器的信息
			ActivityInfo act = pm.getReceiverInfo(name,
					PackageManager.GET_META_DATA);
			if (act != null) {
				return act.metaData;
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void rateApp(Context ctx) {
		// The rated flag is written before the market opens, and openMarket swallows failures, so
		// the flag is set even when nothing opens.
		markRated(ctx);

		openMarket(ctx, ctx.getPackageName());
	}

	/**
	 * The key includes the package name, so each app sharing the default preferences keeps its own
	 * flag.
	 */
	public static String getPinFenKey(Context ctx) {
		return "pin_fen_" + ctx.getPackageName();
	}

	private static void markRated(Context ctx) {
		PreferenceManager.getDefaultSharedPreferences(ctx).edit()
				.putBoolean(getPinFenKey(ctx), true).commit();
	}

	public static void openMarket(Context ctx, String packageName) {

		Uri uri = Uri.parse("market://details?id=" + packageName);

		// No package is set, so any app that handles market URIs may open it. A failure is ignored
		// without logging.
		Intent i = new Intent(Intent.ACTION_VIEW, uri);
		try {
			ctx.startActivity(i);
		} catch (Exception e) {

		}
	}

	public static boolean openMarketApp(Context ctx, String packageName) {
		boolean flagOpened = false;
		Uri uri = Uri.parse("market://details?id=" + packageName);

		Intent i = new Intent(Intent.ACTION_VIEW, uri);
		// The Play Store package is tried first. The fallback intent from findMarketIntent also
		// targets com.android.vending, with its data set to this same URI.
		i.setPackage("com.android.vending");
		try {
			ctx.startActivity(i);
			flagOpened = true;
		} catch (Exception e) {
			Log2.warn(e.getMessage(), e);
			// try to open via the market app found by query
			Intent intent = findMarketIntent(ctx);
			if (intent == null) {
				return false;
			} else {
				intent.setData(uri);
				try {
					ctx.startActivity(intent);
					flagOpened = true;
				} catch (ActivityNotFoundException e1) {
					Log2.warn(e1.getMessage(), e1);
					return false;
				}

			}
		}
		return flagOpened;
	}

	public static Intent findMarketIntent(Context ctx) {
		// The query uses an empty id only to list apps that handle market links. The result is an
		// intent with only a package set, or null when no such app is found or the query throws.
		Intent i = new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id="));

		try {
			PackageManager mPM = ctx.getPackageManager();
			List<ResolveInfo> mAppList = mPM.queryIntentActivities(i, 0); // 获取所有可以安装app的应用

			if (mAppList != null && mAppList.size() > 0) {
				for (int j = 0; j < mAppList.size(); j++) {
					ResolveInfo info = mAppList.get(j);

					if ("com.android.vending".equals(info.activityInfo.packageName)) {
						Intent intent = new Intent();
						intent.setPackage(info.activityInfo.packageName);
						return intent;
					}
				}

				return null;
			} else {
				return null;
			}
		} catch (Exception e) {
			Log2.warn("", e);

			return null;
		}
	}

	public static int getLocaleCode(Context context) {
		Locale locale = context.getResources().getConfiguration().locale;
		// Country is checked before language: zh_CN gives 0, en_HK gives 1, zh_TW gives 2, en_US
		// gives 3, and fr_FR falls to the default of 1.
		int code = 1;
		String country = locale.getCountry();
		if (Locale.CHINA.getCountry().equals(country)) {
			code = 0;
		} else if ("HK".equals(country)) {
			code = 1;
		} else if ("TW".equals(country)) {
			code = 2;
		} else if (Locale.ENGLISH.getLanguage().equals(locale.getLanguage())) {
			code = 3;
		}
		return code;
	}

	public static boolean openUrl(Context ctx, String url) {
		boolean flagOpened = false;

		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		// A copy is restricted to the stock browser, so i stays free of a package. Otherwise the
		// fallback query would only match that package.
		Intent mainIntent = new Intent(i);

		try {
			mainIntent.setPackage("com.android.browser");

			ctx.startActivity(mainIntent);

			flagOpened = true;
		} catch (Exception e) {
			Log2.warn(e.getMessage(), e);

			// 获取所有可以打开该链接的activity
			try {
				PackageManager mPM = ctx.getPackageManager();
				// Only activities matching the default category count, and the first one listed is
				// launched.
				List<ResolveInfo> mAppList = mPM.queryIntentActivities(i,
						PackageManager.MATCH_DEFAULT_ONLY);

				if (mAppList != null && mAppList.size() > 0) {
					ResolveInfo launchable = mAppList.get(0);

					i.setPackage(launchable.activityInfo.packageName);

					ctx.startActivity(i);

					flagOpened = true;
				} else {
					Log2.error("list 为空!");
				}
			} catch (Exception e1) {
				Log2.warn(e1.getMessage(), e1);
			}
		}

		return flagOpened;
	}

	public static String buildShareUrl(Context context, String pwd, String theme, String putCid, String appUrl) {
		final StringBuilder sb = new StringBuilder();
		TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

		PackageInfo packageInfo = null;
		try {
			packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
		}

		String mid = null;
		try {
			mid = telephonyManager.getDeviceId();
		} catch (Exception e) {
		}

		String mmodel = android.os.Build.MODEL;
		String mos = android.os.Build.VERSION.RELEASE;

		// Joins seven fields with '#', keeping empty slots: pwd, model, versionName, OS release,
		// theme, device ID and putCid. With only model M1, version 2.0, release 9 and putCid c,
		// the string is "#M1#2.0#9###c".
		if (pwd != null) {
			sb.append(pwd);
		}
		sb.append("#");
		if (!SystemUtils.isEmpty(mmodel)) {
			sb.append(mmodel);
		}
		sb.append("#");
		if (packageInfo != null) {
			sb.append(packageInfo.versionName);
		}
		sb.append("#");
		if (!SystemUtils.isEmpty(mos)) {
			sb.append(mos);
		}
		sb.append("#");
		if (theme != null) {
			sb.append(theme);
		}
		sb.append("#");
		if (!SystemUtils.isEmpty(mid)){
			sb.append(mid);
		}
		sb.append("#");
		if (putCid != null) {
			sb.append(putCid);
		}
		if (SystemUtils.isEmpty(appUrl)) {
			appUrl = "other";
		}
		String mMidUrl = "https://m.portal.example/" + "Index/message" + "/channel/" + appUrl + "/mid/";
		String base64 = null;
		try {
			base64 = Base64Codec.encode(sb.toString().getBytes("utf-8"));
		} catch (UnsupportedEncodingException e) {
			base64 = Base64Codec.encode(sb.toString().getBytes());
			e.printStackTrace();
		}
		// Swapping '+' and '/' for '-' and '_' keeps the Base64 text usable as a single URL path
		// segment.
		base64 = base64.replace('+', '-');
		base64 = base64.replace('/', '_');
		mMidUrl += base64;
		mMidUrl += "/theme/common/OPEN_SUCCESS";
		return mMidUrl;
	}

	public static void openHome(Context context) {
		WebBrowserActivity.openUrl(context, "http://m.portal.example/");
	}

	public static void openMessagePage(Context context, String putCid) {
		// The device ID is passed as appUrl, so it becomes the channel path segment. pwd and theme
		// are null and leave empty slots.
		String sharrurl = AppUtils.buildShareUrl(context, null, null, putCid, DeviceUtils.getDeviceId(context));
		WebBrowserActivity.openUrl(context, sharrurl);
	}

	/**
	 * Opens the portal's message page as the feedback form, with the app's name as its channel.
	 */
	public static void openFeedback(Context context, String appName) {
		WebBrowserActivity.openUrl(context, buildShareUrl(context, null, null, null, appName));
	}

	public static void openShop(Context context, String channel) {
		WebBrowserActivity.openUrl(context, "http://m.portal.example/Shop?channel=android_" + channel);
	}
}
