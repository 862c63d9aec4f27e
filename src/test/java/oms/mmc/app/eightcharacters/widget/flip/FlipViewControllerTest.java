/*
 * Builds a FlipViewController in a real activity, gives it a three-item ArrayAdapter, and drives
 * it with synthetic horizontal swipes. A drag from x=80 to x=400 on the first page must leave the
 * selection at page 1. A drag from 400 to 80 must then move it to position 1. The swipe helper
 * sends a down, move and up sequence, then runs the main looper so page-turn callbacks finish
 * before the assertions read the view.
 */
package oms.mmc.app.eightcharacters.widget.flip;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlipViewControllerTest {

    /**
     * Sends one gesture at y=400 whose move lies halfway between the ends (80 → 240 → 400), with
     * event times 10 ms apart from one shared down time.
     */
    static void swipe(View v, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 400, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 400, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 400, 0));
        // Idling the main looper for a second of fake time lets posted animation frames and
        // callbacks run before the caller inspects the selection.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void noPageBeforeTheFirst() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FlipViewController flip = new FlipViewController(activity);
        flip.setFlipOrientation(FlipViewController.HORIZONTAL);
        flip.setAnimationBitmapFormat(Bitmap.Config.RGB_565);
        flip.setup();
        flip.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1,
                new String[] {"page 1", "page 2", "page 3"}));
        // A fixed 480×800 size leaves room inside the view for the swipe points, which run from x
        // 80 to 400 at y 400.
        activity.setContentView(flip, new ViewGroup.LayoutParams(480, 800));
        shadowOf(Looper.getMainLooper()).idle();

        // BookReaderTest turns pages both ways; here a swipe back on the first page stays there, while a swipe on turns
        swipe(flip, 80, 400);
        // With simple_list_item_1 each page is a TextView, so its text names the page still shown.
        assertEquals("page 1", ((TextView) flip.getSelectedView()).getText().toString());
        swipe(flip, 400, 80);
        // Position 1 is the second item, one step on from where the back swipe left it.
        assertEquals(1, flip.getSelectedItemPosition());
    }
}
