/*
 * Draws a pressed-state highlight over the button, built from its background bitmap.
 * setupForegroundDrawable wraps a masked copy of the bitmap in a StateListDrawable. That drawable
 * is transparent except in the pressed and enabled state. drawableStateChanged passes the button's
 * state to it, and onDraw paints it over the normal content at the size recorded by onSizeChanged.
 * The overlay is built in the constructor and rebuilt on each setBackgroundDrawable call.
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
import android.widget.Button;

public class TouchButton extends Button {

  /**
   * Translucent black: each nonzero pixel of the overlay takes this color, its alpha scaled by the
   * pixel's own alpha.
   */
  private static int defaultTouchColor = 0x60000000;

  private Drawable touchDrawable;

  private int touchColor = defaultTouchColor;

  private Rect bounds = new Rect();

  // Loading Attributes
  public TouchButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);

  }

  public TouchButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context);
  }


  private void init(Context context) {
    setupForegroundDrawable(getBackground());
  }

  private void setupForegroundDrawable(Drawable dr) {

    if (dr != null) {
      touchDrawable = createStateDrawable(getContext(), dr);
      // The callback lets the drawable ask this view to redraw when the state it shows changes.
      touchDrawable.setCallback(this);
    } else {
      touchDrawable = null;
    }
  }

  protected Drawable createTouchDrawable(Drawable drawable) {
    // Only a BitmapDrawable background gets a highlight; any other background leaves it transparent.
    if (!(drawable instanceof BitmapDrawable)) {
      return new ColorDrawable(0);
    }
    Bitmap src = ((BitmapDrawable) drawable).getBitmap();
    Bitmap output = src.copy(Bitmap.Config.ARGB_8888, true);
    int w = output.getWidth(), h = output.getHeight();
    int[] aa = new int[w * h];

    output.getPixels(aa, 0, w, 0, 0, w, h);
    for (int i = 0; i < aa.length; i++) {
      if (aa[i] != 0) {
        // With 0x60000000, the pixel 0xFF336699 becomes 0x60000000 and one with alpha 0x80 becomes
        // 0x30000000.
        int alpha = (aa[i] >>> 24) * (touchColor >>> 24) / 255;
        aa[i] = (alpha << 24) | (touchColor & 0x00FFFFFF);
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
      invalidate();
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // Draw Foreground drawable
    if (touchDrawable != null) {
      // It is drawn after super.onDraw, so it covers the text and stretches over the whole view.
      touchDrawable.setBounds(bounds);
      touchDrawable.draw(canvas);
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
    setupForegroundDrawable(dr);
  }

  public void setTouchColor(int touchColor) {
    // The new color is used only at the next rebuild, which is the next setBackgroundDrawable
    // call; the existing overlay keeps the old color.
    this.touchColor = touchColor;
  }

}
