/*
 * Rows of the person manager: photo by gender, name, gender, birth time, remark and whether any
 * reading was bought for that person. Items are PersonStatus objects.
 */
package oms.mmc.app.eightcharacters.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.analysis.DateTextFormatter;
import oms.mmc.app.eightcharacters.sync.PersonStatus;
import oms.mmc.user.PersonMap;

public class PersonAdapter extends BaseAdapter {
	private final Context context;
	/**
	 * Starts empty, so getCount is 0 before setData. setData keeps the given list itself rather
	 * than a copy, and the list must not be null because getCount reads its size.
	 */
	private List<PersonStatus> data = new ArrayList<PersonStatus>();

	public PersonAdapter(Context context) {
		this.context = context;
	}

	public void setData(List<PersonStatus> data) {
		this.data = data;
		// Tells the attached list view to re-read getCount and getView for the new list.
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.eightcharacters_person_manager_listview_item, parent, false);
		}
		PersonStatus ps = data.get(position);
		PersonMap person = ps.getPersonMap();
		// Only gender 1 counts as male; any other value, including an unknown one, gets the female
		// photo and label.
		boolean male = person.getGender() == 1;
		((ImageView) convertView.findViewById(R.id.userPhoto_imageView_listView_item))
				.setImageResource(male ? R.drawable.eightcharacters_male_photo : R.drawable.eightcharacters_female_photo);
		((TextView) convertView.findViewById(R.id.userName_textView_listView_item)).setText(person.getName());
		((TextView) convertView.findViewById(R.id.userSex_textView_listView_item))
				.setText(male ? R.string.eightcharacters_male : R.string.eightcharacters_female);
		((TextView) convertView.findViewById(R.id.userBirthday_textView_listView_item))
				.setText(DateTextFormatter.formatChineseDateTime(context, person.getDateTime()));
		// Every field is set on each call because rows are recycled. A person with no remark gets
		// an empty text instead of the previous row's remark.
		String remark = person.getString("key_person_remark");
		((TextView) convertView.findViewById(R.id.userRemark_textView_listView_item)).setText(remark == null ? "" : remark);
		((TextView) convertView.findViewById(R.id.userPaid_textView_listView_item))
				.setText(ps.hasAnyFlag() ? R.string.eightcharacters_yi_fufei_shu : R.string.eightcharacters_wei_fufei_shu);
		return convertView;
	}
}
