package oms.mmc.user;

import static org.junit.Assert.assertEquals;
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

import java.util.List;

import app.order.OrderMap;
import app.order.OrderStore;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PersonStoreTest {

    @After
    public void tearDown() {
        PersonProvider.close();
    }

    @Test
    public void personAndOrderComeBackWhole() {
        Application app = RuntimeEnvironment.getApplication();
        PersonMap person = PersonMap.newInstance("张三", 1, 631152000000L, 0, "EightCharacters");
        person.putBoolean("key_person_is_example", true);
        PersonProvider.insertPerson(app, person);

        PersonMap back = PersonProvider.queryPerson(app, person.getID());
        assertEquals("张三", back.getName());
        assertEquals(1, back.getGender());
        assertEquals(631152000000L, back.getDateTime());
        assertEquals(person.getFingerPrint2(), back.getFingerPrint2());
        assertEquals(true, back.getBoolean("key_person_is_example", false));

        OrderMap order = OrderMap.newInstance(person.getFingerPrint2(), "EightCharacters");
        order.putInt("order_buy_item", 0x100);
        OrderStore.insertOrder(app, order);
        List<OrderMap> orders = OrderStore.queryByFingerPrint(app, person.getFingerPrint2());
        assertEquals(1, orders.size());
        assertEquals(0x100, orders.get(0).getInt("order_buy_item"));
    }

    @Test
    public void tamperedPersonRowIsRefused() {
        Application app = RuntimeEnvironment.getApplication();
        PersonMap person = PersonMap.newInstance("李四", 0, 0L, 0, "EightCharacters");
        PersonProvider.insertPerson(app, person);
        SQLiteDatabase db = app.openOrCreateDatabase("oms_mmc_namemap.dat", 0, null);
        ContentValues values = new ContentValues();
        values.put("data_fp", "0000");
        db.update("person", values, "person_id = ?", new String[]{person.getID()});
        db.close();

        assertNull(PersonProvider.queryPerson(app, person.getID()));
    }
}
