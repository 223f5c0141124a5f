/*
 * Binds RealmDeactivationData objects to rows of a Realm table that has an integer pk column and a
 * string message column. The static block builds the schema description once. a_2 holds the two
 * column keys, and ya() fills the per-object proxy state d from the context kept in BaseRealm.s,
 * so be() sets that context before each new va_2 and calls context.a() afterwards. be() copies or
 * updates an object through an OsObjectBuilder, and ce() makes an unmanaged copy. de() and ee()
 * write straight to the native table, with de() passing an existing key to Table.I and ee()
 * overwriting the found row.
 */
package io.realm;

import deactivation.RealmDeactivationData;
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
import java.util.Set;

/**
 * Realm proxy for {@link RealmDeactivationData}.
 */
public final class va_2 extends RealmDeactivationData
    implements RealmObjectProxy {

    /**
     * Schema description built in the static block below: two persisted properties and an empty
     * computed-property array.
     */
    @SuppressWarnings("unused")
    public static final OsObjectSchemaInfo e;
    /**
     * Column keys for pk and message. ya() sets them from the context, and every getter and setter
     * reads them.
     */
    public a_2 c;

    /**
     * Proxy state: the owning Realm in e, the row in c, and the flags b, f and g. It stays null
     * until ya() runs, which uses that null as its run-once guard.
     */
    @SuppressWarnings("all")
    public ProxyState<RealmDeactivationData> d;

    static {
        // Native handles for pk (index 0) and message (index 1); no computed properties are
        // declared, so that array has length 0.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("pk", "", Property.a(RealmFieldType.INTEGER, true), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("message", "", Property.a(RealmFieldType.STRING, false), false, false);
        // The handles are attached to info.c before info is stored in e, so readers of e see the
        // finished schema.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmDeactivationData", false);
        OsObjectSchemaInfo.a(info.c, persistedProperties, computedProperties);
        e = info;
    }

    @SuppressWarnings("all")

    /**
     * Default Constructor.
     */
    public va_2() {
        d.c();
    }

    /**
     * Copies an object into the Realm, or updates the row with the same primary key.
     *
     * @param realm           Realm Instance to copy data into.
     * @param columnInfo      Column data of RealmObject.
     * @param realmObject     Original RealmObject to copy.
     * @param update          Flag to indicate whether to update the data or not.
     * @param cache           The relationship cache to store objects.
     * @param excludeOrIgnore Flags handed to the object builder.
     * @return Copied realm object.
     */

    public static RealmDeactivationData be(Realm realm, a_2 columnInfo, RealmDeactivationData realmObject, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set excludeOrIgnore) {

        // Only proxies get this early check. A source whose Realm has a different d field is
        // refused. A source whose Realm has the same path (e.c) is already stored here and is
        // returned unchanged. A null source Realm falls through to a normal copy.
        if (realmObject instanceof RealmObjectProxy && !o2_2.Xd(realmObject)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) realmObject).A6().e;
            if (otherRealm != null) {
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if (otherRealm.e.c.equals(realm.e.c)) {
                    return realmObject;
                }
            }
        }
        // ya() copies this context's values into a new proxy, so the context must point at the
        // right row before each new va_2.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        // An object already copied earlier in the same cache is returned as is, so repeated
        // references share one proxy.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(realmObject);

        if (cachedRealmObject != null) {
            return (RealmDeactivationData) cachedRealmObject;
        }

        RealmDeactivationData realmObjectCopy = null;
        // With update set, the row is looked up by pk. When no row matches, nativeFindFirstInt
        // gives -1 and the code falls back to inserting: for example, pk 42 absent leaves update
        // false.
        if (update) {
            Table table = realm.t.f(RealmDeactivationData.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = Table.nativeFindFirstInt(table.c, pkColumnIndex, realmObject.a());
            if (rowIndex == -1) {
                update = false;
            } else {
                try {
                    // The context must describe the found row while the proxy is built. The
                    // finally block runs context.a() even if building the proxy throws.
                    context.b(realm, table.r(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new va_2();
                    cache.put(realmObject, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    context.a();
                }
            }
        }

        // Update path: the builder writes pk and message onto the table and F() applies them. The
        // returned object is the proxy made above for the found row.
        if (update) {
            Table table = realm.t.f(RealmDeactivationData.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, excludeOrIgnore);
            builder.q(columnInfo.e, realmObject.a());
            builder.A(columnInfo.f, realmObject.s());
            builder.F();
        } else {
            // Insert path: the cache is checked again before a new row is built.
            cachedRealmObject = (RealmObjectProxy) cache.get(realmObject);
            if (cachedRealmObject != null) {
                return (RealmDeactivationData) cachedRealmObject;
            } else {
                Table table = realm.t.f(RealmDeactivationData.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, excludeOrIgnore);
                builder.q(columnInfo.e, realmObject.a());
                builder.A(columnInfo.f, realmObject.s());

                // D() creates the row, which then becomes the context's row for the new proxy.
                UncheckedRow uncheckedRow = builder.D();
                final BaseRealm.RealmObjectContext context1 = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
                context1.b(realm, uncheckedRow, realm.t.c(RealmDeactivationData.class), false, Collections.<String> emptyList());
                realmObjectCopy = new va_2();

                context1.a();
                cache.put(realmObject, (RealmObjectProxy) realmObjectCopy);
            }
        }

        return realmObjectCopy;
    }

    /**
     * Deep copy of RealmModel object.
     *
     * @param newObject       Object to copy.
     * @param currentDepth    Current depth of copy operation.
     * @param cache           Cache map of all RealmObjects that have already been copied.
     * @return Copied RealmModel.
     */
    public static RealmDeactivationData ce(RealmDeactivationData newObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source gives null.
        if (currentDepth > Integer.MAX_VALUE || newObject == null) {
            return null;
        }
        // Each cache entry records the depth at which its copy was made. For a copy made at depth
        // 3, a request at depth 3 or 5 returns it untouched, while a request at depth 1 refills
        // the same object and records depth 1.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(newObject);
        RealmDeactivationData standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new RealmDeactivationData();
            cache.put(newObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (RealmDeactivationData) cachedObject.b;
            } else {
                standaloneObject = (RealmDeactivationData) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // The source has to be a managed proxy.
        Realm realm = (Realm) ((RealmObjectProxy) newObject).A6().e;
        // pk and message go through the base-class setters onto the unmanaged object.
        standaloneObject.b(newObject.a());

        standaloneObject.v(newObject.s());
        return standaloneObject;
    }

    /**
     * Insert data into Realm.
     *
     * @param realm       Realm to insert data into.
     * @param object      Object data to insert.
     * @param cache       Map representing relationship between in-memory objects and its Realm's counterpart.
     */
    public static long de(Realm realm, RealmDeactivationData object, HashMap<RealmModel, Long> cache) {
        // A proxy already stored in a Realm with the same path is not inserted again; its current
        // row index Y() is returned.
        if (object instanceof RealmObjectProxy && !o2_2.Xd(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).A6().e;
            if (otherRealm != null && otherRealm.e.c.equals(realm.e.c)) {
                return ((RealmObjectProxy) object).A6().c.Y();
            }
        }
        Table table = realm.t.f(RealmDeactivationData.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.t.c(RealmDeactivationData.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        Integer primaryKeyValue = object.a();
        // The row is looked up by pk. With no match, a row is created with that key; with a match,
        // the key is handed to Table.I instead.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.a());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.a());
        } else {
            Table.I(primaryKeyValue);
        }
        // The source object is mapped to its row index before any field is written.
        cache.put(object, rowIndex);
        String realmGetterresultmessage = object.s();
        // A null message is skipped, so the column keeps whatever the row already holds.
        if (realmGetterresultmessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGetterresultmessage, false);
        }
        return rowIndex;
    }


    /**
     * Insert or Update list of in-memory objects into Realm.
     *
     * @param realm  Realm to insert or update data into.
     * @param object Realm object to insert.
     * @param cache  Map representing relationship between in-memory objects and its Realm's counterpart.
     * @return the native object reference.
     */
    public static long ee(Realm realm, RealmDeactivationData object, HashMap<RealmModel, Long> cache) {
        // Same lookup as de(), but a found row is reused without Table.I, and its message is
        // overwritten.
        if (object instanceof RealmObjectProxy && !o2_2.Xd(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).A6().e;
            if (otherRealm != null && otherRealm.e.c.equals(realm.e.c)) {
                return ((RealmObjectProxy) object).A6().c.Y();
            }
        }

        Table table = realm.t.f(RealmDeactivationData.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.t.c(RealmDeactivationData.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;

        Object primaryKeyValue = object.a();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.a());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.a());
        }
        cache.put(object, rowIndex);

        String realmGetterresultmessage = object.s();
        if (realmGetterresultmessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGetterresultmessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }

        return rowIndex;
    }


    @Override
    @SuppressWarnings("all")
    public final ProxyState<?> A6() {
        return d;
    }

    /**
     * Calls h() on the owning Realm, then reads pk as a long and narrows it to int, keeping the
     * low 32 bits.
     */
    @Override
    @SuppressWarnings("cast")
    public final int a() {
        d.e.h();
        return (int) d.c.J(c.e);
    }

    /**
     * pk is never written. With b clear, the exception built by k3_2.a is thrown; with b set, the
     * call has no effect.
     */
    @Override
    public final void b(int value) {
        ProxyState<RealmDeactivationData> proxyState = this.d;
        // Primary Key
        if (!proxyState.b) {
            throw k3_2.a(proxyState.e, "Primary key field 'pk' cannot be changed after object was created.");
        }
    }

    /**
     * Proxies are equal only when they share the Realm path, s() result, version ID, table name
     * and row index. The same row seen at two different versions is therefore not equal.
     */
    @Override
    @SuppressWarnings("all")
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (other == null) return false;
        Class<?> otherClass = other.getClass();
        if (va_2.class != otherClass) return false;

        va_2 otherProxy = (va_2) other;
        BaseRealm otherRealm = otherProxy.d.e;

        BaseRealm realm = d.e;
        String path = realm.e.c;
        String otherPath = otherRealm.e.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.s() != otherRealm.s()) return false;
        if (!realm.n.getVersionID().equals(otherRealm.n.getVersionID())) return false;

        String tableName = d.c.f().p();
        String otherTableName = otherProxy.d.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.c.Y() != otherProxy.d.c.Y()) return false;

        return true;
    }

    /**
     * Uses only the path, table name and row index, all of which equals() compares, so equal
     * proxies hash alike. (rowIndex ^ rowIndex >>> 32) folds the upper half into the lower.
     * Example: both names null and row 5 give 17, then 527, then 16337, then 31 * 16337 + 5 =
     * 506452.
     */
    @Override
    @SuppressWarnings("all")
    public final int hashCode() {
        String realmName = d.e.e.c;
        String tableName = d.c.f().p();
        long rowIndex = d.c.Y();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));

        return result;
    }

    /**
     * Calls h() first, then reads message from column c.f. toString() handles a null result.
     */
    @Override
    public final String s() {
        d.e.h();
        return (java.lang.String) d.c.T(c.f);
    }

    /**
     * Returns "Invalid object" when o2_2.Zd(this) is false. Otherwise pk 7 with no message gives
     * RealmDeactivationData = proxy[{pk:7},{message:null}].
     */
    @Override
    @SuppressWarnings("all")
    public final String toString() {
        if (!o2_2.Zd(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmDeactivationData = proxy[");
        stringBuilder.append("{pk:");
        stringBuilder.append(a());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(s() != null ? s() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final void v(String value) {
        ProxyState<RealmDeactivationData> proxyState = this.d;
        // With b set, nothing is written unless f is also set. The value then goes to the table
        // through row.f() at row.Y(), using G() for null and H() for text.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.f().G(c.f, row.Y());
            } else {
                row.f().H(c.f, row.Y(), value);
            }
        } else {
            // With b clear, h() runs and the row itself takes the value, through t() for null and
            // d() otherwise.
            proxyState.e.h();
            if (value == null) {
                proxyState.c.t(c.f);
            } else {
                proxyState.c.d(c.f, value);
            }
        }
    }

    /**
     * Runs once: a non-null d means the state already exists. Otherwise it copies the context's
     * realm (a), row (b), column info (c) and flags (d, e) into a new ProxyState.
     */
    @Override
    @SuppressWarnings("all")
    public final void ya() {
        if (d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        this.c = (a_2) context.c;
        d = new ProxyState<RealmDeactivationData>(this);
        d.e = context.a;
        d.c = context.b;
        d.f = context.d;
        d.g = context.e;
    }

    /**
     * Column keys of the two fields. b() copies both keys from src to dst, and both arguments must
     * be a_2 or the casts throw ClassCastException.
     */
    public static final class a_2 extends ColumnInfo {

        // column of "pk"
        public long e;
        // column of "message"
        public long f;

        @Override
        public final void b(
                ColumnInfo rawSrc,
                ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
        }

        public a_2(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }
    }
}
