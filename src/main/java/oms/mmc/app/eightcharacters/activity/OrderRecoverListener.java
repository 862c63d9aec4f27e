/*
 * Starts order restoration from the settings screen. Each click shows a start toast and then runs
 * a new SyncManager restore that reports to the callback given at construction.
 */
package oms.mmc.app.eightcharacters.activity;

import android.view.View;
import android.widget.Toast;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.sync.SyncManager;
import oms.mmc.common.RestoreCallback;

class OrderRecoverListener implements View.OnClickListener {

	final SettingActivity activity;

	final RestoreCallback callback;

	OrderRecoverListener(SettingActivity settingActivity, RestoreCallback callback) {
		activity = settingActivity;
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		Toast.makeText(activity.getActivity(),activity.getActivity().getString(R.string.eightcharacters_order_recover_start), Toast.LENGTH_SHORT).show();
		
		// A new SyncManager is made on every click, so repeated taps each start their own restore.
		SyncManager syncManager = new SyncManager(activity, callback);
		syncManager.startRestore();
	}
}
