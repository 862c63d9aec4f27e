/*
 * A clickable text span that starts DashiJieshaoActivity from the owning activity. The TextView
 * needs a movement method that handles links, or the tap never reaches onClick.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

class DashiJieshaoSpan extends ClickableSpan {

	final MingnianYunchengActivity activity;

	DashiJieshaoSpan(MingnianYunchengActivity mingnianYunchengActivity) {
		activity = mingnianYunchengActivity;
	}

	@Override
	public void onClick(View widget) {
		Intent intent = new Intent(activity, DashiJieshaoActivity.class);
		activity.startActivity(intent);
	}
}
