/*
 * A static page: the layout carries all the content, and the code only adds a visible top title
 * with its own text.
 */
package oms.mmc.app.eightcharacters.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import oms.mmc.app.BaseMMCActivity;
import oms.mmc.app.eightcharacters.R;

public class Mingnian2015YunchengActivity extends BaseMMCActivity {

	@Override
	protected void setupTopTitle(TextView title) {
		super.setupTopTitle(title);
		title.setVisibility(View.VISIBLE);
		title.setText(R.string.eightcharacters_2015_yuncheng);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.eightcharacters_2015yuncheng_activity_layout);
	}
}
