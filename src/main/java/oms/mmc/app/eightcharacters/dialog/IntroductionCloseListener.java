/*
 * Click handler that cancels the dialog it was given, closing the introduction without any other
 * action.
 */
package oms.mmc.app.eightcharacters.dialog;

import android.view.View;

class IntroductionCloseListener implements View.OnClickListener {
	final BaziIntroductionDialog dialog;

	IntroductionCloseListener(BaziIntroductionDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.cancel();
	}

}
