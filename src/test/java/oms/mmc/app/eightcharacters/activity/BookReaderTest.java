/*
 * Opens the book reader on its first book, waits until the first page is ready, then swipes the
 * flip controller to the second page and back. It checks the page text and the page index the text
 * controller reports. Each swipe is a bare down and up only 10 ms apart, so the distance reads as
 * a fast fling.
 */
package oms.mmc.app.eightcharacters.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookReaderTest {

    @Test
    public void readerShowsPageOneTurnsToPageTwoAndBack() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookReaderActivity.class)
                .putExtra("key_book_position", 0);
        final BookReaderActivity reader = Robolectric.buildActivity(BookReaderActivity.class, intent).setup().get();
        // Waits for both the progress bar to hide and a selected page view to exist before any
        // text is read.
        waitFor(() -> reader.progressBar.getVisibility() == View.GONE && reader.flipController.getSelectedView() != null);
        String page1 = ((TextView) reader.flipController.getSelectedView()).getText().toString();
        assertTrue(page1, page1.startsWith("0.0%\n八字是什么"));

        // From 90% to 10% of the width is a leftward fling, which moves to the next page.
        swipe(reader.flipController, 0.9f, 0.1f);
        assertEquals(1, reader.flipController.getSelectedItemPosition());
        String page2 = ((TextView) reader.flipController.getSelectedView()).getText().toString();
        assertNotEquals(page1, page2);
        // The text controller's index is 2 while the flow position is 1, so the two count pages
        // differently.
        assertEquals(2, reader.pageTextController.getPageIndex());

        // Advances the looper clock so the snap animation and any page work finish before the
        // reverse swipe.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        swipe(reader.flipController, 0.1f, 0.9f);
        assertEquals(0, reader.flipController.getSelectedItemPosition());
        assertEquals(page1, ((TextView) reader.flipController.getSelectedView()).getText().toString());
    }

    /** Runs the main looper until the condition holds (background threads and tasks post to it). */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        // Ten-second limit; the assertion fails the test instead of looping forever.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void swipe(View view, float fromX, float toX) {
        float y = view.getHeight() / 2f;
        // Down time 0 and event times 0 and 10 ms make the gesture very short, so the velocity
        // tracker sees well above the snap threshold.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, view.getWidth() * fromX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, view.getWidth() * toX, y, 0));
    }
}
