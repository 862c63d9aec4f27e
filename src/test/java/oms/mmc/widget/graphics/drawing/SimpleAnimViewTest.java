/*
 * Checks under Robolectric that a SimpleAnimView whose scene is set up and stopped before the view
 * has a size starts once it is measured and laid out, and then paints the fortune chart into a
 * bitmap. The test puts the chart attributes on the scene and adds a YunshiChartView layer. It
 * lays the view out at 300 by 220, drains the scene's looper and the main looper, and then draws
 * and samples pixels above, below and on the curve.
 */
package oms.mmc.widget.graphics.drawing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import oms.mmc.app.eightcharacters.view.YunshiChartView;
import oms.mmc.widget.graphics.SimpleAnimView;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SimpleAnimViewTest {

    @Test
    public void fortuneChartIsDrawnOnceTheViewHasASize() {
        SimpleAnimView view = new SimpleAnimView(RuntimeEnvironment.getApplication());
        // as DayunLiunianActivity sets the chart up: before the view is laid out
        Scene scene = view.getDrawManager();
        scene.stop();
        scene.putAttribute("margin", 20);
        scene.putAttribute("row", 4);
        scene.putAttribute("column", 7);
        scene.putAttribute("isLiunian", true);
        scene.putAttribute("yunshi_piont", new int[] {2, 2, 2, 2, 2, 2, 2, 2});
        scene.addLayer(new YunshiChartView());
        // This shows the scene is stopped before layout, so the later true result at isStarted
        // comes from measure and layout alone.
        assertEquals(false, scene.isStarted());

        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(220, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 220);
        // Work posted on the scene's own handler and on the main thread after layout must run
        // before isStarted and the drawing are checked.
        for (int i = 0; i < 5; i++) {
            shadowOf(scene.handler.getLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, scene.isStarted());

        // The bitmap matches the 300 by 220 layout, so pixel coordinates equal view coordinates.
        Bitmap bitmap = Bitmap.createBitmap(300, 220, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // grid rows at y 200, 155, 110, 65, 20; the curve at level 2 (y 110), tinted below it
        assertEquals(Color.WHITE, bitmap.getPixel(150, 42));
        assertNotEquals(Color.WHITE, bitmap.getPixel(150, 133));
        // The curve's exact opaque colour is expected on the level-2 row.
        assertEquals(0xFFC0392B, bitmap.getPixel(150, 110));
    }
}
