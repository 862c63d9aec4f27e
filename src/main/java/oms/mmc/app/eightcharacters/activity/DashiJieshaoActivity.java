/*
 * 大师介绍: the master's photo, introduction and career from the layout; its button opens the
 * consultation page through DashiJieshaoClickListener. Started by the settings and DashiJieshaoSpan.
 */
package oms.mmc.app.eightcharacters.activity;

import android.os.Bundle;
import android.widget.TextView;

import oms.mmc.app.BaseMMCActivity;
import oms.mmc.app.eightcharacters.R;

public class DashiJieshaoActivity extends BaseMMCActivity {

	@Override
	protected void setupTopTitle(TextView title) {
		super.setupTopTitle(title);
		title.setText(R.string.eightcharacters_dashi_jieshao);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.eightcharacters_dashi_jieshao_activity_layout);
		findViewById(R.id.zixun_dashi_button_dashi_jieshao).setOnClickListener(new DashiJieshaoClickListener(this));
	}
}
