/*
 * Saves OrderMap objects as serialized blobs in the ordermap table, with integrity checks on the
 * way out, through one shared OrderStore instance. On insert, insertOrder calls buildValues, which
 * serializes the map and stores a hash of those bytes in data_fp; insert2 then writes the row and
 * notifies observers of ORDER_URI. The query methods read rows through query2 and pass each one to
 * readOrderMap. That method recomputes the hash, deserializes the map and compares its fingerprint
 * with the order_fp column. Rows that fail either check are left out of the returned lists.
 */
package app.order;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.List;

import oms.mmc.hash.HashUtil;
import oms.mmc.util.Log2;
import oms.mmc.util.SystemUtils;

/**
 * 订单存储区
 */
public class OrderStore {

    /**
     * OrderStore
     */
    public static final Uri ORDER_URI = Uri.parse("content://oms.mmc.database.order.provider/order");

    /**
     * Shared by every static entry point and created lazily in getInstance under the class lock.
     */
    static OrderStore instance = null;

    /**
     * Used for the content resolver, both to send change notifications and to register cursor
     * notification URIs.
     */
    Context context;

    OrderDatabaseHelper dbHelper = null;

    OrderStore(Context context) {
        this.context = context;
        dbHelper = new OrderDatabaseHelper(context);
    }

    /**
     * 创建数据
     * 
     * @param orderid
     * @param om
     * @return ContentValues
     */
    public static ContentValues buildValues(String orderid, OrderMap om, String orderFp, String appid, 
            long createtime, long updatetime) {
        ContentValues values = new ContentValues();
        // data_fp is the hash of these exact bytes, and readOrderMap recomputes it to detect a
        // changed blob. If hashing throws, this method returns null and insertOrder turns that
        // into a NullPointerException.
        byte[] mapdata = serialize(om);
        String dataFingerPrint = null;
        try {
            dataFingerPrint = HashUtil.hash(mapdata);
        } catch (IOException e) {
            Log2.exception(e.getMessage(), e);
            return null;
        }
        values.put("order_id", orderid);
        values.put("mapdata", mapdata);
        values.put("version", Integer.valueOf(1));
        values.put("data_fp", dataFingerPrint);
        values.put("order_fp", orderFp);
        values.put("appid", appid);
        values.put("ct", createtime);
        values.put("ut", updatetime);

        return values;
    }

    /**
     * 插入订单数据
     * 
     * @param context
     * @param om
     * @return 插入URI
     */
    public static Uri insertOrder(Context context, OrderMap om) {
        if (om == null) {
            throw new NullPointerException("OrderMap不能为空!");
        }
        // ct and ut are set to the insert time here, not to the map's own create and update times.
        // The two clock calls can differ by a millisecond.
        ContentValues values = buildValues(om.getOrderId(), om, om.getFingerPrint(),  
                om.getAppId(), 
                System.currentTimeMillis(), 
                System.currentTimeMillis());
        if (values == null) {
            throw new NullPointerException("OrderMap数据异常!");
        }
        return getInstance(context).insert2(ORDER_URI, values);
    }
    
    /**
     * 根据APPID 查看
     * @param context
     * @param appid
     * @return List<OrderMap>
     */
    public static List<OrderMap> queryByAppId(Context context, String appid) {
        List<OrderMap> orders = new ArrayList<OrderMap>();
        OrderStore paystore = getInstance(context);
        Cursor cursor = paystore.query2(ORDER_URI, null, "appid=?", new String[]{appid}, null);
        // An empty result makes moveToFirst return false. The cursor is closed on both branches.
        boolean moveToFirst = cursor.moveToFirst();
        if (!moveToFirst) {
            Log2.d("cursor 没有数据!");
            cursor.close();
        } else {
            // Rows that readOrderMap rejects are skipped, so the list can be shorter than the row
            // count.
            while (!cursor.isAfterLast()) {
                OrderMap v = readOrderMap(cursor);
                if (v != null) {
                    orders.add(v);
                }
                cursor.moveToNext();
            }
            cursor.close();
        }
        return orders;
    }
    
    /**
     * 读取当前行的订单, 数据指纹或订单指纹校验失败时返回null
     * @param cursor
     * @return OrderMap
     */
    public static OrderMap readOrderMap(Cursor cursor) {
        OrderMap v = null;
        byte[] mapdata = cursor.getBlob(cursor.getColumnIndex("mapdata"));
        String mapfp = cursor.getString(cursor.getColumnIndex("data_fp"));
        String orderfp = cursor.getString(cursor.getColumnIndex("order_fp"));
        String fpStr = null;
        try {
            fpStr = HashUtil.hash(mapdata);
        } catch (IOException e) {
            Log2.exception(e.getMessage(), e);
        }
        // A row is rejected when the stored hash or the computed hash is empty, or when the two
        // differ. fpStr stays null if hashing threw an exception.
        if (SystemUtils.isEmpty(mapfp) || SystemUtils.isEmpty(fpStr)
                || !mapfp.equals(fpStr)) {
            Log2.warn("数据检验失败:db data:" + fpStr + "  data:" + mapfp);
        } else {
            v = deserialize(mapdata);
            // The map's own fingerprint must equal the order_fp column. A map whose fingerprint is
            // null skips this check.
            String ofingprt = v.getFingerPrint();
            if (ofingprt != null && !ofingprt.equals(orderfp)) {
                Log2.warn("订单指纹校验失败! map fp:" + ofingprt + "  order fp:" + orderfp);
                v = null;
            }
        }
        return v;
    }

    /**
     * Returns null when the stream holds null or an object that is not an OrderMap. Read errors
     * are logged, not thrown, and also give null.
     */
    public static OrderMap deserialize(byte[] b) {
        ByteArrayInputStream bis = new ByteArrayInputStream(b);
        try {
            ObjectInputStream ois = new ObjectInputStream(bis);
            Object obj = ois.readObject();
            if (obj == null) {
                return null;
            }
            if (!(obj instanceof OrderMap)) {
                return null;
            }
            return (OrderMap) obj;
        } catch (StreamCorruptedException e) {
            Log2.exception(e.getMessage(), e);
        } catch (IOException e) {
            Log2.exception(e.getMessage(), e);
        } catch (ClassNotFoundException e) {
            Log2.exception(e.getMessage(), e);
        }
        return null;
    }
    

    public static OrderStore getInstance(Context ctx) {
        synchronized (OrderStore.class) {
            // Once an instance exists, the ctx passed in later calls is ignored.
            if (instance == null || instance.dbHelper == null) {
                instance = new OrderStore(ctx);
            }
            return instance;
        }
    }

    private void notifyChange2() {
        context.getContentResolver().notifyChange(ORDER_URI, null, false);
    }

    public static byte[] serialize(OrderMap om) {
        byte[] b = null;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            // The stream is closed before toByteArray so that every buffered byte reaches bos. An
            // IOException leaves the result null.
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(om);
            oos.flush();
            oos.close();
            byte[] bytes = bos.toByteArray();
            b = bytes;
        } catch (IOException e) {
            Log2.exception(e.getMessage(), e);
        }
        return b;
    }

    public static List<OrderMap> queryAll(Context context) {
        List<OrderMap> orders = new ArrayList<OrderMap>();
        OrderStore paystore = getInstance(context);
        Cursor cursor = paystore.query2(ORDER_URI, null, null, null, null);
        boolean moveToFirst = cursor.moveToFirst();
        if (!moveToFirst) {
            Log2.d("cursor 没有数据!");
            cursor.close();
        } else {
            while (!cursor.isAfterLast()) {
                OrderMap v = readOrderMap(cursor);
                if (v != null) {
                    orders.add(v);
                }
                cursor.moveToNext();
            }
            cursor.close();
        }
        return orders;
    }
    
    public static List<OrderMap> queryByFingerPrint(Context context, String fingerPrint) {
        List<OrderMap> orders = new ArrayList<OrderMap>();
        OrderStore paystore = getInstance(context);
        Cursor cursor = paystore.query2(ORDER_URI, null, "order_fp=?", new String[]{fingerPrint}, null);
        boolean moveToFirst = cursor.moveToFirst();
        if (!moveToFirst) {
            Log2.d("cursor 没有数据!");
            cursor.close();
        } else {
            while (!cursor.isAfterLast()) {
                OrderMap v = readOrderMap(cursor);
                if (v != null) {
                    orders.add(v);
                }
                cursor.moveToNext();
            }
            cursor.close();
        }
        return orders;
    }

    /**
     * Registering ORDER_URI lets the notifyChange2 call after an insert reach the observers of
     * this cursor.
     */
    private void attachNotifyUri(Cursor r) {
        if (r != null) {
            r.setNotificationUri(context.getContentResolver(), ORDER_URI);
        }
    }

    public Cursor query2(Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String orderBy = sortOrder;
        if (orderBy == null) {
            // With no sort order given, rows come back by ct, which is the insert time, in
            // SQLite's default ascending order.
            orderBy = "ct";
        }
        Cursor c = db.query("ordermap", projection, selection, selectionArgs,
                null, null, orderBy);
        attachNotifyUri(c);
        return c;
    }

    public Uri insert2(Uri uri, ContentValues initialValues) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // SQLiteDatabase.insert returns -1 on failure, for example a duplicate order_id. In that
        // case no notification is sent, and the returned URI ends in "-1".
        long rowId = db.insert("ordermap", null, initialValues);
        if (rowId != -1) {
            notifyChange2();
        }
        return Uri.withAppendedPath(uri, String.valueOf(rowId));
    }

}
