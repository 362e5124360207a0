/*
 * Opens the database at DaoMaster.SCHEMA_VERSION and builds every table when the database is first
 * created; onUpgrade is left to subclasses.
 */
package com.bradelor.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public abstract class SchemaOpenHelper extends SQLiteOpenHelper {

	public SchemaOpenHelper(Context context, String name, CursorFactory factory) {
		super(context, name, factory, DaoMaster.SCHEMA_VERSION);
	}

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.i("greenDAO", "Creating tables for schema version " + DaoMaster.SCHEMA_VERSION);
        // false gives a plain CREATE TABLE, which is enough because onCreate only runs on a
        // database with no schema yet.
        DaoMaster.createAllTables(db, false);
    }

}
