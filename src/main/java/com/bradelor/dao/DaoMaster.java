/*
 * Lists the ten entity DAOs of schema version 15 in one place. The static helpers create or drop
 * every table. The constructor registers each DAO class so the base class builds a DaoConfig for
 * it in daoConfigMap, and newSession hands that map to a DaoSession. DaoSession looks up each
 * DAO's config in that map, so a new DAO has to be added to all three lists here.
 */
package com.bradelor.dao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 15): knows all DAOs.
*/ 
public class DaoMaster extends AbstractDaoMaster {
    /**
     * SchemaOpenHelper passes this to SQLiteOpenHelper. Raising it makes Android call onUpgrade,
     * which in UpgradeOpenHelper drops and recreates every table, so stored rows are lost.
     */
    public static final int SCHEMA_VERSION = 15;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true each statement gets IF NOT EXISTS and existing tables are left
        // alone; with false, creating a table that already exists fails.
        GalleryDao.createTable(db, ifNotExists);
        BradgeDao.createTable(db, ifNotExists);
        UserDao.createTable(db, ifNotExists);
        MemberDao.createTable(db, ifNotExists);
        ConsultRecordDao.createTable(db, ifNotExists);
        OrderFlowDao.createTable(db, ifNotExists);
        OrderFormDao.createTable(db, ifNotExists);
        IndustryDao.createTable(db, ifNotExists);
        SystemMsgDao.createTable(db, ifNotExists);
        ApkLoadInfoDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        GalleryDao.dropTable(db, ifExists);
        BradgeDao.dropTable(db, ifExists);
        UserDao.dropTable(db, ifExists);
        MemberDao.dropTable(db, ifExists);
        ConsultRecordDao.dropTable(db, ifExists);
        OrderFlowDao.dropTable(db, ifExists);
        OrderFormDao.dropTable(db, ifExists);
        IndustryDao.dropTable(db, ifExists);
        SystemMsgDao.dropTable(db, ifExists);
        ApkLoadInfoDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(GalleryDao.class);
        registerDaoClass(BradgeDao.class);
        registerDaoClass(UserDao.class);
        registerDaoClass(MemberDao.class);
        registerDaoClass(ConsultRecordDao.class);
        registerDaoClass(OrderFlowDao.class);
        registerDaoClass(OrderFormDao.class);
        registerDaoClass(IndustryDao.class);
        registerDaoClass(SystemMsgDao.class);
        registerDaoClass(ApkLoadInfoDao.class);
    }
    
    /**
     * The default session caches loaded entities by key, so loading the same id twice within it
     * yields the same object.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
