/*
 * Copies Java arrays into direct buffers in native byte order, the form GL reads vertex and index
 * data from, and holds small helpers for textures and angles.
 */
package oms.mmc.app.eightcharacters.widget.flip;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

/**
 * Native buffers and small helpers for the page renderer.
 */
public class GlUtil {

	public static FloatBuffer toFloatBuffer(float[] v) {
		// Four bytes per float; the position is reset to 0 so a reader starts at the first value.
		FloatBuffer buf = ByteBuffer.allocateDirect(v.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		buf.put(v).position(0);
		return buf;
	}

	public static ShortBuffer toShortBuffer(short[] v) {
		ShortBuffer buf = ByteBuffer.allocateDirect(v.length * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
		buf.put(v).position(0);
		return buf;
	}

	public static boolean hasTexture(Texture t) {
		// A destroyed Texture has null ids, so it counts as having no texture.
		return t != null && t.getTextureIds() != null && t.getTextureIds().length > 0;
	}

	public static float toRadians(float deg) {
		return (float) Math.toRadians(deg);
	}
}
