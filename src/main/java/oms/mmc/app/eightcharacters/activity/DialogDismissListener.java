/*
 * Dialog button handler that only dismisses the dialog, changing no person data and no list state.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.DialogInterface;

class DialogDismissListener implements
		android.content.DialogInterface.OnClickListener {

	final PersonManagerActivity activity;

	DialogDismissListener(PersonManagerActivity personManagerActivity) {
		activity = personManagerActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
