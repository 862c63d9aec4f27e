/*
 * Drives the date picker that DatePickerPopup shows. setUp shows the popup on an activity, takes
 * its LunarDateTimeView, and lays it out 480 wide at its natural height. A listener records each
 * confirmed date as local millis together with the calendar type. Tests set dates with setDate,
 * confirm with the confirm button or drag the year wheel one row, and compare the recorded millis
 * with the millis helper. A lunar month that is a leap month is written as its number plus 12, so
 * the leap fourth month is 16 and the leap second month 14.
 */
package oms.mmc.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;

import oms.mmc.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatePickerPopupTest {
    DatePickerPopup popup;
    LunarDateTimeView view;
    /**
     * Set by the listener on each confirm, and read by the tests after confirm().
     */
    long pickedMillis;
    int pickedType;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the millis the way the app's listeners make them from what they are handed
        popup = new DatePickerPopup(activity, new OnDateSetListener() {
            @Override
            public void onDateSet(LunarDateTimeView v, int type, int year, int month, int day, int hour, String text) {
                Calendar c = Calendar.getInstance();
                c.clear();
                // The month arrives 1-based and becomes 0-based for Calendar, and clear() drops
                // milliseconds, so the value matches millis() below for the same date.
                c.set(year, month - 1, day, hour, 0, 0);
                pickedMillis = c.getTimeInMillis();
                pickedType = type;
            }
        });
        // show runs before dateView is read, and the view is then measured and laid out by hand so
        // its wheels have sizes for dragOneRowUp.
        popup.show(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        view = popup.dateView;
        // An UNSPECIFIED height lets the view take the height it asks for.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /**
     * Same conversion as the listener: millis(2020, 5, 23, 0) is local midnight of 23 May 2020.
     */
    static long millis(int y, int m, int d, int h) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, d, h, 0, 0);
        return c.getTimeInMillis();
    }

    void confirm() {
        view.findViewById(R.id.lunar_date_confirm_btn).performClick();
    }

    static void dragOneRowUp(WheelView wheel) {
        // One row is taken as a fifth of the wheel's height, for example 40 px on a 200 px wheel.
        int row = wheel.getHeight() / 5;
        long t = SystemClock.uptimeMillis();
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Dragging up by one row is expected to step the wheel one item forward, such as from 2020
        // to 2021.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1, MotionEvent.ACTION_MOVE, x, y - row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2, MotionEvent.ACTION_UP, x, y - row, 0));
    }

    @Test
    public void lunarDatesAreConvertedAroundTheLeapMonth() {
        // 2020 has a leap 4th month: 闰四月初一 is 2020-05-23, 六月初一 (after the leap) 2020-07-21
        view.setDate(1, 2020, 16, 1, 0);
        // Month 16 is the leap fourth month, so the month wheel shows 闰四月.
        MonthAdapter months = (MonthAdapter) view.getMonthWheelView().getViewAdapter();
        assertEquals("闰四月", months.getItemText(view.getMonthWheelView().getCurrentItem()));
        confirm();
        assertEquals(1, pickedType);
        // Type 1 comes back unchanged, and the leap month's first day confirms as 2020-05-23
        // 00:00.
        assertEquals(millis(2020, 5, 23, 0), pickedMillis);

        // Month 6 lies after the leap month, and the conversion must count past that leap month to
        // reach 21 July.
        view.setDate(1, 2020, 6, 1, 0);
        confirm();
        assertEquals(millis(2020, 7, 21, 0), pickedMillis);
    }

    @Test
    public void lunarDatePickerReadsBackTheMonthItWasSet() {
        // 2023 has a leap 2nd month: 闰二月 is 14, and the months after it sit one row lower
        LunarDatePicker picker = new LunarDatePicker(view.getContext());
        picker.setDate(1, 2023, 14, 10);
        // getMonthOfYear gives back 14 for the leap month and 5 for the fifth month, so the
        // one-row shift is undone when reading.
        assertEquals(14, picker.getMonthOfYear());
        picker.setDate(1, 2023, 5, 10);
        assertEquals(5, picker.getMonthOfYear());
    }

    @Test
    public void scrollingTheYearKeepsTheMonthAndADayItHas() {
        // on the leap 4th month of 2020, one year on (2021 has no leap month) gives 四月
        view.setDate(1, 2020, 16, 1, 0);
        // The drag moves the year from 2020 to 2021, which has no month 16.
        dragOneRowUp(view.getYearWheelView());
        assertEquals(2021, view.getYear());
        MonthAdapter months = (MonthAdapter) view.getMonthWheelView().getViewAdapter();
        // Without a leap month in 2021, the wheel keeps the plain fourth month.
        assertEquals(4, months.getMonthItem(view.getMonthWheelView().getCurrentItem()).month);

        // solar 2020-02-29, one year on, is 2021-02-28
        view.setDate(0, 2020, 2, 29, 0);
        // 29 February is solar type 0; 2021 has no such day.
        dragOneRowUp(view.getYearWheelView());
        confirm();
        // The day is brought down to 28, the last day of February 2021.
        assertEquals(millis(2021, 2, 28, 0), pickedMillis);
    }
}
