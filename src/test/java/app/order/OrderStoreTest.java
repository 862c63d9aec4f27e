package app.order;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import oms.mmc.hash.HashUtil;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderStoreTest {

    @Test
    public void rowThatIsNoOrderIsSkipped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OrderStore.insertOrder(app, OrderMap.newInstance("fp-1", "EightCharacters"));
        byte[] junk = {1, 2, 3};
        ContentValues values = new ContentValues();
        values.put("mapdata", junk);
        values.put("data_fp", HashUtil.hash(junk));
        OrderStore.getInstance(app).dbHelper.getWritableDatabase().update("ordermap", values, null, null);

        assertTrue(OrderStore.queryByFingerPrint(app, "fp-1").isEmpty());
    }
}
