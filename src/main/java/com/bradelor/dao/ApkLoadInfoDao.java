/*
 * greenDAO mapper for a table whose only column is the auto-incremented _id: createTable and
 * dropTable manage the schema, bindValues writes an entity's id into AbstractDao's statements, and
 * the read methods turn cursor rows back into ApkLoadInfo. After an insert, updateKeyAfterInsert
 * copies the new row id into the entity.
 */
package com.bradelor.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.bradelor.entity.ApkLoadInfo;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "APK_LOAD_INFO".
*/
public class ApkLoadInfoDao extends AbstractDao<ApkLoadInfo, Long> {

    public static final String TABLENAME = "APK_LOAD_INFO";

    /**
     * Properties of entity ApkLoadInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is both the cursor offset added in the read methods and, plus one, the bind
         * position in bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    };

    private DaoSession daoSession;

    public ApkLoadInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"APK_LOAD_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APK_LOAD_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, ApkLoadInfo entity) {
        // Clearing first matters because a statement can be reused: an entity with a null id must
        // reach SQLite as NULL, not as the previous entity's id.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ApkLoadInfo readEntity(Cursor cursor, int offset) {
        ApkLoadInfo entity = new ApkLoadInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ApkLoadInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    protected Long updateKeyAfterInsert(ApkLoadInfo entity, long rowId) {
        // With a null id bound as NULL, SQLite picks the row id; on a freshly created table the
        // first insert gets 1, which is stored here.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ApkLoadInfo entity) {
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
