/*
 * Robolectric tests of the main screen, the add-person screen and the person manager, all run
 * against a person store seeded with one example person who is also the default. Each test builds
 * its activity with setup(), drives it by clicking real views, then checks the stored persons, the
 * default-person preference, recorded intents, toasts and broadcasts. pickDate drives the shared
 * date popup, and idle drains the main looper so that posted work and broadcast deliveries finish
 * before the assertions run. Setup and teardown both close PersonProvider so that no test sees
 * another test's database.
 */
package oms.mmc.app.eightcharacters.activity;

import android.app.AlarmManager;
import android.content.Context;
import oms.mmc.push.RemindReceiver;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.analysis.AppPreferences;
import oms.mmc.app.eightcharacters.analysis.DateTextFormatter;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonProvider;
import oms.mmc.widget.LunarDateTimeView;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Action of the broadcast expected after a save or a delete changes the default person; tests
     * find it among the application's recorded broadcasts instead of registering a receiver.
     */
    private static final String CHANGE = "oms.mmc.fortunetelling.fate.eightcharacters.action.change.bazi";
    /**
     * Robolectric gives each test a fresh application, and JUnit creates a new instance of this
     * class per test, so this field always points at the current test's application.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The seeded example person; tests compare ids against it to tell whether another person
     * became the default.
     */
    private PersonMap example;

    @Before
    public void seedExample() {
        // Runs AsyncTask work inline on the calling thread, so loads started by setup() or by a
        // click finish before that call returns instead of waiting on a background executor.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        PersonProvider.close(); // a provider left open by an earlier test holds that test's database
        // Gender 1 and this timestamp are what mainShowsDefaultPersonAndDrawerOpensManager expects
        // to see as 男 and as the formatted date.
        example = PersonMap.newInstance("例子", 1, 631152000000L, 0, "EightCharacters");
        // This flag is what makes the manager refuse to delete the example in
        // managerListsSwitchesAndDeletesButKeepsExamples.
        example.putBoolean("key_person_is_example", true);
        PersonProvider.insertPerson(app, example);
        // The screens read the default id when they start, so it must be set before any activity
        // is built.
        AppPreferences.setDefaultPersonId(app, example.getID());
    }

    @After
    public void tearDown() {
        // Closing here as well as in seedExample keeps this test's database from leaking into the
        // next test through the provider.
        PersonProvider.close();
    }

    private static void idle() {
        // Runs the tasks already due on the main looper, such as posted UI updates and broadcast
        // deliveries, so the assertions that follow see their effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the activity's date popup with the given button, picks the date and confirms. */
    private void pickDate(TextView button, int type, int year, int month, int day, int hour) {
        button.performClick();
        // getLatestPopupWindow returns the most recently shown popup, which is the one this click
        // just opened.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        LunarDateTimeView view = (LunarDateTimeView) popup.getContentView();
        // All calls pass type 0 and expect the same calendar fields back; for example 1990, 5, 20,
        // 8 is read back as May 20, 1990, hour 8.
        view.setDate(type, year, month, day, hour);
        view.findViewById(R.id.lunar_date_confirm_btn).performClick();
        idle();
        // A closed popup shows that the confirm click ran to completion.
        assertFalse(popup.isShowing());
    }

    private PersonMap defaultPerson() {
        // Looks the person up by the id now stored in preferences, so it reflects whichever person
        // was made default most recently.
        return PersonProvider.queryPerson(app, AppPreferences.getDefaultPersonId(app));
    }

    @Test
    public void mainShowsDefaultPersonAndDrawerOpensManager() {
        // setup() takes the activity through create, start, resume and visible, so the fields are
        // filled from the default person before the checks.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("例子", main.nameEdit.getText().toString());
        assertEquals("男", main.genderText.getText().toString());
        // The button text must match the formatter exactly for the seeded timestamp.
        assertEquals(DateTextFormatter.formatChineseDateTime(app, 631152000000L), main.dateButton.getText().toString());
        // the drawer button shows its placeholder, without the back button's word
        assertEquals("", ((TextView) main.findViewById(R.id.oms_mmc_top_left_btn)).getText().toString());

        // Launching the main screen schedules an alarm; the intent saved in its PendingIntent must
        // target RemindReceiver.
        Intent hourly = shadowOf(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(RemindReceiver.class.getName(), hourly.getComponent().getClassName());

        assertEquals("例子", ((TextView) main.findViewById(R.id.name_textView_sliding_menu)).getText().toString());
        // The drawer button starts the person manager, which Robolectric records instead of
        // launching.
        main.findViewById(R.id.chongxuan_button_sliding_menu).performClick();
        assertEquals(PersonManagerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawerShareSavesTheScreenAsImageAndSendsIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs pending main-looper work before the share click.
        idle();
        main.findViewById(R.id.weixin_textView_sliding_menu).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, so the stream and text are read
        // from the inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        File image = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        // A non-empty file at the stream's path shows the screen image was written before the
        // send.
        assertTrue(image.length() > 0);
        assertEquals(app.getString(R.string.eightcharacters_share_message_2), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void pickedDateSavesNewDefaultPerson() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.nameEdit.setText("张三");
        main.genderText.performClick();
        ListView sexList = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.sex_listView_sex_dialog);
        // Position 1 selects 女, which is saved as gender 0, the reverse of the example's gender 1
        // shown as 男.
        sexList.performItemClick(null, 1, 1);
        assertEquals("女", main.genderText.getText().toString());

        // Confirming the date is what triggers the save; no separate save button is pressed on
        // this screen.
        pickDate(main.dateButton, 0, 1990, 5, 20, 8);
        PersonMap saved = defaultPerson();
        // A different id shows the edit stored a new person instead of overwriting the example,
        // which the count of 2 below confirms.
        assertNotEquals(example.getID(), saved.getID());
        assertEquals("张三", saved.getName());
        assertEquals(0, saved.getGender());
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(saved.getDateTime());
        assertEquals(1990, c.get(Calendar.YEAR));
        // The picked month 5 comes back as Calendar.MAY, whose value is 4, so the popup's month is
        // one-based.
        assertEquals(Calendar.MAY, c.get(Calendar.MONTH));
        assertEquals(20, c.get(Calendar.DAY_OF_MONTH));
        assertEquals(8, c.get(Calendar.HOUR_OF_DAY));
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> CHANGE.equals(i.getAction())));
        // The change broadcast reaches the drawer, which now shows the new person.
        assertEquals("张三", ((TextView) main.findViewById(R.id.name_textView_sliding_menu)).getText().toString());
        assertEquals(2, PersonProvider.queryAllPersons(app).size());
    }

    @Test
    public void emptyNameShowsTipAndSavesNothing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With an empty name, confirming a date must only show the input tip: the store keeps its
        // single example and the default id stays the same.
        main.nameEdit.setText("");
        pickDate(main.dateButton, 0, 1990, 5, 20, 8);
        assertEquals(app.getString(R.string.eightcharacters_tishi_input_message), ShadowToast.getTextOfLatestToast());
        assertEquals(1, PersonProvider.queryAllPersons(app).size());
        assertEquals(example.getID(), AppPreferences.getDefaultPersonId(app));
    }

    @Test
    public void addPersonRefusesEmptyNameOrUnpickedDateAndSavesFilledOne() {
        AddPersonActivity add = Robolectric.buildActivity(AddPersonActivity.class).setup().get();
        // Save with nothing filled in shows the tip and leaves the screen open.
        add.findViewById(R.id.save_button_add_person).performClick();
        assertEquals(app.getString(R.string.eightcharacters_tishi_input_message), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        // Clear after a pick puts the birthday back to "not picked", so Save still refuses.
        pickDate(add.birthdayButton, 0, 1985, 3, 9, 10);
        add.findViewById(R.id.clear_button_add_person).performClick();
        add.nameEditText.setText("王五");
        // The name is filled now, but the cleared birthday still blocks the save, so the count
        // stays at 1.
        add.findViewById(R.id.save_button_add_person).performClick();
        assertFalse(add.isFinishing());
        assertEquals(1, PersonProvider.queryAllPersons(app).size());

        pickDate(add.birthdayButton, 0, 1985, 3, 9, 10);
        add.remarkEditText.setText("同事");
        // With name, picked date and remark all set, Save stores the person and finishes the
        // screen.
        add.findViewById(R.id.save_button_add_person).performClick();
        assertTrue(add.isFinishing());
        List<PersonMap> persons = PersonProvider.queryAllPersons(app);
        assertEquals(2, persons.size());
        // Index 1 relies on queryAllPersons returning persons in insertion order, with the seeded
        // example first.
        PersonMap saved = persons.get(1);
        assertEquals("王五", saved.getName());
        // The remark is read back as a plain string field under key_person_remark.
        assertEquals("同事", saved.getString("key_person_remark"));
    }

    @Test
    public void managerListsSwitchesAndDeletesButKeepsExamples() {
        // A second, non-example person made default, so deleting it exercises the handover of the
        // default.
        PersonMap other = PersonMap.newInstance("赵六", 0, 0L, 0, "EightCharacters");
        PersonProvider.insertPerson(app, other);
        AppPreferences.setDefaultPersonId(app, other.getID());
        Activity manager = Robolectric.buildActivity(PersonManagerActivity.class).setup().get();
        idle();
        ListView list = (ListView) manager.findViewById(R.id.personInfo_listView_person_manager);
        // Both persons are listed, the example at position 0 and the added person at position 1.
        assertEquals(2, list.getAdapter().getCount());

        // An example is refused without a dialog.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        assertEquals(app.getString(R.string.eightcharacters_delet_exanple), ShadowToast.getTextOfLatestToast());
        // Null because no alert dialog has been shown in this test.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Deleting the default hands the default on to a person that still exists.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
        // Confirming the dialog performs the delete; idle lets the list refresh and the broadcast
        // that follow complete.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, PersonProvider.queryAllPersons(app).size());
        // The default moves to the example, the only person left.
        assertEquals(example.getID(), defaultPerson().getID());
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> CHANGE.equals(i.getAction())));
        assertEquals(1, list.getAdapter().getCount());

        PersonMap third = PersonMap.newInstance("钱七", 1, 0L, 0, "EightCharacters");
        PersonProvider.insertPerson(app, third);
        ((PersonManagerActivity) manager).loadPersons();
        idle();
        // A plain tap makes that person the default and closes the manager.
        list.performItemClick(null, 1, 1);
        assertEquals(third.getID(), AppPreferences.getDefaultPersonId(app));
        assertTrue(manager.isFinishing());
    }
}
