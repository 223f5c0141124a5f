/*
 * Maps FlaggedNote onto the "RealmDeviceEncryptionData" schema, which has a String primary key
 * "time" and a Boolean "encrypted", and moves values between plain objects and stored rows. The
 * static methods copyOrUpdate, insertOrUpdate and insertList find a row by its "time" value or
 * build one, and record each source object in the caller's cache map. The instance getters and
 * setters read and write the row held in proxyState, using the column keys from a_2. copyOrUpdate
 * calls context.b(...) with the realm, row and column info before each proxy constructor and
 * context.a() after it. ya() reads its state from that same thread-local BaseRealm.s. equals and
 * hashCode identify an instance by Realm path, table name and row index.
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
import migration.FlaggedNote;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class l4_2 extends FlaggedNote
    implements RealmObjectProxy {

    /**
     * Holds the column keys of the two persisted fields. Every accessor and bulk insert addresses
     * the row through these two values.
     */
    public static final class a_2 extends ColumnInfo {
        public long timeIndex;
        public long encryptedIndex;

        public a_2(int capacity, boolean minimumCapacitySet) {
            super(capacity, minimumCapacitySet);
        }

        /**
         * Copies both keys from other into dst. Both arguments must be a_2 instances, or the casts
         * throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo other, ColumnInfo dst) {
            a_2 src = (a_2) other;
            a_2 dstTyped = (a_2) dst;
            dstTyped.timeIndex = src.timeIndex;
            dstTyped.encryptedIndex = src.encryptedIndex;
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    public a_2 columnInfo;
    public ProxyState<FlaggedNote> proxyState;

    static {
        // Declares two persisted properties and no computed ones. "time" is flagged as primary
        // key, which is why the bulk methods search by it and setTime refuses changes.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("time", "", Property.a(RealmFieldType.STRING, false), true /* isPrimaryKey */, false/* isIndexed */);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("encrypted", "", Property.a(RealmFieldType.BOOLEAN, false), false/* isPrimaryKey */, false/* isIndexed */);
        OsObjectSchemaInfo info0 = new OsObjectSchemaInfo("", "RealmDeviceEncryptionData", false);
        OsObjectSchemaInfo.a(info0.c, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info0;
    }

    public l4_2() {
        proxyState.c();
    }

    //
    // Override the base class field behaviors to dispatch reads and writes to the internal Realm
    //

    @Override
    public final ProxyState<?> A6() {
        return this.proxyState;
    }

    /**
     * Returns a FlaggedNote backed by a row of this realm. An object already managed by a realm
     * with the same path is returned unchanged, and one whose realm field d differs from this
     * realm's throws. With update true, a row whose "time" matches is overwritten in place;
     * otherwise, or when no row matches, a new row is built from the object's values. cache maps
     * source objects to their results, so an object already in cache is not copied again.
     */
    public static FlaggedNote copyOrUpdate(Realm realm, a_2 columnInfo, FlaggedNote object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
          final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
          if (objectProxy.A6().e != null) {
            BaseRealm appConfiguration = objectProxy.A6().e;
            if (appConfiguration.d != realm.d) {
              throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (appConfiguration.e.c.equals(realm.e.c)) {
              return object;
            }
          }
        }
        ThreadLocal localContext = BaseRealm.s;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) localContext.get();
        // A hit means this source object was already copied earlier in the same operation. The
        // stored result is returned and no second row is made.
        RealmObjectProxy cacheObjectProxy = (RealmObjectProxy) cache.get(object);
        if (cacheObjectProxy != null) {
            return (FlaggedNote) cacheObjectProxy;
        }

        FlaggedNote realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.t.f(FlaggedNote.class);
            long pkColumnKey = columnInfo.timeIndex;
            long rowIndex;
            String value = object.getTime();
            // Null keys need their own search call, while h(...) handles non-null strings. Either
            // yields -1 when no row holds the key. For example, if time "t1" is absent, canUpdate
            // turns false and the object is inserted instead.
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(table.c, pkColumnKey);
            } else {
                rowIndex = table.h(pkColumnKey, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is constructed between context.b(...) and context.a() in the
                    // finally block, so context.a() still runs if construction throws.
                    context.b(realm, table.r(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new l4_2();
                    cache.put(object, realmObject);
                } finally {
                    context.a();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            Table table = realm.t.f(FlaggedNote.class);
            // Writes both fields, including the unchanged primary key, onto the row found above
            // through builder.F(). flags is passed through to the builder.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            //add primary key String field
            builder.A(columnInfo.timeIndex, object.getTime());
            builder.h(columnInfo.encryptedIndex, object.getEncrypted());
            builder.F();
        } else {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
            if (cachedRealmObject != null) {
                realmObject = (FlaggedNote) cachedRealmObject;
            } else {
                Table table = realm.t.f(FlaggedNote.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                builder.A(columnInfo.timeIndex, object.getTime());
                builder.h(columnInfo.encryptedIndex, object.getEncrypted());

                // D() yields the new row, which is wrapped in a fresh proxy using the same
                // context.b / context.a bracket as the update path.
                UncheckedRow row = builder.D();
                BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) localContext.get();
                objectContext.b(realm, row, realm.t.c(FlaggedNote.class), false, Collections.<String>emptyList());
                l4_2 realmObjectCopy = new l4_2();
                objectContext.a();
                cache.put(object, realmObjectCopy);
                realmObject = realmObjectCopy;
            }
        }
        return realmObject;
    }

    /**
     * Writes the object straight to the table without creating a proxy, and returns its row index.
     * A managed object from a realm with the same path returns its existing index. Otherwise the
     * row holding the same "time" key is reused, or created with that key. Inserting "t1" twice
     * therefore touches one row, and "encrypted" is overwritten each time, with null written as
     * null.
     */
    public static long insertOrUpdate(Realm realm, FlaggedNote object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
          final RealmObjectProxy cacheObjectProxy = (RealmObjectProxy) object;
          if (cacheObjectProxy.A6().e != null && cacheObjectProxy.A6().e.e.c.equals(realm.e.c)) {
            return cacheObjectProxy.A6().c.Y();
          }
        }
        Table table = realm.t.f(FlaggedNote.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.t.c(FlaggedNote.class);
        long pkColumnKey = columnInfo.timeIndex;
        long rowIndex;
        String primaryKeyValue = object.getTime();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Here the cache maps the source object to its row index as a boxed long, not to a proxy
        // as in copyOrUpdate.
        cache.put(object, rowIndex);
        Boolean unmanagedinputEncryptedValue = object.getEncrypted();
        if (unmanagedinputEncryptedValue != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.encryptedIndex, rowIndex, unmanagedinputEncryptedValue, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.encryptedIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the same per-object steps as insertOrUpdate over an iterator, sharing one table and
     * column lookup. Objects already present as cache keys are skipped, so an object repeated in
     * the iterator is written once.
     */
    public static void insertList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.t.f(FlaggedNote.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.t.c(FlaggedNote.class);
        long pkColumnKey = columnInfo.timeIndex;
        FlaggedNote object = null;
        while (objects.hasNext()) {
            object = (FlaggedNote) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
                  final RealmObjectProxy cacheObjectProxy = (RealmObjectProxy) object;
                  if (cacheObjectProxy.A6().e != null && cacheObjectProxy.A6().e.e.c.equals(realm.e.c)) {
                    // Managed objects from a realm with the same path are only recorded with their
                    // current row index, and continue skips the writes.
                    cache.put(object, cacheObjectProxy.A6().c.Y());
                    continue;
                  }
                }
                long rowIndex;
                String primaryKeyValue = object.getTime();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Boolean underlyingEncryptedValue = object.getEncrypted();
                if (underlyingEncryptedValue != null) {
                  Table.nativeSetBoolean(tableNativePtr, columnInfo.encryptedIndex, rowIndex, underlyingEncryptedValue, false);
                } else {
                  Table.nativeSetNull(tableNativePtr, columnInfo.encryptedIndex, rowIndex, false);
                }
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final Boolean getEncrypted() {
        this.proxyState.e.h();
        // When l(...) reports true for the column, the getter returns null instead of casting the
        // value from I(...).
        if (this.proxyState.c.l(columnInfo.encryptedIndex)) {
            return null;
        }
        return (java.lang.Boolean) this.proxyState.c.I(columnInfo.encryptedIndex);
    }

    @Override
    public final void setEncrypted(Boolean value) {
        // With flag b set, the write goes through the row's table f() at row index Y(), and is
        // dropped entirely when flag f is false. Without b, null goes to t(...) and other values
        // go to F(...).
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
              return;
            }
            Row row = this.proxyState.c;
            if (value == null) {
                row.f().G(columnInfo.encryptedIndex, row.Y());
            } else {
                row.f().B(columnInfo.encryptedIndex, row.Y(), value);
            }
            return;
        }
        this.proxyState.e.h();
        if (value == null) {
            this.proxyState.c.t(columnInfo.encryptedIndex);
        } else {
            this.proxyState.c.F(columnInfo.encryptedIndex, (Boolean) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String getTime() {
        this.proxyState.e.h();
        return (java.lang.String) this.proxyState.c.T(columnInfo.timeIndex);
    }

    @Override
    public final void setTime(String value) {
        // The primary key cannot be reassigned. Without flag b this throws an exception built by
        // k3_2.a; with b set, the value is silently ignored.
        if (!this.proxyState.b) {
            // Primary Key
            throw k3_2.a(this.proxyState.e, "Primary key field '" + "time" + "' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final void ya() {
        // Only the first call initialises, and later calls keep the existing proxyState and
        // columnInfo.
        if (this.proxyState != null) {
          return;
        }
        // Copies the realm, row, column info and the two remaining context values into proxyState.
        // context.c must be an a_2, or the cast throws.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        this.columnInfo = (a_2) context.c;
        this.proxyState = new ProxyState<FlaggedNote>(this);
        this.proxyState.e = context.a;
        this.proxyState.c = context.b;
        this.proxyState.f = context.d;
        this.proxyState.g = context.e;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        if (!(o instanceof l4_2)) {
          return false;
        }
        l4_2 aRealmDeviceEncryptionData = (l4_2) o;

        // Two proxies are equal only if they share Realm path (two nulls count as a match), s()
        // result, version ID, table name and row index; any mismatch returns false.
        BaseRealm realm = this.proxyState.e;
        final BaseRealm otherRealm = aRealmDeviceEncryptionData.proxyState.e;
        String path = realm.e.c;
        String otherPath = otherRealm.e.c;
        if (path != otherPath) {
          if (path == null || !path.equals(otherPath)) {
            return false;
          }
        }
        if (realm.s() != otherRealm.s()) {
          return false;
        }
        final boolean versionMismatch = !realm.n.getVersionID().equals(otherRealm.n.getVersionID());
        if (versionMismatch) {
          return false;
        }

        String rowTable = this.proxyState.c.f().p();
        String otherTable = aRealmDeviceEncryptionData.proxyState.c.f().p();
        if (rowTable != null ? !rowTable.equals(otherTable) : otherTable != null) {
          return false;
        }

        if (this.proxyState.c.Y() != aRealmDeviceEncryptionData.proxyState.c.Y()) {
          return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same path, table name and row index that equals compares, so equal proxies hash
        // alike. For example, null path and table give 17·31·31 = 16337, and row index 5 then
        // gives 16342. The long folds as (int)(r ^ r >>> 32), so index 4294967297 (2^32+1)
        // contributes 1 ^ 1 = 0.
        int result = 17;
        String path = this.proxyState.e.e.c;
        String tableName = this.proxyState.c.f().p();
        final long rowIndex  = this.proxyState.c.Y();

        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        // An object for which RealmObject.Zd returns false prints only "Invalid object", without
        // reading its fields.
        if (!RealmObject.Zd(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmDeviceEncryptionData = proxy[");
        stringBuilder.append("{time:");
        stringBuilder.append(getTime() != null ? getTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{encrypted:");
        // The encrypted value (or "null") and the closing "}]" are passed with the builder to
        // k_2.a, and its string is returned.
        return androidx.fragment.app.k_2.a(stringBuilder, getEncrypted() != null ? getEncrypted() : "null", "}]");
    }

 }
