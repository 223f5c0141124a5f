/*
 * Maps RequestRecord objects onto rows of a table named "RealmRequestData" with an integer primary
 * key id, a required string cmd and a nullable string payload. The static block declares the
 * schema this class expects, and createColumnInfo resolves the live column keys into a
 * RealmRequestDataColumnInfo that every getter and setter reads. Within this file a managed proxy
 * comes into being by filling the thread-local BaseRealm.objectContext, constructing the proxy,
 * then clearing the context, and realm$injectObjectContext pulls the realm, row and column keys
 * out of it. The static copy and insert methods write unmanaged objects into a Realm, using a
 * caller-supplied cache keyed by source object so each object is handled once; createDetachedCopy
 * reads a managed object back out.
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
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.sync3.RequestRecord;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Getters and setters override the RequestRecord accessors so field reads and writes go to the
 * bound row instead of Java fields.
 */
public final class RealmRequestDataProxy extends RequestRecord
    implements RealmObjectProxy {

    /**
     * Built once in the static block; describes the class's expected table and column types, with
     * no computed properties.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for the current schema; assigned from the thread-local context when the proxy is
     * bound and null until then.
     */
    public RealmRequestDataColumnInfo columnInfo;
    /**
     * Created lazily by realm$injectObjectContext; holds the realm, row, construction flag and
     * default-value policy for this proxy.
     */
    public ProxyState<RequestRecord> proxyState;

    /**
     * Column keys for id, cmd and payload; copy overwrites all three in the destination, so both
     * arguments must be this subclass or the casts fail.
     */
    @SuppressWarnings("all")
    public static final class RealmRequestDataColumnInfo extends ColumnInfo {
        public long idIndex;
        public long cmdIndex;
        public long payloadIndex;

        /**
         * columnCount is the number of columns this info will track; createColumnInfo passes 3 and
         * true for a mutable instance.
         */
        public RealmRequestDataColumnInfo(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmRequestDataColumnInfo src = (RealmRequestDataColumnInfo) rawSrc;
            final RealmRequestDataColumnInfo dst = (RealmRequestDataColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.cmdIndex = src.cmdIndex;
            dst.payloadIndex = src.payloadIndex;
        }
    }

    static {
        // Slot order is id, cmd, payload. id is a required integer with the primary key flag set,
        // cmd a required string, payload an optional string; none of them is indexed.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", "", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), true, false);
        RealmFieldType stringType = RealmFieldType.STRING;
        persistedProperties[1] = Property.nativeCreatePersistedProperty("cmd", "", Property.convertFromRealmFieldType(stringType, true), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("payload", "", Property.convertFromRealmFieldType(stringType, false), false, false);

        // The public name is empty and the internal table name is "RealmRequestData", which
        // createColumnInfo looks up by the same string.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmRequestData", false);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    /**
     * Expects proxyState to be set by the time the body runs; the flag it finishes is what makes
     * the id setter reject later changes.
     */
    public RealmRequestDataProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local context into this proxy only the first time; later calls leave the
     * existing binding alone, so the context must be set before construction.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // The cast assumes the caller placed this class's column info in the context, as
        // copyOrUpdate does.
        final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (RealmRequestDataColumnInfo) threadContext.columnInfo;
        proxyState = new ProxyState<>(this);
        proxyState.realm = threadContext.realm;
        proxyState.row = threadContext.row;
        proxyState.acceptDefaultValue = threadContext.acceptDefaultValue;
        proxyState.excludeFields = threadContext.excludeFields;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final int realmGet$id() {
        proxyState.realm.checkIfValid();
        // The id is stored as a long and narrowed back to int; values written through the int
        // setters round-trip unchanged.
        return (int) proxyState.row.getLong(columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(int value) {

        if (proxyState.underConstruction) {
            // The primary key can only be set while the object is being built.
            return;
        }
        // Any write after construction fails, even with the same value, because the primary key
        // locates the row.
        throw RealmErrors.createException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public final String realmGet$cmd() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.cmdIndex);
    }

    @Override
    public final void realmSet$cmd(String value) {

        // While the object is being built, writes go straight to the table by object key;
        // otherwise the realm is validated and the row written. When acceptDefaultValue is false
        // the write is dropped, and copyOrUpdate always passes false, so field initialisers cannot
        // overwrite copied values.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // cmd is declared required, so null is rejected in both branches before any write.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cmd' to null.");
            } else {
                row.getTable().setString(columnInfo.cmdIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cmd' to null.");
            } else {
                proxyState.row.setString(columnInfo.cmdIndex, value);
            }
        }
    }

    @Override
    public final String realmGet$payload() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.payloadIndex);
    }

    /**
     * Same construction and default-value rules as the cmd setter, but payload is nullable, so
     * null becomes an explicit setNull instead of an error.
     */
    @Override
    public final void realmSet$payload(String value) {

        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.payloadIndex, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.payloadIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.payloadIndex);
            } else {
                proxyState.row.setString(columnInfo.payloadIndex, value);
            }
        }
    }

    /**
     * Returns a managed copy of object in realm. A live proxy from the same realm file is returned
     * as is; one from another thread fails. With update true and a row already holding the same
     * id, that row is overwritten from object; otherwise a new row is created. Results are cached
     * by source object so repeated references map to one proxy. flags go to each OsObjectBuilder.
     */
    public static RequestRecord copyOrUpdate(Realm realm, RealmRequestDataColumnInfo columnInfo, RequestRecord object, boolean update, HashMap cache, Set flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy managedObject = (RealmObjectProxy) object;
            if (managedObject.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = managedObject.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same canonical path means the object already lives here, so
                // nothing is copied.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContextHolder = BaseRealm.objectContext;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        // The cache may already hold a proxy made earlier in the same operation for this source
        // object.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (RequestRecord) cachedRealmObject;
        }
        RequestRecord realmObject = null;

        if (update) {
            Table table = realm.schema.getTable(RequestRecord.class);
            long pkColumnIndex = columnInfo.idIndex;
            long primaryKeyValue = object.realmGet$id();
            // Searches the id column for object's id; a result of -1 means no row yet and switches
            // this call to the create path.
            long rowIndex = Table.nativeFindFirstInt(table.nativeTableRefPtr, pkColumnIndex, primaryKeyValue);
            // Table#nativeFindFirstInt returns -1 if no object was found.
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    // Binds a new proxy to the found row through the thread-local context;
                    // clearing in finally keeps the context from leaking to the next construction
                    // even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new RealmRequestDataProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Still true only when a row with this id was found, in which case the builder overwrites
        // all three columns of it.
        if (update) {
            Table table = realm.schema.getTable(RequestRecord.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.idIndex, object.realmGet$id());
            builder.addString(columnInfo.cmdIndex, object.realmGet$cmd());
            builder.addString(columnInfo.payloadIndex, object.realmGet$payload());
            builder.updateExistingTopLevelObject();
        } else {
            // Reached when update was false from the start or no row matched the id.
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            if (cachedCopy != null) {
                realmObject = (RequestRecord) cachedCopy;
            } else {
                Table table = realm.schema.getTable(RequestRecord.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addInteger(columnInfo.idIndex, object.realmGet$id());
                builder.addString(columnInfo.cmdIndex, object.realmGet$cmd());
                builder.addString(columnInfo.payloadIndex, object.realmGet$payload());
                // The builder writes id, cmd and payload in one step and returns the new row that
                // the proxy is then bound to.
                UncheckedRow row = builder.createNewObject();
                final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
                // Column info comes from the schema rather than the columnInfo argument; the
                // context must be cleared after construction so the next proxy does not pick it
                // up.
                newObjectContext.set(realm, row, realm.schema.getColumnInfo(RequestRecord.class), false, Collections.<String> emptyList());
                RealmRequestDataProxy proxy = new RealmRequestDataProxy();
                newObjectContext.clear();
                cache.put(object, proxy);
                realmObject = proxy;
            }
        }
        return realmObject;
    }

    /**
     * Resolves each column by name in the live "RealmRequestData" schema; the three keys are what
     * the accessors and insert methods use.
     */
    public static RealmRequestDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        RealmRequestDataColumnInfo columnInfo = new RealmRequestDataColumnInfo(3, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmRequestData");
        columnInfo.idIndex = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.cmdIndex = columnInfo.addColumnDetails("cmd", "cmd", objectSchemaInfo);
        columnInfo.payloadIndex = columnInfo.addColumnDetails("payload", "payload", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Produces an unmanaged RequestRecord with the same field values. The cache maps managed
     * objects to CacheData holding the copy and a minimum depth; this class always records depth
     * 0.
     */
    public static RequestRecord createDetachedCopy(RequestRecord realmObject, HashMap cache) {
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        RequestRecord unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RequestRecord();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
        } else {
            int minDepth = cachedObject.minDepth;
            RealmModel cachedModel = cachedObject.object;
            // A cached copy at depth 0 or less is already complete and is returned without
            // re-reading the row.
            if (minDepth <= 0) {
                return (RequestRecord) cachedModel;
            }
            unmanagedObject = (RequestRecord) cachedModel;
            // A cached entry with a positive depth, for example 2, is reused but reset to 0 and
            // refilled below.
            cachedObject.minDepth = 0;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$cmd(realmObject.realmGet$cmd());
        unmanagedObject.realmSet$payload(realmObject.realmGet$payload());
        return unmanagedObject;
    }

    /**
     * Writes object as a new row and returns its object key, or returns the existing key if object
     * already lives in this realm file. The cache records source object to key.
     */
    public static long insert(Realm realm, RequestRecord object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy managedObject = (RealmObjectProxy) object;
            if (managedObject.realmGet$proxyState().realm != null && managedObject.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return managedObject.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(RequestRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        RealmRequestDataColumnInfo columnInfo = (RealmRequestDataColumnInfo) realm.schema.getColumnInfo(RequestRecord.class);
        long pkColumnIndex = columnInfo.idIndex;
        Integer primaryKeyValue = object.realmGet$id();
        // The id is boxed, so the null check always passes and a lookup is made; an existing row
        // with the same id ends in a duplicate primary key exception.
        if ((primaryKeyValue != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id()) : -1L) != -1L) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            // not reached: the call above always throws
            throw null;
        }
        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        // Recorded before the fields are written so later references to the same object resolve to
        // this key.
        cache.put(object, rowIndex);
        // Null values are skipped rather than written, leaving the column as the new row has it.
        String cmdValue = object.realmGet$cmd();
        if (cmdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cmdIndex, rowIndex, cmdValue, false);
        }
        String payloadValue = object.realmGet$payload();
        if (payloadValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.payloadIndex, rowIndex, payloadValue, false);
        }
        return rowIndex;
    }

    /**
     * Like insert, but an existing row with the same id is reused and fully overwritten, with null
     * values written as explicit nulls.
     */
    public static long insertOrUpdate(Realm realm, RequestRecord object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy managedObject = (RealmObjectProxy) object;
            if (managedObject.realmGet$proxyState().realm != null && managedObject.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return managedObject.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(RequestRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        RealmRequestDataColumnInfo columnInfo = (RealmRequestDataColumnInfo) realm.schema.getColumnInfo(RequestRecord.class);
        long pkColumnIndex = columnInfo.idIndex;
        long foundRowIndex;
        if (Integer.valueOf(object.realmGet$id()) != null) {
            foundRowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        } else {
            foundRowIndex = -1L;
        }
        // Creates a row only when the id lookup found none; otherwise the matching row's key is
        // used as is.
        long rowIndex = foundRowIndex == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.realmGet$id()))
                : foundRowIndex;
        cache.put(object, rowIndex);
        String cmdValue = object.realmGet$cmd();
        if (cmdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cmdIndex, rowIndex, cmdValue, false);
        } else {
            // Writes null into cmd even though the column is declared required, since this path
            // does not reject null.
            Table.nativeSetNull(tableNativePtr, columnInfo.cmdIndex, rowIndex, false);
        }
        String payloadValue = object.realmGet$payload();
        if (payloadValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.payloadIndex, rowIndex, payloadValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.payloadIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate; the table, its pointer and the column keys are looked up once
     * and reused for every element.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.schema.getTable(RequestRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        RealmRequestDataColumnInfo columnInfo = (RealmRequestDataColumnInfo) realm.schema.getColumnInfo(RequestRecord.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            RequestRecord object = (RequestRecord) objects.next();
            // Objects already in the cache, including repeats within this iterator, are written
            // only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy managedObject = (RealmObjectProxy) object;
                if (managedObject.realmGet$proxyState().realm != null && managedObject.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // Objects already stored in this realm file are recorded with their key and
                    // not rewritten.
                    cache.put(object, managedObject.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            long rowIndex;
            if (Integer.valueOf(object.realmGet$id()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            } else {
                rowIndex = -1L;
            }
            // Rows are created only for ids not found; found rows are overwritten field by field
            // below.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            }
            cache.put(object, rowIndex);
            String cmdValue = object.realmGet$cmd();
            RealmRequestDataProxyInterface proxyInterface;
            if (cmdValue != null) {
                long cmdColumnIndex = columnInfo.cmdIndex;
                proxyInterface = object;
                Table.nativeSetString(tableNativePtr, cmdColumnIndex, rowIndex, cmdValue, false);
            } else {
                proxyInterface = object;
                Table.nativeSetNull(tableNativePtr, columnInfo.cmdIndex, rowIndex, false);
            }
            String payloadValue = proxyInterface.realmGet$payload();
            if (payloadValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.payloadIndex, rowIndex, payloadValue, false);
                continue;
            }
            Table.nativeSetNull(tableNativePtr, columnInfo.payloadIndex, rowIndex, false);
        }
    }

    /**
     * Gives "Invalid object" for a deleted or closed object; otherwise a line such as
     * RealmRequestData = proxy[{id:7},{cmd:run},{payload:null}].
     */
    @Override
            @SuppressWarnings("ArrayToString")
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmRequestData = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cmd:");
        stringBuilder.append(realmGet$cmd());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{payload:");
        // payload may be null, so it is printed as the text null; cmd is appended directly.
        stringBuilder.append(realmGet$payload() != null ? realmGet$payload() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm path, table name and object key with the 17 and 31 scheme, so proxies of the
     * same row in the same realm file hash alike whatever their field values.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its two halves; a key of 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share class, realm path, frozen state, realm version,
     * table name and object key; field values are not compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RealmRequestDataProxy aRequestData = (RealmRequestDataProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aRequestData.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy of the same row differ, as do proxies read at different
        // versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aRequestData.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getObjectKey() != aRequestData.proxyState.row.getObjectKey()) return false;

        return true;
    }

}
