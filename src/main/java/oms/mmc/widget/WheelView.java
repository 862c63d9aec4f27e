/*
 * buildItems fills a private LinearLayout with seven row views around currentItem, asking the
 * adapter for each one and offering the previous child for reuse; onMeasure and onDraw both
 * rebuild it, and onDraw draws it shifted by scrollingOffset. onTouchEvent adds the finger's
 * motion to scrollingOffset, and settle turns whole rows of that offset into setCurrentItem calls,
 * keeping only the remainder. An adapter must be set before the wheel shows rows, and its data
 * changes trigger a relayout and redraw through dataObserver.
 */
package oms.mmc.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.widget.adapters.WheelViewAdapter;

/**
 * A vertical wheel of rows from a WheelViewAdapter, the current row in the middle. Dragging moves
 * the rows; each row passed makes the next one current (changing listeners are told), and on
 * release the wheel settles on the row nearest the middle (scrolling listeners are told).
 */
public class WheelView extends View {
	/**
	 * Rows shown; buildItems adds one hidden row above and one below so rows can slide in while
	 * dragging.
	 */
	private static final int VISIBLE_ITEMS = 5;

	private WheelViewAdapter viewAdapter;
	private int currentItem;
	private boolean cyclic;
	/**
	 * Pixel shift of the rows during a drag; a positive value moves them down, and it is zero when
	 * idle.
	 */
	private int scrollingOffset;
	private float lastTouchY;
	private LinearLayout itemsLayout;
	private Paint centerPaint = new Paint();
	private List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
	private List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();

	private DataSetObserver dataObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			requestLayout();
			invalidate();
		}
	};

	public WheelView(Context context) {
		super(context);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Unregisters from the previous adapter so its changes stop redrawing this wheel, then
	 * refreshes at once for the new one.
	 */
	public void setViewAdapter(WheelViewAdapter adapter) {
		if (viewAdapter != null) {
			viewAdapter.unregisterDataSetObserver(dataObserver);
		}
		viewAdapter = adapter;
		adapter.registerDataSetObserver(dataObserver);
		dataObserver.onChanged();
	}

	public WheelViewAdapter getViewAdapter() {
		return viewAdapter;
	}

	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
		invalidate();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/**
	 * Out-of-range indexes wrap on a cyclic wheel and are ignored otherwise.
	 */
	public void setCurrentItem(int index) {
		int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
		if (count == 0) {
			return;
		}
		if (index < 0 || index >= count) {
			if (!cyclic) {
				return;
			}
			// Wrapping example: with 12 items, -1 becomes 11 and 14 becomes 2.
			index = ((index % count) + count) % count;
		}
		// Listeners run only on a real change, with the old and new index.
		if (index != currentItem) {
			int old = currentItem;
			currentItem = index;
			for (OnWheelChangedListener listener : changingListeners) {
				listener.onChanged(this, old, currentItem);
			}
			invalidate();
		}
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public void addScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.add(listener);
	}

	/**
	 * Rows from currentItem - 3 to currentItem + 3; beyond the ends of a non-cyclic wheel they
	 * are blank.
	 */
	private void buildItems() {
		if (itemsLayout == null) {
			itemsLayout = new LinearLayout(getContext());
			itemsLayout.setOrientation(LinearLayout.VERTICAL);
		}
		int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
		int half = VISIBLE_ITEMS / 2 + 1;
		for (int i = -half; i <= half; i++) {
			// Maps offsets -3..3 to child slots 0..6; slot 3 holds the current row.
			int pos = i + half;
			int index = currentItem + i;
			if (cyclic && count > 0) {
				index = ((index % count) + count) % count;
			}
			View old = pos < itemsLayout.getChildCount() ? itemsLayout.getChildAt(pos) : null;
			// Indexes at or past count go to the adapter as -1, and negative ones go as they are;
			// the old child in this slot is offered for reuse.
			View item = viewAdapter == null ? new View(getContext())
					: viewAdapter.getItem(index < count ? index : -1, old, itemsLayout);
			// A view is swapped only when the adapter returned a different one.
			if (item != old) {
				if (old != null) {
					itemsLayout.removeViewAt(pos);
				}
				itemsLayout.addView(item, pos);
			}
		}
	}

	private int getItemHeight() {
		// The first row's height stands for every row; with no rows it is 0, and the wheel
		// measures 0 tall.
		return itemsLayout == null || itemsLayout.getChildCount() == 0 ? 0 : itemsLayout.getChildAt(0).getMeasuredHeight();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		buildItems();
		int width = MeasureSpec.getSize(widthMeasureSpec);
		itemsLayout.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		// Five rows: rows of 40 px give a height of 200 px.
		int height = getItemHeight() * VISIBLE_ITEMS;
		setMeasuredDimension(resolveSize(itemsLayout.getMeasuredWidth(), widthMeasureSpec),
				resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		buildItems();
		itemsLayout.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		itemsLayout.layout(0, 0, getWidth(), itemsLayout.getMeasuredHeight());
		int itemHeight = getItemHeight();
		// With a height of 200 and rows of 40: (200 - 40) / 2 - 3 * 40 = -40, so slot 3 lands at
		// 80, between the centre lines.
		int top = (getHeight() - itemHeight) / 2 - (VISIBLE_ITEMS / 2 + 1) * itemHeight + scrollingOffset;
		canvas.save();
		canvas.translate(0, top);
		itemsLayout.draw(canvas);
		canvas.restore();
		// the lines around the current row
		centerPaint.setColor(0xFF888888);
		int centerTop = (getHeight() - itemHeight) / 2;
		canvas.drawLine(0, centerTop, getWidth(), centerTop, centerPaint);
		canvas.drawLine(0, centerTop + itemHeight, getWidth(), centerTop + itemHeight, centerPaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches are still consumed, so nothing beneath the wheel scrolls.
		if (!isEnabled() || viewAdapter == null || viewAdapter.getItemsCount() == 0) {
			return true;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastTouchY = event.getY();
			scrollingOffset = 0;
			// Keeps parents such as scroll views from taking over the drag.
			getParent().requestDisallowInterceptTouchEvent(true);
			for (OnWheelScrollListener listener : scrollingListeners) {
				listener.onScrollingStarted(this);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			// The int cast drops fractions of a pixel on each move event.
			scrollingOffset += (int) (event.getY() - lastTouchY);
			lastTouchY = event.getY();
			settle(false);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Cancel is treated as a release, so the wheel always settles.
			settle(true);
			for (OnWheelScrollListener listener : scrollingListeners) {
				listener.onScrollingFinished(this);
			}
			break;
		}
		invalidate();
		return true;
	}

	/**
	 * Turns whole rows of the drag offset into item steps (a drag upwards moves to later rows);
	 * on release the remainder snaps to the nearest row.
	 */
	private void settle(boolean release) {
		// At least 1, so the division never hits zero before rows are measured.
		int itemHeight = Math.max(getItemHeight(), 1);
		// With rows of 40 px and an offset of -90: a drag gives 2 steps (integer division
		// truncates), and a release gives round(2.25) = 2; an offset of -70 gives 1 step during
		// the drag but 2 on release.
		int steps = release ? Math.round(-scrollingOffset / (float) itemHeight) : -scrollingOffset / itemHeight;
		int count = viewAdapter.getItemsCount();
		int target = currentItem + steps;
		if (!cyclic) {
			// At the ends, the steps shrink to what was actually used, so the unused offset stays.
			target = Math.max(0, Math.min(count - 1, target));
			steps = target - currentItem;
		}
		setCurrentItem(target);
		// An offset of -90 after 2 steps of 40 leaves -10 while dragging; a release clears it.
		scrollingOffset = release ? 0 : scrollingOffset + steps * itemHeight;
	}
}
