/*
 * Stores person profiles in a local SQLite database and reads them back, without running as a
 * registered content provider: callers go through the static helpers, which use one shared
 * instance obtained from getInstance. Each PersonMap is written twice, once as readable columns
 * and once as a Java-serialized blob with a fingerprint, and it is rebuilt only from the blob when
 * the stored fingerprint matches a freshly computed one. The delete2, query and insert3 methods
 * pick a table and a row filter by matching the URI against fixed patterns. Every change
 * notification and every returned cursor use the same userUri, so any insert or delete signals all
 * open cursors.
 */
package oms.mmc.user;

import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oms.mmc.hash.HashUtil;
import oms.mmc.util.Log2;
import oms.mmc.util.SystemUtils;

/**
 * 	数据库管理类
 *
 */
public class PersonProvider {
	/**
	 * Content URIs under one authority; userUri has no match code in the matcher and serves only
	 * as the shared notification key.
	 */
	public static final Uri personUri = Uri.parse("content://oms.mmc.database.user.provider/person");
	public static final Uri recordUri = Uri.parse("content://oms.mmc.database.user.provider/record");
	public static final Uri userUri = Uri.parse("content://oms.mmc.database.user.provider/user");
	
	/**
	 * Codes: 0 is all persons, 1 is one person by id, 2 is male, 3 is female, 4 is all records and
	 * 5 is one record by id.
	 */
	private static final UriMatcher uriMatcher;
	/**
	 * Identity column maps that SQLiteQueryBuilder uses to limit which column names a caller may
	 * ask for.
	 */
	private static final HashMap<String, String> personProjection;
	private static final HashMap<String, String> recordProjection;
	/**
	 * Shared instance, read and replaced only while holding the class lock.
	 */
	static PersonProvider instance = null;
	
	DatabaseHelper dbHelper = null;
	
	Context context;
	
	private static final String AUTHORITY ="oms.mmc.database.user.provider";
	private static final String PATH = "person";

	static{
		uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
		uriMatcher.addURI(AUTHORITY, "person", 0);
		// The literal male and female paths are added ahead of the wildcard so that UriMatcher,
		// which takes the first matching child, gives them codes 2 and 3 rather than 1.
		uriMatcher.addURI(AUTHORITY, "person" + "/male", 2);
		uriMatcher.addURI(AUTHORITY, "person" + "/female", 3);
		uriMatcher.addURI(AUTHORITY, "person" + "/*", 1);
		uriMatcher.addURI(AUTHORITY, "record", 4);
		uriMatcher.addURI(AUTHORITY, "record" + "/*", 5);
		
		personProjection = new HashMap<String, String>();
		personProjection.put("person_id", "person_id");
		personProjection.put("data", "data");
		personProjection.put("date", "date");
		personProjection.put("data_fp", "data_fp");
		personProjection.put("version", "version");
		personProjection.put("name", "name");
		personProjection.put("type", "type");
		personProjection.put("gender", "gender");
		personProjection.put("appid", "appid");
		personProjection.put("person_ut", "person_ut");
		personProjection.put("person_ct", "person_ct");
		
		recordProjection = new HashMap<String, String>();
		recordProjection.put("record_id", "record_id");
		recordProjection.put("record_ut", "record_ut");
		recordProjection.put("record_ct", "record_ct");
		recordProjection.putAll(personProjection);
	}
	
	PersonProvider(Context context) {
		this.context = context;
		dbHelper = new DatabaseHelper(context);
	}
	
	/**
	 * 获取方法
	 */
	public static PersonProvider getInstance(Context context) {
        synchronized (PersonProvider.class) {
            // A null dbHelper means close() has run, so a fresh instance and database helper are
            // built with the caller's context.
            if (instance == null || instance.dbHelper == null) {
            	instance = new PersonProvider(context);
            }
            return instance;
        }
    }
	
	/**
	 * 关闭数据库
	 */
	public static void close() {
        synchronized (PersonProvider.class) {
            if (instance != null && instance.dbHelper != null) {
                // The instance is kept, but its helper and context are cleared, so the next
                // getInstance call replaces it.
                instance.dbHelper.close();
                instance.dbHelper = null;
                instance.context = null;
            }
        }
    }
	
	/* ******************************************************
	 * 
	 *    人：
	 * 
	 */
	/**
	 * 添加用户资料
	 */
	public static Uri insertPerson(Context context, PersonMap personMap) {
		ContentValues values = toContentValues(personMap);
		Uri uri = null;
		// values is null when no fingerprint could be computed; nothing is written and the
		// returned URI ends in -1, the same form insert3 gives for a failed insert.
		if (values == null)
		{
			Log2.warn("values == null,add person is wrong");
			uri = Uri.withAppendedPath(personUri, "-1");
		} else
		{
			uri = getInstance(context).insert3(personUri, values);
		}
		return uri;
	}
	
	/**
	 * 删除
	 */
	public static int deletePerson(Context context, PersonMap personMap) {
		// The id becomes the last path segment, which matches code 1, so delete2 deletes by
		// person_id and returns the number of rows removed.
		Uri uri = Uri.withAppendedPath(personUri, personMap.getID());
		int count = getInstance(context).delete2(uri, null, null);
		return count;
	}
	
	/**
	 * 通过ID查询
	 */
	public static PersonMap queryPerson(Context context, String id) {
		Uri uri = Uri.withAppendedPath(personUri, id);
		PersonProvider provider = getInstance(context);
		Cursor cursor = provider.query(uri, null, null, null, null);
		// Returns null both when no row has this id and, through cursorToPerson, when the stored
		// blob fails its fingerprint check.
		if (cursor.moveToFirst() == false)
		{
			Log2.debug("cursor 没有数据!");
			cursor.close();
			return null;
		}
		PersonMap personMap = cursorToPerson(cursor);
		cursor.close();
		return personMap;
	}

	/**
	 * Expects the cursor to sit on a row that has data and data_fp columns; the blob is
	 * deserialized only when both fingerprints are non-empty and equal, and otherwise null is
	 * returned after a warning.
	 */
	public static PersonMap cursorToPerson(Cursor cursor) {
		byte[] data = cursor.getBlob(cursor.getColumnIndex("data"));
		String checksum = cursor.getString(cursor.getColumnIndex("data_fp"));
		String checksum2 = computeDigest(data);
		PersonMap personMap = null;
		if (!SystemUtils.isEmpty(checksum) && !SystemUtils.isEmpty(checksum2) && checksum.equals(checksum2))
		{
			personMap = deserialize(data);
		} else
		{
			Log2.warn("数据检验失败:db data:" + checksum2 + "  data:"
					+ checksum);
		}
		return personMap;
	}
	
	/**
	 * 查询所有
	 */
	public static List<PersonMap> queryAllPersons(Context context) {
		List<PersonMap> personMapList = new ArrayList<PersonMap>();
		// Code 0 with no sortOrder, so rows come back ordered by person_ct.
		Cursor cursor = getInstance(context).query(personUri, null, null, null, null);
		if (cursor.moveToFirst() == false)
		{
			Log2.debug("cursor 没有数据!");
			cursor.close();
		} else
		{
			while (!cursor.isAfterLast())
			{
				PersonMap personMap = cursorToPerson(cursor);
				// Rows that fail the fingerprint check are skipped, so the list can be shorter
				// than the row count; with no rows it is empty.
				if (null != personMap) {
					personMapList.add(personMap);
				}
				cursor.moveToNext();
			}
			cursor.close();
		}
		return personMapList;
	}
	
	static ContentValues toContentValues(PersonMap personMap) 
	{
		ContentValues values = null;
		// The fingerprint is taken over the same bytes that are stored, and cursorToPerson
		// recomputes it over the blob on each read.
		byte[] data = serialize(personMap);
		String datafp = computeDigest(data);
		if (datafp != null) 
		{
			values = new ContentValues();
			values.put("person_id", personMap.getID());
			values.put("name", personMap.getName());
			values.put("gender", personMap.getGender());
			values.put("date", personMap.getDateTime());
			values.put("type", personMap.getType());
			values.put("version", personMap.getVersion());
			values.put("appid", personMap.getAppId());
			values.put("person_ct", personMap.getCreateTime());
			values.put("person_ut", personMap.getUpdateTime());
			values.put("data", data);
			values.put("data_fp", datafp);
		}
		return values;
	}
	
	/* ******************************************************
	 * 
	 *    数据库操作：
	 * 
	 */
	public int delete2(Uri uri, String selection,
			String[] selectionArgs) {
		int count = 0;
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		String personId;
		String recordId;
		String table = null;
		switch (uriMatcher.match(uri)) {

		case 0:
			table = PersonProvider.PATH;
			break;
		case 1:
		case 2:
		case 3:
			personId = uri.getPathSegments().get(1);
			// A selection passed by the caller takes priority over the id in the URI; the id
			// filter is added only when selection is null.
			if (selection == null && personId != null) {
				selection = "person_id=?";
				selectionArgs = new String[] { personId };
			}
			table = PersonProvider.PATH;
			break;
		case 4:
			table = "record";
			break;
		case 5:
			recordId = uri.getPathSegments().get(1);
			if (selection == null && recordId != null) {
				selection = "record_id=?";
				selectionArgs = new String[] { recordId };
			}
			table = "record";
			break;
		default:
			break;
		}
		// Listeners on userUri are notified only when at least one row was removed.
		count = db.delete(table, selection, selectionArgs);
		if (count > 0) {
			notifyChange3();
		}
		return count;
	}
	
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
		String orderBy = null;
		switch (uriMatcher.match(uri)) {
		case 0: {
			qb.setProjectionMap(personProjection);
			qb.setTables(PersonProvider.PATH);
			orderBy = "person_ct";
		}
			break;
		case 1: {
			qb.setProjectionMap(personProjection);
			qb.setTables(PersonProvider.PATH);
			// appendWhereEscapeString quotes the id from the URI, so /person/abc filters on
			// person_id='abc'.
			qb.appendWhere("person_id=");
			qb.appendWhereEscapeString(uri.getPathSegments().get(1));
		}
			break;
			
		case 2: {
			qb.setProjectionMap(personProjection);
			qb.setTables(PersonProvider.PATH);
			// The male path filters on gender 1 and the female path below filters on gender 0.
			qb.appendWhere("gender" + "=" + 1);
			orderBy = "person_ct";
		}
			break;
			
		case 3: {
			qb.setProjectionMap(personProjection);
			qb.setTables(PersonProvider.PATH);
			qb.appendWhere("gender" + "=" + 0);
			orderBy = "person_ct";
		}
			break;
		case 4: {
			// Record queries set no projection map, so whatever columns the caller names pass
			// through unchecked.
			qb.setTables("record");
			orderBy = "record_ct";
		}
			break;
		case 5: {
			qb.setTables("record");
			qb.appendWhere("record_id=");
			qb.appendWhereEscapeString(uri.getPathSegments().get(1));
			orderBy = "record_ct";
		}
			break;
		}
		// A caller's sortOrder replaces the default order; code 1 has no default.
		if (sortOrder != null) {
			orderBy = sortOrder;
		}
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor c = qb.query(db, projection, selection, selectionArgs, null,
				null, orderBy);
		// The cursor watches userUri, which notifyChange3 signals after each successful insert or
		// delete on either table.
		notifyCursorUri(c);
		return c;
	}
	
	public Uri insert3(Uri uri, ContentValues initialValues) {
		Uri rowUri = null;
		String table = null;
		// All four person codes write to the person table and both record codes write to record;
		// any id in the URI is ignored.
		switch (uriMatcher.match(uri)) {
		case 0:
		case 1:
		case 2:
		case 3:
			table = PersonProvider.PATH;
			break;
		case 4:
		case 5:
			table = "record";
			break;
		}
		long rowId = dbHelper.getWritableDatabase().insert(table, null,
				initialValues);
		if (rowId != -1L) {
			notifyChange3();
		}
		// The row id from SQLite is appended to the given URI, so an insert on personUri that
		// becomes row 7 returns .../person/7, and a failure returns .../person/-1.
		rowUri = Uri.withAppendedPath(uri, String.valueOf(rowId));
		return rowUri;
	}
	
	/* ******************************************************
	 * 
	 *    通知：
	 * 
	 */
	private void notifyChange3() {
		// Uses the context held by this instance, with no specific observer to skip and no request
		// to sync to the network.
		context.getContentResolver().notifyChange(userUri, null, false);
	}

	private void notifyCursorUri(Cursor c) {
		if (c != null) {
			c.setNotificationUri(context.getContentResolver(), userUri);
		}
	}
	
	/* ******************************************************
	 * 
	 *    序列化：
	 * 
	 */
	/**
	 * 序列化
	 */
	public static byte[] serialize(PersonMap personMap){
		byte[] array = null;
		ObjectOutputStream oos = null;
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			oos = new ObjectOutputStream(baos);
			oos.writeObject(personMap);
			oos.flush();
			oos.close();
			array = baos.toByteArray();
		}catch (IOException e) {
			array = null;
			Log2.error(e.getMessage(), e);
		}
		return array;
	}
	/**
	 * 反序列化
	 */
	public static PersonMap deserialize(byte[] array) {
		ByteArrayInputStream bais = new ByteArrayInputStream(array);
		ObjectInputStream ois = null;
		try {
			ois = new ObjectInputStream(bais);
			Object obj = ois.readObject();
			if (obj == null) return null;
			// Any object that is not a PersonMap, and any stream or class-loading error, yields
			// null rather than an exception.
			if (!(obj instanceof PersonMap)) {
				return null;
			}
			
			return (PersonMap)obj;
			
		} catch (StreamCorruptedException e) {
			Log2.error(e.getMessage(), e);
		} catch (IOException e) {
			Log2.error(e.getMessage(), e);
		} catch (ClassNotFoundException e) {
			Log2.error(e.getMessage(), e);
		}
		return null;
	}
	
	/**
	 * 计算数据指纹，失败时返回null
	 */
	static String computeDigest(byte[] bytes) {
		String digest = null;
		try {
			digest = HashUtil.digest(bytes);
		} catch (IOException e) {
			Log2.error(e.getMessage(), e);
		}
		return digest;
	}
}
