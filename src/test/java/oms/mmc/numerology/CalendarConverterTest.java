/*
 * Checks CalendarConverter.toLunar against two dates: one inside 2020's leap fourth month and one
 * just before the spring-start solar term of 2021. Each test builds a local Calendar with the at
 * helper and converts it. It then compares the lunar year, month and day, plus the year, month and
 * day stem-branch pairs, which are rendered through Lunar.getCyclicalString with the Robolectric
 * application as context.
 */
package oms.mmc.numerology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalendarConverterTest {

    /**
     * clear() drops seconds, milliseconds and any leftover fields, and the month is taken 1-based,
     * so at(2020, 5, 23, 10) is 23 May 2020, 10:00 local time.
     */
    private static Calendar at(int year, int month, int day, int hour) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month - 1, day, hour, 0);
        return cal;
    }

    private static String ganZhi(int cyclical) {
        return Lunar.getCyclicalString(RuntimeEnvironment.getApplication(), cyclical);
    }

    @Test
    public void leapMonthDateTurnsIntoLunar() {
        Lunar lunar = CalendarConverter.toLunar(at(2020, 5, 23, 10)); // 闰四月初一
        assertEquals(2020, lunar.getLunarYear());
        // A leap month is reported as its number plus 12, so the leap fourth month reads 16.
        assertEquals(4 + 12, lunar.getLunarMonth());
        assertEquals(1, lunar.getLunarDay());
        assertTrue(lunar.isLeapYear());
        assertEquals("庚子", ganZhi(lunar.getCyclicalYear()));
        assertEquals("辛巳", ganZhi(lunar.getCyclicalMonth()));
        assertEquals("丙寅", ganZhi(lunar.getCyclicalDay()));

        Lunar after = CalendarConverter.toLunar(at(2020, 6, 21, 10)); // 闰四月29天后为五月初一
        // The month after the leap month is plain 5, so the +12 applies only inside the leap month
        // itself.
        assertEquals(5, after.getLunarMonth());
        assertEquals(1, after.getLunarDay());
    }

    @Test
    public void dateBeforeLichunKeepsLastYearPillarAndAnimal() {
        Lunar lunar = CalendarConverter.toLunar(at(2021, 2, 2, 12)); // 立春为 2月3日
        // Before the spring-start term the lunar year is still 2020 and isOverSpring is false, so
        // the year pillar and the animal are still those of 2020.
        assertEquals(2020, lunar.getLunarYear());
        assertEquals(12, lunar.getLunarMonth());
        assertEquals(21, lunar.getLunarDay());
        assertFalse(lunar.isOverSpring());
        assertEquals("庚子", ganZhi(lunar.getCyclicalYear()));
        assertEquals("己丑", ganZhi(lunar.getCyclicalMonth()));
        assertEquals("辛巳", ganZhi(lunar.getCyclicalDay()));
        assertEquals(0, lunar.getAnimal()); // 鼠
    }
}
