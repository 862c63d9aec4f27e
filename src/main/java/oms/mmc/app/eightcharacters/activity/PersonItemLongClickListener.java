/*
 * Long-press handler for the person list. Example entries are refused with a toast, and any other
 * person gets the activity's delete dialog.
 */
package oms.mmc.app.eightcharacters.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.sync.PersonStatus;
import oms.mmc.user.PersonMap;

class PersonItemLongClickListener implements AdapterView.OnItemLongClickListener {

	final PersonManagerActivity activity;

	PersonItemLongClickListener(PersonManagerActivity personManagerActivity) {
		activity = personManagerActivity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		PersonStatus ps = (PersonStatus) parent.getItemAtPosition(position);
		PersonMap map = ps.getPersonMap();
		// 例子不能删除
		if (map.getBoolean("key_person_is_example",false)) {
			Toast.makeText(activity.getActivity(),activity.getActivity().getString(R.string.eightcharacters_delet_exanple), Toast.LENGTH_LONG).show();
			// Returning true consumes the long press, so the item click does not also fire and
			// make this person the default.
			return true;
		}
		activity.showDeleteDialog(map);
		return true;
	}
}
