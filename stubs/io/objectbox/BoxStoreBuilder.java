// Stand-in for ObjectBox's BoxStoreBuilder (io.objectbox.BoxStoreBuilder), the part MyApp calls by this name
// (d.a.b_2 adds the model and the entities): keeps the Android context, builds the BoxStore.
package io.objectbox;

import java.util.ArrayList;
import java.util.List;

public class BoxStoreBuilder {
    public final List<EntityInfo<?>> entities = new ArrayList<>();
    public Object context;

    public BoxStoreBuilder androidContext(Object context) {
        // Null is kept here; ObjectBox throws NullPointerException.
        this.context = context;
        return this;
    }

    public BoxStore build() {
        return new BoxStore(entities);
    }
}
