/*
 * Checks that PersonProvider refuses a stored person whose row was changed outside it. A person is
 * inserted, then its data_fp column in the person table of oms_mmc_namemap.dat is overwritten
 * directly through SQLite, and queryPerson must then return null.
 */
package oms.mmc.user;

import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PersonStoreTest {

    @After
    public void tearDown() {
        // PersonProvider.close() runs after each test, even when an assertion fails.
        PersonProvider.close();
    }

    @Test
    public void tamperedPersonRowIsRefused() {
        Application app = RuntimeEnvironment.getApplication();
        PersonMap person = PersonMap.newInstance("李四", 0, 0L, 0, "EightCharacters");
        PersonProvider.insertPerson(app, person);
        SQLiteDatabase db = app.openOrCreateDatabase("oms_mmc_namemap.dat", 0, null);
        ContentValues values = new ContentValues();
        values.put("data_fp", "0000");
        // The row is matched by person_id, the id the inserted PersonMap reports.
        db.update("person", values, "person_id = ?", new String[]{person.getID()});
        db.close();

        assertNull(PersonProvider.queryPerson(app, person.getID()));
    }
}
