/*
 * Base type for the objects that Scene.draw paints onto a canvas.
 */
package oms.mmc.widget.graphics.drawing;

import android.graphics.Canvas;

public abstract class Sprite {
	private String tag = "";

	protected abstract void draw(Canvas canvas);
}
