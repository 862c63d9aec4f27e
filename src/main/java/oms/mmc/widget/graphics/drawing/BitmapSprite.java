/*
 * Draws one bitmap through the transform matrix inherited from SizedSprite and reports the
 * bitmap's own pixel size as the sprite size, so a bitmap must be set before any size query or
 * draw.
 */
package oms.mmc.widget.graphics.drawing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class BitmapSprite extends SizedSprite {
	private Bitmap bitmap;
	private Paint paint;

	public BitmapSprite(Bitmap bitmap) {
		initPaint();
		setBitmap(bitmap);
	}

	private void initPaint() {
		paint = new Paint();
	}

	@Override
	public float getWidth() {
		return bitmap.getWidth();
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	@Override
	protected void draw(Canvas canvas) {
		canvas.drawBitmap(bitmap, getMatrix(), paint);
	}

	@Override
	public float getHeight() {
		return bitmap.getHeight();
	}

}
