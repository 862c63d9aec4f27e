/*
 * Shows the consecutive integers from minValue to maxValue as wheel rows, and tells observers when
 * the upper bound changes.
 */
package oms.mmc.widget.adapters;

import android.content.Context;

/**
 * Wheel adapter over the numbers minValue..maxValue; row i shows minValue + i.
 */
public class NumericWheelAdapter extends AbstractWheelTextAdapter {
	private int minValue;
	private int maxValue;

	public NumericWheelAdapter(Context context, int minValue, int maxValue) {
		super(context);
		this.minValue = minValue;
		this.maxValue = maxValue;
	}

	public void setMaxValue(int maxValue) {
		this.maxValue = maxValue;
		notifyDataChangedEvent();
	}

	@Override
	public CharSequence getItemText(int index) {
		return String.valueOf(minValue + index);
	}

	@Override
	public int getItemsCount() {
		// Both ends count: min 1 and max 12 give 12 rows, the last showing 12.
		return maxValue - minValue + 1;
	}
}
