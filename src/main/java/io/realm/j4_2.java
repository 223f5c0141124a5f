package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.objectstore.OsObjectBuilder;
import migration.FlaggedValue;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Managed proxy for FlaggedValue. Every getter and setter goes through proxyState and
 * the bound row, not through fields inherited from the superclass.
 */
public final class j4_2 extends FlaggedValue implements RealmObjectProxy {
    public a_2 columnInfo;
    public ProxyState<FlaggedValue> proxyState;
    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * Holds the column keys of the two fields. b copies both of them, so any new column must be
     * copied there as well.
     */
    public static final class a_2 extends ColumnInfo {
        public long timeColumnIndex;
        public long safeColumnIndex;

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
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
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final String getTime() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.timeColumnIndex);
    }

    @Override
    public final void setTime(String str) {
        // time is the primary key and cannot change once the object exists. When proxyState.b is
        // set the call is silently ignored; otherwise it always throws.
        ProxyState<FlaggedValue> proxyState = this.proxyState;
        if (proxyState.isUnderConstruction()) {
            return;
        }
        throw k3_2.a(proxyState.getRealm$realm(), "Primary key field 'time' cannot be changed after object was created.");
    }

    @Override
    public final Boolean getSafe() {
        this.proxyState.getRealm$realm().checkIfValid();
        // This check must come before I, which returns a primitive boolean and so cannot report a
        // null cell.
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.safeColumnIndex)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.getRow$realm().getBoolean(this.columnInfo.safeColumnIndex));
    }

    @Override
    public final void setSafe(Boolean value) {
        // When proxyState.b is set but f is not, the value is dropped without error. In both
        // branches null clears the cell rather than storing false.
        ProxyState<FlaggedValue> proxyState = this.proxyState;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.safeColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(this.columnInfo.safeColumnIndex, row.getObjectKey(), value.booleanValue(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.safeColumnIndex);
            } else {
                this.proxyState.getRow$realm().setBoolean(this.columnInfo.safeColumnIndex, value.booleanValue());
            }
        }
    }

    static {
        // Index 0 is time and index 1 is safe. Only time gets the true flag, which matches its
        // primary-key role in setTime.
        long[] columnKeys = new long[2];
        columnKeys[0] = Property.nativeCreatePersistedProperty("time", "", Property.a(RealmFieldType.STRING, false), true, false);
        columnKeys[1] = Property.nativeCreatePersistedProperty("safe", "", Property.a(RealmFieldType.BOOLEAN, false), false, false);
        long[] linkedKeys = new long[0];
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmDevelopmentModeData", false);
        OsObjectSchemaInfo.a(info.c, columnKeys, linkedKeys);
        schemaInfo = info;
    }

    public j4_2() {
        // proxyState is only ever filled by realm$injectObjectContext() from the thread-local context in io.realm.a_2.s,
        // so that context must already be set when this runs.
        this.proxyState.setConstructionFinished();
    }

    public static FlaggedValue copyOrUpdate(Realm realm, a_2 developmentModeDataColumnInfo, FlaggedValue object, boolean update, HashMap map, Set set) {
        // Objects that are not l_2, or for which o2_2.Xd holds, are always copied, as are proxies
        // with no e.
        if (!((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object))) {
            return copy(realm, developmentModeDataColumnInfo, object, update, map, set);
        } else if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() == null) {
            return copy(realm, developmentModeDataColumnInfo, object, update, map, set);
        } else {
            // A different d means the object's instance belongs to another thread. That case
            // throws instead of copying.
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            } else if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return object;
            } else {
                return copy(realm, developmentModeDataColumnInfo, object, update, map, set);
            }
        }
    }

    private static FlaggedValue copy(Realm realm, a_2 columnInfo, FlaggedValue newObject, boolean update, HashMap cache, Set set) {
        ThreadLocal objectContext = io.realm.BaseRealm.s;
        io.realm.BaseRealm.RealmObjectContext threadContext = (io.realm.BaseRealm.RealmObjectContext) objectContext.get();
        FlaggedValue realmDevelopmentModeData = null;
        // If an object was already handled in this copy, its earlier result is returned, so shared
        // references stay shared in the target.
        RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedObject != null) {
            return (FlaggedValue) cachedObject;
        }
        if (update) {
            long rowIndex;
            Table table = realm.getSchema().getTable(FlaggedValue.class);
            long pkColumnKey = columnInfo.timeColumnIndex;
            String primaryKeyValue = newObject.getTime();
            // A null key cannot go through the string search, so it is looked up with
            // nativeFindFirstNull.
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(table.c, pkColumnKey);
            } else {
                rowIndex = table.h(pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                // No stored object with this primary key, so a new one is created below.
                update = false;
            } else {
                try {
                    // b fills the thread-local context that realm$injectObjectContext() reads when the proxy below is
                    // built. a runs in finally, so the context is cleared even if construction
                    // throws.
                    threadContext.b(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    j4_2 realmObject = new j4_2();
                    realmDevelopmentModeData = realmObject;
                    cache.put(newObject, realmDevelopmentModeData);
                } finally {
                    threadContext.a();
                }
            }
        }
        // Existing row: both fields are rewritten from newObject, including a null safe, and the
        // proxy created above is returned.
        if (update) {
            Table table = realm.getSchema().getTable(FlaggedValue.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.A(columnInfo.timeColumnIndex, newObject.getTime());
            osObjectBuilder.h(columnInfo.safeColumnIndex, newObject.getSafe());
            osObjectBuilder.F();
            return realmDevelopmentModeData;
        }
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(newObject);
        if (cachedProxy != null) {
            return (FlaggedValue) cachedProxy;
        }
        Table table = realm.getSchema().getTable(FlaggedValue.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.A(columnInfo.timeColumnIndex, newObject.getTime());
        osObjectBuilder.h(columnInfo.safeColumnIndex, newObject.getSafe());
        // New row: the builder writes time and safe before the proxy is bound to the returned row.
        UncheckedRow row = osObjectBuilder.D();
        io.realm.BaseRealm.RealmObjectContext context = (io.realm.BaseRealm.RealmObjectContext) objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(FlaggedValue.class), false, Collections.emptyList());
        j4_2 realmObject = new j4_2();
        context.a();
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Returns the object key. A proxy from this same realm returns its own key and writes nothing.
     * Otherwise the row with this time is reused or created, and safe is overwritten.
     */
    public static long insert(Realm realm, FlaggedValue object, HashMap map) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getSchema().getTable(FlaggedValue.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(FlaggedValue.class);
        long pkColumnKey = columnInfo.timeColumnIndex;
        String time = object.getTime();
        long rowIndex = time == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, time);
        long objectKey = rowIndex == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, time) : rowIndex;
        // The key is recorded in map before the fields are written.
        map.put(object, Long.valueOf(objectKey));
        Boolean safe = object.getSafe();
        // Null is written explicitly, so a reused row never keeps its earlier value.
        if (safe != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.safeColumnIndex, objectKey, safe.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.safeColumnIndex, objectKey, false);
        }
        return objectKey;
    }

    /**
     * Table and column info are looked up once for the whole batch. Objects already in cache are
     * skipped. Two distinct objects with the same time write the same row, and the later one wins.
     */
    public static void insertAll(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.getSchema().getTable(FlaggedValue.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(FlaggedValue.class);
        long pkColumnKey = columnInfo.timeColumnIndex;
        while (objects.hasNext()) {
            FlaggedValue object = (FlaggedValue) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, Long.valueOf(proxy.realmGet$proxyState().getRow$realm().getObjectKey()));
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
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getObjectKey();
        return ((((((realmName != null ? realmName.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((rowIndex >>> 32) ^ rowIndex)));
    }

    @Override
    public final boolean equals(Object obj) {
        // Two proxies are equal only if they share the same e.c string, s(), getVersionID(), table
        // name, and row key. The same row read at different versions is unequal.
        if (this == obj) {
            return true;
        }
        // The classes must match exactly, so a plain FlaggedValue never equals a
        // proxy.
        if (obj == null || j4_2.class != obj.getClass()) {
            return false;
        }
        j4_2 aRealmDevelopmentModeData = (j4_2) obj;
        io.realm.BaseRealm otherRealm = this.proxyState.getRealm$realm();
        io.realm.BaseRealm currentRealm = aRealmDevelopmentModeData.proxyState.getRealm$realm();
        String str = otherRealm.getPath();
        String str2 = currentRealm.e.c;
        if (str != null) {
            if (!str.equals(str2)) {
                return false;
            }
        } else if (str2 != null) {
            return false;
        }
        if (otherRealm.isFrozen() != currentRealm.s()) {
            return false;
        }
        if (!otherRealm.sharedRealm.getVersionID().equals(currentRealm.n.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmDevelopmentModeData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
                return false;
            }
        } else if (otherTableName != null) {
            return false;
        }
        if (this.proxyState.getRow$realm().getObjectKey() != aRealmDevelopmentModeData.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Getters are only called once Zd holds. A valid object prints as FlaggedValue
        // = proxy[{time:null},{safe:true}].
        if (!RealmObject.isValid(this)) {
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
    public final void realm$injectObjectContext() {
        // Only the first call has any effect. Later calls keep the state that is already bound.
        if (this.proxyState == null) {
            io.realm.BaseRealm.RealmObjectContext context = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.objectContext.get();
            this.columnInfo = (a_2) context.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRealm$realm(context.getRealm());
            this.proxyState.setRow$realm(context.getRow());
            this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(context.getExcludeFields());
        }
    }
}
