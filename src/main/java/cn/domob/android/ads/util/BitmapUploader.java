/*
 * Posts a Bitmap to a URL as a one-part multipart/form-data body, JPEG-compressed in memory at a
 * quality scaled from the caller's length. The method writes the part header, the compressed bytes
 * and the closing boundary, then reads the response code. Every failure is logged and returned as
 * false rather than thrown. A non-null bitmap is recycled on every path, so callers must not use
 * it afterwards.
 */
package cn.domob.android.ads.util;

import android.graphics.Bitmap;

import cn.domob.android.util.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

public class BitmapUploader {
	
	/**
	 * Numerator of the JPEG quality formula in upload; only its ratio to length matters.
	 */
	private static final float targetSize = 300000f;
	private static Logger log = new Logger(BitmapUploader.class.getSimpleName());

	public static boolean upload(Bitmap bitmap, long length, String actionUrl) {
		// A fresh random boundary per call keeps it from clashing with the body; the same value
		// must appear in the Content-Type header and in the closing line.
		String BOUNDARY = UUID.randomUUID().toString();
		String PREFIX = "--";
		String LINE_END = "\r\n";
		String CONTENT_TYPE = "multipart/form-data";
		String CHARSET = "UTF-8";
		boolean ret = true;
		int res;
		DataOutputStream outputStream = null;
		HttpURLConnection conn = null;
		if (bitmap == null || actionUrl == null) {
			ret = false;
			// 未上传的图片同样释放
			if (bitmap != null && !bitmap.isRecycled()) {
				log.verbose("recycle uploaded pic");
				bitmap.recycle();
			}
		} else {
			try {
				URL uri = new URL(actionUrl);
				conn = (HttpURLConnection) uri.openConnection();
				conn.setReadTimeout(5 * 1000);// 读取超时时间
				conn.setDoInput(true);// 允许输入
				conn.setDoOutput(true);// 允许输出
				conn.setUseCaches(false);// 不允许使用缓存
				conn.setRequestMethod("POST");// 请求方法
				conn.setRequestProperty("connection", "keep-alive");
				conn.setRequestProperty("Charsert", "UTF-8");
				conn.setRequestProperty("Content-Type", CONTENT_TYPE + ";boundary=" + BOUNDARY);
				outputStream = new DataOutputStream(conn.getOutputStream());
				// 发送 bitmap
				StringBuilder sb = new StringBuilder();
				sb.append(PREFIX);
				sb.append(BOUNDARY);
				sb.append(LINE_END);
				String fileName = "file\"; filename=\"" + bitmap + "\"" + LINE_END;
				sb.append("Content-Disposition: form-data; name=" + fileName);
				sb.append("Content-Type: application/octet-stream; charset=" + CHARSET + LINE_END);
				sb.append(LINE_END);
				outputStream.write(sb.toString().getBytes());
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				
				// Quality is targetSize divided by length, as a percentage. Length 600000 gives
				// 50, and length 150000 gives 200, which is clamped to 100. Length 0 divides to
				// float infinity, which casts to Integer.MAX_VALUE and is clamped too.
				int compressRate = (int) (targetSize / length * 100);
				compressRate = compressRate > 100 ? 100 : compressRate;
				log.debug("upload compressRate is " + compressRate);
				bitmap.compress(Bitmap.CompressFormat.JPEG, compressRate, baos);

				InputStream is = new ByteArrayInputStream(baos.toByteArray());

				byte[] buffer = new byte[1024];
				int len = 0;
				while ((len = is.read(buffer)) != -1) {
					outputStream.write(buffer, 0, len);
				}
				is.close();
				outputStream.write(LINE_END.getBytes());
				byte[] endData = (PREFIX + BOUNDARY + PREFIX + LINE_END).getBytes();
				outputStream.write(endData);
				outputStream.flush();
				// 得到响应码
				res = conn.getResponseCode();
				// Any code outside 200 through 300 makes the upload count as failed.
				if (res < 200 || res > 300) {
					ret = false;
				}
			} catch (Exception e) {
				log.logException(e);
				ret = false;
			} catch (Error r) {
				log.logException(r);
				ret = false;
			} finally {
				try {
					if (outputStream != null) {
						outputStream.close();
					}
					// 上传完成后释放图片
					if (bitmap != null && !bitmap.isRecycled()) {
						log.verbose("recycle uploaded pic");
						bitmap.recycle();
					}
				} catch (IOException e) {
					log.logException(e);
				}
				if (conn != null) {
					conn.disconnect();
				}
			}
		}
		return ret;
	}
}
