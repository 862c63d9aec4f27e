/*
 * Opens the ShishenJieshuoActivity screen with no extras when clicked. It checks no unlock state,
 * unlike the sibling Jiankang listeners.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.Intent;
import android.view.View;

class ShishenJieshuoOpenListener implements View.OnClickListener {

	final JiankangYangshengActivity activity;

	ShishenJieshuoOpenListener(JiankangYangshengActivity jiankangYangshengActivity) {
		activity = jiankangYangshengActivity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.getActivity(),ShishenJieshuoActivity.class);
		activity.startActivity(intent);
	}
}
