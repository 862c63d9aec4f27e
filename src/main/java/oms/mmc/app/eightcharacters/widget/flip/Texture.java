/*
 * Uploads a bitmap into a newly generated GL texture with linear filtering and keeps its single id
 * until destroy deletes it; both calls take the GL handle of the context the texture lives in.
 */
package oms.mmc.app.eightcharacters.widget.flip;

import android.graphics.Bitmap;
import android.opengl.GLUtils;

import javax.microedition.khronos.opengles.GL10;

/**
 * A GL texture made from a page bitmap.
 */
public class Texture {
	private int[] textureIds;

	public static Texture createTexture(Bitmap bitmap, GL10 gl) {
		Texture t = new Texture();
		t.textureIds = new int[1];
		gl.glGenTextures(1, t.textureIds, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, t.textureIds[0]);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		// Fills whichever texture is bound, at mip level 0, so the bind above must come first.
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
		return t;
	}

	public void destroy(GL10 gl) {
		if (textureIds != null) {
			gl.glDeleteTextures(1, textureIds, 0);
			// Nulling the ids makes a second destroy do nothing.
			textureIds = null;
		}
	}

	public int[] getTextureIds() {
		return textureIds;
	}
}
