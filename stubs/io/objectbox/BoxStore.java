// Stand-in for ObjectBox's BoxStore (io.objectbox.BoxStore), whose native library is not served for Arm:
// the store of the entities its builder was given; a(Class) is boxFor(Class), one box per entity class.
package io.objectbox;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import d.a.a_2;

public class BoxStore {
    public final Map<Class<?>, EntityInfo<?>> entityInfos = new HashMap<>();
    public final Map<Class<?>, a_2<?>> boxes = new HashMap<>();

    public BoxStore(List<EntityInfo<?>> entities) {
        for (EntityInfo<?> info : entities) {
            entityInfos.put(info.getEntityClass(), info);
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> a_2<T> a(Class<T> entityClass) {
        a_2<T> box = (a_2<T>) boxes.get(entityClass);
        if (box == null) {
            EntityInfo<T> info = (EntityInfo<T>) entityInfos.get(entityClass);
            if (info == null) {
                throw new IllegalArgumentException(entityClass + " is not a known entity");
            }
            box = new a_2<>(this, info);
            boxes.put(entityClass, box);
        }
        return box;
    }
}
