/*
 * Proxy for ItemListHolder that stores one list-of-links column, "days", pointing at RealmDay
 * rows. It reads and writes that column through an OsList taken from the proxy state's c object.
 * The accessors dereference the column info b and the proxy state c, and only ya() assigns them,
 * copying from the thread-local BaseRealm.s context. The static methods ce, be, de and ee copy
 * objects between unmanaged and managed form. Each takes a caller-supplied HashMap cache so that
 * repeated or cyclic references resolve to one result, and each hands list elements to the
 * matching h4_2 method.
 */
package io.realm;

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
import java.util.Set;

import migration.ItemListHolder;
import migration.TextTriplet;

public final class v5_2 extends ItemListHolder implements RealmObjectProxy {

    /**
     * Column-key holder for this proxy's single persisted column.
     */
    @SuppressWarnings("unused")
    public static final class a_2 extends ColumnInfo {
        /**
         * Column key of the days list: getDays and setDays pass it to K(), and de and ee pass it
         * to the OsList constructor.
         */
        public long e;

        /**
         * Copies the key from src to dst; both arguments must be a_2 instances, or the casts throw
         * ClassCastException.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = ((a_2) src);
            final a_2 dstInfo = ((a_2) dst);
            dstInfo.e = srcInfo.e;
        }

        public a_2(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }
    }

    // expected schema of the "RealmSchedule" table
    public static final OsObjectSchemaInfo e;

    static {
        // Array sizes must match what is added: one persisted property and no computed ones.
        final long[] persistedProperties = new long[1];
        final long[] computedProperties = new long[0];
        // The property is a LIST link with the flag false, targeting the "RealmDay" class.
        persistedProperties[0] = Property.nativeCreatePersistedLinkProperty("days", "",
                Property.a(RealmFieldType.LIST, false), "RealmDay");
        final OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmSchedule", false);
        OsObjectSchemaInfo.a(info.c, persistedProperties, computedProperties);
        e = info;
    }

    /**
     * Cast from context.c in ya(); null until ya() has run, so any accessor called earlier throws
     * NullPointerException.
     */
    public v5_2.a_2 b;

    /**
     * Its null check in ya() makes the context injection happen at most once per proxy.
     */
    @SuppressWarnings("all")
    public ProxyState<ItemListHolder> c;

    /**
     * Lazily built managed list for days; getDays creates it on the first call and returns the
     * same instance afterwards.
     */
    public RealmList<TextTriplet> d;

    /**
     * be, ce, de and ee read the proxy state through this method: its e field, a BaseRealm, and
     * the Y() key of its c object.
     */
    @Override
    @SuppressWarnings("cast")
    public final ProxyState<?> A6() {
        return (ProxyState<?>) c;
    }

    /**
     * Copies five values from the current thread's context: context.c goes into b, and context.a,
     * b, d and e go into the proxy state fields e, c, f and g.
     */
    @Override
    public final void ya() {
        if (this.c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        this.b = (v5_2.a_2) context.c;
        this.c = new ProxyState<ItemListHolder>(this);
        this.c.e = context.a;
        this.c.c = context.b;
        this.c.f = context.d;
        this.c.g = context.e;
    }

    @SuppressWarnings("unused")
    public v5_2() {
        // Requires c to be non-null by this point, and ya() is the only method shown that assigns
        // it.
        this.c.c();
    }

    @Override
    @SuppressWarnings("cast")
    public final RealmList<TextTriplet> getDays() {
        // Every accessor calls h() on the proxy state's realm before touching the row.
        this.c.e.h();
        // use the cached value if available
        if (d != null) {
            return d;
        } else {
            // Only the first call reaches this branch; it wraps the OsList for column b.e together
            // with the realm in a RealmList and keeps it in d.
            final OsList osList = this.c.c.K(this.b.e);
            d = new RealmList<TextTriplet>(this.c.e, osList, TextTriplet.class);
            return d;
        }
    }

    @Override
    public final void setDays(RealmList<TextTriplet> items) {
        // When the b flag is set, nothing is written if f is false or if the g collection contains
        // "days". Otherwise a list for which B() is false is rebuilt into a new list before the
        // write below.
        if (this.c.b) {
            if (!this.c.f) {
                return;
            }
            if (this.c.g.contains("days")) {
                return;
            }
            if (items != null && !items.B()) {

                // the list is un-managed, convert to a managed list of managed objects

                final Realm realm = (Realm) this.c.e;
                final RealmList<TextTriplet> unmanagedList = items;
                items = new RealmList<TextTriplet>();

                for (final TextTriplet item : unmanagedList) {

                    // Null elements and existing proxies are kept as they are; only plain model
                    // objects go through realm.D().
                    if (item == null || item instanceof RealmObjectProxy) {

                        // add a 'managed' object
                        items.add(item);

                    } else {

                        // manage an 'un-managed' object
                        //noinspection unchecked
                        items.add(realm.D(item));
                    }
                }
            }
        }

        // Reached both when the b flag is clear and after the conversion above.
        this.c.e.h();

        final OsList osList = this.c.c.K(this.b.e);

        long objKey;

        // Equal sizes overwrite each slot in place with U(i, key). For example, three items
        // against three stored links rewrite indexes 0, 1 and 2. Any other size, or null items,
        // takes the clear-and-append path instead.
        if (items != null && items.size() == osList.X()) {

            // update the existent links

            final int newObjectCount = items.size();
            int i;
            for (i = 0; i < newObjectCount; i++) {

                final TextTriplet obj = items.get(i);

                // Each element goes through the proxy state's a() before its key is read. The cast
                // on the next line requires every element to be a RealmObjectProxy.
                this.c.a(obj);

                objKey = ((RealmObjectProxy) obj).A6().c.Y();

                osList.U(i, objKey);
            }

        } else {

            // clear the OsList and re-crete it

            osList.J();

            //noinspection ConstantConditions
            if (items == null) {
                // Null items leave the list empty after J().
                return;
            }

            // add new objects to the OsList

            final int objectCount = items.size();
            int i;

            for (i = 0; i < objectCount; i++) {

                final TextTriplet obj = items.get(i);

                this.c.a(obj);

                objKey = ((RealmObjectProxy) obj).A6().c.Y();

                osList.l(objKey);
            }
        }
    }

    @Override
    public final String toString() {
        // Returns the fixed text before any getter runs when Zd(this) is false.
        if (!RealmObject.Zd(this)) {
            return "Invalid object";
        }
        final String key = "RealmSchedule";
        String len;

        final StringBuilder sb = new StringBuilder(128);
        sb.append(key).append(" = proxy[");
        // Only the element count is printed. For example, three links give "RealmSchedule =
        // proxy[{days:RealmList<RealmDay>[3]}]".
        len = String.valueOf(getDays().size());
        sb.append("{days:");
        sb.append("RealmList<RealmDay>[").append(len).append("]");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /**
     * Equal only if every check passes in this order: same class, equal e.c strings on both realms
     * (two nulls count as a match), equal s() results, equal version IDs, equal table names from
     * f().p(), and equal Y() keys. Because of the version ID check, the same key read at two
     * different versions compares unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (null == obj) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        //noinspection unchecked
        final v5_2 instance = (v5_2) obj;
        final BaseRealm realm = this.c.e;
        final BaseRealm otherRealm = instance.c.e;
        final String thisConfig = realm.e.c;
        final String thatConfig = otherRealm.e.c;
        if (thisConfig != null ? !thisConfig.equals(thatConfig) : thatConfig != null) {
            return false;
        }
        if (realm.s() != otherRealm.s()) {
            return false;
        }
        if (!realm.n.getVersionID().equals(otherRealm.n.getVersionID())) {
            return false;
        }

        final String tableName = this.c.c.f().p();
        final String otherTableName = instance.c.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        //noinspection RedundantIfStatement
        if (this.c.c.Y() != instance.c.c.Y()) {
            return false;
        }

        return true;
    }

    /**
     * Combines three values that equals also compares: the realm's e.c string, the table name and
     * the Y() key. Equal proxies therefore always hash alike. Null strings contribute 0.
     */
    @Override
    public final int hashCode() {
        String realmName = this.c.e.e.c;
        String tableName = this.c.c.f().p();
        long rowIndex = this.c.c.Y();

        int realmNameHashCode = realmName != null ? realmName.hashCode() : 0;
        int tableNameHashCode = tableName != null ? tableName.hashCode() : 0;
        // Folds the 64-bit key into 32 bits; for example, key 5 gives 5.
        int rowIndexHashCode = (int) (rowIndex ^ (rowIndex >>> 32));

        int result = 17;
        result = 31 * result + realmNameHashCode;
        result = 31 * result + tableNameHashCode;
        result = 31 * result + rowIndexHashCode;
        return result;
    }

    /**
     * Builds an unmanaged ItemListHolder from a managed one and copies each day through h4_2.ce at
     * depth + 1. The cache maps each source object to CacheData holding the depth it was copied at
     * (a) and the copy (b). The source must be a RealmObjectProxy, because of the A6() cast
     * further down.
     */
    public static ItemListHolder ce(ItemListHolder realmSchedule, int currentDepth, HashMap cache) {
        // A null source yields null.
        if (currentDepth > Integer.MAX_VALUE || realmSchedule == null) {
            return null;
        }

        // See if the object is already in cache.
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmSchedule);
        final ItemListHolder unmanagedObject;
        if (cachedObject == null) {
            // Create unmanaged copy of the object.
            unmanagedObject = new ItemListHolder();

            // Put the new object in the cache.
            cache.put(realmSchedule, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            // A copy made at the same or a shallower depth is reused unchanged; for example,
            // cached at depth 1 and requested at depth 2 returns the earlier copy.
            return (ItemListHolder) cachedObject.b;
        } else {
            // A copy made deeper is reused but refilled, and its recorded depth is lowered so its
            // list reaches further.
            unmanagedObject = (ItemListHolder) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        final Realm realm = (Realm) ((RealmObjectProxy) realmSchedule).A6().e;

        // Copy declared fields. 
        // daysList 
        if (currentDepth == Integer.MAX_VALUE) {

            // make a single assignment instead of calling RealmList#clearFromRealm() and iterating.

            unmanagedObject.setDays(null);

        } else {
            // The cache entry already exists, so a day that leads back to this schedule receives
            // this same copy instead of recursing forever.
            final RealmList<TextTriplet> managedDaysList = realmSchedule.getDays();
            final RealmList<TextTriplet> unmanagedDaysList = new RealmList<TextTriplet>();
            unmanagedObject.setDays(unmanagedDaysList);
            int nextDepth = currentDepth + 1;

            final int size = managedDaysList.size();

            for (int i = 0; i < size; i++) {

                final TextTriplet item = h4_2.ce(managedDaysList.get(i), nextDepth, cache);

                unmanagedDaysList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Returns a managed proxy for object in realm. A proxy whose realm has the same d and an equal
     * e.c string is returned as is. A proxy from a realm with a different d throws. Otherwise a
     * new row is created and its days are copied one by one.
     */
    @SuppressWarnings("cast")
    public static ItemListHolder be(Realm realm, ItemListHolder object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).A6().e;

            if (otherRealm != null) {
                if (otherRealm.d != realm.d) {

                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.e.c.equals(realm.e.c)) {

                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();

        // fast check if `object` has been cached already.

        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);

        if (cachedProxy != null) {

            // Object already in cache, therefore no need to import.

            //noinspection unchecked
            return (ItemListHolder) cachedProxy;

        }

        // The object to be returned.
        ItemListHolder realmObject;

        final RealmObjectProxy existingProxy = (RealmObjectProxy) cache.get(object);
        if (existingProxy != null) {

            realmObject = (ItemListHolder) existingProxy;

        } else {

            // no primary key defined, so create a new object.

            final Table table = realm.t.f(ItemListHolder.class);
            // D() creates the row with no field values, because the only field is the list filled
            // below.
            final UncheckedRow uncheckedRow = new OsObjectBuilder(table, flags).D();
            final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
            // context.b() runs immediately before the constructor and context.a() immediately
            // after it, so ya() finds the realm, row and column info in BaseRealm.s while the
            // proxy is being built.
            context.b(realm, uncheckedRow, realm.t.c(ItemListHolder.class), false, Collections.<String>emptyList());
            final v5_2 proxy = new v5_2();
            context.a();

            // Cached before the list is copied, so a day that refers back to this object maps to
            // this proxy rather than to a second row.
            cache.put(object, proxy);

            // Deep copy Lists
            final RealmList<TextTriplet> daysList = object.getDays();
            if (daysList != null) {
                final RealmList<TextTriplet> daysRealmList = proxy.getDays();
                daysRealmList.clear();
                for (int i = 0; i < daysList.size(); i++) {

                    final TextTriplet daysItem = daysList.get(i);

                    // A day already copied during this call is reused, so one source element maps
                    // to one row.
                    final TextTriplet cachedDay = (TextTriplet) cache.get(daysItem);
                    if (cachedDay != null) {
                        daysRealmList.add(cachedDay);
                    } else {
                        daysRealmList.add(h4_2.be(
                                realm, (h4_2.a_2) realm.t.c(TextTriplet.class), daysItem, cache, flags));
                    }
                }
            }

            realmObject = proxy;
        }

        return realmObject;
    }

    /**
     * Inserts object as a new row and returns its long key without building a proxy. A proxy whose
     * realm has an equal e.c string instead returns its own Y() key. The cache maps source objects
     * to Long keys.
     */
    public static long de(Realm realm, ItemListHolder object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.A6().e != null && realmObjectProxy.A6().e.e.c.equals(realm.e.c)) {
                return realmObjectProxy.A6().c.Y();
            }
        }
        final Table table = realm.t.f(ItemListHolder.class);
        final v5_2.a_2 columnInfo = (v5_2.a_2) realm.t.c(ItemListHolder.class);

        // no primary key defined.

        long rowIndex = OsObject.createRow(table);

        // Stored before the list loop, so a cycle back to this object resolves to the new key.
        cache.put(object, rowIndex);

        // Insert Lists.
        OsList osList;

        final RealmList<TextTriplet> daysList = object.getDays();
        // A null list leaves the new row's list untouched.
        if (daysList != null) {

            osList = new OsList(table.r(rowIndex), columnInfo.e);

            for (TextTriplet daysItem : daysList) {

                Long cacheItemIndex = (Long) cache.get(daysItem);

                if (cacheItemIndex == null) {
                    // A day not yet in the cache is inserted through h4_2.de, which returns its
                    // key.
                    cacheItemIndex = h4_2.de(realm, daysItem, cache);
                }

                osList.l(cacheItemIndex);
            }
        }

        return rowIndex;
    }

    /**
     * Same shortcut and row creation as de, but the list is written with an overwrite-or-rebuild
     * rule. For example, an empty source against the new row's empty list takes the in-place
     * branch and writes nothing. A source of two items clears the list and appends two keys.
     */
    public static long ee(Realm realm, ItemListHolder object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.A6().e != null && realmObjectProxy.A6().e.e.c.equals(realm.e.c)) {
                return realmObjectProxy.A6().c.Y();
            }
        }
        final Table table = realm.t.f(ItemListHolder.class);
        final v5_2.a_2 columnInfo = (v5_2.a_2) realm.t.c(ItemListHolder.class);

        // no primary key defined.

        long rowIndex = OsObject.createRow(table);

        cache.put(object, rowIndex);

        // Update Lists
        OsList osList;

        osList = new OsList(table.r(rowIndex), columnInfo.e);
        final RealmList<TextTriplet> daysList = object.getDays();
        if (daysList != null && daysList.size() == osList.X()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong.
            // E.g. if the same object is present multiple times in the list.
            final int objects = daysList.size();
            for (int i = 0; i < objects; i++) {

                final TextTriplet daysItem = daysList.get(i);

                Long cacheItemIndex = (Long) cache.get(daysItem);
                if (cacheItemIndex == null) {
                    // Uncached days are inserted through h4_2.ee.
                    cacheItemIndex = h4_2.ee(realm, daysItem, cache);
                }

                osList.U(i, cacheItemIndex);
            }
        } else {
            // Otherwise remove all old objects and insert new ones
            osList.J();
            // A null source list leaves the list cleared.
            if (daysList != null) {
                for (TextTriplet daysItem : daysList) {
                    Long cacheItemIndex = (Long) cache.get(daysItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = h4_2.ee(realm, daysItem, cache);
                    }
                    osList.l(cacheItemIndex);
                }
            }
        }

        return rowIndex;
    }

}
