package oms.mmc.widget;

/**
 * Told the date picked in a LunarDateTimeView: type 0 solar / 1 lunar, the solar year, month
 * (1-based) and day (a lunar pick arrives converted), the time index and the shown text.
 */
public interface OnDateSetListener {
	void onDateSet(LunarDateTimeView view, int type, int year, int month, int day, int hour, String text);
}
