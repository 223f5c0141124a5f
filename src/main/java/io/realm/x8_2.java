/*
 * Proxy for DisabledTimeObject that stores a time key and an enabled flag in a row of the
 * "RealmKioskStatusData" table. The static block declares the expected schema, createColumnInfo
 * resolves both column indices, and ya binds a new proxy to the realm, row and column info held in
 * the thread's object context. Because time is the primary key, copyOrUpdate and insertOrUpdate
 * can look a row up by time and write into it when found, creating a row only on a miss. A
 * caller-supplied cache maps each source object to its proxy or row index. The getters and setters
 * read and write the row through proxyState and need ya to have run first.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.kiosk.data.DisabledTimeObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class x8_2 extends DisabledTimeObject
    implements RealmObjectProxy {

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Holds the indices of the time and enabled columns; ya sets it from the object context.
     */
    public ReportComponentColumnInfo columnInfo;
    public ProxyState<DisabledTimeObject> proxyState;

    // Schema of the "RealmKioskStatusData" table: primary key "time" and nullable flag "enabled".
    static {
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("time", "", Property.a(RealmFieldType.INTEGER, false), true,
                false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("enabled", "", Property.a(RealmFieldType.BOOLEAN, false), false,
                false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("", "RealmKioskStatusData", false);
        OsObjectSchemaInfo.a(schemaInfo.c, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = schemaInfo;
    }

    /**
     * copy moves both indices across; a column added here must also be copied, or the destination
     * keeps a stale index.
     */
    public static final class ReportComponentColumnInfo extends ColumnInfo {
        public long timeIndex;
        public long enabledIndex;

        public ReportComponentColumnInfo(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ReportComponentColumnInfo src = (ReportComponentColumnInfo) rawSrc;
            final ReportComponentColumnInfo dst = (ReportComponentColumnInfo) rawDst;
            dst.timeIndex = src.timeIndex;
            dst.enabledIndex = src.enabledIndex;
        }
    }

    public x8_2() {
        proxyState.c();
    }

    public static ReportComponentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // The 2 sizes the info for the two columns below, both of which are looked up in one
        // object schema fetched once.
        final ReportComponentColumnInfo columnInfo = new ReportComponentColumnInfo(2 ,true);
        final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmKioskStatusData");
        columnInfo.timeIndex = columnInfo.addColumnDetails("time", "time", objectSchemaInfo);
        columnInfo.enabledIndex = columnInfo.addColumnDetails("enabled", "enabled", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Returns a managed DisabledTimeObject for unmanagedObject. Same-thread proxies already in a
     * Realm with the same canonical path come back unchanged, other-thread ones are rejected, and
     * cache hits return the cached proxy. With update true, the row whose time equals the object's
     * time is reused and overwritten. If no such row exists, update is cleared and a new row is
     * built just as when update is false.
     */
    public static DisabledTimeObject copyOrUpdate(Realm realm, ReportComponentColumnInfo columnInfo, DisabledTimeObject unmanagedObject, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        if (unmanagedObject instanceof RealmObjectProxy
                && !RealmObject.Xd(unmanagedObject)
                && ((RealmObjectProxy)unmanagedObject).A6().realm != null) {
            if (((RealmObjectProxy)unmanagedObject).A6().realm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }

            if (((RealmObjectProxy)unmanagedObject).A6().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return unmanagedObject;
            }
        }

        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(unmanagedObject);
        if (cachedRealmObject != null) {
            return (DisabledTimeObject) cachedRealmObject;
        }

        DisabledTimeObject realmObject = null;

        // This is the primary-key lookup: a null time searches for the null key, otherwise the
        // long value, and -1 means no row has that key. For example, time 1000 with an existing
        // row for 1000 binds a proxy to that row and caches it before any column is rewritten.
        if (update) {
            Table table = realm.schema.f(DisabledTimeObject.class);
            long pkColumnIndex = columnInfo.timeIndex;
            Number realmGetterresult = unmanagedObject.getTime();
            long rowIndex = realmGetterresult == null
                ? Table.nativeFindFirstNull(table.c, pkColumnIndex)
                : Table.nativeFindFirstInt(table.c, pkColumnIndex, realmGetterresult.longValue());
            if (rowIndex != -1L) {
                try {
                    // The finally block makes objectContext.a() follow set even when constructing
                    // the proxy throws.
                    objectContext.set(realm, table.r(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new x8_2();
                    cache.put(unmanagedObject, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                // No row has this key, so control falls through to the create path below.
                update = false;
            }
        }

        // The proxy was already built and cached during the lookup above, so this branch only
        // rewrites the row's columns from the unmanaged object, and realmObject stays that proxy.
        if (update) {
            // Overwrite the existing row with the values of the given object.
            Table table = realm.schema.f(DisabledTimeObject.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.r(columnInfo.timeIndex, unmanagedObject.getTime());
            builder.h(columnInfo.enabledIndex, unmanagedObject.getEnabled());
            builder.F();
        } else {
            // This is a second cache check; on a hit, that proxy is returned and no row is built.
            RealmObjectProxy copiedRealmObject = cache.get(unmanagedObject);
            if (copiedRealmObject != null) {
                realmObject = (DisabledTimeObject) copiedRealmObject;
            } else {
                // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
                Table table = realm.schema.f(DisabledTimeObject.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                // The time goes through the builder together with enabled, so the new row carries
                // its key from the moment it is created.
                builder.r(columnInfo.timeIndex, unmanagedObject.getTime());
                builder.h(columnInfo.enabledIndex, unmanagedObject.getEnabled());

                // Create the underlying object and cache it before setting any object/objectlist references
                // This will allow us to break any circular dependencies by using the object cache.
                Row row = builder.D();
                // The no-argument proxy constructor receives realm, row and column info through
                // the thread's object context, so set comes first and a() follows once the proxy
                // exists.
                BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                copyContext.set(realm, row, realm.schema.c(DisabledTimeObject.class), false, Collections.<String> emptyList());
                x8_2 realmObjectCopy = new x8_2();
                copyContext.a();
                cache.put(unmanagedObject, realmObjectCopy);
                realmObject = realmObjectCopy;
            }
        }

        return realmObject;
    }

    /**
     * Writes object into the row that has its time key, creating that row if none exists, and
     * returns the row index, which is also stored in cache. A proxy already in a Realm with the
     * same canonical path is left alone, and its row index is returned without caching. enabled is
     * always rewritten, with null stored as null. For example, two calls for time 7, first with
     * enabled true and then false, leave one row with enabled false.
     */
    public static long insertOrUpdate(Realm realm, DisabledTimeObject object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object) && ((RealmObjectProxy) object).A6().realm != null && ((RealmObjectProxy) object).A6().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).A6().row.Y();
        }
        Table table = realm.schema.f(DisabledTimeObject.class);
        long tableNativePtr = table.c;
        ReportComponentColumnInfo columnInfo = (ReportComponentColumnInfo) realm.schema.c(DisabledTimeObject.class);
        long pkColumnIndex = columnInfo.timeIndex;
        long rowIndex;
        // getTime returns a Long, and this branch covers objects that have no key set.
        if (object.getTime() == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getTime());
        }
        if (rowIndex == -1L) {
            // No row has this key yet, so one is created carrying the key, and the remaining
            // column is filled below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getTime());
        }
        cache.put(object, rowIndex);
        Boolean realmGet$enabled = object.getEnabled();
        if (realmGet$enabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowIndex, realmGet$enabled, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enabledIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form, with table, column info and key column resolved once. Objects already in cache
     * are skipped, and proxies of this Realm are cached with their own index. Each other element
     * is written by time as in the single form, so two distinct objects with the same time end up
     * in one row, with the later one's enabled value winning.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.schema.f(DisabledTimeObject.class);
        long tableNativePtr = table.c;
        ReportComponentColumnInfo columnInfo = (ReportComponentColumnInfo) realm.schema.c(DisabledTimeObject.class);
        long pkColumnIndex = columnInfo.timeIndex;
        DisabledTimeObject object = null;
        while (objects.hasNext()) {
            object = (DisabledTimeObject) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.Xd(object) && ((RealmObjectProxy) object).A6().realm != null && ((RealmObjectProxy) object).A6().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, ((RealmObjectProxy) object).A6().row.Y());
                    continue;
                }
                long rowIndex;
                if (object.getTime() == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getTime());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getTime());
                }
                cache.put(object, rowIndex);
                Boolean realmGet$enabled = object.getEnabled();
                if (realmGet$enabled != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowIndex, realmGet$enabled, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.enabledIndex, rowIndex, false);
                }
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public ProxyState<?> A6() {
        return proxyState;
    }

    /**
     * Returns null when the key cell is null, otherwise the stored integer as a Long.
     */
    @SuppressWarnings("cast")
    @Override
    public Long getTime() {
        proxyState.realm.h();
        if (proxyState.row.l(columnInfo.timeIndex)) {
            return null;
        }
        return (long) proxyState.row.J(columnInfo.timeIndex);
    }

    /**
     * The null check comes first because the column is nullable, so a missing flag reads as null
     * rather than false.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean getEnabled() {
        proxyState.realm.h();
        if (proxyState.row.l(columnInfo.enabledIndex)) {
            return null;
        }
        return (proxyState.row.I(columnInfo.enabledIndex));
    }

    /**
     * The key is fixed once the row exists: any value passed during construction is silently
     * dropped, and every later call throws what k3_2.a returns for this message.
     */
    @Override
    public void setTime(Long value) {
        if (proxyState.underConstruction) {
            // default value of the primary key field if defined should be ignored by setters when `underConstruction` is true.
            return;
        }
        throw k3_2.a(proxyState.realm, "Primary key field 'time' cannot be changed after object was created.");
    }

    /**
     * During construction, the value is written only when default values are accepted, and then
     * directly into this row's table cell; afterwards the write goes through the row. In both
     * paths null is stored as a null cell instead of being rejected, since the column is nullable.
     */
    @Override
    public void setEnabled(Boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.f().G(columnInfo.enabledIndex, row.Y());
            } else {
                row.f().B(columnInfo.enabledIndex, row.Y(), value);
            }
            return;
        }
        proxyState.realm.h();
        if (value == null) {
            proxyState.row.t(columnInfo.enabledIndex);
        } else {
            proxyState.row.F(columnInfo.enabledIndex, value);
        }
    }

    /**
     * Uses the same identity rule as the other proxies: equal path, equal s() result, equal
     * shared-realm version, same table name and same row index. Equal time values in different
     * rows are not enough.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        x8_2 aDisabledTimeObject = (x8_2)o;

        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = aDisabledTimeObject.proxyState.realm;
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
        String otherTableName = aDisabledTimeObject.proxyState.row.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.row.Y() == aDisabledTimeObject.proxyState.row.Y();
    }

    /**
     * Hashes path, table name and the row index folded to an int by XORing its halves. For
     * example, index 2^32+1 folds to 0, because its high half 1 cancels its low half 1.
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

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.Zd(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmKioskStatusData = proxy[");
        stringBuilder.append("{time:");
        stringBuilder.append(getTime() != null ? getTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enabled:");
        stringBuilder.append(getEnabled() != null ? getEnabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void ya() {
        // The first binding wins, and a second call never rebinds the proxy.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (ReportComponentColumnInfo) objectContext.columnInfo;
        proxyState = new ProxyState<DisabledTimeObject>(this);
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludeFields;
    }
}
