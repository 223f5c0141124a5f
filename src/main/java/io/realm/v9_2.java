/*
 * Proxy that backs PasswordStatusEntity with a row of the RealmPasswordStatusData table, keyed by
 * the string column time and holding the boolean column safe; getValue/setValue map to time and
 * getFlag/setFlag to safe. Writes look up the row by its time key first: copyOrUpdate with update
 * set reuses and rewrites a matching row, while insert rewrites safe on a matching row or creates
 * a row carrying the key. realm$injectObjectContext binds each instance to the realm, row and a_2
 * column keys found in the object context, and a shared HashMap stops one object from being
 * written twice in a call.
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
import password.status.PasswordStatusEntity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class v9_2 extends PasswordStatusEntity implements RealmObjectProxy {

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    // Schema of "RealmPasswordStatusData": nullable string primary key "time", required boolean "safe"
    static {
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        // The key's type is converted with the required flag off, so a row may hold a null time.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("time", "", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true,
                false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("safe", "", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false,
                false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmPasswordStatusData", false);
        OsObjectSchemaInfo.a(info.c, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    /**
     * Column keys for time and safe; copy moves both from src to dst, and both must be a_2
     * instances or the casts throw.
     */
    public static final class a_2 extends ColumnInfo {
        public long timeColumnIndex;
        public long safeColumnIndex;

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            a_2 source = (a_2) src;
            a_2 target = (a_2) dst;
            target.timeColumnIndex = source.timeColumnIndex;
            target.safeColumnIndex = source.safeColumnIndex;
        }

        public a_2(int mapSize, boolean mutable) {
            super(mapSize, mutable);
        }
    }

    /**
     * Construction can only finish once proxyState is bound from the object context; copyOrUpdate
     * sets that context around each call to this constructor.
     */
    public v9_2() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a proxy for object inside realm. When update is true the row with the same time key
     * is looked up first: if found, its columns are rewritten from object and a proxy bound to it
     * is returned; if not, or when update is false, a new row is created. Managed objects of the
     * same file come back unchanged, and objects on another thread are refused.
     */
    public static PasswordStatusEntity copyOrUpdate(Realm realm, a_2 columnInfo, PasswordStatusEntity object, boolean update, HashMap map, Set updatePolicy) {
        boolean isExistingObject = update;
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // map hits are returned before any lookup, so a source met twice in one call maps to one
        // proxy.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) map.get(object);
        if (cachedRealmObject != null) {
            return (PasswordStatusEntity) cachedRealmObject;
        }

        PasswordStatusEntity realmSource = null;
        if(isExistingObject) {
            Table table = realm.schema.getTable(PasswordStatusEntity.class);
            long pkColumnIndex = columnInfo.timeColumnIndex;
            long rowIndex;
            String value = object.getValue();
            // A null time finds the first row whose key is null, and a time of t1 finds the row
            // keyed t1; NO_MATCH in either case sends the object down the create path.
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(table.nativeTableRefPtr, pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                isExistingObject = false;
            } else {
                // The finally clears the context even if the proxy constructor throws, so a failed
                // bind leaves no row behind for the next construction.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmSource = new v9_2();
                    map.put(object, realmSource);
                } finally {
                    objectContext.clear();
                }
            }
        }

        PasswordStatusEntity unmanagedObject = null;
        // On a match the builder rewrites both columns of the found row under updatePolicy, and
        // the proxy already stored in realmSource is returned.
        if (isExistingObject) {
            Table table = realm.schema.getTable(PasswordStatusEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, updatePolicy);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.timeColumnIndex, object.getValue());
            builder.addBoolean(columnInfo.safeColumnIndex, object.getFlag());

            builder.updateExistingTopLevelObject();
        } else {
            // Without a match the map is checked once more before a new row is built from the key
            // and flag.
            RealmObjectProxy proxy = (RealmObjectProxy) map.get(object);
            if (proxy != null) {
                unmanagedObject = (PasswordStatusEntity) proxy;
            } else {
                Table table = realm.schema.getTable(PasswordStatusEntity.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, updatePolicy);

                // Add all non-"object reference" fields
                builder.addString(columnInfo.timeColumnIndex, object.getValue());
                builder.addBoolean(columnInfo.safeColumnIndex, object.getFlag());

                // The new row is created with the given key; the proxy is bound to it through the
                // object context and cached under the source.
                UncheckedRow osObject = builder.createNewObject();

                objectContext = BaseRealm.objectContext.get();
                objectContext.set(realm, osObject, realm.schema.getColumnInfo(PasswordStatusEntity.class), false, Collections.<String>emptyList());
                v9_2 realmObject = new v9_2();
                objectContext.clear();
                map.put(object, realmObject);


                return realmObject;
            }
        }

        // realmSource is set only on the match path and unmanagedObject only by a map hit, so
        // exactly one of them reaches this return.
        PasswordStatusEntity obj = unmanagedObject != null ? unmanagedObject : realmSource;

        return obj;
    }



    /**
     * Writes object without creating a proxy and returns the row's object key. An existing row
     * with the same time key is reused and only its safe column is written; otherwise a row is
     * created already carrying the key. Inserting two unmanaged objects both keyed t1 leaves one
     * row, holding the second call's flag.
     */
    public static long insert(Realm realm, PasswordStatusEntity object, HashMap cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.schema.getTable(PasswordStatusEntity.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(PasswordStatusEntity.class);
        long rowIndex;
        Object primaryKeyValue = ((PasswordStatusEntity)object).getValue();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, columnInfo.timeColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.timeColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The key is written when the row is created, so time gets no separate write below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.timeColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        // A null flag is stored as null; a non-null one is unboxed into the column.
        Boolean realmGetter1 = ((PasswordStatusEntity)object).getFlag();

        if (realmGetter1 != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.safeColumnIndex, rowIndex, realmGetter1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.safeColumnIndex, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert: table, column info and key column are read once, objects already in
     * cache are skipped, and each remaining one is matched by its time key or given a new row
     * before its safe value is written.
     */
    public static void insert(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.schema.getTable(PasswordStatusEntity.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(PasswordStatusEntity.class);
        long pkColumnIndex = columnInfo.timeColumnIndex;
        PasswordStatusEntity object = null;
        while (objects.hasNext()) {
            object = (PasswordStatusEntity) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // A managed object of the same file is cached under its own key and left as
                    // is.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                    continue;
                }
                long rowIndex;
                Object primaryKeyValue = ((PasswordStatusEntity) object).getValue();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);

                Boolean realmGetter1 = ((PasswordStatusEntity)object).getFlag();

                if (realmGetter1 != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.safeColumnIndex, rowIndex, realmGetter1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.safeColumnIndex, rowIndex, false);
                }
            }
        }
    }



    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (a_2) context.columnInfo;
        proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }



    /**
     * Both fields are set only by realm$injectObjectContext and stay null on an unbound proxy.
     */
    public a_2 columnInfo;
    public ProxyState<PasswordStatusEntity> proxyState;



    /**
     * Reads the time key of the bound row after checkIfValid; a row whose key is null returns
     * null.
     */
    @Override
    public final String getValue() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.timeColumnIndex);
    }

    /**
     * While under construction the call stores nothing, because the key is written when the row is
     * created; after that it always throws what k3_2.a returns.
     */
    @Override
    public final void setValue(String value) {
        // The primary key can only be written while the object is being created
        if (!proxyState.underConstruction) {
            throw k3_2.a(proxyState.realm, "Primary key field 'time' cannot be changed after object was created.");
        }
    }

    /**
     * Reads safe from the bound row, boxed to Boolean.
     */
    @Override
    public final Boolean getFlag() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.safeColumnIndex);
    }

    /**
     * During construction the value is stored through the row's Table only when acceptDefaultValue
     * is set and is otherwise ignored; afterwards it goes to the row once the realm passes
     * checkIfValid. Null is rejected either way because safe is required.
     */
    @Override
    public final void setFlag(Boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'safe' to null.");
            } else {
                row.getTable().B(columnInfo.safeColumnIndex, row.getObjectKey(), value);
            }

            return;
        }
        proxyState.realm.checkIfValid();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'safe' to null.");
        }

        proxyState.row.setBoolean(columnInfo.safeColumnIndex, value);
    }

    /**
     * Identity is the object key within the same table, file, frozen state and Realm version; time
     * and safe are not compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (v9_2.class != o.getClass()) {
            return false;
        }
        v9_2 otherObj = (v9_2) o;
        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = otherObj.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.row.getTable().getName();
        String otherTableName = otherObj.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        if (proxyState.row.getObjectKey() != otherObj.proxyState.row.getObjectKey()) {
            return false;
        }
        return true;
    }

    /**
     * Uses only path, table name and object key, so proxies that are equal share a hash. The key's
     * 32-bit halves are XORed before the cast, so keys 0 and 4294967297 both fold to 0.
     */
    @Override
    public final int hashCode() {
        String path = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Output looks like RealmPasswordStatusData = proxy[{time:T},{safe:true}]; an invalid object
     * prints Invalid object instead.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmPasswordStatusData");
        stringBuilder.append(" = proxy[");

        stringBuilder.append("{time:");
        stringBuilder.append(getValue() != null ? getValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{safe:");
        stringBuilder.append(getFlag());
        stringBuilder.append("}");

        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
