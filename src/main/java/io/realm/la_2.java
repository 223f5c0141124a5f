package io.realm;

import app.model.LegacyToggleRecord;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Proxy that reads and writes a LegacyToggleRecord as a row of the
 * "RealmCopeApplicationsPolicyData" table. It has two columns: the integer primary key "pk" and
 * the nullable boolean "personalAppsSuspended".
 */
public final class la_2 extends LegacyToggleRecord implements io.realm.internal.RealmObjectProxy {

    public static final OsObjectSchemaInfo e;

    static {
        // Property order is pk first, then personalAppsSuspended. There are no computed
        // properties.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("pk", "", Property.a(RealmFieldType.INTEGER, true), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("personalAppsSuspended", "",
                Property.a(RealmFieldType.BOOLEAN, false), false, false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("", "RealmCopeApplicationsPolicyData", false);
        OsObjectSchemaInfo.a(schemaInfo.c, persistedProperties, computedProperties);
        e = schemaInfo;
    }

    @Override
    public final void realm$injectObjectContext() {
        // Runs only once per proxy. The row, column info and Realm come from the thread-local
        // context, which the caller must fill before constructing the proxy.
        if (this.d != null) { return; }
        final io.realm.BaseRealm.RealmObjectContext context = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.objectContext.get();
        this.c = (la_2.a_2) context.getColumnInfo();
        this.d = new ProxyState<LegacyToggleRecord>(this);
        d.setRealm$realm(context.getRealm());
        d.setRow$realm(context.getRow());
        d.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        d.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return d;
    }

    public la_2.a_2 c;
    public ProxyState<LegacyToggleRecord> d;

    public la_2() {
        this.d.setConstructionFinished();
    }

    // Copies the object into the given Realm, reusing an existing row with the same primary key when updating.
    public static LegacyToggleRecord be(Realm realm, la_2.a_2 columnInfo, LegacyToggleRecord object, boolean update, HashMap cache, Set flags) {
        // An object already managed by a Realm at the same path is returned unchanged. One managed
        // by a Realm with a different d is rejected.
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy realmObjectProxy = (io.realm.internal.RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                io.realm.BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final ThreadLocal contextHolder = io.realm.BaseRealm.s;
        io.realm.BaseRealm.RealmObjectContext objectContext = (io.realm.BaseRealm.RealmObjectContext) contextHolder.get();
        // The cache maps each source object to its copy, so an object reached twice in one copy
        // yields a single row.
        io.realm.internal.RealmObjectProxy objectProxy = (io.realm.internal.RealmObjectProxy) cache.get(object);
        if (objectProxy != null) {
            return (LegacyToggleRecord) objectProxy;
        }

        LegacyToggleRecord realmObject = null;
        // Update looks the row up by primary key. If no row has that key, the call falls back to a
        // plain insert.
        if (update) {
            Table table = realm.getSchema().getTable(LegacyToggleRecord.class);
            long pkColumnIndex = columnInfo.e;
            long primaryKeyValue = object.a();
            long rowIndex = Table.nativeFindFirstInt(table.c, pkColumnIndex, primaryKeyValue);
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    // The context is set before the proxy is constructed so that realm$injectObjectContext() binds it to
                    // this row. It is cleared in finally so a failed construction doesn't leave it
                    // behind.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new la_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (update) {
            Table table = realm.getSchema().getTable(LegacyToggleRecord.class);
            // Overwrites the existing row with the same key. realmObject is already the proxy
            // bound to that row.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.q(columnInfo.e, object.a());
            builder.h(columnInfo.f, object.T1());
            builder.F();
        } else {
            io.realm.internal.RealmObjectProxy cachedRealmObject = (io.realm.internal.RealmObjectProxy) cache.get(object);
            if (cachedRealmObject != null) {
                realmObject = (LegacyToggleRecord) cachedRealmObject;
            } else {
                Table table = realm.getSchema().getTable(LegacyToggleRecord.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.q(columnInfo.e, object.a());
                builder.h(columnInfo.f, object.T1());
                // Creates a new row. The proxy is bound to it through the same context steps used
                // for update.
                UncheckedRow row = builder.D();
                io.realm.BaseRealm.RealmObjectContext copyContext = (io.realm.BaseRealm.RealmObjectContext) contextHolder.get();
                copyContext.b(realm, row, realm.getSchema().getColumnInfo(LegacyToggleRecord.class), false, Collections.emptyList());
                la_2 managedCopy = new la_2();
                copyContext.a();
                cache.put(object, managedCopy);
                realmObject = managedCopy;
            }
        }
        return realmObject;
    }

    // Inserts a new row; a row with the same primary key already present is an error.
    public static long de(Realm realm, LegacyToggleRecord object, HashMap cache) {
        // Insert only. An object already managed by this Realm returns its row index and nothing
        // is written.
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy realmObjectProxy = (io.realm.internal.RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getSchema().getTable(LegacyToggleRecord.class);
        long tableNativePtr = table.c;
        la_2.a_2 columnInfo = (la_2.a_2) realm.getSchema().getColumnInfo(LegacyToggleRecord.class);
        long pkColumnIndex = columnInfo.e;
        Integer primaryKeyValue = object.a();
        // If a row with this primary key exists, control goes to Table.I and no row is created.
        if ((primaryKeyValue != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.a()) : -1L) != -1L) {
            Table.I(primaryKeyValue);
            throw null;
        }
        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.a());
        // This cache stores the row index, whereas be stores the proxy.
        cache.put(object, rowIndex);
        // A null value leaves the new row's column untouched.
        Boolean personalAppsSuspended = object.T1();
        if (personalAppsSuspended != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, personalAppsSuspended, false);
        }
        return rowIndex;
    }

    // Inserts a new row or overwrites the row with the same primary key.
    public static long ee(Realm realm, LegacyToggleRecord object, HashMap cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy realmObjectProxy = (io.realm.internal.RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getSchema().getTable(LegacyToggleRecord.class);
        long tableNativePtr = table.c;
        la_2.a_2 columnInfo = (la_2.a_2) realm.getSchema().getColumnInfo(LegacyToggleRecord.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex;
        if (Integer.valueOf(object.a()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.a());
        } else {
            rowIndex = -1L;
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.a()));
        }
        cache.put(object, rowIndex);
        Boolean personalAppsSuspended = object.T1();
        if (personalAppsSuspended != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, personalAppsSuspended, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        return rowIndex;
    }

    // Inserts or updates every object of the iterator that is not in the cache yet.
    public static void fe(Realm realm, Iterator objects, HashMap cache) {
        // Table and column info are looked up once for the whole batch. Cached objects are
        // skipped, so a duplicate in the iterator is written once.
        Table table = realm.getSchema().getTable(LegacyToggleRecord.class);
        long tableNativePtr = table.c;
        la_2.a_2 columnInfo = (la_2.a_2) realm.getSchema().getColumnInfo(LegacyToggleRecord.class);
        long pkColumnIndex = columnInfo.e;
        while (objects.hasNext()) {
            LegacyToggleRecord object = (LegacyToggleRecord) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
                io.realm.internal.RealmObjectProxy realmObjectProxy = (io.realm.internal.RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already in this Realm only has its row index recorded.
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex;
            if (Integer.valueOf(object.a()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.a());
            } else {
                rowIndex = -1L;
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.a());
            }
            cache.put(object, rowIndex);
            Boolean personalAppsSuspended = object.T1();
            if (personalAppsSuspended != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, personalAppsSuspended, false);
                continue;
            }
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
    }

    // Creates an unmanaged copy of the object, reusing copies already made at a lower depth.
    public static LegacyToggleRecord ce(LegacyToggleRecord realmObject, int currentDepth, HashMap cache) {
        // Each cache entry records the depth at which its copy was made. A copy reached again at
        // the same or a greater depth is returned as is. At a shallower depth its fields are
        // refilled and the lower depth is stored. For example, a copy made at depth 3 and reached
        // at depth 1 is refilled, and its entry becomes 1. A null input returns null.
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            io.realm.internal.RealmObjectProxy.CacheData cachedObject = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(realmObject);
            LegacyToggleRecord unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new LegacyToggleRecord();
                cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                int cachedDepth = cachedObject.a;
                i2_2 cachedCopy = cachedObject.b;
                if (currentDepth >= cachedDepth) {
                    return (LegacyToggleRecord) cachedCopy;
                }
                unmanagedObject = (LegacyToggleRecord) cachedCopy;
                cachedObject.a = currentDepth;
            }
            Realm sourceRealm = (Realm) ((io.realm.internal.RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            unmanagedObject.b(realmObject.a());
            unmanagedObject.i1(realmObject.T1());
            return unmanagedObject;
        }
        return null;
    }

    @Override
    public final Boolean T1() {
        // Every accessor calls h() on the owning Realm before touching the row.
        d.getRealm$realm().checkIfValid();
        // A null column is returned as null, not false.
        if (d.getRow$realm().isNull(c.f)) {
            return null;
        }
        return d.getRow$realm().getBoolean(c.f);
    }

    @Override
    public final void i1(Boolean value) {
        ProxyState<LegacyToggleRecord> proxyState = this.d;
        // While b is set, the write goes through the row's table by row index. It is skipped
        // entirely unless f is set.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(c.f, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(c.f, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // null clears the column instead of storing false.
        if (value == null) {
            this.d.getRow$realm().setNull(c.f);
        } else {
            this.d.getRow$realm().setBoolean(c.f, value);
        }
    }

    @Override
    public final int a() {
        d.getRealm$realm().checkIfValid();
        // The column holds a long, and the cast keeps only its low 32 bits.
        return (int) d.getRow$realm().getLong(c.e);
    }

    /**
     * Never writes, because the key is fixed when the row is created. Calling it once construction
     * has finished throws.
     */
    @Override
    public final void b(int value) {
        ProxyState<LegacyToggleRecord> proxyState = this.d;
        // The primary key can only be set while the object is being constructed.
        if (!proxyState.isUnderConstruction()) {
            throw k3_2.a(proxyState.getRealm$realm(), "Primary key field 'pk' cannot be changed after object was created.");
        }
    }

    @Override
    public final String toString() {
        // A proxy that fails Zd prints a fixed text and doesn't read its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmCopeApplicationsPolicyData = proxy[");
        stringBuilder.append("{pk:");
        stringBuilder.append(a());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{personalAppsSuspended:");
        stringBuilder.append(T1() != null ? T1() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // The hash combines Realm path, table name and row index, which are the same values equals
        // compares. For row index 5 the last term is 5.
        String realmName = d.getRealm$realm().getPath();
        String tableName = d.getRow$realm().getTable().getName();
        long rowIndex = d.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when path, s(), version, table name and row index all match. The
     * same row seen at two versions is therefore unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (this.getClass() != o.getClass()) return false;

        la_2 aRealmCopeApplicationsPolicyData = (la_2) o;

        io.realm.BaseRealm realm = d.getRealm$realm();
        io.realm.BaseRealm otherRealm = aRealmCopeApplicationsPolicyData.d.e;
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = d.getRow$realm().getTable().getName();

        String otherTableName = aRealmCopeApplicationsPolicyData.d.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return d.getRow$realm().getObjectKey() == aRealmCopeApplicationsPolicyData.d.c.Y();
    }

    /**
     * Holds the column keys: e for pk and f for personalAppsSuspended. b copies both.
     */
    public static final class a_2 extends io.realm.internal.ColumnInfo {
        public long e;
        public long f;

        @Override
        public final void b(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final la_2.a_2 src = (la_2.a_2) rawSrc;
            final la_2.a_2 dst = (la_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
        }

        public a_2(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }
    }
}
