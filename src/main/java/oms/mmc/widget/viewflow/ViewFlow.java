/*
 * Lays adapter pages out in a row, each as wide as the view, and scrolls between them. Drags move
 * the scroll position between the first and last page, and on release a fling or the nearest page
 * picks the target that snapToScreen animates to. Only the pages within sideBuffer of
 * currentScreen exist as children, and firstLoaded maps a child index to a page index. loadViews
 * rebuilds that window when the data change, the selection jumps or a finished snap moves it.
 * computeScroll drives the animation, then commits nextScreen and tells the indicator.
 */
package oms.mmc.widget.viewflow;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Scroller;

/**
 * Pages of an adapter side by side, one screen wide each; a horizontal drag or fling moves to the
 * next or previous page. Only the pages within the side buffer of the current one are built. The
 * indicator hears every scroll and page switch.
 */
public class ViewFlow extends AdapterView<Adapter> {

    /**
     * In pixels per second, matching the unit computeCurrentVelocity(1000) produces.
     */
    private static final int SNAP_VELOCITY = 1000;

    private Adapter adapter;
    /**
     * Pages kept on each side of the current one; 2 allows at most 5 children.
     */
    private int sideBuffer = 2;
    private int currentScreen;
    /**
     * -1 means no snap is pending; computeScroll commits a pending one when the scroll ends.
     */
    private int nextScreen = -1;
    private int firstLoaded;
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private final int touchSlop;
    private float lastMotionX;
    private boolean dragging;
    private FlowIndicator indicator;
    private final DataSetObserver observer = new FlowDataSetObserver(this);

    public ViewFlow(Context context) {
        this(context, null);
    }

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSideBuffer(int buffer) {
        sideBuffer = buffer;
    }

    public int getViewsCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    public void setFlowIndicator(FlowIndicator flowIndicator) {
        indicator = flowIndicator;
        indicator.setViewFlow(this);
    }

    @Override
    public Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        currentScreen = 0;
        loadViews();
    }

    @Override
    public View getSelectedView() {
        // Child indexes start at firstLoaded, so page 4 with firstLoaded 2 is child 2.
        return getChildAt(currentScreen - firstLoaded);
    }

    public int getSelectedItemPosition() {
        return currentScreen;
    }

    @Override
    public void setSelection(int position) {
        // With no pages the clamp yields 0: min gives -1, and max lifts it to 0.
        currentScreen = Math.max(0, Math.min(position, getViewsCount() - 1));
        loadViews();
        scrollTo(currentScreen * getWidth(), 0);
    }

    /**
     * Builds the pages within the side buffer of the current one.
     */
    void loadViews() {
        // Every rebuild asks the adapter for fresh views with a null convertView, so nothing is
        // reused.
        removeAllViewsInLayout();
        int count = getViewsCount();
        // If the data shrank below the current page, this moves to the last page. For example, on
        // page 4 with the count dropping to 3, it goes to page 2 at scroll 2 × width.
        if (count > 0 && currentScreen >= count) {
            currentScreen = count - 1;
            scrollTo(currentScreen * getWidth(), 0);
        }
        // Window example: page 5 with buffer 2 and 7 pages loads pages 3..6. With no adapter, last
        // is -1 and the loop adds nothing.
        firstLoaded = Math.max(0, currentScreen - sideBuffer);
        int last = Math.min(count - 1, currentScreen + sideBuffer);
        for (int i = firstLoaded; i <= last; i++) {
            View child = adapter.getView(i, null, this);
            LayoutParams lp = child.getLayoutParams();
            if (lp == null) {
                lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            }
            // Passing true skips a layout request per child; the single requestLayout below covers
            // them all.
            addViewInLayout(child, -1, lp, true);
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children get the view's own size exactly, so each page fills one screen.
        int w = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int h = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(w, h);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Pages sit at their page index times the width in scroll space, not at the child
            // index: with firstLoaded 3 and width 480, child 0 starts at 1440.
            int left = (firstLoaded + i) * width;
            child.layout(left, 0, left + width, child.getMeasuredHeight());
        }
        // Realigns to the current page on a size change unless a snap is running, which this would
        // otherwise cut short.
        if (changed && scroller.isFinished()) {
            scrollTo(currentScreen * width, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            lastMotionX = ev.getX();
            // A down during a running scroll is taken at once, so the child never sees a gesture
            // that stops the animation.
            dragging = !scroller.isFinished();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - lastMotionX) > touchSlop) {
            dragging = true;
        }
        // Once this returns true, the rest of the gesture goes to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false with no pages refuses the whole gesture.
        if (getViewsCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN:
            if (!scroller.isFinished()) {
                scroller.abortAnimation();
            }
            lastMotionX = ev.getX();
            break;
        case MotionEvent.ACTION_MOVE:
            // A finger moving left gives a positive dx and scrolls toward later pages.
            int dx = (int) (lastMotionX - ev.getX());
            lastMotionX = ev.getX();
            int max = (getViewsCount() - 1) * getWidth();
            // Clamped to 0..(count-1) × width, so a drag cannot pass the first or last page.
            scrollTo(Math.max(0, Math.min(max, getScrollX() + dx)), 0);
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            velocityTracker.computeCurrentVelocity(1000);
            int velocity = (int) velocityTracker.getXVelocity();
            // Positive velocity is a finger moving right, which goes back one page unless already
            // on the first.
            if (velocity > SNAP_VELOCITY && currentScreen > 0) {
                snapToScreen(currentScreen - 1);
            } else if (velocity < -SNAP_VELOCITY && currentScreen < getViewsCount() - 1) {
                snapToScreen(currentScreen + 1);
            } else {
                // A slow release goes to the nearest page: scrollX 700 with width 480 gives (700 +
                // 240) / 480 = 1. Math.max avoids dividing by zero before layout.
                snapToScreen((getScrollX() + getWidth() / 2) / Math.max(1, getWidth()));
            }
            // The tracker is recycled after each gesture and obtained again on the next touch.
            velocityTracker.recycle();
            velocityTracker = null;
            dragging = false;
            break;
        }
        return true;
    }

    /**
     * Scrolls to the page; the switch is announced when the scroll ends.
     */
    public void snapToScreen(int screen) {
        nextScreen = Math.max(0, Math.min(screen, getViewsCount() - 1));
        int dx = nextScreen * getWidth() - getScrollX();
        // Duration is 2 ms per pixel, so a full 480 px page takes 960 ms.
        scroller.startScroll(getScrollX(), 0, dx, 0, Math.abs(dx) * 2);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            // Each redraw calls computeScroll again until the scroller finishes.
            postInvalidate();
        } else if (nextScreen != -1) {
            currentScreen = nextScreen;
            nextScreen = -1;
            int last = Math.min(getViewsCount() - 1, currentScreen + sideBuffer);
            // Rebuilds only when the page window around the new page differs from the loaded one.
            if (Math.max(0, currentScreen - sideBuffer) != firstLoaded || last != firstLoaded + getChildCount() - 1) {
                loadViews();
            }
            if (indicator != null) {
                // Called after any rebuild, so the view handed over is the new current page.
                indicator.onSwitched(getSelectedView(), currentScreen);
            }
        }
    }

    @Override
    protected void onScrollChanged(int h, int v, int oldh, int oldv) {
        super.onScrollChanged(h, v, oldh, oldv);
        if (indicator != null) {
            indicator.onScrolled(h, v, oldh, oldv);
        }
    }
}
