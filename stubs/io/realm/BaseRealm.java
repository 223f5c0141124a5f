// Stand-in for the Realm database's BaseRealm: what Realm and DynamicRealm share: an open handle on the in-memory
// store of a configuration, its schema version, and the write transaction (one at a time per store, under its lock).
package io.realm;

import java.io.Closeable;

public abstract class BaseRealm implements Closeable {
    final RealmConfiguration configuration;
    final RealmStore store;
    private volatile boolean closed;
    private boolean inTransaction;
    private Object snapshot;

    BaseRealm(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        this.configuration = configuration;
        this.store = RealmStore.of(configuration);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    /** The schema version of the store: the version of the configuration that made it. */
    public long getVersion() {
        checkIfValid();
        return store.getSchemaVersion();
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isInTransaction() {
        return !closed && inTransaction;
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.writeLock.lock();
        snapshot = store.snapshot();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        inTransaction = false;
        snapshot = null;
        store.writeLock.unlock();
    }

    /** Drops the rows added and brings back the rows deleted since the transaction began. */
    public void cancelTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        store.restore(snapshot);
        inTransaction = false;
        snapshot = null;
        store.writeLock.unlock();
    }

    /** Closing inside a transaction cancels it. */
    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (inTransaction) {
            cancelTransaction();
        }
        closed = true;
    }
}
