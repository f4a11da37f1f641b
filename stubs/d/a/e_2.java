// Stand-in for ObjectBox's ModelBuilder (io.objectbox.ModelBuilder), obfuscated as d.a.e_2, with its
// EntityBuilder (e_2.a_2) and PropertyBuilder (e_2.b_2). The model it builds (a(), ObjectBox's build()) is a
// plain-text description of the calls, one line each, in UTF-8.
package d.a;

import java.nio.charset.StandardCharsets;

public class e_2 {
    public final StringBuilder model = new StringBuilder();

    // lastEntityId
    public e_2 a(int id, long uid) {
        model.append("lastEntityId ").append(id).append(' ').append(uid).append('\n');
        return this;
    }

    // lastIndexId
    public e_2 b(int id, long uid) {
        model.append("lastIndexId ").append(id).append(' ').append(uid).append('\n');
        return this;
    }

    // lastRelationId
    public e_2 c(int id, long uid) {
        model.append("lastRelationId ").append(id).append(' ').append(uid).append('\n');
        return this;
    }

    // entity
    public a_2 a(String name) {
        model.append("entity ").append(name).append('\n');
        return new a_2();
    }

    // build
    public byte[] a() {
        // ObjectBox builds a FlatBuffers binary model instead; this text keeps the call order but
        // is not that format.
        return model.toString().getBytes(StandardCharsets.UTF_8);
    }

    public class a_2 {
        // id
        public a_2 a(int id, long uid) {
            model.append("  id ").append(id).append(' ').append(uid).append('\n');
            return this;
        }

        // lastPropertyId
        public a_2 b(int id, long uid) {
            model.append("  lastPropertyId ").append(id).append(' ').append(uid).append('\n');
            return this;
        }

        // flags
        public a_2 a(int flags) {
            model.append("  flags ").append(flags).append('\n');
            return this;
        }

        // property
        public b_2 a(String name, int type) {
            model.append("  property ").append(name).append(" type ").append(type).append('\n');
            return new b_2();
        }

        // entityDone
        public e_2 c() {
            model.append("entityDone\n");
            return e_2.this;
        }
    }

    public class b_2 {
        // id
        public b_2 a(int id, long uid) {
            model.append("    id ").append(id).append(' ').append(uid).append('\n');
            return this;
        }

        // flags
        public b_2 a(int flags) {
            model.append("    flags ").append(flags).append('\n');
            return this;
        }
    }
}
