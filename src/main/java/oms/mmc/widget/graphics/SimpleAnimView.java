package oms.mmc.widget.graphics;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import oms.mmc.widget.graphics.drawing.Scene;

/**
 * Hosts a drawing.Scene: gives it the context and this view's size, starts it once the view has a
 * size, ticks it every FRAME_DELAY ms, and paints its sprites after each tick.
 */
public class SimpleAnimView extends View {
	private static final int FRAME_DELAY = 40;

	private final ViewScene scene = new ViewScene();

	public SimpleAnimView(Context context) {
		super(context);
	}

	public SimpleAnimView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public Scene getDrawManager() {
		return scene;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		scene.start(w, h);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		scene.paint(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return scene.touch(event) || super.onTouchEvent(event);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		scene.finish();
	}

	/**
	 * The scene as this view drives it; Scene's host calls are protected.
	 */
	class ViewScene extends Scene {
		void start(int w, int h) {
			setContext(SimpleAnimView.this.getContext());
			setWidth(w);
			setHeight(h);
			if (!isStarted() && w > 0 && h > 0) {
				setDelay(FRAME_DELAY);
				scheduleStart();
				postSchedule();
			}
		}

		void paint(Canvas canvas) {
			draw(canvas);
		}

		boolean touch(MotionEvent event) {
			return onTouchEvent(event);
		}

		void finish() {
			release();
		}

		@Override
		protected void onUpdate() {
			postInvalidate();
		}
	}
}
