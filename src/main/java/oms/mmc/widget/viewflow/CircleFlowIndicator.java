/*
 * Draws a row of page markers for a ViewFlow, one per view, with an active marker that slides as
 * the flow scrolls. Markers are circles drawn with two paints or, when both indicator drawables
 * are set, those drawables laid side by side. Each scroll makes the view visible and starts or
 * resets a FadeTimer when fadeTimeout is positive, and onAnimationEnd later hides the view.
 * Without a ViewFlow, measuring and drawing assume three markers.
 */
package oms.mmc.widget.viewflow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

import oms.mmc.R;

public class CircleFlowIndicator extends View implements AnimationListener, FlowIndicator {
	private ViewFlow viewFlow;

	private float radius = 4;
	private float spacing = 4;

	private Drawable activeDrawable;
	private Drawable inactiveDrawable;

	private final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private int currentPosition = 0;
	private int viewFlowWidth = 0;

	private FadeTimer updateTask;
	Animation animation;
	/**
	 * A value of zero or less disables fading in startFade.
	 */
	int fadeTimeout = 0;

	public AnimationListener animationListener = this;

	private boolean autoHide = false;

	public CircleFlowIndicator(Context context) {
		super(context);
		initPaints(Color.WHITE, Color.WHITE, 1, 0);
	}

	public CircleFlowIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.OMSMMCCircleFlowIndicator);

		int paintStyle = typedArray.getInt(
				R.styleable.OMSMMCCircleFlowIndicator_flowActiveType,
				1);
		int activeColor = typedArray.getColor(
				R.styleable.OMSMMCCircleFlowIndicator_flowActiveColor,
				Color.WHITE);
		int inactiveColor = typedArray.getColor(
				R.styleable.OMSMMCCircleFlowIndicator_flowInactiveColor,
				0x44FFFFFF);
		radius = typedArray.getDimension(
				R.styleable.OMSMMCCircleFlowIndicator_flowRadius, 4);
		int inactiveType = typedArray.getInt(
				R.styleable.OMSMMCCircleFlowIndicator_flowInactiveType,
				0);
		spacing = typedArray.getDimension(
				R.styleable.OMSMMCCircleFlowIndicator_flowSpacing, 4);
		fadeTimeout = typedArray.getInt(
				R.styleable.OMSMMCCircleFlowIndicator_flowFadeOut, 0);
		typedArray.recycle();

		initPaints(activeColor, inactiveColor, paintStyle, inactiveType);
	}

	private int measureWidth(int widthMeasureSpec) {
		int result;
		int specMode = MeasureSpec.getMode(widthMeasureSpec);
		int specSize = MeasureSpec.getSize(widthMeasureSpec);

		if (specMode == MeasureSpec.EXACTLY) {
			result = specSize;
		} else {
			int count = 3;
			if (viewFlow != null) {
				count = viewFlow.getViewsCount();
			}
			// Each marker takes one diameter, spacing sits only between markers, and one pixel is
			// added: three markers of radius 4 with spacing 4 and no padding need 3*8 + 2*4 + 1 =
			// 33.
			result = (int) (getPaddingLeft() + getPaddingRight() + (count * 2 * radius) + (count - 1)
					* spacing + 1);
			if (specMode == MeasureSpec.AT_MOST) {
				result = Math.min(result, specSize);
			}
		}
		return result;
	}

	private int measureHeight(int measureSpec) {
		int result;
		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);

		if (specMode == MeasureSpec.EXACTLY) {
			result = specSize;
		} else {
			// Natural height is one diameter plus padding and one pixel, which is 9 for radius 4
			// without padding.
			result = (int) (2 * radius + getPaddingTop() + getPaddingBottom() + 1);
			if (specMode == MeasureSpec.AT_MOST) {
				result = Math.min(result, specSize);
			}
		}
		return result;
	}

	private void initPaints(int activeColor, int inactiveColor,
			int activeType, int inactiveType) {
		// Only type 1 fills inactive markers; any other value strokes them.
		switch (inactiveType) {
		case 1:
			inactivePaint.setStyle(Style.FILL);
			break;
		default:
			inactivePaint.setStyle(Style.STROKE);
			break;
		}
		inactivePaint.setColor(inactiveColor);
		// Only type 0 strokes the active marker; every other value fills it.
		switch (activeType) {
		case 0:
			activePaint.setStyle(Style.STROKE);
			break;
		case 1:
		default:
			activePaint.setStyle(Style.FILL);
			break;
		}
		activePaint.setColor(activeColor);
	}

	private void startFade() {
		if (fadeTimeout > 0) {
			if (updateTask != null && updateTask.running) {
				updateTask.resetTimer();
			} else {
				updateTask = new FadeTimer(CircleFlowIndicator.this);
				updateTask.execute();
			}
		}
	}

	/**
	 * Takes effect only when both are non-null, and only at the next measure and draw, because
	 * nothing is invalidated here.
	 */
	public void setIndicatorDrawables(Drawable activeOne, Drawable inactiveOne) {
		this.activeDrawable = activeOne;
		this.inactiveDrawable = inactiveOne;
	}

	@Override
	public void onScrolled(int position, int scrollPosition, int offset, int scrollOffset) {
		setVisibility(View.VISIBLE);
		startFade();
		// The position argument is kept as a scroll amount: onDraw divides it by the ViewFlow
		// width to get the active marker's offset.
		currentPosition = position;
		viewFlowWidth = viewFlow.getWidth();
		invalidate();
	}

	@Override
	public void onSwitched(View view, int position) {
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		int count = 3;
		if (viewFlow != null) {
			count = viewFlow.getViewsCount();
		}
		float diameter = 2 * radius;
		int paddingLeft = getPaddingLeft();
		if (activeDrawable != null && inactiveDrawable != null) {
			int bitmapWidth = inactiveDrawable.getIntrinsicWidth();
			int bitmapWidthPart = bitmapWidth / 2;
			int left, top, right, bottom;
			for (int iLoop = 0; iLoop < count; iLoop++) {
				// Drawables sit edge to edge, starting half a width in from the left padding: a
				// width of 10 gives left edges 5, 15 and 25.
				left = paddingLeft + bitmapWidthPart + iLoop * bitmapWidth;
				top = getPaddingTop();
				right = left + inactiveDrawable.getIntrinsicWidth();
				bottom = top + inactiveDrawable.getIntrinsicHeight();
				inactiveDrawable.setBounds(left, top, right, bottom);
				inactiveDrawable.draw(canvas);
			}

			int pos = 0;
			// A zero ViewFlow width, as before layout, keeps the active marker on the first slot.
			if (viewFlowWidth != 0) {
				// The active drawable moves twice the half width per full ViewFlow width scrolled,
				// in integer arithmetic, so 10 per page for a width of 10.
				pos = currentPosition * (bitmapWidthPart * 2) / viewFlowWidth;
			}
			left = paddingLeft + bitmapWidthPart + (int) pos;
			top = getPaddingTop();
			right = left + activeDrawable.getIntrinsicWidth();
			bottom = top + activeDrawable.getIntrinsicHeight();
			activeDrawable.setBounds(left, top, right, bottom);
			activeDrawable.draw(canvas);
		} else {
			float leftX = paddingLeft + radius;
			float posY = getPaddingTop() + radius;
			for (int iLoop = 0; iLoop < count; iLoop++) {
				// Centres are one diameter plus spacing apart, starting one radius in from the
				// left padding.
				float px = leftX + (iLoop * (diameter + spacing));
				canvas.drawCircle(px, posY, radius, inactivePaint);
			}

			float pos = 0;
			if (viewFlowWidth != 0) {
				// Scrolling one full ViewFlow width moves one step: with radius 4, spacing 4 and a
				// width of 720, a value of 720 gives an offset of 12.
				pos = currentPosition * (diameter + spacing) / viewFlowWidth;
			}
			canvas.drawCircle(leftX + pos, posY, radius, activePaint);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The drawable branch ignores the measure specs: width is the count times one and a half
		// drawable widths plus padding, so 45 for three drawables 10 wide.
		if (inactiveDrawable != null && activeDrawable != null) {
			int count = 3;
			if (viewFlow != null) {
				count = viewFlow.getViewsCount();
			}
			int bitmapWidth = inactiveDrawable.getIntrinsicWidth();
			int bitmapWidthPart = bitmapWidth / 2;
			setMeasuredDimension((int) (getPaddingLeft() + getPaddingRight()
					+ bitmapWidthPart * count + bitmapWidth * count),
					getPaddingTop() + getPaddingBottom()
							+ inactiveDrawable.getIntrinsicHeight());
		} else {
			setMeasuredDimension(measureWidth(widthMeasureSpec),
					measureHeight(heightMeasureSpec));
		}
	}

	public void setFillColor(int color) {
		activePaint.setColor(color);
		invalidate();
	}

	public void setStrokeColor(int color) {
		inactivePaint.setColor(color);
		invalidate();
	}

	@Override
	public void setViewFlow(ViewFlow view) {
		// The ViewFlow width read here is 0 before layout, so the active marker stays on the first
		// slot until onScrolled updates it.
		startFade();
		viewFlow = view;
		viewFlowWidth = viewFlow.getWidth();
		invalidate();
	}

	public void onAnimationStart(Animation animation) {
	}

	public void onAnimationRepeat(Animation animation) {
	}

	/**
	 * Hides the view with GONE, taking it out of layout, when an animation using this listener
	 * ends.
	 */
	public void onAnimationEnd(Animation animation) {
		setVisibility(View.GONE);
	}
}
