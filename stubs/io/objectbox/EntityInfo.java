// Stand-in for ObjectBox's EntityInfo (io.objectbox.EntityInfo): what the generated <Entity>_ class tells the box
// about its entity. The cursor factory and id getter are obfuscated as d.a.b.a_2 and d.a.b.b_2.
package io.objectbox;

import d.a.b.a_2;
import d.a.b.b_2;

public interface EntityInfo<T> {
    Property<T>[] getAllProperties();

    b_2<T> getIdGetter();

    a_2<T> getCursorFactory();

    String getDbName();

    Class<T> getEntityClass();

    String getEntityName();

    int getEntityId();

    Property<T> getIdProperty();
}
