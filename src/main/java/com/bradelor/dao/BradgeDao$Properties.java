package com.bradelor.dao;

import de.greenrobot.dao.Property;

/** Properties of entity Bradge.<br/>
 * Can be used for QueryBuilder and for referencing column names.
*/
public class BradgeDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property ViewId = new Property(1, Integer.class, "viewId", false, "VIEW_ID");
    public final static Property Num = new Property(2, Integer.class, "num", false, "NUM");
    public final static Property Telephone = new Property(3, String.class, "telephone", false, "TELEPHONE");
}
