/*
 * Serves as the Realm proxy for RecordRef, stored under the class name "RealmNotificationData"
 * with an integer key "pk" and a link "deactivation" to RealmDeactivationData. copyOrUpdate either
 * hands an object to copy, which builds a new row, or to update, which rewrites the row found by
 * key. createDetachedCopy builds unmanaged copies. insert, insertOrUpdate and insertOrUpdateAll
 * write rows straight into the table. Every one of these paths threads an identity cache through
 * itself and passes the linked object to the matching va_2 method, so shared or cyclic links are
 * handled once. Instance accessors work on the bound row through columnInfo and proxyState, which
 * realm$injectObjectContext fills from BaseRealm.s.get().
 */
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

@SuppressWarnings("all")
public final class fb_2 extends RecordRef
        implements RealmObjectProxy {

    /**
     * Built once when the class loads, from createExpectedObjectSchemaInfo below.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The array holds one slot per persisted property: pk is made with
        // nativeCreatePersistedProperty, and deactivation is made with
        // nativeCreatePersistedLinkProperty naming RealmDeactivationData as its target. No
        // computed properties are declared.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("pk", "", Property.a(RealmFieldType.INTEGER, true), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("deactivation", "", Property.a(RealmFieldType.OBJECT, false), "RealmDeactivationData");
        // The stored class name is "RealmNotificationData", not the Java name RecordRef, and
        // toString prints that same name.
        final OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmNotificationData", false);
        OsObjectSchemaInfo.a(info.c, persistedProperties, computedProperties);
        return info;
    }

    /**
     * Read by every accessor for pkIndex and deactivationIndex; assigned in
     * realm$injectObjectContext together with proxyState.
     */
    public a_2 columnInfo;
    public ProxyState<RecordRef> proxyState;

    /**
     * Holds the column indexes of the two persisted properties. copy overwrites both indexes in
     * dst from src, so any column added to the schema must also be added here, or dst keeps its
     * old index for it.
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
        proxyState.c();
    }

    /**
     * Copies the object into the given Realm, or updates the stored object with the same primary key
     * when updating is requested and such an object exists.
     */
    public static RecordRef copyOrUpdate(Realm realm, a_2 columnInfo, RecordRef newObject, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        // Objects already attached to a Realm are handled first. A d value that differs from this
        // Realm's throws, and an e.c value equal to this Realm's returns the object unchanged, so
        // no second copy is made.
        if (newObject instanceof RealmObjectProxy && !o2_2.Xd(newObject)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) newObject;
            if (realmObjectProxy.realmGet$proxyState().e != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().e;
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.e.c.equals(realm.e.c)) {
                    return newObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        // Returns a proxy already produced for this same source object earlier in the pass, so
        // shared references and link cycles map to one target.
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (RecordRef) realmObject;
        }

        RecordRef realmObjectCopy = null;
        // Starts as the caller's update flag and drops to false when no row has the key. For
        // example, with update true and getIndex() 5 but no row for 5, nativeFindFirstInt gives -1
        // and the method falls through to copy, which creates row 5.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.t.f(RecordRef.class);
            final long pkColumnIndex = columnInfo.pkIndex;
            final long pkValue = newObject.getIndex();
            final long rowIndex = Table.nativeFindFirstInt(table.c, pkColumnIndex, pkValue);
            if (rowIndex != -1L) {
                try {
                    // The context is filled with the found row and this column info before new
                    // fb_2() runs, because realm$injectObjectContext reads them from
                    // BaseRealm.s.get(). The finally block calls a() even if construction throws.
                    objectContext.b(realm, table.r(rowIndex), columnInfo, false, Collections.<String> emptyList());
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
            // The proxy bound to the existing row is passed in, and update writes the source's
            // values onto it.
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
     * Creates the row with only its key set, then makes the proxy and caches it before following
     * the link. A cycle that leads back to newObject then finds the cached proxy instead of
     * recursing without end.
     */
    private static RecordRef copy(Realm realm, a_2 columnInfo, RecordRef newObject, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        final OsObjectBuilder builder = new OsObjectBuilder(realm.t.f(RecordRef.class), flags);
        builder.q(columnInfo.pkIndex, newObject.getIndex());

        // Create the underlying object and cache it before setting any values
        UncheckedRow row = builder.D();
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        s2_2 schema = realm.t;
        // The proxy is bound using schema.c(RecordRef.class) rather than the columnInfo argument.
        // As in copyOrUpdate, a() is called only after the constructor has read the context.
        objectContext.b(realm, row, schema.c(RecordRef.class), false, Collections.<String> emptyList());
        fb_2 realmObjectCopy = new fb_2();
        objectContext.a();
        cache.put(newObject, realmObjectCopy);

        // Process link: RecordRef.deactivation
        RealmDeactivationData recordRefObj = newObject.getRecordRef();
        // A null link is stored as null. A link target already copied in this pass is reused. Any
        // other target is copied through va_2.copyOrUpdate with the caller's update flag.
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
     * Collects the key and the link in an OsObjectBuilder for the table, then calls builder.F()
     * once after both are added. It returns the same proxy it was given, already bound to the
     * matched row.
     */
    private static RecordRef update(Realm realm, a_2 columnInfo, RecordRef realmObject, RecordRef newObject, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
        final OsObjectBuilder builder = new OsObjectBuilder(realm.t.f(RecordRef.class), flags);

        builder.q(columnInfo.pkIndex, newObject.getIndex());

        // Add all remaining "object reference" fields
        RealmDeactivationData realmDeactivationObj = newObject.getRecordRef();
        // A null link goes to builder.w. A non-null link goes to builder.x with either the cached
        // target or one produced by va_2.copyOrUpdate, which always receives true here because
        // this path runs only when updating was asked for.
        if (realmDeactivationObj == null) {
            builder.w(columnInfo.deactivationIndex);
        } else {
            RealmDeactivationData cachedDeactivation = (RealmDeactivationData) cache.get(realmDeactivationObj);
            if (cachedDeactivation != null) {
                builder.x(columnInfo.deactivationIndex, cachedDeactivation);
            } else {
                builder.x(columnInfo.deactivationIndex, va_2.copyOrUpdate(realm, (va_2.a_2) realm.t.c(RealmDeactivationData.class), realmDeactivationObj, true, cache, flags));
            }
        }

        builder.F();
        return realmObject;
    }

    /**
     * Creates a detached copy of the object, following its links one level deeper each time.
     */
    public static RecordRef createDetachedCopy(RecordRef realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source yields null, so a missing link becomes a null field in the copy.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }

        // Check if object is already in the cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RecordRef unmanagedObject;
        // cachedObject.a holds the depth at which the copy was stored. If the object is now
        // reached at that depth or deeper, the stored copy is returned as is. If it is reached at
        // a shallower depth, its fields are filled again from here. For example, a copy stored at
        // depth 2 and reached again at depth 0 gets its link copied from depth 1 this time.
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

        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
        // Deep copy of all fields (including RealmModel)
        unmanagedObject.setIndex(realmObject.getIndex());
        // The link is copied one level deeper with the same cache, so a cycle returns the cached
        // copy instead of looping.
        unmanagedObject.setRecordRef(va_2.createDetachedCopy(realmObject.getRecordRef(), currentDepth + 1, cache));
        return unmanagedObject;
    }

    /**
     * Writes the object straight into the table and returns its row key. A proxy already in this
     * Realm (same e.c) returns its own key without writing anything.
     */
    public static long insert(Realm realm, RecordRef object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !o2_2.Xd(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().e != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().e;
                if (otherRealm.e.c.equals(realm.e.c)) {
                    return objProxy.realmGet$proxyState().c.Y();
                }
            }
        }
        Table table = realm.t.f(RecordRef.class);
        final long tableNativePtr = table.c;
        final a_2 columnInfo = (a_2) realm.t.c(RecordRef.class);
        long pkColumnIndex = columnInfo.pkIndex;
        long rowIndex = -1L;
        Integer primaryKeyValue = object.getIndex();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getIndex());
        }
        if (rowIndex == -1L) {
            // No row matched the key, so a new row is created carrying that key.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getIndex());
        } else {
            Table.I(primaryKeyValue);
            throw null;
        }
        // The row is cached before the link is followed, so a cycle back to this object reuses the
        // row instead of inserting it again.
        cache.put(object, rowIndex);

        // Insert RealmModel in fields that are links
        RealmDeactivationData realmObjectDeactivationData = object.getRecordRef();
        // The link is written only when non-null. A link target already inserted in this call is
        // reused from the cache; otherwise va_2.insert adds it first, and its row key is then
        // linked.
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
     * Works like insert, except that a row already holding the key is reused, so its link is
     * overwritten rather than kept.
     */
    public static long insertOrUpdate(Realm realm, RecordRef object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !o2_2.Xd(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().e != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().e;
                if (otherRealm.e.c.equals(realm.e.c)) {
                    return objProxy.realmGet$proxyState().c.Y();
                }
            }
        }
        Table table = realm.t.f(RecordRef.class);
        final long tableNativePtr = table.c;
        final a_2 columnInfo = (a_2) realm.t.c(RecordRef.class);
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
            // A null link is cleared explicitly, because a reused row may still hold a link from
            // an earlier write.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.deactivationIndex, rowIndex);
        }


        return rowIndex;
    }

    /**
     * Looks up the table, its native pointer and the column info once for the whole batch.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RecordRef> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.t.f(RecordRef.class);
        final long tableNativePtr = table.c;
        final a_2 columnInfo = (a_2) realm.t.c(RecordRef.class);
        long pkColumnIndex = columnInfo.pkIndex;
        RecordRef object = null;
        while (objects.hasNext()) {
            object = (RecordRef) objects.next();
            // Objects already written in this batch, for example as another object's link target,
            // are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !o2_2.Xd(object)) {
                final RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().e != null) {
                    final BaseRealm otherRealm = objProxy.realmGet$proxyState().e;
                    if (otherRealm.e.c.equals(realm.e.c)) {
                        // A proxy from this Realm is recorded under its own row key, so later
                        // links to it resolve without writing it again.
                        cache.put(object, objProxy.realmGet$proxyState().c.Y());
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
        // Every accessor calls proxyState.e.h() before touching the row.
        proxyState.e.h();
        // Returns null when S reports the link column. Otherwise the row key read with y is turned
        // into a RealmDeactivationData object through n.
        if (proxyState.c.S(columnInfo.deactivationIndex)) {
            return null;
        }
        return (RealmDeactivationData) proxyState.e.n(RealmDeactivationData.class, proxyState.c.y(columnInfo.deactivationIndex), Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public final int getIndex() {
        proxyState.e.h();
        // The stored integer is narrowed to int.
        return (int) proxyState.c.J(columnInfo.pkIndex);
    }

    /**
     * Throws only when proxyState.b is false. When b is true the value is ignored, because the key
     * is written when the row is made, by OsObjectBuilder in copy and update or by
     * createRowWithPrimaryKey in the insert paths.
     */
    @Override
    @SuppressWarnings("cast")
    public final void setIndex(int value) {
        // The primary key can only be set while the object is under construction.
        if (!proxyState.b) {
            throw k3_2.a(proxyState.e, "Primary key field 'pk' cannot be changed after object was created.");
        }
    }

    /**
     * Two proxies are equal only when their realm path (e.c), s() result, version ID, table name
     * and object key all match. The same row read at two different versions therefore compares
     * unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || fb_2.class != o.getClass()) {
            return false;
        }
        fb_2 other = (fb_2) o;
        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = other.proxyState.e;
        String path = realm.e.c;
        String otherPath = otherRealm.e.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.s() != otherRealm.s()) {
            return false;
        }
        if (!realm.n.getVersionID().equals(otherRealm.n.getVersionID())) {
            return false;
        }
        String tableName = proxyState.c.f().p();
        String otherTableName = other.proxyState.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return proxyState.c.Y() == other.proxyState.c.Y();
    }

    /**
     * Combines the realm path, table name and object key with the usual 17/31 scheme. The 64-bit
     * key is folded into an int by XOR of its two halves. The version is left out, which only lets
     * unequal objects share a hash.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.e.e.c;
        String tableName = proxyState.c.f().p();
        long objKey = proxyState.c.Y();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("cast")
    public final void setRecordRef(RealmDeactivationData value) {
        final Realm realm = (Realm) proxyState.e;
        if (this.proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            boolean deactivationIsManaged = proxyState.g.contains("deactivation");
            if (deactivationIsManaged) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = realm.E(value);
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.O(columnInfo.deactivationIndex);
                return;
            }
            proxyState.a(value);
            row.f().E(columnInfo.deactivationIndex, row.Y(), ((RealmObjectProxy) value).realmGet$proxyState().c.Y());
            return;
        }
        proxyState.e.h();

        if (value == null) {
            proxyState.c.O(columnInfo.deactivationIndex);
            return;
        }

        proxyState.a(value);
        proxyState.c.j(columnInfo.deactivationIndex, ((RealmObjectProxy) value).realmGet$proxyState().c.Y());
    }

    @Override
    public final String toString() {
        // The link is printed only as the class name or "null", never its contents, so a cyclic
        // link cannot make toString recurse.
        if (!o2_2.Zd(this)) {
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
     * Does nothing if proxyState is already set. Otherwise it copies the column info and the four
     * context values set up by callers such as copy before the constructor ran.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        columnInfo = (a_2) objectContext.c;
        proxyState = new ProxyState<RecordRef>(this);
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g = objectContext.e;
    }

}
