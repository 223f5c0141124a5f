/*
 * Backs the managed "RealmScreenData" object. It declares the expected schema, reads and writes
 * the single "rows" list column through a ProxyState bound by ya(), and offers static helpers that
 * copy, detach or insert whole object graphs. Instance methods need ya() to have run first,
 * because getItems, setItems, equals and hashCode all dereference proxyState without a null check.
 * Each static helper threads one identity cache through a call and hands every item to the
 * matching f9_2 helper with that same cache.
 */
package io.realm;

import app.kiosk.data.NestedItemList;
import app.kiosk.data.RealmItemList;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class h9_2 extends NestedItemList
        implements RealmObjectProxy {

    /**
     * Schema this proxy expects: class "RealmScreenData" with a single persisted link-list
     * property "rows" whose targets are "RealmRowData", and no computed properties.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The array lengths match the property counts: one persisted property and zero computed
        // ones.
        final long[] persistedProperties = new long[1];
        final long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedLinkProperty("rows", "", Property.a(RealmFieldType.LIST, false), "RealmRowData");
        final OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("", "RealmScreenData", false);
        OsObjectSchemaInfo.a(schemaInfo.c, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = schemaInfo;
    }

    /**
     * Holds the column key of "rows" for one schema; getItems, setItems and the insert helpers
     * read rowsColumnIndex from it.
     */
    public static final class ScreenColumnInfo extends ColumnInfo {
        public long rowsColumnIndex;

        public ScreenColumnInfo(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to ScreenColumnInfo, so passing any other ColumnInfo
            // subclass throws ClassCastException; only the one column key is copied.
            final ScreenColumnInfo src = (ScreenColumnInfo) rawSrc;
            final ScreenColumnInfo dst = (ScreenColumnInfo) rawDst;
            dst.rowsColumnIndex = src.rowsColumnIndex;
        }
    }

    /**
     * Set by ya() from the thread's object context and null until then.
     */
    public ScreenColumnInfo columnInfo;
    /**
     * Created once by ya(); its e field holds the owning BaseRealm, which setItems casts to Realm.
     */
    public ProxyState<NestedItemList> proxyState;
    /**
     * Lazily built wrapper over the "rows" column; once set, getItems returns this same instance.
     */
    public RealmList<RealmItemList> items;

    public h9_2() {
        proxyState.c();
    }

    @Override
    public final void ya() {
        if (this.proxyState != null) {
            return;
        }
        // The context returned by BaseRealm.s.get() must already hold this object's data: its c
        // field becomes the column info, and its a, b, d and e fields are copied into the new
        // ProxyState.
        final BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        this.columnInfo = (ScreenColumnInfo) realmThreadContext.c;
        this.proxyState = new ProxyState<>(this);
        proxyState.e = realmThreadContext.a;
        proxyState.c = realmThreadContext.b;
        proxyState.f = realmThreadContext.d;
        proxyState.g = realmThreadContext.e;
    }

    @Override
    public final ProxyState<?> A6() {
        return proxyState;
    }

    @Override
    public final RealmList<RealmItemList> getItems() {
        // This call on the Realm runs before the cache check, so it happens on every access, not
        // only the first.
        this.proxyState.e.h();
        if (this.items != null) {
            return this.items;
        }
        // Built only on first access and reused afterwards, so every caller shares one wrapper
        // over the column.
        final OsList osList = this.proxyState.c.K(columnInfo.rowsColumnIndex);
        this.items = new RealmList<>(proxyState.e, osList, RealmItemList.class);
        return this.items;
    }

    @Override
    public final void setItems(RealmList<RealmItemList> value) {
        boolean isList;
        final OsList osList;
        // When proxyState.b is set, the write returns silently if f is false or if g contains
        // "rows"; otherwise unmanaged items are converted before the list is touched.
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            if (this.proxyState.g.contains("rows")) {
                return;
            }
            // unmanaged items are copied into the Realm before they are linked
            if (value != null && !value.B()) {
                final Realm realm = (Realm) this.proxyState.e;
                final RealmList<RealmItemList> objectList = new RealmList<>();
                for (RealmItemList item : value) {
                    // Nulls and objects that are already proxies are kept as they are.
                    if (item == null || item instanceof RealmObjectProxy) {
                        objectList.add(item);
                    } else {
                        objectList.add(realm.D(item));
                    }
                }
                // value now names the new list, so the caller's own list is not modified.
                value = objectList;
            }
        }

        this.proxyState.e.h();
        osList = this.proxyState.c.K(this.columnInfo.rowsColumnIndex);
        // When value's size equals osList.X(), each index is written with U; otherwise the list
        // goes through J() and every item is appended with l. For three items, an X() of 3 writes
        // indices 0 to 2, while an X() of 5 takes the append branch.
        isList = value != null && value.size() == osList.X();
        if (isList) {
            int objects = value.size();

            for (int i = 0; i < objects; i++) {
                RealmItemList linkedObject = value.get(i);
                // Each element passes checkValidObject before being cast to RealmObjectProxy, and
                // its A6().c.Y() value is what gets stored.
                this.proxyState.checkValidObject(linkedObject);
                osList.U((long) i, ((RealmObjectProxy) linkedObject).A6().c.Y());
            }
        } else {
            osList.J();
            // A null value stops right after J(), so nothing is appended.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmItemList linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                osList.l(((RealmObjectProxy) linkedObject).A6().c.Y());
            }
        }
    }

    @Override
    public final String toString() {
        // Objects failing RealmObject.Zd yield "Invalid object" without touching the list;
        // otherwise only the item count is shown, e.g. two items give RealmScreenData =
        // proxy[{rows:RealmList<RealmRowData>[2]}].
        if (!RealmObject.Zd(this)) {
            return "Invalid object";
        }

        StringBuilder stringBuilder = new StringBuilder("RealmScreenData = proxy[");
        stringBuilder.append("{rows:");
        stringBuilder.append("RealmList<RealmRowData>[").append(getItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // Combines the realm path, table name and Y() value that equals also compares, so equal
        // objects hash alike; equals additionally checks s() and the version, which only narrows
        // equality.
        final String realmName = proxyState.e.e.c;
        final String tableName = proxyState.c.f().p();
        final long rowIndex = proxyState.c.Y();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long is folded into an int by xoring its high and low halves; for 5 the high half is
        // 0, giving 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));

        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // getClass must match exactly, so a NestedItemList that is not this proxy class never
        // equals it.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        final h9_2 otherRealmObject = (h9_2) other;

        final BaseRealm realm = this.proxyState.e;
        final BaseRealm otherRealm = otherRealmObject.proxyState.e;
        final String path = realm.e.c;
        final String otherPath = otherRealm.e.c;
        // Null-safe comparison: two null paths count as equal, a single null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.s() != otherRealm.s()) {
            return false;
        }
        // Objects read at different versions of the same Realm are unequal even when table name
        // and Y() match.
        if (!realm.n.getVersionID().equals(otherRealm.n.getVersionID())) {
            return false;
        }

        final String tableName = proxyState.c.f().p();
        final String otherTableName = otherRealmObject.proxyState.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        if (proxyState.c.Y() != otherRealmObject.proxyState.c.Y()) {
            return false;
        }

        return true;
    }

    public static NestedItemList copyOrUpdate(Realm realm,
                                              NestedItemList object,
                                              boolean update,
                                              HashMap<RealmModel, RealmObjectProxy> cache,
                                              Set flags) {
        // For a proxy whose Xd check is false and that has a Realm, a Realm with a different d
        // throws, and one with the same path returns the object unchanged; every other case gets a
        // new row.
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
            final ProxyState<?> otherProxyState = ((RealmObjectProxy) object).A6();
            if (otherProxyState.e != null) {
                final BaseRealm otherRealm = otherProxyState.e;
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.e.c.equals(realm.e.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);

        // A hit means this object was already copied earlier in the same call, e.g. as an item
        // reached twice.
        if (cachedRealmObject != null) {
            return (NestedItemList) cachedRealmObject;
        }

        final RealmObjectProxy realmObject2 = cache.get(object);
        if (realmObject2 != null) {
            return (NestedItemList) realmObject2;
        }
        final Table table = realm.t.f(NestedItemList.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        final UncheckedRow row = builder.D();
        // builder.D() supplies the row; the row and the column info for NestedItemList are placed
        // in the thread's object context around the construction of the copy, and
        // objectContext.a() is called right after.
        objectContext.set(realm, row, realm.t.c(NestedItemList.class), false, Collections.emptyList());
        final h9_2 realmObjectCopy = new h9_2();
        objectContext.a();

        // Cached before the items are copied, so an item graph that refers back to this object
        // reuses realmObjectCopy instead of creating another row.
        cache.put(object, realmObjectCopy);
        final RealmList<RealmItemList> realmState = object.getItems();
        if (realmState != null) {
            final RealmList<RealmItemList> dataState = realmObjectCopy.getItems();
            // Clearing first leaves the copy holding exactly the source items, in source order.
            dataState.clear();
            final int count = realmState.size();
            for (int i = 0; i < count; i++) {
                final RealmItemList orig = realmState.get(i);
                final RealmItemList cache2 = (RealmItemList) cache.get(orig);
                // Items already copied in this call are reused; the rest go to f9_2.copyOrUpdate
                // with the same cache, flags and update value.
                if (cache2 != null) {
                    dataState.add(cache2);
                } else {
                    final f9_2.ItemColumnInfo itemColumnInfo = (f9_2.ItemColumnInfo) realm.t.c(RealmItemList.class);
                    dataState.add(f9_2.copyOrUpdate(realm, orig, update, cache, flags));
                }
            }
        }
        return realmObjectCopy;
    }

    public static NestedItemList createDetachedCopy(NestedItemList realmObject,
                                                    int currentDepth,
                                                    HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null realmObject returns null.
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            final NestedItemList unmanagedObject;
            // A new object is cached with its depth; an entry reached again at the same or a
            // deeper level is returned as is, while a shallower visit reuses it, lowers its
            // recorded depth and refills it. E.g. cached at depth 3 and reached at depth 1, it is
            // refilled with items at depth 2.
            if (cachedObject == null) {
                unmanagedObject = new NestedItemList();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                final int cachedDepth = cachedObject.a;
                final RealmModel cachedModel = cachedObject.b;
                if (currentDepth >= cachedDepth) {
                    return (NestedItemList) cachedModel;
                }
                unmanagedObject = (NestedItemList) cachedModel;
                cachedObject.a = currentDepth;
            }
            final Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).A6().e;
            // At the depth limit the items are set to null instead of copied; below it each item
            // is detached one level deeper.
            if (currentDepth == Integer.MAX_VALUE) {
                unmanagedObject.setItems(null);
            } else {
                final RealmList<RealmItemList> managedItems = realmObject.getItems();
                final RealmList<RealmItemList> unmanagedItems = new RealmList<>();
                // The unmanaged list is attached before it is filled, and items are then added to
                // that same instance.
                unmanagedObject.setItems(unmanagedItems);
                final int nextDepth = currentDepth + 1;
                final int size = managedItems.size();
                for (int i = 0; i < size; i++) {
                    unmanagedItems.add(f9_2.createDetachedCopy(managedItems.get(i), nextDepth, cache));
                }
            }
            return unmanagedObject;
        }
        return null;
    }

    public static long insert(Realm realm, NestedItemList object, HashMap<RealmModel, Long> cache) {
        // A proxy already in a Realm with the same path is not inserted again; its existing Y()
        // value is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
            final ProxyState<?> proxyState = ((RealmObjectProxy) object).A6();
            if (proxyState.e != null && proxyState.e.e.c.equals(realm.e.c)) {
                return proxyState.c.Y();
            }
        }
        final Table table = realm.t.f(NestedItemList.class);
        final ScreenColumnInfo columnInfo = (ScreenColumnInfo) realm.t.c(NestedItemList.class);
        final long rowIndex = OsObject.createRow(table);
        // Registered before the items, so a reference back to this object resolves to rowIndex.
        cache.put(object, rowIndex);
        final RealmList<RealmItemList> realmData = object.getItems();
        if (realmData != null) {
            // Items reuse keys already in the cache, so an item shared by several objects is
            // inserted once and linked each time.
            final OsList container = new OsList(table.r(rowIndex), columnInfo.rowsColumnIndex);
            final Iterator<RealmItemList> itemIterator = realmData.iterator();
            while (itemIterator.hasNext()) {
                final RealmItemList item = itemIterator.next();
                Long itemIndex = cache.get(item);
                if (itemIndex == null) {
                    itemIndex = f9_2.insert(realm, item, cache);
                }
                container.l(itemIndex);
            }
        }
        return rowIndex;
    }

    public static long insertOrUpdate(Realm realm, NestedItemList object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
            final ProxyState<?> proxyState = ((RealmObjectProxy) object).A6();
            if (proxyState.e != null && proxyState.e.e.c.equals(realm.e.c)) {
                return proxyState.c.Y();
            }
        }
        final Table table = realm.t.f(NestedItemList.class);
        final ScreenColumnInfo screenColumnInfo = (ScreenColumnInfo) realm.t.c(NestedItemList.class);
        final long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        final OsList osList = new OsList(table.r(rowIndex), screenColumnInfo.rowsColumnIndex);
        final RealmList<RealmItemList> realmList = object.getItems();
        // Unlike insert, the list handling mirrors setItems: a size match with osList.X() takes
        // the indexed loop, otherwise the list goes through J() and the items are appended.
        if (realmList != null && realmList.size() == osList.X()) {
            final int size = realmList.size();
            Long itemIndex;
            // The loop has no plain increment: the next i is whatever d1_2.b returns, and the
            // current itemIndex and osList are passed to it.
            for (int i = 0; i < size; i = com.google.android.gms.internal.auth.d1_2.b(itemIndex, osList, i, i, 1)) {
                final RealmItemList item = realmList.get(i);
                itemIndex = cache.get(item);
                if (itemIndex == null) {
                    itemIndex = f9_2.insertOrUpdate(realm, item, cache);
                }
            }
        } else {
            osList.J();
            if (realmList != null) {
                for (RealmItemList item : realmList) {
                    Long itemIndex = cache.get(item);
                    if (itemIndex == null) {
                        itemIndex = f9_2.insertOrUpdate(realm, item, cache);
                    }
                    osList.l(itemIndex);
                }
            }
        }
        return rowIndex;
    }

    public static void insertList(Realm realm, Iterator<RealmModel> objects, HashMap<RealmModel, Long> cache) {
        // Table and column info are looked up once for the whole iteration.
        final Table table = realm.t.f(NestedItemList.class);
        final ScreenColumnInfo screenColumnInfo = (ScreenColumnInfo) realm.t.c(NestedItemList.class);
        while (objects.hasNext()) {
            final NestedItemList object = (NestedItemList) objects.next();
            // Objects already in the cache, such as duplicates in the iterator or ones inserted
            // earlier as items, are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
                final ProxyState<?> proxyState = ((RealmObjectProxy) object).A6();
                if (proxyState.e != null && proxyState.e.e.c.equals(realm.e.c)) {
                    // An object already in this Realm is recorded with its existing Y() value
                    // rather than given a new row.
                    cache.put(object, proxyState.c.Y());
                    continue;
                }
            }
            final long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            final OsList osList = new OsList(table.r(rowIndex), screenColumnInfo.rowsColumnIndex);
            final RealmList<RealmItemList> realmList = object.getItems();
            if (realmList != null && realmList.size() == osList.X()) {
                final int size = realmList.size();
                Long itemIndex;
                for (int i = 0; i < size; i = com.google.android.gms.internal.auth.d1_2.b(itemIndex, osList, i, i, 1)) {
                    final RealmItemList item = realmList.get(i);
                    itemIndex = cache.get(item);
                    if (itemIndex == null) {
                        itemIndex = f9_2.insertOrUpdate(realm, item, cache);
                    }
                }
                // continue skips the clear-and-append branch below, which runs only when the sizes
                // differ or the list is null.
                continue;
            }
            osList.J();
            if (realmList != null) {
                for (RealmItemList item : realmList) {
                    Long itemIndex = cache.get(item);
                    if (itemIndex == null) {
                        itemIndex = f9_2.insertOrUpdate(realm, item, cache);
                    }
                    osList.l(itemIndex);
                }
            }
        }
    }
}
