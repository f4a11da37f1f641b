// Stand-in for ObjectBox's BoxStoreBuilder (io.objectbox.BoxStoreBuilder), obfuscated as d.a.b_2: the
// (byte[] model) constructor and a(EntityInfo), ObjectBox's entity(EntityInfo); the rest is io.objectbox.BoxStoreBuilder.
package d.a;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.EntityInfo;

public class b_2 extends BoxStoreBuilder {
    public final byte[] model;

    public b_2(byte[] model) {
        this.model = model;
    }

    public b_2 a(EntityInfo<?> entityInfo) {
        entities.add(entityInfo);
        return this;
    }
}
