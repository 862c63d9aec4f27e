/*
 * Opens the SQLite file oms_mmc_namemap.dat at schema version 4 and keeps two tables, person and
 * record, each storing a data blob with its fingerprint. A fresh install creates both tables.
 * Upgrades rebuild everything when coming from a version below 3, or only the record tables when
 * coming from version 3. After every create or rebuild, a broadcast tells other components that
 * the database was created.
 */
package oms.mmc.user;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the person/record database and creates or rebuilds its tables.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
	private Context context;

	public DatabaseHelper(Context context) {
		// This version number drives onUpgrade: opening a file with a lower stored version calls
		// it with that stored version as oldVersion.
		super(context, "oms_mmc_namemap.dat", null, 4);
		this.context = context;
	}

	/**
	 * Drops the record tables, recreates the record table and announces the
	 * new database.
	 */
	private void resetTables(SQLiteDatabase db) {
		db.execSQL("DROP TABLE IF EXISTS record");
		db.execSQL("DROP TABLE IF EXISTS record_list");

		// record_list is dropped but not recreated, so afterwards only person and record exist.
		createRecordTable(db);

		sendDatabaseCreateBroadcast();
	}

	protected void sendDatabaseCreateBroadcast() {
		// The intent carries the action string with PersonProvider.userUri as its data, and the
		// stored context sends it to every receiver registered for that action.
		Intent i = new Intent("oms.mmc.broadcase.DATABASE_CREATE", PersonProvider.userUri);
		context.sendBroadcast(i);
	}

	/**
	 * Creates the person table in the given database.
	 */
	protected void createPersonTable(SQLiteDatabase db) {
		// Both person_id and data_fp carry UNIQUE constraints, so inserting a second row with the
		// same id or the same fingerprint fails under SQLite's default conflict handling.
		db.execSQL("CREATE TABLE IF NOT EXISTS person (" + "_id INTEGER PRIMARY KEY AUTOINCREMENT," + //
				"person_id VARCHAR(50) NOT NULL," + //
				"name VARCHAR(50)," + //
				"gender INTEGER DEFAULT 1," + //
				"date BIGINT," + //
				"type INTEGER DEFAULT 0," + //
				"data BLOB NOT NULL," + //
				"data_fp TEXT NOT NULL," + //
				"version INTEGER," + //
				"appid TEXT," + //
				"person_ct BIGINT," + //
				"person_ut BIGINT," + //
				"CONSTRAINT \"UNIQUES_PERSON_ID\" UNIQUE (\"person_id\")," + //
				"CONSTRAINT \"UNIQUES_PERSON_FINGERPRINT\" UNIQUE (\"data_fp\")" + //
				");");
	}

	/**
	 * Only record_id is unique here, and it has no NOT NULL. data_fp is not unique, so two records
	 * may share one fingerprint.
	 */
	protected void createRecordTable(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS record (" + "_id INTEGER PRIMARY KEY AUTOINCREMENT," + //
				"record_id VARCHAR(50)," + //
				"record_ct BIGINT," + //
				"record_ut BIGINT," + //
				"data BLOB NOT NULL," + //
				"data_fp TEXT NOT NULL," + //
				"CONSTRAINT \"UNIQUES_RECORD_ID\" UNIQUE (\"record_id\")" + //
				");");
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		createPersonTable(db);
		createRecordTable(db);

		sendDatabaseCreateBroadcast();
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// From versions below 3 all person and record data is lost. From version 3 the person
		// table is kept and only the record tables are rebuilt. Any other oldVersion falls through
		// without changes.
		if (oldVersion < 3) {
			// 由于数据库升级为3.0版本，则之前所有版本升级到3.0都会删除以前的数据表格
			db.execSQL("DROP TABLE IF EXISTS person");
			db.execSQL("DROP TABLE IF EXISTS record");
			db.execSQL("DROP TABLE IF EXISTS record_list");
			onCreate(db);
		} else if (oldVersion == 3) {
			// 从3版本升级到4版本时删除记录表格，重建
			resetTables(db);
		}
	}

}
