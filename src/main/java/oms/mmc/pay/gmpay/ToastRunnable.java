/*
 * Runnable that showToast posts to the main looper, so a long toast with the stored context and
 * message is shown on the main thread.
 */
package oms.mmc.pay.gmpay;

import android.content.Context;
import android.widget.Toast;

class ToastRunnable implements Runnable {
	final GmPayManager helper;
	final Context context;
	final String message;

	ToastRunnable(GmPayManager helper, Context context, String message) {
		this.helper = helper;
		this.context = context;
		this.message = message;
	}

	@Override
	public void run() {
		Toast.makeText(ToastRunnable.this.context, ToastRunnable.this.message, Toast.LENGTH_LONG).show();
	}
}
