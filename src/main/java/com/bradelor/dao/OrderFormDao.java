/*
 * Maps OrderForm objects to rows of the 48-column SQLite table ORDER_FORM through greenDAO's
 * AbstractDao, in the same way as the other DAO in this package. createTable and dropTable manage
 * the schema. bindValues writes an entity into a prepared statement at 1-based indexes 1 to 48,
 * while readKey and both readEntity methods read a cursor row at offset + 0 to offset + 47.
 * Boolean fields are kept in INTEGER columns as 1 or 0, and timestamps stored as Long use INTEGER
 * columns as well. The Properties ordinals, the CREATE TABLE column list, the bind indexes and the
 * cursor offsets must all follow one shared order.
 */
package com.bradelor.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.bradelor.entity.OrderForm;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "ORDER_FORM".
*/
public class OrderFormDao extends AbstractDao<OrderForm, Long> {

    /**
     * Table name for callers. createTable and dropTable repeat it as a literal, so the three must
     * agree.
     */
    public static final String TABLENAME = "ORDER_FORM";

    /**
     * Properties of entity OrderForm.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinal of each Property is its position in the row. The cursor reads it at offset +
         * ordinal and the statement binds it at ordinal + 1. Id is the only key column and is
         * stored in "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Oid = new Property(1, Integer.class, "oid", false, "OID");
        public final static Property Mid = new Property(2, Integer.class, "mid", false, "MID");
        public final static Property OrderName = new Property(3, String.class, "orderName", false, "ORDER_NAME");
        public final static Property InterviewStat = new Property(4, String.class, "interviewStat", false, "INTERVIEW_STAT");
        public final static Property WorkStat = new Property(5, String.class, "workStat", false, "WORK_STAT");
        public final static Property Otype = new Property(6, String.class, "otype", false, "OTYPE");
        public final static Property Address = new Property(7, String.class, "address", false, "ADDRESS");
        public final static Property Deadline = new Property(8, String.class, "deadline", false, "DEADLINE");
        public final static Property IsCheck = new Property(9, String.class, "isCheck", false, "IS_CHECK");
        public final static Property PushTime = new Property(10, String.class, "pushTime", false, "PUSH_TIME");
        public final static Property Salary = new Property(11, String.class, "salary", false, "SALARY");
        public final static Property UserImageUrl = new Property(12, String.class, "userImageUrl", false, "USER_IMAGE_URL");
        public final static Property Paytreasure = new Property(13, String.class, "paytreasure", false, "PAYTREASURE");
        public final static Property Ecid = new Property(14, String.class, "ecid", false, "ECID");
        public final static Property Eccode = new Property(15, String.class, "eccode", false, "ECCODE");
        public final static Property CusTelephone = new Property(16, String.class, "cusTelephone", false, "CUS_TELEPHONE");
        public final static Property Summary = new Property(17, String.class, "summary", false, "SUMMARY");
        public final static Property Contact = new Property(18, String.class, "contact", false, "CONTACT");
        public final static Property Telephone = new Property(19, String.class, "telephone", false, "TELEPHONE");
        public final static Property WorkHours = new Property(20, String.class, "workHours", false, "WORK_HOURS");
        public final static Property Requirements = new Property(21, String.class, "requirements", false, "REQUIREMENTS");
        public final static Property Recruitments = new Property(22, String.class, "recruitments", false, "RECRUITMENTS");
        public final static Property InterviewTime = new Property(23, String.class, "interviewTime", false, "INTERVIEW_TIME");
        public final static Property RecruitTime = new Property(24, String.class, "recruitTime", false, "RECRUIT_TIME");
        public final static Property PushMode = new Property(25, String.class, "pushMode", false, "PUSH_MODE");
        public final static Property PushTheCrowd = new Property(26, String.class, "pushTheCrowd", false, "PUSH_THE_CROWD");
        public final static Property Aid = new Property(27, Integer.class, "aid", false, "AID");
        public final static Property Custname = new Property(28, String.class, "custname", false, "CUSTNAME");
        public final static Property Reason = new Property(29, String.class, "reason", false, "REASON");
        public final static Property IsDraft = new Property(30, Integer.class, "isDraft", false, "IS_DRAFT");
        public final static Property PushNum = new Property(31, Integer.class, "pushNum", false, "PUSH_NUM");
        public final static Property ReplyNum = new Property(32, Integer.class, "replyNum", false, "REPLY_NUM");
        public final static Property Area = new Property(33, String.class, "area", false, "AREA");
        public final static Property Select_time = new Property(34, String.class, "select_time", false, "SELECT_TIME");
        public final static Property Set_time = new Property(35, String.class, "set_time", false, "SET_TIME");
        public final static Property RestJob = new Property(36, String.class, "restJob", false, "REST_JOB");
        /**
         * Boolean property stored in an INTEGER column. bindValues writes true as 1 and false as
         * 0, and the readers turn any non-zero stored value back into true.
         */
        public final static Property IsNew = new Property(37, Boolean.class, "isNew", false, "IS_NEW");
        /**
         * Long-valued column. It is bound and read as a 64-bit integer, so values beyond the int
         * range are kept whole, unlike the Integer columns that are read with getInt.
         */
        public final static Property ExpirationTime_one = new Property(38, Long.class, "expirationTime_one", false, "EXPIRATION_TIME_ONE");
        public final static Property ExpirationTime_eight = new Property(39, Long.class, "expirationTime_eight", false, "EXPIRATION_TIME_EIGHT");
        public final static Property Type = new Property(40, Integer.class, "type", false, "TYPE");
        /**
         * The field name here starts with a capital letter, and the entity accessors
         * getReceivePhone and setReceivePhone are used as written; the column itself is
         * RECEIVE_PHONE.
         */
        public final static Property ReceivePhone = new Property(41, String.class, "ReceivePhone", false, "RECEIVE_PHONE");
        public final static Property Isforegift = new Property(42, String.class, "isforegift", false, "ISFOREGIFT");
        public final static Property Isinsurance = new Property(43, String.class, "isinsurance", false, "ISINSURANCE");
        /**
         * Second Boolean column. Like isNew, it is written as 1 or 0 and read back through a
         * non-zero test.
         */
        public final static Property Visible = new Property(44, Boolean.class, "visible", false, "VISIBLE");
        public final static Property SalaryType = new Property(45, String.class, "salaryType", false, "SALARY_TYPE");
        public final static Property Select_work_address = new Property(46, String.class, "select_work_address", false, "SELECT_WORK_ADDRESS");
        /**
         * Highest ordinal, 47, so a full row has 48 columns and bindValues uses parameters 1 to
         * 48.
         */
        public final static Property Traintime = new Property(47, String.class, "traintime", false, "TRAINTIME");
    };

    /**
     * Session stored so that attachEntity can hand it to each entity this DAO attaches.
     */
    private DaoSession daoSession;

    /**
     * The session goes to the base class and is also kept in the field above, because attachEntity
     * reads it from there.
     */
    public OrderFormDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // IF NOT EXISTS turns a repeated create on an existing database into a no-op; without it
        // SQLite reports that the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id carries a constraint. It is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite fills
        // it in when no id is bound and never reuses a value it has issued. All other columns are
        // nullable without defaults, and the Boolean fields live in INTEGER columns because SQLite
        // has no separate boolean type.
        db.execSQL("CREATE TABLE " + constraint + "\"ORDER_FORM\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"OID\" INTEGER," + // 1: oid
                "\"MID\" INTEGER," + // 2: mid
                "\"ORDER_NAME\" TEXT," + // 3: orderName
                "\"INTERVIEW_STAT\" TEXT," + // 4: interviewStat
                "\"WORK_STAT\" TEXT," + // 5: workStat
                "\"OTYPE\" TEXT," + // 6: otype
                "\"ADDRESS\" TEXT," + // 7: address
                "\"DEADLINE\" TEXT," + // 8: deadline
                "\"IS_CHECK\" TEXT," + // 9: isCheck
                "\"PUSH_TIME\" TEXT," + // 10: pushTime
                "\"SALARY\" TEXT," + // 11: salary
                "\"USER_IMAGE_URL\" TEXT," + // 12: userImageUrl
                "\"PAYTREASURE\" TEXT," + // 13: paytreasure
                "\"ECID\" TEXT," + // 14: ecid
                "\"ECCODE\" TEXT," + // 15: eccode
                "\"CUS_TELEPHONE\" TEXT," + // 16: cusTelephone
                "\"SUMMARY\" TEXT," + // 17: summary
                "\"CONTACT\" TEXT," + // 18: contact
                "\"TELEPHONE\" TEXT," + // 19: telephone
                "\"WORK_HOURS\" TEXT," + // 20: workHours
                "\"REQUIREMENTS\" TEXT," + // 21: requirements
                "\"RECRUITMENTS\" TEXT," + // 22: recruitments
                "\"INTERVIEW_TIME\" TEXT," + // 23: interviewTime
                "\"RECRUIT_TIME\" TEXT," + // 24: recruitTime
                "\"PUSH_MODE\" TEXT," + // 25: pushMode
                "\"PUSH_THE_CROWD\" TEXT," + // 26: pushTheCrowd
                "\"AID\" INTEGER," + // 27: aid
                "\"CUSTNAME\" TEXT," + // 28: custname
                "\"REASON\" TEXT," + // 29: reason
                "\"IS_DRAFT\" INTEGER," + // 30: isDraft
                "\"PUSH_NUM\" INTEGER," + // 31: pushNum
                "\"REPLY_NUM\" INTEGER," + // 32: replyNum
                "\"AREA\" TEXT," + // 33: area
                "\"SELECT_TIME\" TEXT," + // 34: select_time
                "\"SET_TIME\" TEXT," + // 35: set_time
                "\"REST_JOB\" TEXT," + // 36: restJob
                "\"IS_NEW\" INTEGER," + // 37: isNew
                "\"EXPIRATION_TIME_ONE\" INTEGER," + // 38: expirationTime_one
                "\"EXPIRATION_TIME_EIGHT\" INTEGER," + // 39: expirationTime_eight
                "\"TYPE\" INTEGER," + // 40: type
                "\"RECEIVE_PHONE\" TEXT," + // 41: ReceivePhone
                "\"ISFOREGIFT\" TEXT," + // 42: isforegift
                "\"ISINSURANCE\" TEXT," + // 43: isinsurance
                "\"VISIBLE\" INTEGER," + // 44: visible
                "\"SALARY_TYPE\" TEXT," + // 45: salaryType
                "\"SELECT_WORK_ADDRESS\" TEXT," + // 46: select_work_address
                "\"TRAINTIME\" TEXT);"); // 47: traintime
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table throws; with true it does nothing. In both
        // cases any existing rows are deleted along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORDER_FORM\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, OrderForm entity) {
        // The statement can be reused across entities, and null fields below are skipped rather
        // than bound explicitly. Clearing first resets every parameter to NULL, so a value left
        // from the previous entity cannot leak into this row.
        stmt.clearBindings();

        // Bind positions are the Property ordinals plus one, because SQLite parameters start at 1.
        // For example, id (ordinal 0) goes to 1 and traintime (ordinal 47) goes to 48.
        Long id = entity.getId();
        // Leaving parameter 1 unbound when the id is null lets SQLite generate the key on insert;
        // a non-null id is written as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Integer oid = entity.getOid();
        if (oid != null) {
            // Integer values are widened to long by bindLong; the INTEGER column stores them
            // exactly.
            stmt.bindLong(2, oid);
        }
        Integer mid = entity.getMid();
        if (mid != null) {
            stmt.bindLong(3, mid);
        }
        String orderName = entity.getOrderName();
        if (orderName != null) {
            stmt.bindString(4, orderName);
        }
        String interviewStat = entity.getInterviewStat();
        if (interviewStat != null) {
            stmt.bindString(5, interviewStat);
        }
        String workStat = entity.getWorkStat();
        if (workStat != null) {
            stmt.bindString(6, workStat);
        }
        String otype = entity.getOtype();
        if (otype != null) {
            stmt.bindString(7, otype);
        }
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(8, address);
        }
        String deadline = entity.getDeadline();
        if (deadline != null) {
            stmt.bindString(9, deadline);
        }
        String isCheck = entity.getIsCheck();
        if (isCheck != null) {
            stmt.bindString(10, isCheck);
        }
        String pushTime = entity.getPushTime();
        if (pushTime != null) {
            stmt.bindString(11, pushTime);
        }
        String salary = entity.getSalary();
        if (salary != null) {
            stmt.bindString(12, salary);
        }
        String userImageUrl = entity.getUserImageUrl();
        if (userImageUrl != null) {
            stmt.bindString(13, userImageUrl);
        }
        String paytreasure = entity.getPaytreasure();
        if (paytreasure != null) {
            stmt.bindString(14, paytreasure);
        }
        String ecid = entity.getEcid();
        if (ecid != null) {
            stmt.bindString(15, ecid);
        }
        String eccode = entity.getEccode();
        if (eccode != null) {
            stmt.bindString(16, eccode);
        }
        String cusTelephone = entity.getCusTelephone();
        if (cusTelephone != null) {
            stmt.bindString(17, cusTelephone);
        }
        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(18, summary);
        }
        String contact = entity.getContact();
        if (contact != null) {
            stmt.bindString(19, contact);
        }
        String telephone = entity.getTelephone();
        if (telephone != null) {
            stmt.bindString(20, telephone);
        }
        String workHours = entity.getWorkHours();
        if (workHours != null) {
            stmt.bindString(21, workHours);
        }
        String requirements = entity.getRequirements();
        if (requirements != null) {
            stmt.bindString(22, requirements);
        }
        String recruitments = entity.getRecruitments();
        if (recruitments != null) {
            stmt.bindString(23, recruitments);
        }
        String interviewTime = entity.getInterviewTime();
        if (interviewTime != null) {
            stmt.bindString(24, interviewTime);
        }
        String recruitTime = entity.getRecruitTime();
        if (recruitTime != null) {
            stmt.bindString(25, recruitTime);
        }
        String pushMode = entity.getPushMode();
        if (pushMode != null) {
            stmt.bindString(26, pushMode);
        }
        String pushTheCrowd = entity.getPushTheCrowd();
        if (pushTheCrowd != null) {
            stmt.bindString(27, pushTheCrowd);
        }
        Integer aid = entity.getAid();
        if (aid != null) {
            // aid is one of the few Integer fields among mostly text columns, so it is bound with
            // bindLong at index 28 rather than with bindString.
            stmt.bindLong(28, aid);
        }
        String custname = entity.getCustname();
        if (custname != null) {
            stmt.bindString(29, custname);
        }
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(30, reason);
        }
        Integer isDraft = entity.getIsDraft();
        if (isDraft != null) {
            stmt.bindLong(31, isDraft);
        }
        Integer pushNum = entity.getPushNum();
        if (pushNum != null) {
            stmt.bindLong(32, pushNum);
        }
        Integer replyNum = entity.getReplyNum();
        if (replyNum != null) {
            stmt.bindLong(33, replyNum);
        }
        String area = entity.getArea();
        if (area != null) {
            stmt.bindString(34, area);
        }
        String select_time = entity.getSelect_time();
        if (select_time != null) {
            stmt.bindString(35, select_time);
        }
        String set_time = entity.getSet_time();
        if (set_time != null) {
            stmt.bindString(36, set_time);
        }
        String restJob = entity.getRestJob();
        if (restJob != null) {
            stmt.bindString(37, restJob);
        }
        Boolean isNew = entity.getIsNew();
        if (isNew != null) {
            // The Boolean is stored as 1 for true and 0 for false. A null Boolean is skipped and
            // stays NULL, so three states survive the round trip: true, false and unset.
            stmt.bindLong(38, isNew ? 1l: 0l);
        }
        Long expirationTime_one = entity.getExpirationTime_one();
        if (expirationTime_one != null) {
            // Long values are bound directly with no narrowing, so the full 64-bit value reaches
            // the INTEGER column.
            stmt.bindLong(39, expirationTime_one);
        }
        Long expirationTime_eight = entity.getExpirationTime_eight();
        if (expirationTime_eight != null) {
            stmt.bindLong(40, expirationTime_eight);
        }
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(41, type);
        }
        String ReceivePhone = entity.getReceivePhone();
        if (ReceivePhone != null) {
            stmt.bindString(42, ReceivePhone);
        }
        String isforegift = entity.getIsforegift();
        if (isforegift != null) {
            stmt.bindString(43, isforegift);
        }
        String isinsurance = entity.getIsinsurance();
        if (isinsurance != null) {
            stmt.bindString(44, isinsurance);
        }
        Boolean visible = entity.getVisible();
        if (visible != null) {
            // Stored the same way as isNew, as 1 or 0 at index 45. A null visible flag stays NULL
            // instead of being written as false.
            stmt.bindLong(45, visible ? 1l: 0l);
        }
        String salaryType = entity.getSalaryType();
        if (salaryType != null) {
            stmt.bindString(46, salaryType);
        }
        String select_work_address = entity.getSelect_work_address();
        if (select_work_address != null) {
            stmt.bindString(47, select_work_address);
        }
        String traintime = entity.getTraintime();
        if (traintime != null) {
            // This is the final parameter. Its index, 48, must match the column count of the
            // CREATE TABLE statement, or the insert will not line up with the table.
            stmt.bindString(48, traintime);
        }
    }

    @Override
    protected void attachEntity(OrderForm entity) {
        // After the base hook, the stored session is given to the entity, which ties it to the
        // same DaoSession that loaded or saved it.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key comes from this table's first column at the given offset. A NULL _id yields a
        // null key, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OrderForm readEntity(Cursor cursor, int offset) {
        // Each constructor argument is read at offset + ordinal, and every column is checked with
        // isNull first so that NULL becomes a null wrapper rather than a default number or string.
        // For the Boolean columns isNew and visible, the stored integer is read with getShort and
        // compared with 0, so a stored 1 gives true, 0 gives false, and any other non-zero value
        // also gives true. The argument order must match the Properties ordinals exactly.
        OrderForm entity = new OrderForm(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // oid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // mid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // orderName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // interviewStat
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // workStat
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // otype
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // address
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // deadline
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // isCheck
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // pushTime
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // salary
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // userImageUrl
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // paytreasure
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // ecid
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // eccode
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // cusTelephone
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // summary
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // contact
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // telephone
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // workHours
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // requirements
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // recruitments
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // interviewTime
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // recruitTime
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // pushMode
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // pushTheCrowd
            cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27), // aid
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // custname
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // reason
            cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30), // isDraft
            cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31), // pushNum
            cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32), // replyNum
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // area
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // select_time
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // set_time
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // restJob
            cursor.isNull(offset + 37) ? null : cursor.getShort(offset + 37) != 0, // isNew
            cursor.isNull(offset + 38) ? null : cursor.getLong(offset + 38), // expirationTime_one
            cursor.isNull(offset + 39) ? null : cursor.getLong(offset + 39), // expirationTime_eight
            cursor.isNull(offset + 40) ? null : cursor.getInt(offset + 40), // type
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // ReceivePhone
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // isforegift
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // isinsurance
            cursor.isNull(offset + 44) ? null : cursor.getShort(offset + 44) != 0, // visible
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // salaryType
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // select_work_address
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47) // traintime
        );
        // Returns a new instance. This method does not attach it to the session; attachEntity does
        // that.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OrderForm entity, int offset) {
        // Refills an existing instance from the row instead of creating one. Every field is
        // overwritten, including the id, and a NULL column sets the field to null rather than
        // leaving its old value in place.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setMid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setOrderName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInterviewStat(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setWorkStat(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOtype(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAddress(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDeadline(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsCheck(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPushTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSalary(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUserImageUrl(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPaytreasure(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setEcid(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setEccode(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCusTelephone(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSummary(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setContact(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setTelephone(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setWorkHours(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setRequirements(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setRecruitments(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setInterviewTime(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setRecruitTime(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setPushMode(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setPushTheCrowd(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setAid(cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27));
        entity.setCustname(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setReason(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setIsDraft(cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30));
        entity.setPushNum(cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31));
        entity.setReplyNum(cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32));
        entity.setArea(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setSelect_time(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setSet_time(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setRestJob(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        // Same Boolean decoding as in the constructor path: NULL stays null and any non-zero short
        // becomes true.
        entity.setIsNew(cursor.isNull(offset + 37) ? null : cursor.getShort(offset + 37) != 0);
        entity.setExpirationTime_one(cursor.isNull(offset + 38) ? null : cursor.getLong(offset + 38));
        // The expiration values are read with getLong, so large stored values come back unchanged.
        entity.setExpirationTime_eight(cursor.isNull(offset + 39) ? null : cursor.getLong(offset + 39));
        entity.setType(cursor.isNull(offset + 40) ? null : cursor.getInt(offset + 40));
        entity.setReceivePhone(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setIsforegift(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setIsinsurance(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setVisible(cursor.isNull(offset + 44) ? null : cursor.getShort(offset + 44) != 0);
        entity.setSalaryType(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setSelect_work_address(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        // The last offset, 47, must stay in line with the highest Property ordinal and with the
        // bind index of 48 in bindValues.
        entity.setTraintime(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
     }
    
    @Override
    protected Long updateKeyAfterInsert(OrderForm entity, long rowId) {
        // Writes the row id returned by the insert into the entity's id and returns it as the key.
        // For example, an entity inserted with a null id that SQLite numbers 12 afterwards reports
        // getId() as 12.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OrderForm entity) {
        // A null entity gives a null key instead of a NullPointerException. Otherwise the key is
        // the entity's current id, which stays null until the first insert sets it.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets OrderForm rows be changed through update calls, which reuse
        // bindValues with the same column order.
        return true;
    }
    
}
