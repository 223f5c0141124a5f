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

/**
 * Proxy for FlaggedText rows stored under the schema name "RealmBlueBorneVulnerabilityData", with
 * a string primary key "time" and a nullable boolean "safe".
 */
public final class v3_2 extends FlaggedText implements RealmObjectProxy {

    public static final OsObjectSchemaInfo schemaInfo;
    public v3_2.a_2 columnInfo;
    public ProxyState<FlaggedText> proxyState;

    static {
        // The array length must match the number of properties created below; adding a column
        // means growing this array and the index order.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        // "time" is the primary key
        persistedProperties[0] = Property.nativeCreatePersistedProperty("time", "", Property.a(RealmFieldType.STRING, false), true,
                false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("safe", "", Property.a(RealmFieldType.BOOLEAN, false), false,
                false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmBlueBorneVulnerabilityData", false);
        OsObjectSchemaInfo.a(info.c, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    public v3_2() {
        proxyState.setConstructionFinished();
    }

    @Override
    public String getTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.timeIndex);
    }

    @Override
    public void setTime(String value) {
        if (!proxyState.isUnderConstruction()) {
            // Primary Key
            throw k3_2.a(proxyState.getRealm$realm(), "Primary key field 'time' cannot be changed after object was created.");
        }
    }

    @Override
    public Boolean getSafe() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null whenever l reports true for the column; only otherwise is the stored
        // boolean read.
        return !proxyState.getRow$realm().isNull(columnInfo.safeIndex) ? proxyState.getRow$realm().getBoolean(columnInfo.safeIndex) : null;
    }

    @Override
    public void setSafe(Boolean value) {
        // When b is set, the write goes through the table at this row's index; if f is false as
        // well, the call is silently ignored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.safeIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setBoolean(columnInfo.safeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // A null value goes through t instead of F, so null stays distinct from false.
            this.proxyState.getRow$realm().setNull(columnInfo.safeIndex);
        } else {
            this.proxyState.getRow$realm().setBoolean(columnInfo.safeIndex, value);
        }
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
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
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the same path, table name and row index that equals compares, so equal proxies
        // always hash alike. Example: a null path and table name with row 5 give 31 * (31 * 17) +
        // 5 = 16342.
        String path = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves.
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

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRealmBlueBorneVulnerabilityData.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies are equal only if the path, the s() result, the version ID, the table name and
        // the row index all match.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmBlueBorneVulnerabilityData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aRealmBlueBorneVulnerabilityData.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs only once; later calls keep the first state. It copies from the thread-local
        // context, so that context must be filled before this runs.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (v3_2.a_2) context.getColumnInfo();
        proxyState = new ProxyState<FlaggedText>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    public static FlaggedText copyOrUpdate(Realm realm, v3_2.a_2 columnInfo, FlaggedText object, boolean update, HashMap cache, Set flags) {
        // Objects that are already proxies in a realm with the same path are returned unchanged; a
        // differing d is rejected with the thread error instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm1 = objectProxy.realmGet$proxyState().getRealm$realm();
                if (realm1.d != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm1.e.c.equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps each source object to its copy, so an object reached twice yields a
        // single copy.
        RealmObjectProxy realmObject = (RealmObjectProxy) cache.get(object);
        if (realmObject != null) {
            return (FlaggedText) realmObject;
        }

        FlaggedText realmObjectCopy = null;
        if (update) {
            Table table = realm.getSchema().getTable(FlaggedText.class);
            final long pkColumnIndex = columnInfo.timeIndex;
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.getTime();
            // A null key is looked up with the null search, since the string search takes a value.
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(table.c, pkColumnIndex);
            } else {
                rowIndex = table.h(pkColumnIndex, (String) primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                // With no existing row for this key, the call falls back to creating a new one.
                update = false;
            } else {
                try {
                    // The context is filled around the construction so the new proxy can bind to
                    // the found row; the finally clears it even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObjectCopy = new v3_2();
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Rewrites every column of the matched row from the source, including a null "safe".
        if (update) {
            // Overwrite the existing row with the values of the given object
            Table table = realm.getSchema().getTable(FlaggedText.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.A(columnInfo.timeIndex, object.getTime());
            builder.h(columnInfo.safeIndex, object.getSafe());
            builder.F();
        } else {
            // Checked again because the update branch may have stored a proxy for this object.
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
            if (cachedRealmObject != null) {
                realmObjectCopy = (FlaggedText) cachedRealmObject;
            } else {
                Table table = realm.getSchema().getTable(FlaggedText.class);
                final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.A(columnInfo.timeIndex, object.getTime());
                builder.h(columnInfo.safeIndex, object.getSafe());

                UncheckedRow row = builder.D();
                final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                newObjectContext.b(realm, row, realm.getSchema().getColumnInfo(FlaggedText.class), false, Collections.<String>emptyList());
                v3_2 proxy = new v3_2();
                newObjectContext.a();
                cache.put(object, proxy);
                realmObjectCopy = proxy;
            }
        }

        return realmObjectCopy;
    }

    public static long insert(Realm realm, FlaggedText object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // An object that is already in this realm's path is not copied; its own row index is
            // returned.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getSchema().getTable(FlaggedText.class);
        long tableNativePtr = table.c;
        v3_2.a_2 columnInfo = (v3_2.a_2) realm.getSchema().getColumnInfo(FlaggedText.class);
        long pkColumnIndex = columnInfo.timeIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.getTime();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its key set, since the key column cannot be filled in later.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.I(primaryKeyValue);
        }
        // Here the cache holds row indexes, while copyOrUpdate stores proxies in it.
        cache.put(object, rowIndex);
        Boolean safeValue = object.getSafe();
        // A null "safe" leaves the column as created, so an existing row keeps its old value.
        if (safeValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.safeIndex, rowIndex, safeValue, false);
        }
        return rowIndex;
    }

    public static long insertOrUpdate(Realm realm, FlaggedText object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getSchema().getTable(FlaggedText.class);
        long tableNativePtr = table.c;
        v3_2.a_2 columnInfo = (v3_2.a_2) realm.getSchema().getColumnInfo(FlaggedText.class);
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
        }
        cache.put(object, rowIndex);
        Boolean safeValue = object.getSafe();
        if (safeValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.safeIndex, rowIndex, safeValue, false);
        } else {
            // Unlike insert, a null is written explicitly, so an existing row's value is cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.safeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.getSchema().getTable(FlaggedText.class);
        long tableNativePtr = table.c;
        v3_2.a_2 columnInfo = (v3_2.a_2) realm.getSchema().getColumnInfo(FlaggedText.class);
        long pkColumnIndex = columnInfo.timeIndex;
        FlaggedText object = null;
        while (objects.hasNext()) {
            object = (FlaggedText) objects.next();
            // Objects already in the cache are skipped, so one repeated in the iterator is written
            // only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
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
                // Skips the null write below once a value has been set.
                continue;
            }
            Table.nativeSetNull(tableNativePtr, columnInfo.safeIndex, rowIndex, false);
        }
    }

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

        public a_2(int columnCount, boolean withIndex) {
            super(columnCount, withIndex);
        }
    }
}
