/*
 * Maps Bradge entities to the BRADGE table for greenDAO's AbstractDao: id, viewId, num and
 * telephone keep one order everywhere, as columns 0 to 3 in createTable, bind positions 1 to 4 in
 * bindValues and cursor offsets in both readEntity methods. Null fields are written as SQL NULL
 * and read back as null, so no field turns into 0 or an empty string on a round trip.
 */
package com.bradelor.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.bradelor.entity.Bradge;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "BRADGE".
*/
public class BradgeDao extends AbstractDao<Bradge, Long> {

    public static final String TABLENAME = "BRADGE";

    /** Properties of entity Bradge.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 3 must stay in step with the column order in createTable, since readers
         * use offset plus ordinal.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ViewId = new Property(1, Integer.class, "viewId", false, "VIEW_ID");
        public final static Property Num = new Property(2, Integer.class, "num", false, "NUM");
        public final static Property Telephone = new Property(3, String.class, "telephone", false, "TELEPHONE");
    }

    private DaoSession daoSession;

    public BradgeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Example: createTable(db, true) yields CREATE TABLE IF NOT EXISTS "BRADGE" with _id
        // auto-incremented and the other three columns nullable.
        db.execSQL("CREATE TABLE " + constraint + "\"BRADGE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"VIEW_ID\" INTEGER," + // 1: viewId
                "\"NUM\" INTEGER," + // 2: num
                "\"TELEPHONE\" TEXT);"); // 3: telephone
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BRADGE\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Bradge entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Integer viewId = entity.getViewId();
        if (viewId != null) {
            // viewId is an Integer widened to long for bindLong; readEntity brings it back with
            // getInt.
            stmt.bindLong(2, viewId);
        }
        Integer num = entity.getNum();
        if (num != null) {
            stmt.bindLong(3, num);
        }
        String telephone = entity.getTelephone();
        if (telephone != null) {
            stmt.bindString(4, telephone);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * offset is where this entity's columns begin in the row; with offset 0, telephone is read
     * from column 3.
     */
    @Override
    public Bradge readEntity(Cursor cursor, int offset) {
        Bradge entity = new Bradge(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // viewId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // num
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // telephone
        );
        return entity;
    }
     
    /**
     * Refills an existing Bradge in place, writing every field, nulls included, so no value from
     * its earlier state survives.
     */
    @Override
    public void readEntity(Cursor cursor, Bradge entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setViewId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setNum(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setTelephone(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected Long updateKeyAfterInsert(Bradge entity, long rowId) {
        // Copies SQLite's new row id into the entity so later updates and deletes can find the row
        // by key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Bradge entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
