package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.connectivity.model.CountryCodes;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class l7_2 extends CountryCodes implements io.realm.internal.RealmObjectProxy {

    public static final class a_2 extends io.realm.internal.ColumnInfo {
        
        public long e;
        public long f;

        @Override
        public final void b(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;

            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
        }
        public a_2(int columnCount, boolean isMutable) {
            super(columnCount, isMutable);
        }
        
    }

    public a_2 c;
    public ProxyState<CountryCodes> d;
    public RealmList<Integer> e;
    
    /**
     * Built once when the class loads and shared by every instance.
     */
    public static final OsObjectSchemaInfo f = createExpectedObjectSchemaInfo();

    public l7_2() {
        d.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Repeated calls are no-ops once d is set.
        if (d != null) {
            return;
        }
        final io.realm.BaseRealm.RealmObjectContext realmContext = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.objectContext.get();
        c = (a_2) realmContext.getColumnInfo();
      ProxyState<CountryCodes> realmProxyState = new ProxyState<CountryCodes>(this);
        d = realmProxyState;
        realmProxyState.e  = realmContext.getRealm();
        realmProxyState.c         = realmContext.getRow();
        realmProxyState.f = realmContext.getAcceptDefaultValue();
        realmProxyState.g = realmContext.getExcludeFields();
    }
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return d;
    }
    
    @Override
    public final String A1() {
        d.getRealm$realm().checkIfValid();
        return (java.lang.String) d.getRow$realm().getString(c.e);
    }
    @Override
    public final void I0(java.lang.String value) {
        if (d.isUnderConstruction()) {
            if (! d.getAcceptDefaultValue$realm()) return;
            final io.realm.internal.Row row = d.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'country' to null.");
            }
            row.getTable().setString(c.e, row.getObjectKey(), value, true);
        } else {
            d.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'country' to null.");
            }
            d.getRow$realm().setString(c.e, value);
        }
    }
    @Override
    public final RealmList<Integer> Jd() {
        d.getRealm$realm().checkIfValid();
        // The list wrapper is built once per proxy and reused after that.
        if (e != null) {
            return e;
        } else {
            OsList osList = d.getRow$realm().getValueList(c.f, RealmFieldType.INTEGER_LIST);
            e = new RealmList<Integer>(d.getRealm$realm(), osList, Integer.class);
            return e;
        }
    }
    @Override
    public final void w8(RealmList<Integer> value) {
        // Returns without writing when d.b is set and either d.f is false or d.g names "codes".
        if (d.isUnderConstruction()) {
            if (d.getAcceptDefaultValue$realm()) {
                if (d.g.contains("codes")) {
                    return;
                }
            } else {
                return;
            }
        }
        d.getRealm$realm().checkIfValid();
        OsList _rlmList = d.getRow$realm().getValueList(c.f, RealmFieldType.INTEGER_LIST);
        // The stored list is cleared before value is checked, so passing null leaves codes empty
        // rather than unchanged.
        _rlmList.J();
        if (value == null) {
            return;
        }
        // The list was already emptied above, so a null item throws only after the items before it
        // have been stored.
        for (java.lang.Integer _item : value) {
            if (_item == null) {
                throw new IllegalArgumentException("Storing 'null' into codes' is not allowed by the schema.");
            }
            _rlmList.h(_item.longValue());
        }
    }

    @SuppressWarnings("cast")
    public static CountryCodes be(Realm realm, a_2 columnInfo, CountryCodes object, HashMap cache, Set flags) {
        // An object that already belongs to this Realm file needs no copy
        if (object instanceof io.realm.internal.RealmObjectProxy
            && !RealmObject.isFrozen(object)) {
            final io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final io.realm.BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A source object from a Realm whose d differs is rejected, while one from a Realm
                // opened on the same e.c is returned as it is, with no copy.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final ThreadLocal localThreadContext = io.realm.BaseRealm.s;
        final io.realm.BaseRealm.RealmObjectContext realmObjectContext = (io.realm.BaseRealm.RealmObjectContext) localThreadContext.get();
        io.realm.internal.RealmObjectProxy cachedRealmObject = (io.realm.internal.RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (CountryCodes) cachedRealmObject;
        }

        CountryCodes realmObject = null;
        io.realm.internal.RealmObjectProxy cachedObject = (io.realm.internal.RealmObjectProxy) cache.get(object);
        if (cachedObject != null) {
            realmObject = (CountryCodes) cachedObject;
        } else {
            Table table = realm.getSchema().getTable(CountryCodes.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.A(columnInfo.e, object.A1());
            builder.s(builder.e, columnInfo.f, object.Jd(), OsObjectBuilder.r);
            UncheckedRow row = builder.D();
            io.realm.BaseRealm.RealmObjectContext objectContext = (io.realm.BaseRealm.RealmObjectContext) localThreadContext.get();
            // The proxy is built between b(...) and a() on the same thread-local context that realm$injectObjectContext()
            // reads from, so it picks up the realm and the row written just above.
            objectContext.set(realm, row, realm.getSchema().getColumnInfo(CountryCodes.class), false, Collections.emptyList());
            realmObject = new l7_2();
            objectContext.a();
            // The cache maps each source object to its copy, so repeated references in one call
            // resolve to a single new row.
            cache.put(object, realmObject);
        }
        return realmObject;
    }

    public static a_2 ce(OsSchemaInfo schemaInfo) {
        // The column count 2 must match the two persisted properties, and the names looked up must
        // match those in createExpectedObjectSchemaInfo.
        a_2 columnInfo = new a_2(2, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmConnectivityCountryCode");
        columnInfo.e = columnInfo.a("country", "country", objectSchemaInfo);
        columnInfo.f = columnInfo.a("codes", "codes", objectSchemaInfo);
        return columnInfo;
    }

    public static CountryCodes de(CountryCodes realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // The cache holds the depth at which each object was first copied, along with the copy
        // itself.
        io.realm.internal.RealmObjectProxy.CacheData cachedObject = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(realmObject);
        CountryCodes unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CountryCodes();
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when it is reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (CountryCodes) cachedObject.b;
            }
            unmanagedObject = (CountryCodes) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        CountryCodes unmanagedCopy = unmanagedObject;
        final Realm realm1 = (Realm) ((io.realm.internal.RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.I0(realmObject.A1());
        // The list is replaced with a fresh one before the integers are copied, so the copy never
        // shares the managed list.
        unmanagedCopy.w8(new RealmList<Integer>());
        unmanagedCopy.Jd().addAll(realmObject.Jd());
        return unmanagedObject;
    }

    /**
     * Leaves country unset when it is null and appends to the list without clearing it first.
     */
    public static long ee(Realm realm, CountryCodes object, HashMap cache) {
        // An object already managed by this Realm file keeps its existing row; no new row is
        // created.
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getSchema().getTable(CountryCodes.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(CountryCodes.class);
        long rowIndex = OsObject.createRow(table);
        // The object is cached before its fields are written, so later lookups in the same call
        // map it to this row index.
        cache.put(object, rowIndex);
        String realmGet$country = object.A1();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$country, false);
        }

        RealmList<Integer> codesList = object.Jd();
        if (codesList != null) {
            OsList codesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.f);
            for (java.lang.Integer codesItem : codesList) {
                // Null items go through i(), while w8 rejects them.
                if (codesItem == null) {
                    codesOsList.i();
                } else {
                    codesOsList.h(codesItem.longValue());
                }
            }
        }
        return rowIndex;
    }

    /**
     * Unlike ee, this writes every column, including an explicit null country, and clears the list
     * before appending, so no earlier content survives.
     */
    public static long fe(Realm realm, CountryCodes object, HashMap cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getSchema().getTable(CountryCodes.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(CountryCodes.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$country = object.A1();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$country, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        OsList codesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.f);
        codesOsList.J();
        RealmList<Integer> codesList = object.Jd();
        if (codesList != null) {
            for (java.lang.Integer codesItem : codesList) {
                if (codesItem == null) {
                    codesOsList.i();
                } else {
                    codesOsList.h(codesItem.longValue());
                }
            }
        }
        return rowIndex;
    }

    /**
     * This is the batch form of fe. Objects already in the cache are skipped, so a duplicate in
     * the iterator still yields one row.
     */
    public static void ge(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.getSchema().getTable(CountryCodes.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(CountryCodes.class);
        CountryCodes object = null;
        while (objects.hasNext()) {
            object = (CountryCodes) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this file is recorded with its own row index and is
                        // not rewritten.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
            String realmGet$country = object.A1();
            if (realmGet$country != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$country, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            OsList codesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.f);
            codesOsList.J();
            RealmList<Integer> codesList = object.Jd();
            if (codesList != null) {
                for (java.lang.Integer codesItem : codesList) {
                    if (codesItem == null) {
                        codesOsList.i();
                    } else {
                        codesOsList.h(codesItem.longValue());
                    }
                }
            }
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        
        l7_2 aRealmConnectivityCountryCode = (l7_2) o;
        
        io.realm.BaseRealm otherRealm = aRealmConnectivityCountryCode.d.e;
        
        // Two proxies are equal only when file path, s(), version ID, table name and row index all
        // match.
        if (d.getRealm$realm().getPath() != null ? !d.getRealm$realm().getPath().equals(otherRealm.getPath()) : otherRealm.getPath() != null) return false;
        if (d.getRealm$realm().isFrozen() != otherRealm.isFrozen()) return false;
        if (!d.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = d.getRow$realm().getTable().getName();
        String otherTableName = aRealmConnectivityCountryCode.d.c.f().p();
        
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        
        return d.getRow$realm().getObjectKey() == aRealmConnectivityCountryCode.d.c.Y();
    }

    @Override
    public final int hashCode() {
        // Uses only fields that equals also compares, so equal proxies hash alike.
        String realmName = d.getRealm$realm().getPath();
        String tableName = d.getRow$realm().getTable().getName();
        long rowIndex = d.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int, e.g. 0x100000002 gives 1 ^ 0x100000002, which is 3
        // after the cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmConnectivityCountryCode = proxy[");
        stringBuilder.append("{country:");
        stringBuilder.append(A1() != null ? A1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{codes:");
        // Only the list size is printed, e.g. "RealmList<Integer>[3]".
        stringBuilder.append("RealmList<Integer>[").append(Jd().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("country", "", Property.a(RealmFieldType.STRING, true), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("codes", "", Property.a(RealmFieldType.INTEGER_LIST, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmConnectivityCountryCode", false);
        OsObjectSchemaInfo.a(info.c, persistedProperties, computedProperties);
        return info;
    }

}
