/*
 * Proxy for RestrictionRecord. getCount and getName map to the integer primary-key column "key"
 * and the nullable string column "restriction". Their column keys are held as e and f in the
 * nested ColumnInfo, which ce(OsSchemaInfo) builds from the "AppRestrictionRealmData" schema.
 * Accessors need ya() to have copied the thread-local context into c and d first. The static
 * methods copy records out to unmanaged objects (de), into the realm as proxies with optional
 * update by key (be), or straight into native rows singly (ee, fe) or from an iterator (ge). Each
 * shares a HashMap cache so that every source is handled once per call.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import app.restriction.storage.RestrictionRecord;

public final class v6_2 extends RestrictionRecord
        implements RealmObjectProxy {

    /**
     * Column keys filled by ce(OsSchemaInfo): e for "key" and f for "restriction".
     */
    @SuppressWarnings("unused")
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;

        /**
         * Copies both keys from src to dst; both arguments must be a_2 instances.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = ((a_2) src);
            final a_2 dstInfo = ((a_2) dst);
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
        }

        public a_2(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }
    }

    // expected schema of the "AppRestrictionRealmData" table
    public static final OsObjectSchemaInfo e;

    static {
        // Two persisted properties and no computed ones. "key" is created with true where
        // "restriction" has false, matching its role as the primary key. The STRING column is
        // nullable, which is why setName and fe can store null.
        final long[] persistedProperties = new long[2];
        final long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("key", "",
                Property.a(RealmFieldType.INTEGER, true), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("restriction", "",
                Property.a(RealmFieldType.STRING, false), false, false);
        final OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "AppRestrictionRealmData", false);
        OsObjectSchemaInfo.a(info.c, persistedProperties, computedProperties);
        e = info;
    }

    /**
     * Column info cast from context.c in ya(); read by every accessor.
     */
    public v6_2.a_2 c;

    @SuppressWarnings("all")
    public ProxyState<RestrictionRecord> d;

    @Override
    @SuppressWarnings("cast")
    public final ProxyState<?> A6() {
        return (ProxyState<?>) d;
    }

    /**
     * Returns at once if d is already set. Otherwise it copies context.c into c, and context.a, b,
     * d and e into the proxy state fields e, c, f and g.
     */
    @Override
    public final void ya() {
        if (this.d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        this.c = (v6_2.a_2) context.c;
        this.d = new ProxyState<RestrictionRecord>(this);
        this.d.e = context.a;
        this.d.c = context.b;
        this.d.f = context.d;
        this.d.g = context.e;
    }

    @Override
    public final int getCount() {

        this.d.e.h();
        // The stored value is read as a long and narrowed to int, so values outside int range
        // wrap; for example, 2^32 + 1 reads as 1.
        return (int) this.d.c.J(this.c.e);
    }

    /**
     * Never writes the column. With the b flag clear, it throws the exception built by k3_2.a;
     * with it set, it returns silently. The key reaches the row only through the builders in be or
     * through createRowWithPrimaryKey in ee, fe and ge.
     */
    @Override
    public final void setCount(int value) {

        final ProxyState<RestrictionRecord> proxyState = this.d;
        if (!proxyState.b) {
            throw k3_2.a(proxyState.e, "Primary key field 'key' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String getName() {
        this.d.e.h();
        // Returns null when the column holds null, since T() is cast straight to String.
        return (java.lang.String) this.d.c.T(this.c.f);
    }

    @SuppressWarnings("unused")
    public v6_2() {
        // Requires d to be non-null by this point; ya() is the only method shown that assigns it.
        this.d.c();
    }

    @Override
    public final void setName(String value) {

        // With the b flag set, nothing is written if f is false. Otherwise the write goes through
        // the table from f() at this object's Y() key: G() for null and H() for a value.
        if (d.b) {

            if (!this.d.f) {

                return;

            }
            if (value == null) {
                this.d.c.f().G(this.c.f, this.d.c.Y());
            } else {
                this.d.c.f().H(this.c.f, this.d.c.Y(), value);
            }
        } else {

            // Without the b flag, the write goes directly to the c object after h(): t() for null
            // and d() for a value.
            this.d.e.h();

            if (value == null) {
                this.d.c.t(this.c.f);
            } else {
                this.d.c.d(this.c.f, value);
            }
        }
    }

    @Override
    public final String toString() {
        // Returns the fixed text without reading any column when Zd(this) is false.
        if (!RealmObject.Zd(this)) {
            return "Invalid object";
        }
        final String key = "AppRestrictionRealmData";
        String val;

        final StringBuilder sb = new StringBuilder(512);
        sb.append(key).append(" = proxy[");

        val = String.valueOf(getCount());
        sb.append("{key:");
        sb.append(val);
        sb.append("}");
        sb.append(",");

        // A null name is shown as the word null. For example, key 7 with no restriction gives
        // "AppRestrictionRealmData = proxy[{key:7},{restriction:null}]".
        val = getName() != null ? getName() : "null";
        sb.append("{restriction:");
        sb.append(val);
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /**
     * Identity here means same class, equal realm e.c strings, equal s(), the same version ID, the
     * same table name and the same Y() key. The version check makes one row read at two versions
     * unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (null == obj) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        //noinspection unchecked
        final v6_2 instance = (v6_2) obj;
        final BaseRealm realm = this.d.e;
        final BaseRealm otherRealm = instance.d.e;
        final String thisConfig = realm.e.c;
        final String thatConfig = otherRealm.e.c;
        if (thisConfig != null ? !thisConfig.equals(thatConfig) : thatConfig != null) {
            return false;
        }
        if (realm.s() != otherRealm.s()) {
            return false;
        }
        if (!realm.n.getVersionID().equals(otherRealm.n.getVersionID())) {
            return false;
        }

        final String tableName = this.d.c.f().p();
        final String otherTableName = instance.d.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        //noinspection RedundantIfStatement
        if (this.d.c.Y() != instance.d.c.Y()) {
            return false;
        }

        return true;
    }

    /**
     * Hashes only values that equals also compares, using the 17/31 scheme. The long key is folded
     * to 32 bits by XOR with its upper half.
     */
    @Override
    public final int hashCode() {
        String realmName = this.d.e.e.c;
        String tableName = this.d.c.f().p();
        long rowIndex = this.d.c.Y();

        int realmNameHashCode = realmName != null ? realmName.hashCode() : 0;
        int tableNameHashCode = tableName != null ? tableName.hashCode() : 0;
        int rowIndexHashCode = (int) (rowIndex ^ (rowIndex >>> 32));

        int result = 17;
        result = 31 * result + realmNameHashCode;
        result = 31 * result + tableNameHashCode;
        result = 31 * result + rowIndexHashCode;
        return result;
    }

    /**
     * Sizes the info for two columns and marks it mutable. It then resolves each column by name in
     * the "AppRestrictionRealmData" entry of schemaInfo; be expects the result as its columnInfo
     * argument.
     */
    public static v6_2.a_2 ce(OsSchemaInfo schemaInfo) {
        final v6_2.a_2 columnInfo = new v6_2.a_2(2, true);
        final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AppRestrictionRealmData");
        columnInfo.e = columnInfo.a("key", "key", objectSchemaInfo);
        columnInfo.f = columnInfo.a("restriction", "restriction", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Copies a managed record into a new or cached unmanaged RestrictionRecord. Depth is fixed at
     * 0, so an entry cached at depth 0 is returned unchanged. An entry recorded at a greater depth
     * is refilled and reset to 0. The source must be a RealmObjectProxy because of the A6() cast.
     */
    public static RestrictionRecord de(RestrictionRecord realmAppRestriction, HashMap cache) {
        // See if the object is already in cache.
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmAppRestriction);
        final RestrictionRecord unmanagedObject;
        if (cachedObject == null) {
            // Create unmanaged copy of the object.
            unmanagedObject = new RestrictionRecord();

            // Put the new object in the cache.
            cache.put(realmAppRestriction, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else if (0 >= cachedObject.a) {
            return (RestrictionRecord) cachedObject.b;
        } else {
            unmanagedObject = (RestrictionRecord) cachedObject.b;
            cachedObject.a = 0;
        }

        final Realm realm = (Realm) ((RealmObjectProxy) realmAppRestriction).A6().e;

        // Copy declared fields. 
        // int key 
        unmanagedObject.setCount(realmAppRestriction.getCount());

        // java.lang.String restriction 
        unmanagedObject.setName(realmAppRestriction.getName());

        return unmanagedObject;
    }

    /**
     * Returns a managed proxy for object. Proxies already in this realm (same d, equal e.c) are
     * returned, and a different d throws. With update set, the key is searched in column e. A hit
     * wraps that row in a new proxy and then rewrites both columns; a miss turns update off and
     * falls through to insert.
     */
    public static RestrictionRecord be(Realm realm, v6_2.a_2 columnInfo, RestrictionRecord object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).A6().e;

            if (otherRealm != null) {
                if (otherRealm.d != realm.d) {

                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.e.c.equals(realm.e.c)) {

                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();

        // fast check if `object` has been cached already.

        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);

        if (cachedProxy != null) {

            // Object already in cache, therefore no need to import.

            //noinspection unchecked
            return (RestrictionRecord) cachedProxy;

        }

        // The object to be returned.
        RestrictionRecord realmObject = null;

        // query the table by primary key.

        if (update) {
            final Table table = realm.t.f(RestrictionRecord.class);
            final long pkColumnIndex = columnInfo.e;
            final long value = object.getCount();
            long rowIndex = Table.nativeFindFirstInt(table.c, pkColumnIndex, value);
            // nativeFindFirstInt returns -1 when no row has this key; for example, key 42 absent
            // from the table means a new row is inserted.
            if (rowIndex == -1) {

                update = false;

            } else {
                // The finally block makes a() run even if b() or the constructor throws.
                try {

                    objectContext.b(realm, table.r(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new v6_2();

                    cache.put(object, (RealmObjectProxy) realmObject);

                } finally {

                    objectContext.a();

                }
            }
        }

        if (update) {

            // write the new values into the existing object
            final Table table = realm.t.f(RestrictionRecord.class);
            // The builder carries both values, the key included, and F() applies them. The proxy
            // cached above already wraps the found row.
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.q(columnInfo.e, object.getCount());

            builder.A(columnInfo.f, object.getName());

            builder.F();

        } else {

            final RealmObjectProxy existingProxy = (RealmObjectProxy) cache.get(object);
            if (existingProxy != null) {

                //noinspection unchecked
                return (RestrictionRecord) existingProxy;

            }

            final Table table = realm.t.f(RestrictionRecord.class);
            // Both columns are written before D() creates the row, so the key is set at creation.
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.q(columnInfo.e, object.getCount());

            builder.A(columnInfo.f, object.getName());

            // Create the the underlying object and cache it
            final UncheckedRow uncheckedRow = builder.D();
            final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
            // Same bracket as the update path: context.b() before the constructor and context.a()
            // after it. Here a() is not inside a finally block.
            context.b(realm, uncheckedRow, realm.t.c(RestrictionRecord.class), false, Collections.<String>emptyList());
            final v6_2 existingProxy2 = new v6_2();
            context.a();

            cache.put(object, existingProxy2);

            realmObject = existingProxy2;

        }

        return realmObject;
    }

    /**
     * Inserts without building a proxy and returns the row key. On a key hit the existing row is
     * kept and the key is passed to Table.I(); on a miss createRowWithPrimaryKey makes the row.
     */
    public static long ee(Realm realm, RestrictionRecord object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.A6().e != null && realmObjectProxy.A6().e.e.c.equals(realm.e.c)) {
                return realmObjectProxy.A6().c.Y();
            }
        }
        final Table table = realm.t.f(RestrictionRecord.class);
        long tableNativePtr = table.c;
        final v6_2.a_2 columnInfo = (v6_2.a_2) realm.t.c(RestrictionRecord.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1;
        Integer primaryKeyIntegerValue = object.getCount();
        if (primaryKeyIntegerValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getCount());
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getCount());
        } else {
            Table.I(primaryKeyIntegerValue);
        }
        cache.put(object, rowIndex);

        // Insert other fields.
        String realmGetterTemp;

        realmGetterTemp = object.getName();
        // Only a non-null name is written; a null name leaves the column as it was.
        if (realmGetterTemp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGetterTemp, false);
        }

        return rowIndex;
    }

    /**
     * Same lookup as ee, but a hit is reused without calling Table.I(). A null name is written as
     * null, so an existing row ends with exactly the source's values.
     */
    public static long fe(Realm realm, RestrictionRecord object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.A6().e != null && realmObjectProxy.A6().e.e.c.equals(realm.e.c)) {
                return realmObjectProxy.A6().c.Y();
            }
        }
        final Table table = realm.t.f(RestrictionRecord.class);
        long tableNativePtr = table.c;
        final v6_2.a_2 columnInfo = (v6_2.a_2) realm.t.c(RestrictionRecord.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1;
        Integer primaryKeyIntegerValue = object.getCount();
        if (primaryKeyIntegerValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getCount());
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getCount());
        }
        cache.put(object, rowIndex);

        // Insert other fields.
        String realmGetterTemp;

        realmGetterTemp = object.getName();
        if (realmGetterTemp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGetterTemp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Iterator form of fe. The table and column keys are resolved once for the whole loop. Every
     * element must be a RestrictionRecord, or the cast throws. Nothing is returned; each handled
     * element's row key is left in the cache.
     */
    @SuppressWarnings("cast")
    public static void ge(Realm realm, Iterator collection, HashMap cache) {
        final Table table = realm.t.f(RestrictionRecord.class);
        long tableNativePtr = table.c;
        final v6_2.a_2 columnInfo = (v6_2.a_2) realm.t.c(RestrictionRecord.class);
        long pkColumnIndex = columnInfo.e;
        RestrictionRecord object;
        while (collection.hasNext()) {
            object = (RestrictionRecord) collection.next();
            // Objects already in the cache, such as a repeat in the iterator, are skipped, so the
            // first occurrence wins.
            if (cache.containsKey(object)) {

                continue;

            }

            if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
                final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                // A proxy already in this realm only records its own key and writes nothing.
                if (realmObjectProxy.A6().e != null && realmObjectProxy.A6().e.e.c.equals(realm.e.c)) {
                    cache.put(object, realmObjectProxy.A6().c.Y());
                    continue;
                }
            }

            long rowIndex = -1;
            Integer primaryKeyIntegerValue = object.getCount();
            if (primaryKeyIntegerValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getCount());
            }
            // A missing key creates the row; an existing one is overwritten below.
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getCount());
            }
            cache.put(object, rowIndex);

            // Insert other fields.
            String realmGetterTemp;

            realmGetterTemp = object.getName();
            // Null names are written as null instead of being skipped, as in fe.
            if (realmGetterTemp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGetterTemp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
        }
    }

}
