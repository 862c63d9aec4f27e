/*
 * Rows of SexSelectDialog: each gender label with a check box that marks the selected row.
 */
package oms.mmc.app.eightcharacters.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.List;

import oms.mmc.app.eightcharacters.R;

public class SexAdapter extends BaseAdapter {
	private final LayoutInflater inflater;
	private final List<String> texts;
	/**
	 * -1 means no row is selected, so no check box is ticked until setSelectedPosition is called.
	 */
	private int selectedPosition = -1;

	public SexAdapter(Context context, List<String> texts) {
		this.inflater = LayoutInflater.from(context);
		this.texts = texts;
	}

	public int getSelectedPosition() {
		return selectedPosition;
	}

	/**
	 * Only records the index; the caller must call notifyDataSetChanged for the check boxes to
	 * redraw. An index outside the list ticks no row.
	 */
	public void setSelectedPosition(int position) {
		selectedPosition = position;
	}

	@Override
	public int getCount() {
		return texts.size();
	}

	@Override
	public Object getItem(int position) {
		return texts.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Rows are recycled, so the checked state is set on every call rather than left over from
		// an earlier row.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.eightcharacters_sex_listview_item, parent, false);
		}
		((TextView) convertView.findViewById(R.id.sex_textView_item)).setText(texts.get(position));
		((CheckBox) convertView.findViewById(R.id.sex_checkBox_item)).setChecked(position == selectedPosition);
		return convertView;
	}
}
