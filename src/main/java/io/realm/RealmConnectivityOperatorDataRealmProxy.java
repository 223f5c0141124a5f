/*
 * Binds the OperatorEntry model to a stored object type named RealmConnectivityOperatorData with
 * two persisted properties: a string mcc and a list of links to RealmMnc objects. The static block
 * builds the schema description once, and createColumnInfo resolves the two column keys that every
 * accessor reads through columnInfo. realm$injectObjectContext copies the Realm, row and flags
 * from the object context into proxyState, and the getters and setters then work on that row.
 * copyOrUpdate, insert, both insertOrUpdate overloads and createDetachedCopy move object graphs
 * into and out of a Realm, hand each list element to RealmMncRealmProxy, and pass one identity
 * cache through the whole walk so an element reached twice is handled once.
 */
package io.realm;

import app.connectivity.model.OperatorEntry;
import app.connectivity.model.PrefixValue;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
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
public final class RealmConnectivityOperatorDataRealmProxy extends OperatorEntry
    implements RealmObjectProxy {

    /**
     * Built once in the static block and shared by every instance; it holds the class name and
     * both property descriptions, mcc first and mncWhitelist second.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * Column keys for this class, taken from context.c by realm$injectObjectContext; every getter
     * and setter indexes the row with them.
     */
    public RealmConnectivityOperatorDataColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs, and that method uses the null check as its guard,
     * so a proxy keeps the first context it receives.
     */
    public ProxyState<OperatorEntry> proxyState;
    /**
     * Wrapper around the row's link list, created on the first getMncWhitelist call and then
     * returned unchanged, so callers share one RealmList instance.
     */
    public RealmList<PrefixValue> mncWhitelist;

    static {
        long[] persistedProperties = new long[2];
        // The class has no computed properties, so this array stays empty.
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("mcc", "", Property.a(RealmFieldType.STRING, false), false,
                false);
        // The link property names RealmMnc as its target class, which is the class
        // RealmMncRealmProxy handles for the list elements.
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("mncWhitelist", "", Property.a(RealmFieldType.LIST, false),
                "RealmMnc");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmConnectivityOperatorData", false);
        // Both property arrays are attached through info.c before the description is published in
        // schemaInfo.
        OsObjectSchemaInfo.a(info.c, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    /**
     * Holds the two column keys; b copies both keys from a source instance to a destination
     * instance so the two point at the same columns.
     */
    public static final class RealmConnectivityOperatorDataColumnInfo extends ColumnInfo {
        public long mccIndex;
        public long mncWhitelistIndex;

        public RealmConnectivityOperatorDataColumnInfo(int capacity, boolean mutable) {
            super(capacity, mutable);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            // Both casts throw ClassCastException if either argument belongs to another model
            // class.
            final RealmConnectivityOperatorDataColumnInfo srcInfo = (RealmConnectivityOperatorDataColumnInfo) src;
            final RealmConnectivityOperatorDataColumnInfo dstInfo = (RealmConnectivityOperatorDataColumnInfo) dst;
            dstInfo.mccIndex = srcInfo.mccIndex;
            dstInfo.mncWhitelistIndex = srcInfo.mncWhitelistIndex;
        }
    }

    public RealmConnectivityOperatorDataRealmProxy() {
        proxyState.c();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context read here is the one copyOrUpdate passes the Realm, new row and column info
        // to through context.b just before constructing a proxy; its fields a, b, d and e go into
        // proxyState as e, c, f and g.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        this.columnInfo = (RealmConnectivityOperatorDataColumnInfo) context.c;
        this.proxyState = new ProxyState<OperatorEntry>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String getMcc() {
        // proxyState.e.h() runs before every read or write of the row in this class.
        proxyState.e.h();
        return proxyState.c.T(columnInfo.mccIndex);
    }

    @Override
    public void setMcc(String value) {
        // When proxyState.b is set, the write happens only if proxyState.f is also set, and it
        // goes through the row's table, row.f(), addressed by row.Y(), instead of through the row
        // itself.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            // Null and non-null values take separate table calls, G and H, and only H receives the
            // string.
            if (value == null) {
                row.f().G(columnInfo.mccIndex, row.Y());
            } else {
                row.f().H(columnInfo.mccIndex, row.Y(), value);
            }
        } else {
            // Direct path: t is called for a null value, d with the string otherwise.
            proxyState.e.h();
            if (value == null) {
                proxyState.c.t(columnInfo.mccIndex);
            } else {
                proxyState.c.d(columnInfo.mccIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<PrefixValue> getMncWhitelist() {
        // Only the first call builds the wrapper from the OsList at the mncWhitelist column; later
        // calls skip straight to the cached field.
        proxyState.e.h();
        if (mncWhitelist != null) {
            return mncWhitelist;
        } else {
            OsList osList = proxyState.c.K(columnInfo.mncWhitelistIndex);
            mncWhitelist = new RealmList<PrefixValue>(proxyState.e, osList, PrefixValue.class);
            return mncWhitelist;
        }
    }

    @Override
    public void setMncWhitelist(RealmList<PrefixValue> value) {
        if (proxyState.b) {
            // Under proxyState.b the call does nothing unless f is set and g does not contain
            // "mncWhitelist".
            if (!proxyState.f || proxyState.g.contains("mncWhitelist")) {
                return;
            }
            // A list for which value.B() is false is rebuilt: null items and items that are
            // already proxies are kept, and any other item is replaced by realm.D(item), so every
            // non-null element that reaches the loops below is a RealmObjectProxy.
            if (value != null && !value.B()) {
                final Realm realm = (Realm) this.proxyState.e;
                final RealmList<PrefixValue> original = value;
                // A new list is built so the caller's list is not modified by the replacement.
                value = new RealmList<PrefixValue>();

                for (PrefixValue item : original) {
                    if (item == null || item instanceof RealmObjectProxy) {
                        value.add(item);
                    } else {
                        value.add(realm.D(item));
                    }
                }
            }
        }

        proxyState.e.h();
        OsList links = proxyState.c.K(columnInfo.mncWhitelistIndex);
        int i = 0;
        // When value's size equals links.X(), each position i is overwritten through U; otherwise
        // J is called and each element is appended through l. For example, three elements against
        // an X() of 3 take the U path for i = 0, 1, 2, while against an X() of 2 they take the
        // J-then-l path.
        if (value != null && value.size() == links.X()) {
            int objects = value.size();
            for (i = 0; i < objects; i++) {
                PrefixValue linkedObject = value.get(i);
                // proxyState.a is called on each element before its proxy row's Y() value is read
                // and linked.
                this.proxyState.a(linkedObject);
                links.U(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().c.Y());
            }
        } else {
            links.J();
            // A null value stops right after J, so nothing is appended.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (i = 0; i < objects; i++) {
                PrefixValue linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                links.l(((RealmObjectProxy) linkedObject).realmGet$proxyState().c.Y());
            }
        }
    }

    /**
     * The schema must contain RealmConnectivityOperatorData; the two a calls look up mcc and
     * mncWhitelist by name, and capacity 2 matches those two columns.
     */
    public static RealmConnectivityOperatorDataColumnInfo createColumnInfo(
            OsSchemaInfo schemaInfo) {
        RealmConnectivityOperatorDataColumnInfo columnInfo = new RealmConnectivityOperatorDataColumnInfo(2, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmConnectivityOperatorData");
        columnInfo.mccIndex = columnInfo.a("mcc", "mcc", objectSchemaInfo);
        columnInfo.mncWhitelistIndex = columnInfo.a("mncWhitelist", "mncWhitelist", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Returns the object itself when it is a proxy, RealmObject.Xd(object) is false, and its
     * Realm's e.c equals the target's; otherwise it creates a new row and proxy and copies the
     * list.
     */
    @SuppressWarnings({"cast", "unused"})
    public static OperatorEntry copyOrUpdate(Realm realm,
            RealmConnectivityOperatorDataColumnInfo columnInfo, OperatorEntry object, boolean update,
            HashMap<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flag) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (!RealmObject.Xd(object)) {
                if (objectProxy.realmGet$proxyState().e != null) {
                    BaseRealm realm1 = objectProxy.realmGet$proxyState().e;
                    // A proxy whose Realm has a different d value from the target Realm is
                    // rejected with IllegalArgumentException instead of being copied.
                    if (realm1.d != realm.d) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (realm1.e.c.equals(realm.e.c)) {
                        return object;
                    }
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();

        // A cache hit returns the copy already made for this source object, so shared references
        // end up pointing at one copy.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (OperatorEntry) cachedProxy;
        }
        RealmObjectProxy unmanagedObject = cache.get(object);
        OperatorEntry realmObject;
        if (unmanagedObject != null) {
            realmObject = (OperatorEntry) unmanagedObject;
        } else {
            final Table table = realm.t.f(OperatorEntry.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flag);
            // mcc is set on the builder before the row is created, so the new row carries it from
            // the start.
            builder.A(columnInfo.mccIndex, object.getMcc());
            UncheckedRow row = builder.D();
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
            // context.b receives the Realm, the new row and this class's column info before the
            // proxy is constructed, and context.a is called right after construction.
            context.b(realm, row, realm.t.c(OperatorEntry.class), false, Collections.<String> emptyList());
            RealmConnectivityOperatorDataRealmProxy realmObjectCopy = new RealmConnectivityOperatorDataRealmProxy();
            realmObject = realmObjectCopy;
            context.a();
            // The copy is cached before the list is copied, so any nested copy that reaches this
            // source object again gets this proxy.
            cache.put(object, (RealmObjectProxy) realmObjectCopy);

            RealmList<PrefixValue> mncWhitelistList = object.getMncWhitelist();
            if (mncWhitelistList != null) {
                RealmList<PrefixValue> mncWhitelistRealmList = realmObjectCopy.getMncWhitelist();
                // The new list is cleared and then filled in source order; cached elements are
                // reused, and the rest are copied by RealmMncRealmProxy.copyOrUpdate with the same
                // cache and flags.
                mncWhitelistRealmList.clear();
                for (int i = 0; i < mncWhitelistList.size(); i++) {
                    PrefixValue mncWhitelistItem = mncWhitelistList.get(i);
                    PrefixValue cacheMncWhitelist = (PrefixValue) cache.get(mncWhitelistItem);
                    if (cacheMncWhitelist != null) {
                        mncWhitelistRealmList.add(cacheMncWhitelist);
                    } else {
                        mncWhitelistRealmList.add(RealmMncRealmProxy.copyOrUpdate(realm, (RealmMncRealmProxy.RealmMncColumnInfo) realm.t.c(PrefixValue.class), mncWhitelistItem, cache, flag));
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Returns the existing Y() value for a proxy of the same Realm path; otherwise it creates a
     * row, records it in the cache before writing fields, and returns the new row index.
     */
    @SuppressWarnings("cast")
    public static long insert(Realm realm, OperatorEntry object,
            HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().e != null && proxy.realmGet$proxyState().e.e.c.equals(realm.e.c)) {
                return proxy.realmGet$proxyState().c.Y();
            }
        }
        final Table table = realm.t.f(OperatorEntry.class);
        final long tableNativePtr = table.c;
        RealmConnectivityOperatorDataColumnInfo columnInfo = (RealmConnectivityOperatorDataColumnInfo) realm.t.c(OperatorEntry.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$mcc = object.getMcc();
        // A null mcc leads to no write here, whereas insertOrUpdate calls nativeSetNull for the
        // same case.
        if (realmGet$mcc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mccIndex, rowIndex, realmGet$mcc, false);
        }

        RealmList<PrefixValue> mncWhitelistList = object.getMncWhitelist();
        if (mncWhitelistList != null) {
            OsList mncWhitelistOsList = new OsList(table.r(rowIndex), columnInfo.mncWhitelistIndex);
            for (PrefixValue mncWhitelistItem : mncWhitelistList) {
                // An element already inserted in this call, including one that appears at two list
                // positions, is found in the cache and linked again rather than inserted twice.
                Long cacheItemIndexMncWhitelist = cache.get(mncWhitelistItem);
                if (cacheItemIndexMncWhitelist == null) {
                    cacheItemIndexMncWhitelist = RealmMncRealmProxy.insert(realm, mncWhitelistItem, cache);
                }
                mncWhitelistOsList.l(cacheItemIndexMncWhitelist);
            }
        }

        return rowIndex;
    }

    /**
     * Same early return and row creation as insert, but a null mcc is written explicitly with
     * nativeSetNull and list elements go through RealmMncRealmProxy.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, OperatorEntry object,
            HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().e != null && proxy.realmGet$proxyState().e.e.c.equals(realm.e.c)) {
                return proxy.realmGet$proxyState().c.Y();
            }
        }
        final Table table = realm.t.f(OperatorEntry.class);
        final long tableNativePtr = table.c;
        RealmConnectivityOperatorDataColumnInfo columnInfo = (RealmConnectivityOperatorDataColumnInfo) realm.t.c(OperatorEntry.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$mcc = object.getMcc();
        if (realmGet$mcc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mccIndex, rowIndex, realmGet$mcc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mccIndex, rowIndex, false);
        }

        OsList mncWhitelistOsList = new OsList(table.r(rowIndex), columnInfo.mncWhitelistIndex);
        RealmList<PrefixValue> mncWhitelistList = object.getMncWhitelist();
        // Same choice as in setMncWhitelist: on a size match with X() each slot is set through U,
        // otherwise J is called and the elements are appended through l.
        if (mncWhitelistList != null && mncWhitelistList.size() == mncWhitelistOsList.X()) {
            int objectCount = mncWhitelistList.size();
            for (int i = 0; i < objectCount; i++) {
                PrefixValue mncWhitelistItem = mncWhitelistList.get(i);
                Long cacheItemIndexMncWhitelist = cache.get(mncWhitelistItem);
                if (cacheItemIndexMncWhitelist == null) {
                    cacheItemIndexMncWhitelist = RealmMncRealmProxy.insertOrUpdate(realm, mncWhitelistItem, cache);
                }
                mncWhitelistOsList.U(i, cacheItemIndexMncWhitelist);
            }
        } else {
            mncWhitelistOsList.J();
            if (mncWhitelistList != null) {
                for (PrefixValue mncWhitelistItem : mncWhitelistList) {
                    Long cacheItemIndexMncWhitelist = cache.get(mncWhitelistItem);
                    if (cacheItemIndexMncWhitelist == null) {
                        cacheItemIndexMncWhitelist = RealmMncRealmProxy.insertOrUpdate(realm, mncWhitelistItem, cache);
                    }
                    mncWhitelistOsList.l(cacheItemIndexMncWhitelist);
                }
            }
        }

        return rowIndex;
    }

    /**
     * The table and column info are resolved once for the whole batch. Each object already in the
     * cache is skipped, a proxy from the same Realm path only has its Y() value cached, and any
     * other object gets a new row written as in the single-object overload; row indices are left
     * in the cache instead of being returned.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            HashMap<RealmModel, Long> cache) {
        final Table table = realm.t.f(OperatorEntry.class);
        final long tableNativePtr = table.c;
        RealmConnectivityOperatorDataColumnInfo columnInfo = (RealmConnectivityOperatorDataColumnInfo) realm.t.c(OperatorEntry.class);
        OperatorEntry object = null;
        while (objects.hasNext()) {
            object = (OperatorEntry) objects.next();
            // Skipping cached objects means an object that appears twice in the iterator, or was
            // already written as part of an earlier object, is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().e != null && proxy.realmGet$proxyState().e.e.c.equals(realm.e.c)) {
                    cache.put(object, proxy.realmGet$proxyState().c.Y());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$mcc = object.getMcc();
            if (realmGet$mcc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mccIndex, rowIndex, realmGet$mcc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mccIndex, rowIndex, false);
            }

            OsList mncWhitelistOsList = new OsList(table.r(rowIndex), columnInfo.mncWhitelistIndex);
            RealmList<PrefixValue> mncWhitelistList = object.getMncWhitelist();
            if (mncWhitelistList != null && mncWhitelistList.size() == mncWhitelistOsList.X()) {
                int objectCount = mncWhitelistList.size();
                for (int i = 0; i < objectCount; i++) {
                    PrefixValue mncWhitelistItem = mncWhitelistList.get(i);
                    Long cacheItemIndexMncWhitelist = cache.get(mncWhitelistItem);
                    if (cacheItemIndexMncWhitelist == null) {
                        cacheItemIndexMncWhitelist = RealmMncRealmProxy.insertOrUpdate(realm, mncWhitelistItem, cache);
                    }
                    mncWhitelistOsList.U(i, cacheItemIndexMncWhitelist);
                }
            } else {
                mncWhitelistOsList.J();
                if (mncWhitelistList != null) {
                    for (PrefixValue mncWhitelistItem : mncWhitelistList) {
                        Long cacheItemIndexMncWhitelist = cache.get(mncWhitelistItem);
                        if (cacheItemIndexMncWhitelist == null) {
                            cacheItemIndexMncWhitelist = RealmMncRealmProxy.insertOrUpdate(realm, mncWhitelistItem, cache);
                        }
                        mncWhitelistOsList.l(cacheItemIndexMncWhitelist);
                    }
                }
            }

        }
    }

    /**
     * Copies a managed object into a plain OperatorEntry, using a cache that maps each managed
     * object to its copy and the depth at which it was first reached.
     */
    public static OperatorEntry createDetachedCopy(OperatorEntry realmObject, int currentDepth,
            HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The maximum depth is fixed at Integer.MAX_VALUE
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OperatorEntry unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OperatorEntry();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower depth is returned as it is; a shallower
            // visit refills the same copy and lowers the recorded depth. For example, cached at
            // depth 3 and reached at depth 1, 1 >= 3 is false, so the copy is refilled and the
            // cache now records 1.
            if (currentDepth >= cachedObject.a) {
                return (OperatorEntry) cachedObject.b;
            }
            unmanagedObject = (OperatorEntry) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        OperatorEntry unmanagedCopy = unmanagedObject;

        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;

        unmanagedCopy.setMcc(realmObject.getMcc());

        // At depth Integer.MAX_VALUE the list is set to null instead of copied, which also keeps
        // nextDepth from overflowing.
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedCopy.setMncWhitelist(null);
        } else {
            RealmList<PrefixValue> managedmncWhitelistList = realmObject.getMncWhitelist();
            RealmList<PrefixValue> unmanagedmncWhitelistList = new RealmList<PrefixValue>();
            // The empty list is attached before it is filled, so the copy already holds it while
            // the elements are copied.
            unmanagedCopy.setMncWhitelist(unmanagedmncWhitelistList);
            int nextDepth = currentDepth + 1;
            int size = managedmncWhitelistList.size();
            for (int i = 0; i < size; i++) {
                // Each element is copied one level deeper by RealmMncRealmProxy, sharing the same
                // cache.
                PrefixValue item = RealmMncRealmProxy.createDetachedCopy(managedmncWhitelistList.get(i), nextDepth, cache);
                unmanagedmncWhitelistList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Only when RealmObject.Zd returns true are the fields read; otherwise the fixed text is
        // returned without touching the row.
        if (!RealmObject.Zd(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmConnectivityOperatorData = proxy[");
        {
            stringBuilder.append("{mcc:");
            stringBuilder.append(getMcc() != null ? getMcc() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{mncWhitelist:");
            // The list is shown only by its size, giving for example RealmConnectivityOperatorData
            // = proxy[{mcc:null},{mncWhitelist:RealmList<RealmMnc>[0]}].
            stringBuilder.append("RealmList<RealmMnc>[").append(getMncWhitelist().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses e.e.c, the table name and Y(), all of which equals also compares, so equal
        // proxies get equal hashes.
        String realmName = proxyState.e.e.c;
        String tableName = proxyState.c.f().p();
        long rowIndex = proxyState.c.Y();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long is folded by XORing its high and low halves; a value of 5 contributes 5 because
        // its high 32 bits are zero.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The exact class is compared, so a plain OperatorEntry or any subclass instance is never
        // equal to a proxy.
        if (RealmConnectivityOperatorDataRealmProxy.class != o.getClass()) return false;

        RealmConnectivityOperatorDataRealmProxy aRealmConnectivityOperatorData = (RealmConnectivityOperatorDataRealmProxy) o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aRealmConnectivityOperatorData.proxyState.e;

        String path = realm.e.c;
        String otherPath = otherRealm.e.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.s() != otherRealm.s()) return false;
        // Proxies must also share the s() value and the version id from n.getVersionID(); field
        // values such as mcc are never compared, only path, table name and Y().
        if (!realm.n.getVersionID().equals(otherRealm.n.getVersionID())) return false;

        String tableName = proxyState.c.f().p();
        String otherTableName = aRealmConnectivityOperatorData.proxyState.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.Y() != aRealmConnectivityOperatorData.proxyState.c.Y()) return false;

        return true;
    }
}
