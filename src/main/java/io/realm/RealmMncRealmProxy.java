/*
 * Maps the PrefixValue model onto a Realm class named "RealmMnc" with a single string column,
 * "value". Static methods move data between plain and managed objects. copyOrUpdate builds a
 * managed proxy. copy makes a detached PrefixValue. insert, insertOrUpdate and insertList write
 * rows directly and return or cache row keys. Instance accessors read and write the backing row
 * through proxyState and columnInfo. A new proxy takes its state from the thread-local BaseRealm.s
 * context, so that context must be filled before the constructor runs.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import app.connectivity.model.PrefixValue;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

@SuppressWarnings("all")
public final class RealmMncRealmProxy extends PrefixValue implements RealmObjectProxy {

    /**
     * Built once when the class loads: one persisted string property, "value", in class
     * "RealmMnc", with no computed properties.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * Set by ya() from the thread-local context; getValue and setValue use valueIndex from it to
     * reach the column.
     */
    public RealmMncColumnInfo columnInfo;
    public ProxyState<PrefixValue> proxyState;

    static {
        // Array sizes equal the property counts; a second persisted field would need a larger
        // array and a larger max column count in createColumnInfo.
        long[] persistedProperties = new long[1];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("value", "", Property.a(RealmFieldType.STRING, true), false,
                false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmMnc", false);
        OsObjectSchemaInfo.a(info.c, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    // The proxy state has already been injected by the model's constructor at this point
    public RealmMncRealmProxy() {
        proxyState.c();
    }

    @Override
    public ProxyState<?> A6() {
        return proxyState;
    }

    /**
     * Returns the object unchanged when it is already managed by a Realm at the same path. It
     * throws when the owning Realm's d differs from the target's. Otherwise it writes a new row
     * and returns a fresh proxy bound to it, reusing a proxy already made for the same source
     * object in this call's cache.
     */
    public static PrefixValue copyOrUpdate(Realm realm, RealmMncColumnInfo columnInfo, PrefixValue object, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> importFlags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.Xd(proxy)) {
                if (((RealmObjectProxy) object).A6().e != null) {
                    final BaseRealm activeRealm = ((RealmObjectProxy) object).A6().e;
                    // The exception text ties a mismatch in d to Realm instances on different
                    // threads.
                    if (activeRealm.d != realm.d) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                                " threads cannot be copied into this Realm instance.");
                    }
                    // The same path means the object already lives in this Realm, so no copy is
                    // made.
                    if (activeRealm.e.c.equals(realm.e.c)) {
                        return object;
                    }
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.s.get();
        // The cache is keyed by source object, so a source met twice in one import maps to one
        // proxy and one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PrefixValue) cachedRealmObject;
        }
        RealmObjectProxy existingRealmObject = cache.get(object);
        if (existingRealmObject != null) {
            return (PrefixValue) existingRealmObject;
        }

        Table table = realm.t.f(PrefixValue.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, importFlags);

        // Add all non-"object reference" fields
        builder.A(columnInfo.valueIndex, ((PrefixValue) object).getValue());

        // D() turns the collected field values into the new row.
        UncheckedRow row = builder.D();
        BaseRealm.RealmObjectContext context = BaseRealm.s.get();
        // The context is filled before the constructor because ya() reads the Realm, row and
        // column info from BaseRealm.s; context.a() runs right after the proxy is built.
        context.b(realm, row, realm.t.c(PrefixValue.class), false, Collections.<String>emptyList());
        RealmMncRealmProxy realmObjectCopy = new RealmMncRealmProxy();
        context.a();
        cache.put(object, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Makes an unmanaged PrefixValue holding the source's field, tracking depth per source in
     * cache. If a source was copied at depth 0 and is met again at depth 2, the cached copy is
     * returned as is. If it was copied at depth 2 and met at depth 1, the same copy is reused, its
     * depth lowered to 1 and its field rewritten.
     */
    public static PrefixValue copy(PrefixValue newObject, int oDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (oDepth > Integer.MAX_VALUE || newObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(newObject);
        PrefixValue ragedObject;
        if (cachedObject == null) {
            ragedObject = new PrefixValue();
            cache.put(newObject, new RealmObjectProxy.CacheData<RealmModel>(oDepth, ragedObject));
        } else {
            // Already copied at the same or a shallower depth
            if (oDepth >= cachedObject.a) {
                return (PrefixValue) cachedObject.b;
            }
            ragedObject = (PrefixValue) cachedObject.b;

            cachedObject.a = oDepth;
        }

        Realm objectRealm = (Realm) ((RealmObjectProxy) newObject).A6().e;

        PrefixValue proxyInterfaceDest = (PrefixValue) ragedObject;
        PrefixValue proxyInterfaceSrc = (PrefixValue) newObject;

        // "value" is the only field, so this one assignment completes the copy.
        proxyInterfaceDest.setValue(proxyInterfaceSrc.getValue());
        return ragedObject;

    }

    /**
     * An object already managed by a Realm at this path yields its existing row key; any other
     * object gets a new row. A null value is skipped, so the column keeps whatever the new row
     * holds by default.
     */
    public static long insert(Realm realm, PrefixValue object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)
                && ((RealmObjectProxy) object).A6().e != null
                && ((RealmObjectProxy) object).A6().e.e.c.equals(realm.e.c)) {
            return ((RealmObjectProxy) object).A6().c.Y();
        }
        Table table = realm.t.f(PrefixValue.class);
        long tableNativePtr = table.c;
        RealmMncColumnInfo columnInfo = (RealmMncColumnInfo) realm.t.c(PrefixValue.class);
        long realmObjectKey = OsObject.createRow(table);
        cache.put(object, realmObjectKey);
        String ewValueValue =  ((PrefixValue) object).getValue();
        if (ewValueValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, realmObjectKey, ewValueValue, false);
        }
        return realmObjectKey;
    }

    /**
     * Every call that gets past the managed-object check creates a new row rather than looking one
     * up. Unlike insert, a null value is written explicitly with nativeSetNull.
     */
    public static long insertOrUpdate(Realm realm, PrefixValue object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)
                && ((RealmObjectProxy) object).A6().e != null
                && ((RealmObjectProxy) object).A6().e.e.c.equals(realm.e.c)) {
            return ((RealmObjectProxy) object).A6().c.Y();
        }
        Table table = realm.t.f(PrefixValue.class);
        long tableNativePtr = table.c;
        RealmMncColumnInfo columnInfo = (RealmMncColumnInfo) realm.t.c(PrefixValue.class);
        long realmObjectKey = OsObject.createRow(table);
        cache.put(object, realmObjectKey);
        String ewValueValue =  ((PrefixValue) object).getValue();
        if (ewValueValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, realmObjectKey, ewValueValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, realmObjectKey, false);
        }
        return realmObjectKey;
    }

    /**
     * Table and column info are looked up once for the whole batch. Objects already in cache are
     * skipped, so a repeated element yields one row. Managed objects of this Realm only record
     * their existing key.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> iterator, HashMap<RealmModel, Long> cache) {
        Table table = realm.t.f(PrefixValue.class);
        long tableNativePtr = table.c;
        RealmMncColumnInfo columnInfo = (RealmMncColumnInfo) realm.t.c(PrefixValue.class);
        PrefixValue object = null;
        while (iterator.hasNext()) {
            object = (PrefixValue) iterator.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)
                        && ((RealmObjectProxy) object).A6().e != null
                        && ((RealmObjectProxy) object).A6().e.e.c.equals(realm.e.c)) {
                    cache.put(object, ((RealmObjectProxy) object).A6().c.Y());
                } else {
                    long realmObjectKey = OsObject.createRow(table);
                    cache.put(object, realmObjectKey);
                    String ewValueValue = ((PrefixValue) object).getValue();
                    if (ewValueValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, realmObjectKey, ewValueValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, realmObjectKey, false);
                    }
                }
            }
        }
    }

    @Override
    public String getValue() {
        // h() on the owning Realm runs before the column is read, as on setValue's non-b path.
        proxyState.e.h();
        return proxyState.c.T(columnInfo.valueIndex);
    }

    @Override
    public void setValue(String value) {
        // When proxyState.b is set, the write is silently dropped unless f is also set. Otherwise
        // it goes through the row's table by row key instead of the row itself.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            // Null is rejected on both paths with the same message, before anything is written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            }
            row.f().H(columnInfo.valueIndex, row.Y(), value);
            return;
        }
        proxyState.e.h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
        }
        proxyState.c.d(columnInfo.valueIndex, value);
    }

    @Override
    public final void ya() {
        // An existing state is kept, so only the first call binds the proxy. A later call cannot
        // rebind it to another row.
        if (proxyState != null) {
            return;
        }
        // Realm, row, column info and the two flags all come from the thread-local context, so
        // this must run while a caller such as copyOrUpdate has filled it.
        BaseRealm.RealmObjectContext context = BaseRealm.s.get();
        columnInfo = (RealmMncColumnInfo) context.c;
        ProxyState<PrefixValue> state = new ProxyState<PrefixValue>(this);
        proxyState = state;
        state.e = context.a;
        state.c = context.b;
        state.f = context.d;
        state.g = context.e;
    }

    @java.lang.Override
    public java.lang.String toString() {
        // Zd returning false short-circuits before getValue, so the row is never read for this
        // case.
        if (!RealmObject.Zd(this)) {
            return "Invalid object";
        }
        return "RealmMnc = proxy[" +
                "{value:" + getValue() + "}" +
                "]";
    }

    @Override
    public int hashCode() {
        // Combines Realm path, table name and row key with the usual 17/31 scheme, so it matches
        // equals for proxies of one row. The long key is folded by XOR of its halves: key 5 gives
        // 5, and key 2^32 gives 1.
        String realmName = proxyState.e.e.c;
        String tableName = proxyState.c.f().p();
        long rowIndex = proxyState.c.Y();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two distinct proxy objects are equal when they share class, Realm path, s() result,
        // version ID, table name and row key. Two proxies for the same row at the same version
        // therefore compare equal.
        if (this == o) return true;
        if (o == null) return false;
        if (RealmMncRealmProxy.class != o.getClass()) return false;

        RealmMncRealmProxy object = (RealmMncRealmProxy)o;

        BaseRealm realm = this.proxyState.e;
        BaseRealm otherRealm = object.proxyState.e;
        String path = realm.e.c;
        String otherPath = otherRealm.e.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.s() != otherRealm.s()) return false;
        if (!realm.n.getVersionID().equals(otherRealm.n.getVersionID())) return false;

        String tableName = proxyState.c.f().p();
        String otherTableName = object.proxyState.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.Y() != object.proxyState.c.Y()) return false;

        return true;
    }

    // RealmMnc
    public static final class RealmMncColumnInfo extends io.realm.internal.ColumnInfo {
        /**
         * The column key for "value", set by createColumnInfo and copied by b().
         */
        public long valueIndex;

        public RealmMncColumnInfo(int maxColumnCount, boolean mutable) {
            super(maxColumnCount, mutable);
        }

        @Override
        public final void b(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final RealmMncColumnInfo source = (RealmMncColumnInfo) src;
            final RealmMncColumnInfo target = (RealmMncColumnInfo) dst;
            target.valueIndex = source.valueIndex;

        }
    }

    public static RealmMncColumnInfo createColumnInfo(OsSchemaInfo sharedSchemaInfo) {
        // Room for one column, created mutable. The key for "value" is resolved from the shared
        // schema's "RealmMnc" entry.
        RealmMncColumnInfo columnInfo = new RealmMncColumnInfo(1, true);
        columnInfo.valueIndex = columnInfo.a("value", "value", sharedSchemaInfo.a("RealmMnc"));
        return columnInfo;
    }
}
