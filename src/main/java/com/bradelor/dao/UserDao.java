/*
 * Maps User objects to rows of the USER table for greenDAO. createTable and dropTable manage the
 * table, and bindValues writes an entity into an insert or update statement. readKey and the two
 * readEntity methods read a row back from a cursor starting at a column offset. After an insert
 * the generated row id is written back into the entity, and each attached entity also receives the
 * session. Column positions are shared by all these methods and by Properties, so a column change
 * must be made in all of them together.
 */
package com.bradelor.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.bradelor.entity.User;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "USER".
*/
public class UserDao extends AbstractDao<User, Long> {

    public static final String TABLENAME = "USER";

    /** Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 4 are the cursor offsets used below. The boolean marks id as the primary
         * key, and the last argument is the column name used in queries.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Telephone = new Property(1, String.class, "telephone", false, "TELEPHONE");
        public final static Property Password = new Property(2, String.class, "password", false, "PASSWORD");
        public final static Property LastLoginTime = new Property(3, Long.class, "lastLoginTime", false, "LAST_LOGIN_TIME");
        public final static Property IsLastLogin = new Property(4, Boolean.class, "isLastLogin", false, "IS_LAST_LOGIN");
    }

    /**
     * Kept so attachEntity can hand each loaded or inserted User a reference to the session.
     */
    private DaoSession daoSession;

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must match the bind indexes 1..5, the cursor offsets 0..4 and the ordinals
        // in UserDao.Properties. TELEPHONE is UNIQUE, so inserting a second user with the same
        // telephone fails.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TELEPHONE\" TEXT UNIQUE ," + // 1: telephone
                "\"PASSWORD\" TEXT," + // 2: password
                "\"LAST_LOGIN_TIME\" INTEGER," + // 3: lastLoginTime
                "\"IS_LAST_LOGIN\" INTEGER);"); // 4: isLastLogin
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there throws an SQLiteException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, User entity) {
        // Clearing removes values left over from the previous entity on a reused statement. Any
        // field that stays null below is then left unbound and written as SQL NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, so the AUTOINCREMENT key assigns the next row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String telephone = entity.getTelephone();
        if (telephone != null) {
            stmt.bindString(2, telephone);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }
 
        Long lastLoginTime = entity.getLastLoginTime();
        if (lastLoginTime != null) {
            stmt.bindLong(4, lastLoginTime);
        }
 
        Boolean isLastLogin = entity.getIsLastLogin();
        if (isLastLogin != null) {
            // Booleans are stored as 1 or 0 in an INTEGER column; readEntity turns any non-zero
            // value back into true.
            stmt.bindLong(5, isLastLogin ? 1l: 0l);
        }
    }

    @Override
    protected void attachEntity(User entity) {
        // The base class attaches the entity first; only then does the entity get the session
        // reference.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets the same reader work when the USER columns start later in a joined cursor
        // row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public User readEntity(Cursor cursor, int offset) {
        // Each NULL column becomes a null field instead of 0 or false, so absent values round-trip
        // unchanged.
        User entity = new User(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // telephone
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // password
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // lastLoginTime
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0 // isLastLogin
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Refreshes an existing object in place, reading columns in the same order as the
        // constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTelephone(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPassword(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLastLoginTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setIsLastLogin(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
     }
    
    @Override
    protected Long updateKeyAfterInsert(User entity, long rowId) {
        // rowId is the id SQLite assigned to the new row; storing it lets later update or delete
        // calls find that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(User entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    protected boolean isEntityUpdateable() {
        // true allows update() to rewrite User rows by their id.
        return true;
    }
    
}
