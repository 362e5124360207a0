package com.bradelor.dao;

import de.greenrobot.dao.Property;

/** Properties of entity Industry.<br/>
 * Can be used for QueryBuilder and for referencing column names.
*/
public class IndustryDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Name = new Property(1, String.class, "name", false, "NAME");
    public final static Property Value = new Property(2, String.class, "value", false, "VALUE");
}
