/*
 * Lazily opens the database through UpgradeOpenHelper and hands out one DaoMaster and one
 * DaoSession, both held in static fields for the whole process.
 */
package com.bradelor.db;

import android.content.Context;

import com.bradelor.dao.DaoMaster;
import com.bradelor.dao.DaoSession;
import com.bradelor.dao.SchemaOpenHelper;
import com.bradelor.dao.UpgradeOpenHelper;

public class MyDBHelper {

    private static final String DATABASE_NAME = "Chob.db";
    private static DaoMaster daoMaster;
    /**
     * Protected so that each helper's getInstance can store into it; all subclasses read this same
     * static session.
     */
    protected static DaoSession daoSession;

    private static DaoMaster getDaoMaster(Context context) {
        if (daoMaster == null) {
            SchemaOpenHelper helper = new UpgradeOpenHelper(context, DATABASE_NAME, null);
            // getWritableDatabase opens the database file, or creates it if it does not exist yet,
            // on the first call.
            daoMaster = new DaoMaster(helper.getWritableDatabase());
        }

        return daoMaster;
    }


    public static DaoSession getDaoSession(Context context) {
        if (daoSession == null) {
            if (daoMaster == null) {
                daoMaster = getDaoMaster(context);
            }
            daoSession = daoMaster.newSession();
        }

        return daoSession;
    }
}
