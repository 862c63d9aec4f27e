/*
 * Screenshot sharing for the drawer's share entries: the shown view is drawn into a PNG file and
 * sent with the app name, title and message. Each target app gets the image directly when it is
 * installed; otherwise AppUtils.shareImage offers the system chooser.
 */
package oms.mmc.app.eightcharacters.analysis;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import java.io.File;

import oms.mmc.util.AppUtils;
import oms.mmc.util.SystemUtils;

public class ShareImageHelper {

	public static void shareToSina(Context ctx, View view, String appName, String title, String msg) {
		share(ctx, view, "com.sina.weibo", appName, title, msg);
	}

	public static void shareToWechat(Context ctx, View view, String appName, String title, String msg) {
		share(ctx, view, "com.tencent.mm", appName, title, msg);
	}

	public static void shareToWechatMoments(Context ctx, View view, String appName, String title, String msg) {
		share(ctx, view, "com.tencent.mm", appName, title, msg);
	}

	public static void shareToTwitter(Context ctx, View view, String appName, String title, String msg) {
		share(ctx, view, "com.twitter.android", appName, title, msg);
	}

	public static void shareToFacebook(Context ctx, View view, String appName, String title, String msg) {
		share(ctx, view, "com.facebook.katana", appName, title, msg);
	}

	/**
	 * Draws the view as it is laid out now into share_image.png in the cache directory (external
	 * when there is one, so other apps can read it) and returns that file.
	 */
	public static File captureView(Context ctx, View view) {
		Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		File dir = ctx.getExternalCacheDir() != null ? ctx.getExternalCacheDir() : ctx.getCacheDir();
		File file = new File(dir, "share_image.png");
		SystemUtils.saveBitmap(bitmap, file, Bitmap.CompressFormat.PNG, 100);
		bitmap.recycle();
		return file;
	}

	private static void share(Context ctx, View view, String pkg, String appName, String title, String msg) {
		File image = captureView(ctx, view);
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setPackage(pkg);
		intent.setType("image/*");
		intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(image));
		intent.putExtra(Intent.EXTRA_SUBJECT, appName);
		intent.putExtra(Intent.EXTRA_TEXT, msg);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		if (intent.resolveActivity(ctx.getPackageManager()) != null) {
			ctx.startActivity(intent);
		} else {
			AppUtils.shareImage(ctx, image, appName, title, msg);
		}
	}
}
