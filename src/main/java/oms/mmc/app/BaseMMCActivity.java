/*
 * Activity base of the app's screens: wraps the content in the base layout (top bar, bottom bar, ads)
 * through BaseLayoutHelper, sends page events through PageTracker, and hands the top bar's title and
 * buttons to the hooks that subclasses override.
 */
package oms.mmc.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import oms.mmc.app.base.BaseLayoutHelper;
import oms.mmc.app.base.PageTracker;
import oms.mmc.widget.MMCTopBarView;

public class BaseMMCActivity extends Activity {

    protected final BaseLayoutHelper layoutHelper = new BaseLayoutHelper();

    protected final PageTracker pageTracker = new PageTracker();

    private boolean commonFeatureEnabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageTracker.setActivity(this);
        layoutHelper.init(this, savedInstanceState);
    }

    public Activity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    public MMCTopBarView getTopBar() {
        return layoutHelper.getTopBar();
    }

    /**
     * Called before super.onCreate: whether the top bar floats over the content (the floating-top base layout).
     */
    public void requestTopView(boolean floating) {
        layoutHelper.setFloatingTop(floating);
    }

    /**
     * Called by the screens with a drawer; the drawer itself comes from BaseMMCSlidingActivity, so nothing is kept here.
     */
    public void setSlidingMenuEnabled(boolean enabled) {
    }

    /**
     * With the common features off, the content is set as it is, without the base layout.
     */
    public void setCommonFeatureEnabled(boolean enabled) {
        commonFeatureEnabled = enabled;
    }

    public void initWindow() {
        getWindow().setBackgroundDrawable(null);
    }

    @Override
    public void setContentView(int layoutResID) {
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The one place the content is set, so a subclass that routes setContentView(View) here (the
     * sliding screens do) does not loop.
     */
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        view.setLayoutParams(params);
        if (!commonFeatureEnabled) {
            super.setContentView(view);
            return;
        }
        layoutHelper.attachContent(view);
        super.setContentView(layoutHelper.getRootView());
        MMCTopBarView topBar = layoutHelper.getTopBar();
        if (topBar != null) {
            setupTopTitle(topBar.getTopTextView());
            setupBackButton(topBar.getLeftButton());
            setupNextButton(topBar.getRightButton());
            setupTopRightButton(topBar.getRightButton());
            // The right button shows only when a hook gave it an action.
            topBar.getRightButton().setVisibility(topBar.getRightButton().hasOnClickListeners() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The title: the activity's label unless overridden.
     */
    protected void setupTopTitle(TextView title) {
        title.setText(getTitle());
    }

    /**
     * The left button finishes the screen.
     */
    protected void setupBackButton(Button backButton) {
        backButton.setOnClickListener(new FinishClickListener(this));
    }

    protected void setupNextButton(Button nextButton) {
    }

    protected void setupTopRightButton(Button rightButton) {
    }

    @Override
    protected void onStart() {
        super.onStart();
        layoutHelper.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        layoutHelper.onResume();
        pageTracker.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pageTracker.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        layoutHelper.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        layoutHelper.onDestroy();
    }
}
