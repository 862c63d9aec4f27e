/*
 * Draws one textured quad with OpenGL ES 1.x, optionally rotated about one of its edges by angle
 * degrees so the page appears to turn, and then a translucent black shadow quad. setVertices takes
 * four xyz corners (12 floats), and setVertices and setTexCoords set dirty so that draw rebuilds
 * the native buffers; draw does nothing until vertices are set. flipVertical chooses rotation
 * about the x axis (pivot at a y value) or the y axis (pivot at an x value), and direction chooses
 * the corner whose coordinate is the pivot. draw turns blending, culling and client arrays on at
 * entry and off before returning.
 */
package oms.mmc.app.eightcharacters.widget.flip;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

import oms.mmc.util.Log2;

/**
 * Renders a page that can be curled/flipped.
 */
public class PageCurlRenderer {

    private FloatBuffer vertexBuffer;
    private FloatBuffer texCoordBuffer;
    private ShortBuffer indexBuffer;
    private float[] vertices;
    private float[] texCoords;
    /**
     * Triangles (0,1,2) and (0,2,3) cover the quad; the same indices also draw the shadow.
     */
    private short[] indices = new short[] { 0, 1, 2, 0, 2, 3 };

    private float angle;
    private int direction;
    private boolean flipVertical;
    /**
     * Set by setVertices and setTexCoords; when it is true, draw rebuilds the buffers from the
     * arrays.
     */
    private boolean dirty;
    // Texture containing page contents
    private Texture texture;

    public PageCurlRenderer() {
        angle = 0f;
        direction = 0;
        flipVertical = true;
        dirty = false;
    }

    private void updateBuffers() {
        dirty = false;
        vertexBuffer = GlUtil.toFloatBuffer(vertices);
        indexBuffer = GlUtil.toShortBuffer(indices);
        texCoordBuffer = GlUtil.toFloatBuffer(texCoords);
    }

    /**
     * Angle in degrees of the curl to render.
     */
    public void setAngle(float angle) {
        this.angle = angle;
    }

    /**
     * Edge to curl up: 0 pivots on the edge of the first vertex, any other
     * value pivots on the opposite edge.
     */
    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void draw(GL10 gl) {
        // Without vertices there is no geometry, so draw returns before touching GL state.
        if (vertices == null) {
            return;
        }
        if (dirty) {
            updateBuffers();
        }

        // Front facing sides for culling.
        // Front is for the "front" of the paper, back for the rear
        gl.glFrontFace(GL10.GL_CCW);
        // With counter-clockwise front faces and back faces culled, the page stops being drawn
        // once its rotation turns its front away from the viewer.
        gl.glEnable(GL10.GL_CULL_FACE); // 打开背面剪裁
        gl.glCullFace(GL10.GL_BACK);

        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

        // Enable alpha blending
        gl.glEnable(GL10.GL_BLEND);
        // Source-alpha blending lets the shadow's alpha of angleRatio darken the scene instead of
        // covering it.
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

        // Opaque white, so under the default modulate mode the texture colours come through
        // unchanged.
        gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);

        // Texture state is set up only when GlUtil.hasTexture accepts the texture, and it is
        // undone after the page is drawn.
        if (GlUtil.hasTexture(texture)) {
            // Enable texture
            gl.glEnable(GL10.GL_TEXTURE_2D);
            gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
            gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
            gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
            gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texCoordBuffer);

            // Bind texture
            gl.glBindTexture(GL10.GL_TEXTURE_2D, texture.getTextureIds()[0]);
        }
        if (Log2.debug) {
            GlErrorChecker.checkError(gl);
        }

        // Paper front side / back side
        gl.glPushMatrix();

        if (flipVertical) {
            // Translate, rotate, translate back turns the page about the line through the pivot
            // rather than the origin; with pivot y = 1 and angle 30, the page turns 30 degrees
            // about the line y = 1. direction 0 rotates by -angle and other values by +angle.
            if (angle > 0f) {
                if (direction == 0) {
                    gl.glTranslatef(0, vertices[1], 0);
                    gl.glRotatef(-angle, 1f, 0f, 0f);
                    gl.glTranslatef(0, -vertices[1], 0);
                } else {
                    gl.glTranslatef(0, vertices[7], 0);
                    gl.glRotatef(angle, 1f, 0f, 0f);
                    gl.glTranslatef(0, -vertices[7], 0);
                }
            }
        } else {
            if (angle > 0f) {
                if (direction == 0) {
                    gl.glTranslatef(vertices[0], 0, 0);
                    gl.glRotatef(-angle, 0f, 1f, 0f);
                    gl.glTranslatef(-vertices[0], 0, 0);
                } else {
                    gl.glTranslatef(vertices[6], 0, 0);
                    gl.glRotatef(angle, 0f, 1f, 0f);
                    gl.glTranslatef(-vertices[6], 0, 0);
                }
            }
        }
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
        gl.glDrawElements(GL10.GL_TRIANGLES, indices.length, GL10.GL_UNSIGNED_SHORT, indexBuffer);
        if (Log2.debug) {
            GlErrorChecker.checkError(gl);
        }
        gl.glPopMatrix();

        if (GlUtil.hasTexture(texture)) {
            gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
            gl.glDisable(GL10.GL_TEXTURE_2D);
        }

        if (angle > 0) {
            // shadow
            gl.glDisable(GL10.GL_LIGHTING);
            gl.glDisable(GL10.GL_DEPTH_TEST);
            // Shadow alpha falls linearly with the angle: 0 degrees gives 1, 45 gives 0.5 and 90
            // gives 0.
            float angleRatio = (90 - angle) * 1.0f / 90;
            float[] shadowVerts;
            // Each branch builds a shadow quad in the page's corner order, shifting two corners by
            // delta in the plane and deltaZ in depth, where the size is the page's extent along
            // the rotated axis. With a size of 2 and an angle of 60 degrees, delta = 2 × (1 − 0.5)
            // = 1 and deltaZ = 2 × 0.866 ≈ 1.73.
            if (direction == 0) {
                if (flipVertical) {
                    float delta = ((vertices[1] - vertices[4]) * (1f - (float) Math.cos(GlUtil.toRadians(angle))));
                    float deltaZ = ((vertices[1] - vertices[4]) * (float) Math.sin(GlUtil.toRadians(angle)));

                    shadowVerts = new float[] { vertices[0], vertices[4] + delta, deltaZ, vertices[3], vertices[4], 0,
                            vertices[6], vertices[7], 0, vertices[9], vertices[4] + delta, deltaZ };
                } else {
                    float delta = ((vertices[9] - vertices[0]) * (1f - (float) Math.cos(GlUtil.toRadians(angle))));
                    float deltaZ = ((vertices[9] - vertices[0]) * (float) Math.sin(GlUtil.toRadians(angle)));

                    shadowVerts = new float[] {
                            vertices[9] - delta, vertices[1], deltaZ, vertices[6] - delta, vertices[4], deltaZ, vertices[6],
                            vertices[7], 0, vertices[9], vertices[10], 0 };
                }
            } else {
                if (flipVertical) {
                    float delta = ((vertices[1] - vertices[4]) * (1f - (float) Math.cos(GlUtil.toRadians(angle))));
                    float deltaZ = ((vertices[1] - vertices[4]) * (float) Math.sin(GlUtil.toRadians(angle)));

                    shadowVerts = new float[] {
                            vertices[0], vertices[1], 0, vertices[3], vertices[1] - delta, deltaZ, vertices[6],
                            vertices[1] - delta, deltaZ, vertices[9], vertices[1], 0 };
                } else {
                    float delta = ((vertices[9] - vertices[0]) * (1f - (float) Math.cos(GlUtil.toRadians(angle))));
                    float deltaZ = ((vertices[9] - vertices[0]) * (float) Math.sin(GlUtil.toRadians(angle)));

                    shadowVerts = new float[] { vertices[0], vertices[1], 0, vertices[3], vertices[4], 0, vertices[0]
                            + delta, vertices[7], deltaZ, vertices[3] + delta, vertices[10], deltaZ };
                }
            }

            gl.glColor4f(0, 0, 0, angleRatio);
            FloatBuffer fb = GlUtil.toFloatBuffer(shadowVerts);
            gl.glVertexPointer(3, GL10.GL_FLOAT, 0, fb);
            // Reuses the page's index buffer, since the shadow has the same four-corner layout.
            gl.glDrawElements(GL10.GL_TRIANGLES, indices.length, GL10.GL_UNSIGNED_SHORT, indexBuffer);

            // Depth test and lighting are switched back on after the shadow, whatever their state
            // was before draw.
            gl.glEnable(GL10.GL_DEPTH_TEST); // revert this state
            gl.glEnable(GL10.GL_LIGHTING);
        }

        if (Log2.debug) {
            GlErrorChecker.checkError(gl);
        }

        // Blending, the vertex array and culling are left off for whatever draws next.
        gl.glDisable(GL10.GL_BLEND);
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);

        gl.glDisable(GL10.GL_CULL_FACE);
    }

    public void setTexture(Texture t) {
        texture = t;
    }

    public void setFlipVertical(boolean flipVertical) {
        this.flipVertical = flipVertical;
    }

    public void setVertices(float[] vertices) {
        // The array is kept, not copied; draw reads pivot coordinates straight from it.
        this.vertices = vertices;
        dirty = true;
    }

    public void setTexCoords(float[] texCoords) {
        this.texCoords = texCoords;
        dirty = true;
    }
}
