/*
 * Proxy for PhoneNumber that keeps its single string column in a Realm row instead of a Java
 * field. The static block builds the expected schema for the "RealmPhone" table, and
 * createColumnInfo resolves that column's index from a live schema. ya binds a new proxy to
 * whatever realm, row and column info the thread's object context holds when it is called.
 * copyOrUpdate and the insert methods move objects into a Realm, using a caller-supplied cache so
 * an object met twice in one operation maps to one row, while createDetachedCopy builds plain
 * copies the other way. getValue, setValue, equals and hashCode all go through proxyState, so they
 * need ya to have run first.
 */
package io.realm;

import app.connectivity.model.PhoneNumber;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class x7_2 extends PhoneNumber
    implements RealmObjectProxy {

    /**
     * Built once in the static block below and never reassigned; it describes the table shape this
     * proxy expects to find.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column indices for the current schema, taken from the object context in ya and read by the
     * getter and setter.
     */
    public RealmPhoneColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags of this proxy; it stays null until ya runs,
     * which is what makes ya's early return a one-time guard.
     */
    public ProxyState<PhoneNumber> proxyState;

    // Schema of the "RealmPhone" table: a single required string column "value".
    static {
        long[] persistedProperties = new long[1];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("value", "", Property.a(RealmFieldType.STRING, true), false,
                false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("", "RealmPhone", false);
        OsObjectSchemaInfo.a(schemaInfo.c, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = schemaInfo;
    }

    /**
     * Holds the index of the value column for one schema; copy moves valueIndex from one instance
     * to another, and both arguments must really be RealmPhoneColumnInfo or the casts throw
     * ClassCastException.
     */
    public static final class RealmPhoneColumnInfo extends ColumnInfo {
        public long valueIndex;

        public RealmPhoneColumnInfo(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmPhoneColumnInfo src = (RealmPhoneColumnInfo) rawSrc;
            final RealmPhoneColumnInfo dst = (RealmPhoneColumnInfo) rawDst;
            dst.valueIndex = src.valueIndex;
        }
    }

    public x7_2() {
        proxyState.c();
    }

    public static RealmPhoneColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // The 1 sizes the info for the one column registered on the next line.
        final RealmPhoneColumnInfo columnInfo = new RealmPhoneColumnInfo(1 ,true);
        // The column is looked up by its name "value" in the "RealmPhone" object schema, and the
        // index it returns is the one every row read and write in this class uses.
        columnInfo.valueIndex = columnInfo.addColumnDetails("value", "value", schemaInfo.a("RealmPhone"));
        return columnInfo;
    }

    /**
     * Returns a managed PhoneNumber for unmanagedObject. A proxy already bound to a Realm with the
     * same canonical path on the same thread is returned as is, and one from another thread is
     * rejected. Otherwise the cache is consulted, and only on a miss is a new row built and a
     * fresh proxy returned. flags is passed straight to OsObjectBuilder.
     */
    public static PhoneNumber copyOrUpdate(Realm realm, RealmPhoneColumnInfo columnInfo, PhoneNumber unmanagedObject, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        if (unmanagedObject instanceof RealmObjectProxy
                && !RealmObject.Xd(unmanagedObject)
                && ((RealmObjectProxy)unmanagedObject).A6().realm != null) {
            // The thread check runs before the path compare, so a cross-thread object throws even
            // when it belongs to the same file.
            if (((RealmObjectProxy)unmanagedObject).A6().realm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }

            // Same file and same thread means the object already lives in this Realm, so no copy
            // is made.
            if (((RealmObjectProxy)unmanagedObject).A6().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return unmanagedObject;
            }
        }

        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A hit means this source was copied earlier with the same cache, and returning that proxy
        // keeps one row per source object.
        RealmObjectProxy cachedRealmObject = cache.get(unmanagedObject);
        if (cachedRealmObject != null) {
            return (PhoneNumber) cachedRealmObject;
        }

        RealmObjectProxy copiedRealmObject = cache.get(unmanagedObject);
        if (copiedRealmObject != null) {
            return (PhoneNumber) copiedRealmObject;
        }

        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        Table table = realm.schema.f(PhoneNumber.class);
        // Only the value column is set; the row itself is produced by the builder in the next
        // step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.A(columnInfo.valueIndex, unmanagedObject.getValue());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.D();
        // The proxy constructor takes no arguments, so realm, row and column info reach it through
        // the thread's object context; ya reads these same fields, so set must come before the
        // proxy is bound, and a() is called once it exists.
        BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        copyContext.set(realm, row, realm.schema.c(PhoneNumber.class), false, Collections.<String> emptyList());
        x7_2 realmObjectCopy = new x7_2();
        copyContext.a();
        // The proxy is keyed by the source object, so a later call with the same cache returns
        // this proxy instead of creating a second row.
        cache.put(unmanagedObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Builds a plain, unmanaged PhoneNumber holding the row's current value. The cache records the
     * depth at which each source was copied. A repeat at the same or a deeper depth returns the
     * existing copy, while a shallower one lowers minDepth and refills that same copy. For
     * example, a source first seen at depth 3 and then at depth 1 gets minDepth 1 and its value
     * copied again; a third call at depth 2 returns the copy untouched.
     */
    public static PhoneNumber createDetachedCopy(PhoneNumber realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source yields null.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final PhoneNumber unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PhoneNumber();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PhoneNumber) cachedObject.object;
            }
            unmanagedObject = (PhoneNumber) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy)realmObject).A6().realm;
        // The value is read through the managed getter, so the source object must still be
        // readable at this point.
        unmanagedObject.setValue(realmObject.getValue());
        return unmanagedObject;
    }

    /**
     * Writes object as a new row and returns the row index, which is also recorded in cache. An
     * object already bound to a Realm with the same canonical path is not copied: its existing row
     * index is returned and cache is left unchanged. A null value leaves the column as the new row
     * has it, unlike insertOrUpdate, which writes null explicitly.
     */
    public static long insert(Realm realm, PhoneNumber object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object) && ((RealmObjectProxy) object).A6().realm != null && ((RealmObjectProxy) object).A6().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).A6().row.Y();
        }
        Table table = realm.schema.f(PhoneNumber.class);
        long tableNativePtr = table.c;
        RealmPhoneColumnInfo columnInfo = (RealmPhoneColumnInfo) realm.schema.c(PhoneNumber.class);
        // This table has no primary key, so every call adds a row, and inserting the same
        // unmanaged object twice with separate caches produces two rows.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$value = object.getValue();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        }
        return rowIndex;
    }

    /**
     * Works like insert except that a null value is written as null rather than skipped. With no
     * primary key to look up by, it also creates a new row on every call rather than updating an
     * existing one.
     */
    public static long insertOrUpdate(Realm realm, PhoneNumber object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object) && ((RealmObjectProxy) object).A6().realm != null && ((RealmObjectProxy) object).A6().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).A6().row.Y();
        }
        Table table = realm.schema.f(PhoneNumber.class);
        long tableNativePtr = table.c;
        RealmPhoneColumnInfo columnInfo = (RealmPhoneColumnInfo) realm.schema.c(PhoneNumber.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$value = object.getValue();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with table and column info looked up once for the whole
     * iterator. Objects already in cache are skipped, so a duplicate in the sequence yields one
     * row, and each element must be a PhoneNumber or the cast throws.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.schema.f(PhoneNumber.class);
        long tableNativePtr = table.c;
        RealmPhoneColumnInfo columnInfo = (RealmPhoneColumnInfo) realm.schema.c(PhoneNumber.class);
        PhoneNumber object = null;
        while (objects.hasNext()) {
            object = (PhoneNumber) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.Xd(object) && ((RealmObjectProxy) object).A6().realm != null && ((RealmObjectProxy) object).A6().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // Unlike the single-object form, this caches the bound object's own row index,
                    // so later duplicates in the iterator are caught by the containsKey check.
                    cache.put(object, ((RealmObjectProxy) object).A6().row.Y());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$value = object.getValue();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
                }
            }
        }
    }

    @Override
    public ProxyState<?> A6() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when their Realms share a canonical path, return the same s()
     * result and the same shared-realm version, their tables have the same name, and they point to
     * the same row index. An object of any other class, including a plain PhoneNumber, is never
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        x7_2 aPhoneNumber = (x7_2)o;

        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = aPhoneNumber.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.s() != otherRealm.s()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.f().p();
        String otherTableName = aPhoneNumber.proxyState.row.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.row.Y() == aPhoneNumber.proxyState.row.Y();
    }

    /**
     * Combines path, table name and row index using the 17/31 scheme. The long index is folded to
     * an int by XORing its high and low halves, so index 5 contributes 5. Version and s() are left
     * out, so proxies that are equal always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.f().p();
        long rowIndex = proxyState.row.Y();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * The string is read straight from the row at valueIndex on every call; nothing is kept in the
     * object.
     */
    @Override
    public String getValue() {
        proxyState.realm.h();
        return proxyState.row.T(columnInfo.valueIndex);
    }

    /**
     * While the proxy is under construction, a value is ignored unless default values are
     * accepted, and in that case it is written directly into this row's table cell; afterwards the
     * write goes through the row. Both paths reject null because the column is required.
     */
    @Override
    public void setValue(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            }
            row.f().H(columnInfo.valueIndex, row.Y(), value);
            return;
        }
        proxyState.realm.h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
        }
        proxyState.row.d(columnInfo.valueIndex, value);
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // Returns "Invalid object" when RealmObject.Zd is false, before any getter runs; otherwise
        // it prints, for example, RealmPhone = proxy[{value:555}].
        if (!RealmObject.Zd(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmPhone = proxy[");
        stringBuilder.append("{value:");
        stringBuilder.append(getValue());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void ya() {
        // The first binding wins, so a later call keeps the original realm and row.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (RealmPhoneColumnInfo) objectContext.columnInfo;
        proxyState = new ProxyState<PhoneNumber>(this);
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludeFields;
    }
}
