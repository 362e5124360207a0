package com.bradelor.dao;

import de.greenrobot.dao.Property;

/** Properties of entity Gallery.<br/>
 * Can be used for QueryBuilder and for referencing column names.
*/
public class GalleryDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Url = new Property(1, String.class, "url", false, "URL");
}
