package oms.mmc.app.eightcharacters.calculator;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;

import oms.mmc.app.eightcharacters.entity.Bazi;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaziCalculatorTest {

    @Test
    public void createBaziGivesFourPillarsMinggongAndStrength() {
        Calendar birth = Calendar.getInstance();
        birth.clear();
        birth.set(1990, Calendar.JUNE, 15, 10, 30);
        Bazi bazi = BaziCalculator.createBazi(RuntimeEnvironment.getApplication(), "张三", 1,
                birth.getTimeInMillis(), false);

        String[] expected = {"庚午", "壬午", "辛亥", "癸巳"};
        for (int i = 0; i < 4; i++) {
            assertEquals(expected[i], bazi.getQianzaoKunzaos()[i].toString().replace("\n", ""));
        }
        assertEquals("壬午", bazi.getMinggong());
        assertEquals("身弱", bazi.getRizhuWangruo());
    }
}
