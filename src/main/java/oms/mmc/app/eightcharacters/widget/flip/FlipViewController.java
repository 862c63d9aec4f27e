/*
 * Shows one adapter page as its only content child and turns to a neighbouring page when a swipe
 * along the turn axis passes one eighth of the view's size. flipTo snapshots the current page,
 * swaps in the target through showPage, forces a measure and layout so the new page can be
 * snapshotted too, then gives both bitmaps to the FlipRenderer and drives its angle with a
 * ValueAnimator while the GL view is shown. Without setup, or before the view has a size, flipTo
 * swaps pages with no animation. The flipping flag drops swipes that arrive during a turn.
 */
package oms.mmc.app.eightcharacters.widget.flip;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * Shows one page of its adapter at a time. A swipe (left or up) turns to the next page, the other
 * way to the previous one: the page turns about its edge in a GLSurfaceView drawn with
 * PageCurlRenderer, then the new page is shown.
 */
public class FlipViewController extends AdapterView<Adapter> {
	/**
	 * Only VERTICAL is ever tested, so any other value acts as horizontal.
	 */
	public static final int VERTICAL = 0;
	public static final int HORIZONTAL = 1;
	/**
	 * Length of one whole turn in milliseconds.
	 */
	private static final int FLIP_DURATION = 500;

	private Adapter adapter;
	private int selection;
	/**
	 * The single adapter child, also handed back to getView as the view to reuse.
	 */
	private View pageView;
	private int flipOrientation = VERTICAL;
	private Bitmap.Config animationBitmapFormat = Bitmap.Config.ARGB_8888;
	private GLSurfaceView surfaceView;
	private FlipRenderer renderer;
	/**
	 * Touch-down point that swipe distances are measured from; both touch methods record it
	 * because the down may reach either one.
	 */
	private float downX;
	private float downY;
	/**
	 * True from the start of a turn's animation to its end.
	 */
	private boolean flipping;

	private final DataSetObserver dataObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			// Keeps the page but clamps it to the last item, e.g. selection 5 with the count
			// dropping to 3 gives showPage(2); an empty adapter gives 0, which shows nothing.
			showPage(Math.min(selection, Math.max(adapter.getCount() - 1, 0)));
		}
	};

	public FlipViewController(Context context) {
		super(context);
	}

	public FlipViewController(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * setup reads this once to build the renderer, while swipe and slop read it on every event, so
	 * set it before setup.
	 */
	public void setFlipOrientation(int flipOrientation) {
		this.flipOrientation = flipOrientation;
	}

	public void setAnimationBitmapFormat(Bitmap.Config format) {
		this.animationBitmapFormat = format;
	}

	/**
	 * Builds the GL view the page turns in; it stays hidden between turns.
	 */
	public void setup() {
		renderer = new FlipRenderer(flipOrientation == VERTICAL);
		surfaceView = new GLSurfaceView(getContext());
		// 8-bit RGBA with a 16-bit depth buffer and no stencil, on a translucent surface, so the
		// parts of the turn not covered by a page can let what lies under them show.
		surfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
		surfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
		surfaceView.setZOrderOnTop(true);
		surfaceView.setRenderer(renderer);
		surfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
		surfaceView.setVisibility(View.INVISIBLE);
		// Index -1 appends the GL view after the page, which showPage inserts at index 0, so the
		// GL view stays above the page.
		addViewInLayout(surfaceView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT), true);
	}

	public void onPause() {
		if (surfaceView != null) {
			surfaceView.onPause();
		}
	}

	public void onResume() {
		if (surfaceView != null) {
			surfaceView.onResume();
		}
	}

	@Override
	public Adapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(Adapter adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(dataObserver);
		}
		this.adapter = adapter;
		// The new adapter must not be null; the view always restarts on the first page.
		adapter.registerDataSetObserver(dataObserver);
		showPage(0);
	}

	@Override
	public View getSelectedView() {
		return pageView;
	}

	@Override
	public int getSelectedItemPosition() {
		return selection;
	}

	@Override
	public void setSelection(int position) {
		showPage(position);
	}

	private void showPage(int position) {
		if (pageView != null) {
			// The old page is detached yet still passed to getView below, so the adapter may reuse
			// it.
			removeViewInLayout(pageView);
		}
		selection = position;
		// No adapter, or a position at or past the count, leaves no page at all.
		pageView = adapter != null && position < adapter.getCount() ? adapter.getView(position, pageView, this) : null;
		if (pageView != null) {
			addViewInLayout(pageView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT), true);
		}
		requestLayout();
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Every child is forced to this view's exact size, so the page and the GL view overlap.
		int w = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
		int h = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).measure(w, h);
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).layout(0, 0, right - left, bottom - top);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downX = event.getX();
			downY = event.getY();
		}
		// Takes over only a move that has passed the slop along the turn axis, so taps and short
		// drags still reach the page.
		return event.getAction() == MotionEvent.ACTION_MOVE && Math.abs(swipe(event)) > getSwipeSlop();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = event.getX();
			downY = event.getY();
			return true;
		case MotionEvent.ACTION_UP:
			float d = swipe(event);
			// A negative distance is a swipe left or up. E.g. height 800 gives a slop of 100: a
			// finger moving up 150 px gives d = -150 and the next page, while a move of 80 px does
			// nothing.
			if (d < -getSwipeSlop()) {
				flipTo(selection + 1);
			} else if (d > getSwipeSlop()) {
				flipTo(selection - 1);
			}
			return true;
		}
		// Consuming every event keeps the gesture coming here until ACTION_UP.
		return true;
	}

	private float swipe(MotionEvent event) {
		return flipOrientation == VERTICAL ? event.getY() - downY : event.getX() - downX;
	}

	private float getSwipeSlop() {
		// One eighth of the extent along the turn axis, e.g. a width of 720 gives 90 px.
		return (flipOrientation == VERTICAL ? getHeight() : getWidth()) / 8f;
	}

	/**
	 * Turns to a neighbouring page; out of range or during a turn it does nothing.
	 */
	private void flipTo(final int target) {
		// This also catches -1 from the first page and count from the last.
		if (flipping || adapter == null || target < 0 || target >= adapter.getCount()) {
			return;
		}
		if (surfaceView == null || getWidth() == 0 || getHeight() == 0) {
			showPage(target);
			return;
		}
		final boolean forward = target > selection;
		// The snapshot must come before showPage replaces pageView.
		Bitmap current = capture(pageView);
		showPage(target);
		// showPage only requests a layout, so without this synchronous pass the new page would not
		// yet have its size when it is drawn into the bitmap.
		measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
		layout(getLeft(), getTop(), getRight(), getBottom());
		Bitmap next = capture(pageView);
		// forward: the old page turns away over the new one; back: the new page turns in over the old
		renderer.setPages(forward ? current : next, forward ? next : current);
		flipping = true;
		surfaceView.setVisibility(View.VISIBLE);
		// Forward runs the angle from 0 to 90 and back runs from 90 to 0, so a backward turn plays
		// a forward one in reverse.
		ValueAnimator animator = ValueAnimator.ofFloat(forward ? 0f : 90f, forward ? 90f : 0f);
		animator.setDuration(FLIP_DURATION);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				renderer.setAngle((Float) animation.getAnimatedValue());
				// The surface renders only when dirty, so each frame must ask for a draw.
				surfaceView.requestRender();
			}
		});
		animator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				// Hiding the GL view reveals the new page, which is already in place; clearing the
				// flag lets the next swipe start a turn.
				surfaceView.setVisibility(View.INVISIBLE);
				flipping = false;
			}
		});
		animator.start();
	}

	private Bitmap capture(View view) {
		// A bitmap the size of this view; with no page it stays blank.
		Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), animationBitmapFormat);
		if (view != null) {
			view.draw(new Canvas(bitmap));
		}
		return bitmap;
	}
}
