/*
 * FragmentActivity twin of BaseMMCActivity: the content goes into the base layout (top bar, bottom
 * bar, ads) and the top bar's title and buttons go to the same hooks.
 */
package oms.mmc.app.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import oms.mmc.app.FinishClickListener;
import oms.mmc.app.base.BaseLayoutHelper;
import oms.mmc.app.base.PageTracker;
import oms.mmc.widget.MMCTopBarView;

public class BaseMMCFragmentActivity extends BaseFragmentActivity {

    protected final BaseLayoutHelper layoutHelper = new BaseLayoutHelper();

    protected final PageTracker pageTracker = new PageTracker();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageTracker.setActivity(this);
        layoutHelper.init(this, savedInstanceState);
    }

    /**
     * Called by the chart screen; its drawer comes from BaseMMCFragmentSlidingActivity, so nothing is kept here.
     */
    public void setSlideMenuEnabled(boolean enabled) {
    }

    /**
     * Shows or hides the top bar; called before super.onCreate it sets what the base layout starts with.
     */
    public void setTopBarEnabled(boolean enabled) {
        layoutHelper.setTopBarVisible(enabled);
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
        layoutHelper.attachContent(view);
        super.setContentView(layoutHelper.getRootView());
        MMCTopBarView topBar = layoutHelper.getTopBar();
        if (topBar != null) {
            setupTopTitle(topBar.getTopTextView());
            setupBackButton(topBar.getLeftButton());
            setupNextButton(topBar.getRightButton());
            // The right button shows only when a hook gave it an action.
            topBar.getRightButton().setVisibility(topBar.getRightButton().hasOnClickListeners() ? View.VISIBLE : View.GONE);
        }
    }

    protected void setupTopTitle(TextView title) {
        title.setText(getTitle());
    }

    protected void setupBackButton(Button backButton) {
        backButton.setOnClickListener(new FinishClickListener(this));
    }

    protected void setupNextButton(Button nextButton) {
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
