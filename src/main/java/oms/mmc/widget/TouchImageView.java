/*
 * Darkens an image view while it is pressed, drawing a masked copy of its image, or of its
 * background when it has no image, over the normal content. Calls to setImageDrawable,
 * setImageResource and setBackgroundDrawable rebuild the overlay through updateTouchDrawable. The
 * copy has every nonzero pixel replaced by touchColor, its alpha scaled by the pixel's alpha, and
 * sits in a StateListDrawable, where the other states show a clear color. drawableStateChanged
 * forwards the view's state and invalidates the view, and onDraw paints the overlay where the image
 * is drawn, or at the full size stored by onSizeChanged for a background.
 */
package oms.mmc.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class TouchImageView extends ImageView {

  private static int defaultTouchColor = 0x60000000;

  private Drawable touchDrawable;

  private int touchColor = defaultTouchColor;

  private Rect bounds = new Rect();

  // Loading Attributes
  public TouchImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);

  }

  public TouchImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context);
  }


  /**
   * The super constructor set the XML image or background before touchColor had its value, so the
   * overlay is built again here.
   */
  private void init(Context context) {
    updateTouchDrawable();
  }

  private void updateTouchDrawable() {

    Drawable dr = getDrawable();
    // The background is the fallback source only when no image is set.
    if (dr == null) {
      dr = getBackground();
    }
    if (dr != null) {
      touchDrawable = createStateDrawable(getContext(), dr);
      touchDrawable.setCallback(this);
    } else {
      touchDrawable = null;
    }
  }

  protected Drawable createTouchDrawable(Drawable drawable) {
    // A BitmapDrawable gives its bitmap; other drawable types are rendered into a new bitmap.
    Bitmap src;
    if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
      src = ((BitmapDrawable) drawable).getBitmap();
    } else {
      int sw = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : Math.max(1, getWidth());
      int sh = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : Math.max(1, getHeight());
      src = Bitmap.createBitmap(sw, sh, Bitmap.Config.ARGB_8888);
      Rect oldBounds = drawable.copyBounds();
      drawable.setBounds(0, 0, sw, sh);
      drawable.draw(new Canvas(src));
      drawable.setBounds(oldBounds);
    }
    Bitmap output = src.copy(Bitmap.Config.ARGB_8888, true);
    int w = output.getWidth(), h = output.getHeight();
    int[] aa = new int[w * h];

    output.getPixels(aa, 0, w, 0, 0, w, h);
    for (int i = 0; i < aa.length; i++) {
      if (aa[i] != 0) {
        // Transparent pixels stay 0. Others take touchColor with its alpha scaled by the pixel's
        // alpha, so with the default mask an opaque red pixel turns into 0x60000000.
        int a = ((aa[i] >>> 24) * (touchColor >>> 24)) / 255;
        aa[i] = (a << 24) | (touchColor & 0x00FFFFFF);
      }
    }
    output.setPixels(aa, 0, w, 0, 0, w, h);

    Drawable dr = new BitmapDrawable(getResources(), output);
    return dr;
  }

  protected StateListDrawable createStateDrawable(Context context, Drawable drawable) {

    StateListDrawable sld = new StateListDrawable();
    Drawable touchdr = createTouchDrawable(drawable);
    Drawable clearDr = new ColorDrawable(0);
    // Pressed
    sld.addState(View.PRESSED_ENABLED_STATE_SET, touchdr);
    // Base default
    sld.addState(View.ENABLED_STATE_SET, clearDr);
    // Base EMPTY
    sld.addState(View.EMPTY_STATE_SET, clearDr);

    return sld;
  }

  @Override
  protected void drawableStateChanged() {
    super.drawableStateChanged();
    if (touchDrawable != null) {
      if (touchDrawable.isStateful()) {
        int drawableState[] = getDrawableState();
        touchDrawable.setState(drawableState);
      }
      // The redraw is requested whenever the state changes, so onDraw shows or hides the overlay.
      invalidate();
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // Draw Foreground drawable
    if (touchDrawable != null) {
      // The overlay is drawn after the image, placed like the image, or over the whole view for a
      // background.
      Drawable image = getDrawable();
      if (image != null) {
        int saveCount = canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        canvas.concat(getImageMatrix());
        touchDrawable.setBounds(image.getBounds());
        touchDrawable.draw(canvas);
        canvas.restoreToCount(saveCount);
      } else {
        touchDrawable.setBounds(bounds);
        touchDrawable.draw(canvas);
      }
    }
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    bounds.set(0, 0, w, h);
  }

  @SuppressWarnings("deprecation")
  @Override
  @Deprecated
  public void setBackgroundDrawable(Drawable dr) {
    super.setBackgroundDrawable(dr);
    updateTouchDrawable();
  }

  @Override
  public void setImageDrawable(Drawable drawable) {
    super.setImageDrawable(drawable);
    updateTouchDrawable();
  }

  @Override
  public void setImageResource(int resId) {
    super.setImageResource(resId);
    updateTouchDrawable();
  }

  public void setTouchColor(int touchColor) {
    // This has no effect on the current overlay until a setter rebuilds it.
    this.touchColor = touchColor;
  }

}
