/*
 * Turns chart and time values into display text: colored stem and branch spans, percentages, clock
 * times, solar and lunar date strings, a UTF-8 stream read into a string, and pillar characters
 * stacked into two rows. The span builders map a stem or branch index to an element index, using
 * tables with the same values as CyclicalIndexUtil's. That element index then picks a color and,
 * if asked, a small icon drawable. The lunar date strings join Lunar's static string helpers with
 * single spaces. No method keeps state between calls.
 */
package oms.mmc.app.eightcharacters.analysis;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.NumberFormat;
import java.util.Calendar;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.numerology.CalendarConverter;
import oms.mmc.numerology.Lunar;
import oms.mmc.util.Log2;

public class DateTextFormatter {
	
	// 根据天干索引获得对应的元素索引
	private static final int[] ganElementIndex = { 1, 1, 3, 3, 4, 4, 0, 0, 2, 2 };
	
	// 根据地支索引获得对应的元素索引
	private static final int[] zhiElementIndex = { 2, 4, 1, 1, 4, 3, 3, 4, 0, 0, 4, 2 };
	
	// 五行小元素
	private static final int[] elementIconResIds = {
		R.drawable.eightcharacters_gold_small,
		R.drawable.eightcharacters_wood_small,
		R.drawable.eightcharacters_water_small,
		R.drawable.eightcharacters_fire_small,
		R.drawable.eightcharacters_earth_small
	};
	
	// 元素色彩索引
	private static final int[] elementColorResIds = {
		R.color.eightcharacters_color_gold,
		R.color.eightcharacters_color_wood,
		R.color.eightcharacters_color_water,
		R.color.eightcharacters_color_fire,
		R.color.eightcharacters_color_earth
	};
	
	/**
	 * 根据天干索引得到对应的变色字符串
	 */
	public static SpannableString getTianGanSpan(Context ctx, int index, boolean flag) {
		String host = Lunar.getTianGanString(ctx, index);
		
		SpannableString span;
		// index must be 0 to 9, because ganElementIndex has ten entries.
		int elementIndex = ganElementIndex[index];
		
		if (flag) {
			// The trailing space is a placeholder that the ImageSpan draws over with the element
			// icon. The color covers only the stem text, and the icon sits at position
			// host.length().
			span = new SpannableString(host + " ");
			int elementColorResId = elementColorResIds[elementIndex];
			int elementIconResId = elementIconResIds[elementIndex];
			
			int color = ctx.getResources().getColor(elementColorResId);
			span.setSpan(new ForegroundColorSpan(color), 0, host.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			span.setSpan(new ImageSpan(ctx, elementIconResId), host.length(), host.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		} else {
			span = new SpannableString(host);
			int elementColorResId = elementColorResIds[elementIndex];
			int color = ctx.getResources().getColor(elementColorResId);
			span.setSpan(new ForegroundColorSpan(color), 0, host.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		
		return span;
	}
	
	/** 计算百分比，保留两位小数 */
	public static String formatPercent(double up, double down) {
		NumberFormat percentFormat = NumberFormat.getPercentInstance();
		percentFormat.setMinimumFractionDigits(2);
		// up / down is a double division, so a zero down gives Infinity or NaN instead of
		// throwing.
		String percent = percentFormat.format(up / down);
		
		// The second character is tested, so a single digit before the point gets a leading zero:
		// 0.05 formats as "5.00%" and is returned as "05.00%". Only a '.' separator is recognised,
		// so in locales that use a comma the text is returned unchanged.
		char firstChar = percent.charAt(1);
		
		if (String.valueOf(firstChar).equals(".")) {
			return "0" + percent;
		}
		
		return percent;
	}

	/** 返回时间，格式如 12:34 */
	public static String formatTime(int hour, int minute) {
		StringBuilder scribe = new StringBuilder();
		
		// Each part is zero-padded to at least two digits; for example, hour 9 and minute 5 give
		// "09:05".
		if (hour < 10) {
			scribe.append("0").append(hour).append(":");
		} else {
			scribe.append(hour).append(":");
		}
		
		if (minute < 10) {
			scribe.append("0").append(minute);
		} else {
			scribe.append(minute);
		}
		
		return scribe.toString();
	}

	/** 返回日期与的时辰，格式如 2000年 3月1 日 12时 */
	public static String formatChineseDateTime(Context ctx, long timeInMillis) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(timeInMillis);
		
		int year 	= calendar.get(Calendar.YEAR);
		// Calendar.MONTH counts from zero, so 1 is added to give 1 to 12.
		int month 	= calendar.get(Calendar.MONTH) + 1;
		int day		= calendar.get(Calendar.DAY_OF_MONTH);
		int hour	= calendar.get(Calendar.HOUR_OF_DAY);

		// The unit words from resources are concatenated into the format string itself, so a '%'
		// inside them would be read as a format directive.
		return String.format("%d" + ctx.getString(R.string.oms_mmc_year) + "%d" + ctx.getString(R.string.oms_mmc_month) + "%d" + ctx.getString(R.string.oms_mmc_day) + "%d" + ctx.getString(R.string.oms_mmc_hour), year, month, day, hour);
	}

	/** 返回农历的日期时辰 */
	public static String formatLunarDate(Context ctx, Lunar lunar, int timeIndex) {
		// The year suffix here is a literal 年, whereas getLunarDateTime takes it from the
		// oms_mmc_year resource.
		String lunarYear = Lunar.getLunarYearString(ctx, lunar) + "年";
		String lunarMonth = Lunar.getLunarMonthString(ctx, lunar);
		String lunarDay = Lunar.getLunarDayString(ctx, lunar);
		// timeIndex goes straight to Lunar, so callers must already have the hour index.
		String lunarTime = Lunar.getLunarTimeString(ctx, timeIndex, true);
		
		String format = "%s %s %s %s";
		return String.format(format, lunarYear, lunarMonth, lunarDay, lunarTime);
	}

	/** 将输入流转为字符串 */
	public static String readStreamToString(InputStream stream) {
		String encode = "utf-8";
		try {
			// Lines are read as UTF-8, and "\n" is appended after each line, including the last.
			// Line endings therefore become "\n", and text without a final newline gains one.
			InputStreamReader inputStream = new InputStreamReader(stream, encode);
			BufferedReader bf = new BufferedReader(inputStream);
			
			String line;
			StringBuffer buffer = new StringBuffer("");
			while ((line = bf.readLine()) != null) {
				buffer.append(line);
				buffer.append("\n");
			}

			return buffer.toString();
		} catch (Exception e) {
			e.printStackTrace();
			Log2.logError(e.getMessage());
		}
		
		return null;
	}

	/**
	 * 返回以 "\n" 将八字分割开来的字符串
	 */
	public static String formatVerticalText(String str) {
		String result = "";
		
		// Characters at even positions form the first row and those at odd positions the second;
		// "ABCD" becomes "AC\nBD". Lengths other than 2, 4 or 6 give the empty string.
		char[] chars = str.toCharArray();
		if (str.length() == 6) {// 三柱
			result = "" + chars[0] + chars[2] + chars[4];
			result += "\n";
			result += "" + chars[1] + chars[3] + chars[5];
		} else if (str.length() == 4) {// 两柱
			result = "" + chars[0] + chars[2];
			result += "\n";
			result += "" + chars[1] + chars[3];
		} else if (str.length() == 2) {// 单柱
			result = chars[0] + "\n" + chars[1];
		}
		
		return result;
	}

	/**
	 * 根据地支索引得到对应的变色字符串
	 */
	public static SpannableString getDiZhiSpan(Context ctx, int index, boolean flag) {
		String host = Lunar.getDiZhiString(ctx, index);
		
		SpannableString span;
		int elementIndex = zhiElementIndex[index];
		
		if (flag) // 带上小元素符号
		{
			span = new SpannableString(host + " ");
			int elementColorResId = elementColorResIds[elementIndex];
			int elementIconResId = elementIconResIds[elementIndex];
			
			int color = ctx.getResources().getColor(elementColorResId);
			// Unlike getTianGanSpan, here the color covers the whole text, including the
			// placeholder that the icon then covers.
			span.setSpan(new ForegroundColorSpan(color), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			span.setSpan(new ImageSpan(ctx, elementIconResId), host.length(), host.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		} else { // 不带小元素符号
			span = new SpannableString(host);
			int elementColorResId = elementColorResIds[elementIndex];
			
			int color = ctx.getResources().getColor(elementColorResId);
			span.setSpan(new ForegroundColorSpan(color), 0, host.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		
		return span;
	}

	/** 获取农历表示的时间 */
	public static String getLunarDateTime(Context ctx, long time) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(time);
		Lunar lunar = CalendarConverter.toLunar(calendar);
		
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		// Odd hours are rounded up before halving, so hours 1 and 2 both give index 1, hour 0
		// gives 0, and hour 23 gives 12.
		if (hour % 2 != 0) {
			hour += 1;
		}
		
		int timeIndex = hour / 2;
		
		String lunarYear = Lunar.getLunarYearString(ctx, lunar) + ctx.getString(R.string.oms_mmc_year);
		String lunarMonth = Lunar.getLunarMonthString(ctx, lunar);
		String lunarDay = Lunar.getLunarDayString(ctx, lunar);
		String lunarTime = Lunar.getLunarTimeString(ctx, timeIndex, true);
		
		String format = "%s %s %s %s";
		return String.format(format, lunarYear, lunarMonth, lunarDay, lunarTime);
	}

	/** 返回阳历日期与的时辰，格式如 2000年 3月1 日 12时 */
	public static String formatChineseDateTimeAlt(Context ctx, long timeInMillis) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(timeInMillis);
		
		int year 	= calendar.get(Calendar.YEAR);
		int month 	= calendar.get(Calendar.MONTH) + 1;
		int day 	= calendar.get(Calendar.DAY_OF_MONTH);
		int hour	= calendar.get(Calendar.HOUR_OF_DAY);
		
		// Produces the same output as formatChineseDateTime: year, month, day and hour of day,
		// each followed by its resource unit word.
		return String.format("%d" + ctx.getString(R.string.oms_mmc_year) + "%d" + ctx.getString(R.string.oms_mmc_month) + "%d" + ctx.getString(R.string.oms_mmc_day) + "%d" + ctx.getString(R.string.oms_mmc_hour), year, month, day, hour);
	}
}
