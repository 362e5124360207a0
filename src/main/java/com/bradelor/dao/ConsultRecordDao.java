/*
 * Maps ConsultRecord entities to CONSULT_RECORD for greenDAO's AbstractDao, nine columns from _id
 * to IS_READ in one fixed order that Properties, createTable, bindValues and the readers all
 * share. Strings and numbers pass through unchanged, while the two Boolean fields are stored as
 * INTEGER 1 or 0. Every field may be null, and a null is written as SQL NULL and read back as null
 * rather than as a default.
 */
package com.bradelor.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.bradelor.entity.ConsultRecord;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "CONSULT_RECORD".
*/
public class ConsultRecordDao extends AbstractDao<ConsultRecord, Long> {

    public static final String TABLENAME = "CONSULT_RECORD";

    /**
     * Properties of entity ConsultRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * SendPhone, ReceivePhone, ReceiveName and Content are TEXT columns at ordinals 1 to 4.
         */
        public final static Property SendPhone = new Property(1, String.class, "sendPhone", false, "SEND_PHONE");
        public final static Property ReceivePhone = new Property(2, String.class, "receivePhone", false, "RECEIVE_PHONE");
        public final static Property ReceiveName = new Property(3, String.class, "receiveName", false, "RECEIVE_NAME");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
        /**
         * Type is an Integer and CreateTime a Long; both are stored as SQLite INTEGER.
         */
        public final static Property Type = new Property(5, Integer.class, "type", false, "TYPE");
        public final static Property CreateTime = new Property(6, Long.class, "createTime", false, "CREATE_TIME");
        /**
         * Status and IsRead are Booleans kept in INTEGER columns at ordinals 7 and 8.
         */
        public final static Property Status = new Property(7, Boolean.class, "status", false, "STATUS");
        public final static Property IsRead = new Property(8, Boolean.class, "isRead", false, "IS_READ");
    };

    private DaoSession daoSession;

    public ConsultRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column except _id accepts NULL, which is how an unset field on the entity is
        // stored.
        db.execSQL("CREATE TABLE " + constraint + "\"CONSULT_RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SEND_PHONE\" TEXT," + // 1: sendPhone
                "\"RECEIVE_PHONE\" TEXT," + // 2: receivePhone
                "\"RECEIVE_NAME\" TEXT," + // 3: receiveName
                "\"CONTENT\" TEXT," + // 4: content
                "\"TYPE\" INTEGER," + // 5: type
                "\"CREATE_TIME\" INTEGER," + // 6: createTime
                "\"STATUS\" INTEGER," + // 7: status
                "\"IS_READ\" INTEGER);"); // 8: isRead
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // ifExists true adds IF EXISTS, so a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONSULT_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, ConsultRecord entity) {
        // Clearing is needed because a position left unbound keeps whatever the statement held
        // before; after this, each null field below reaches SQLite as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind positions are the Properties ordinal plus one: sendPhone is ordinal 1 and binds at
        // 2.
        String sendPhone = entity.getSendPhone();
        if (sendPhone != null) {
            stmt.bindString(2, sendPhone);
        }
        String receivePhone = entity.getReceivePhone();
        if (receivePhone != null) {
            stmt.bindString(3, receivePhone);
        }
        String receiveName = entity.getReceiveName();
        if (receiveName != null) {
            stmt.bindString(4, receiveName);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(6, type);
        }
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            // createTime binds as a long at position 7 and is read back with getLong, so it
            // round-trips without narrowing.
            stmt.bindLong(7, createTime);
        }
        Boolean status = entity.getStatus();
        if (status != null) {
            // true binds 1 and false binds 0; null binds nothing and stays NULL.
            stmt.bindLong(8, status ? 1l: 0l);
        }
        Boolean isRead = entity.getIsRead();
        if (isRead != null) {
            stmt.bindLong(9, isRead ? 1l: 0l);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Columns are read at offset plus ordinal, so the same reader works when this entity's columns
     * start later in a joined row.
     */
    @Override
    public ConsultRecord readEntity(Cursor cursor, int offset) {
        ConsultRecord entity = new ConsultRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sendPhone
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // receivePhone
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // receiveName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // content
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // type
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // createTime
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // status
            cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0 // isRead
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing ConsultRecord from the row, so fields that are NULL in
     * the row become null on the entity.
     */
    @Override
    public void readEntity(Cursor cursor, ConsultRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSendPhone(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setReceivePhone(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setReceiveName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setType(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setCreateTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        // Any nonzero stored value reads back as true: 1 gives true, 0 gives false, NULL gives
        // null.
        entity.setStatus(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setIsRead(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
     }
    
    @Override
    protected Long updateKeyAfterInsert(ConsultRecord entity, long rowId) {
        // Example: inserting a record with a null id into a freshly created table gives rowId 1,
        // and the entity's id becomes 1.
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity, or one not yet inserted, yields a null key.
     */
    @Override
    public Long getKey(ConsultRecord entity) {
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
