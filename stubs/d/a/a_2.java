// Stand-in for ObjectBox's Box (io.objectbox.Box), obfuscated as d.a.a_2: b(entity) is put, h() is removeAll,
// getAll() as in ObjectBox. Rows are kept by io.objectbox.Cursor in memory; entities are rebuilt from them.
package d.a;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.Transaction;

public class a_2<T> {
    // Cursor handles, one per put.
    static final AtomicLong handles = new AtomicLong();

    public final BoxStore store;
    public final EntityInfo<T> entityInfo;

    public a_2(BoxStore store, EntityInfo<T> entityInfo) {
        this.store = store;
        this.entityInfo = entityInfo;
    }

    // put: writes the entity through its generated cursor, returns its id.
    public long b(T entity) {
        // Each put gets a new handle and a Transaction that is never committed, unlike ObjectBox,
        // which puts through a write transaction and commits it.
        Cursor<T> cursor = entityInfo.getCursorFactory().createCursor(new Transaction(store), handles.incrementAndGet(), store);
        return cursor.put(entity);
    }

    // removeAll
    public void h() {
        synchronized (Cursor.tables) {
            Cursor.tables.remove(entityInfo.getEntityClass());
        }
    }

    public List<T> getAll() {
        List<T> list = new ArrayList<>();
        Class<T> entityClass = entityInfo.getEntityClass();
        try {
            synchronized (Cursor.tables) {
                TreeMap<Long, Map<Integer, Object>> table = Cursor.tables.get(entityClass);
                if (table == null) {
                    return list;
                }
                for (Map.Entry<Long, Map<Integer, Object>> row : table.entrySet()) {
                    // Entities are rebuilt by reflection: no-argument constructor, fields by
                    // property name, stored numbers back to booleans, and properties absent from
                    // the row left at their constructor values.
                    T entity = entityClass.getDeclaredConstructor().newInstance();
                    for (Property<T> property : entityInfo.getAllProperties()) {
                        Field field = entityClass.getDeclaredField(property.name);
                        field.setAccessible(true);
                        if (property.isId) {
                            field.set(entity, row.getKey());
                        } else if (row.getValue().containsKey(property.id)) {
                            Object value = row.getValue().get(property.id);
                            if (property.type == boolean.class) {
                                value = ((Number) value).longValue() != 0;
                            }
                            field.set(entity, value);
                        }
                    }
                    list.add(entity);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return list;
    }
}
