package oms.mmc.widget;

/**
 * A row of LunarDatePicker's month wheel: its label and its month value (leap month = base + 12).
 */
public class LunarItem {
	final LunarDatePicker owner;
	public String name;
	public int value;

	public LunarItem(LunarDatePicker owner, String name, int value) {
		this.owner = owner;
		this.name = name;
		this.value = value;
	}

	@Override
	public String toString() {
		return name;
	}
}
