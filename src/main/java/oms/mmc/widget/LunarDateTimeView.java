/*
 * A wheel-based picker for a solar or lunar date plus a time slot. Four WheelViews (year, month,
 * day, time) are backed by adapters built in init, and a RadioGroup selects solar (type 0) or
 * lunar (type 1). When the year or month wheel stops scrolling, onWheelSettled routes to setYear
 * or refreshDays. Those recompute the month's day count, rebuild the day list and clamp the
 * selected day. notifyDateSet reads the wheels and builds a display string. For a lunar choice it
 * converts to a solar date through CalendarConverter, then reports the result to the
 * OnDateSetListener. Year positions are always offsets from minYear, so wheel index 0 is 1901.
 */
package oms.mmc.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import java.util.Calendar;

import oms.mmc.R;
import oms.mmc.numerology.CalendarConverter;
import oms.mmc.widget.adapters.ArrayWheelAdapter;
import oms.mmc.widget.adapters.NumericWheelAdapter;

public class LunarDateTimeView extends LinearLayout implements OnWheelScrollListener {

	/*
	 * 1901 ~ 2049
	 */
	static int minYear = 1901;
	/**
	 * Upper year for solar mode; setDateType lowers the year adapter's maximum to maxYear - 1 when
	 * lunar mode is chosen.
	 */
	static int maxYear = 2049;

	private WheelView yearWheel;
	private WheelView monthWheel;
	private WheelView dayWheel;
	private WheelView timeWheel;
	/**
	 * Month entries built from the string arrays in init, numbered 1..n in array order.
	 */
	MonthItem[] solarMonths;
	MonthItem[] lunarMonths;

	private RadioGroup typeGroup;
	private NumericWheelAdapter yearAdapter;
	private MonthAdapter monthAdapter;
	private ArrayWheelAdapter<String> dayAdapter;
	private ArrayWheelAdapter<String> timeAdapter;
	OnDateSetListener dateListener;
	private String[] dayNames;
	private String[] lunarDayNames;
	private String[] timeNames;

	public LunarDateTimeView(Context context) {
		super(context);
		init(context);
	}

	public LunarDateTimeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		// Inflates into this view itself, so every id looked up below resolves among this view's
		// children.
		inflate(context, R.layout.oms_mmc_date_time_layout, this);
		Resources res = context.getResources();
		yearWheel = (WheelView) findViewById(R.id.lunar_date_year);
		monthWheel = (WheelView) findViewById(R.id.lunar_date_month);
		dayWheel = (WheelView) findViewById(R.id.lunar_date_day);
		timeWheel = (WheelView) findViewById(R.id.lunar_date_time);

		View confirmBtn = findViewById(R.id.lunar_date_confirm_btn);
		confirmBtn.setOnClickListener(confirmListener);

		typeGroup = (RadioGroup) findViewById(R.id.lunar_date_radiogroup);
		typeGroup.setOnCheckedChangeListener(checkListener);
		
		String[] tmpMonths = res.getStringArray(R.array.oms_mmc_calendar_month);
		solarMonths = new MonthItem[tmpMonths.length];
		for (int i = 0; i < tmpMonths.length; i++) {
			solarMonths[i] = new MonthItem(this, tmpMonths[i], i+1);
		}
		tmpMonths = res.getStringArray(R.array.oms_mmc_lunar_month);
		lunarMonths = new MonthItem[tmpMonths.length];
		for (int i = 0; i < tmpMonths.length; i++) {
			lunarMonths[i] = new MonthItem(this, tmpMonths[i], i + 1);
		}

		// Solar day labels for 1 through 31, each number followed by the day suffix string;
		// buildDayItems copies a prefix of this array.
		dayNames = new String[31];
		String day = res.getString(R.string.oms_mmc_day);
		for (int i = 1; i <= 31; i++) {
			dayNames[i - 1] = String.valueOf(i) + day;
		}
		lunarDayNames = res.getStringArray(R.array.oms_mmc_lunar_day);
		timeNames = res.getStringArray(R.array.oms_mmc_time2);
		yearAdapter = new NumericWheelAdapter(context, minYear, maxYear);
		// The day adapter starts with no items; refreshDays fills it once a type and month are
		// known.
		monthAdapter = new MonthAdapter(this, context, 0);
		dayAdapter = new ArrayWheelAdapter<String>(context, new String[0]);
		timeAdapter = new ArrayWheelAdapter<String>(context, timeNames);

		yearAdapter.setItemResource(R.layout.oms_mmc_lunar_date_layout_item);
		yearAdapter.setItemTextResource(R.id.date_text);
		
		monthAdapter.setItemResource(R.layout.oms_mmc_lunar_date_layout_item);
		monthAdapter.setItemTextResource(R.id.date_text);
		
		dayAdapter.setItemResource(R.layout.oms_mmc_lunar_date_layout_item);
		dayAdapter.setItemTextResource(R.id.date_text);
		
		timeAdapter.setItemResource(R.layout.oms_mmc_lunar_date_layout_item);
		timeAdapter.setItemTextResource(R.id.date_text);
		
		yearWheel.setViewAdapter(yearAdapter);
		yearWheel.addScrollingListener(this);
		// All four wheels wrap around, so scrolling past the last year lands back on minYear.
		yearWheel.setCyclic(true);

		monthWheel.setViewAdapter(monthAdapter);
		monthWheel.addScrollingListener(this);
		monthWheel.setCyclic(true);

		dayWheel.setViewAdapter(dayAdapter);
		dayWheel.addScrollingListener(this);
		dayWheel.setCyclic(true);

		timeWheel.setViewAdapter(timeAdapter);
		timeWheel.addScrollingListener(this);
		timeWheel.setCyclic(true);
	}

	/**
	 * Returns the first days labels of the solar or lunar name array. For example, type 0 with
	 * days 30 yields "1"+suffix through "30"+suffix. days must not exceed the source array length,
	 * or arraycopy throws.
	 */
	private String[] buildDayItems(int type, int days) {
		String[] daySrc = (type == 0 ? dayNames : lunarDayNames);
		String[] src = new String[days];
		System.arraycopy(daySrc, 0, src, 0, src.length);
		return src;
	}

	/**
	 * Runs only when a wheel stops scrolling, so positions passed during a fling trigger no
	 * rebuild; the day and time wheels need no follow-up.
	 */
	private void onWheelSettled(WheelView wheel) {
		if (wheel == yearWheel) {

			int year = yearWheel.getCurrentItem() + minYear;
			setYear(year);

		} else if (wheel == monthWheel) {

			// Takes the month value from the adapter's MonthItem at the wheel position rather than
			// the raw index.
			int month = monthAdapter.getMonthItem(monthWheel.getCurrentItem()).month;
			refreshDays(getCheckType(), month);
		}
	}

	OnClickListener confirmListener = new ConfirmClickListener(this);
	
	private String getTypeName(int type) {
		return getResources().getStringArray(R.array.oms_mmc_date_type)[type];
	}

	/**
	 * Any checked id other than the solar button, including no selection, counts as lunar (1).
	 */
	final int getCheckType() {
		int id = typeGroup.getCheckedRadioButtonId();
		return id == R.id.lunar_date_solar_radiobtn ? 0 : 1;
	}
	
	private void setTypeItem(int type) {
		typeGroup.check(type == 0 ? R.id.lunar_date_solar_radiobtn : R.id.lunar_date_lunar_radiobtn);
	}

	RadioGroup.OnCheckedChangeListener checkListener = new CheckChangeListener(this);

	@Override
	public void onScrollingStarted(WheelView wheel) {
	}

	@Override
	public void onScrollingFinished(WheelView wheel) {
		onWheelSettled(wheel);
	}

	/**
	 * Expects a listener registered through setOnDateSetListener, since dateListener is called
	 * without a check. Reads every wheel first so the display string and the converted date come
	 * from the same selection.
	 */
	protected void notifyDateSet() {
		int type = getType();
		int year = getYear();
		int month = getMonthOfYear();
		int day = getDayOfMonth();
		int hour = getTime();
		String typeStr = getTypeName(type);
		Resources res = getContext().getResources();
		// Formats as type name, year, year suffix, month, day, then the time. In lunar mode the
		// time is the first two characters of the time name. In solar mode it is the hour number
		// followed by the hour suffix.
		String showStr = String.format("%s %s" + res.getString(R.string.oms_mmc_year) + "%s%s%s",
				typeStr,
				yearAdapter.getItemText(year - minYear),
				monthAdapter.getItemText(month - 1),
				dayAdapter.getItemText(day - 1),
				type == 1 ? res.getStringArray(R.array.oms_mmc_time2)[hour].substring(0, 2) : hour
						+ res.getString(R.string.oms_mmc_hour));

		if (type == 1) {
			// 这里是农历转国历
			int leapMon = CalendarConverter.getLeapMonth(year);
			// The wheel shows the leap month right after its base month, so its position is
			// leapMon + 1. With leapMon 4, wheel month 5 is the leap month: it shifts down to 4
			// and gains 12, giving 16. Wheel month 6 becomes 5, and wheel month 3 stays 3. This is
			// the same month > 12 encoding that refreshDays tests.
			boolean isLeep = leapMon > 0 && month == (leapMon + 1);
			if (leapMon != 0 && month > leapMon) {
				month -= 1;
			}
			month += (isLeep ? 12 : 0);

			Calendar calendar = CalendarConverter.lunarToSolar(year, month, day);

			year = calendar.get(Calendar.YEAR);
			month = calendar.get(Calendar.MONTH) + 1;
			day = calendar.get(Calendar.DATE);

		}
		// Reports the possibly converted year, month and day, but the original type, time index
		// and display string.
		dateListener.onDateSet(this, type, year, month, day, hour, showStr);
	}

	/**
	 * Order matters: the type fixes the year range and radio state, setYear rebuilds lunar days,
	 * and only then are the month (with its days) and day positions set. Month uses the adapter's
	 * index for its value, while day and time are raw positions.
	 */
	public void setDate(int type, int year, int month, int day, int time) {
		this.setDateType(type);
		setYear(year);
		refreshDays(type, month);
		dayWheel.setCurrentItem(day - 1);
		setTime(time);
	}

	/**
	 * Captures the current month value and time position before anything changes. It then resets
	 * the year range, reapplies the same year and rebuilds the days for the new type, so the
	 * selection survives the switch.
	 */
	public void setDateType(int type) {
		setTypeItem(type);
		int month = monthAdapter.getMonthItem(monthWheel.getCurrentItem()).month;
		if (type == 0 && month > 12) {
			month -= 12;
		}
		int time = timeWheel.getCurrentItem();

		if (type == 0) {
			yearAdapter.setMaxValue(maxYear);
		} else {
			yearAdapter.setMaxValue(maxYear - 1);
		}

		setYear(yearWheel.getCurrentItem() + minYear);
		refreshDays(type, month);
		setTime(time);
	}

	public void setTime(int time) {
		timeWheel.setCurrentItem(time);
	}

	/**
	 * Rebuilds days for either mode, since month lengths depend on the year. It passes the month
	 * value shown; a leap month the new year or solar mode lacks becomes its base month.
	 */
	public void setYear(int year) {
		yearWheel.setCurrentItem(year - minYear);
		int type = getCheckType();
		int month = monthAdapter.getMonthItem(monthWheel.getCurrentItem()).month;
		if (month > 12 && (type == 0 || CalendarConverter.getLeapMonth(year) != month - 12)) {
			month -= 12;
		}
		refreshDays(type, month);
	}

	public int getDayOfMonth() {
		return dayWheel.getCurrentItem() + 1;
	}

	public WheelView getDayWheelView() {
		return dayWheel;
	}

	public int getMonthOfYear() {
		return monthWheel.getCurrentItem() + 1;
	}

	public WheelView getMonthWheelView() {
		return monthWheel;
	}

	public int getTime() {
		return timeWheel.getCurrentItem();
	}

	public int getType() {
		return getCheckType();
	}

	public RadioGroup getTypeView() {
		return typeGroup;
	}

	/**
	 * 获取当前年份
	 * 
	 * @return
	 */
	public int getYear() {
		return yearWheel.getCurrentItem() + minYear;
	}

	public WheelView getYearWheelView() {
		return yearWheel;
	}

	/**
	 * Derives the month's day count and updates the month adapter's leap month. It then
	 * repositions the month wheel, replaces the day labels and clamps the current day into range.
	 */
	public void refreshDays(int type, int month) {
		int year = yearWheel.getCurrentItem() + minYear;
		int day = dayWheel.getCurrentItem() + 1;
		int days = -1;
		int leapMon = 0;

		if (type == 0) {
			Calendar calendar = Calendar.getInstance();
			calendar.set(Calendar.YEAR, year);
			calendar.set(Calendar.MONTH, month - 1);
			calendar.set(Calendar.DAY_OF_MONTH, 1);
			// For example, year 2000 with month 2 gives 29 and year 2001 gives 28; setting
			// DAY_OF_MONTH to 1 first keeps the month from rolling over.
			days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
			monthAdapter.clearLeapMonth();
		} else {

			leapMon = CalendarConverter.getLeapMonth(year);
			// A leap month arrives encoded as month + 12, so with leap month 4 the value 16
			// selects the leap-month length.
			boolean isLeap = month > 12 && month - 12 == leapMon;
			if (isLeap) {
				days = CalendarConverter.getLeapMonthDays(year);
			} else
				days = CalendarConverter.getMonthDays(year, month);
			
			monthAdapter.setLeapMonth(leapMon);
		}

		// Re-finds the month position after the adapter's leap month may have changed, since
		// entries can shift.
		monthWheel.setCurrentItem(monthAdapter.getItemIndex(month));
		// Keeps the old day where possible; day 31 in a 30-day month becomes 30.
		if (day > days) {
			day = days;
		}
		if (days != -1) {
			dayAdapter.setItems(buildDayItems(type, days));
		}
		setDay(day);
	}

	public void setDay(int day) {
		dayWheel.setCurrentItem(day - 1);
	}

	public void setOnDateSetListener(OnDateSetListener callback) {
		dateListener = callback;
	}

}
