/*
 * A bottom bar made of an inflated banner row plus a separately inflated "more" layout. The "more"
 * layout is shown in a lazily created PopupWindow anchored bottom-right just above the bar.
 * Helpers build equal-weight item cells and inflate item and "more" buttons. maxItem decides which
 * child getBottomMoreItemButton inspects. setBottomContent and setBottomLayout replace every
 * child; bottomBannerLayout still refers to the row found in init afterwards.
 */
package oms.mmc.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import oms.mmc.R;

/**
 * 底部常用组件带更多按钮
 */
public class MMCBottomBarView extends LinearLayout {

	LinearLayout bottomBannerLayout;
	LinearLayout moreLayout;
	PopupWindow morePopupWindow;
	boolean enableShowMoreItem = true;
	private boolean moreShown = false;
	/**
	 * Number of bar slots; the "more" button is looked for in slot maxItem - 1, so index 3 by
	 * default.
	 */
	int maxItem = 4;

	/**
	 * 构造
	 */
	public MMCBottomBarView(Context context) {
		super(context);
		init(context);
	}

	/**
	 * 构造
	 * 
	 * @param context
	 * @param attrs
	 */
	public MMCBottomBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	/**
	 * 创建布局
	 * 
	 * @param context
	 */
	private void init(Context context) {
		inflate(context, R.layout.oms_mmc_bottom_bar_view, this);
		bottomBannerLayout = (LinearLayout) findViewById(R.id.oms_mmc_bottom_banner_layout);
		// Inflated with no parent so it can become the popup's content in getMorePopupWindows.
		moreLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.oms_mmc_bottom_more_layout, null);
	}

	private LinearLayout getBottomItemLinearLayout() {
		// With weight 1 each cell gets an equal share, so four cells split the bar into quarters.
		LayoutParams p = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		LinearLayout item = new LinearLayout(getContext());
		p.weight = 1;
		p.gravity = Gravity.CENTER;
		item.setLayoutParams(p);
		item.setGravity(Gravity.CENTER);
		return item;
	}

	/*
	 * 获取布局
	 */
	private View getMoreItemButtonView() {
		// Wraps the "more" button in a weighted cell; its click handler is given this bar.
		Button moreButton = (Button) LayoutInflater.from(getContext()).inflate(R.layout.oms_mmc_bottom_item_more_button, null);
		LinearLayout layout = getBottomItemLinearLayout();
		layout.addView(moreButton);
		moreButton.setOnClickListener(new MoreItemClickListener(this));
		return layout;
	}

	/**
	 * 显示弹出更多
	 */
	public void showMorePopup() {
		PopupWindow pw = getMorePopupWindows();
		int h = bottomBannerLayout.getHeight();
		// Places the popup 5px from the right edge and raised by the bar's height, so it sits just
		// above the bar. Before layout the height is 0 and the popup sits at the bottom edge.
		pw.showAtLocation(this, Gravity.BOTTOM | Gravity.RIGHT, 5, h);
	}

	/**
	 * 内容
	 * 
	 * @param view
	 * @param p
	 */
	public void setBottomContent(View view, LinearLayout.LayoutParams p) {
		// Clears all children, the default banner row included, before adding view; a null p falls
		// back to addView's default params.
		removeAllViews();
		if(null == p){
			addView(view);
		}else{
			addView(view, p);
		}
	}

	/**
	 * 获取底部高度
	 * 
	 * @return
	 */
	public int getBottomBarHeight() {
		return bottomBannerLayout.getHeight();
	}

	/**
	 * 底部布局
	 * 
	 * @return
	 */
	public ViewGroup getBottomBarLayout() {
		return bottomBannerLayout;
	}

	/**
	 * 底部长度
	 * 
	 * @return
	 */
	public int getBottomBarWidth() {
		return bottomBannerLayout.getWidth();
	}

	/**
	 * 更多按钮
	 * 
	 * @return
	 */
	public Button getBottomMoreItemButton() {
		// Null when the banner row has fewer than maxItem children; otherwise the id search inside
		// that slot may still yield null.
		View v = bottomBannerLayout.getChildAt(maxItem - 1);
		if (v == null)
			return null;
		return (Button) v.findViewById(R.id.mm_ad_modul_bottom_item_button);
	}

	/**
	 * 获取填充按钮
	 * 
	 * @return
	 */
	public Button getInflaterBottomBarItem() {
		return (Button) LayoutInflater.from(getContext()).inflate(R.layout.oms_mmc_bottom_item_button, null);
	}

	/**
	 * 最大处理数字
	 * 
	 * @return
	 */
	public int getMaxBottomBarItem() {
		return maxItem;
	}

	/**
	 * 更多处理布局
	 * 
	 * @return
	 */
	public ViewGroup getMoreBarLayout() {
		return moreLayout;
	}

	/**
	 * 弹出窗口
	 * 
	 * @return
	 */
	public PopupWindow getMorePopupWindows() {
		if (morePopupWindow == null) {
			// Built once and reused on later calls; focusable, with a transparent background
			// drawable.
			morePopupWindow = new PopupWindow(moreLayout, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
			morePopupWindow.setBackgroundDrawable(new ColorDrawable(0));
		}
		return morePopupWindow;
	}

	/**
	 * 设置布局ID
	 * 
	 * @param resId
	 */
	public void setBottomLayout(int resId) {
		removeAllViews();
		// Inflates resId straight into this view after clearing it.
		inflate(getContext(), resId, this);
	}

	/**
	 * 设置底部布局
	 * 
	 * @param layout
	 */
	public void setBottomLayout(View layout) {
		// The layout fills the bar in both directions.
		setBottomContent(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
	}

	/**
	 * 设置是否可以显示更多按钮
	 * 
	 * @param enable
	 */
	public void setEnableShowMoreItem(boolean enable) {
		enableShowMoreItem = enable;
	}

	/**
	 * 设置最大数量
	 * 
	 * @param maxCount
	 */
	public void setMaxBottomBarItem(int maxCount) {
		// Only changes which slot getBottomMoreItemButton reads; existing children are left as
		// they are.
		maxItem = maxCount;
	}
}
