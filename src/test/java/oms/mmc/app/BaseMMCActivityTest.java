package oms.mmc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import oms.mmc.R;

/**
 * A screen on BaseMMCActivity gets the top bar around its content, its title from setupTopTitle,
 * a back button that closes it, and a right button only when a hook gives it an action.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseMMCActivityTest {

    public static class PlainScreen extends BaseMMCActivity {
        TextView content;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            content = new TextView(this);
            setContentView(content);
        }

        @Override
        protected void setupTopTitle(TextView title) {
            super.setupTopTitle(title);
            title.setText("title");
        }
    }

    public static class ActionScreen extends PlainScreen {
        @Override
        protected void setupTopRightButton(Button rightButton) {
            super.setupTopRightButton(rightButton);
            rightButton.setOnClickListener(new FinishClickListener(this));
        }
    }

    @Test
    public void contentSitsUnderTheTopBarWithItsHooks() {
        PlainScreen screen = Robolectric.buildActivity(PlainScreen.class).setup().get();
        assertSame(screen.findViewById(R.id.oms_mmc_base_container_layout), screen.content.getParent());
        assertEquals("title", screen.getTopBar().getTopTextView().getText().toString());
        assertEquals(View.GONE, screen.getTopBar().getRightButton().getVisibility());
        screen.getTopBar().getLeftButton().performClick();
        assertTrue(screen.isFinishing());

        ActionScreen action = Robolectric.buildActivity(ActionScreen.class).setup().get();
        assertEquals(View.VISIBLE, action.getTopBar().getRightButton().getVisibility());
    }
}
