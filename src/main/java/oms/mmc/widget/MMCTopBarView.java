/*
 * A top bar whose left button, title and right button come from an inflated layout. Each getter
 * looks its view up by id on every call. The right button can open a drop-down PopupWindow whose
 * content layout is inflated lazily by ensurePopup on first use. Replacing the layout through
 * setLayout changes what those lookups find, and a getter returns null when the new layout lacks
 * its id.
 */
package oms.mmc.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import oms.mmc.R;

/**
 * 模块的顶栏子布局
 */
public class MMCTopBarView extends LinearLayout {

	private PopupWindow popupWindow;
	private ViewGroup popupLayout;
	/**
	 * Mirrors the last setEnablePopupWindows call; the click listener on the right button is what
	 * actually opens the popup.
	 */
	private boolean popupEnabled = false;

	/**
	 * 创建
	 * 
	 * @param context
	 */
	public MMCTopBarView(Context context) {
		super(context);
		init(context);
	}

	/**
	 * 创建
	 * 
	 * @param context
	 * @param attrs
	 */
	public MMCTopBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	/**
	 * 布局
	 * 
	 * @param context
	 */
	private void init(Context context) {
		inflate(context, R.layout.oms_mmc_top_view, this);
	}

	private void ensurePopup() {
		// Rebuilds both when either is missing, so popupLayout is always the content of
		// popupWindow.
		if (popupLayout == null || popupWindow == null) {
			popupLayout = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.oms_mmc_top_popup_layout, null);
			popupWindow = new PopupWindow(popupLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
			popupWindow.setBackgroundDrawable(new ColorDrawable(0));
		}
	}

	/**
	 * 显示弹出框
	 */
	public void showPopup() {
		ensurePopup();
		// Shows below the right button, so the current layout must contain that id.
		popupWindow.showAsDropDown(findViewById(R.id.oms_mmc_top_right_btn));
	}

	/**
	 * 左边按钮
	 * 
	 * @return
	 */
	public Button getLeftButton() {
		return (Button) findViewById(R.id.oms_mmc_top_left_btn);
	}

	/**
	 * 左边布局
	 * 
	 * @return
	 */
	public LinearLayout getLeftLayout() {
		return (LinearLayout) findViewById(R.id.oms_mmc_top_left_layout);
	}

	/**
	 * 弹出框
	 * 
	 * @return
	 */
	public PopupWindow getPopupWindow() {
		// Creates the popup on demand so callers can configure it before the first showPopup.
		ensurePopup();
		return popupWindow;
	}

	/**
	 * 右边按钮
	 * 
	 * @return
	 */
	public Button getRightButton() {
		return (Button) findViewById(R.id.oms_mmc_top_right_btn);
	}

	/**
	 * 右边布局
	 * 
	 * @return
	 */
	public LinearLayout getRightLayout() {
		return (LinearLayout) findViewById(R.id.oms_mmc_top_right_layout);
	}

	/**
	 * 获取顶部文本
	 * 
	 * @return
	 */
	public TextView getTopTextView() {
		return (TextView) findViewById(R.id.oms_mmc_top_title_text);
	}

	/**
	 * 顶部布局
	 * 
	 * @return
	 */
	public LinearLayout getTopTitleLayout() {
		return (LinearLayout) findViewById(R.id.oms_mmc_top_title_layout);
	}

	/**
	 * 设置是否可以弹出窗口
	 * 
	 * @param enabled
	 */
	public void setEnablePopupWindows(boolean enabled) {
		popupEnabled = enabled;
		// The right button must exist in the current layout. Passing false removes its click
		// listener entirely, including one set elsewhere.
		View btn = findViewById(R.id.oms_mmc_top_right_btn);
		if (popupEnabled) {
			btn.setOnClickListener(new PopupClickListener(this));
		} else {
			btn.setOnClickListener(null);
		}
	}

	/**
	 * 设置布局资源ID
	 * 
	 * @param resid
	 */
	public void setLayout(int resid) {
		// The popup is kept across layout swaps, but the new right button has no listener until
		// setEnablePopupWindows is called again.
		removeAllViews();
		inflate(getContext(), resid, this);
	}

	public void setLayout(View v) {
		removeAllViews();
		addView(v);
	}
}
