/*
 * Maps LegacyTaggedItem onto the "RealmNetworkConfig" schema, which has a String "ssid" and a
 * string list "macAddresses" but no primary key, and moves values between plain objects and stored
 * rows. Since no field identifies an existing row, copyOrUpdate, insert and insertOrUpdate create
 * a new row for each object not already managed by a realm with the same path, and record it in
 * the caller's cache. createDetachedCopy works the other way, building unmanaged LegacyTaggedItem
 * copies with depth-aware caching. The instance accessors read and write through proxyState using
 * a_2's column keys, and getMacAddresses keeps one list wrapper per proxy.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import migration.LegacyTaggedItem;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public final class l5_2 extends LegacyTaggedItem
    implements RealmObjectProxy {

    /**
     * Holds the column keys of the two persisted fields, one for ssid and one for macAddresses.
     */
    public static final class a_2 extends ColumnInfo {
        public long ssidIndex;
        public long macAddressesIndex;

        public a_2(int capacity, boolean minimumCapacitySet) {
            super(capacity, minimumCapacitySet);
        }

        /**
         * Copies both keys. other and dst must both be a_2 instances, or the casts throw
         * ClassCastException.
         */
        @Override
        public final void b(ColumnInfo other, ColumnInfo dst) {
            a_2 src = (a_2) other;
            a_2 dstTyped = (a_2) dst;
            dstTyped.ssidIndex = src.ssidIndex;
            dstTyped.macAddressesIndex = src.macAddressesIndex;
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    public a_2 columnInfo;
    public ProxyState<LegacyTaggedItem> proxyState;
    /**
     * Created on the first getMacAddresses call and reused afterwards.
     */
    public RealmList<String> macAddressesRealmList;

    static {
        // Neither property is a primary key, so no lookup by value is possible and every write
        // path below adds rows.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("ssid", "", Property.a(RealmFieldType.STRING, false), false/* isPrimaryKey */, false/* isIndexed */);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("macAddresses", "", Property.a(RealmFieldType.STRING_LIST, false), false/* isPrimaryKey */, false/* isIndexed */);
        OsObjectSchemaInfo info0 = new OsObjectSchemaInfo("", "RealmNetworkConfig", false);
        OsObjectSchemaInfo.a(info0.c, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info0;
    }

    public l5_2() {
        proxyState.c();
    }

    //
    // Override the base class field behaviors to dispatch reads and writes to the internal Realm
    //

    @Override
    public final ProxyState<?> A6() {
        return this.proxyState;
    }

    /**
     * Takes no update flag, because without a primary key there is no row to match. A managed
     * object from a same-path realm is returned unchanged, one whose realm field d differs from
     * this realm's throws, and a cached source returns its earlier copy. Otherwise a new row is
     * built from ssid and the macAddresses list and wrapped in a new proxy. That proxy is created
     * between context.b(...) and context.a(), on the same ThreadLocal that ya() reads.
     */
    public static LegacyTaggedItem copyOrUpdate(Realm realm, a_2 columnInfo, LegacyTaggedItem object, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
          final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
          if (objectProxy.A6().e != null) {
            BaseRealm appConfiguration = objectProxy.A6().e;
            if (appConfiguration.d != realm.d) {
              throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (appConfiguration.e.c.equals(realm.e.c)) {
              return object;
            }
          }
        }
        ThreadLocal localContext = BaseRealm.s;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) localContext.get();
        RealmObjectProxy cacheObjectProxy = (RealmObjectProxy) cache.get(object);
        if (cacheObjectProxy != null) {
            return (LegacyTaggedItem) cacheObjectProxy;
        }

        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        LegacyTaggedItem realmObjectCopy;
        if (cachedRealmObject != null) {
            realmObjectCopy = (LegacyTaggedItem) cachedRealmObject;
        } else {
            Table table = realm.t.f(LegacyTaggedItem.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.A(columnInfo.ssidIndex, object.getSsid());
            builder.B(columnInfo.macAddressesIndex, object.getMacAddresses());

            UncheckedRow row = builder.D();
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) localContext.get();
            objectContext.b(realm, row, realm.t.c(LegacyTaggedItem.class), false, Collections.<String>emptyList());
            realmObjectCopy = new l5_2();
            objectContext.a();
            cache.put(object, realmObjectCopy);
        }
        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged LegacyTaggedItem from a managed one. cache maps each source to a
     * CacheData holding the depth it was copied at (a) and the copy itself (b). A source seen for
     * the first time gets a fresh copy recorded at currentDepth. If it is seen again at the same
     * or a deeper level (for example cached at 2, now at 3), the cached copy is returned as is. If
     * it is seen at a shallower level (cached at 3, now at 1), the recorded depth drops to 1 and
     * the same copy is refilled.
     */
    public static LegacyTaggedItem createDetachedCopy(LegacyTaggedItem realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // Deep copy of the whole object tree.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        LegacyTaggedItem standaloneObject;
        // Standard cache management boilerplate
        if (cachedObject == null) {
            standaloneObject = new LegacyTaggedItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (LegacyTaggedItem) cachedObject.b;
            } else {
                standaloneObject = (LegacyTaggedItem) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }

        // Deep copy of Realm object to Java object.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).A6().e;

        standaloneObject.setSsid(realmObject.getSsid());

        // The copy gets its own new RealmList filled with the source's strings, rather than
        // sharing the managed list object.
        standaloneObject.setMacAddresses(new RealmList<String>());
        standaloneObject.getMacAddresses().addAll(realmObject.getMacAddresses());

        return standaloneObject;
    }

    //no primary key on the object
    public static long insert(Realm realm, LegacyTaggedItem object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
          final RealmObjectProxy cacheObjectProxy = (RealmObjectProxy) object;
          if (cacheObjectProxy.A6().e != null && cacheObjectProxy.A6().e.e.c.equals(realm.e.c)) {
            return cacheObjectProxy.A6().c.Y();
          }
        }
        Table table = realm.t.f(LegacyTaggedItem.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.t.c(LegacyTaggedItem.class);
        long rowIndex = OsObject.createRow(table);
        // The cache maps the source object to the new row index, not to a proxy.
        cache.put(object, rowIndex);
        String realmGet$ssid = object.getSsid();
        if (realmGet$ssid != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.ssidIndex, rowIndex, realmGet$ssid, false);
        }
        RealmList<String> macAddressesList =  object.getMacAddresses();
        if (macAddressesList != null) {
            OsList macAddressesOsList = new OsList(table.r(rowIndex), columnInfo.macAddressesIndex);
            for (String macAddressesItem : macAddressesList) {
                if (macAddressesItem == null) {
                    macAddressesOsList.i();
                } else {
                    macAddressesOsList.m((String) macAddressesItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Despite the name, this adds a new row for every object not managed by a same-path realm,
     * since the schema has no primary key. Calling it twice with one unmanaged object yields two
     * rows. Unlike insert, it writes a null ssid as null and calls J() on the list before
     * appending items, as setMacAddresses also does.
     */
    public static long insertOrUpdate(Realm realm, LegacyTaggedItem object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
          final RealmObjectProxy cacheObjectProxy = (RealmObjectProxy) object;
          if (cacheObjectProxy.A6().e != null && cacheObjectProxy.A6().e.e.c.equals(realm.e.c)) {
            return cacheObjectProxy.A6().c.Y();
          }
        }
        Table table = realm.t.f(LegacyTaggedItem.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.t.c(LegacyTaggedItem.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$ssid = object.getSsid();
        if (realmGet$ssid != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.ssidIndex, rowIndex, realmGet$ssid, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.ssidIndex, rowIndex, false);
        }
        OsList macAddressesOsList = new OsList(table.r(rowIndex), columnInfo.macAddressesIndex);
        macAddressesOsList.J();
        RealmList<String> macAddressesList =  object.getMacAddresses();
        if (macAddressesList != null) {
            for (String macAddressesItem : macAddressesList) {
                if (macAddressesItem == null) {
                    macAddressesOsList.i();
                } else {
                    macAddressesOsList.m((String) macAddressesItem);
                }
            }
        }
        return rowIndex;
    }

    @Override
    @SuppressWarnings("cast")
    public final String getSsid() {
        this.proxyState.e.h();
        return (java.lang.String) this.proxyState.c.T(columnInfo.ssidIndex);
    }

    @Override
    public final void setSsid(String value) {
        // With flag b set, the write goes through the row's table f() at index Y(), and is dropped
        // when flag f is false. Otherwise null goes to t(...) and a string goes to d(...).
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
              return;
            }
            Row row = this.proxyState.c;
            if (value == null) {
                row.f().G(columnInfo.ssidIndex, row.Y());
            } else {
                row.f().H(columnInfo.ssidIndex, row.Y(), value);
            }
            return;
        }
        this.proxyState.e.h();
        if (value == null) {
            this.proxyState.c.t(columnInfo.ssidIndex);
        } else {
            this.proxyState.c.d(columnInfo.ssidIndex, (String) value);
        }
    }

    @Override
    public final RealmList<String> getMacAddresses() {
        this.proxyState.e.h();
        // The wrapper is built once from the row's STRING_LIST column and kept in
        // macAddressesRealmList, so repeated calls return the same RealmList instance.
        if (this.macAddressesRealmList != null) {
            return this.macAddressesRealmList;
        } else {
            OsList osList = this.proxyState.c.A(columnInfo.macAddressesIndex, RealmFieldType.STRING_LIST);
            macAddressesRealmList = new RealmList<String>(this.proxyState.e, osList, String.class);
            return this.macAddressesRealmList;
        }
    }

    @Override
    public final void setMacAddresses(RealmList<String> value) {
        // With flag b set, the call does nothing when flag f is false or when proxyState.g
        // contains the name "macAddresses".
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
              return;
            }
            if (this.proxyState.g.contains("macAddresses")) {
                return;
            }
        }
        this.proxyState.e.h();
        OsList osList = this.proxyState.c.A(columnInfo.macAddressesIndex, RealmFieldType.STRING_LIST);
        // J() runs before the null check, so passing null still calls J() on the stored list and
        // then writes no items. Otherwise items follow in order, with null ones going to i().
        osList.J();
        if (value == null) {
            return;
        }

        for (String item : value) {
            if (item == null) {
                osList.i();
            } else {
                osList.m(item);
            }
        }
    }

    @Override
    public final void ya() {
        // Only the first call initialises, and later calls keep the existing state.
        if (this.proxyState != null) {
          return;
        }
        // Takes the realm, row, column info and the two remaining context values from the
        // thread-local BaseRealm.s. context.c must be an a_2, or the cast throws.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        this.columnInfo = (a_2) context.c;
        this.proxyState = new ProxyState<LegacyTaggedItem>(this);
        this.proxyState.e = context.a;
        this.proxyState.c = context.b;
        this.proxyState.f = context.d;
        this.proxyState.g = context.e;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        if (!(o instanceof l5_2)) {
          return false;
        }
        l5_2 aRealmNetworkConfig = (l5_2) o;

        // Proxies are equal only with matching Realm path (two nulls count as a match), s()
        // result, version ID, table name and row index. The ssid and list values themselves are
        // never compared.
        BaseRealm realm = this.proxyState.e;
        final BaseRealm otherRealm = aRealmNetworkConfig.proxyState.e;
        String path = realm.e.c;
        String otherPath = otherRealm.e.c;
        if (path != otherPath) {
          if (path == null || !path.equals(otherPath)) {
            return false;
          }
        }
        if (realm.s() != otherRealm.s()) {
          return false;
        }
        final boolean versionMismatch = !realm.n.getVersionID().equals(otherRealm.n.getVersionID());
        if (versionMismatch) {
          return false;
        }

        String rowTable = this.proxyState.c.f().p();
        String otherTable = aRealmNetworkConfig.proxyState.c.f().p();
        if (rowTable != null ? !rowTable.equals(otherTable) : otherTable != null) {
          return false;
        }

        if (this.proxyState.c.Y() != aRealmNetworkConfig.proxyState.c.Y()) {
          return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mirrors the fields equals compares: path, table name, then the row index folded to int
        // via r ^ (r >>> 32). For example, null path and table with row index 7 give 17·31·31 + 7
        // = 16344.
        int result = 17;
        String path = this.proxyState.e.e.c;
        String tableName = this.proxyState.c.f().p();
        final long rowIndex  = this.proxyState.c.Y();

        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        // Prints "Invalid object" when RealmObject.Zd returns false. Otherwise, for ssid "home"
        // and two addresses, the result is "RealmNetworkConfig =
        // proxy[{ssid:home},{macAddresses:RealmList<String>[2]}]". Only the list's size is
        // printed, not its contents.
        if (!RealmObject.Zd(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmNetworkConfig = proxy[");
        stringBuilder.append("{ssid:");
        stringBuilder.append(getSsid() != null ? getSsid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{macAddresses:");
        stringBuilder.append("RealmList<String>[").append(getMacAddresses().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

 }
