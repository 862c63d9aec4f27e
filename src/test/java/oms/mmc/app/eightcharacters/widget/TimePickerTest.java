/*
 * Checks that the day-time popup passes on the time picked by dragging its hour and minute wheels
 * with touch events. The drag helper turns a count of rows into pixel moves, and the layout helper
 * sizes the view so the wheels have a height to drag against.
 */
package oms.mmc.app.eightcharacters.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.widget.WheelView;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimePickerTest {

    /** Drags a wheel by the given number of rows (positive = upwards, to later rows) and lets go. */
    static void drag(WheelView wheel, float rows) {
        // Five rows are visible, so a row is a fifth of the wheel's height; for example, a 250 px
        // wheel gives 50 px rows, and 2.2 rows is a 110 px move.
        int rowHeight = wheel.getHeight() / 5;
        long t = SystemClock.uptimeMillis();
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Moves in four equal steps to the full distance and lifts there; a positive row count
        // lowers y, which is an upward finger move.
        for (int i = 1; i <= 4; i++) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, x, y - rows * rowHeight * i / 4, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 5, MotionEvent.ACTION_UP, x, y - rows * rowHeight, 0));
    }

    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Lays the view out at 480 wide and its own height; without this the wheels have zero
        // height and a drag moves nothing.
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    @Test
    public void timePopupHandsOnTheDraggedTime() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The listener writes the hour and minute into this array, because an anonymous class
        // cannot assign to outer locals.
        final int[] picked = new int[2];
        DayTimePopup popup = new DayTimePopup(activity, new OnTimeSetListener() {
            @Override
            public void onTimeSet(DayTimeView view, int hourOfDay, int minute) {
                picked[0] = hourOfDay;
                picked[1] = minute;
            }
        });
        popup.showAt(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        DayTimeView view = popup.timeView;
        // Starting from 9:00, minus ten hours lands on -1, which the wheel shows as 23.
        view.setTime(9, 0);
        layout(view);
        drag(view.getmMinuteView(), 2.2f);   // settles on the nearest row: 2 on
        drag(view.getmHourView(), -10.4f);   // back past 0: the wheel wraps to 23
        // Confirming reports the time through the listener and closes the popup.
        view.findViewById(R.id.time_confirm_btn).performClick();
        assertEquals(23, picked[0]);
        assertEquals(2, picked[1]);
        assertFalse(popup.popupWindow.isShowing());
    }
}
