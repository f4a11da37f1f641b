// Stand-in for ObjectBox's IdGetter (io.objectbox.internal.IdGetter), obfuscated as d.a.b.b_2: reads an entity's id.
package d.a.b;

public interface b_2<T> {
    long a(T object);
}
