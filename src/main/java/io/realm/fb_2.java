package io.realm;

import model.RealmDeactivationData;
import app.model.RecordRef;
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

/**
 * Proxy for RecordRef, backed by a row of the "RealmNotificationData" table. The schema names
 * differ from the Java accessors: "pk" is read through getIndex and "deactivation" through
 * getRecordRef.
 */
@SuppressWarnings("all")
public final class fb_2 extends RecordRef
        implements RealmObjectProxy {

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The array lengths must equal the number of properties filled in: two persisted, none
     * computed. The link names its target class by the string "RealmDeactivationData", so renaming
     * that class means changing this string too.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("pk", "", Property.a(RealmFieldType.INTEGER, true), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("deactivation", "", Property.a(RealmFieldType.OBJECT, false), "RealmDeactivationData");
        final OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmNotificationData", false);
        OsObjectSchemaInfo.a(info.c, persistedProperties, computedProperties);
        return info;
    }

    public a_2 columnInfo;
    public ProxyState<RecordRef> proxyState;

    /**
     * Column indexes of the two properties. copy must transfer every field declared here; a field
     * left out of copy keeps its old value in dst.
     */
    public static final class a_2 extends ColumnInfo {
        public long pkIndex;
        public long deactivationIndex;

        public a_2(int capacity, boolean mutable) {
            super(capacity, mutable);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final a_2 src2 = (a_2) src;
            final a_2 dst2 = (a_2) dst;
            dst2.pkIndex = src2.pkIndex;
            dst2.deactivationIndex = src2.deactivationIndex;
        }
    }

    public fb_2() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the object into the given Realm, or updates the stored object with the same primary key
     * when updating is requested and such an object exists.
     */
    public static RecordRef copyOrUpdate(Realm realm, a_2 columnInfo, RecordRef newObject, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        // A managed object whose realm has the same path as the target is returned as is, without
        // copying. One whose realm has a different d value is rejected, as the message says.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) newObject;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        // cache maps each source object to the proxy already made for it in this call graph. A hit
        // returns that proxy, so a shared or cyclic link ends up on one row.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (RecordRef) realmObject;
        }

        RecordRef realmObjectCopy = null;
        boolean canUpdate = update;
        // An update is only possible when a row with the same pk exists. Otherwise canUpdate drops
        // to false and the object is copied in as new.
        if (canUpdate) {
            Table table = realm.getSchema().getTable(RecordRef.class);
            final long pkColumnIndex = columnInfo.pkIndex;
            final long pkValue = newObject.getIndex();
            // -1 means no row holds this pk.
            final long rowIndex = Table.nativeFindFirstInt(table.c, pkColumnIndex, pkValue);
            if (rowIndex != -1L) {
                // The context is filled before the proxy is constructed, since
                // realm$injectObjectContext reads its fields from BaseRealm.s. The finally block
                // runs a() even if construction throws.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new fb_2();
                    cache.put(newObject, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.a();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return fb_2.update(realm, columnInfo, realmObjectCopy, newObject, cache, flags);
        } else {
            RecordRef object = (RecordRef) cache.get(newObject);
            if (object != null) {
                return object;
            }
            return copy(realm, columnInfo, newObject, update, cache, flags);
        }
    }

    /**
     * Creates a row keyed by newObject's pk. The new proxy goes into the cache before the link is
     * followed, so a link leading back to newObject resolves to this copy instead of recursing
     * without end.
     */
    private static RecordRef copy(Realm realm, a_2 columnInfo, RecordRef newObject, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        final OsObjectBuilder builder = new OsObjectBuilder(realm.getSchema().getTable(RecordRef.class), flags);
        builder.q(columnInfo.pkIndex, newObject.getIndex());

        // Create the underlying object and cache it before setting any values
        UncheckedRow row = builder.D();
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        s2_2 schema = realm.t;
        objectContext.set(realm, row, schema.c(RecordRef.class), false, Collections.<String> emptyList());
        fb_2 realmObjectCopy = new fb_2();
        objectContext.a();
        cache.put(newObject, realmObjectCopy);

        // Process link: RecordRef.deactivation
        RealmDeactivationData recordRefObj = newObject.getRecordRef();
        // A null link is cleared. A linked object already copied is reused. Otherwise it is copied
        // through va_2.copyOrUpdate with the caller's update flag.
        if (recordRefObj == null) {
            realmObjectCopy.setRecordRef(null);
        } else {
            RealmDeactivationData cachedRecordRef = (RealmDeactivationData) cache.get(recordRefObj);
            if (cachedRecordRef != null) {
                realmObjectCopy.setRecordRef(cachedRecordRef);
            } else {
                realmObjectCopy.setRecordRef(va_2.copyOrUpdate(realm, (va_2.a_2) schema.c(RealmDeactivationData.class), recordRefObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Stages the pk and the link on a builder and calls F() only after both are added. The proxy
     * returned is realmObject, the one for the existing row. A linked object not yet cached is
     * copied with update forced to true. A null link goes through w and a non-null one through x.
     */
    private static RecordRef update(Realm realm, a_2 columnInfo, RecordRef realmObject, RecordRef newObject, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        final OsObjectBuilder builder = new OsObjectBuilder(realm.getSchema().getTable(RecordRef.class), flags);

        builder.q(columnInfo.pkIndex, newObject.getIndex());

        // Add all remaining "object reference" fields
        RealmDeactivationData realmDeactivationObj = newObject.getRecordRef();
        if (realmDeactivationObj == null) {
            builder.w(columnInfo.deactivationIndex);
        } else {
            RealmDeactivationData cachedDeactivation = (RealmDeactivationData) cache.get(realmDeactivationObj);
            if (cachedDeactivation != null) {
                builder.x(columnInfo.deactivationIndex, cachedDeactivation);
            } else {
                builder.x(columnInfo.deactivationIndex, va_2.copyOrUpdate(realm, (va_2.a_2) realm.getSchema().getColumnInfo(RealmDeactivationData.class), realmDeactivationObj, true, cache, flags));
            }
        }

        builder.F();
        return realmObject;
    }

    /**
     * Creates a detached copy of the object, following its links one level deeper each time.
     */
    public static RecordRef createDetachedCopy(RecordRef realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null object yields null.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }

        // Check if object is already in the cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RecordRef unmanagedObject;
        if (cachedObject == null) {
            // Object not in cache. Create a detached object
            unmanagedObject = new RecordRef();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Object was in cache.
            // Reuse the existing object.
            // Check its minDepth to make sure we don't create a shallow copy, that overwrites an existing deeper copy.
            if (currentDepth >= cachedObject.a) {
                return (RecordRef) cachedObject.b;
            }
            unmanagedObject = (RecordRef) cachedObject.b;
            // Update minDepth to the current, now lower, depth
            cachedObject.a = currentDepth;
        }

        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of all fields (including RealmModel)
        unmanagedObject.setIndex(realmObject.getIndex());
        // The link is copied one level deeper and shares the cache, so an object reached twice is
        // copied once. A later, shallower visit can still refill an entry first made at a greater
        // depth.
        unmanagedObject.setRecordRef(va_2.createDetachedCopy(realmObject.getRecordRef(), currentDepth + 1, cache));
        return unmanagedObject;
    }

    /**
     * Returns the row for the object. A managed object from a realm with the same path returns its
     * own row's Y() and nothing is written. Otherwise a row is looked up or created by pk.
     */
    public static long insert(Realm realm, RecordRef object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getSchema().getTable(RecordRef.class);
        final long tableNativePtr = table.c;
        final a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(RecordRef.class);
        long pkColumnIndex = columnInfo.pkIndex;
        long rowIndex = -1L;
        Integer primaryKeyValue = object.getIndex();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getIndex());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getIndex());
        } else {
            Table.I(primaryKeyValue);
            throw null;
        }
        // The row is cached before the link is inserted, so a link leading back to this object
        // finds this row instead of inserting it again.
        cache.put(object, rowIndex);

        // Insert RealmModel in fields that are links
        RealmDeactivationData realmObjectDeactivationData = object.getRecordRef();
        // The link is only written when non-null; a null link leaves the column as created.
        if (realmObjectDeactivationData != null) {
            Long cacheDeactivationData = cache.get(realmObjectDeactivationData);
            if (cacheDeactivationData == null) {
                cacheDeactivationData = va_2.insert(realm, realmObjectDeactivationData, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.deactivationIndex, rowIndex, cacheDeactivationData, false);
        }


        return rowIndex;
    }

    /**
     * Like insert, but a row with the same pk is reused and overwritten rather than treated as a
     * conflict.
     */
    public static long insertOrUpdate(Realm realm, RecordRef object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getSchema().getTable(RecordRef.class);
        final long tableNativePtr = table.c;
        final a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(RecordRef.class);
        long pkColumnIndex = columnInfo.pkIndex;
        long rowIndex = -1L;
        Integer primaryKeyValue = object.getIndex();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getIndex());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getIndex());
        }
        cache.put(object, rowIndex);

        // Insert RealmModel in fields that are links
        RealmDeactivationData realmObjectDeactivationData = object.getRecordRef();
        if (realmObjectDeactivationData != null) {
            Long cacheDeactivationData = cache.get(realmObjectDeactivationData);
            if (cacheDeactivationData == null) {
                cacheDeactivationData = va_2.insertOrUpdate(realm, realmObjectDeactivationData, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.deactivationIndex, rowIndex, cacheDeactivationData, false);
        } else {
            // A null link is cleared explicitly, so an overwritten row keeps no link from its
            // earlier contents.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.deactivationIndex, rowIndex);
        }


        return rowIndex;
    }

    /**
     * The table and column info are fetched once for the whole batch. Objects already in the
     * cache, including repeats in the iterator, are skipped, so each is written once.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RecordRef> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.getSchema().getTable(RecordRef.class);
        final long tableNativePtr = table.c;
        final a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(RecordRef.class);
        long pkColumnIndex = columnInfo.pkIndex;
        RecordRef object = null;
        while (objects.hasNext()) {
            object = (RecordRef) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                    final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        // A managed object from the same path is only recorded under its existing
                        // row, so later links to it resolve without a write.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
            }
            long rowIndex = -1L;
            Integer primaryKeyValue = object.getIndex();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getIndex());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getIndex());
            }
            cache.put(object, rowIndex);

            // Insert RealmModel in fields that are links
            RealmDeactivationData realmObjectDeactivationData;
            realmObjectDeactivationData = object.getRecordRef();
            if (realmObjectDeactivationData != null) {
                Long cacheDeactivationData = cache.get(realmObjectDeactivationData);
                if (cacheDeactivationData == null) {
                    cacheDeactivationData = va_2.insertOrUpdate(realm, realmObjectDeactivationData, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.deactivationIndex, rowIndex, cacheDeactivationData, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.deactivationIndex, rowIndex);
            }

        }
    }

    @Override
    @SuppressWarnings("cast")
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public final RealmDeactivationData getRecordRef() {
        proxyState.getRealm$realm().checkIfValid();
        // When S is true for the link column, null is returned without resolving a target row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.deactivationIndex)) {
            return null;
        }
        return (RealmDeactivationData) proxyState.getRealm$realm().get(RealmDeactivationData.class, proxyState.getRow$realm().getLink(columnInfo.deactivationIndex), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public final int getIndex() {
        proxyState.getRealm$realm().checkIfValid();
        // The stored value is narrowed to int, so out-of-range values wrap: 4294967297 reads as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.pkIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public final void setIndex(int value) {
        // The primary key can only be set while the object is under construction.
        if (!proxyState.isUnderConstruction()) {
            throw k3_2.a(proxyState.getRealm$realm(), "Primary key field 'pk' cannot be changed after object was created.");
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison, so a plain RecordRef never equals a proxy. Equality also needs
        // the same path, the same s(), the same version ID, the same table name and the same Y().
        if (o == null || fb_2.class != o.getClass()) {
            return false;
        }
        fb_2 other = (fb_2) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Combines path, table name and Y() with the 17/31 scheme. Version and s() are left out, which
     * is allowed, since equal objects always agree on these three. The long is folded to int: 5
     * stays 5, and 4294967296 becomes 1.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("cast")
    public final void setRecordRef(RealmDeactivationData value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        // While b is true, the call is ignored when f is false or when "deactivation" is listed in
        // g. An unmanaged value is first passed through realm.E, so the link targets a proxy's
        // row. The link is then written through the table, using the Y() of both rows.
        if (this.proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            boolean deactivationIsManaged = proxyState.g.contains("deactivation");
            if (deactivationIsManaged) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = realm.E(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.deactivationIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.deactivationIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        // Outside that phase, h() runs first. Then a null value clears the link column and any
        // other value links to the value's row.
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.deactivationIndex);
            return;
        }

        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.deactivationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public final String toString() {
        // The link is printed only as its class name or "null", so toString never recurses into
        // the linked object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmNotificationData = proxy[");
        stringBuilder.append("{pk:");
        stringBuilder.append(getIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deactivation:");
        stringBuilder.append(getRecordRef() != null ? "RealmDeactivationData" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Runs once; a later call keeps the existing state. Every field is taken from the context held
     * in BaseRealm.s, which must be filled before the proxy is constructed.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (a_2) objectContext.getColumnInfo();
        proxyState = new ProxyState<RecordRef>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

}
