package oms.mmc.app.eightcharacters.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import oms.mmc.widget.graphics.scene.DrawElement;

public class PathElement extends DrawElement {
	
	private Path path;
	private Paint paint;
	
	public PathElement(Path path) {
		this.path = path;
		this.paint = new Paint();
		paint.setAntiAlias(true);
	}


	@Override
	protected void onDraw(Canvas canvas) {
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
