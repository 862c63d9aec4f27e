package oms.mmc.widget;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oms.mmc.R;
import oms.mmc.widget.adapters.AbstractWheelTextAdapter;

/**
 * Month rows of LunarDateTimeView: the solar months, or the lunar months with the year's leap
 * month (value base + 12) right after its base month.
 */
public class MonthAdapter extends AbstractWheelTextAdapter {
	final LunarDateTimeView owner;
	private List<MonthItem> items = new ArrayList<MonthItem>();

	public MonthAdapter(LunarDateTimeView owner, Context context, int type) {
		super(context);
		this.owner = owner;
		if (type == 0) {
			clearLeapMonth();
		} else {
			setLeapMonth(0);
		}
	}

	/** Shows the solar months. */
	public void clearLeapMonth() {
		items = new ArrayList<MonthItem>(Arrays.asList(owner.solarMonths));
		notifyDataChangedEvent();
	}

	/** Shows the lunar months; leapMonth 0 means the year has none. */
	public void setLeapMonth(int leapMonth) {
		items = new ArrayList<MonthItem>(Arrays.asList(owner.lunarMonths));
		if (leapMonth > 0) {
			String name = context.getResources().getStringArray(R.array.oms_mmc_leap_month)[leapMonth - 1];
			items.add(leapMonth, new MonthItem(owner, name, leapMonth + 12));
		}
		notifyDataChangedEvent();
	}

	public MonthItem getMonthItem(int index) {
		return items.get(index);
	}

	/**
	 * The row of a month value; a leap month missing from the list falls back to its base month.
	 */
	public int getItemIndex(int month) {
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).month == month) {
				return i;
			}
		}
		return month > 12 ? getItemIndex(month - 12) : 0;
	}

	@Override
	public CharSequence getItemText(int index) {
		return items.get(index).name;
	}

	@Override
	public int getItemsCount() {
		return items.size();
	}
}
