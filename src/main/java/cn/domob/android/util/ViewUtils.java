/*
 * View and dialog helpers; the dp/px conversions scale by the density from DeviceUtils and
 * truncate toward zero.
 */
package cn.domob.android.util;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;

public class ViewUtils {
	private static Logger log = new Logger(ViewUtils.class.getSimpleName());
	
	/**
	 * With density 1.5, 10 dp gives 15 px, and 3 dp gives 4.5, which truncates to 4.
	 */
	public static int dpToPx(Context context, int dp) {
		return (int)(dp * DeviceUtils.getDensity(context));
	}
	
	public static void showAlertDialog(Context context, String title, String msg) {
		new AlertDialog.Builder(context).setTitle(title).setMessage(msg).setNegativeButton("确定", new DismissListener(context)).show();
	}
	
	/**
	 * Sets a software layer on the view via reflection, only from API level 11 on.
	 */
	public static void enableHardwareLayer(View view) {
		if ((view != null) && DeviceUtils.checkSdkVersion(Build.VERSION_CODES.HONEYCOMB, true)) {
			try {
				// Looked up by reflection so the call needs no compile-time reference to
				// setLayerType; any failure is only logged.
				Method setLayerType = view.getClass().getMethod("setLayerType", int.class,
						Paint.class);
				setLayerType.invoke(view, View.LAYER_TYPE_SOFTWARE, null);
			} catch (Exception e) {
				log.logException(e);
			}
		}
	}
	
	public static boolean isViewVisible(Context context, ViewGroup view) {
		return view != null && view.isShown() && view.hasWindowFocus()&& view.getWindowVisibility()==View.VISIBLE
				&& DeviceUtils.isScreenOn(context);
	}
	
	/**
	 * With density 1.5, 25 px gives 16.67, which truncates to 16 dp.
	 */
	public static int pxToDp(Context context, int px){
		return (int)(Double.parseDouble(String.valueOf(px)) / DeviceUtils.getDensity(context));
	}
}
