/*
 * Shows the 命宫 texts for the default person inside the sliding-menu frame. onCreate inserts its
 * layout into main_content, then binds the views, then fills them. refreshMenu calls updateViews
 * after refreshing the menu, so a person change updates both the menu and this page.
 */
package oms.mmc.app.eightcharacters.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.analysis.AppPreferences;
import oms.mmc.app.eightcharacters.analysis.MingGongUtil;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonProvider;
import oms.mmc.util.Log2;

public class BaziMinggongActivity extends BaseMMCSlidingActivity {
	private TextView minggongMessageView;
	private TextView gongView;
	private TextView gongMessageView;
	private LinearLayout xuetangLayout;
	
	private void initViews() {
		minggongMessageView = (TextView) findViewById(R.id.minggong_message_textView_bazi_minggong);
		gongView = (TextView) findViewById(R.id.gong_textView_bazi_minggong);
		gongMessageView = (TextView) findViewById(R.id.gong_message_textView_bazi_minggong);
		xuetangLayout = (LinearLayout) findViewById(R.id.bazi_xuetang_layout_bazi_minggong);
	}
	
	/**
	 * Reads the default person id from preferences each time, so after the person changes it shows
	 * the current selection.
	 */
	private void updateViews() {
		String personID = AppPreferences.getDefaultPersonId(getActivity());
		PersonMap personMap = PersonProvider.queryPerson(getActivity(), personID);
		// The stored birth time in millis becomes one Calendar, and all three MingGongUtil lookups
		// read it.
		long bazi = personMap.getDateTime();
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(bazi);
		minggongMessageView.setText(MingGongUtil.getMinggongMessage(this, c));
		gongView.setText(MingGongUtil.getGong(this, c));
		gongMessageView.setText(MingGongUtil.getGongMessage(this, c));
		// The listener is attached again on every refresh; a new instance simply replaces the old
		// one.
		xuetangLayout.setOnClickListener(new OpenXuetangFromMinggongListener(this));
	}
	
	@Override
	protected void setupTopTitle(TextView titleView) {
		super.setupTopTitle(titleView);
		titleView.setText(R.string.eightcharacters_bazi_minggong);
	}

	@Override
	public void refreshMenu() {
		super.refreshMenu();
		Log2.log((Object) "info", "BaziMinggongActivity.updatePersonInfo()---改变八字");
		updateViews();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before initViews, because the views are found inside this inflated layout.
		setDrawContentView(getLayoutInflater().inflate(R.layout.eightcharacters_bazi_minggong_activity_layout, null));
		initViews();
		updateViews();
		
		MobclickAgent.onEvent(getActivity(), "命宫详解");
	}
}
