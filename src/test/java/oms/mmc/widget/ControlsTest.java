/*
 * Draws and touches three custom widgets. NewButton is drawn with a counting badge drawable before
 * and after its key is set true in the new_controller preferences. TouchImageView is drawn
 * unpressed and pressed and its centre pixels compared, and a TouchButton built from an empty
 * attribute set is drawn pressed. RotationLayout gets a four-item adapter and is turned by a
 * synthetic drag; afterwards the first child must sit where the second was, and a tap must still
 * reach a child's click listener. The layout and touch helpers give each widget an exact size and
 * events with equal down and event times.
 */
package oms.mmc.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import oms.mmc.R;

/**
 * NATIVE graphics mode renders real pixels, which the pressed-overlay pixel comparison depends on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ControlsTest {

    /**
     * Counts draw calls so a test can tell whether a view drew the badge; the fixed 10×10 size
     * gives it intrinsic bounds to be placed by.
     */
    static class CountingDrawable extends Drawable {
        int draws;
        @Override public void draw(Canvas canvas) { draws++; }
        @Override public void setAlpha(int alpha) { }
        @Override public void setColorFilter(ColorFilter cf) { }
        @Override public int getOpacity() { return PixelFormat.TRANSLUCENT; }
        @Override public int getIntrinsicWidth() { return 10; }
        @Override public int getIntrinsicHeight() { return 10; }
    }

    /**
     * EXACTLY specs force the given size whatever the view asks for, and the layout at the origin
     * keeps draw and touch coordinates in the view's own pixels.
     */
    static void layout(View v, int w, int h) {
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, w, h);
    }

    @Test
    public void newBadgeShowsUntilItsKeyIsMarkedSeen() {
        Context ctx = RuntimeEnvironment.getApplication();
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.key, "feature_x").build();
        NewButton button = new NewButton(ctx, attrs);
        CountingDrawable badge = new CountingDrawable();
        button.setNewDrawable(badge);
        layout(button, 100, 40);
        button.draw(new Canvas(Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888)));
        // One draw of the badge while the key is unseen.
        assertEquals(1, badge.draws);

        // commit writes synchronously, so the NewButton built next finds feature_x already true.
        ctx.getSharedPreferences("new_controller", Context.MODE_PRIVATE).edit().putBoolean("feature_x", true).commit();
        NewButton seen = new NewButton(ctx, attrs);
        seen.setNewDrawable(badge);
        layout(seen, 100, 40);
        seen.draw(new Canvas(Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888)));
        // The same badge is reused, so a count still at 1 shows the second button did not draw it.
        assertEquals(1, badge.draws);
    }

    @Test
    public void pressedOverlayIsBuiltForAnImageFromXml() {
        Context ctx = RuntimeEnvironment.getApplication();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.src, "@drawable/eightcharacters_point").build();
        TouchImageView image = new TouchImageView(ctx, attrs);
        // Both bitmaps are 12×12, so (6, 6) is the centre pixel.
        layout(image, 12, 12);
        Bitmap normal = Bitmap.createBitmap(12, 12, Bitmap.Config.ARGB_8888);
        image.draw(new Canvas(normal));
        image.setPressed(true);
        Bitmap pressed = Bitmap.createBitmap(12, 12, Bitmap.Config.ARGB_8888);
        image.draw(new Canvas(pressed));
        // Pressing changes the centre pixel, which shows an overlay is drawn on the pressed image.
        assertNotEquals(normal.getPixel(6, 6), pressed.getPixel(6, 6));

        // a button with the theme's own background builds and can be pressed
        TouchButton button = new TouchButton(ctx, Robolectric.buildAttributeSet().build());
        layout(button, 40, 20);
        button.setPressed(true);
        // There is no assertion: building the button and drawing it pressed without an exception
        // is the check.
        button.draw(new Canvas(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)));
    }

    static MotionEvent touch(int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down time and event time are equal; these taps and drags need no real duration.
        return MotionEvent.obtain(t, t, action, x, y, 0);
    }

    @Test
    public void compassSnapsToTheNearestChildAndPassesTapsOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Built on an activity context; the adapter's four plain 40×40 views become the children
        // read back from diagrams_layout.
        RotationLayout compass = new RotationLayout(activity, Robolectric.buildAttributeSet().build());
        final boolean[] clicked = new boolean[1];
        compass.setAdapter(new BaseAdapter() {
            @Override public int getCount() { return 4; }
            @Override public Object getItem(int i) { return null; }
            @Override public long getItemId(int i) { return i; }
            @Override public View getView(int i, View convert, ViewGroup parent) {
                View v = new View(parent.getContext());
                v.setMinimumWidth(40);
                v.setMinimumHeight(40);
                v.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) { clicked[0] = true; }
                });
                return v;
            }
        });
        layout(compass, 400, 400);
        // Called directly, since no frame is drawn here, before the children's positions are read.
        compass.onPreDraw();
        AbsoluteLayout ring = (AbsoluteLayout) compass.findViewById(R.id.diagrams_layout);
        AbsoluteLayout.LayoutParams second = (AbsoluteLayout.LayoutParams) ring.getChildAt(1).getLayoutParams();
        // The second child's position is kept as the place the first child should land after the
        // turn.
        int secondX = second.x, secondY = second.y;

        // turn the image by 60 degrees about its centre (200, 200) and let go: 90 is nearer than 0
        ImageView image = (ImageView) compass.findViewById(R.id.luopan_imageview);
        // Relative to the centre, (0, 200) points at 180° and (100, 26.8) at 120° with the same
        // radius 200, since 173.2 ≈ 200·sin 60°. The drag therefore sweeps 60°, and with four
        // children 90° apart it snaps to 90°.
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, 200));
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 200 - 173.2f));
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 100, 200 - 173.2f));
        // Ten rounds of 50 ms of fake time, running queued tasks each round, let the delayed snap
        // steps finish.
        for (int i = 0; i < 10; i++) {
            SystemClock.sleep(50);
            shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        }
        AbsoluteLayout.LayoutParams first = (AbsoluteLayout.LayoutParams) ring.getChildAt(0).getLayoutParams();
        // After a 90° snap, child 0 sits exactly where child 1 was before.
        assertEquals(secondX, first.x);
        assertEquals(secondY, first.y);

        View child = ring.getChildAt(2);
        // A tap at (5, 5) inside child 2 must still reach its click listener after the rotation.
        child.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 5, 5));
        child.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 5, 5));
        assertTrue(clicked[0]);
    }
}
