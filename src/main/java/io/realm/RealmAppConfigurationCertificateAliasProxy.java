/*
 * Maps RealmCertAlias objects onto rows of the Realm table
 * "RealmAppConfigurationCertificateAlias", which holds three nullable string columns: alias,
 * configEntryUUID and certificateUUID. The static block builds the table's schema, and
 * createColumnInfo resolves those names to column keys that the getters, setters and insert paths
 * then use. A proxy instance reads and writes its bound row through proxyState, which
 * realm$injectObjectContext fills from the thread's BaseRealm.objectContext. The static helpers
 * copy unmanaged objects into a Realm (copyOrUpdate, insert, insertOrUpdate) or copy managed ones
 * out (createDetachedCopy). Each helper uses an identity cache keyed by the source object so that
 * a repeated object is handled once.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import pl.solberia.mimetec.data.application.configuration.RealmCertAlias;

/**
 * Managed view of one row; every accessor goes through proxyState and columnInfo rather than the
 * inherited fields.
 */
public final class RealmAppConfigurationCertificateAliasProxy extends RealmCertAlias implements RealmObjectProxy {

    /**
     * Schema for this table, built once when the class loads.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * Column keys for this proxy's table, taken from the object context during injection.
     */
    public CertificateAliasColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction flags; it stays null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<RealmCertAlias> proxyState;

    static {
        // Three nullable string properties, no computed properties
        long[] persistedProperties = new long[3];
        // Empty, because this table declares no computed or backlink properties.
        long[] computedProperties = new long[0];
        RealmFieldType fieldType = RealmFieldType.STRING;
        // The schema order is alias, configEntryUUID, certificateUUID; createColumnInfo finds the
        // columns by name, so lookups do not depend on this array order.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("alias", "", Property.a(fieldType, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("configEntryUUID", "", Property.a(fieldType, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("certificateUUID", "", Property.a(fieldType, false), false, false);
        // The table name here must match the name that createColumnInfo looks up, or no column
        // keys can be resolved.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmAppConfigurationCertificateAlias", false);
        OsObjectSchemaInfo.a(info.c, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    /**
     * proxyState must be non-null when this body runs, or the call throws;
     * realm$injectObjectContext is the method in this class that assigns it.
     */
    public RealmAppConfigurationCertificateAliasProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public String getAlias() {
        // Checking validity first gives a clear error on a closed Realm or the wrong thread
        // instead of a failed native read.
        proxyState.getRealm$realm().checkIfValid();

        return (String) proxyState.getRow$realm().getString(columnInfo.aliasIndex);
    }

    @Override
    public void setAlias(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();

            if (value == null) {
                // Writes through the table by object key with the final flag set to true, which
                // marks the write as a default value.
                row.getTable().setNull(columnInfo.aliasIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.aliasIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction, the Realm must be valid before the row is changed.
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aliasIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.aliasIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getPath() {
        proxyState.getRealm$realm().checkIfValid();

        // Reads the configEntryUUID column, not a column named path.
        return (String) proxyState.getRow$realm().getString(columnInfo.configEntryUUIDIndex);
    }

    @Override
    public void setPath(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.configEntryUUIDIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.configEntryUUIDIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.configEntryUUIDIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.configEntryUUIDIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getPassword() {
        proxyState.getRealm$realm().checkIfValid();

        // Reads the certificateUUID column, not a column named password.
        return (String) proxyState.getRow$realm().getString(columnInfo.certificateUUIDIndex);
    }

    @Override
    public void setPassword(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.certificateUUIDIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.certificateUUIDIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.certificateUUIDIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.certificateUUIDIndex, value);
        }
    }

    /**
     * Sizes the map for three columns and makes it mutable; each Java field name equals its column
     * name, so the same string is passed twice.
     */
    public static CertificateAliasColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        CertificateAliasColumnInfo columnInfo = new CertificateAliasColumnInfo(3, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmAppConfigurationCertificateAlias");
        columnInfo.aliasIndex = columnInfo.addColumnDetails("alias", "alias", objectSchemaInfo);
        columnInfo.configEntryUUIDIndex = columnInfo.addColumnDetails("configEntryUUID", "configEntryUUID", objectSchemaInfo);
        columnInfo.certificateUUIDIndex = columnInfo.addColumnDetails("certificateUUID", "certificateUUID", objectSchemaInfo);
        return columnInfo;
    }

    @SuppressWarnings("cast")
    public static RealmCertAlias createDetachedCopy(RealmCertAlias realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed source object, so one source maps to one unmanaged
        // copy for the whole operation.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmCertAlias unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmCertAlias();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmCertAlias) cachedObject.object;
            }
            unmanagedObject = (RealmCertAlias) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // This cast requires a RealmObjectProxy; passing an unmanaged RealmCertAlias throws
        // ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        RealmCertAlias realmObjectSource = (RealmCertAlias) realmObject;
        // Each field is copied through the getters, so every managed read checks that the source
        // Realm is valid.
        unmanagedObject.setAlias(realmObjectSource.getAlias());
        unmanagedObject.setPath(realmObjectSource.getPath());
        unmanagedObject.setPassword(realmObjectSource.getPassword());
        return unmanagedObject;
    }

    /**
     * Returns a managed object for the given one, creating a new row unless the object is already
     * managed by this Realm.
     */
    public static RealmCertAlias copyOrUpdate(Realm realm, CertificateAliasColumnInfo columnInfo, RealmCertAlias object, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the checks below, so they are always copied into a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A live object from a Realm open on another thread is rejected before anything is
                // written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache holds copies made earlier in the same operation, so an object reached twice
        // yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmCertAlias) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = cache.get(object);
        RealmCertAlias realmObjectCopy;
        if (cachedCopy != null) {
            realmObjectCopy = (RealmCertAlias) cachedCopy;
        } else {
            Table table = realm.getTable(RealmCertAlias.class);
            // The caller's import flags go to the builder, which sets all three strings and then
            // creates the row.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.aliasIndex, object.getAlias());
            builder.addString(columnInfo.configEntryUUIDIndex, object.getPath());
            builder.addString(columnInfo.certificateUUIDIndex, object.getPassword());
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            // The thread's context is filled before the proxy is constructed and cleared after it,
            // so any realm$injectObjectContext call made during construction binds the proxy to
            // the new row; acceptDefaultValue is false here.
            context.set(realm, row, realm.getSchema().getColumnInfo(RealmCertAlias.class), false,
                    Collections.<String>emptyList());
            realmObjectCopy = new RealmAppConfigurationCertificateAliasProxy();
            context.clear();
            cache.put(object, (RealmObjectProxy) realmObjectCopy);
        }
        return realmObjectCopy;
    }

    /**
     * Writes the object as a new row and returns its object key; an object already managed by a
     * Realm at the same path returns its existing key and no row is written.
     */
    public static long insert(Realm realm, RealmCertAlias object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmCertAlias.class);
        long tableNativePtr = table.getNativePtr();
        CertificateAliasColumnInfo columnInfo = (CertificateAliasColumnInfo) realm.getSchema().getColumnInfo(RealmCertAlias.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so later lookups of this object reuse
        // the same row.
        cache.put(object, objKey);
        String alias = object.getAlias();
        // Null strings are skipped, leaving that column as the new row leaves it.
        if (alias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aliasIndex, objKey, alias, false);
        }
        String configEntryUUID = object.getPath();
        if (configEntryUUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.configEntryUUIDIndex, objKey, configEntryUUID, false);
        }
        String certificateUUID = object.getPassword();
        if (certificateUUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.certificateUUIDIndex, objKey, certificateUUID, false);
        }
        return objKey;
    }

    /**
     * Like insert, except that null strings are written as explicit nulls; a new row is still
     * created for each unmanaged object.
     */
    public static long insertOrUpdate(Realm realm, RealmCertAlias object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmCertAlias.class);
        long tableNativePtr = table.getNativePtr();
        CertificateAliasColumnInfo columnInfo = (CertificateAliasColumnInfo) realm.getSchema().getColumnInfo(RealmCertAlias.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String alias = object.getAlias();
        if (alias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aliasIndex, objKey, alias, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aliasIndex, objKey, false);
        }
        String configEntryUUID = object.getPath();
        if (configEntryUUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.configEntryUUIDIndex, objKey, configEntryUUID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.configEntryUUIDIndex, objKey, false);
        }
        String certificateUUID = object.getPassword();
        if (certificateUUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.certificateUUIDIndex, objKey, certificateUUID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.certificateUUIDIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form: it resolves the table pointer and column info once, then handles each object in
     * the iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmCertAlias.class);
        long tableNativePtr = table.getNativePtr();
        CertificateAliasColumnInfo columnInfo = (CertificateAliasColumnInfo) realm.getSchema().getColumnInfo(RealmCertAlias.class);
        while (objects.hasNext()) {
            RealmCertAlias object = (RealmCertAlias) objects.next();
            // An object that is already in the cache, including a duplicate within the iterator,
            // is skipped, so it yields at most one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live object already in this Realm is recorded with its existing key and
                    // gets no new row.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String alias = object.getAlias();
            if (alias != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.aliasIndex, objKey, alias, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.aliasIndex, objKey, false);
            }
            String configEntryUUID = object.getPath();
            if (configEntryUUID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.configEntryUUIDIndex, objKey, configEntryUUID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.configEntryUUIDIndex, objKey, false);
            }
            String certificateUUID = object.getPassword();
            if (certificateUUID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.certificateUUIDIndex, objKey, certificateUUID, false);
                // The continue skips the null write below, which runs only when certificateUUID is
                // null.
                continue;
            }
            Table.nativeSetNull(tableNativePtr, columnInfo.certificateUUIDIndex, objKey, false);
        }
    }

    @Override
    public String toString() {
        // An invalid object is never read, so toString stays usable after deletion or close.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // With alias "a", a null configEntryUUID and certificateUUID "c", this gives
        // RealmAppConfigurationCertificateAlias =
        // proxy[{alias:a},{configEntryUUID:null},{certificateUUID:c}].
        StringBuilder stringBuilder = new StringBuilder("RealmAppConfigurationCertificateAlias = proxy[");
        stringBuilder.append("{alias:");
        stringBuilder.append(getAlias() != null ? getAlias() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{configEntryUUID:");
        stringBuilder.append(getPath() != null ? getPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{certificateUUID:");
        stringBuilder.append(getPassword() != null ? getPassword() : "null");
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
        // Hashes row identity, not field values: the Realm path, the table name and the object
        // key, mixed with the usual 17 and 31 scheme.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves; a key of 5
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass excludes unmanaged RealmCertAlias instances and any subclasses.
        if (o == null || getClass() != o.getClass()) return false;
        RealmAppConfigurationCertificateAliasProxy aRealmAppConfigurationCertificateAlias = (RealmAppConfigurationCertificateAliasProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRealmAppConfigurationCertificateAlias.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // A live object and an object at another version of the same row are not equal, even
        // though they have the same key.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmAppConfigurationCertificateAlias.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRealmAppConfigurationCertificateAlias.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per proxy; later calls keep the first binding.
        if (this.proxyState != null) {
            return;
        }
        // Reads whatever the current thread's context holds, so the context must be set
        // beforehand, as copyOrUpdate does.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CertificateAliasColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmCertAlias>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Holds the native column keys for the three columns of this table.
     */
    public static final class CertificateAliasColumnInfo extends ColumnInfo {

        public long aliasIndex;
        public long configEntryUUIDIndex;
        public long certificateUUIDIndex;

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CertificateAliasColumnInfo src = (CertificateAliasColumnInfo) rawSrc;
            final CertificateAliasColumnInfo dst = (CertificateAliasColumnInfo) rawDst;
            dst.aliasIndex = src.aliasIndex;
            dst.configEntryUUIDIndex = src.configEntryUUIDIndex;
            dst.certificateUUIDIndex = src.certificateUUIDIndex;
        }

        /**
         * mapSize gives the expected column count; createColumnInfo passes 3.
         */
        public CertificateAliasColumnInfo(int mapSize, boolean mutable) {
            super(mapSize, mutable);
        }
    }
}
