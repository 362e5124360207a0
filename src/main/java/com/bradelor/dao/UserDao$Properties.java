package com.bradelor.dao;

import de.greenrobot.dao.Property;

/** Properties of entity User.<br/>
 * Can be used for QueryBuilder and for referencing column names.
*/
public class UserDao$Properties {
    /**
     * Ordinals must match the column positions in UserDao.createTable and the offsets in
     * readEntity. Only Id is the primary key, mapped to "_id".
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Telephone = new Property(1, String.class, "telephone", false, "TELEPHONE");
    public final static Property Password = new Property(2, String.class, "password", false, "PASSWORD");
    public final static Property LastLoginTime = new Property(3, Long.class, "lastLoginTime", false, "LAST_LOGIN_TIME");
    public final static Property IsLastLogin = new Property(4, Boolean.class, "isLastLogin", false, "IS_LAST_LOGIN");
}
