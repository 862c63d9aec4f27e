/*
 * Draws dashed horizontal lines inside a fixed rectangle and converts column and row indices to
 * pixel positions in it. Call setRows and setColumns first, because both counts start at zero and
 * divide the bounds.
 */
package oms.mmc.app.eightcharacters.view;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import oms.mmc.widget.graphics.drawing.Sprite;

public class DashedGridElement extends Sprite {

	private int rows;
	private int columns;
	private Paint paint;
	private RectF bounds;

	public DashedGridElement(int left, int top, int right, int bottom) {
		bounds = new RectF(left, top, right, bottom);
		paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);
	}
	
	public void setStrokeWidth(float width) {
		paint.setStrokeWidth(width);
	}
	
	public void setColumns(int column) {
		this.columns = column;
	}
	
	public void setRows(int row){
		this.rows = row;
	}
	
	public float columnX(int column) {
		// Example: left 10, width 300 and 6 columns give columnX(2) = 10 + 50 * 2 = 110.
		return bounds.left + bounds.width() / columns * column;
	}

	public float rowY(int row) {
		// Row 0 is the bottom edge and higher rows go up. Bottom 210, height 200 and 4 rows give
		// rowY(1) = 160.
		return bounds.bottom - bounds.height() / rows * row;
	}

	@Override
	protected void draw(Canvas canvas) {	
		
		// Draws rows + 1 lines so both the bottom and top edges appear.
		for(int i = 0; i < rows + 1; i ++) {
			float y = rowY(i);
			Path path = new Path();
			path.moveTo(bounds.left, y);
			path.lineTo(bounds.right, y);
			DashPathEffect effect = new DashPathEffect(new float[]{5,5,5,5}, 1);
			paint.setPathEffect(effect);
			canvas.drawPath(path, paint);
		}
		
	}

	public void setColor(int color) {
		paint.setColor(color);
	}

}
