/*
 * Highlights an image button while it is pressed, using a translucent overlay made from its image,
 * or from its background if it has no image. setImageDrawable, setImageResource and
 * setBackgroundDrawable each rebuild the overlay through updateTouchDrawable. createTouchDrawable
 * copies the bitmap and gives every nonzero pixel touchColor, its alpha scaled by the pixel's.
 * createStateDrawable then shows that copy only in the pressed and enabled state.
 * drawableStateChanged keeps the overlay's state in step with the button, and onDraw paints it on
 * top, where the image is drawn, or at the size given by onSizeChanged for a background.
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
import android.widget.ImageButton;

public class TouchImageButton extends ImageButton {

  private static int defaultTouchColor = 0x60000000;

  private Drawable touchDrawable;

  private int touchColor = defaultTouchColor;

  private Rect bounds = new Rect();

  // Loading Attributes
  public TouchImageButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);

  }

  public TouchImageButton(Context context, AttributeSet attrs, int defStyle) {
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
    if (dr == null) {
      // The image takes priority; the background is used only when there is no image.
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
    // A drawable of any type other than BitmapDrawable is first drawn into a bitmap of its own size.
    Bitmap src;
    if (drawable instanceof BitmapDrawable) {
      src = ((BitmapDrawable) drawable).getBitmap();
    } else {
      int dw = drawable.getIntrinsicWidth(), dh = drawable.getIntrinsicHeight();
      if (dw <= 0 || dh <= 0) {
        return new ColorDrawable(0);
      }
      src = Bitmap.createBitmap(dw, dh, Bitmap.Config.ARGB_8888);
      Rect oldBounds = drawable.copyBounds();
      drawable.setBounds(0, 0, dw, dh);
      drawable.draw(new Canvas(src));
      drawable.setBounds(oldBounds);
    }
    Bitmap output = src.copy(Bitmap.Config.ARGB_8888, true);
    int w = output.getWidth(), h = output.getHeight();
    int[] aa = new int[w * h];

    output.getPixels(aa, 0, w, 0, 0, w, h);
    for (int i = 0; i < aa.length; i++) {
      if (aa[i] != 0) {
        // The pixel takes the color of touchColor, with its alpha scaled by the pixel's own alpha.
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
        // Passing the button's state lets the StateListDrawable switch between the tinted copy and
        // the clear color.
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
      // An overlay made from the image follows where the image is drawn; one made from the
      // background covers the whole view.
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
    // The color is used only when one of the setters next rebuilds the overlay.
    this.touchColor = touchColor;
  }

}
