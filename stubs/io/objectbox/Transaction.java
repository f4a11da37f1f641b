// Stand-in for ObjectBox's Transaction (io.objectbox.Transaction): here only the store a cursor works in;
// every put is written at once (there is no native database to commit to).
package io.objectbox;

public class Transaction {
    public final BoxStore store;

    public Transaction(BoxStore store) {
        this.store = store;
    }
}
