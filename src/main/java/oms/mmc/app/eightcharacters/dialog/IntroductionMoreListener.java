/*
 * Click handler that first cancels the introduction dialog and then starts BaziXuetangActivity
 * from the context stored on that dialog.
 */
package oms.mmc.app.eightcharacters.dialog;

import android.content.Intent;
import android.view.View;

import oms.mmc.app.eightcharacters.activity.BaziXuetangActivity;

class IntroductionMoreListener implements View.OnClickListener {
	final BaziIntroductionDialog dialog;

	IntroductionMoreListener(BaziIntroductionDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.cancel();
		Intent intent = new Intent(dialog.context, BaziXuetangActivity.class);
		dialog.context.startActivity(intent);
	}
}
