/*
 * Builds today's fortune content: a person's daily score and short verdict, fortune text lines,
 * wealth and happiness directions, the do/avoid pair, and date and sexagenary strings. Nearly
 * every helper reads Calendar.getInstance() again, so each public call works from the moment it
 * runs, and the only shared state is the static tables. getBaziPillars supplies today's
 * getTianGanIndex and getDiZhiIndex values to the direction, fortune-line and month-flag paths.
 * getDailyScore combines the person's CareerProfile favorable id with shiShenTable and
 * yunShiScores, and getDuanping maps that score through scoreThresholds.
 */
package oms.mmc.app.eightcharacters.analysis;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.Calendar;
import java.util.GregorianCalendar;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.numerology.CalendarConverter;
import oms.mmc.numerology.Lunar;
import oms.mmc.span.TagSpanFormatter;
import oms.mmc.util.Log2;

public class DailyFortune {
	/**
	 * Day zero for getMonthBranch's day count; that method also subtracts (year - 1901) * 12
	 * months, so it depends on this date being in 1901.
	 */
	public static final Calendar baseDate = new GregorianCalendar(1901, 0, 1); 
	// 0-9计数的数组
	private static final int[] digits = new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9 }; 
	/** 运势的分数界定 --- 用于确定信息 */
	private static final int[] scoreThresholds = new int[] { 95, 90, 85, 80, 75, 70, 55, 50 }; 
	/** 月份(地支顺序)飞星 */
	private static final int[] monthFlags = new int[] { 0, 0, 1, 1, 0, 0, 1, 0, 1, 1, 0, 1 };

	/**
	 * 地支距离，即“月份飞星推算”
	 * @param relativePosition 地支的相对位置(0:子,1:丑,2:寅,3:卯,4:辰,5:巳,6:午,7:未,8:申,9:酉,10:戌,11:亥)
	 * @return 0,0,1,1,0,0,1,0,1,1,0,1
	 */
	public static int getMonthFlag(int relativePosition) {
		// The position is measured against today's day branch, so the same argument can give a
		// different flag on another day.
		int index = getYearBranchOffset(relativePosition);
		return monthFlags[index];
	}

	/**
	 * 计算基于六十甲子的阶段值
	 */
	private static int getSexagenaryOffset(int day, int current) {
		int diff = day - current;
		// Integer division truncates. Day 7 with current 3 gives difference 4 and 2 * 10 + 7 = 27;
		// day 3 with current 7 gives negated difference 4 and (6 - 2) * 10 + 3 = 43.
		return (diff >= 0) ? ((diff / 2) * 10 + day) : (6 - -diff / 2) * 10 + day;
	}

	/**
	 * 获取相应的方位
	 */
	private static int getDirectionIndex(int day, int current, int index) {
		int offset = getSexagenaryOffset(day, current);
		int[] mask = new int[] { 0, 6, 3 };
		// The mask is chosen by the solar-term id 0 to 2; for example, offset 43 with id 1 gives
		// (43 + 6) % 9 = 4.
		return (offset + mask[index]) % 9;
	}

	/**
	 * 月支(公历)
	 * */
	private static int getMonthBranch(Calendar calendar) {
		// Year, month and day are copied into locals before the normalize call, so changes that
		// call makes to calendar do not reach them.
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH);
	
		CalendarConverter.normalize(calendar);
		
		// 距离1901.1.1的天数 - 相应的月数目
		int duration = (int) CalendarConverter.daysBetween(baseDate, calendar) - (year - 1901) * 12 - month;
		// 到达节气则减一
		if (day >= Lunar.getSolarTermDay(year, month * 2)) {
			duration--;
		}
		// Adding 3 and then 11 shifts duration by 2 around the cycle: duration 10 gives index 1
		// and result 0, and duration 9 gives index 0 and result 11. getYiJiPair reads the result
		// as a pair index.
		int index = (duration + 3) % 12;
		return (index + 11) % 12; // 0 为建，排在宜忌表末尾
	}

	/**
	 * 获取今天日期   
	* @return 今天的字符串
	* */
	public static String getTodayDate(Context context) {
		Calendar today = Calendar.getInstance();
		int year = today.get(Calendar.YEAR);
		int month = today.get(Calendar.MONTH) + 1;
		int day = today.get(Calendar.DATE);
		// 获取今天是星期几，在数组中是相应的下标
		int dayOfWeek = today.get(Calendar.DAY_OF_WEEK)-1;
		// The unit strings become part of the format pattern, so a % inside them would be read as
		// a format specifier.
		String date = String.format("%d"+context.getString(R.string.oms_mmc_year)+"%d"+context.getString(R.string.oms_mmc_month)+"%d"+context.getString(R.string.oms_mmc_day)+" "+ context.getResources().getStringArray(R.array.eightcharacters_day_of_week)[dayOfWeek],
				year,month,day);
		return date;
	}
	
	 
	/**
	 * Returns one of nine direction names; getWealthDirection passes type 7 and
	 * getHappinessDirection passes 8. Solar-term ids 0 to 2 use type minus index and ids 3 to 5
	 * use index minus type. Adding 9 before the final % 9 keeps the index non-negative; for
	 * example, id 1, index 4 and type 7 give (7 - 4 + 9) % 9 = 3.
	 */
	private static String getDirectionText(Context context, int type) {
		String[] strings = context.getResources().getStringArray(R.array.eightcharacters_yunshi_fangwei);
		int[][] daruns = getBaziPillars();
		int id = getSolarTermIndex();
		int index;
		if (id < 3) {
			index = getDirectionIndex(daruns[0][2], daruns[1][2], id);
		} else {
			index = getDirectionIndexFor(daruns[0][2], daruns[1][2], id);
		}
	
		if (id < 3) {
			index = type - index;
		} else {
			index = index - type;
		}
	
		index += 9;
		return strings[index % 9];
	}
	
	/**
	 * 今日运势3
	 */
	public static String getFortuneLine3(Context context, Lunar lunar) {
		// Each getFortuneLine2 to getFortuneLine4 call rebuilds the whole list and takes field 1,
		// 2 or 3, because field 0 holds the match key.
		String[] des = getFortuneLines(context, lunar);
		return des[2];
	}

	private static Lunar getTodayLunar() {
		Calendar currentDate = Calendar.getInstance();
		return CalendarConverter.toLunar(currentDate);
	}

	// 年支偏移
	private static int getYearBranchOffset(int yearBranch) {
		int[][] daruns = getBaziPillars();
		int yearBranchOffset = getBranchOffset(daruns[1][2], yearBranch);
		return yearBranchOffset;
	}

	// 获取yearZhiId在baseId的下标
	private static int getBranchOffset(int baseDiZhi, int yearDiZhi) {
		// The base is rotated by 10 and doubled before it is subtracted, and adding 24 keeps the
		// sum non-negative for yearDiZhi of -2 or more. For example, base 0 becomes 10, and
		// yearDiZhi 3 gives (3 - 20 + 24) % 12 = 7.
		baseDiZhi = (baseDiZhi + 10) % 12;
		yearDiZhi = yearDiZhi - baseDiZhi * 2;
		yearDiZhi = (yearDiZhi + 2 * 12) % 12;
		return yearDiZhi;
	}

	/**
	 * 获取方位下标（节气序号为3-5时）
	 */
	private static int getDirectionIndexFor(int day, int current, int index) {
		int offset = getSexagenaryOffset(day, current);
	
		int[] mask = new int[] { 3, 6, 0 };
	
		// This path is reached only for ids 3 to 5, hence the index - 3. Java's % keeps the sign,
		// so an offset larger than 59 plus the mask gives a negative value, which the added 9 in
		// getDirectionText absorbs.
		return (mask[index - 3] + 59 - offset) % 9;
	}

	/*********************************** 时空信息 **********************************/
	/**
	 * 时间农历信息
	 */
	public static String getLunarDateText(Context context) {
		Lunar lunar = CalendarConverter.toLunar(Calendar.getInstance());
		return Lunar.getLunarDateString(context, lunar);
	}

	/**
	 * 今日运势2
	 */
	public static String getFortuneLine2(Context context, Lunar lunar) {
		String[] des = getFortuneLines(context, lunar);
		return des[1];
	}

	// 生肖 时辰 生肖动物 时空信息
	public static String getZodiacHourText(Context context) {
		Lunar lunar = getTodayLunar();
		// The cyclical day's remainder mod 12 is moved six places; for example, cyclical day 25
		// gives (1 + 6) % 12 = 7, which selects both the branch name and the animal.
		int diShiId = (lunar.getCyclicalDay() % 12 + 6) % 12;
		String text = context.getResources().getStringArray(R.array.oms_mmc_di_zhi)[diShiId];
	
		return text + Lunar.getAnimal(context, diShiId);
	}

	public static String getBaziText(Context context) {
		Lunar lunar = getTodayLunar();

		String year = context.getString(R.string.oms_mmc_year);
		String month = context.getString(R.string.oms_mmc_month);
		String day = context.getString(R.string.oms_mmc_day);

		String cyclicalYear = Lunar.getCyclicalString(context,lunar.getCyclicalYear());
		String cyclicalMonth = Lunar.getCyclicalString(context,lunar.getCyclicalMonth());
		String cyclicalDay = Lunar.getCyclicalString(context,lunar.getCyclicalDay());
	
		return String.format("%s"+year+" %s"+month+" %s"+day+" ", cyclicalYear, cyclicalMonth, cyclicalDay);
	}
	
	/**
	 * 今日运势4
	 */
	public static String getFortuneLine4(Context context, Lunar lunar) {
		String[] des = getFortuneLines(context, lunar);
		return des[3];
	}
	
	/**
	 * 获取每日的，综合分数
	 */
	public static int getDailyScore(Context context, Lunar lunar) {
		// 用户的五行代号
		int personWuxingId = getPairingIndexOf(context, lunar);   
		int[][] daruns = getBaziPillars(); 
		// 获取当天的日干  
		int todayGanId = Lunar.getTianGanIndex(getTodayLunar().getCyclicalDay());
		// 命主的日干
		int riGanId = Lunar.getTianGanIndex(lunar.getCyclicalDay());   
	
		int id2 = 3; // 喜用神的五行
	
		// Favorable ids 0 to 4 become 3, 0, 4, 1 and 2 in that order; any other value becomes 0.
		switch (personWuxingId) {
		case 0:  
			id2 = 3;
			break;
		case 1:
			id2 = 0;
			break;
		case 2:
			id2 = 4;
			break;
		case 3:
			id2 = 1;
			break;
		case 4:
			id2 = 2;
			break;
		default:
			id2 = 0;
			break;
		}
		Log2.info("今日运势喜用神：" + id2);
	
		// 算出喜用神id
		int xiyongId =  id2 * 2 + riGanId % 2; 
	
		// xiyongId picks whichever of id2 * 2 and id2 * 2 + 1 has the same parity as the person's
		// day stem; for example, id2 4 with riGanId 7 gives 9. Both lookups use the person's day
		// stem as the row, and their results index yunShiScores.
		int shishenId = shiShenTable[riGanId][xiyongId];
		int shishenId2 = shiShenTable[riGanId][todayGanId];
	
		// 确定得出的运势分数
		int fen = yunShiScores[shishenId][shishenId2];
		
		Log2.info(" xiYongGan:" + xiyongId + " userShiShenId " + shishenId + " todayShiShenId" + shishenId2 +" yunShiFenShu" + fen);
		// 加上一点修正值
		// 获取今天的农历日，加上一个小的修正(一个月里不同日的修正)
		int riId = CalendarConverter.toLunar(Calendar.getInstance()).getLunarDay();
		// Table scores range from 50 to 98 and the lunar-day remainder adds 0 to 4. For example,
		// 85 on lunar day 13 gives 88, while 98 on day 19 gives 102 and is capped at 100.
		int finalScore = fen + riId % 5;
	
		if (finalScore > 100) {
			finalScore = 100;
		}
		return finalScore;
	}
	
	private static int getPairingIndexOf(Context context, Lunar lunar) {
		return new CareerProfile(lunar, context).getFavorableId();
	}
 
	/**
	 * 方向 7号，8号
	 */
	public static String getWealthDirection(Context context) {
		return getDirectionText(context, 7);
	}

	public static String getHappinessDirection(Context context) {
		return getDirectionText(context, 8);
	}
	

	/**  
	 * 宜忌
	 */
	public static String[] getYiJiPair(Context context) {
		String[] text = new String[2];
		Resources resources = context.getResources();

		Calendar today = Calendar.getInstance();
		// 获取农历日
		Lunar lunar = CalendarConverter.toLunar(today);
		int dayBranch = Lunar.getDiZhiIndex(lunar.getCyclicalDay());
		int yearBranch = Lunar.getDiZhiIndex(lunar.getCyclicalYear());

		// The branch six places away on the 12-step cycle: day branch 2 pairs with 8, and 9 pairs
		// with 3.
		int poisonBrach = dayBranch >= 6 ? (dayBranch - 6) : (dayBranch + 6);
		Log2.debug("Bazi", "rizhi:" + dayBranch + " nianzhi:" + yearBranch+ " chongzhi:" + poisonBrach);
		if (yearBranch == poisonBrach) {  
			// 岁破
			text[0] = resources.getString(R.string.eightcharacters_rizhisuibo);
			text[1] = resources.getString(R.string.eightcharacters_dashibuyi);
		} else {  
			// 今日 宜忌事项
			// 得到月份的id，获取当时的阳历
			int index = getMonthBranch(today);
			Log2.info("jianchu id :" + index); 
			// The 0 to 11 index selects a pair at index * 2 and index * 2 + 1, so the array needs
			// 24 entries. today is converted to lunar before getMonthBranch passes it to
			// CalendarConverter.normalize.
			text[0] = resources.getStringArray(R.array.eightcharacters_yi_ji_shixiang)[index * 2]; //得到 宜 
			text[1] = resources.getStringArray(R.array.eightcharacters_yi_ji_shixiang)[index * 2 + 1];  
		}

		return text; // 12建除(双数为宜,单数为忌)
	}

	/** 
	 * 今日运势的描述列表
	 */
	private static String[] getFortuneLines(Context context, Lunar lunar) {
		String[] mascot = context.getResources().getStringArray(R.array.eightcharacters_yunshi_mascot);
		String str = null; // 取样组合
		String[] fenxi_texts = null; // 最终的分析结果
		int[][] daruns = getBaziPillars();  
		int currentDay = daruns[0][2];  // 当前的日干

		int personPairingId = getPairingIndexOf(context, lunar); // 命主pairing
		// 取某一个五行组合中的某一个
		for (int i = 0; i < 5; i++) {
			// The mascot array holds five entries per pairing id. The first '#' field is searched
			// for the decimal text of today's day stem index, and the first match wins. If no
			// entry matches, the split of the block's fifth entry is returned.
			str = mascot[personPairingId*5+i];
			fenxi_texts = str.split("#");
			// 看当前的日干是否在数组里面
			if(fenxi_texts[0].contains(currentDay+"")){
				return fenxi_texts;
			}
		}
		return fenxi_texts;
	}

	// 获取喜用神列表：根据八字运势
	private static final int[][] yongShenIds = new int[][] { 
		{ 1, 1, 4, 4, 5, 5, 3, 3, 2, 2 },
		{ 3, 3, 2, 2, 1, 1, 5, 5, 4, 4 } };

	private static final int[] wuxingPairIds = new int[] { 1, 1, 2, 2, 5, 5,4, 4, 3, 3 };
 
	/**
	 * 每日10天干对应的十大运势id
	 */ 
	private static final int[] shiShenIds = new int[] { 2, 2, 1, 1, 4, 4, 5, 5,3, 3 };

	/** 
	 * 日干与天干对应的十神表
	 * */
	static final int[][] shiShenTable = new int[][] { 
		{ 0, 1, 3, 2, 5, 4, 7, 6, 9, 8 }, 
		{ 1, 0, 2, 3, 4, 5, 6, 7, 8, 9 },
		{ 9, 8, 0, 1, 3, 2, 5, 4, 7, 6 }, 
		{ 8, 9, 1, 0, 2, 3, 4, 5, 6, 7 },
		{ 7, 6, 9, 8, 0, 1, 3, 2, 5, 4 }, 
		{ 6, 7, 8, 9, 1, 0, 2, 3, 4, 5 },
		{ 5, 4, 7, 6, 9, 8, 0, 1, 3, 2 }, 
		{ 4, 5, 6, 7, 8, 9, 1, 0, 2, 3 },
		{ 3, 2, 5, 4, 7, 6, 9, 8, 0, 1 }, 
		{ 2, 3, 4, 5, 6, 7, 8, 9, 1, 0 }, };

	/**
	 * 运势的分数表
	 */
	private static int[][] yunShiScores = new int[][] {
		{ 85, 50, 85, 95, 85, 55, 75, 50, 95, 50 }, 
		{ 85, 50, 55, 95, 50, 50, 75, 75, 85, 50 },
		{ 85, 75, 50, 90, 80, 95, 55, 55, 90, 75 }, 
		{ 90, 70, 80, 95, 95, 95, 90, 50, 95, 50 },
		{ 95, 85, 75, 95, 95, 85, 95, 90, 95, 75 }, 
		{ 85, 50, 90, 95, 90, 95, 80, 85, 95, 55 },
		{ 95, 85, 50, 95, 95, 95, 90, 55, 95, 55 }, 
		{ 85, 80, 50, 80, 95, 80, 50, 50, 95, 80 },
		{ 90, 90, 50, 95, 55, 90, 95, 95, 85, 85 }, 
		{ 85, 50, 55, 55, 98, 95, 80, 50, 80, 55 }, 
		};

	/**
	 * 获取公历的节气序号
	 */
	private static int getSolarTermIndex() {
		Calendar target = Calendar.getInstance();
		int year = target.get(Calendar.YEAR);
	
		if (year <= 1900 || year > 2050) {
			return 0;
		}
	
		// Year and term-number pairs run from this year's term 23 down to term 3 in steps of 4,
		// then last year's term 23, so the first entry already passed is the latest one.
		int[][] jieqis = new int[][] { 
		{ year, 23 }, 
		{ year, 19 },  
		{ year, 15 },   
		{ year, 11 },    
		{ year, 7 }, 
		{ year, 3 }, 
		{ year - 1, 23 },
		};
	
		for (int i = 0; i < jieqis.length; i++) {
			long target_millis = Lunar.getSolarTermTimeInMillis(jieqis[i][0],jieqis[i][1]);
			if (target.getTimeInMillis() > target_millis) {
				Calendar day = Calendar.getInstance();
				day.setTimeInMillis(target_millis);
				Lunar l = CalendarConverter.toLunar(day);
				// 获得该节气是第几天（用六十甲子得到）
				int waitDay = 60 - l.getCyclicalDay();
				// 节气的转换时间
				long offset = waitDay * 86400000L;
				long double_target_millis = target_millis + offset;
	
				// The window lasts 60 minus the term day's cyclical value in days, and while now
				// lies inside it id gains 5. For i 0 this gives 6 % 6 = 0 after the window and 11
				// % 6 = 5 inside it, so every result lies in 0 to 5.
				int id = (6 - i);
				if (double_target_millis >= target.getTimeInMillis()) {
					id = (6 - i + 5);
				}
				return id % 6;
			}
		}
		return 0;
	}

	/**
	 * 四柱信息
	 */
	private static int[][] getBaziPillars() {
		Lunar lunar = getTodayLunar();
	
		int[] bazi = new int[] { lunar.getCyclicalYear(),
				lunar.getCyclicalMonth(),
				lunar.getCyclicalDay(),
				lunar.getCyclicalTime() };
	
		// Rebuilt from the current time on each call: row 0 holds getTianGanIndex and row 1 holds
		// getDiZhiIndex of the cyclical year, month, day and hour.
		int[][] daruns = new int[2][4];
	
		for (int i = 0; i < 4; i++) {
			daruns[0][i] = Lunar.getTianGanIndex(bazi[i]);//十天干
			daruns[1][i] = Lunar.getDiZhiIndex(bazi[i]);//十二地支
		}
		return daruns;
	}
	
	/**
	 * 简评
	 */
	public static Spanned getDuanping(Context context,Lunar lunar) {
		int score = getDailyScore(context, lunar);
		String[] texts = context.getResources().getStringArray(R.array.eightcharacters_yunshi_duanping);
	
		for (int i = 0; i < scoreThresholds.length; i++) { //运势打分范围 0,7
			// Given the table minimum of 50 and a non-negative lunar day, every score reaches at
			// least the last threshold. Text 7 goes through TagSpanFormatter, text 6 through
			// Html.fromHtml alone, and texts 0 to 5 are copied into a SpannableStringBuilder.
			if (scoreThresholds[i] <= score) {   
				Spanned des = null;
				if (i == 7) {
					TagSpanFormatter parser = new TagSpanFormatter(context);
					des = parser.format(texts[i]); 
				} else { 
					if (i == 6) {
						des = Html.fromHtml(texts[i]); //展示简要分析 
					} else {  
						SpannableStringBuilder builder = new SpannableStringBuilder();
						des = builder.append(Html.fromHtml(texts[i]));
					}
				}
				return des;
			}
		}
		return null;
	}

}
