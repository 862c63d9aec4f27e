/*
 * Stores push state in one SQLite file, push.db, in a pushNotification folder on external storage.
 * push_table holds two kinds of rows. A state row per plugin id (title, action, times) is cached
 * in a ContentValues map. Dedup rows stored under a fixed marker id record titles already shown.
 * Callers must lock, then init, then use the getters and setters, savePushData, close and unlock.
 * Setters change only the cached map until savePushData writes it.
 */
package oms.mmc.push.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileLock;

import oms.mmc.util.LanguageConverter;
import oms.mmc.util.Log2;

public class PushData {
	/**
	 * Null until init, so every getter and setter that reads or writes it needs init first.
	 */
	private ContentValues pushDataValue;
	private SQLiteDatabase pushDatabase;
	private static final String pushTableName = "push_table";
	/**
	 * Marker pluginId for dedup rows, keeping them apart from real plugin state rows.
	 */
	private static final String infoPluginId = "push_info_id";
	private String pluginId;
	/**
	 * 1 or 2 selects a conversion in getTitle and getNotificationContent. Any other value returns
	 * text unchanged.
	 */
	private int language = 1;
	/**
	 * Set only by getPluginValues when no row exists. It is never written to the database.
	 */
	private boolean firstUse = false;
	private long lockTime = 0;
	
	/**
	 * FileChannel.lock blocks until this process holds an exclusive lock on the .lock file. It
	 * returns false when the file cannot be opened or locked.
	 */
	public boolean lock(){
		File file = new File(filedir);
		if (!file.exists()) {
			file.mkdirs();
		}
		File dbLockFile = new File(file, DB_LOCK_FILE);
		try {
			lockFos = new FileOutputStream(dbLockFile);
			fileLock = lockFos.getChannel().lock();
			return true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * Tolerates a failed or repeated lock by checking both fields for null.
	 */
	public void unlock() {
		if (fileLock != null) {
			try {
				fileLock.release();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if (lockFos != null) {
			try {
				lockFos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		fileLock = null;
		lockFos = null;
	}

	/**
	 * 锁文件名
	 */
	static final String DB_LOCK_FILE = ".lock";
	private String filedir;
	/**
	 * Resolved once, when the class loads.
	 */
	private static File sddir = Environment.getExternalStorageDirectory();
	private FileOutputStream lockFos = null;
	private FileLock fileLock = null;
	
	
	public PushData(String pId){
		filedir = sddir.getAbsolutePath() + "/pushNotification";
		pushDatabase = null;
		pushDataValue = null;
		pluginId = pId;
		
	}
	
	/**
	 * Copies the plugin's first matching row into a map. With no row it fills zero defaults and
	 * marks first use. On any query error it returns an empty map, so the time getters return 0
	 * and getPushId returns -1.
	 */
	private ContentValues getPluginValues(String pluginId){
		ContentValues values;
		try {
			Cursor cursor = pushDatabase.query(pushTableName, null, "pluginId=?", new String[] {pluginId}, null, null, null);
			values = new ContentValues();
			if (cursor.moveToNext()) {
				values.put("pluginId", pluginId);
				values.put("title", cursor.getString(cursor.getColumnIndex("title")));
				values.put("notificationContent", cursor.getString(cursor.getColumnIndex("notificationContent")));
				values.put("action", cursor.getString(cursor.getColumnIndex("action")));
				values.put("actionContent", cursor.getString(cursor.getColumnIndex("actionContent")));
				values.put("sendTime", cursor.getLong(cursor.getColumnIndex("sendTime")));
				values.put("soundSort", cursor.getInt(cursor.getColumnIndex("soundSort")));
				values.put("lastGetDataTime", cursor.getLong(cursor.getColumnIndex("lastGetDataTime")));
				values.put("lastNotificationTime", cursor.getLong(cursor.getColumnIndex("lastNotificationTime")));
				values.put("pushId", cursor.getInt(cursor.getColumnIndex("pushId")));
			} else {
				values.put("pluginId", pluginId);
				values.put("sendTime", 0l);
				values.put("soundSort", 0);
				values.put("lastGetDataTime", 0l);
				values.put("lastNotificationTime", 0l);
				setFirstUse(true);
			}
			cursor.close();
		} catch (Exception e) {
			Log2.e(e.getMessage(), e);
			values = new ContentValues();
		}
		return values;
	}
	
	private SQLiteDatabase openOrCreateDatabase() {
		File parentFile = new File(filedir);
		if(!parentFile.exists())parentFile.mkdirs();
		// For a new file the table is created first, then the version-0 step adds pushId. This
		// leaves every database with the column and version 1.
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(parentFile, "push.db"), null);
		if (!tabIsExist(db, pushTableName)) {
			db.execSQL("CREATE TABLE push_table (_id integer primary key autoincrement,"
					+ "pluginId text not null,"
					+ "title text,"
					+ "notificationContent text,"
					+ "action text,"
					+ "actionContent text,"
					+ "sendTime long,"
					+ "soundSort integer,"
					+ "lastGetDataTime long,"
					+ "lastNotificationTime long);");
		}
		if (db.getVersion() < 1) {
			db.execSQL("alter table push_table add column pushId integer;");
			db.setVersion(1);
		}
		return db;
	}
	
	private boolean tabIsExist(SQLiteDatabase db, String tableName) {
		boolean result = false;
		if (tableName == null) {
			return false;
		}
		Cursor cursor = null;
		try {
			// Counts sqlite_master entries of type table with this name, and any error returns
			// false.
			String sql = "select count(*) as c from sqlite_master where type ='table' and name ='"
					+ tableName.trim() + "' ";
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToNext()) {
				int count = cursor.getInt(0);
				if (count > 0) {
					result = true;
				}
			}
		} catch (Exception e) {
			return result;
		} finally {
			if (null != cursor)
				cursor.close();
		}
		return result;
	}
	
	
	/**
	 * Absorbs failures, including a database that was never opened.
	 */
	public void close(){
		try{
			pushDatabase.close();
		} catch(Exception e){
			Log2.e(e.getMessage(), e);
		}
	}
	public void init(){
		pushDatabase = openOrCreateDatabase();
		pushDataValue = getPluginValues(pluginId);
	}
	
	public String getAction() {
		return pushDataValue.getAsString("action");
	}
	public String getActionContent() {
		return pushDataValue.getAsString("actionContent");
	}
	public long getLastGetDataTime() {
		Long l = pushDataValue.getAsLong("lastGetDataTime");
		// A missing or null value reads as 0.
		return l == null ? 0l : l;
	}
	public long getLastNotificationTime() {
		Long l = pushDataValue.getAsLong("lastNotificationTime");
		return l == null ? 0l : l;
	}
	public String getNotificationContent() {
		String s = pushDataValue.getAsString("notificationContent");
		if (s != null) {
			if (language == 1) {
				s = LanguageConverter.toLanguage1(s);
			} else if (language == 2) {
				s = LanguageConverter.toLanguage2(s);
			}
		}
		return s;
	}
	public String getPluginId() {
		return pushDataValue.getAsString("pluginId");
	}
	public int getPushId() {
		Integer l = pushDataValue.getAsInteger("pushId");
		// A missing pushId reads as -1.
		return l == null ? -1 : l;
	}
	public long getSendTime() {
		Long l = pushDataValue.getAsLong("sendTime");
		return l == null ? 0 : l;
	}
	public int getSoundSort() {
		return pushDataValue.getAsInteger("soundSort");
	}
	
	/**
	 * 获取当前语言的title
	 */
	public String getTitle() {
		return getTitle(language);
	}
	
	/**
	 * 获取指定语言的title
	 * @param language
	 */
	public String getTitle(int language) {
		// Language 0 matches neither branch and returns the stored text. The dedup methods use it
		// as their key.
		String s = pushDataValue.getAsString("title");
		if (s != null) {
			if (language == 1) {
				s = LanguageConverter.toLanguage1(s);
			} else if (language == 2) {
				s = LanguageConverter.toLanguage2(s);
			}
		}
		return s;
	}
	
	/**
	 * Clears the title on every row holding the same stored title, across all plugins. Empty or
	 * "null" titles are ignored.
	 */
	public void finishSamePush() {
		if (getTitle(0) == null || "".equals(getTitle(0))|| "null".equals(getTitle(0))) {
			return;
		}
		ContentValues values = new ContentValues();
		values.put("title", (String)null);
		try {
			pushDatabase.update(pushTableName, 
					values, "title=?", new String[] {getTitle(0)});
		} catch (Exception e) {
			Log2.e(e.getMessage(), e);
		}
	}
	
	/**
	 * Removes marker rows whose sendTime is outside [minTime, maxTime]. A row with NULL sendTime
	 * fails both comparisons and stays.
	 */
	public void deletePushedTitle(long minTime,long maxTime) {
		try {
			pushDatabase.delete(pushTableName, "(sendTime<? or sendTime>?) and pluginId=?", 
					new String[] {minTime+"", maxTime+"", infoPluginId});
		} catch (Exception e) {
			Log2.e(e.getMessage(), e);
		}
	}
	
	/**
	 * Updates the marker row for this title, or inserts one when no row matched or the update
	 * threw. Empty or "null" titles are ignored.
	 */
	public void addOrUpdatePushTitle() {
		if (getTitle(0) == null || "".equals(getTitle(0))|| "null".equals(getTitle(0))) {
			return;
		}
		ContentValues values = new ContentValues();
		values.put("title", getTitle(0));
		values.put("pluginId", infoPluginId);
		values.put("sendTime", getSendTime());
		int success = -1;
		try {
			success = pushDatabase.update(pushTableName, 
					values, "title=? and pluginId=?", new String[] {getTitle(0), infoPluginId});
		} catch (Exception e) {
			Log2.e(e.getMessage(), e);
		}
		if (success < 1) {
			try {
				pushDatabase.insert(pushTableName, null, values);
			} catch (Exception e) {
				Log2.e(e.getMessage(), e);
			}
		}
	}
	
	/**
	 * True when a marker row with this stored title exists. Any query failure yields false.
	 */
	public boolean isPushedTitle() {
		boolean result = false;
		try {
			Cursor cursor = pushDatabase.query(pushTableName, null, "title=? and pluginId=?", 
					new String[] {getTitle(0), infoPluginId}, null, null, null);
			result = cursor.moveToNext();
			cursor.close();
		} catch (Exception e) {
			Log2.e(e.getMessage(), e);
		}
		return result;
	}
	
	/**
	 * Writes the whole cached map to the plugin's row, or inserts it when no row matched or the
	 * update threw.
	 */
	public void savePushData() {
		int success = -1;
		try {
			success = pushDatabase.update(pushTableName, 
					pushDataValue, "pluginId=?", new String[] {pluginId});
		} catch (Exception e) {
			Log2.e(e.getMessage(), e);
		}
		if (success < 1) {
			try {
				pushDatabase.insert(pushTableName, null, pushDataValue);
			} catch (Exception e) {
				Log2.e(e.getMessage(), e);
			}
		}
	}

	public void setAction(String action) {
		pushDataValue.put("action", action);
	}
	public void setActionContent(String actionContent) {
		pushDataValue.put("actionContent", actionContent);
	}
	public void setFirstUse(boolean firstUse) {
		this.firstUse = firstUse;
	}
	public void setLastGetDataTime(long lastGetDataTime) {
		pushDataValue.put("lastGetDataTime", lastGetDataTime);
	}
	public void setLastNotificationTime(long notifyTime) {
		pushDataValue.put("lastNotificationTime", notifyTime);
	}
	public void setLockTime(long lockTime) {
		this.lockTime = lockTime;
	}
	public void setNotificationContent(String notificationContent) {
		pushDataValue.put("notificationContent", notificationContent);
	}
	public void setLanguage(int language) {
		this.language = language;
	}
	public void setPluginId(String pluginId) {
		pushDataValue.put("pluginId", pluginId);
	}
	public void setPushId(int pushId) {
		pushDataValue.put("pushId", pushId);
	}
	public void setSendTime(long sendTime) {
		pushDataValue.put("sendTime", sendTime);
	}
	public void setSoundSort(int soundSort) {
		pushDataValue.put("soundSort", soundSort);
	}
	public void setTitle(String title) {
		pushDataValue.put("title", title);
	}
	public boolean isFirstUse() {
		return firstUse;
	}
	public long getLockTime() {
		return lockTime;
	}
}
