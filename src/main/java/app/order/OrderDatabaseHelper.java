/*
 * Opens the SQLite file that stores payment orders, at schema version 1. The first time the file
 * is created, it builds the ordermap table and broadcasts that the database now exists, with
 * OrderStore's order URI attached.
 */
package app.order;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 支付存储使用到的数据库封装
 */
public class OrderDatabaseHelper extends SQLiteOpenHelper {
    
    /**
     * Kept only so onCreate can send its broadcast.
     */
    private Context context;
    public OrderDatabaseHelper(Context context) {
        super(context, "oms_mmc_ordermap.dat", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The UNIQUE constraint on order_id means a second row with the same order id is rejected
        // when inserted.
        db.execSQL("CREATE TABLE IF NOT EXISTS ordermap ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "order_id VARCHAR(50),"
                + "mapdata BLOB NOT NULL,"
                + "order_fp TEXT,"
                + "data_fp TEXT NOT NULL,"
                + "version INTEGER,"
                + "appid TEXT,"
                + "ct BIGINT,"
                + "ut BIGINT,"
                + "CONSTRAINT \"UNIQUES_ORDER_ID\" UNIQUE (\"order_id\"));");
        Intent intent = new Intent("oms.mmc.broadcase.DATABASE_CREATE", OrderStore.ORDER_URI);
        context.sendBroadcast(intent);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

}
