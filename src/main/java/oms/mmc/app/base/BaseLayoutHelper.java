/*
 * Wraps an activity's content view in a shared base layout that holds a top bar, a bottom bar and
 * two ad views, and keeps a visibility flag for each. Options such as floatingTop must be set
 * before attachContent. attachContent inflates the layout, looks up the bars and ads, moves the
 * content's background onto the base layout and applies the stored flags. findView, setTitle and
 * the visibility setters act only on views found once attachContent has run. The remaining
 * lifecycle methods forward to the ad views and XGPushManager.
 */
package oms.mmc.app.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.android.tpush.XGPushManager;

import oms.mmc.R;
import oms.mmc.util.SystemUtils;
import oms.mmc.widget.MMCAdSizeView;
import oms.mmc.widget.MMCAdView;
import oms.mmc.widget.MMCBottomBarView;
import oms.mmc.widget.MMCTopBarView;

@SuppressLint("NewApi")
public class BaseLayoutHelper {

    boolean initialized = true;

    /**
     * These defaults show the top bar and both ads and hide the bottom bar. A setter called before
     * attachContent changes the flag that attachContent applies.
     */
    boolean adViewVisible = true;

    boolean adSizeVisible = true;

    boolean topBarVisible = true;

    boolean bottomBarVisible = false;

    boolean skipStartup = false;

    /**
     * Only attachContent reads this flag, so it must be set before that call to select the
     * floating-top layout.
     */
    boolean floatingTop = false;

    MMCAdView adView;

    MMCAdSizeView adSizeView;

    MMCTopBarView topBar;

    ViewGroup container;

    MMCBottomBarView bottomBar;

    View contentView;

    Activity activity;

    View rootView;

    /**
     * Null views are skipped, so the setters do nothing harmful before attachContent. GONE is used
     * rather than INVISIBLE, so a hidden bar takes no space.
     */
    private void setViewVisible(View v, boolean enable) {
        if (v != null) {
            v.setVisibility(enable ? View.VISIBLE : View.GONE);
        }
    }

    public void onResume() {
        if (adView != null) {
            adView.onResume();
        }
        if (adSizeView != null) {
            adSizeView.onResume();
        }
    }

    public void onDestroy() {
        if (adView != null) {
            adView.onDestroy();
        }
        if (adSizeView != null) {
            adSizeView.onDestroy();
        }
    }

    public void init(Activity activity, Bundle savedInstanceState) {
        this.activity = activity;
        if (skipStartup) {
        }
    }

    public void attachContent(View view) {
        int layout = R.layout.oms_mmc_base_layout;
        if (floatingTop) {
            layout = R.layout.oms_mmc_base_layout_float_top;
        }

        // Inflated without a parent, so this tree is not shown anywhere until the caller places
        // getRootView.
        rootView = LayoutInflater.from(activity).inflate(layout, null);

        contentView = view;

        topBar = (MMCTopBarView) findView(R.id.oms_mmc_bottom_mmtopbarview);
        container = (ViewGroup) findView(R.id.oms_mmc_base_container_layout);
        bottomBar = (MMCBottomBarView) findView(R.id.oms_mmc_bottom_mmbottombarview);

        adView = (MMCAdView) findView(R.id.oms_mmc_bottom_mm_adview);

        adSizeView = (MMCAdSizeView) findView(R.id.oms_mmc_ads_size);

        // 将内容视图的背景移到基础布局上
        Drawable drawable = contentView.getBackground();
        if (drawable != null) {
            // setBackground exists only from Jelly Bean, so older devices use
            // setBackgroundDrawable. Clearing the content's background keeps one drawable from
            // being shared by two views.
            if (SystemUtils.isJellyBeanOrLater()) {
                findView(R.id.oms_mmc_base_layout).setBackground(drawable);
                contentView.setBackground(null);
            } else {
                findView(R.id.oms_mmc_base_layout).setBackgroundDrawable(drawable);
                contentView.setBackgroundDrawable(null);
            }
        }

        // The content fills the container in both directions.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        // The view must have no parent yet; addView throws IllegalStateException otherwise, so the
        // same content view can be attached only once.
        container.addView(contentView, lp);

        setViewVisible(adView, adViewVisible);
        setViewVisible(adSizeView, adSizeVisible);
        setViewVisible(topBar, topBarVisible);
        setViewVisible(bottomBar, bottomBarVisible);
    }

    public void setSkipStartup(boolean skipStartup) {
        this.skipStartup = skipStartup;
    }

    /**
     * Returns false and changes nothing when attachContent has not run or the layout has no top
     * bar.
     */
    public boolean setTitle(int resId) {
        if (topBar != null) {
            topBar.getTopTextView().setText(resId);
            return true;
        }
        return false;
    }

    public boolean setTitle(CharSequence title) {
        if (topBar != null) {
            topBar.getTopTextView().setText(title);
            return true;
        }
        return false;
    }

    public View findView(int viewId) {
        if (rootView != null) {
            return rootView.findViewById(viewId);
        } else {
            return null;
        }
    }

    public void onStop() {
        if (adView != null) {
            adView.onPause();
        }
        if (adSizeView != null) {
            adSizeView.onPause();
        }
        XGPushManager.onActivityStoped(activity);
    }

    public void setFloatingTop(boolean floating) {
        floatingTop = floating;
    }

    /**
     * Also sets the top shadow view, which attachContent never touches, so the initial flag alone
     * leaves the shadow visible.
     */
    public void setTopBarVisible(boolean visible) {
        this.topBarVisible = visible;
        setViewVisible(topBar, visible);
        setViewVisible(findView(R.id.oms_mmc_top_shadowview), visible);
    }

    public void onStart() {
        XGPushManager.onActivityStarted(activity);
    }

    public void setAdViewVisible(boolean visible) {
        this.adViewVisible = visible;
        setViewVisible(adView, visible);
    }

    public View getRootView() {
        return rootView;
    }

    public MMCTopBarView getTopBar() {
        return topBar;
    }

    public MMCBottomBarView getBottomBar() {
        return bottomBar;
    }
}
