/*
 * Sprite with a width and height whose position comes from an accumulated transform matrix; the
 * centre setters shift that matrix rather than reset it.
 */
package oms.mmc.widget.graphics.drawing;

import android.graphics.Matrix;

public abstract class SizedSprite extends Sprite {
	private Matrix matrix;

	public SizedSprite() {
		initMatrix();
	}

	private void initMatrix() {
		matrix = new Matrix();
	}

	/**
	 * <b>Description:Sprite的宽 </b>
	 */
	public abstract float getWidth();

	/**
	 * <b>描述：设置Sprite的X轴</b>
	 * 
	 * @param x
	 */
	public void setCenterX(float x) {
		// Moves by the gap to the current mapped centre: a width of 100 at identity gives a centre
		// of 50, so setCenterX(200) translates by 150.
		matrix.postTranslate(x - this.getCenter()[0], 0);
	}

	public float[] mapPoints(float... src) {
		matrix.mapPoints(src);
		return src;
	}

	public abstract float getHeight();

	public void setCenterY(float y) {
		matrix.postTranslate(0, y - this.getCenter()[1]);
	}

	public float[] getCenter() {
		float[] aPosition = new float[] { getWidth() / 2, getHeight() / 2 };
		mapPoints(aPosition);
		return aPosition;
	}

	protected Matrix getMatrix() {
		return matrix;
	}

}
