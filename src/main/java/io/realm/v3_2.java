/*
 * Maps FlaggedText objects onto rows of a Realm table named "RealmBlueBorneVulnerabilityData",
 * which has a string primary key "time" and a nullable boolean "safe". The static block builds
 * that two-column schema once. A managed instance gets its row, realm and column positions from
 * the shared BaseRealm.s context in ya(); its getters and setters then read and write that row
 * through the indices held in columnInfo. The static copyOrUpdate, insert, insertOrUpdate and
 * insertList methods turn unmanaged objects into rows, using a caller-supplied HashMap so that
 * each source object is written only once per call.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import migration.FlaggedText;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class v3_2 extends FlaggedText implements RealmObjectProxy {

    /**
     * Built once in the static block; it holds two persisted properties and no computed ones.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    public v3_2.a_2 columnInfo;
    public ProxyState<FlaggedText> proxyState;

    static {
        // Slot 0 is "time" and slot 1 is "safe"; the array length must match the number of
        // properties filled in below.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        // "time" is the primary key
        persistedProperties[0] = Property.nativeCreatePersistedProperty("time", "", Property.a(RealmFieldType.STRING, false), true,
                false);
        // Passes false where "time" passes true, so "safe" is not a primary key.
        persistedProperties[1] = Property.nativeCreatePersistedProperty("safe", "", Property.a(RealmFieldType.BOOLEAN, false), false,
                false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmBlueBorneVulnerabilityData", false);
        OsObjectSchemaInfo.a(info.c, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    public v3_2() {
        proxyState.c();
    }

    @Override
    public String getTime() {
        // Both getters call proxyState.e.h() before reading the row, as does the managed write
        // path of setSafe.
        proxyState.e.h();
        return proxyState.c.T(columnInfo.timeIndex);
    }

    @Override
    public void setTime(String value) {
        if (!proxyState.b) {
            // Primary Key
            throw k3_2.a(proxyState.e, "Primary key field 'time' cannot be changed after object was created.");
        }
    }

    @Override
    public Boolean getSafe() {
        proxyState.e.h();
        // Returns a boxed Boolean so that an empty cell comes back as null rather than false;
        // toString then prints it as "null".
        return !proxyState.c.l(columnInfo.safeIndex) ? proxyState.c.I(columnInfo.safeIndex) : null;
    }

    @Override
    public void setSafe(Boolean value) {
        // When proxyState.b is set, the value is written through the row's table by row index Y(),
        // not through the row itself. The write is dropped entirely when proxyState.f is false.
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.f().G(columnInfo.safeIndex, row.Y());
                return;
            } else {
                row.f().B(columnInfo.safeIndex, row.Y(), value);
            }
            return;
        }

        proxyState.e.h();
        if (value == null) {
            this.proxyState.c.t(columnInfo.safeIndex);
        } else {
            this.proxyState.c.F(columnInfo.safeIndex, value);
        }
    }

    @Override
    public String toString() {
        // Returns a fixed text before any getter runs, so no column is read for an object that
        // fails Zd.
        if (!RealmObject.Zd(this)) {
            return "Invalid object";
        }
        // With time "noon" and safe true, the result is "RealmBlueBorneVulnerabilityData =
        // proxy[{time:noon},{safe:true}]".
        final StringBuilder stringBuilder = new StringBuilder("RealmBlueBorneVulnerabilityData = proxy[");
        stringBuilder.append("{time:");
        stringBuilder.append(getTime() != null ? getTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{safe:");
        stringBuilder.append(getSafe() != null ? getSafe() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> A6() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the realm path, the table name and the row index, which are the same values
        // equals compares. Two proxies that are equal therefore get the same hash.
        String path = proxyState.e.e.c;
        String tableName = proxyState.c.f().p();
        long rowIndex = proxyState.c.Y();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high and low halves. A row index of
        // 5 adds 5, because its high half is zero.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        v3_2 aRealmBlueBorneVulnerabilityData = (v3_2) o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aRealmBlueBorneVulnerabilityData.proxyState.e;
        String path = realm.e.c;
        String otherPath = otherRealm.e.c;
        // This comparison is null-safe: two null paths count as equal, and one null path against a
        // non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.s() != otherRealm.s()) {
            return false;
        }
        if (!realm.n.getVersionID().equals(otherRealm.n.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.f().p();
        String otherTableName = aRealmBlueBorneVulnerabilityData.proxyState.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.c.Y() == aRealmBlueBorneVulnerabilityData.proxyState.c.Y();
    }

    @Override
    public void ya() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        columnInfo = (v3_2.a_2) context.c;
        proxyState = new ProxyState<FlaggedText>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * An object that is already managed by a realm with the same path is returned unchanged. If it
     * belongs to a realm whose d differs from the target's d, the method throws. Otherwise the
     * cache is checked first; then, with update, the row holding the same "time" key is
     * overwritten, and a new row is created when no row matches or update is false.
     */
    public static FlaggedText copyOrUpdate(Realm realm, v3_2.a_2 columnInfo, FlaggedText object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.A6().e != null) {
                final BaseRealm realm1 = objectProxy.A6().e;
                // This check runs before the path check, so an object from a realm with a
                // different d is rejected even when the paths are equal.
                if (realm1.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm1.e.c.equals(realm.e.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        // The cache maps source objects to proxies, so a source reached twice in one copy yields
        // the same proxy.
        RealmObjectProxy realmObject = (RealmObjectProxy) cache.get(object);
        if (realmObject != null) {
            return (FlaggedText) realmObject;
        }

        FlaggedText realmObjectCopy = null;
        if (update) {
            Table table = realm.t.f(FlaggedText.class);
            final long pkColumnIndex = columnInfo.timeIndex;
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.getTime();
            if (primaryKeyValue == null) {
                // A null key is looked up with the null search, because the string search needs a
                // value.
                rowIndex = Table.nativeFindFirstNull(table.c, pkColumnIndex);
            } else {
                rowIndex = table.h(pkColumnIndex, (String) primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                // With no matching key, update is turned off and the object falls through to the
                // creation branch below.
                update = false;
            } else {
                try {
                    // The new proxy's ya() reads its row and column info from this context. The
                    // context is therefore filled just before construction and reset with a() in
                    // finally, even if construction throws.
                    objectContext.b(realm, table.r(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObjectCopy = new v3_2();
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (update) {
            // Overwrite the existing row with the values of the given object
            Table table = realm.t.f(FlaggedText.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Both columns are written, including the key, which equals the key of the row that
            // was found.
            builder.A(columnInfo.timeIndex, object.getTime());
            builder.h(columnInfo.safeIndex, object.getSafe());
            builder.F();
        } else {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
            if (cachedRealmObject != null) {
                realmObjectCopy = (FlaggedText) cachedRealmObject;
            } else {
                Table table = realm.t.f(FlaggedText.class);
                final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.A(columnInfo.timeIndex, object.getTime());
                builder.h(columnInfo.safeIndex, object.getSafe());

                // D() produces a new row here, whereas the update branch finishes with F() on the
                // existing row.
                UncheckedRow row = builder.D();
                final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
                // Binds with the column info looked up from realm.t, not the columnInfo argument.
                newObjectContext.b(realm, row, realm.t.c(FlaggedText.class), false, Collections.<String>emptyList());
                v3_2 proxy = new v3_2();
                newObjectContext.a();
                cache.put(object, proxy);
                realmObjectCopy = proxy;
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns the row index of the written object. Managed objects from a realm with the same path
     * return their own index without any write. A missing key creates a row; an existing key is
     * handed to Table.I instead.
     */
    public static long insert(Realm realm, FlaggedText object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.A6().e != null && objectProxy.A6().e.e.c.equals(realm.e.c)) {
                return objectProxy.A6().c.Y();
            }
        }
        Table table = realm.t.f(FlaggedText.class);
        long tableNativePtr = table.c;
        v3_2.a_2 columnInfo = (v3_2.a_2) realm.t.c(FlaggedText.class);
        long pkColumnIndex = columnInfo.timeIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.getTime();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.I(primaryKeyValue);
        }
        // Unlike copyOrUpdate, these methods cache the row index (a Long), not a proxy.
        cache.put(object, rowIndex);
        Boolean safeValue = object.getSafe();
        // A null "safe" is not written, so a newly created row keeps whatever value the column
        // holds by default.
        if (safeValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.safeIndex, rowIndex, safeValue, false);
        }
        return rowIndex;
    }

    public static long insertOrUpdate(Realm realm, FlaggedText object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.A6().e != null && objectProxy.A6().e.e.c.equals(realm.e.c)) {
                return objectProxy.A6().c.Y();
            }
        }
        Table table = realm.t.f(FlaggedText.class);
        long tableNativePtr = table.c;
        v3_2.a_2 columnInfo = (v3_2.a_2) realm.t.c(FlaggedText.class);
        long pkColumnIndex = columnInfo.timeIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.getTime();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        // Unlike insert, an existing row with the same key is reused and its values are
        // overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Boolean safeValue = object.getSafe();
        if (safeValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.safeIndex, rowIndex, safeValue, false);
        } else {
            // Writes null explicitly, so an existing true or false is cleared. For example, a
            // source with safe == null that matches a row holding true leaves that row holding
            // null.
            Table.nativeSetNull(tableNativePtr, columnInfo.safeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertList(Realm realm, Iterator objects, HashMap cache) {
        // Looks up the table, native pointer and column info once for the whole iterator, not once
        // per element.
        Table table = realm.t.f(FlaggedText.class);
        long tableNativePtr = table.c;
        v3_2.a_2 columnInfo = (v3_2.a_2) realm.t.c(FlaggedText.class);
        long pkColumnIndex = columnInfo.timeIndex;
        FlaggedText object = null;
        while (objects.hasNext()) {
            object = (FlaggedText) objects.next();
            // A source object that appears more than once is handled only the first time.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.A6().e != null && objectProxy.A6().e.e.c.equals(realm.e.c)) {
                    // Managed objects from a realm with the same path only record their existing
                    // row index.
                    cache.put(object, objectProxy.A6().c.Y());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.getTime();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Boolean safeValue = object.getSafe();
            if (safeValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.safeIndex, rowIndex, safeValue, false);
                // Skips the null write below, which runs only when safe is null.
                continue;
            }
            Table.nativeSetNull(tableNativePtr, columnInfo.safeIndex, rowIndex, false);
        }
    }

    /**
     * Holds the table positions of the "time" and "safe" columns that every accessor and insert
     * method reads.
     */
    public static final class a_2 extends io.realm.internal.ColumnInfo {
        public long timeIndex;
        public long safeIndex;

        @Override
        public final void b(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final v3_2.a_2 srcInfo = (v3_2.a_2) src;
            final v3_2.a_2 dstInfo = (v3_2.a_2) dst;
            dstInfo.timeIndex = srcInfo.timeIndex;
            dstInfo.safeIndex = srcInfo.safeIndex;
        }

        /**
         * Passes the column count and index flag straight to ColumnInfo.
         */
        public a_2(int columnCount, boolean withIndex) {
            super(columnCount, withIndex);
        }
    }
}
