package oms.mmc.widget;

/**
 * A row of LunarDateTimeView's month wheel: its label and its month value (a leap month is its
 * base month + 12).
 */
public class MonthItem {
	final LunarDateTimeView owner;
	public String name;
	public int month;

	public MonthItem(LunarDateTimeView owner, String name, int month) {
		this.owner = owner;
		this.name = name;
		this.month = month;
	}

	@Override
	public String toString() {
		return name;
	}
}
