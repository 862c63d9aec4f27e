/*
 * Checks the zodiac match text and relation years that MatchAnalyzer gives for lunar birth dates.
 * The born helper turns a solar date into a Lunar value, which both tests pass in.
 */
package oms.mmc.app.eightcharacters.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;

import oms.mmc.numerology.CalendarConverter;
import oms.mmc.numerology.Lunar;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MatchAnalyzerTest {

    /**
     * Builds noon on the given solar date and converts it; month is 1-based here and shifted to
     * Calendar's 0-based month.
     */
    private static Lunar born(int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        // clear() resets every field, including milliseconds, so only the date and noon set on the
        // next line remain.
        cal.clear();
        cal.set(year, month - 1, day, 12, 0);
        return CalendarConverter.toLunar(cal);
    }

    @Test
    public void birthBeforeLichunCountsFromZodiacYear() {
        Lunar rat = born(2021, 2, 2); // 立春前，属鼠（2020）
        assertTrue(MatchAnalyzer.getShengxiaoMatch(RuntimeEnvironment.getApplication(), rat).contains("牛"));
        // Group 0 of the relation years is written as two years joined by four spaces.
        assertEquals("2021    2009", MatchAnalyzer.getRelationYears(rat, 0));
    }

    @Test
    public void emptyRelationReadsKong() {
        Lunar rabbit = born(1999, 6, 1); // 属兔，第 4 组为空
        assertEquals("空", MatchAnalyzer.getRelationYears(rabbit, 4));
    }
}
