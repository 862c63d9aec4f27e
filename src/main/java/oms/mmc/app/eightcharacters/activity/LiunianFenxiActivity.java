/*
 * Shows the liunian analysis for one person. The birth time and the liunian value arrive as intent
 * extras, and the birth time is converted to a lunar date. LiuNianAnalysis turns that date and
 * value into a full text and a summary. onCreate must set the layout and bind the views before
 * loadLiunian writes into them.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;

import oms.mmc.app.BaseMMCActivity;
import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.analysis.LiuNianAnalysis;
import oms.mmc.numerology.CalendarConverter;
import oms.mmc.numerology.Lunar;

public class LiunianFenxiActivity extends BaseMMCActivity {
	private TextView liunianFenxiTextView;
	private TextView liunianMessageTextView;

	private void initViews() {
		liunianFenxiTextView = (TextView) findViewById(R.id.liunian_fenxi_textView_liunian_fenxi);
		liunianMessageTextView = (TextView) findViewById(R.id.liunian_fenxi_message_textView_liunian_fenxi);
	}

	private void loadLiunian() {
		Intent intent = getIntent();
		// A missing extra gives 0, which the Calendar reads as the epoch, so the analysis is
		// computed for that instant rather than failing.
		long dateTime = intent.getLongExtra("key_person_datetime", 0);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(dateTime);
		Lunar lunar = CalendarConverter.toLunar(calendar);

		// A missing key_liunian extra gives 0, which is passed unchanged to both analysis calls.
		int liuniannian = intent.getIntExtra("key_liunian", 0);
		liunianFenxiTextView.setText(LiuNianAnalysis.getLiuNianAnalysis(this, lunar, liuniannian));
		liunianMessageTextView.setText(LiuNianAnalysis.getLiuNianSummary(this, lunar, liuniannian));
	}

	@Override
	protected void setupTopTitle(TextView textView) {
		super.setupTopTitle(textView);
		textView.setText(R.string.eightcharacters_liunian_fenxi);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.eightcharacters_liunian_fenxi_activity_layout);
		MobclickAgent.onEvent(getActivity(), "流年运程");

		initViews();
		loadLiunian();
	}
}
