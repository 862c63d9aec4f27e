/*
 * Sprite that draws a single Path with its own anti-aliased Paint. The path is kept by reference,
 * so changes made to it after construction appear on the next draw. Color, style and stroke width
 * are set through the setters.
 */
package oms.mmc.app.eightcharacters.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import oms.mmc.widget.graphics.drawing.Sprite;

public class PathElement extends Sprite {
	
	private Path path;
	private Paint paint;
	
	public PathElement(Path path) {
		this.path = path;
		this.paint = new Paint();
		paint.setAntiAlias(true);
	}


	@Override
	protected void draw(Canvas canvas) {
		canvas.drawPath(path, paint);
	}

	public void setStrokeWidth(float width) {
		paint.setStrokeWidth(width);
	}

	public void setColor(int color) {
		paint.setColor(color);
	}

	public void setStyle(Paint.Style style) {
		paint.setStyle(style);
	}

}
