/*
 * Stand-in for the Domob SDK's cn.domob.android.util.DismissListener, which no registry serves: a
 * dialog button that closes its dialog.
 */
package cn.domob.android.util;

import android.content.Context;
import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
	DismissListener(Context context) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
