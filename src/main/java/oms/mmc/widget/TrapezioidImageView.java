/*
 * Limits touches to the image's visible pixels. The drawing cache stays on so the hit test can
 * read what was drawn. An ACTION_DOWN on a pixel with zero alpha returns false, so this view does
 * not take the gesture.
 */
package oms.mmc.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class TrapezioidImageView extends ImageView {

  public TrapezioidImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    enableDrawingCache();
  }

  public TrapezioidImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    enableDrawingCache();
  }

  private void enableDrawingCache() {
    setDrawingCacheEnabled(true);
    setDrawingCacheQuality(DRAWING_CACHE_QUALITY_LOW);
  }

  protected boolean isPixelOpaque(float x, float y) {
    Bitmap drawingCache = getDrawingCache();
    if (drawingCache == null) {
      return false;
    }

    int xx = ((int) x);
    int yy = ((int) y);
    // no touch on negative indexes
    if (xx < 0 || yy < 0) {
      return false;
    }
    // no touch on out of bounds
    if (xx >= getWidth() || yy >= getHeight()) {
      return false;
    }
    // Any nonzero alpha counts as a hit, so even faint pixels accept the touch.
    return (0xff000000 & drawingCache.getPixel(xx, yy)) != 0;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Only ACTION_DOWN is tested; once a gesture starts on a visible pixel, its later events go to
    // normal ImageView handling.
    return (isPixelOpaque(event.getX(), event.getY()) || event.getAction() != MotionEvent.ACTION_DOWN)
        && super.onTouchEvent(event);
  }

}
