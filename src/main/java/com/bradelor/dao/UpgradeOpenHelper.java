/*
 * Handles any version change by discarding all stored data and rebuilding the current schema, so
 * no rows survive an upgrade.
 */
package com.bradelor.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

/**
 * Drops and recreates all tables on schema upgrade.
 */
public class UpgradeOpenHelper extends SchemaOpenHelper {

	public UpgradeOpenHelper(Context context, String name,
			CursorFactory factory) {
		super(context, name, factory);
	}
	
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
        // IF EXISTS keeps the drop from failing when the old schema lacked one of the tables;
        // onCreate then recreates all ten at the new version.
        DaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
