/*
 * Maps OrderFlow objects to rows of the 31-column SQLite table ORDER_FLOW through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. On insert or update the base class
 * calls bindValues to copy an entity into a prepared statement. On reads it calls readKey and
 * readEntity to rebuild entities from cursor rows, and it calls updateKeyAfterInsert to store the
 * generated row id back on the entity. One column order is repeated in the Properties ordinals,
 * the CREATE TABLE text, the bind indexes and the cursor offsets, so adding, removing or moving a
 * column means changing all four in step.
 */
package com.bradelor.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.bradelor.entity.OrderFlow;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "ORDER_FLOW".
*/
public class OrderFlowDao extends AbstractDao<OrderFlow, Long> {

    /**
     * Table name exposed to callers; createTable and dropTable spell the same name out literally,
     * so renaming the table means changing those strings too.
     */
    public static final String TABLENAME = "ORDER_FLOW";

    /**
     * Properties of entity OrderFlow.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is both the cursor index relative to the row offset and the statement
         * bind index minus one. Id is the only key column and maps to "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Oid = new Property(1, Integer.class, "oid", false, "OID");
        public final static Property Mid = new Property(2, Integer.class, "mid", false, "MID");
        public final static Property RestJob = new Property(3, String.class, "restJob", false, "REST_JOB");
        public final static Property Gid = new Property(4, Integer.class, "gid", false, "GID");
        public final static Property Cid = new Property(5, Integer.class, "cid", false, "CID");
        public final static Property OrderStat = new Property(6, String.class, "orderStat", false, "ORDER_STAT");
        public final static Property Reason = new Property(7, String.class, "reason", false, "REASON");
        public final static Property InterviewStat = new Property(8, String.class, "interviewStat", false, "INTERVIEW_STAT");
        public final static Property WorkStat = new Property(9, String.class, "workStat", false, "WORK_STAT");
        public final static Property EvaluateStat = new Property(10, String.class, "evaluateStat", false, "EVALUATE_STAT");
        public final static Property WorkAttitude = new Property(11, Integer.class, "workAttitude", false, "WORK_ATTITUDE");
        public final static Property WorkQuality = new Property(12, Integer.class, "workQuality", false, "WORK_QUALITY");
        public final static Property WorkSincerity = new Property(13, Integer.class, "workSincerity", false, "WORK_SINCERITY");
        public final static Property WorkEvaluate = new Property(14, String.class, "workEvaluate", false, "WORK_EVALUATE");
        public final static Property JobDescription = new Property(15, String.class, "jobDescription", false, "JOB_DESCRIPTION");
        public final static Property JobSecurity = new Property(16, String.class, "jobSecurity", false, "JOB_SECURITY");
        public final static Property JobManagement = new Property(17, String.class, "jobManagement", false, "JOB_MANAGEMENT");
        public final static Property JobIntensity = new Property(18, String.class, "jobIntensity", false, "JOB_INTENSITY");
        public final static Property Payment = new Property(19, String.class, "payment", false, "PAYMENT");
        public final static Property JobSummary = new Property(20, String.class, "jobSummary", false, "JOB_SUMMARY");
        public final static Property RefreshTime = new Property(21, String.class, "refreshTime", false, "REFRESH_TIME");
        public final static Property Ask_for_leave = new Property(22, Integer.class, "ask_for_leave", false, "ASK_FOR_LEAVE");
        public final static Property Notice = new Property(23, String.class, "notice", false, "NOTICE");
        public final static Property Set_address = new Property(24, String.class, "set_address", false, "SET_ADDRESS");
        public final static Property Set_time = new Property(25, String.class, "set_time", false, "SET_TIME");
        public final static Property Contact = new Property(26, String.class, "contact", false, "CONTACT");
        public final static Property Contact_number = new Property(27, String.class, "contact_number", false, "CONTACT_NUMBER");
        public final static Property Work_address = new Property(28, String.class, "work_address", false, "WORK_ADDRESS");
        public final static Property Work_time = new Property(29, String.class, "work_time", false, "WORK_TIME");
        /**
         * Last ordinal is 30, so a full row has 31 columns, which matches the 31 parameters bound
         * in bindValues and the offsets 0 to 30 read in readEntity.
         */
        public final static Property OrderForm_id = new Property(30, Integer.class, "orderForm_id", false, "ORDER_FORM_ID");
    };

    /**
     * Session passed in at construction; attachEntity hands it to every entity this DAO attaches.
     */
    private DaoSession daoSession;

    /**
     * The base class also receives the session, but only this copy is used for the entity hand-off
     * in attachEntity.
     */
    public OrderFlowDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, a repeated call on an existing database succeeds quietly; with
        // false, SQLite raises an error when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column except _id is nullable and has no default, so an unset Java field is stored
        // as SQL NULL. Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, SQLite chooses the key
        // whenever no id is supplied and does not hand out a value that was used before.
        db.execSQL("CREATE TABLE " + constraint + "\"ORDER_FLOW\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"OID\" INTEGER," + // 1: oid
                "\"MID\" INTEGER," + // 2: mid
                "\"REST_JOB\" TEXT," + // 3: restJob
                "\"GID\" INTEGER," + // 4: gid
                "\"CID\" INTEGER," + // 5: cid
                "\"ORDER_STAT\" TEXT," + // 6: orderStat
                "\"REASON\" TEXT," + // 7: reason
                "\"INTERVIEW_STAT\" TEXT," + // 8: interviewStat
                "\"WORK_STAT\" TEXT," + // 9: workStat
                "\"EVALUATE_STAT\" TEXT," + // 10: evaluateStat
                "\"WORK_ATTITUDE\" INTEGER," + // 11: workAttitude
                "\"WORK_QUALITY\" INTEGER," + // 12: workQuality
                "\"WORK_SINCERITY\" INTEGER," + // 13: workSincerity
                "\"WORK_EVALUATE\" TEXT," + // 14: workEvaluate
                "\"JOB_DESCRIPTION\" TEXT," + // 15: jobDescription
                "\"JOB_SECURITY\" TEXT," + // 16: jobSecurity
                "\"JOB_MANAGEMENT\" TEXT," + // 17: jobManagement
                "\"JOB_INTENSITY\" TEXT," + // 18: jobIntensity
                "\"PAYMENT\" TEXT," + // 19: payment
                "\"JOB_SUMMARY\" TEXT," + // 20: jobSummary
                "\"REFRESH_TIME\" TEXT," + // 21: refreshTime
                "\"ASK_FOR_LEAVE\" INTEGER," + // 22: ask_for_leave
                "\"NOTICE\" TEXT," + // 23: notice
                "\"SET_ADDRESS\" TEXT," + // 24: set_address
                "\"SET_TIME\" TEXT," + // 25: set_time
                "\"CONTACT\" TEXT," + // 26: contact
                "\"CONTACT_NUMBER\" TEXT," + // 27: contact_number
                "\"WORK_ADDRESS\" TEXT," + // 28: work_address
                "\"WORK_TIME\" TEXT," + // 29: work_time
                "\"ORDER_FORM_ID\" INTEGER);"); // 30: orderForm_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // IF EXISTS makes the drop a no-op on a missing table instead of an error. Either way
        // every stored row is lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORDER_FLOW\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, OrderFlow entity) {
        // Null fields are skipped below rather than bound, so any parameters left from the
        // previous use of this statement must be cleared first. Otherwise that earlier entity's
        // value would be written into this entity's empty column. After clearing, unbound
        // parameters become NULL.
        stmt.clearBindings();

        // SQLite parameters start at 1, so each bind index is the Property ordinal plus one. For
        // example, id (ordinal 0) binds at 1 and orderForm_id (ordinal 30) binds at 31.
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, which lets the AUTOINCREMENT column assign a new key
        // on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Integer oid = entity.getOid();
        if (oid != null) {
            // Integer fields are widened to long for bindLong; SQLite stores them in the INTEGER
            // column unchanged.
            stmt.bindLong(2, oid);
        }
        Integer mid = entity.getMid();
        if (mid != null) {
            stmt.bindLong(3, mid);
        }
        String restJob = entity.getRestJob();
        if (restJob != null) {
            // Text fields are bound with bindString only when non-null; an empty string is stored
            // as an empty string, not as NULL.
            stmt.bindString(4, restJob);
        }
        Integer gid = entity.getGid();
        if (gid != null) {
            stmt.bindLong(5, gid);
        }
        Integer cid = entity.getCid();
        if (cid != null) {
            stmt.bindLong(6, cid);
        }
        String orderStat = entity.getOrderStat();
        if (orderStat != null) {
            stmt.bindString(7, orderStat);
        }
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(8, reason);
        }
        String interviewStat = entity.getInterviewStat();
        if (interviewStat != null) {
            stmt.bindString(9, interviewStat);
        }
        String workStat = entity.getWorkStat();
        if (workStat != null) {
            stmt.bindString(10, workStat);
        }
        String evaluateStat = entity.getEvaluateStat();
        if (evaluateStat != null) {
            stmt.bindString(11, evaluateStat);
        }
        Integer workAttitude = entity.getWorkAttitude();
        if (workAttitude != null) {
            stmt.bindLong(12, workAttitude);
        }
        Integer workQuality = entity.getWorkQuality();
        if (workQuality != null) {
            stmt.bindLong(13, workQuality);
        }
        Integer workSincerity = entity.getWorkSincerity();
        if (workSincerity != null) {
            stmt.bindLong(14, workSincerity);
        }
        String workEvaluate = entity.getWorkEvaluate();
        if (workEvaluate != null) {
            stmt.bindString(15, workEvaluate);
        }
        String jobDescription = entity.getJobDescription();
        if (jobDescription != null) {
            stmt.bindString(16, jobDescription);
        }
        String jobSecurity = entity.getJobSecurity();
        if (jobSecurity != null) {
            stmt.bindString(17, jobSecurity);
        }
        String jobManagement = entity.getJobManagement();
        if (jobManagement != null) {
            stmt.bindString(18, jobManagement);
        }
        String jobIntensity = entity.getJobIntensity();
        if (jobIntensity != null) {
            stmt.bindString(19, jobIntensity);
        }
        String payment = entity.getPayment();
        if (payment != null) {
            stmt.bindString(20, payment);
        }
        String jobSummary = entity.getJobSummary();
        if (jobSummary != null) {
            stmt.bindString(21, jobSummary);
        }
        String refreshTime = entity.getRefreshTime();
        if (refreshTime != null) {
            stmt.bindString(22, refreshTime);
        }
        Integer ask_for_leave = entity.getAsk_for_leave();
        if (ask_for_leave != null) {
            stmt.bindLong(23, ask_for_leave);
        }
        String notice = entity.getNotice();
        if (notice != null) {
            stmt.bindString(24, notice);
        }
        String set_address = entity.getSet_address();
        if (set_address != null) {
            stmt.bindString(25, set_address);
        }
        String set_time = entity.getSet_time();
        if (set_time != null) {
            stmt.bindString(26, set_time);
        }
        String contact = entity.getContact();
        if (contact != null) {
            stmt.bindString(27, contact);
        }
        String contact_number = entity.getContact_number();
        if (contact_number != null) {
            stmt.bindString(28, contact_number);
        }
        String work_address = entity.getWork_address();
        if (work_address != null) {
            stmt.bindString(29, work_address);
        }
        String work_time = entity.getWork_time();
        if (work_time != null) {
            stmt.bindString(30, work_time);
        }
        Integer orderForm_id = entity.getOrderForm_id();
        if (orderForm_id != null) {
            // This is the last parameter. Its index, 31, must equal the number of columns in the
            // CREATE TABLE statement.
            stmt.bindLong(31, orderForm_id);
        }
    }

    @Override
    protected void attachEntity(OrderFlow entity) {
        // The base hook runs first, then the session is given to the entity so it is attached to
        // the same DaoSession that loaded or stored it.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this table's block in the row, so it is read at offset +
        // 0. A NULL there gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OrderFlow readEntity(Cursor cursor, int offset) {
        // The offset lets the caller point at where this table's columns begin in a wider row, and
        // each value is read at offset + ordinal. Every column is tested with isNull before it is
        // read, so a NULL comes back as a null wrapper instead of a zero or an empty value. The
        // constructor arguments must stay in the same order as the ordinals.
        OrderFlow entity = new OrderFlow(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // oid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // mid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // restJob
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // gid
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // cid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // orderStat
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // reason
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // interviewStat
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // workStat
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // evaluateStat
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // workAttitude
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // workQuality
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // workSincerity
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // workEvaluate
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // jobDescription
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // jobSecurity
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // jobManagement
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // jobIntensity
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // payment
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // jobSummary
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // refreshTime
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // ask_for_leave
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // notice
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // set_address
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // set_time
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // contact
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // contact_number
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // work_address
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // work_time
            cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30) // orderForm_id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OrderFlow entity, int offset) {
        // In-place variant of readEntity. It overwrites every field of an existing instance,
        // including the id, with the cursor's values, using the same offset + ordinal positions,
        // and leaves fields null where the row holds NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setMid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setRestJob(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGid(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setCid(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setOrderStat(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setReason(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setInterviewStat(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setWorkStat(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setEvaluateStat(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setWorkAttitude(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setWorkQuality(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setWorkSincerity(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setWorkEvaluate(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setJobDescription(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setJobSecurity(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setJobManagement(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setJobIntensity(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPayment(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setJobSummary(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setRefreshTime(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setAsk_for_leave(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setNotice(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setSet_address(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setSet_time(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setContact(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setContact_number(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setWork_address(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setWork_time(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setOrderForm_id(cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30));
     }
    
    @Override
    protected Long updateKeyAfterInsert(OrderFlow entity, long rowId) {
        // Copies the row id SQLite returned for the insert into the entity and also returns it as
        // the key. For example, inserting with a null id that SQLite numbers 7 leaves getId() at
        // 7.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OrderFlow entity) {
        // A null entity yields a null key instead of throwing. Otherwise the key is whatever id
        // the entity holds, which may itself still be null before its first insert.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true allows entities of this table to be written back through update calls,
        // which bind the same values as an insert.
        return true;
    }
    
}
