/*
 * Two-tab screen whose ViewPager and two text "tab buttons" are kept in step. setupPager creates
 * the fragments and an XuetangPagerAdapter wrapping this activity. It registers that adapter both
 * as the pager's adapter and as its page-change listener. Clicking a tab goes through
 * XuetangTabZeroClickListener or XuetangTabOneClickListener. selectTab restyles both tabs for a
 * given position, so only one looks pressed.
 */
package oms.mmc.app.eightcharacters.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.mingpan.BaziXuetangNormalFragment;
import oms.mmc.app.eightcharacters.mingpan.BaziXuetangProfessionalFragment;
import oms.mmc.app.fragment.BaseMMCFragmentActivity;

public class BaziXuetangActivity extends BaseMMCFragmentActivity {
	private XuetangPagerAdapter pagerAdapter;
	ViewPager viewPager;
	private TextView normalButton;
	private TextView professionalButton;
	
	private BaziXuetangNormalFragment normalFragment;
	private BaziXuetangProfessionalFragment professionalFragment;
	List<Fragment> fragments = new ArrayList<Fragment>();
	
	private void initViews() {
		viewPager = (ViewPager) findViewById(R.id.bazi_xuetang_viewpager_bazi_xuetang);
		normalButton = (TextView) findViewById(R.id.normal_textView_bazi_xuetang);
		professionalButton = (TextView) findViewById(R.id.professional_zixun_textView_bazi_xuetang);
	}
	
	/**
	 * Needs initViews to have run first, since it uses viewPager and both buttons.
	 */
	private void setupPager() {
		normalFragment = new BaziXuetangNormalFragment();
		professionalFragment = new BaziXuetangProfessionalFragment();
		
		fragments.add(normalFragment);
		fragments.add(professionalFragment);
		FragmentManager fragmentManager = getSupportFragmentManager();
		pagerAdapter = new XuetangPagerAdapter(this, fragmentManager);
		// The same adapter object also handles page-change events.
		viewPager.setOnPageChangeListener(pagerAdapter);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setCurrentItem(0);
		// The tabs are styled explicitly for position 0 here instead of relying on a page-change
		// callback.
		selectTab(0);
		
		normalButton.setOnClickListener(new XuetangTabZeroClickListener(this));
		professionalButton.setOnClickListener(new XuetangTabOneClickListener(this));
	}
	
	/**
	 * Position 0 gives the normal tab the pressed drawable with white text and the professional
	 * tab the normal drawable with black text; position 1 reverses this. Any other value leaves
	 * both tabs as they are.
	 */
	public void selectTab(int position) {
		int blackcolor = getResources().getColor(R.color.eightcharacters_color_title_main);
		int whitecolor = getResources().getColor(R.color.oms_mmc_white);
		if (position == 0) {
			normalButton.setBackgroundResource(R.drawable.eightcharacters_btn_bazi_xuetang_1_pressed);
			normalButton.setTextColor(whitecolor);
			professionalButton.setBackgroundResource(R.drawable.eightcharacters_btn_bazi_xuetang_2_normal);
			professionalButton.setTextColor(blackcolor);
		} else if (position == 1) {
			normalButton.setBackgroundResource(R.drawable.eightcharacters_btn_bazi_xuetang_1_normal);
			normalButton.setTextColor(blackcolor);
			professionalButton.setBackgroundResource(R.drawable.eightcharacters_btn_bazi_xuetang_2_pressed);
			professionalButton.setTextColor(whitecolor);
		}
	}
	
	@Override
	protected void setupTopTitle(TextView titleView) {
		super.setupTopTitle(titleView);
		titleView.setText(R.string.eightcharacters_bazi_xuetang);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The top bar is switched off before super.onCreate runs, so the flag is already set
		// during the base class's setup.
		setTopBarEnabled(false);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.eightcharacters_bazi_xuetang_activity_layout);
		
		MobclickAgent.onEvent(getContext(), "八字学堂");
		
		// Order matters: setupPager uses the views that initViews binds.
		initViews();
		setupPager();
	}

	
}
