/*
 * Maps Member entities to the MEMBER table for greenDAO's AbstractDao, 29 columns that keep one
 * order from _id to STU_NUM in Properties, createTable, bindValues and both readers. Only _id, MID
 * and HEALTH_CERTIFICATE hold integers; every other field, including age, height, weight and the
 * pay fields, is kept as TEXT and returned as the string that was stored. Each field may be null,
 * a null goes to SQLite as NULL, and reading turns a NULL column back into null, so adding,
 * removing or reordering a field means changing all these places together.
 */
package com.bradelor.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.bradelor.entity.Member;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "MEMBER".
*/
public class MemberDao extends AbstractDao<Member, Long> {

    public static final String TABLENAME = "MEMBER";

    /**
     * Properties of entity Member.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the key; each ordinal n is read at offset plus n and bound at position n
         * plus 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * ReceivePhone and Phone are separate TEXT columns, at ordinals 1 and 3, with MID between
         * them.
         */
        public final static Property ReceivePhone = new Property(1, String.class, "receivePhone", false, "RECEIVE_PHONE");
        /**
         * Mid is one of only two Integer properties besides the id; the other is
         * Health_certificate at ordinal 19.
         */
        public final static Property Mid = new Property(2, Integer.class, "mid", false, "MID");
        public final static Property Phone = new Property(3, String.class, "phone", false, "PHONE");
        public final static Property Mcode = new Property(4, String.class, "mcode", false, "MCODE");
        public final static Property Sex = new Property(5, String.class, "sex", false, "SEX");
        /**
         * Age, Height and the following profile fields are String-typed, so sorting or comparing
         * on them works on text, not numbers: "9" sorts after "10".
         */
        public final static Property Age = new Property(6, String.class, "age", false, "AGE");
        public final static Property Height = new Property(7, String.class, "height", false, "HEIGHT");
        public final static Property Education = new Property(8, String.class, "education", false, "EDUCATION");
        public final static Property City = new Property(9, String.class, "city", false, "CITY");
        public final static Property Major = new Property(10, String.class, "major", false, "MAJOR");
        /**
         * The property and column names keep the spelling Experieace, so queries must use that
         * exact name.
         */
        public final static Property Experieace = new Property(11, String.class, "experieace", false, "EXPERIEACE");
        public final static Property Photo = new Property(12, String.class, "photo", false, "PHOTO");
        public final static Property Minpay = new Property(13, String.class, "minpay", false, "MINPAY");
        public final static Property Birthday = new Property(14, String.class, "birthday", false, "BIRTHDAY");
        public final static Property Paytreasure = new Property(15, String.class, "paytreasure", false, "PAYTREASURE");
        public final static Property Area = new Property(16, String.class, "area", false, "AREA");
        /**
         * Start_year and Stu_num keep their underscores in both the Java name and the column,
         * START_YEAR and STU_NUM.
         */
        public final static Property Start_year = new Property(17, String.class, "start_year", false, "START_YEAR");
        public final static Property School = new Property(18, String.class, "school", false, "SCHOOL");
        /**
         * Health_certificate is the second Integer field; it is bound with bindLong and read with
         * getInt.
         */
        public final static Property Health_certificate = new Property(19, Integer.class, "health_certificate", false, "HEALTH_CERTIFICATE");
        public final static Property Heightint = new Property(20, String.class, "heightint", false, "HEIGHTINT");
        public final static Property Otype = new Property(21, String.class, "otype", false, "OTYPE");
        public final static Property Resume = new Property(22, String.class, "resume", false, "RESUME");
        public final static Property Name = new Property(23, String.class, "name", false, "NAME");
        public final static Property Weight = new Property(24, String.class, "weight", false, "WEIGHT");
        public final static Property MinHourly = new Property(25, String.class, "minHourly", false, "MIN_HOURLY");
        public final static Property MinNumPay = new Property(26, String.class, "minNumPay", false, "MIN_NUM_PAY");
        public final static Property IdentityCard = new Property(27, String.class, "identityCard", false, "IDENTITY_CARD");
        /**
         * Stu_num at ordinal 28 is the last column, so a Member row spans offset through offset
         * plus 28.
         */
        public final static Property Stu_num = new Property(28, String.class, "stu_num", false, "STU_NUM");
    };

    private DaoSession daoSession;

    public MemberDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // ifNotExists true produces CREATE TABLE IF NOT EXISTS, so repeated calls on an existing
        // database do not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // All columns except _id accept NULL and none has a default, so a column left unbound on
        // insert stays NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"MEMBER\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"RECEIVE_PHONE\" TEXT," + // 1: receivePhone
                "\"MID\" INTEGER," + // 2: mid
                "\"PHONE\" TEXT," + // 3: phone
                "\"MCODE\" TEXT," + // 4: mcode
                "\"SEX\" TEXT," + // 5: sex
                "\"AGE\" TEXT," + // 6: age
                "\"HEIGHT\" TEXT," + // 7: height
                "\"EDUCATION\" TEXT," + // 8: education
                "\"CITY\" TEXT," + // 9: city
                "\"MAJOR\" TEXT," + // 10: major
                "\"EXPERIEACE\" TEXT," + // 11: experieace
                "\"PHOTO\" TEXT," + // 12: photo
                "\"MINPAY\" TEXT," + // 13: minpay
                "\"BIRTHDAY\" TEXT," + // 14: birthday
                "\"PAYTREASURE\" TEXT," + // 15: paytreasure
                "\"AREA\" TEXT," + // 16: area
                "\"START_YEAR\" TEXT," + // 17: start_year
                "\"SCHOOL\" TEXT," + // 18: school
                "\"HEALTH_CERTIFICATE\" INTEGER," + // 19: health_certificate
                "\"HEIGHTINT\" TEXT," + // 20: heightint
                "\"OTYPE\" TEXT," + // 21: otype
                "\"RESUME\" TEXT," + // 22: resume
                "\"NAME\" TEXT," + // 23: name
                "\"WEIGHT\" TEXT," + // 24: weight
                "\"MIN_HOURLY\" TEXT," + // 25: minHourly
                "\"MIN_NUM_PAY\" TEXT," + // 26: minNumPay
                "\"IDENTITY_CARD\" TEXT," + // 27: identityCard
                "\"STU_NUM\" TEXT);"); // 28: stu_num
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Dropping removes all stored members with the table; with ifExists false a missing table
        // makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEMBER\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Member entity) {
        // Reset first because a position left unbound would otherwise keep the value from the last
        // entity bound to this statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves position 1 NULL, so SQLite assigns the next AUTOINCREMENT value on
            // insert.
            stmt.bindLong(1, id);
        }
        String receivePhone = entity.getReceivePhone();
        if (receivePhone != null) {
            stmt.bindString(2, receivePhone);
        }
        Integer mid = entity.getMid();
        if (mid != null) {
            // mid is widened from Integer to long for bindLong at position 3.
            stmt.bindLong(3, mid);
        }
        String phone = entity.getPhone();
        if (phone != null) {
            // phone is ordinal 3, so it binds at position 4; this shift of one holds for every
            // field below.
            stmt.bindString(4, phone);
        }
        String mcode = entity.getMcode();
        if (mcode != null) {
            stmt.bindString(5, mcode);
        }
        String sex = entity.getSex();
        if (sex != null) {
            // sex is copied as the string held on the entity; the DAO applies no fixed set of
            // values.
            stmt.bindString(6, sex);
        }
        String age = entity.getAge();
        if (age != null) {
            stmt.bindString(7, age);
        }
        String height = entity.getHeight();
        if (height != null) {
            // height is stored as the given text; heightint, further down at position 21, is a
            // separate string column, and nothing here keeps the two in step.
            stmt.bindString(8, height);
        }
        String education = entity.getEducation();
        if (education != null) {
            stmt.bindString(9, education);
        }
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(10, city);
        }
        String major = entity.getMajor();
        if (major != null) {
            stmt.bindString(11, major);
        }
        String experieace = entity.getExperieace();
        if (experieace != null) {
            stmt.bindString(12, experieace);
        }
        String photo = entity.getPhoto();
        if (photo != null) {
            // photo is written as whatever string the entity holds; its contents are not checked
            // here.
            stmt.bindString(13, photo);
        }
        String minpay = entity.getMinpay();
        if (minpay != null) {
            stmt.bindString(14, minpay);
        }
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(15, birthday);
        }
        String paytreasure = entity.getPaytreasure();
        if (paytreasure != null) {
            stmt.bindString(16, paytreasure);
        }
        String area = entity.getArea();
        if (area != null) {
            // area, start_year and school follow at positions 17, 18 and 19.
            stmt.bindString(17, area);
        }
        String start_year = entity.getStart_year();
        if (start_year != null) {
            stmt.bindString(18, start_year);
        }
        String school = entity.getSchool();
        if (school != null) {
            stmt.bindString(19, school);
        }
        Integer health_certificate = entity.getHealth_certificate();
        if (health_certificate != null) {
            // health_certificate binds at position 20 as a long, the only integer among the later
            // fields.
            stmt.bindLong(20, health_certificate);
        }
        String heightint = entity.getHeightint();
        if (heightint != null) {
            stmt.bindString(21, heightint);
        }
        String otype = entity.getOtype();
        if (otype != null) {
            // otype and resume bind at 22 and 23, each left NULL when the entity holds null.
            stmt.bindString(22, otype);
        }
        String resume = entity.getResume();
        if (resume != null) {
            stmt.bindString(23, resume);
        }
        String name = entity.getName();
        if (name != null) {
            // name binds at position 24 because it is ordinal 23 in the column list.
            stmt.bindString(24, name);
        }
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(25, weight);
        }
        String minHourly = entity.getMinHourly();
        if (minHourly != null) {
            stmt.bindString(26, minHourly);
        }
        String minNumPay = entity.getMinNumPay();
        if (minNumPay != null) {
            stmt.bindString(27, minNumPay);
        }
        String identityCard = entity.getIdentityCard();
        if (identityCard != null) {
            // identityCard is stored at position 28 as plain TEXT, exactly as the entity holds it.
            stmt.bindString(28, identityCard);
        }
        String stu_num = entity.getStu_num();
        if (stu_num != null) {
            // stu_num is the last binding, at position 29, matching the 29 columns of createTable.
            stmt.bindString(29, stu_num);
        }
    }

    /**
     * Reads only the key column at offset; a NULL there gives null rather than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a Member through its 29-argument constructor, whose parameter order must match the
     * column order; with offset 0, mid comes from column 2 and stu_num from column 28.
     */
    @Override
    public Member readEntity(Cursor cursor, int offset) {
        Member entity = new Member(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // receivePhone
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // mid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // phone
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // mcode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // sex
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // age
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // height
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // education
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // city
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // major
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // experieace
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // photo
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // minpay
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // birthday
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // paytreasure
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // area
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // start_year
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // school
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // health_certificate
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // heightint
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // otype
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // resume
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // name
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // weight
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // minHourly
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // minNumPay
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // identityCard
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28) // stu_num
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing Member from the row, nulls included, so stale values
     * from its earlier state do not survive.
     */
    @Override
    public void readEntity(Cursor cursor, Member entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setReceivePhone(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Integer columns use getInt and text columns getString, matching the types in Properties.
        entity.setMid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setPhone(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMcode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSex(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAge(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHeight(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setEducation(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // city reads from offset plus 9, one below its bind position of 10.
        entity.setCity(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMajor(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setExperieace(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPhoto(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setMinpay(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setBirthday(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPaytreasure(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setArea(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setStart_year(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSchool(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        // A NULL health certificate becomes null, not 0, so callers can tell an unset value from a
        // stored zero.
        entity.setHealth_certificate(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setHeightint(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setOtype(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setResume(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setName(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setWeight(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        // minHourly and minNumPay come back as strings, so any arithmetic on them needs parsing by
        // the caller.
        entity.setMinHourly(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setMinNumPay(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setIdentityCard(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        // The cursor must hold all 29 columns from offset onward; this last read is at offset plus
        // 28.
        entity.setStu_num(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
     }
    
    @Override
    protected Long updateKeyAfterInsert(Member entity, long rowId) {
        // Example: inserting a Member with a null id when the table's highest id ever assigned was
        // 41 returns 42 and sets it on the entity.
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity gives a null key instead of throwing.
     */
    @Override
    public Long getKey(Member entity) {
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
