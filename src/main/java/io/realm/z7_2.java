/*
 * Maps ContactEntity's string and nullable Long fields onto the "name" and "id" columns of a
 * "RealmContactsProfileData" table. Static helpers build the expected schema, resolve column
 * indexes into the nested a_2 holder, and copy plain objects into the table, either through an
 * OsObjectBuilder (copyOrUpdate) or by writing native row values directly (insert, insertOrUpdate,
 * insertAll); createDetachedCopy copies values back out into a plain ContactEntity. Instance
 * accessors read and write through proxyState and columnInfo, which realm$injectObjectContext
 * fills from the thread-local context in BaseRealm.s, so it must run before any getter, setter,
 * equals, hashCode or toString. Each static helper records its results in the caller's cache map,
 * keyed by source object.
 */
package io.realm;

import contacts2.ContactEntity;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

@SuppressWarnings("all")
public final class z7_2 extends ContactEntity implements RealmObjectProxy {

    /**
     * Built once when the class loads, by createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both this and columnInfo stay null until realm$injectObjectContext runs, and every accessor
     * dereferences them.
     */
    public ProxyState<ContactEntity> proxyState;
    public z7_2.a_2 columnInfo;

    public z7_2() {
        proxyState.c();
    }

    /**
     * Returns the object itself when it is a proxy whose realm has the same e.c string as realm;
     * otherwise copies its two values into a new row and returns a fresh proxy, reusing a cached
     * proxy when this object was copied earlier.
     */
    public static ContactEntity copyOrUpdate(Realm realm, z7_2.a_2 columnInfo,
                                             ContactEntity object,
                                             HashMap cache,
                                             Set limits) {
        ContactEntity cachedProxy = null;
        // Only proxies for which RealmObject.Xd returns false are compared against realm; anything
        // else falls through to copying.
        if (object instanceof RealmObjectProxy
                && !RealmObject.Xd(object)) {
            final ProxyState proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
            if (proxyState.e != null) {
                final BaseRealm baseRealm = proxyState.e;
                // A mismatch in d between the two realms raises IllegalArgumentException before
                // any row is written.
                if (baseRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.e.c.equals(realm.e.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext localContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        // A cache hit returns the proxy made earlier for the same source object, so an object
        // reached twice yields one row, not two.
        RealmObjectProxy o = (RealmObjectProxy) cache.get(object);
        if (o != null) {
            return (ContactEntity) o;
        } else {
            o = (RealmObjectProxy) cache.get(object);
            if (o != null) {
                return (ContactEntity) o;
            } else {
                Table table = realm.t.f(ContactEntity.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, limits);

                // Values go in by column index from columnInfo, so columnInfo must come from
                // createColumnInfo for this table.
                builder.A(columnInfo.nameIndex, ((ContactEntity) object).getTextValue());
                builder.r(columnInfo.idIndex, ((ContactEntity) object).getLongValue());

                UncheckedRow row = builder.D();
                BaseRealm.RealmObjectContext localContext1 = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
                ColumnInfo column = (ColumnInfo) realm.t.c(ContactEntity.class);
                List excludeFields = Collections.emptyList();
                // The thread-local context is handed realm, row and column info before the proxy
                // is created, and realm$injectObjectContext reads its state from this same
                // BaseRealm.s context; localContext1.a() runs only after construction.
                localContext1.b(realm, row, column, false, excludeFields);
                cachedProxy = new z7_2();
                localContext1.a();
                // Caching the proxy under the source object lets later lookups in this call chain
                // return it.
                cache.put(object, cachedProxy);
                return cachedProxy;
            }
        }
    }

    /**
     * Sizes a_2 for two columns, looks up the "RealmContactsProfileData" schema, and stores the
     * index the schema reports for each property name.
     */
    public static z7_2.a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        z7_2.a_2 columnInfo = new z7_2.a_2(2, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmContactsProfileData");
        columnInfo.nameIndex = columnInfo.a("name", "name", objectSchemaInfo);
        columnInfo.idIndex = columnInfo.a("id", "id", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * The cache maps a managed object to CacheData; an entry with a at or below 0 is returned as
     * is, while an entry with a above 0 has a reset to 0 and its stored object refilled. For
     * example, CacheData(2, c) sets a to 0 and overwrites c's fields; CacheData(0, c) returns c
     * untouched.
     */
    public static ContactEntity createDetachedCopy(ContactEntity realmobject, HashMap cache) {
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(realmobject);
        ContactEntity standaloneObject;
        if (cacheData == null) {
            standaloneObject = new ContactEntity();
            // The new copy is cached with 0 before its fields are filled.
            cache.put(realmobject, new RealmObjectProxy.CacheData(0, standaloneObject));
        } else {
            if (cacheData.a <= 0) {
                return (ContactEntity) cacheData.b;
            } else {
                final Object standaloneObject1 = cacheData.b;
                cacheData.a = 0;
                standaloneObject = (ContactEntity) standaloneObject1;
            }
        }

        final Realm realm = (Realm) ((RealmObjectProxy) realmobject).realmGet$proxyState().e;
        // Values are read through the proxy's getters; the cast on the previous line throws
        // ClassCastException if realmobject is not a RealmObjectProxy.
        standaloneObject.setTextValue(realmobject.getTextValue());
        standaloneObject.setLongValue(realmobject.getLongValue());

        return standaloneObject;
    }

    /**
     * A proxy whose realm has the same e.c string as realm returns its existing row index Y() with
     * nothing written. Otherwise a new row is created, its index cached as a Long, and only
     * non-null values written, so a null field leaves that column as createRow left it.
     */
    public static long insert(Realm realm, ContactEntity object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
            final ProxyState proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
            if (proxyState.e != null && proxyState.e.e.c.equals(realm.e.c)) {
                return proxyState.c.Y();
            }
        }
        Table table = realm.t.f(ContactEntity.class);
        // The table's c field is passed as the first argument to every native setter below.
        final long tableNativePtr = table.c;
        final z7_2.a_2 columnInfo =
                (z7_2.a_2) realm.t.c(ContactEntity.class);
        final long rowIndex = OsObject.createRow(table);
        // Unlike copyOrUpdate, the cache here stores the row index, not a proxy.
        cache.put(object, Long.valueOf(rowIndex));
        final String textValue = object.getTextValue();
        if (textValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, textValue, false);
        }
        final Long longValue = object.getLongValue();
        if (longValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, longValue.longValue(), false);
        }
        return rowIndex;
    }

    /**
     * Same flow as insert, except that null fields are written as explicit nulls instead of being
     * skipped; for a non-proxy object it calls createRow.
     */
    public static long insertOrUpdate(Realm realm, ContactEntity object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
            final ProxyState proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
            if (proxyState.e != null && proxyState.e.e.c.equals(realm.e.c)) {
                return proxyState.c.Y();
            }
        }
        Table table = realm.t.f(ContactEntity.class);
        final long tableNativePtr = table.c;
        final z7_2.a_2 columnInfo =
                (z7_2.a_2) realm.t.c(ContactEntity.class);
        final long rowIndex = OsObject.createRow(table);
        cache.put(object, Long.valueOf(rowIndex));
        final String textValue = object.getTextValue();
        if (textValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, textValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        final Long longValue = object.getLongValue();
        if (longValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, longValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Resolves table and column indexes once, then handles each object: skip if already cached,
     * map a same-realm proxy to its existing row, otherwise create a row and write both values,
     * nulls included. For an iterator of [x, x, y] with plain objects, only two rows are created
     * because the second x is found in the cache.
     */
    public static void insertAll(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.t.f(ContactEntity.class);
        final long tableNativePtr = table.c;
        final z7_2.a_2 columnInfo =
                (z7_2.a_2) realm.t.c(ContactEntity.class);
        ContactEntity object = null;
        while (objects.hasNext()) {
            object = (ContactEntity) objects.next();
            // containsKey also catches entries stored by earlier insert calls that shared this
            // cache.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.Xd(object)) {
                final ProxyState proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
                if ((proxyState.e != null) && (proxyState.e.e.c.equals(realm.e.c))) {
                    cache.put(object, Long.valueOf(proxyState.c.Y()));
                    continue;
                }
            }

            final long rowIndex = OsObject.createRow(table);
            cache.put(object, Long.valueOf(rowIndex));
            final String textValue = object.getTextValue();
            if (textValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, textValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            final Long longValue = object.getLongValue();
            if (longValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, longValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * When row.b is set the write goes through the table by row index Y(), or is dropped entirely
     * when row.f is false; otherwise e.h() runs first and the row is written directly, with t for
     * null and k for a value.
     */
    @Override
    @SuppressWarnings(value = {"unchecked", "all"})
    public final void setLongValue(Long value) {
        ProxyState row = proxyState;
        if (row.b) {
            if (!row.f) {
                return;
            }
            Row row2 = proxyState.c;
            if (value == null) {
                row2.f().G(columnInfo.idIndex, proxyState.c.Y());
            } else {
                row2.f().F(columnInfo.idIndex, proxyState.c.Y(), value);
            }
            return;
        }
        proxyState.e.h();
        if (value == null) {
            proxyState.c.t(columnInfo.idIndex);
        } else {
            proxyState.c.k(columnInfo.idIndex, value);
        }
    }

    /**
     * Two proxies are equal only if both are exactly z7_2 (a plain ContactEntity never matches),
     * their realms share the e.c string, the s() result and the version ID, and they point at the
     * same table name and row index.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class clazz = obj.getClass();
        if (z7_2.class != clazz) {
            return false;
        }
        z7_2 aRealmContactsProfileData = (z7_2) obj;
        final BaseRealm realm = proxyState.e;
        final BaseRealm otherRealm = aRealmContactsProfileData.proxyState.e;
        String path1 = realm.e.c;
        String path2 = otherRealm.e.c;
        // Written so that two null strings count as equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) {
            return false;
        }
        if (realm.s() != otherRealm.s()) {
            return false;
        }
        if (!realm.n.getVersionID().equals(otherRealm.n.getVersionID())) {
            return false;
        }
        String tableName = proxyState.c.f().p();
        String otherTableName = aRealmContactsProfileData.proxyState.c.f().p();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        if (proxyState.c.Y() != aRealmContactsProfileData.proxyState.c.Y()) {
            return false;
        }
        return true;
    }

    /**
     * Checks the null flag l for the id column first, so an empty cell reads as null instead of a
     * number.
     */
    @Override
    public final Long getLongValue() {
        proxyState.e.h();
        if (proxyState.c.l(columnInfo.idIndex)) {
            return null;
        }
        return Long.valueOf(proxyState.c.J(columnInfo.idIndex));
    }

    /**
     * Combines the realm's e.c string, table name and row index, all of which equals also
     * compares, so equal proxies get equal hashes. With both strings null and row index 5: 17
     * becomes 527, then 16337, then 506447 + 5 = 506452.
     */
    @Override
    public final int hashCode() {
        String path = proxyState.e.e.c;
        String tableName = proxyState.c.f().p();
        long rowIndex = proxyState.c.Y();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XORs the high 32 bits of the index into the low 32 before narrowing to int.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Same two modes as setLongValue, with H writing the string through the table and d writing it
     * through the row.
     */
    @Override
    @SuppressWarnings(value = {"unchecked", "all"})
    public final void setTextValue(String value) {
        ProxyState row = proxyState;
        if (row.b) {
            if (!row.f) {
                return;
            }
            Row row2 = proxyState.c;
            if (value == null) {
                row2.f().G(columnInfo.nameIndex, proxyState.c.Y());
            } else {
                row2.f().H(columnInfo.nameIndex, proxyState.c.Y(), value);
            }
            return;
        }
        proxyState.e.h();
        if (value == null) {
            proxyState.c.t(columnInfo.nameIndex);
        } else {
            proxyState.c.d(columnInfo.nameIndex, value);
        }
    }

    @Override
    public final String getTextValue() {
        proxyState.e.h();
        // T's result is returned without a null check, so a null cell yields whatever T gives for
        // it.
        return proxyState.c.T(columnInfo.nameIndex);
    }

    @Override
    public final String toString() {
        // Shown as "Invalid object" when RealmObject.Zd returns false for this proxy.
        if (!RealmObject.Zd(this)) {
            return "Invalid object";
        }
        // Each getter is called twice. For name "Ann" and a null id this gives
        // RealmContactsProfileData = proxy[{name:Ann},{id:null}].
        return "RealmContactsProfileData = proxy[" +
                "{name:" +
                (getTextValue() != null ? getTextValue() : "null") +
                "}" +
                "," +
                "{id:" +
                (getLongValue() != null ? getLongValue() : "null") +
                "}" +
                "]";
    }

    @Override
    public final void realm$injectObjectContext() {
        // Only the first call has any effect, so a proxy keeps the context it was first given.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        // context.c is cast to a_2, so the context must carry column info built for this table.
        this.columnInfo = (z7_2.a_2) context.c;
        proxyState = new ProxyState<ContactEntity>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * Holds the two column indexes looked up by createColumnInfo.
     */
    public static final class a_2 extends ColumnInfo {

        public long nameIndex;
        public long idIndex;

        @Override
        public final void copy(ColumnInfo r, ColumnInfo r2) {
            // Both arguments must be a_2, or the casts throw ClassCastException; dst's indexes are
            // overwritten with src's.
            final z7_2.a_2 src = (z7_2.a_2) r;
            final z7_2.a_2 dst = (z7_2.a_2) r2;
            dst.nameIndex = src.nameIndex;
            dst.idIndex = src.idIndex;
        }

        public a_2(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }
    }

    // Schema of the RealmContactsProfileData table: a string "name" and an integer "id"
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        int a = 0;
        long[] persistedProperty = new long[2];
        persistedProperty[a] = Property.nativeCreatePersistedProperty("name", "", Property.a(RealmFieldType.STRING, false), false, false);
        persistedProperty[1] = Property.nativeCreatePersistedProperty("id", "", Property.a(RealmFieldType.INTEGER, false), false, false);
        // The second array is empty, so only the two properties built above are registered.
        final long nativeObjProperties[] = new long[0];
        final OsObjectSchemaInfo objInfo = new OsObjectSchemaInfo("", "RealmContactsProfileData", false);
        OsObjectSchemaInfo.a(objInfo.c, persistedProperty, nativeObjProperties);
        return objInfo;
    }
}
