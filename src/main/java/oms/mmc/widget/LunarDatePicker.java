/*
 * Date picker built from four wheels: calendar type, year, month and day, where type 0 is solar
 * and any other type is lunar. Every change on any wheel reads back the current selection and
 * passes it to setDate. setDate then swaps the month list for the chosen calendar, rebuilds the
 * day list for that month's length and moves each wheel. Years are stored as wheel positions
 * offset from 1901.
 */
package oms.mmc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Calendar;

import oms.mmc.R;
import oms.mmc.numerology.CalendarConverter;
import oms.mmc.widget.adapters.ArrayWheelAdapter;
import oms.mmc.widget.adapters.NumericWheelAdapter;

/**
 * 可以切换阴阳历
 *
 */
public class LunarDatePicker extends FrameLayout implements OnWheelScrollListener, OnWheelChangedListener {
	private WheelView dayWheel;
	private WheelView monthWheel;
	private WheelView yearWheel;
	private WheelView typeWheel;
	
	/**
	 * Months carry their 1-based number as their value, so wheel positions and month values are
	 * kept separate.
	 */
	LunarItem[] monthItems;
	LunarItem[] lunarMonthItems;
	
	private String[] dayNames;
	private String[] lunarDayNames;
	
	private ArrayWheelAdapter<String> typeAdapter;
	private NumericWheelAdapter yearAdapter;
	private LunarMonthAdapter monthAdapter;
	private ArrayWheelAdapter<String> dayAdapter;
	
	public LunarDatePicker(Context context) {
		super(context);
		setup(context);
	}
	
	public LunarDatePicker(Context context, AttributeSet attr) {
		super(context, attr);
		setup(context);
	}
	
	private void setup(Context context) {
		inflate(context, R.layout.oms_mmc_lunar_date_layout, this);
		
		typeWheel = (WheelView) findViewById(R.id.lunar_date_type);
		yearWheel = (WheelView) findViewById(R.id.lunar_date_year);
		monthWheel = (WheelView) findViewById(R.id.lunar_date_month);
		dayWheel = (WheelView) findViewById(R.id.lunar_date_day);
		
		String[] months = context.getResources().getStringArray(R.array.oms_mmc_calendar_month);
		monthItems = new LunarItem[months.length];
		for(int i = 0; i < months.length; i++) {
			monthItems[i] = new LunarItem(this, months[i], i + 1);
		}
		
		months = context.getResources().getStringArray(R.array.oms_mmc_lunar_month);
		lunarMonthItems = new LunarItem[months.length];
		for(int i = 0; i < months.length; i++) {
			lunarMonthItems[i] = new LunarItem(this, months[i], i + 1);
		}
		
		// Solar day labels "1" to "31"; buildDayNames copies a prefix of this array.
		dayNames = new String[31];
		for(int i = 1; i <= 31; i++) {
			dayNames[i - 1] = String.valueOf(i);
		}
		lunarDayNames = context.getResources().getStringArray(R.array.oms_mmc_lunar_day);
		
		typeAdapter = new ArrayWheelAdapter<String>(context, context.getResources().getStringArray(R.array.oms_mmc_date_type));
		yearAdapter = new NumericWheelAdapter(context, 1901, 2049);
		monthAdapter = new LunarMonthAdapter(this, context, 0);
		// The day list starts empty and is filled by the first setDate call.
		dayAdapter = new ArrayWheelAdapter<String>(getContext(), new String[]{});
		
		typeAdapter.setItemResource(R.layout.oms_mmc_lunar_date_layout_item);
		typeAdapter.setItemTextResource(R.id.date_text);
		yearAdapter.setItemResource(R.layout.oms_mmc_lunar_date_layout_item);
		yearAdapter.setItemTextResource(R.id.date_text);
		monthAdapter.setItemResource(R.layout.oms_mmc_lunar_date_layout_item);
		monthAdapter.setItemTextResource(R.id.date_text);
		dayAdapter.setItemResource(R.layout.oms_mmc_lunar_date_layout_item);
		dayAdapter.setItemTextResource(R.id.date_text);
		
		typeWheel.setViewAdapter(typeAdapter);
		typeWheel.setCurrentItem(0);
		typeWheel.addChangingListener((OnWheelChangedListener) this);
		
		yearWheel.setViewAdapter(yearAdapter);
		yearWheel.addChangingListener((OnWheelChangedListener) this);
		// The year, month and day wheels wrap around, but the type wheel does not.
		yearWheel.setCyclic(true);
		
		monthWheel.setViewAdapter(monthAdapter);
		monthWheel.addChangingListener((OnWheelChangedListener) this);
		monthWheel.setCyclic(true);
		
		dayWheel.setViewAdapter(dayAdapter);
		dayWheel.addChangingListener((OnWheelChangedListener) this);
		dayWheel.setCyclic(true);
		
	}
	
	/**
	 * Copies the first size labels from the solar or the lunar list; size must not be larger than
	 * the source array, for example 28 solar days gives "1" to "28".
	 */
	private String[] buildDayNames(int type, int size) {
		String[] days = new String[size];
		String[] sourceNames = (type == 0 ? dayNames : lunarDayNames);
		System.arraycopy(sourceNames, 0, days, 0, days.length);
		return days;
	}
	
	public void setDate(int type, int year, int month, int day) {
		typeWheel.setCurrentItem(type);
		// The lunar calendar tops out a year earlier than the solar one, at 2048 instead of 2049.
		yearAdapter.setMaxValue(type == 0 ? 2049 : 2048);
		yearWheel.setCurrentItem(year - 1901);
		int dayCount = 0;
		if(type == 0) {
			Calendar cal = Calendar.getInstance();
			cal.set(Calendar.YEAR, year);
			cal.set(Calendar.MONTH, month - 1);
			// The day is set to 1 before asking for the month's maximum so that today's day number
			// cannot roll the month forward; for example, 2024 and month 2 gives 29.
			cal.set(Calendar.DATE, 1);
			dayCount = cal.getActualMaximum(Calendar.DATE);
			monthAdapter.useSolarMonths();
		} else {
			int leapMonth = CalendarConverter.getLeapMonth(year); // 闰几月
			monthAdapter.setLeapMonth(leapMonth);
			// Lunar leap months are coded as 12 plus the leap month number, so with leap month 4
			// the value 16 picks that leap month's length.
			boolean isLeapMonth = month > 12 && (month-12 == leapMonth);
			if(isLeapMonth) {
				dayCount = CalendarConverter.getLeapMonthDays(year); //闰月的总天数
			}else {
				dayCount = CalendarConverter.getMonthDays(year, month); //月的总天数
			}
		}
		// The month list is switched before the position is looked up, so indexOf works on the
		// list for the current calendar and leap month.
		monthWheel.setCurrentItem(monthAdapter.indexOf(month));
		// Clamps a day that the new month lacks; day 31 moved into a 30-day month becomes 30.
		day = Math.min(day, dayCount);
		// A count of -1 leaves the previous day list in place.
		if(dayCount != -1) {
			String[] dayNames = buildDayNames(type, dayCount);
			dayAdapter.setItems(dayNames);
		}
		dayWheel.setCurrentItem(day - 1);
	}
	
	@Override
	public void onScrollingStarted(WheelView wheel) {
	}
	
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// The month value is read from the list that is still showing, before setDate can swap it.
		int month = monthAdapter.getItem(monthWheel.getCurrentItem()).value;
		setDate(typeWheel.getCurrentItem(), yearWheel.getCurrentItem() + 1901, month, dayWheel.getCurrentItem() + 1);
	}

	@Override
	public void onScrollingFinished(WheelView wheel) {
		int month = monthAdapter.getItem(monthWheel.getCurrentItem()).value;
		setDate(typeWheel.getCurrentItem(), yearWheel.getCurrentItem() + 1901, month, dayWheel.getCurrentItem() + 1);
	}
	
	public int getDayOfMonth() {
		return dayWheel.getCurrentItem() + 1;
	}
	
	public WheelView getDayWheelView() {
		return dayWheel;
	}
	
	/**
	 * Returns the month value, not the wheel position, so a lunar leap month comes back as a
	 * number above 12.
	 */
	public int getMonthOfYear() {
		return monthAdapter.getItem(monthWheel.getCurrentItem()).value;
	}
	
	public WheelView getMonthWheelView() {
		return monthWheel;
	}

	public int getType() {
		return typeWheel.getCurrentItem();
	}

	public WheelView getTypeWheelView() {
		return typeWheel;
	}
	
	/**
	 * Converts the wheel position back into a calendar year, so position 0 is 1901.
	 */
	public int getYear() {
		return yearWheel.getCurrentItem() + 1901;
	}
	
	public WheelView getYearWheelView() {
		return yearWheel;
	}
}
