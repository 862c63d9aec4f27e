/*
 * Reads one pending GL error code and logs it with its GLU text; when there is none, nothing is
 * logged.
 */
package oms.mmc.app.eightcharacters.widget.flip;

import android.opengl.GLU;

import javax.microedition.khronos.opengles.GL10;

import oms.mmc.util.Log2;

/**
 * Logs the pending GL error, if any.
 */
public class GlErrorChecker {

	public static void checkError(GL10 gl) {
		int error = gl.glGetError();
		if (error != GL10.GL_NO_ERROR) {
			Log2.e("GL error " + error + ": " + GLU.gluErrorString(error));
		}
	}
}
