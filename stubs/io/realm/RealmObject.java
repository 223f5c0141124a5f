// Stand-in for the Realm database's RealmObject (io.realm:realm-android-library, whose native core cannot load
// under Robolectric): base class of the app's models; a stored object knows the in-memory store that keeps it.
package io.realm;

public abstract class RealmObject implements RealmModel {
    transient RealmStore realmStore;

    public RealmObject() {
    }

    /** Removes this stored object from its store; only inside a transaction. */
    public final void deleteFromRealm() {
        if (realmStore == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Only stored objects can be deleted.");
        }
        realmStore.remove(this);
    }
}
