// Stand-in for the Realm database's RealmResults: the stored objects a query found, as a list.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final RealmStore store;
    private final List<E> items;

    RealmResults(RealmStore store, List<E> items) {
        this.store = store;
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    /** Deletes every object of these results from the store; only inside a transaction. */
    public boolean deleteAllFromRealm() {
        store.checkWrite();
        if (items.isEmpty()) {
            return false;
        }
        for (E item : items) {
            store.remove(item);
        }
        items.clear();
        return true;
    }
}
