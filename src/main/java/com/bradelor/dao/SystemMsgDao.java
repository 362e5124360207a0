/*
 * Maps SystemMsg objects to rows of the SYSTEM_MSG SQLite table for greenDAO's AbstractDao. The
 * static methods create or drop the table, bindValues writes an entity into a prepared statement,
 * and readKey and the readEntity methods rebuild it from a cursor row. All of them rely on one
 * column order, the ordinal given in each Property, so positions in the CREATE statement, the
 * 1-based bind indexes and the cursor offsets must change together. The Boolean isRead is kept in
 * an INTEGER column as 1 or 0.
 */
package com.bradelor.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.bradelor.entity.SystemMsg;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "SYSTEM_MSG".
*/
public class SystemMsgDao extends AbstractDao<SystemMsg, Long> {

    public static final String TABLENAME = "SYSTEM_MSG";

    /**
     * Properties of entity SystemMsg.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set; its column is named _id, and its Long type
         * matches the DAO's key type.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Telephone = new Property(1, String.class, "telephone", false, "TELEPHONE");
        public final static Property Type = new Property(2, Integer.class, "type", false, "TYPE");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        public final static Property CreateTime = new Property(4, Long.class, "createTime", false, "CREATE_TIME");
        public final static Property IsRead = new Property(5, Boolean.class, "isRead", false, "IS_READ");
    };

    private DaoSession daoSession;

    public SystemMsgDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An INTEGER PRIMARY KEY AUTOINCREMENT column lets SQLite assign the id when an entity is
        // inserted with a null id, and SQLite does not hand out an assigned id again.
        db.execSQL("CREATE TABLE " + constraint + "\"SYSTEM_MSG\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TELEPHONE\" TEXT," + // 1: telephone
                "\"TYPE\" INTEGER," + // 2: type
                "\"CONTENT\" TEXT," + // 3: content
                "\"CREATE_TIME\" INTEGER," + // 4: createTime
                "\"IS_READ\" INTEGER);"); // 5: isRead
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYSTEM_MSG\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, SystemMsg entity) {
        // Clearing first makes every null field below reach the database as NULL instead of
        // keeping a value bound for an earlier row, since a prepared statement can be used for
        // many rows.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based, one above each Property ordinal: id, ordinal 0, binds at
            // index 1 and isRead, ordinal 5, at index 6. A null id stays unbound, so SQLite
            // assigns the key.
            stmt.bindLong(1, id);
        }
        String telephone = entity.getTelephone();
        if (telephone != null) {
            stmt.bindString(2, telephone);
        }
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(3, type);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(5, createTime);
        }
        Boolean isRead = entity.getIsRead();
        if (isRead != null) {
            // Written as 1 for true and 0 for false.
            stmt.bindLong(6, isRead ? 1l: 0l);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from column offset + 0; the offset lets this entity's columns start
        // anywhere in a wider cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SystemMsg readEntity(Cursor cursor, int offset) {
        // The constructor takes the fields in ordinal order, and each SQL NULL column becomes null
        // rather than 0 or false. isRead reads back true for any non-zero value, so a stored 1
        // gives true and 0 gives false.
        SystemMsg entity = new SystemMsg(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // telephone
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // content
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // createTime
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0 // isRead
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SystemMsg entity, int offset) {
        // Same column mapping as the constructor form above, but it overwrites the fields of an
        // existing instance in place.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTelephone(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreateTime(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setIsRead(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
     }
    
    @Override
    protected Long updateKeyAfterInsert(SystemMsg entity, long rowId) {
        // The row id SQLite assigned on insert becomes the entity's id, so a later update or
        // delete of this object finds its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SystemMsg entity) {
        // A null entity has no key, so null is returned.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true allows update() to rewrite existing rows.
        return true;
    }
    
}
