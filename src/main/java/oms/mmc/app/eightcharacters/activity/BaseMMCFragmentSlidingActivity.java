/*
 * Base fragment activity that wraps a screen in a drawer layout with a sliding menu on the left,
 * and answers that menu's callbacks. onCreate inflates the drawer layout and puts a
 * SlidingMenuView in left_drawer, with this activity as its click listener. It also registers a
 * BaziChangeReceiver for the bazi-change action; onDestroy unregisters it. Subclasses add their
 * own screen with setDrawContentView, which puts it into main_content. Each share callback toggles
 * the drawer, logs an analytics event and loads the app name, title and message strings. It then
 * passes the view chosen by getShareTargetView to ShareImageHelper for capture.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.umeng.analytics.MobclickAgent;

import java.io.File;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.analysis.ShareImageHelper;
import oms.mmc.app.eightcharacters.view.SlidingMenuListener;
import oms.mmc.app.eightcharacters.view.SlidingMenuView;
import oms.mmc.app.fragment.BaseMMCFragmentActivity;
import oms.mmc.util.AppUtils;

public class BaseMMCFragmentSlidingActivity extends BaseMMCFragmentActivity implements SlidingMenuListener {
	private BaziChangeReceiver shareReceiver;
	private SlidingMenuView slidingMenuView;
	private FrameLayout mainContent;
	private DrawerLayout drawerLayout;
	private View customContentView;
	
	/**
	 * Picks the view to capture. A view set through setCustomContentView wins. Otherwise it uses
	 * layout_context, searched across the whole window, and falls back to the main_content frame
	 * when no such id exists.
	 */
	private View getShareTargetView() {
		View targetView = null;
		if (customContentView != null) {
			targetView = customContentView;
		} else {
			targetView = findViewById(R.id.layout_context);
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
	protected void setupBackButton(Button backButton) {
		super.setupBackButton(backButton);
		// The back button is given GoMainClickListener instead of keeping its default action.
		backButton.setOnClickListener(new GoMainClickListener(this));
	}

	@Override
	protected void setupNextButton(Button nextButton) {
		super.setupNextButton(nextButton);
		nextButton.setVisibility(View.VISIBLE);
		// Shown explicitly, and turned into the drawer toggle for this screen.
		nextButton.setOnClickListener(new ToggleSlidingClickListener(this));
	}

	@Override
	public View findViewById(int id) {
		return super.findViewById(id);
	}

	/**
	 * drawerLayout is assigned in onCreate, so this must not be called before then.
	 */
	public void toggleDrawer() {
		if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
			drawerLayout.closeDrawer(Gravity.LEFT);
		} else {
			drawerLayout.openDrawer(Gravity.LEFT);
		}
	}
	
	@Override
	public void openPersonManager() {
		// Menu callbacks run while the drawer is normally open, so toggling here closes it before
		// the next screen opens.
		toggleDrawer();
		startActivity(new Intent(this, PersonManagerActivity.class));
	}

	@Override
	public void shareSina() {
		toggleDrawer();
		MobclickAgent.onEvent(getContext(), "分享", "新浪微博");
		String appname = getString(R.string.eightcharacters_app_name);
		String title = getString(R.string.eightcharacters_share_title);
		String message = getString(R.string.eightcharacters_share_message_2);
		
		ShareImageHelper.shareToSina(getContext(), getShareTargetView(), appname, title, message);
	}

	@Override
	public void shareQzone() {
		// Only records the event; nothing is shared and the drawer is left as it is.
		MobclickAgent.onEvent(getContext(), "分享", "QQ空间");
	}

	@Override
	public void shareWechat() {
		toggleDrawer();
		MobclickAgent.onEvent(getContext(), "分享", "微信");
		String appname = getString(R.string.eightcharacters_app_name);
		String title = getString(R.string.eightcharacters_share_title);
		String message = getString(R.string.eightcharacters_share_message_2);
		
		ShareImageHelper.shareToWechat(getContext(), getShareTargetView(), appname, title, message);
	}

	@Override
	public void shareTwitter() {
		toggleDrawer();
		MobclickAgent.onEvent(getContext(), "分享", "Twitter");
		String appname = getString(R.string.eightcharacters_app_name);
		String title = getString(R.string.eightcharacters_share_title);
		String message = getString(R.string.eightcharacters_share_message_2);
		
		ShareImageHelper.shareToTwitter(getContext(), getShareTargetView(), appname, title, message);
	}

	@Override
	public void shareFacebook() {
		toggleDrawer();
		MobclickAgent.onEvent(getContext(), "分享", "Facebook");
		String appname = getString(R.string.eightcharacters_app_name);
		String title = getString(R.string.eightcharacters_share_title);
		String message = getString(R.string.eightcharacters_share_message_2);
		
		ShareImageHelper.shareToFacebook(getContext(), getShareTargetView(), appname, title, message);
	}

	@Override
	public void shareWechatMoments() {
		toggleDrawer();
		MobclickAgent.onEvent(getContext(), "分享", "朋友圈");
		String appname = getString(R.string.eightcharacters_app_name);
		String title = getString(R.string.eightcharacters_share_title);
		String message = getString(R.string.eightcharacters_share_message_2);
		
		ShareImageHelper.shareToWechatMoments(getContext(), getShareTargetView(), appname, title, message);
	}

	@Override
	public void shareMore() {
		toggleDrawer();
		MobclickAgent.onEvent(getContext(), "分享", "更多方式");
		String appname = getString(R.string.eightcharacters_app_name);
		String title = getString(R.string.eightcharacters_share_title);
		String message = getString(R.string.eightcharacters_share_message_2);
		// Unlike the other targets, this writes the captured view to a file and hands that file to
		// AppUtils.shareImage.
		File image = ShareImageHelper.captureView(getContext(), getShareTargetView());
		AppUtils.shareImage(getContext(), image, appname, title, message);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Goes through the overridden setContentView(View), which gives the root MATCH_PARENT
		// params in both directions.
		setContentView(getLayoutInflater().inflate(R.layout.eightcharacters_sliding_menu_activity_layout, null));
		
		// The menu reports clicks back to this activity through the SlidingMenuListener methods
		// above.
		slidingMenuView = new SlidingMenuView(this);
		slidingMenuView.setOnMenuClickListener(this);
		
		mainContent = (FrameLayout) findViewById(R.id.main_content);
		drawerLayout = (DrawerLayout) findViewById(R.id.drawerlayou_main_id);
		
		FrameLayout left_drawer = (FrameLayout) findViewById(R.id.left_drawer);
		left_drawer.addView(slidingMenuView);

		// Registered here and unregistered in onDestroy; the two calls must stay paired, or the
		// receiver leaks or unregistering fails.
		shareReceiver = new BaziChangeReceiver(this);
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
	
	/**
	 * Makes the menu reload its displayed info; subclasses can override this to refresh their own
	 * content as well.
	 */
	public void refreshMenu() {
		slidingMenuView.updateInfo();
	}
	
	/** 将layout View注入到主页面 */
	public void setDrawContentView(View contentView) {
		// A null view is ignored. Each call adds another child to the FrameLayout, so repeated
		// calls stack views rather than replace them.
		if (contentView != null) {
			mainContent.addView(contentView);
		}
	}
	
	@Override
	public void setContentView(int layoutResID) {
		// Every layout id is inflated and routed through the View overload, so all content gets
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
}
