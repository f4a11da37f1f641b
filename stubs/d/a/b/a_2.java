// Stand-in for ObjectBox's CursorFactory (io.objectbox.internal.CursorFactory), obfuscated as d.a.b.a_2:
// creates the generated cursor of an entity.
package d.a.b;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public interface a_2<T> {
    Cursor<T> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities);
}
