/*
 * Maps a CodeLabel onto a row of the RealmIxraRiaDeviceId table, which has an integer primary key
 * pk and a string deviceId. The static schemaInfo describes that table, and DeviceIdColumnInfo
 * holds the column keys resolved for one Realm. Each proxy instance reads and writes its bound row
 * through proxyState. copyOrUpdate turns an unmanaged or foreign object into a managed proxy via
 * OsObjectBuilder, while insertOrUpdate and insertOrUpdateAll write straight into the table and
 * record row keys rather than proxies. A proxy can only be constructed while
 * BaseRealm.objectContext holds its realm, row and column info, because the constructor needs
 * proxyState already filled from there by realm$injectObjectContext.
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

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import migration.CodeLabel;

/**
 * Proxy that keeps a CodeLabel backed by a row of the RealmIxraRiaDeviceId table. Every
 * getter and setter reads or writes that row through proxyState rather than through fields of the
 * object.
 */
public final class RealmIxraRiaDeviceIdProxy extends CodeLabel
    implements RealmObjectProxy {

    /**
     * Column keys for the two persisted fields as resolved in one Realm; the accessors and the
     * static write methods address cells by these keys, not by field names.
     */
    public static final class DeviceIdColumnInfo extends ColumnInfo {

        public long pkIndex;
        public long deviceIdIndex;

        public DeviceIdColumnInfo(int maxColumnCount, boolean mutable) {
            super(maxColumnCount, mutable);
        }

        /**
         * Copies both column keys from src into dst; both must be DeviceIdColumnInfo instances,
         * otherwise the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final DeviceIdColumnInfo srcInfo = (DeviceIdColumnInfo) src;
            final DeviceIdColumnInfo dstInfo = (DeviceIdColumnInfo) dst;

            dstInfo.pkIndex = srcInfo.pkIndex;
            dstInfo.deviceIdIndex = srcInfo.deviceIdIndex;
        }

    }

    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // Two persisted columns and no computed ones. The fourth argument to
        // nativeCreatePersistedProperty marks pk as the primary key; deviceId is declared as not
        // required, which is why its setter can store null.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("pk", "",
                Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("deviceId", "",
                Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        // Native schema for the table named RealmIxraRiaDeviceId, the same name toString prints.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmIxraRiaDeviceId", false);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    public DeviceIdColumnInfo columnInfo;
    public ProxyState<CodeLabel> proxyState;

    public RealmIxraRiaDeviceIdProxy() {
        // proxyState must already be non-null here, so construction only works after
        // realm$injectObjectContext has filled it from the thread's object context. Marking
        // construction finished closes the window in which setPk and setDeviceId treat writes as
        // initial values.
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returning early stops a second call from replacing the state of a proxy that is already
        // bound.
        if (proxyState != null) {
            return;
        }
        // Takes the realm, row, column info and default-value settings that the caller placed in
        // the thread-local context just before constructing this proxy.
        final BaseRealm.RealmObjectContext realmObjectContext =
                (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (DeviceIdColumnInfo) realmObjectContext.columnInfo;
        proxyState = new ProxyState<>( this);
        proxyState.realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public final int getPk() {
        // checkIfValid runs before the row is read, so a closed Realm fails here. The column holds
        // a long, and the cast keeps only its low 32 bits.
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.pkIndex);
    }

    @Override
    public final void setPk(int value) {
        final ProxyState<CodeLabel> proxyState = this.proxyState;
        // The primary key may only be written while the object is being built; any later call
        // throws, whatever the value.
        if (proxyState.underConstruction) {
            return;
        }
        throw RealmErrors.exceptionFor(proxyState.realm, "Primary key field 'pk' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public final String getDeviceId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.deviceIdIndex);
    }

    @Override
    public final void setDeviceId(String value) {
        final ProxyState<CodeLabel> proxyState = this.proxyState;
        // During construction the value is written through the table by object key, and only when
        // acceptDefaultValue is set; otherwise the call does nothing. After construction the Realm
        // is validated first and the row is written directly. In both paths null clears the cell
        // rather than storing an empty string.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceIdIndex, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.deviceIdIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(columnInfo.deviceIdIndex);
            } else {
                this.proxyState.row.setString(columnInfo.deviceIdIndex, value);
            }
        }
    }

    /**
     * Returns a managed CodeLabel for object. A live proxy from another thread is rejected, and
     * one from the same Realm file is returned unchanged. Otherwise cache, keyed by the source
     * object, makes sure each source is copied once. With update true and a row already holding
     * object.getPk(), that row is overwritten; in every other case a new row is created. Example:
     * update true with pk 7 absent from the table sets canUpdate to false, so a new row with pk 7
     * is inserted.
     */
    @SuppressWarnings("cast")
    public static CodeLabel copyOrUpdate(Realm realm, DeviceIdColumnInfo columnInfo,
                                         CodeLabel object, boolean update,
                                         HashMap cache,
                                         Set flags) {
        // Frozen objects skip these checks and are always copied as plain data.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            if (otherRealm != null) {
                // Thread ids are compared before paths, so an object of the same file that belongs
                // to another thread still throws instead of being returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadContext =
                (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source already copied in this call chain gets its earlier proxy back, so repeated
        // references do not produce duplicate rows.
        final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (CodeLabel) cachedRealmObject;
        }

        CodeLabel realmObject = null;
        boolean canUpdate = update;
        // Updating is only possible when a row with the same primary key already exists
        if (canUpdate) {
            final Table table = realm.schema.getTable(CodeLabel.class);
            final long pkColumnIndex = columnInfo.pkIndex;
            // Looks up the row by primary key; NO_MATCH turns the update into an insert below.
            final long rowIndex = Table.nativeFindFirstInt(table.nativeTableRefPtr, pkColumnIndex, object.getPk());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The thread context must hold this row and column info while the proxy is
                // constructed. The finally block clears it so that a later proxy cannot pick up
                // these values, even if construction throws.
                try {
                    threadContext.set(realm, table.getUncheckedRow(rowIndex),
                            columnInfo ,
                            false,
                            Collections.<String>emptyList()
                    );
                    realmObject = new RealmIxraRiaDeviceIdProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    threadContext.clear();
                }
            }
        }

        if (canUpdate) {
            final Table table = realm.schema.getTable(CodeLabel.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.pkIndex, object.getPk());
            builder.addString(columnInfo.deviceIdIndex, object.getDeviceId());

            // Writes pk and deviceId into the existing row matched by primary key; the proxy
            // created above already points at that row, so it shows the new values.
            builder.updateExistingTopLevelObject();
        } else {
            final RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            if (cachedCopy != null) {
                realmObject = (CodeLabel) cachedCopy;
            } else {
                final Table table = realm.schema.getTable(CodeLabel.class);
                final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.addInteger(columnInfo.pkIndex, object.getPk());
                builder.addString(columnInfo.deviceIdIndex, object.getDeviceId());

                // Create the underlying object and cache its proxy so it is only added once
                final UncheckedRow row = builder.createNewObject();
                final BaseRealm.RealmObjectContext copyContext =
                        (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                copyContext.set(
                        realm,
                        row,
                        realm.schema.getColumnInfo(CodeLabel.class),
                        false,
                        Collections.<String>emptyList());
                RealmIxraRiaDeviceIdProxy proxy = new RealmIxraRiaDeviceIdProxy();
                copyContext.clear();
                cache.put(object, proxy);
                realmObject = proxy;
            }
        }
        return realmObject;
    }

    /**
     * Writes object straight into the table without creating a proxy and returns the row's object
     * key. A managed, unfrozen object that already lives in this Realm file is left untouched and
     * its own key is returned. Otherwise the row with the same pk is reused or created, cache maps
     * object to that key, and deviceId is written, with null clearing the cell. Example: if pk 3
     * is already present, only deviceId of that row changes.
     */
    public static long insertOrUpdate(Realm realm, CodeLabel object, HashMap cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        final Table table = realm.schema.getTable(CodeLabel.class);
        final long tableNativePtr = table.nativeTableRefPtr;
        final DeviceIdColumnInfo columnInfo = (DeviceIdColumnInfo) realm.schema.getColumnInfo(CodeLabel.class);
        final long pkColumnIndex = columnInfo.pkIndex;
        long rowIndex = Table.NO_MATCH;

        if (Integer.valueOf(object.getPk()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getPk());
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey inserts a row holding only the key; deviceId is filled in
            // just after.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.getPk()));
        }
        // Unlike copyOrUpdate, this cache stores row keys, not proxies.
        cache.put(object, rowIndex);
        String realmGet$deviceId = object.getDeviceId();
        if (realmGet$deviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, realmGet$deviceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Runs the insertOrUpdate steps for each element, fetching the table and column info once for
     * the whole iterator. Elements already in cache are skipped, so an object repeated in the
     * iterator, or one already handled with the same cache, is written only once. Managed objects
     * of this Realm file are only recorded with their existing key.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator objects, HashMap cache) {
        final Table table = realm.schema.getTable(CodeLabel.class);
        final long tableNativePtr = table.nativeTableRefPtr;
        final DeviceIdColumnInfo columnInfo = (DeviceIdColumnInfo) realm.schema.getColumnInfo(CodeLabel.class);
        final long pkColumnIndex = columnInfo.pkIndex;
        CodeLabel object = null;
        while (objects.hasNext()) {
            object = (CodeLabel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            if (Integer.valueOf(object.getPk()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getPk());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getPk());
            }
            cache.put(object, rowIndex);
            String realmGet$deviceId = object.getDeviceId();
            if (realmGet$deviceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, realmGet$deviceId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, false);
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // Deleted objects and closed Realms print a fixed marker instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmIxraRiaDeviceId = proxy[");
        stringBuilder.append("{pk:");
        stringBuilder.append(getPk());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceId:");
        // A null deviceId prints as the text null; getDeviceId is called twice, and each call
        // reads the row again.
        stringBuilder.append(getDeviceId() != null ? getDeviceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // Hashes the Realm file path, the table name and the object key, which equals also
        // compares, so two proxies for one row hash alike. The key is folded like Long.hashCode:
        // for key 5 the high half is 0, so the fold gives 5 and the result is 31*(31*(31*17 +
        // pathHash) + tableHash) + 5.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RealmIxraRiaDeviceIdProxy aCodeLabel = (RealmIxraRiaDeviceIdProxy)o;

        // Two proxies are equal only when the file path, the frozen state, the Realm version, the
        // table name and the object key all match, so a frozen proxy and a live proxy for the same
        // row compare unequal.
        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aCodeLabel.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (proxyState.realm.isFrozen() != aCodeLabel.proxyState.realm.isFrozen()) return false;
        // Version ids differ between snapshots, so proxies of one row read at different versions
        // are not equal.
        if (!proxyState.realm.sharedRealm.getVersionID().equals(aCodeLabel.proxyState.realm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aCodeLabel.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getObjectKey() != aCodeLabel.proxyState.row.getObjectKey()) return false;

        return true;
    }
}
