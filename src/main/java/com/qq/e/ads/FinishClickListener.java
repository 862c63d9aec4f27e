/*
 * Click listener that finishes the given browser activity when its view is clicked.
 */
package com.qq.e.ads;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {

	private GdtBrowserActivity activity;

	FinishClickListener(GdtBrowserActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}
