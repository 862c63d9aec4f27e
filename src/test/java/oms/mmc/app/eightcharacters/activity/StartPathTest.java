/*
 * Walks the app's whole start path, from the launcher intent through the guide pages to the splash
 * screen and Main, and then into every screen that Main opens. Each started intent is taken from
 * the application's queue and built into the next activity, so the order of clicks and reads sets
 * which intent is checked. The splash step is also checked for what it seeds: two example persons,
 * each with one stored order, and a default person whose name Main prefills. The two shoot helpers
 * lay a view out at a fixed width and write it as a PNG. The date-popup helper also counts dark
 * pixels in the centre band of each wheel to prove a row of text is drawn.
 */
package oms.mmc.app.eightcharacters.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.order.OrderStore;
import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.analysis.AppPreferences;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonProvider;
import oms.mmc.widget.viewflow.ViewFlow;

/**
 * The start path from the launcher intent: guide, its button, splash, main, and each screen Main
 * starts. Each screen shown is written as a PNG under target/screens/ (README's start command runs
 * this class).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartPathTest {

    @Test
    public void launcherLeadsThroughGuideAndSplashToMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The package manager resolves the launcher intent from the manifest, and the next assert
        // checks that it names the guide.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity guide = Robolectric.buildActivity(GuideActivity.class, launch).setup().get();
        assertEquals(GuideActivity.class.getName(), launch.getComponent().getClassName());

        ViewFlow flow = (ViewFlow) guide.findViewById(R.id.viewflow_guide_intruction);
        // The guide flow holds four pages, and only the last page (index 3) shows the button that
        // leaves the guide.
        assertEquals(4, flow.getChildCount());
        assertEquals(View.VISIBLE, guide.findViewById(R.id.viewflowindic_guide_intruction).getVisibility());
        View button = flow.getChildAt(3).findViewById(R.id.guide_button);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(View.GONE, flow.getChildAt(0).findViewById(R.id.guide_button).getVisibility());
        shoot(guide, "1-guide");
        // Turns the flow to its last page so that the second shot shows the page with the button.
        flow.setSelection(3);
        shoot(guide, "2-guide-last");

        button.performClick();
        Intent toSplash = shadowOf(app).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), toSplash.getComponent().getClassName());
        assertTrue(guide.isFinishing());

        Activity splash = Robolectric.buildActivity(WelcomeActivity.class, toSplash).setup().get();
        shoot(splash, "3-splash");
        // Running the splash screen seeds exactly two example persons, and each person's first
        // order stored under its fingerprint carries the item value 69904.
        List<PersonMap> persons = PersonProvider.queryAllPersons(app);
        assertEquals(2, persons.size());
        for (PersonMap person : persons) {
            assertTrue(person.getBoolean("key_person_is_example"));
            assertEquals(69904, OrderStore.queryByFingerPrint(app, person.getFingerPrint()).get(0).getInt("order_buy_item"));
        }
        // The default person id is read from the app preferences, and that person must carry the
        // second default name from resources.
        PersonMap standard = PersonProvider.queryPerson(app, AppPreferences.getDefaultPersonId(app));
        assertEquals(app.getString(R.string.eightcharacters_default_name_2), standard.getName());

        // The splash does not move on at once; idling the main looper for two seconds runs its
        // delayed start, which must target MainActivity and finish the splash.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        Intent toMain = shadowOf(app).getNextStartedActivity();
        assertEquals("oms.mmc.app.eightcharacters.activity.MainActivity", toMain.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        Activity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        // Main fills its name field from the default person that the splash chose.
        assertEquals(standard.getName(), ((android.widget.EditText) main.findViewById(R.id.name_editText_main)).getText().toString());
        shoot(main, "4-main");
        main.findViewById(R.id.birthday_button_main).performClick();
        shootDatePopup(app, "4-main-date");
        // each of Main's buttons starts its screen, shown for the default person (the pay screens need a phone id)
        shadowOf(app.getSystemService(android.telephony.TelephonyManager.class)).setDeviceId("860000000000001");
        // ids and screens are parallel arrays: clicking ids[i] must start screens[i], so an entry
        // added to one needs its partner at the same index in the other.
        int[] ids = {R.id.xiantian_mingpan_layout_main, R.id.dayun_liunian_layout_main, R.id.shishen_jieshuo_layout_main,
                R.id.bazi_minggong_layout_main, R.id.shiye_fenxi_layout_main, R.id.xingge_fenxi_layout_main,
                R.id.hunlian_jianyi_layout_main, R.id.jiankang_yangsheng_layout_main, R.id.jinri_yuncheng_layout_main,
                R.id.mingnian_yuncheng_layout_main, R.id.mingnian_caiyun_layout_main, R.id.chongxuan_button_main};
        Class<?>[] screens = {XiantianMingPanActivity.class, DayunLiunianActivity.class, ShishenJieshuoActivity.class,
                BaziMinggongActivity.class, ShiyeFenxiActivity.class, XinggeFenxiActivity.class,
                HunlianJianyiActivity.class, JiankangYangshengActivity.class, JinriYunchengActivity.class,
                Mingnian2015YunchengActivity.class, CaiYunFenXiActivity.class, PersonManagerActivity.class};
        for (int i = 0; i < ids.length; i++) {
            main.findViewById(ids[i]).performClick();
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // asSubclass turns the Class<?> into the Class<? extends Activity> that buildActivity
            // requires.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), next).setup().get();
            // Drains work that the new screen posted during setup, so the shot shows its loaded
            // content; shot numbers run from 5 to 16 for the twelve screens.
            ShadowLooper.idleMainLooper();
            shoot(screen, (i + 5) + "-" + screens[i].getSimpleName());
        }
        // the manager's add button, and the new person's birthday popup
        Activity manager = Robolectric.buildActivity(PersonManagerActivity.class).setup().get();
        manager.findViewById(R.id.xinzeng_button_person_manager).performClick();
        Intent toAdd = shadowOf(app).getNextStartedActivity();
        assertEquals(AddPersonActivity.class.getName(), toAdd.getComponent().getClassName());
        Activity add = Robolectric.buildActivity(AddPersonActivity.class, toAdd).setup().get();
        add.findViewById(R.id.birthday_button_add_person).performClick();
        shootDatePopup(app, "17-add-person-date");

        // Running the splash a second time must not seed again: the person and order counts stay
        // at two.
        Robolectric.buildActivity(WelcomeActivity.class, toSplash).setup();
        assertEquals(2, PersonProvider.queryAllPersons(app).size());
        assertEquals(2, OrderStore.queryAll(app).size());
    }

    /**
     * The open date popup in solar, then lunar mode; each wheel draws its text on the centre row
     * (between its two lines).
     */
    private static void shootDatePopup(Application app, String name) throws Exception {
        // Uses the popup that the last birthday click opened; the helper fails if no popup window
        // has been shown.
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        int[] modes = {oms.mmc.R.id.lunar_date_solar_radiobtn, oms.mmc.R.id.lunar_date_lunar_radiobtn};
        // Index 0 clicks the solar radio button and index 1 the lunar one, and each mode gets its
        // own shot and wheel checks.
        for (int m = 0; m < 2; m++) {
            popup.findViewById(modes[m]).performClick();
            // A height of 0 lets the popup take its own measured height; this measure and layout
            // also give the wheels the sizes read below.
            shoot(popup, name + (m == 0 ? "-solar" : "-lunar"), 0);
            for (int id : new int[] {oms.mmc.R.id.lunar_date_year, oms.mmc.R.id.lunar_date_month,
                    oms.mmc.R.id.lunar_date_day, oms.mmc.R.id.lunar_date_time}) {
                View wheel = popup.findViewById(id);
                Bitmap drawn = Bitmap.createBitmap(wheel.getWidth(), wheel.getHeight(), Bitmap.Config.ARGB_8888);
                wheel.draw(new Canvas(drawn));
                int dark = 0;
                // The band runs from two fifths to three fifths of the wheel's height, inset by 2
                // px, which is the middle of five rows; for a height of 200 that is y from 82 to
                // 117.
                for (int y = wheel.getHeight() * 2 / 5 + 2; y < wheel.getHeight() * 3 / 5 - 2; y++) {
                    for (int x = 0; x < wheel.getWidth(); x++) {
                        // Counts pixels that are mostly opaque (alpha above 0x80) and dark in the
                        // low byte (blue below 0x80), which text drawn on the centre row produces.
                        dark += (drawn.getPixel(x, y) & 0xFF) < 0x80 && (drawn.getPixel(x, y) >>> 24) > 0x80 ? 1 : 0;
                    }
                }
                assertTrue(name + " wheel " + id + " shows its row", dark > 20);
            }
        }
    }

    /**
     * Activity shots use the window's decor view at a fixed height of 800.
     */
    private static void shoot(Activity activity, String name) throws Exception {
        shoot(activity.getWindow().getDecorView(), name, 800);
    }

    /** Draws the view at 480 wide and the given height (0: its own) on white. */
    private static void shoot(View root, String name, int height) throws Exception {
        // The width is always exactly 480; a height of 0 measures UNSPECIFIED, so the view picks
        // its own, and any other height is forced EXACTLY.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), height == 0
                ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                : View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, root.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(480, root.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        // The bitmap is filled white first, so transparent parts of the view come out white in the
        // PNG.
        bitmap.eraseColor(0xFFFFFFFF);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and mkdirs does nothing if the folder
        // already exists.
        File dir = new File("target/screens");
        dir.mkdirs();
        FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"));
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }
}
