/*
 * Turns wheel row indexes into text rows. Subclasses supply the row count and getItemText, and
 * getItem builds or reuses a row view and fills in its text. After changing their data, subclasses
 * call notifyDataChangedEvent so every registered observer gets onChanged. A row built earlier
 * keeps the layout ids that were set when it was built.
 */
package oms.mmc.widget.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel adapter whose rows show a text: each row is inflated from the item layout (or is a plain
 * TextView when none is set) and the text goes into the item text view.
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {
	protected Context context;
	private int itemResourceId;
	private int itemTextResourceId;
	private List<DataSetObserver> observers = new ArrayList<DataSetObserver>();

	protected AbstractWheelTextAdapter(Context context) {
		this.context = context;
	}

	public abstract CharSequence getItemText(int index);

	public void setItemResource(int itemResourceId) {
		this.itemResourceId = itemResourceId;
	}

	public void setItemTextResource(int itemTextResourceId) {
		this.itemTextResourceId = itemTextResourceId;
	}

	@Override
	public View getItem(int index, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = itemResourceId == 0 ? new TextView(context)
					: LayoutInflater.from(context).inflate(itemResourceId, parent, false);
		}
		// With no text id set, the row root itself is cast to TextView, so an inflated layout must
		// then have a TextView root.
		TextView text = (TextView) (itemTextResourceId == 0 ? convertView : convertView.findViewById(itemTextResourceId));
		// Indexes outside 0..count-1 get an empty text instead of a getItemText call, so
		// subclasses only ever see valid indexes.
		text.setText(index >= 0 && index < getItemsCount() ? getItemText(index) : "");
		return convertView;
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		// A list, not a set: registering one observer twice makes it hear each change twice, and
		// remove drops only one occurrence.
		observers.add(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		observers.remove(observer);
	}

	protected void notifyDataChangedEvent() {
		for (DataSetObserver observer : observers) {
			observer.onChanged();
		}
	}
}
