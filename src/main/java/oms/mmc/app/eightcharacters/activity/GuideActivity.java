/*
 * Shows guide pages from GuideAdapter in a ViewFlow with a dot indicator. Pressing back opens
 * WelcomeActivity and closes the guide.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import oms.mmc.app.BaseActivity;
import oms.mmc.app.eightcharacters.R;
import oms.mmc.widget.viewflow.CircleFlowIndicator;
import oms.mmc.widget.viewflow.ViewFlow;

public class GuideActivity extends BaseActivity {
	/**
	 * Only the length of this array is used: with one page or fewer, the indicator is hidden.
	 */
	public static final int[] PAGE_INDEXES = { 0, 1, 2, 3 };
	int[] pageIndexes = PAGE_INDEXES;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.eightcharacters_guide_instruction_activity_layout);
		initViewFlow();
	}

	private void initViewFlow() {
		ViewFlow viewFlow = (ViewFlow)findViewById(R.id.viewflow_guide_intruction);
		GuideAdapter adapter = new GuideAdapter(this, this);
		// The side buffer is set to the adapter's page count before the adapter is attached.
		viewFlow.setSideBuffer(adapter.getCount());

		adapter.setButtonListener(new GuideBackClickListener(this));

		viewFlow.setAdapter(adapter);

		CircleFlowIndicator viewFlowIndicator = (CircleFlowIndicator)findViewById(R.id.viewflowindic_guide_intruction);
		if (pageIndexes.length > 1) {
			Drawable off = getResources().getDrawable(R.drawable.eightcharacters_point_off);
			viewFlowIndicator.setIndicatorDrawables(getResources().getDrawable(R.drawable.eightcharacters_point_on), off);
			viewFlow.setFlowIndicator(viewFlowIndicator);
		} else {
			viewFlowIndicator.setVisibility(View.GONE);
		}
	}

	/**
	 * 从启动页启动应用的处理
	 */
	@Override
	public void onBackPressed() {
		// Back opens WelcomeActivity without an enter animation, and the guide slides out to the
		// right before it finishes.
		Intent intent = new Intent(this, WelcomeActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		startActivity(intent);
		overridePendingTransition(0, android.R.anim.slide_out_right);
		finish();
	}

}
