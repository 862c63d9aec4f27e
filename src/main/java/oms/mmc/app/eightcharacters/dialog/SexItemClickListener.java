/*
 * Handles a tap on a sex option. It marks the row as selected in the dialog's adapter, redrawing
 * only when the selection changed, then passes the selected position to the listener if one is
 * set, and closes the dialog.
 */
package oms.mmc.app.eightcharacters.dialog;

import android.view.View;
import android.widget.AdapterView;

class SexItemClickListener implements AdapterView.OnItemClickListener {
	final SexSelectDialog dialog;

	SexItemClickListener(SexSelectDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (position != dialog.adapter.getSelectedPosition()) {
			dialog.adapter.setSelectedPosition(position);
			dialog.adapter.notifyDataSetChanged();
		}
		if (dialog.listener != null) {
			dialog.listener.onSexSelected(dialog.adapter.getSelectedPosition());
		}
		dialog.cancel();
	}

}
