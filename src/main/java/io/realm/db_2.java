package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import app.model.RetryState;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Managed proxy for RetryState. Reads and writes go through the row held in e, not through
 * superclass fields. d holds this realm's column keys.
 */
public final class db_2 extends RetryState implements io.realm.internal.l_2 {
    public s1_2<RetryState> e;
    public db_2.a_2 d;

    /**
     * Column keys for this schema: e is "pk", f is "mode" and g is "state". b() copies all three,
     * so a new column needs a field here and a line in b().
     */
    public static final class a_2 extends io.realm.internal.c_2 {
        public long e;
        public long f;
        public long g;

        public a_2(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }

        @Override
        public final void b(io.realm.internal.c_2 src, io.realm.internal.c_2 dst) {
            // Both arguments must be this class; any other c_2 subclass throws ClassCastException
            // here.
            db_2.a_2 srcInfo = (db_2.a_2) src;
            db_2.a_2 dstInfo = (db_2.a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
        }
    }

    public static final OsObjectSchemaInfo f;

    static {
        // Three persisted properties in this order and no computed ones. Only "pk" passes true in
        // the primary-key position.
        long[] properties = new long[3];
        long[] computedProperties = new long[0];
        RealmFieldType integerType = RealmFieldType.INTEGER;
        properties[0] = Property.nativeCreatePersistedProperty("pk", "", Property.a(integerType, true), true, false);
        properties[1] = Property.nativeCreatePersistedProperty("mode", "", Property.a(integerType, true), false, false);
        properties[2] = Property.nativeCreatePersistedProperty("state", "", Property.a(RealmFieldType.STRING, true), false, false);
        // The stored table is "RealmLocationPolicyData", not the Java class name. Changing this
        // string points the proxy at a different table.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmLocationPolicyData", false);
        OsObjectSchemaInfo.a(info.c, properties, computedProperties);
        f = info;
    }

    public db_2() {
        e.c();
    }

    @Override
    public final void ya() {
        if (e != null) {
            return;
        }
        io.realm.a_2.b_2 threadContext = (io.realm.a_2.b_2) io.realm.a_2.s.get();
        d = (db_2.a_2) threadContext.c;
        s1_2 proxyState = new s1_2<>(this);
        this.e = proxyState;
        proxyState.e = threadContext.a;
        proxyState.c = threadContext.b;
        proxyState.f = threadContext.d;
        proxyState.g = threadContext.e;
    }

    @Override
    public final s1_2<?> A6() {
        return e;
    }

    @Override
    public final String getErrorMessage() {
        e.e.h();
        return e.c.T(d.g);
    }

    @Override
    public final Integer getLastError() {
        e.e.h();
        return (int) e.c.J(d.f);
    }

    @Override
    public final void setLastError(Integer val) {
        s1_2<RetryState> state = this.e;
        if (state.b) {
            if (!state.f) {
                return;
            }
            io.realm.internal.n_2 row = state.c;
            if (val == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mode' to null.");
            }
            row.f().F(d.f, row.Y(), val.intValue());
            return;
        }
        e.e.h();
        if (val == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'mode' to null.");
        }
        this.e.c.k(d.f, val.intValue());
    }

    @Override
    public final int getRetryCount() {
        e.e.h();
        return (int) e.c.J(d.e);
    }

    @Override
    public final void setRetryCount(int val) {
        s1_2<RetryState> state = this.e;
        if (!state.b) {
            throw k3_2.a(state.e, "Primary key field 'pk' cannot be changed after object was created.");
        }
    }

    @Override
    public final void setErrorMessage(String val) {
        s1_2<RetryState> state = this.e;
        if (state.b) {
            if (!state.f) {
                return;
            }
            io.realm.internal.n_2 row = state.c;
            if (val == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
            }
            row.f().H(d.g, row.Y(), val);
            return;
        }
        e.e.h();
        if (val == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
        }
        this.e.c.d(d.g, val);
    }

    /**
     * Copies an object into the realm, or updates an existing one when update is set. A managed
     * proxy of the same file is returned as is. One from a realm with a different d throws. cache
     * maps each source object to its proxy, so a source seen twice yields one proxy.
     */
    public static RetryState be(u1_2 realm, db_2.a_2 columnInfo, RetryState object, boolean update, HashMap cache, Set excludeFields) {
        if ((object instanceof io.realm.internal.l_2) && !o2_2.Xd(object)) {
            io.realm.internal.l_2 realmObjectProxy = (io.realm.internal.l_2) object;
            if (realmObjectProxy.A6().e != null) {
                io.realm.a_2 baseRealm = realmObjectProxy.A6().e;
                if (baseRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.e.c.equals(realm.e.c)) {
                    return object;
                }
            }
        }
        ThreadLocal contexts = io.realm.a_2.s;
        io.realm.a_2.b_2 realmObjectContext = (io.realm.a_2.b_2) contexts.get();
        io.realm.internal.l_2 realmObjectProxy2 = (io.realm.internal.l_2) cache.get(object);
        if (realmObjectProxy2 != null) {
            return (RetryState) realmObjectProxy2;
        }
        RetryState realmObject = null;
        if (update) {
            Table table = realm.t.f(RetryState.class);
            long pkColumnKey = columnInfo.e;
            long retryCount = object.getRetryCount();
            // A result of -1 means no row has this primary key, so the copy falls back to
            // inserting a new row.
            long nativeFindFirstInt = Table.nativeFindFirstInt(table.c, pkColumnKey, retryCount);
            if (nativeFindFirstInt == -1L) {
                update = false;
            } else {
                // The context is cleared in finally so a failing constructor does not leave a
                // stale row staged for the next proxy on this thread.
                try {
                    realmObjectContext.b(realm, table.r(nativeFindFirstInt), columnInfo, false, Collections.emptyList());
                    realmObject = new db_2();
                    cache.put(object, realmObject);
                } finally {
                    realmObjectContext.a();
                }
            }
        }
        if (update) {
            // Overwrites all three columns of the matched row. The proxy returned is the one built
            // from the lookup above.
            Table table = realm.t.f(RetryState.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, excludeFields);
            osObjectBuilder.q(columnInfo.e, object.getRetryCount());
            osObjectBuilder.q(columnInfo.f, object.getLastError());
            osObjectBuilder.A(columnInfo.g, object.getErrorMessage());
            osObjectBuilder.F();
        } else {
            io.realm.internal.l_2 cachedProxy = (io.realm.internal.l_2) cache.get(object);
            if (cachedProxy != null) {
                realmObject = (RetryState) cachedProxy;
            } else {
                Table table = realm.t.f(RetryState.class);
                OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, excludeFields);
                osObjectBuilder.q(columnInfo.e, object.getRetryCount());
                osObjectBuilder.q(columnInfo.f, object.getLastError());
                osObjectBuilder.A(columnInfo.g, object.getErrorMessage());
                UncheckedRow row = osObjectBuilder.D();
                // The context must be filled before the constructor runs, because binding reads
                // it. It is cleared right afterwards.
                io.realm.a_2.b_2 rowContext = (io.realm.a_2.b_2) contexts.get();
                rowContext.b(realm, row, realm.t.c(RetryState.class), false, Collections.emptyList());
                db_2 newProxy = new db_2();
                rowContext.a();
                cache.put(object, newProxy);
                realmObject = newProxy;
            }
        }
        return realmObject;
    }

    /**
     * Makes an unmanaged copy of a managed object. Null input returns null. cache maps each source
     * to (depth, copy). A copy made at the same or a shallower depth is reused as is. A deeper one
     * has its depth lowered and its fields refilled.
     */
    public static RetryState ce(RetryState realmSimpleObject, int currentDepth, HashMap cache) {
        RetryState unmanagedObject;
        if (currentDepth > Integer.MAX_VALUE || realmSimpleObject == null) {
            return null;
        }
        io.realm.internal.l_2.a_2 cacheData = (io.realm.internal.l_2.a_2) cache.get(realmSimpleObject);
        if (cacheData != null) {
            int minDepth = cacheData.a;
            RetryState cachedObject = (RetryState) cacheData.b;
            if (currentDepth >= minDepth) {
                return cachedObject;
            }
            cacheData.a = currentDepth;
            unmanagedObject = cachedObject;
        } else {
            unmanagedObject = new RetryState();
            cache.put(realmSimpleObject, new io.realm.internal.l_2.a_2<>(currentDepth, unmanagedObject));
        }
        u1_2 objectRealm = (u1_2) ((io.realm.internal.l_2) realmSimpleObject).A6().e;
        // The copy is a plain RetryState, so these setters fill fields and touch no row.
        unmanagedObject.setRetryCount(realmSimpleObject.getRetryCount());
        unmanagedObject.setLastError(realmSimpleObject.getLastError());
        unmanagedObject.setErrorMessage(realmSimpleObject.getErrorMessage());
        return unmanagedObject;
    }

    /**
     * Inserts without update. A managed object of the same file returns its existing row key. A
     * new row is created with its primary key first. Null "mode" or "state" values are skipped,
     * leaving those columns at their default.
     */
    public static long de(u1_2 realm, RetryState object, HashMap cache) {
        if ((object instanceof io.realm.internal.l_2) && !o2_2.Xd(object)) {
            io.realm.internal.l_2 realmObjectProxy = (io.realm.internal.l_2) object;
            if (realmObjectProxy.A6().e != null && realmObjectProxy.A6().e.e.c.equals(realm.e.c)) {
                return realmObjectProxy.A6().c.Y();
            }
        }
        Table table = realm.t.f(RetryState.class);
        long tableNativePtr = table.c;
        db_2.a_2 columnInfo = (db_2.a_2) realm.t.c(RetryState.class);
        long pkColumnKey = columnInfo.e;
        Integer retryCount = object.getRetryCount();
        if ((retryCount != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getRetryCount()) : -1L) != -1L) {
            Table.I(retryCount);
            throw null;
        }
        long createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getRetryCount());
        // The row key is cached before the other columns are written.
        cache.put(object, Long.valueOf(createRowWithPrimaryKey));
        Number lastError = object.getLastError();
        if (lastError != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.f, createRowWithPrimaryKey, lastError.longValue(), false);
        }
        String errorMessage = object.getErrorMessage();
        if (errorMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, createRowWithPrimaryKey, errorMessage, false);
        }
        return createRowWithPrimaryKey;
    }

    /**
     * Inserts or updates by primary key, reusing the row that has the same "pk". Unlike de, nulls
     * are written explicitly, so an update clears old values.
     */
    public static long ee(u1_2 realm, RetryState object, HashMap cache) {
        long foundRowKey;
        long rowKey;
        if ((object instanceof io.realm.internal.l_2) && !o2_2.Xd(object)) {
            io.realm.internal.l_2 realmObjectProxy = (io.realm.internal.l_2) object;
            if (realmObjectProxy.A6().e != null && realmObjectProxy.A6().e.e.c.equals(realm.e.c)) {
                return realmObjectProxy.A6().c.Y();
            }
        }
        Table table = realm.t.f(RetryState.class);
        long tableNativePtr = table.c;
        db_2.a_2 columnInfo = (db_2.a_2) realm.t.c(RetryState.class);
        long pkColumnKey = columnInfo.e;
        if (Integer.valueOf(object.getRetryCount()) != null) {
            foundRowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getRetryCount());
        } else {
            foundRowKey = -1L;
        }
        if (foundRowKey == -1L) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(object.getRetryCount()));
        } else {
            rowKey = foundRowKey;
        }
        cache.put(object, Long.valueOf(rowKey));
        Number lastError = object.getLastError();
        if (lastError != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowKey, lastError.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowKey, false);
        }
        String errorMessage = object.getErrorMessage();
        if (errorMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowKey, errorMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Bulk form of ee. The table and column keys are looked up once. Objects already in cache are
     * skipped, so a duplicate in the iterator is written once. Same-file managed objects only
     * record their row key.
     */
    public static void fe(u1_2 realm, Iterator it, HashMap cache) {
        long rowKey;
        Table table = realm.t.f(RetryState.class);
        long tableNativePtr = table.c;
        db_2.a_2 columnInfo = (db_2.a_2) realm.t.c(RetryState.class);
        long pkColumnKey = columnInfo.e;
        while (it.hasNext()) {
            RetryState object = (RetryState) it.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof io.realm.internal.l_2) && !o2_2.Xd(object)) {
                    io.realm.internal.l_2 realmObjectProxy = (io.realm.internal.l_2) object;
                    if (realmObjectProxy.A6().e != null && realmObjectProxy.A6().e.e.c.equals(realm.e.c)) {
                        cache.put(object, Long.valueOf(realmObjectProxy.A6().c.Y()));
                        continue;
                    }
                }
                if (Integer.valueOf(object.getRetryCount()) != null) {
                    rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getRetryCount());
                } else {
                    rowKey = -1L;
                }
                if (rowKey == -1L) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getRetryCount());
                }
                cache.put(object, Long.valueOf(rowKey));
                Number lastError = object.getLastError();
                if (lastError != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.f, rowKey, lastError.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowKey, false);
                }
                String errorMessage = object.getErrorMessage();
                if (errorMessage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowKey, errorMessage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowKey, false);
                }
            }
        }
    }

    @Override
    public final boolean equals(Object val) {
        if (this == val) {
            return true;
        }
        if (val == null || db_2.class != val.getClass()) {
            return false;
        }
        db_2 other = (db_2) val;
        io.realm.a_2 baseRealm = this.e.e;
        io.realm.a_2 baseRealm2 = other.e.e;
        String path = baseRealm.e.c;
        String path2 = baseRealm2.e.c;
        if (path != null) {
            if (!path.equals(path2)) {
                return false;
            }
        } else {
            if (path2 != null) {
                return false;
            }
        }
        if (baseRealm.s() != baseRealm2.s()) {
            return false;
        }
        if (!baseRealm.n.getVersionID().equals(baseRealm2.n.getVersionID())) {
            return false;
        }
        String name = this.e.c.f().p();
        String name2 = other.e.c.f().p();
        if (name != null) {
            if (!name.equals(name2)) {
                return false;
            }
        } else {
            if (name2 != null) {
                return false;
            }
        }
        if (this.e.c.Y() == other.e.c.Y()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        s1_2<RetryState> proxyState = this.e;
        String path = proxyState.e.e.c;
        String name = proxyState.c.f().p();
        long index = this.e.c.Y();
        return (((name != null ? name.hashCode() : 0) + ((527 + (path != null ? path.hashCode() : 0)) * 31)) * 31) + ((int) (index ^ (index >>> 32)));
    }

    @Override
    public final String toString() {
        if (!o2_2.Zd(this)) {
            return "Invalid object";
        }
        return "RealmLocationPolicyData = proxy[{pk:" + getRetryCount() + "},{mode:" + getLastError() + "},{state:" + getErrorMessage() + "}]";
    }
}
