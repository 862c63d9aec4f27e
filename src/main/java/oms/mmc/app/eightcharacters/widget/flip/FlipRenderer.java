/*
 * Draws the page flip with OpenGL ES 1.x. Two PageCurlRenderer quads share the same vertices and
 * texture coordinates; the bottom page is drawn first and the top page over it, turned by
 * setAngle. setPages stores the bitmaps from the calling thread, and the GL thread turns them into
 * textures on its next onDrawFrame. Both methods are synchronized on this renderer, so a frame
 * never sees only one of the two bitmaps changed.
 */
package oms.mmc.app.eightcharacters.widget.flip;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * FlipViewController's GL drawing: the page underneath lies flat, the page on top turns about
 * its edge by the current angle (both through PageCurlRenderer).
 */
class FlipRenderer implements GLSurfaceView.Renderer {
	private final PageCurlRenderer topPage = new PageCurlRenderer();
	private final PageCurlRenderer bottomPage = new PageCurlRenderer();
	private Bitmap topBitmap;
	private Bitmap bottomBitmap;
	/**
	 * Set by setPages and by a new surface; textures are rebuilt only while it is set.
	 */
	private boolean newPages;
	private Texture topTexture;
	private Texture bottomTexture;

	FlipRenderer(boolean vertical) {
		topPage.setFlipVertical(vertical);
		bottomPage.setFlipVertical(vertical);
		// The corners follow the vertex order: top-left, bottom-left, bottom-right, top-right,
		// with bitmap row 0 at v=0.
		float[] texCoords = { 0, 0, 0, 1, 1, 1, 1, 0 };
		topPage.setTexCoords(texCoords);
		bottomPage.setTexCoords(texCoords);
	}

	/**
	 * The top page turns about its left (or top) edge, over the bottom page.
	 */
	synchronized void setPages(Bitmap top, Bitmap bottom) {
		topBitmap = top;
		bottomBitmap = bottom;
		newPages = true;
	}

	void setAngle(float angle) {
		topPage.setAngle(angle);
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		gl.glClearColor(0f, 0f, 0f, 0f);
		gl.glShadeModel(GL10.GL_SMOOTH);
		// Textures from a lost GL context are gone, so they are dropped without destroy and
		// rebuilt from the kept bitmaps.
		topTexture = null;
		bottomTexture = null;
		newPages = true;
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		gl.glViewport(0, 0, width, height);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		// Math.max keeps the division from being by zero when the height is 0.
		float aspect = (float) width / Math.max(height, 1);
		GLU.gluPerspective(gl, 45f, aspect, 0.1f, 100f);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
		// at this distance a quad two units high fills the view (tan 22.5 = 0.414)
		gl.glTranslatef(0, 0, -1f / 0.41421f);
		// The quad spans -aspect..aspect by -1..1, so at that distance it fills the viewport.
		float[] vertices = { -aspect, 1, 0, -aspect, -1, 0, aspect, -1, 0, aspect, 1, 0 };
		topPage.setVertices(vertices);
		bottomPage.setVertices(vertices);
	}

	@Override
	public synchronized void onDrawFrame(GL10 gl) {
		// Waits until a top bitmap exists, then frees both old textures before making new ones.
		if (newPages && topBitmap != null) {
			if (topTexture != null) {
				topTexture.destroy(gl);
				bottomTexture.destroy(gl);
			}
			topTexture = Texture.createTexture(topBitmap, gl);
			bottomTexture = Texture.createTexture(bottomBitmap, gl);
			topPage.setTexture(topTexture);
			bottomPage.setTexture(bottomTexture);
			newPages = false;
		}
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		gl.glDisable(GL10.GL_DEPTH_TEST);
		gl.glDisable(GL10.GL_LIGHTING);
		bottomPage.draw(gl);
		gl.glDisable(GL10.GL_DEPTH_TEST);
		gl.glDisable(GL10.GL_LIGHTING);
		topPage.draw(gl);
	}
}
