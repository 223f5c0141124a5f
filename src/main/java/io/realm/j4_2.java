/*
 * Binds the RealmDevelopmentModeData model to a table row with a string primary key, time, and a
 * nullable Boolean column, safe. The static block registers this two-column schema. ya() fills
 * columnInfo and proxyState from a thread-local context, and the getters and setters read and
 * write the bound row through them. copyOrUpdate, copy, insert and insertAll move unmanaged
 * objects into a realm. Each matches rows by the time value and records results in a
 * caller-supplied map, which copy and insertAll also read to reuse earlier results. Equality and
 * hashing go by realm path, table name and row key.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.c_2;
import io.realm.internal.l_2;
import io.realm.internal.n_2;
import io.realm.internal.objectstore.OsObjectBuilder;
import migration.RealmDevelopmentModeData;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class j4_2 extends RealmDevelopmentModeData implements l_2 {
    /**
     * Column keys for this table, assigned in ya() from the thread-local context; every accessor
     * indexes the row through these.
     */
    public a_2 columnInfo;
    /**
     * Holds the realm (e), the row (c) and the b and f flags that decide which write path each
     * setter takes; null until ya() runs.
     */
    public s1_2<RealmDevelopmentModeData> proxyState;
    /**
     * Built once in the static block and shared by all instances.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * Carries the key of each of the two columns; the constructor only forwards its column-count
     * limit and mutability flag to c_2.
     */
    public static final class a_2 extends c_2 {
        public long timeColumnIndex;
        public long safeColumnIndex;

        @Override
        public final void b(c_2 src, c_2 dst) {
            a_2 srcInfo = (a_2) src;
            a_2 dstInfo = (a_2) dst;
            dstInfo.timeColumnIndex = srcInfo.timeColumnIndex;
            dstInfo.safeColumnIndex = srcInfo.safeColumnIndex;
        }

        public a_2(int maxColumnCount, boolean mutable) {
            super(maxColumnCount, mutable);
        }
    }

    @Override
    public final s1_2<?> A6() {
        return this.proxyState;
    }

    @Override
    public final String getTime() {
        this.proxyState.e.h();
        return this.proxyState.c.T(this.columnInfo.timeColumnIndex);
    }

    @Override
    public final void setTime(String str) {
        s1_2<RealmDevelopmentModeData> proxyState = this.proxyState;
        if (proxyState.b) {
            return;
        }
        throw k3_2.a(proxyState.e, "Primary key field 'time' cannot be changed after object was created.");
    }

    @Override
    public final Boolean getSafe() {
        this.proxyState.e.h();
        if (this.proxyState.c.l(this.columnInfo.safeColumnIndex)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.c.I(this.columnInfo.safeColumnIndex));
    }

    @Override
    public final void setSafe(Boolean value) {
        s1_2<RealmDevelopmentModeData> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            n_2 row = proxyState.c;
            if (value == null) {
                row.f().G(this.columnInfo.safeColumnIndex, row.Y());
            } else {
                row.f().B(this.columnInfo.safeColumnIndex, row.Y(), value.booleanValue());
            }
        } else {
            proxyState.e.h();
            if (value == null) {
                this.proxyState.c.t(this.columnInfo.safeColumnIndex);
            } else {
                this.proxyState.c.F(this.columnInfo.safeColumnIndex, value.booleanValue());
            }
        }
    }

    static {
        // Creates the two property handles, time first with the fourth argument true, matching the
        // primary-key message in setTime. It then registers them, with an empty linked list, on a
        // schema named RealmDevelopmentModeData.
        long[] columnKeys = new long[2];
        columnKeys[0] = Property.nativeCreatePersistedProperty("time", "", Property.a(RealmFieldType.STRING, false), true, false);
        columnKeys[1] = Property.nativeCreatePersistedProperty("safe", "", Property.a(RealmFieldType.BOOLEAN, false), false, false);
        long[] linkedKeys = new long[0];
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmDevelopmentModeData", false);
        OsObjectSchemaInfo.a(info.c, columnKeys, linkedKeys);
        schemaInfo = info;
    }

    /**
     * proxyState is non-null here only if ya() has already run for this instance.
     */
    public j4_2() {
        this.proxyState.c();
    }

    /**
     * An object that is not an l_2 proxy, or for which o2_2.Xd holds, or that has no realm, is
     * copied. A proxy whose realm has a different d value is rejected. A proxy from a realm with
     * the same path is returned unchanged; one from a different path is copied.
     */
    public static RealmDevelopmentModeData copyOrUpdate(u1_2 realm, a_2 developmentModeDataColumnInfo, RealmDevelopmentModeData object, boolean update, HashMap map, Set set) {
        if (!((object instanceof l_2) && !o2_2.Xd(object))) {
            return copy(realm, developmentModeDataColumnInfo, object, update, map, set);
        } else if (((l_2) object).A6().e == null) {
            return copy(realm, developmentModeDataColumnInfo, object, update, map, set);
        } else {
            if (((l_2) object).A6().e.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            } else if (((l_2) object).A6().e.e.c.equals(realm.e.c)) {
                return object;
            } else {
                return copy(realm, developmentModeDataColumnInfo, object, update, map, set);
            }
        }
    }

    /**
     * Returns a proxy bound to a row holding newObject's values, using cache so an object met
     * twice in one copy maps to a single proxy.
     */
    private static RealmDevelopmentModeData copy(u1_2 realm, a_2 columnInfo, RealmDevelopmentModeData newObject, boolean update, HashMap cache, Set set) {
        ThreadLocal objectContext = io.realm.a_2.s;
        io.realm.a_2.b_2 threadContext = (io.realm.a_2.b_2) objectContext.get();
        RealmDevelopmentModeData realmDevelopmentModeData = null;
        l_2 cachedObject = (l_2) cache.get(newObject);
        if (cachedObject != null) {
            return (RealmDevelopmentModeData) cachedObject;
        }
        // With update requested, the row is looked up by primary key; a null key is searched with
        // the null lookup, since the string lookup needs a value.
        if (update) {
            long rowIndex;
            Table table = realm.t.f(RealmDevelopmentModeData.class);
            long pkColumnKey = columnInfo.timeColumnIndex;
            String primaryKeyValue = newObject.getTime();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(table.c, pkColumnKey);
            } else {
                rowIndex = table.h(pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                // No stored object with this primary key, so a new one is created below.
                update = false;
            } else {
                // The b(...)/a() pair brackets proxy construction so the new j4_2 picks up this
                // realm, row and columnInfo from the thread-local context; finally guarantees a()
                // runs even if construction throws.
                try {
                    threadContext.b(realm, table.r(rowIndex), columnInfo, false, Collections.emptyList());
                    j4_2 realmObject = new j4_2();
                    realmDevelopmentModeData = realmObject;
                    cache.put(newObject, realmDevelopmentModeData);
                } finally {
                    threadContext.a();
                }
            }
        }
        // Existing row: both fields are written through OsObjectBuilder and F() applies them, then
        // the proxy created above is returned.
        if (update) {
            Table table = realm.t.f(RealmDevelopmentModeData.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.A(columnInfo.timeColumnIndex, newObject.getTime());
            osObjectBuilder.h(columnInfo.safeColumnIndex, newObject.getSafe());
            osObjectBuilder.F();
            return realmDevelopmentModeData;
        }
        // Checked again because the update branch may have cached a proxy before falling through.
        l_2 cachedProxy = (l_2) cache.get(newObject);
        if (cachedProxy != null) {
            return (RealmDevelopmentModeData) cachedProxy;
        }
        Table table = realm.t.f(RealmDevelopmentModeData.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.A(columnInfo.timeColumnIndex, newObject.getTime());
        osObjectBuilder.h(columnInfo.safeColumnIndex, newObject.getSafe());
        // D() creates the row from the builder's values; the proxy is bound the same way as above,
        // but with column info looked up from realm.t instead of the columnInfo argument.
        UncheckedRow row = osObjectBuilder.D();
        io.realm.a_2.b_2 context = (io.realm.a_2.b_2) objectContext.get();
        context.b(realm, row, realm.t.c(RealmDevelopmentModeData.class), false, Collections.emptyList());
        j4_2 realmObject = new j4_2();
        context.a();
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Returns the row key for object. A proxy already in a realm with the same path returns its
     * own key without writing anything. Otherwise the row with the same time value is reused or
     * created, the key is recorded in map, and safe is overwritten. map is written but never read
     * here.
     */
    public static long insert(u1_2 realm, RealmDevelopmentModeData object, HashMap map) {
        if (object instanceof l_2 && !o2_2.Xd(object)) {
            l_2 proxy = (l_2) object;
            if (proxy.A6().e != null && proxy.A6().e.e.c.equals(realm.e.c)) {
                return proxy.A6().c.Y();
            }
        }
        Table table = realm.t.f(RealmDevelopmentModeData.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.t.c(RealmDevelopmentModeData.class);
        long pkColumnKey = columnInfo.timeColumnIndex;
        String time = object.getTime();
        long rowIndex = time == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, time);
        // A -1 result means no match, so a new row is created with the primary key already set.
        long objectKey = rowIndex == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, time) : rowIndex;
        // The key is recorded before the remaining column is written.
        map.put(object, Long.valueOf(objectKey));
        Boolean safe = object.getSafe();
        if (safe != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.safeColumnIndex, objectKey, safe.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.safeColumnIndex, objectKey, false);
        }
        return objectKey;
    }

    /**
     * Applies insert's per-object logic, but resolves the table, column info and primary-key
     * column once before the loop, and skips objects already in cache. Example: iterating [x, y,
     * x] writes x and y and skips the second x.
     */
    public static void insertAll(u1_2 realm, Iterator objects, HashMap cache) {
        Table table = realm.t.f(RealmDevelopmentModeData.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.t.c(RealmDevelopmentModeData.class);
        long pkColumnKey = columnInfo.timeColumnIndex;
        while (objects.hasNext()) {
            RealmDevelopmentModeData object = (RealmDevelopmentModeData) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof l_2 && !o2_2.Xd(object)) {
                l_2 proxy = (l_2) object;
                if (proxy.A6().e != null && proxy.A6().e.e.c.equals(realm.e.c)) {
                    // A proxy already in this realm path has its own row key cached without any
                    // write.
                    cache.put(object, Long.valueOf(proxy.A6().c.Y()));
                    continue;
                }
            }
            String time = object.getTime();
            long rowIndex;
            if (time == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, time);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, time);
            }
            cache.put(object, Long.valueOf(rowIndex));
            Boolean safe = object.getSafe();
            if (safe != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.safeColumnIndex, rowIndex, safe.booleanValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.safeColumnIndex, rowIndex, false);
            }
        }
    }

    @Override
    public final int hashCode() {
        String realmName = this.proxyState.e.e.c;
        String tableName = this.proxyState.c.f().p();
        long rowIndex = this.proxyState.c.Y();
        return ((((((realmName != null ? realmName.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((rowIndex >>> 32) ^ rowIndex)));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || j4_2.class != obj.getClass()) {
            return false;
        }
        j4_2 aRealmDevelopmentModeData = (j4_2) obj;
        io.realm.a_2 otherRealm = this.proxyState.e;
        io.realm.a_2 currentRealm = aRealmDevelopmentModeData.proxyState.e;
        String str = otherRealm.e.c;
        String str2 = currentRealm.e.c;
        if (str != null) {
            if (!str.equals(str2)) {
                return false;
            }
        } else if (str2 != null) {
            return false;
        }
        if (otherRealm.s() != currentRealm.s()) {
            return false;
        }
        // Two proxies of the same row from different version IDs compare unequal.
        if (!otherRealm.n.getVersionID().equals(currentRealm.n.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.c.f().p();
        String otherTableName = aRealmDevelopmentModeData.proxyState.c.f().p();
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
                return false;
            }
        } else if (otherTableName != null) {
            return false;
        }
        if (this.proxyState.c.Y() != aRealmDevelopmentModeData.proxyState.c.Y()) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        if (!o2_2.Zd(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmDevelopmentModeData = proxy[");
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
    public final void ya() {
        if (this.proxyState == null) {
            io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.s.get();
            this.columnInfo = (a_2) context.c;
            this.proxyState = new s1_2<>(this);
            this.proxyState.e = context.a;
            this.proxyState.c = context.b;
            this.proxyState.f = context.d;
            this.proxyState.g = context.e;
        }
    }
}
