// Stand-in for ObjectBox's BoxStoreBuilder (io.objectbox.BoxStoreBuilder), the part the app names
// data.box.StoreBuilder (d.a.b_2 adds the model and the entities): keeps the Android context, builds the BoxStore.
package data.box;

import java.util.ArrayList;
import java.util.List;

import io.objectbox.BoxStore;
import io.objectbox.EntityInfo;

public class StoreBuilder {
    public final List<EntityInfo<?>> entities = new ArrayList<>();
    public Object context;

    public StoreBuilder androidContext(Object context) {
        this.context = context;
        return this;
    }

    public BoxStore build() {
        return new BoxStore(entities);
    }
}
