package oms.mmc.widget;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oms.mmc.R;
import oms.mmc.widget.adapters.AbstractWheelTextAdapter;

/**
 * Month rows of LunarDatePicker: the solar months, or the lunar months with the year's leap month
 * (value base + 12) right after its base month.
 */
public class LunarMonthAdapter extends AbstractWheelTextAdapter {
	final LunarDatePicker owner;
	private List<LunarItem> items;

	public LunarMonthAdapter(LunarDatePicker owner, Context context, int type) {
		super(context);
		this.owner = owner;
		if (type == 0) {
			useSolarMonths();
		} else {
			setLeapMonth(0);
		}
	}

	public void useSolarMonths() {
		items = new ArrayList<LunarItem>(Arrays.asList(owner.monthItems));
		notifyDataChangedEvent();
	}

	/** Shows the lunar months; leapMonth 0 means the year has none. */
	public void setLeapMonth(int leapMonth) {
		items = new ArrayList<LunarItem>(Arrays.asList(owner.lunarMonthItems));
		if (leapMonth > 0) {
			String name = context.getResources().getStringArray(R.array.oms_mmc_leap_month)[leapMonth - 1];
			items.add(leapMonth, new LunarItem(owner, name, leapMonth + 12));
		}
		notifyDataChangedEvent();
	}

	/** The row of a month value; a leap month missing from the list falls back to its base month. */
	public int indexOf(int month) {
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).value == month) {
				return i;
			}
		}
		return month > 12 ? indexOf(month - 12) : 0;
	}

	public LunarItem getItem(int index) {
		return items.get(index);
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
