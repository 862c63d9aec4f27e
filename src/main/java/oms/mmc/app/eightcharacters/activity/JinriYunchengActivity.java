/*
 * Shows today's fortune for a person: the one in the "key_person_id" intent extra, or else the
 * default person. Date, stem-branch, direction and yi/ji fields come from DailyFortune for today
 * alone. Colour, number, item, score and short comment also use the person's birth Lunar date. An
 * advice text is picked once per calendar day and kept in shared preferences, and a grid lists the
 * day's twelve two-hour periods. onCreate settles mIndex before findViews and refreshContent,
 * because refreshContent reads mKaiyunTexts[mIndex].
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.analysis.AppPreferences;
import oms.mmc.app.eightcharacters.analysis.DailyFortune;
import oms.mmc.numerology.CalendarConverter;
import oms.mmc.numerology.Lunar;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonProvider;
import oms.mmc.util.Log2;
import oms.mmc.util.RandomUtils;

public class JinriYunchengActivity extends BaseMMCSlidingActivity {
	private TextView mDateTextView;//日期
	private TextView mLunarDateTextView;//农历日期
	private TextView mGanzhiTextView;//干支
	private TextView mZhengchongTextView;//冲
	private TextView mCaiweiTextView;//财位
	private TextView mTaohuaWeiTextView;//桃花位
	private TextView mJixiangSeTextView;//吉祥色
	private TextView mXingyuShuTextView;//幸运号
	private TextView mYiTextView;//宜
	private TextView mJiTextView;//忌
	private TextView mKaiyunShiwuTextView;//开运事物
	private TextView mYunshiDuanpingTextView;//运势短评
	private TextView mYunshiDefenTextView;//运势得分
	private TextView mShichenJixiongTextView;//时辰吉凶
	private TextView mKaiyunMethodTextView;
	private GridView mShichenJixiongGridView;//时辰吉凶列表
	private Button mShareButton;//分享按钮
	
	/**
	 * Loaded in onCreate. refreshContent indexes it with mIndex, so the array needs at least one
	 * entry.
	 */
	private String[] mKaiyunTexts;
	/**
	 * Index of today's advice text. onCreate always sets it from the "DATE_INDEX" preference,
	 * which defaults to 0.
	 */
	private int mIndex = 0;

	/**
	 * Wraps the whole text in a white foreground span and a red background span. An empty input
	 * gets zero-length spans.
	 */
	private Spannable redHighlight(CharSequence str) {
        Spannable spannable = new SpannableString(str);
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.eightcharacters_color_yunshi_text_white)),
        		0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new BackgroundColorSpan(getResources().getColor(R.color.eightcharacters_yunshi_red)),
        		0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

	/**
	 * Same as redHighlight, but with a gray background.
	 */
	private Spannable grayHighlight(CharSequence str) {
        Spannable spannable = new SpannableString(str);
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.eightcharacters_color_yunshi_text_white)),
        		0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new BackgroundColorSpan(getResources().getColor(R.color.eightcharacters_yunshi_gray)),
        		0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

	private void findViews() {
		mDateTextView = (TextView) findViewById(R.id.riqi_textView_jinri_yuncheng);
		mLunarDateTextView = (TextView) findViewById(R.id.nongli_textView_jinri_yuncheng);
		mGanzhiTextView = (TextView) findViewById(R.id.ganzhi_textView_jinri_yuncheng);
		mZhengchongTextView = (TextView) findViewById(R.id.zhengchong_textView_jinri_yuncheng);
		mCaiweiTextView = (TextView) findViewById(R.id.caiwei_textView_jinri_yuncheng);
		mTaohuaWeiTextView = (TextView) findViewById(R.id.taohua_wei_textView_jinri_yuncheng);
		mJixiangSeTextView = (TextView) findViewById(R.id.jixiang_se_textView_jinri_yuncheng);
		mXingyuShuTextView = (TextView) findViewById(R.id.xingyu_shu_textView_jinri_yuncheng);
		mYiTextView = (TextView) findViewById(R.id.yi_textView_jinri_yuncheng);
		mJiTextView = (TextView) findViewById(R.id.ji_textView_jinri_yuncheng);
		mKaiyunShiwuTextView = (TextView) findViewById(R.id.kaiyun_shiwu_textView_jinri_yuncheng);
		mYunshiDuanpingTextView = (TextView) findViewById(R.id.yunshi_duanping_textView_jinri_yuncheng);
		mYunshiDefenTextView = (TextView) findViewById(R.id.yunshi_defen_textView_jinri_yuncheng);
		mShichenJixiongTextView = (TextView) findViewById(R.id.shichen_jixiong_textView_jinri_yuncheng);
		mKaiyunMethodTextView = (TextView) findViewById(R.id.eightcharacters_kaiyun_fangfa);
		mShichenJixiongGridView = (GridView) findViewById(R.id.shichen_jixiong_gridView_jinri_yuncheng);
		//分享按钮
		mShareButton = (Button) findViewById(R.id.yunshi_share_button_jinri_yuncheng);
		// The share listener is wired here, once, rather than on each refresh.
		mShareButton.setOnClickListener(new JinriYunchengShareListener(this));
	}

	private void refreshContent() {
		// An explicit person id from the intent takes precedence over the default person.
		String defaultPersonId = getIntent().hasExtra("key_person_id") ? getIntent().getStringExtra("key_person_id") : AppPreferences.getDefaultPersonId(getContext());
		PersonMap user = PersonProvider.queryPerson(getContext(), defaultPersonId);
		// The birth millis become a Calendar in the default time zone, which is then turned into
		// the Lunar date passed to the person-based lines.
		long birthDate = user.getDateTime();
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(birthDate);
		Lunar lunar = CalendarConverter.toLunar(cal);
		
		String string = mKaiyunTexts[mIndex];
		mKaiyunMethodTextView.setText(string);
		//日期
		mDateTextView.setText(DailyFortune.getTodayDate(this));
		//农历日期
		mLunarDateTextView.setText(DailyFortune.getLunarDateText(this));
		//干支
		mGanzhiTextView.setText(DailyFortune.getBaziText(this));
		//冲
		mZhengchongTextView.setText(DailyFortune.getZodiacHourText(this));
		//财位
		mCaiweiTextView.setText(DailyFortune.getWealthDirection(this));
		// 桃花位
		mTaohuaWeiTextView.setText(DailyFortune.getHappinessDirection(this));
		// 吉祥色
		mJixiangSeTextView.setText(DailyFortune.getFortuneLine2(this, lunar));
		// 幸运号
		mXingyuShuTextView.setText(DailyFortune.getFortuneLine3(this, lunar));
		// 开运事物
		mKaiyunShiwuTextView.setText(DailyFortune.getFortuneLine4(this, lunar));

		// Index 0 holds the yi text and index 1 the ji text.
		String[] yiji = DailyFortune.getYiJiPair(this);
		// 宜
		mYiTextView.setText(yiji[0]);
		// 忌
		mJiTextView.setText(yiji[1]);
		
		// Builds a legend such as "（lucky unlucky）": the lucky label on red, a space, then the
		// unlucky label on gray.
		SpannableStringBuilder builder = new SpannableStringBuilder();
		//时辰吉凶
		builder.append("（");
		builder.append(redHighlight(getString(R.string.eightcharacters_jishi_yunshi)));
		builder.append(" ");
		builder.append(grayHighlight(getString(R.string.eightcharacters_xiongshi_yunshi)));
		builder.append("）");
		mShichenJixiongTextView.setText(builder);
		
		setupShichenGrid();
		
		//运势得分
		mYunshiDefenTextView.setText(DailyFortune.getDailyScore(this, lunar)+"");
		//运势短评
		mYunshiDuanpingTextView.setText(DailyFortune.getDuanping(this, lunar));
		// Lets clickable spans in the short comment respond to taps.
		mYunshiDuanpingTextView.setMovementMethod(LinkMovementMethod.getInstance());
	}
	
	/**
	 * Builds twelve entries for today's even hours 0, 2, …, 22, one for each two-hour period, and
	 * binds them to the grid.
	 */
	private void setupShichenGrid() {
		List<Map<String, Object>> listItemData = new ArrayList<Map<String,Object>>();
		Calendar calendar = Calendar.getInstance();
		// Minutes, seconds and milliseconds are zeroed so that each conversion uses the exact even
		// hour, not the current minute.
		calendar.set(Calendar.MINUTE, 0);//分钟设置为0：00
		calendar.set(Calendar.SECOND, 0);//秒设置为0：00
		calendar.set(Calendar.MILLISECOND, 0);//毫秒设置为0：00
		Lunar hourLunar = null;
		int counter = 12;
		for (int i = 0; i < counter; i++) {
			calendar.set(Calendar.HOUR_OF_DAY, i * 2);//12个时辰
			hourLunar = CalendarConverter.toLunar(calendar);
			Map<String, Object> subMap = new HashMap<String, Object>();
			// The stem-branch label comes from the cyclical time of that hour's Lunar value.
			subMap.put("ganZhi", Lunar.getCyclicalString(getContext(), hourLunar.getCyclicalTime()));
			// The range is centred on hour 2*i. For i = 0 it is "23-1" ((−1+24)%24 = 23, 1%24 =
			// 1), for i = 5 it is "9-11", and for i = 11 it is "21-23".
			subMap.put("shiChen", ((2 * i - 1 + 24) % 24) + "-" + ((2 * i + 1) % 24));
			Integer jixiong = DailyFortune.getMonthFlag(i);
			subMap.put("jiXiong", jixiong);
			listItemData.add(subMap);
		}
		Calendar cal = Calendar.getInstance();
		// The current period index is stored as the grid's tag. Hour 23 gives 24%24/2 = 0 and hour
		// 0 gives 1/2 = 0, which matches the "23-1" entry; hour 13 gives 14/2 = 7, which matches
		// "13-15".
		mShichenJixiongGridView.setTag((cal.get(Calendar.HOUR_OF_DAY) + 1) % 24 / 2);
		// The key array and the view id array are paired by position: ganZhi, then shiChen, then
		// jiXiong.
		JinriYunchengAdapter adapter = new JinriYunchengAdapter(this,
				getContext(), listItemData,
				R.layout.eightcharacters_shichen_jixiong_item, new String[] {
				"ganZhi", "shiChen", "jiXiong" }, new int[] {
				R.id.ganzhi_textView_jichen_item,
				R.id.time_textView_jichen_item,
				R.id.jixiong_textView_jichen_item });
		mShichenJixiongGridView.setAdapter(adapter);
	}

	@Override
	protected void setupTopTitle(TextView contentView) {
		super.setupTopTitle(contentView);
		contentView.setText(R.string.eightcharacters_jinri_yuncheng);
	}

	@Override
	protected void setupTopRightButton(final Button syncHoroscopeBtn) {
		super.setupTopRightButton(syncHoroscopeBtn);
		// The top-right button gets an alarm image and opens the reminder listener.
		syncHoroscopeBtn.setBackgroundResource(R.drawable.eightcharacters_btn_alarm);
		syncHoroscopeBtn.setOnClickListener(new JinriYunchengTixingListener(this));
	}
	
	@Override
	public void refreshMenu() {
		super.refreshMenu();
		Log2.log((Object) "info", "JinriYunchengActivity.updatePersonInfo()---改变八字");
		refreshContent();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setDrawContentView(getLayoutInflater().inflate(R.layout.eightcharacters_jinri_yuncheng_activity_layout, null));

		mKaiyunTexts = getResources().getStringArray(R.array.eightcharacter_bazi_day_kaiyun);
		final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());
		Calendar cal = Calendar.getInstance();
		int year = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH);
		int day = cal.get(Calendar.DAY_OF_MONTH);

		// "DATAE" stores the last day seen as year#month#day. The month is Calendar's zero-based
		// value, and only equality matters.
		String sRemark = sp.getString("DATAE", null);
		String sTime = year + "#" + month + "#" + day;
		// On the very first run only the day is stored. No "DATE_INDEX" exists yet, so the read
		// below gives 0.
		if (sRemark == null) {
			sp.edit().putString("DATAE", sTime).commit();
		} else {
			// On a new day a random index is picked and saved with the day. On the same day
			// nothing changes, so the same advice text is shown all day.
			if (!sRemark.equals(sTime)) {
				mIndex = RandomUtils.nextInt(mKaiyunTexts.length);
				// 记下今天的日期，同一天内保持同一条开运方法
				sp.edit().putInt("DATE_INDEX", mIndex).putString("DATAE", sTime).commit();
			}
		}
		// The index is always read back from preferences. On the same day this restores the stored
		// index rather than keeping the field's initial 0.
		mIndex = sp.getInt("DATE_INDEX", 0);
		
		com.umeng.analytics.MobclickAgent.onEvent(getContext(), "今日运程");

		// The views must exist and mIndex must be set before refreshContent runs.
		findViews();
		refreshContent();
	}

}
