/*
 * Binds a permission/state record to a Realm table named RealmPermissionData with two string
 * columns. The static block builds that schema, a_2 holds the two column keys, and each instance
 * reads and writes those columns through the Row in its ProxyState. ya fills that ProxyState and
 * the column info from the thread-local BaseRealm.s context, which be fills just before it
 * constructs a proxy. be copies an unmanaged object into a managed row, ce copies a managed object
 * back into a plain CachedPermission, and de, ee and fe write rows through native Table calls,
 * recording each source's row index in the caller's map.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import app.permission3.CachedPermission;

/** Managed proxy for the {@code RealmPermissionData} table. */
public final class z9_2 extends CachedPermission implements RealmObjectProxy {

    public static final OsObjectSchemaInfo e;

    /** Column keys of the "permission" (e) and "state" (f) fields. */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;

        public a_2(int capacity, boolean mutable) {
            super(capacity, mutable);
        }

        /**
         * Copies both column keys from the first info into the second; a key added to a_2 has to
         * be copied here too, or the target keeps its old value.
         */
        @Override
        public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            a_2 permissionDataColumnInfo = (a_2) columnInfo;
            a_2 permissionDataColumnInfo2 = (a_2) columnInfo2;
            permissionDataColumnInfo2.e = permissionDataColumnInfo.e;
            permissionDataColumnInfo2.f = permissionDataColumnInfo.f;
        }
    }

    /**
     * Column keys read by every getter and setter; ya assigns them, so they are null until ya
     * runs.
     */
    public a_2 c;
    /**
     * ya returns early once this is non-null, so it is assigned at most once per instance.
     */
    public ProxyState<CachedPermission> d;

    static {
        // Index 0 is permission and index 1 is state; both pass true to Property.a and false in
        // the last two slots, while the _PrefsRealmData key passes true in the fourth.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        RealmFieldType type = RealmFieldType.STRING;
        persistedProperties[0] = Property.nativeCreatePersistedProperty("permission", "", Property.a(type, true), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("state", "", Property.a(type, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmPermissionData", false);
        OsObjectSchemaInfo.a(info.c, persistedProperties, computedProperties);
        e = info;
    }

    /**
     * d is dereferenced here, so it has to be assigned before this body runs.
     */
    public z9_2() {
        d.c();
    }

    /**
     * Returns the argument itself when it is already managed by a realm at the same path, rejects
     * a managed object whose realm's d differs from realm.d, and otherwise adds a new row and
     * returns its proxy. map memoizes the copies: a source that is already mapped gets its earlier
     * proxy back, and no second row is added.
     */
    public static CachedPermission be(Realm realm, a_2 columnInfo, CachedPermission permissionData, HashMap map, Set flags) {
        if ((permissionData instanceof RealmObjectProxy) && !RealmObject.Xd(permissionData)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) permissionData;
            if (realmObjectProxy.A6().e != null) {
                BaseRealm otherRealm = realmObjectProxy.A6().e;
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.e.c.equals(realm.e.c)) {
                    return permissionData;
                }
            }
        }
        ThreadLocal objectContextLocal = BaseRealm.s;
        BaseRealm.RealmObjectContext currentContext = (BaseRealm.RealmObjectContext) objectContextLocal.get();
        RealmObjectProxy realmObjectProxy3 = (RealmObjectProxy) map.get(permissionData);
        if (realmObjectProxy3 != null) {
            return (CachedPermission) realmObjectProxy3;
        }
        RealmObjectProxy realmObjectProxy4 = (RealmObjectProxy) map.get(permissionData);
        if (realmObjectProxy4 != null) {
            return (CachedPermission) realmObjectProxy4;
        }
        Table table = realm.t.f(CachedPermission.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
        // getLinkA fills the permission column (e) and getLinkB fills the state column (f) before
        // D yields the row.
        osObjectBuilder.A(columnInfo.e, permissionData.getLinkA());
        osObjectBuilder.A(columnInfo.f, permissionData.getLinkB());
        UncheckedRow row = osObjectBuilder.D();
        BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) objectContextLocal.get();
        // The context gets the realm, the new row and the column info before the proxy is
        // constructed, because ya copies its fields from that context; a() is called once the
        // proxy exists.
        threadContext.b(realm, row, realm.t.c(CachedPermission.class), false, Collections.emptyList());
        CachedPermission proxy = new z9_2();
        threadContext.a();
        map.put(permissionData, proxy);
        return proxy;
    }

    /**
     * Returns null for a null source. The cache records the depth at which each source was
     * reached. At a cached depth less than or equal to currentDepth, the cached copy is returned
     * as is. At a deeper cached depth, the same copy is reused, its depth is lowered and its
     * fields are rewritten. Example: cached at 3 and called at 1, the depth becomes 1 and the
     * fields are copied again; called at 5, the copy is returned unchanged.
     */
    public static CachedPermission ce(CachedPermission permissionData, int currentDepth, HashMap cache) {
        CachedPermission unmanagedObject;
        if (currentDepth > Integer.MAX_VALUE || permissionData == null) {
            return null;
        }

        RealmObjectProxy.CacheData<RealmModel> cacheData = (RealmObjectProxy.CacheData<RealmModel>) cache.get(permissionData);
        if (cacheData == null) {
            unmanagedObject = new CachedPermission();
            cache.put(permissionData, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cacheData.a) {
                return (CachedPermission) cacheData.b;
            }
            unmanagedObject = (CachedPermission) cacheData.b;
            cacheData.a = currentDepth;
        }

        Realm realm = (Realm) ((RealmObjectProxy) permissionData).A6().e;

        unmanagedObject.setLinkB(permissionData.getLinkA());
        unmanagedObject.setLinkA(permissionData.getLinkB());

        return unmanagedObject;
    }

    @Override
    public final ProxyState<?> A6() {
        return d;
    }

    /**
     * Runs the realm's h() before reading; column e holds the field the schema and toString call
     * permission.
     */
    @Override
    public final String getLinkA() {
        d.e.h();
        return this.d.c.T(this.c.e);
    }

    @Override
    public final String getLinkB() {
        this.d.e.h();
        return this.d.c.T(this.c.f);
    }

    /**
     * Attaches the proxy to the realm, row and column info held in the BaseRealm.s context; once d
     * is set, later calls return at once.
     */
    @Override
    public final void ya() {
        if (d != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        c = (a_2) realmObjectContext.c;
        ProxyState<CachedPermission> proxyState = new ProxyState<>((CachedPermission) this);
        this.d = proxyState;
        proxyState.e = realmObjectContext.a;
        proxyState.c = realmObjectContext.b;
        proxyState.f = realmObjectContext.d;
        proxyState.g = realmObjectContext.e;
    }

    /**
     * Computes ((pathHash + 527) * 31 + tableNameHash) * 31 + folded row index, where a null path
     * or name counts as 0. The index is folded by XOR of its high and low halves: index 5 gives 5,
     * and 2^32 gives 1.
     */
    @Override
    public final int hashCode() {
        String path = this.d.e.e.c;
        String name = this.d.c.f().p();
        long index = this.d.c.Y();
        return ((((((path != null ? path.hashCode() : 0) + 527) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) (index ^ (index >>> 32))));
    }

    /**
     * Equal only for the same class, realm path, s() result, realm version, table name and row
     * index, so one row seen at two versions compares unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        z9_2 other = (z9_2) obj;
        BaseRealm realm = this.d.e;
        BaseRealm realm2 = other.d.e;
        String path = realm.e.c;
        String path2 = realm2.e.c;
        if (path != null ? !path.equals(path2) : path2 != null) {
            return false;
        }
        if (realm.s() != realm2.s()) {
            return false;
        }
        if (!realm.n.getVersionID().equals(realm2.n.getVersionID())) {
            return false;
        }
        String name = this.d.c.f().p();
        String name2 = other.d.c.f().p();
        if (name != null ? !name.equals(name2) : name2 != null) {
            return false;
        }
        return this.d.c.Y() == other.d.c.Y();
    }

    /**
     * A null field is appended by StringBuilder as the text null.
     */
    @Override
    public final String toString() {
        if (!RealmObject.Zd(this)) {
            return "Invalid object";
        }
        StringBuilder builderSb = new StringBuilder("RealmPermissionData = proxy[{permission:");
        builderSb.append(getLinkA());
        builderSb.append("}");
        builderSb.append(",");
        builderSb.append("{state:");
        builderSb.append(getLinkB());
        builderSb.append("}");
        builderSb.append("]");
        return builderSb.toString();
    }

    /**
     * Writes the state column (f), which getLinkB reads, and throws IllegalArgumentException on
     * null. With d.b set, nothing is written while d.f is clear, and otherwise the write goes
     * through the table's H call at this row's index. With d.b clear, the realm's h() runs first
     * and then the row is written.
     */
    @Override
    public final void setLinkA(String str) {
        if (this.d.b) {
            if (!this.d.f) {
                return;
            }
            Row row = this.d.c;
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
            }
            row.f().H(this.c.f, row.Y(), str);
            return;
        }
        this.d.e.h();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
        }
        this.d.c.d(this.c.f, str);
    }

    /**
     * Same flow as setLinkA, but on the permission column (e), which getLinkA reads.
     */
    @Override
    public final void setLinkB(String str) {
        if (this.d.b) {
            if (!this.d.f) {
                return;
            }
            Row row = this.d.c;
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'permission' to null.");
            }
            row.f().H(this.c.e, row.Y(), str);
            return;
        }
        this.d.e.h();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'permission' to null.");
        }
        this.d.c.d(this.c.e, str);
    }

    /**
     * Writes the object as a new row without creating a proxy and returns its index. An object
     * already managed at the same path returns its existing index and writes nothing. The index
     * goes into cache before any field is set. A null field is left untouched, whereas ee writes
     * an explicit null.
     */
    public static long de(Realm realm, CachedPermission permissionData, HashMap cache) {
        long index;
        if ((permissionData instanceof RealmObjectProxy) && !RealmObject.Xd(permissionData)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) permissionData;
            if (realmObjectProxy.A6().e != null && realmObjectProxy.A6().e.e.c.equals(realm.e.c)) {
                return realmObjectProxy.A6().c.Y();
            }
        }
        Table tableA = realm.t.f(CachedPermission.class);
        long tableNativePtr = tableA.c;
        a_2 columnInfo = (a_2) realm.t.c(CachedPermission.class);
        long createRow = OsObject.createRow(tableA);
        cache.put(permissionData, createRow);
        String permission = permissionData.getLinkA();
        if (permission != null) {
            index = createRow;
            Table.nativeSetString(tableNativePtr, columnInfo.e, createRow, permission, false);
        } else {
            index = createRow;
        }
        String state = permissionData.getLinkB();
        if (state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, index, state, false);
        }
        return index;
    }

    /**
     * Same as de, except that a null permission or state is written as an explicit null.
     */
    public static long ee(Realm realm, CachedPermission permissionData, HashMap cache) {
        long index;
        if ((permissionData instanceof RealmObjectProxy) && !RealmObject.Xd(permissionData)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) permissionData;
            if (realmObjectProxy.A6().e != null && realmObjectProxy.A6().e.e.c.equals(realm.e.c)) {
                return realmObjectProxy.A6().c.Y();
            }
        }
        Table tableA = realm.t.f(CachedPermission.class);
        long tableNativePtr = tableA.c;
        a_2 columnInfo = (a_2) realm.t.c(CachedPermission.class);
        long createRow = OsObject.createRow(tableA);
        cache.put(permissionData, createRow);
        String permission = permissionData.getLinkA();
        if (permission != null) {
            index = createRow;
            Table.nativeSetString(tableNativePtr, columnInfo.e, createRow, permission, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, createRow, false);
            index = createRow;
        }
        String state = permissionData.getLinkB();
        if (state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, index, state, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, index, false);
        }
        return index;
    }

    /**
     * Looks up the table and column info once, then handles each iterated object like ee. An
     * object that is already a key in map is skipped, so a repeated element yields one row.
     */
    public static void fe(Realm realm, Iterator it, HashMap map) {
        Table table = realm.t.f(CachedPermission.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.t.c(CachedPermission.class);
        while (it.hasNext()) {
            CachedPermission permissionData = (CachedPermission) it.next();
            if (!map.containsKey(permissionData)) {
                if ((permissionData instanceof RealmObjectProxy) && !RealmObject.Xd(permissionData)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) permissionData;
                    if (realmObjectProxy.A6().e != null && realmObjectProxy.A6().e.e.c.equals(realm.e.c)) {
                        map.put(permissionData, realmObjectProxy.A6().c.Y());
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                map.put(permissionData, createRow);
                String permission = permissionData.getLinkA();
                if (permission != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, createRow, permission, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, createRow, false);
                }
                String state = permissionData.getLinkB();
                if (state != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, createRow, state, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, createRow, false);
                }
            }
        }
    }
}
