// Stand-in for ObjectBox's Cursor (io.objectbox.Cursor): the native database is replaced by rows in memory
// (static, for the life of the process), one table per entity class, each row a map of property id -> value.
// The static collect methods carry ObjectBox's parameter lists: they write the non-zero property ids and their
// values into the row being put through the cursor handle; flags 1 starts a put, flags 2 completes it and
// returns the row's id (keyIfComplete, or a new one when it is 0).
package io.objectbox;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public abstract class Cursor<T> {
    // Rows by entity class, then by id (in id order). Lock on this map to read or change it.
    public static final Map<Class<?>, TreeMap<Long, Map<Integer, Object>>> tables = new HashMap<>();
    // The last id given per entity class (ids are not reused, also after a remove).
    static final Map<Class<?>, Long> lastIds = new HashMap<>();
    // Open cursors by handle.
    static final Map<Long, Cursor<?>> open = new ConcurrentHashMap<>();

    protected final Transaction tx;
    protected final long cursor;
    protected final EntityInfo<T> entityInfo;
    protected final BoxStore boxStoreForEntities;
    Map<Integer, Object> row = new HashMap<>();

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.tx = tx;
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStoreForEntities = boxStore;
        open.put(cursor, this);
    }

    public abstract long put(T entity);

    protected static long collect400000(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idStr4, String valueStr4) {
        return collect(cursor, keyIfComplete, flags,
                new int[]{idStr1, idStr2, idStr3, idStr4},
                new Object[]{valueStr1, valueStr2, valueStr3, valueStr4});
    }

    protected static long collect313311(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3,
                                        int idBytes1, byte[] valueBytes1,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2,
                                        int idLong3, long valueLong3,
                                        int idInt1, int valueInt1, int idInt2, int valueInt2,
                                        int idInt3, int valueInt3,
                                        int idFloat1, float valueFloat1,
                                        int idDouble1, double valueDouble1) {
        return collect(cursor, keyIfComplete, flags,
                new int[]{idStr1, idStr2, idStr3, idBytes1, idLong1, idLong2, idLong3,
                        idInt1, idInt2, idInt3, idFloat1, idDouble1},
                new Object[]{valueStr1, valueStr2, valueStr3, valueBytes1, valueLong1, valueLong2, valueLong3,
                        valueInt1, valueInt2, valueInt3, valueFloat1, valueDouble1});
    }

    static long collect(long cursor, long keyIfComplete, int flags, int[] ids, Object[] values) {
        Cursor<?> c = open.get(cursor);
        if ((flags & 1) != 0) {
            c.row = new HashMap<>();
        }
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] != 0) {
                c.row.put(ids[i], values[i]);
            }
        }
        if ((flags & 2) == 0) {
            return 0;
        }
        open.remove(cursor);
        Class<?> entityClass = c.entityInfo.getEntityClass();
        synchronized (tables) {
            long lastId = lastIds.containsKey(entityClass) ? lastIds.get(entityClass) : 0;
            long id = keyIfComplete != 0 ? keyIfComplete : lastId + 1;
            lastIds.put(entityClass, Math.max(id, lastId));
            TreeMap<Long, Map<Integer, Object>> table = tables.get(entityClass);
            if (table == null) {
                table = new TreeMap<>();
                tables.put(entityClass, table);
            }
            table.put(id, c.row);
            return id;
        }
    }
}
