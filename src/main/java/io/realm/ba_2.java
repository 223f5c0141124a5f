/*
 * Maps ConfigRecord objects onto rows of the RealmAlwaysOnVpnData table, whose four columns
 * (integer key pk, packageName, lockdown and the string list lockdownAllowlist) are laid out once
 * in the static schema h. A proxy reads and writes its row through the ProxyState f and the column
 * keys e. Both are assigned only in ya(), so ya() must run before any accessor is used. The static
 * be copies an object in and returns a managed proxy, and ce makes a detached ConfigRecord guided
 * by a depth-keyed cache. The statics de, ee and fe write objects straight into the table and
 * record each object's row index in the caller's cache. equals, hashCode and toString identify a
 * proxy mainly by realm path, table name and row index.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model.ConfigRecord;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/** The proxy class of {@link ConfigRecord} */
public final class ba_2 extends ConfigRecord implements RealmObjectProxy {

    // schema of the RealmAlwaysOnVpnData table
    public static final OsObjectSchemaInfo h;

    // column keys of the table
    public ba_2.a_2 e;
    // state of the managed object
    public ProxyState<ConfigRecord> f;
    // cached managed lockdownAllowlist list
    public RealmList<String> g;

    static {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "RealmAlwaysOnVpnData");
        // pk is the only column passed true for both flags; every helper below finds rows by
        // looking up this integer value.
        builder.b("pk", RealmFieldType.INTEGER, true, true);
        builder.b("packageName", RealmFieldType.STRING, false, false);
        builder.b("lockdown", RealmFieldType.BOOLEAN, false, false);
        builder.c("lockdownAllowlist", RealmFieldType.STRING_LIST, false);
        h = builder.d();
    }

    /** Column keys of the RealmAlwaysOnVpnData table. */
    public static final class a_2 extends ColumnInfo {
        /**
         * By their use below, e is the pk column, f is packageName, g is lockdown and h is
         * lockdownAllowlist. The static helpers take these keys as a parameter or read them from
         * realm.t.c(ConfigRecord.class).
         */
        public long e;
        public long f;
        public long g;
        public long h;

        /**
         * Copies all four keys; both arguments are cast to a_2, so passing any other ColumnInfo
         * type throws ClassCastException.
         */
        @Override
        public final void b(ColumnInfo from, ColumnInfo to) {
            final ba_2.a_2 src = (ba_2.a_2) from;
            final ba_2.a_2 dst = (ba_2.a_2) to;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }

        public a_2(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }
    }

    public ba_2() {
        f.c();
    }

    /**
     * Runs its body once per proxy: once f is set, later calls return at once. It takes the column
     * keys and the ProxyState fields from the context object in BaseRealm.s, the same object that
     * be fills through b(...) just before constructing a proxy.
     */
    @Override
    public final void ya() {
        if (f != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        e = (ba_2.a_2) context.c;
        f = new ProxyState<ConfigRecord>(this);
        f.e = context.a;
        f.c = context.b;
        f.f = context.d;
        f.g = context.e;
    }

    /**
     * The static helpers read A6().e as the object's BaseRealm and A6().c as its row.
     */
    @Override
    public final ProxyState<?> A6() {
        return f;
    }

    /**
     * Only the f.b branch returns; otherwise every call throws the exception built by k3_2.a,
     * whatever value is passed, so pk can be set only while f.b holds.
     */
    @Override
    public final void setPk(int value) {
        if (f.b) {
            // the primary key is left untouched while the object is under construction
            return;
        }
        throw k3_2.a(f.e, "Primary key field 'pk' cannot be changed after object was created.");
    }

    @Override
    public final int getPk() {
        f.e.h();
        // The column is read as a long and narrowed to int, so a stored value outside the int
        // range would wrap.
        return (int) f.c.J(e.e);
    }

    @Override
    public final void setPackageName(String value) {
        // With f.b set, the value is written only when f.f also holds, and then through the row's
        // table at index row.Y() rather than through the row itself; with f.f clear the call is
        // ignored. setLockdown follows the same pattern.
        if (f.b) {
            if (!f.f) {
                return;
            }
            Row row = f.c;
            if (value == null) {
                row.f().G(e.f, row.Y());
            } else {
                row.f().H(e.f, row.Y(), value);
            }
            return;
        }

        f.e.h();
        // A null value is routed to its own call instead of being passed on; setLockdown does the
        // same.
        if (value == null) {
            f.c.t(e.f);
        } else {

            f.c.d(e.f, value);
        }
    }

    @Override
    public final String getPackageName() {
        f.e.h();
        return f.c.T(e.f);
    }

    @Override
    public final void setLockdown(Boolean value) {
        if (f.b) {
            if (!f.f) {
                return;
            }
            Row row = f.c;
            if (value == null) {
                row.f().G(e.g, row.Y());
            } else {
                row.f().B(e.g, row.Y(), value);
            }
            return;
        }

        f.e.h();
        if (value == null) {
            f.c.t(e.g);
        } else {

            f.c.F(e.g, value);
        }
    }

    @Override
    public final Boolean getLockdown() {
        f.e.h();
        // I(...) is reached only when l(...) is false; otherwise the getter returns null.
        if (f.c.l(e.g)) {
            return null;
        }
        return f.c.I(e.g);
    }

    @Override
    public final RealmList<String> getLockdownAllowlist() {
        f.e.h();
        // use the cached value if available
        if (g != null) {
            return g;
        } else {
            OsList osList = f.c.A(e.h, RealmFieldType.STRING_LIST);
            g = new RealmList<String>(f.e, osList, String.class);
            return g;
        }
    }

    @Override
    public final void setLockdownAllowlist(RealmList<String> value) {
        // Under f.b the list is left alone when f.f is clear or when f.g contains the string
        // "lockdownAllowlist"; otherwise the call falls through to the same write as a plain call.
        if (f.b) {
            if (!f.f) {
                return;
            }

            if (f.g.contains("lockdownAllowlist")) {
                return;
            }

        }

        f.e.h();
        OsList links = f.c.A(e.h, RealmFieldType.STRING_LIST);
        // J() runs before the null test, so a null argument still reaches J() before returning.
        // Each element is then appended in order: null elements through i() and all others through
        // m().
        links.J();
        if (value == null) {
            return;
        }

        for (String linkedObject : value) {
            if (linkedObject == null) {
                links.i();
            } else {
                links.m(linkedObject);
            }
        }
    }

    /** Copies the object into the realm, or updates the stored row with the same primary key. */
    public static ConfigRecord be(Realm realm, ba_2.a_2 columnInfo, ConfigRecord object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // For a proxy that passes the Xd test and has a realm, a different d value throws, and the
        // same e.c path returns the object unchanged. Any other object falls through and is
        // copied.
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.Xd(object) && proxy.A6().e != null) {
                final BaseRealm otherRealm = proxy.A6().e;
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.e.c.equals(realm.e.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        // A cache hit means this object was already copied during this pass, so the earlier result
        // is returned and no second row is written.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ConfigRecord) cachedRealmObject;
        }

        ConfigRecord realmObject = null;
        // The existing row is looked up by pk. For example, an update with pk 7 absent from the
        // table gets -1, which sets update to false, so the object is inserted as a new row below.
        if (update) {
            Table table = realm.t.f(ConfigRecord.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = Table.nativeFindFirstInt(table.c, pkColumnIndex, object.getPk());
            if (rowIndex != -1L) {
                try {
                    // The context is filled only around new ba_2(), and the finally block calls
                    // a() even if construction throws. The proxy goes into cache before any column
                    // values are written.
                    objectContext.b(realm, table.r(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ba_2();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                update = false;
            }
        }

        // The builder gets all four column values and is finished with F(). The proxy returned is
        // the one built from the lookup above.
        if (update) {
            Table table = realm.t.f(ConfigRecord.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.q(columnInfo.e, object.getPk());
            builder.A(columnInfo.f, object.getPackageName());
            builder.h(columnInfo.g, object.getLockdown());
            builder.B(columnInfo.h, object.getLockdownAllowlist());
            builder.F();
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (ConfigRecord) cachedCopy;
            } else {
                // Insert path: D() yields the new row, which is wrapped in a proxy using column
                // keys fetched again from realm.t rather than the columnInfo argument.
                Table table = realm.t.f(ConfigRecord.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.q(columnInfo.e, object.getPk());
                builder.A(columnInfo.f, object.getPackageName());
                builder.h(columnInfo.g, object.getLockdown());
                builder.B(columnInfo.h, object.getLockdownAllowlist());
                UncheckedRow row = builder.D();
                final BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
                copyContext.b(realm, row, realm.t.c(ConfigRecord.class), false, Collections.<String> emptyList());
                ba_2 proxyObject = new ba_2();
                copyContext.a();
                cache.put(object, proxyObject);
                realmObject = proxyObject;
            }
        }
        return realmObject;
    }

    /** Creates an unmanaged copy of a managed object. */
    public static ConfigRecord ce(ConfigRecord realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // currentDepth is an int, so the depth test holds for every value and only a null object
        // returns null.
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            ConfigRecord unmanagedObject;
            // The cache keeps the copy at the shallowest depth it was reached. Example: an entry
            // at depth 3 is returned as is for currentDepth 3 or 5, but at currentDepth 1 the same
            // copy is refilled and its depth lowered to 1.
            if (cachedObject == null) {
                unmanagedObject = new ConfigRecord();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                int cachedDepth = cachedObject.a;
                RealmModel cachedCopy = cachedObject.b;
                if (currentDepth >= cachedDepth) {
                    return (ConfigRecord) cachedCopy;
                }
                unmanagedObject = (ConfigRecord) cachedCopy;
                cachedObject.a = currentDepth;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).A6().e;
            unmanagedObject.setPk(realmObject.getPk());
            unmanagedObject.setPackageName(realmObject.getPackageName());
            unmanagedObject.setLockdown(realmObject.getLockdown());
            // A fresh RealmList is set and then filled with addAll, so the copy holds the managed
            // list's elements rather than the managed list itself.
            unmanagedObject.setLockdownAllowlist(new RealmList<String>());
            unmanagedObject.getLockdownAllowlist().addAll(realmObject.getLockdownAllowlist());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Two proxies are equal only when they match on realm path (null-safe), the s() result, the n
     * version ID, table name and row index Y(). A plain ConfigRecord never equals a proxy because
     * the classes differ.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ba_2 aAlwaysOnVpnData = (ba_2) o;

        BaseRealm realm = f.e;
        BaseRealm otherRealm = aAlwaysOnVpnData.f.e;
        String path = realm.e.c;
        String otherPath = otherRealm.e.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.s() != otherRealm.s()) return false;
        if (!realm.n.getVersionID().equals(otherRealm.n.getVersionID())) return false;

        String tableName = f.c.f().p();
        String otherTableName = aAlwaysOnVpnData.f.c.f().p();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (f.c.Y() != aAlwaysOnVpnData.f.c.Y()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        BaseRealm realm = f.e;
        String realmName = realm.e.c;
        String tableName = f.c.f().p();
        long rowIndex = f.c.Y();

        // Built from the same path, table name and row index that equals compares, so equal
        // proxies hash alike. The row index is folded to an int by XOR of its high and low halves:
        // row 5 gives 5, and row 2^32 gives 1.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        // When Zd is false only the placeholder is returned and no getter runs. Otherwise the text
        // looks like RealmAlwaysOnVpnData =
        // proxy[{pk:1},{packageName:null},{lockdown:true},{lockdownAllowlist:RealmList<String>[2]}],
        // with the list shown only by its size.
        if (!RealmObject.Zd(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmAlwaysOnVpnData = proxy[");
        stringBuilder.append("{pk:");
        stringBuilder.append(getPk());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packageName:");
        stringBuilder.append(getPackageName() != null ? getPackageName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lockdown:");
        stringBuilder.append(getLockdown() != null ? getLockdown() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lockdownAllowlist:");
        stringBuilder.append("RealmList<String>[").append(getLockdownAllowlist().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /** Inserts the object as a new row; a row with the same primary key is a duplicate. */
    @SuppressWarnings("unchecked")
    public static long de(Realm realm, ConfigRecord object, HashMap<RealmModel, Long> cache) {
        // A proxy already managed by a realm with the same path is not written again; its own row
        // index is returned and cache is left untouched.
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)
                && ((RealmObjectProxy) object).A6().e != null && ((RealmObjectProxy) object).A6().e.e.c.equals(realm.e.c)) {
            return ((RealmObjectProxy) object).A6().c.Y();
        }
        Table table = realm.t.f(ConfigRecord.class);
        long tableNativePtr = table.c;
        ba_2.a_2 columnInfo = (ba_2.a_2) realm.t.c(ConfigRecord.class);
        long pkColumnIndex = columnInfo.e;
        // getPk() returns an int, so the boxed primaryKeyValue is never null and the lookup always
        // runs.
        Integer primaryKeyValue = object.getPk();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getPk());
        }
        // A missing pk gets a new row created with that key. A found row is not reused; the key is
        // passed to Table.I instead.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getPk());
        } else {
            Table.I(primaryKeyValue);
        }
        // The row index is cached before any column is written.
        cache.put(object, rowIndex);

        // A null packageName or lockdown is skipped here, so the row keeps whatever those columns
        // already hold. List elements are appended without clearing the list first; ee differs on
        // both counts.
        String realmGet$packageName = object.getPackageName();
        if (realmGet$packageName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$packageName, false);
        }

        Boolean realmGet$lockdown = object.getLockdown();
        if (realmGet$lockdown != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, realmGet$lockdown, false);
        }

        RealmList<String> lockdownAllowlistList = object.getLockdownAllowlist();
        if (lockdownAllowlistList != null) {
            OsList lockdownAllowlistOsList = new OsList(table.r(rowIndex), columnInfo.h);
            for (String lockdownAllowlistItem : lockdownAllowlistList) {
                if (lockdownAllowlistItem == null) {
                    lockdownAllowlistOsList.i();
                } else {
                    lockdownAllowlistOsList.m(lockdownAllowlistItem);
                }
            }
        }

        return rowIndex;
    }

    /** Inserts the object, or overwrites the row with the same primary key. */
    public static long ee(Realm realm, ConfigRecord object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)
                && ((RealmObjectProxy) object).A6().e != null && ((RealmObjectProxy) object).A6().e.e.c.equals(realm.e.c)) {
            return ((RealmObjectProxy) object).A6().c.Y();
        }
        Table table = realm.t.f(ConfigRecord.class);
        long tableNativePtr = table.c;
        ba_2.a_2 columnInfo = (ba_2.a_2) realm.t.c(ConfigRecord.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        Object primaryKeyValue = object.getPk();
        // getPk() returns an int, so the boxed value is never null and the lookup always runs.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getPk());
        }
        // Unlike de, a row found by pk is reused and every column is overwritten.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getPk());
        }
        cache.put(object, rowIndex);

        String realmGet$packageName = object.getPackageName();
        if (realmGet$packageName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$packageName, false);
        } else {
            // Nulls are written explicitly, so the scalar columns always end up matching the
            // object.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }

        Boolean realmGet$lockdown = object.getLockdown();
        if (realmGet$lockdown != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, realmGet$lockdown, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }

        OsList lockdownAllowlistOsList = new OsList(table.r(rowIndex), columnInfo.h);
        // The list is cleared with J() before refilling; when the object's list is null, the list
        // stays as J() left it.
        lockdownAllowlistOsList.J();
        RealmList<String> lockdownAllowlistList = object.getLockdownAllowlist();
        if (lockdownAllowlistList != null) {
            for (String lockdownAllowlistItem : lockdownAllowlistList) {
                if (lockdownAllowlistItem == null) {
                    lockdownAllowlistOsList.i();
                } else {
                    lockdownAllowlistOsList.m(lockdownAllowlistItem);
                }
            }
        }

        return rowIndex;
    }

    /** Inserts or overwrites every object of the iterator that is not cached yet. */
    @SuppressWarnings("unchecked")
    public static void fe(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        // The table, column keys and pk key are fetched once and reused for every object in the
        // loop.
        Table table = realm.t.f(ConfigRecord.class);
        long tableNativePtr = table.c;
        ba_2.a_2 columnInfo = (ba_2.a_2) realm.t.c(ConfigRecord.class);
        long pkColumnIndex = columnInfo.e;
        ConfigRecord object = null;
        while (objects.hasNext()) {
            object = (ConfigRecord) objects.next();
            // An object already in cache, including one that appears twice in the iterator, is
            // handled only once.
            if(!cache.containsKey(object)) {
                // A proxy managed by a realm with the same path is only recorded under its
                // existing row index; nothing is written.
                if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)
                        && ((RealmObjectProxy) object).A6().e != null && ((RealmObjectProxy) object).A6().e.e.c.equals(realm.e.c)) {
                    cache.put(object, ((RealmObjectProxy) object).A6().c.Y());
                    continue;
                }
                // Each remaining object is written as in ee: its pk row is found or created, nulls
                // are written explicitly, and the list is cleared and refilled.
                long rowIndex = -1L;
                Object primaryKeyValue = object.getPk();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getPk());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getPk());
                }
                cache.put(object, rowIndex);
                String realmGet$packageName = object.getPackageName();
                if (realmGet$packageName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$packageName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                Boolean realmGet$lockdown = object.getLockdown();
                if (realmGet$lockdown != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, realmGet$lockdown, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                OsList lockdownAllowlistOsList = new OsList(table.r(rowIndex), columnInfo.h);
                lockdownAllowlistOsList.J();
                RealmList<String> lockdownAllowlistList = object.getLockdownAllowlist();
                if (lockdownAllowlistList != null) {
                    for (String lockdownAllowlistItem : lockdownAllowlistList) {
                        if (lockdownAllowlistItem == null) {
                            lockdownAllowlistOsList.i();
                        } else {
                            lockdownAllowlistOsList.m(lockdownAllowlistItem);
                        }
                    }
                }
            }
        }
    }

}
