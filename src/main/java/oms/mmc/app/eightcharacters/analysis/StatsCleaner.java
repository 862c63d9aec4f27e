/*
 * Reports each past day's record count as an analytics event and deletes that day's file.
 * cleanStaleRecords lists files/umeng under the app files directory and keeps only the file named
 * by todayKey. Every other file is read with readDailyCount and then deleted. runInBackground runs
 * this on a new thread through CleanTask.
 */
package oms.mmc.app.eightcharacters.analysis;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.Calendar;

import oms.mmc.util.Log2;

/**
 * 统计文件扫描器
 * 
 * 清空非当天的统计记录
 */
public class StatsCleaner {

	/**
	 * 读入增加数量
	 */
	private static int readDailyCount(File f) {
		// Any exception is only logged, so a missing, empty or unreadable file returns 0; the
		// caller still deletes it but sends no event.
		ObjectInputStream rd = null;
		FileInputStream f_in = null;
		int count = 0;
		try {
			f_in = new FileInputStream(f);
			rd = new ObjectInputStream(f_in);
			Object result = rd.readInt();
			count = (Integer) result;
			rd.close();
			f_in.close();
		} catch (Exception e) {
			Log2.log(e.getMessage(), e);
		} finally {
			try {
				if (rd != null) {
					rd.close();
				} else if (f_in != null) {
					f_in.close();
				}
			} catch (Exception e) {
				Log2.log(e.getMessage(), e);
			}
		}
		return count;
	}

	/**
	 * 获取今日日期
	 */
	private static String todayKey() {
		Calendar cal = Calendar.getInstance();
		int year = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH) + 1;
		int day = cal.get(Calendar.DATE);
		// Month is made 1-based and nothing is zero-padded, so month index 2 and day 5 give
		// year-3-5; only a file named exactly so is kept.
		return String.format("%d-%d-%d", year, month, day);
	}

	/**
	 * 清除离今天日期时间的记录，只保存当日的记录,同时清理文件夹里的文件
	 */
	public static void cleanStaleRecords(Context ctx) {
		File internal = ctx.getFilesDir();
		File dir = new File(internal, "umeng");
		String curDay = todayKey();
		File[] files = dir.listFiles();
		if (files != null && files.length != 0) {
			if (Log2.debug) {
				Log2.debug("文件数:" + files.length);
			}
			for (File f : files) {
				if (!f.getName().equals(curDay)) {
					int count = readDailyCount(f);
					if (Log2.debug) {
						Log2.debug("每日新增数据:" + count);
					}
					f.delete();
					String addKey = ctx.getPackageName();
					// 同时将每天新增数据上传到友盟
					if (count != 0) {
						// Count and package name are joined by an underscore, so 5 records in
						// package p send 5_p.
						com.umeng.analytics.MobclickAgent.onEvent(ctx, "record_daily_add", count + "_"
								+ addKey);
					}
				}
			}
		}
	}

	/**
	 * 开启一个工作线程
	 */
	public static void runInBackground(Context ctx) {
		Thread t = new Thread(new CleanTask(ctx));
		t.start();
	}
}
