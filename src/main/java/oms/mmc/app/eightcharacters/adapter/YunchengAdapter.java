/*
 * Rows of the reminder screen's person list: photo by gender, name, gender and birth time, with the
 * person the reminder is for checked. Items are PersonMap objects.
 */
package oms.mmc.app.eightcharacters.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.analysis.DateTextFormatter;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonProvider;

public class YunchengAdapter extends BaseAdapter {
	private final Context context;
	private final List<PersonMap> persons;
	/**
	 * Stays -1 when no stored person has the given id, so no row is checked.
	 */
	private int selectedPosition = -1;

	/**
	 * Loads all persons once, here; persons added or removed later are not seen until a new
	 * adapter is built.
	 */
	public YunchengAdapter(Context context, String selectedPersonId) {
		this.context = context;
		this.persons = PersonProvider.queryAllPersons(context);
		// The loop does not stop at a match, so if ids repeat, the last matching row is selected.
		// A null selectedPersonId matches nothing, because equals(null) is false.
		for (int i = 0; i < persons.size(); i++) {
			if (persons.get(i).getID().equals(selectedPersonId)) {
				selectedPosition = i;
			}
		}
	}

	public int getSelectedPosition() {
		return selectedPosition;
	}

	/**
	 * Only records the index; call notifyDataSetChanged so the check boxes are redrawn.
	 */
	public void setSelectedPosition(int position) {
		selectedPosition = position;
	}

	@Override
	public int getCount() {
		return persons.size();
	}

	@Override
	public Object getItem(int position) {
		return persons.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.eightcharacters_person_yuncheng_listview_item, parent, false);
		}
		PersonMap person = persons.get(position);
		// Only gender 1 is male; every other value gets the female photo and label.
		boolean male = person.getGender() == 1;
		((ImageView) convertView.findViewById(R.id.userPhoto_imageView_listView_yuncheng_item))
				.setImageResource(male ? R.drawable.eightcharacters_male_photo : R.drawable.eightcharacters_female_photo);
		((TextView) convertView.findViewById(R.id.userName_textView_listView_yuncheng_item)).setText(person.getName());
		((TextView) convertView.findViewById(R.id.userSex_textView_listView_yuncheng_item))
				.setText(male ? R.string.eightcharacters_male : R.string.eightcharacters_female);
		((TextView) convertView.findViewById(R.id.userBirthday_textView_listView_yuncheng_item))
				.setText(DateTextFormatter.formatChineseDateTime(context, person.getDateTime()));
		((CheckBox) convertView.findViewById(R.id.userYuncheng_checkBox_listView_yuncheng_item))
				.setChecked(position == selectedPosition);
		return convertView;
	}
}
