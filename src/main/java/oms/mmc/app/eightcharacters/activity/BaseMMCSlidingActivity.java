/*
 * Abstract base for plain (non-fragment) activities that host their screen inside a drawer layout
 * with a SlidingMenuView in the left drawer. onCreate inflates the drawer layout, binds
 * main_content and the drawer, and installs the menu with this activity as listener. It also
 * registers a BaziChangeSlidingReceiver for the bazi-change action; onDestroy unregisters it.
 * Subclasses put their screen into main_content with setDrawContentView. The share callbacks log
 * an analytics event and pass the view from getShareTargetView to ShareImageHelper. Unlike the
 * fragment variant, they leave the drawer as it is.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.umeng.analytics.MobclickAgent;

import java.io.File;

import oms.mmc.app.BaseMMCActivity;
import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.analysis.ShareImageHelper;
import oms.mmc.app.eightcharacters.view.SlidingMenuListener;
import oms.mmc.app.eightcharacters.view.SlidingMenuView;
import oms.mmc.util.AppUtils;

public abstract class BaseMMCSlidingActivity extends BaseMMCActivity implements SlidingMenuListener {
	private BaziChangeSlidingReceiver shareReceiver;
	private SlidingMenuView slidingMenuView;
	private FrameLayout mainContent;
	DrawerLayout drawerLayout;
	private View customContentView;

	/**
	 * Prefers a view set through setCustomContentView. Otherwise it looks for layout_context only
	 * inside mainContent, and falls back to the main_content frame itself.
	 */
	private View getShareTargetView() {
		View targetView = null;
		if (customContentView != null) {
			targetView = customContentView;
		} else {
			targetView = mainContent.findViewById(R.id.layout_context);
			if (targetView == null) {
				targetView = findViewById(R.id.main_content);
			}
		}
		return targetView;
	}

	/*
	 * 设置在Sliding模式下，要截图分享的自定义界面
	 */
	protected void setCustomContentView(View customView) {
		this.customContentView = customView;
	}

	@Override
	protected void setupBackButton(Button BackButton) {
		super.setupBackButton(BackButton);
		// The back button is restyled with the "more" drawable, made visible and wired to
		// DrawerToggleClickListener, so it opens the menu instead of going back.
		BackButton.setBackgroundResource(R.drawable.eightcharacters_btn_more);
		BackButton.setText(null);
		BackButton.setVisibility(View.VISIBLE);
		BackButton.setOnClickListener(new DrawerToggleClickListener(this));
	}
	
	/**
	 * Makes the menu reload its info; BaziMinggongActivity overrides this to redraw its own views
	 * too.
	 */
	public void refreshMenu() {
		slidingMenuView.updateInfo();
	}

	@Override
	public View findViewById(int id) {
		return super.findViewById(id);
	}
	
	@Override
	public void openPersonManager() {
		// Opens the person manager without touching the drawer.
		startActivity(new Intent(this, PersonManagerActivity.class));
	}

	@Override
	public void shareSina() {
		MobclickAgent.onEvent(getActivity(), "分享", "新浪微博");
		String appname = getString(R.string.eightcharacters_app_name);
		String title = getString(R.string.eightcharacters_share_title);
		String message = getString(R.string.eightcharacters_share_message_2);
		
		ShareImageHelper.shareToSina(getActivity(), getShareTargetView(), appname, title, message);
	}

	@Override
	public void shareQzone() {
		// Only records the event; no share happens.
		MobclickAgent.onEvent(getActivity(), "分享", "QQ空间");
	}

	@Override
	public void shareWechat() {
		MobclickAgent.onEvent(getActivity(), "分享", "微信");
		String appname = getString(R.string.eightcharacters_app_name);
		String title = getString(R.string.eightcharacters_share_title);
		String message = getString(R.string.eightcharacters_share_message_2);
		
		ShareImageHelper.shareToWechat(getActivity(), getShareTargetView(), appname, title, message);
	}

	@Override
	public void shareTwitter() {
		MobclickAgent.onEvent(getActivity(), "分享", "Twitter");
		String appname = getString(R.string.eightcharacters_app_name);
		String title = getString(R.string.eightcharacters_share_title);
		String message = getString(R.string.eightcharacters_share_message_2);
		
		ShareImageHelper.shareToTwitter(getActivity(), getShareTargetView(), appname, title, message);
	}

	@Override
	public void shareFacebook() {
		MobclickAgent.onEvent(getActivity(), "分享", "Facebook");
		String appname = getString(R.string.eightcharacters_app_name);
		String title = getString(R.string.eightcharacters_share_title);
		String message = getString(R.string.eightcharacters_share_message_2);
		
		ShareImageHelper.shareToFacebook(getActivity(), getShareTargetView(), appname, title, message);
	}

	@Override
	public void shareWechatMoments() {
		MobclickAgent.onEvent(getActivity(), "分享", "朋友圈");
		String appname = getString(R.string.eightcharacters_app_name);
		String title = getString(R.string.eightcharacters_share_title);
		String message = getString(R.string.eightcharacters_share_message_2);
		
		ShareImageHelper.shareToWechatMoments(getActivity(), getShareTargetView(), appname, title, message);
	}

	@Override
	public void shareMore() {
		MobclickAgent.onEvent(getActivity(), "分享", "更多方式");
		String appname = getString(R.string.eightcharacters_app_name);
		String title = getString(R.string.eightcharacters_share_title);
		String message = getString(R.string.eightcharacters_share_message_2);
		// The captured view is saved as a file, and that file goes to AppUtils.shareImage
		// instead of a ShareImageHelper target.
		File image = ShareImageHelper.captureView(getActivity(), getShareTargetView());
		AppUtils.shareImage(getActivity(), image, appname, title, message);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Passes through the setContentView(View) override, so the root fills the window.
		setContentView(getLayoutInflater().inflate(R.layout.eightcharacters_sliding_menu_activity_layout, null));

		// Must come after setContentView, because these ids live in the drawer layout inflated
		// just above.
		mainContent = (FrameLayout) findViewById(R.id.main_content);
		drawerLayout = (DrawerLayout) findViewById(R.id.drawerlayou_main_id);
		FrameLayout left_drawer = (FrameLayout) findViewById(R.id.left_drawer);
		slidingMenuView = new SlidingMenuView(this);
		left_drawer.addView(slidingMenuView);
		// The menu calls back into the SlidingMenuListener methods of this activity.
		slidingMenuView.setOnMenuClickListener(this);
		
		// Must stay paired with unregisterReceiver in onDestroy.
		shareReceiver = new BaziChangeSlidingReceiver(this);
		registerReceiver(shareReceiver, new IntentFilter("oms.mmc.fortunetelling.fate.eightcharacters.action.change.bazi"));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(shareReceiver);
	}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void setContentView(int layoutResID) {
		// Inflates the id and routes it through the View overload, so it gets the same
		// match-parent params.
		this.setContentView(getLayoutInflater().inflate(layoutResID, null));
	}

	@Override
	public void setContentView(View view) {
		this.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
	}
	
	/** 将layout View注入到主页面 */
	public void setDrawContentView(View contentView) {
		// Ignores null, and adds rather than replaces, so each call stacks another child in
		// main_content.
		if (contentView != null) {
			mainContent.addView(contentView);
		}
	}
}
