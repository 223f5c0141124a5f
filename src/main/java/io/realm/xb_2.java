/*
 * Provides the managed proxy and the write helpers for StringValue, stored in a table named
 * RealmString with a single string column, value, and no primary key. The static block builds the
 * schema; copyOrUpdate, insert and insertOrUpdate write unmanaged objects into a Realm, and
 * createDetachedCopy builds an unmanaged copy. With no key to match on, each write path creates a
 * new row unless the object is already a proxy in a Realm at the same canonical path, or, for
 * copyOrUpdate only, already has an entry in hashMap. Proxy instances bind to their row through
 * the thread's BaseRealm.objectContext, which the helpers set just before new xb_2() and clear
 * after.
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
import app.prefs.StringValue;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public final class xb_2 extends StringValue implements RealmObjectProxy {
    public static final OsObjectSchemaInfo schemaInfo;
    public xb_2.a_2 columnInfo;
    public ProxyState<StringValue> proxyState;

    /**
     * Holds the column key of value; copy moves it from the first argument into the second.
     */
    public static final class a_2 extends ColumnInfo {
        public long valueColIndex;

        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            ((xb_2.a_2) columnInfo2).valueColIndex = ((xb_2.a_2) columnInfo).valueColIndex;
        }

        public a_2(int i, boolean z) {
            super(i, z);
        }
    }

    static {
        long[] persistedProperties = new long[1];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("value", "", Property.a(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmString", false);
        OsObjectSchemaInfo.a(info.c, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    /**
     * proxyState has no initializer, so it must already be set when this body runs; copyOrUpdate
     * fills the thread-local context right before new xb_2().
     */
    public xb_2() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed StringValue. A proxy already in a Realm at the same canonical path comes
     * back unchanged, and one owned by another thread throws. There is no update flag, so any
     * other object gets a new row holding its value, and hashMap makes a source reached twice map
     * to one copy.
     */
    public static StringValue copyOrUpdate(Realm realm, xb_2.a_2 realmStringColumnInfo, StringValue stringValue, HashMap hashMap, Set set) {
        if ((stringValue instanceof RealmObjectProxy) && !RealmObject.Xd(stringValue)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) stringValue;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return stringValue;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy realmModel = (RealmObjectProxy) hashMap.get(stringValue);
        if (realmModel != null) {
            return (StringValue) realmModel;
        }
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) hashMap.get(stringValue);
        if (realmObjectProxy2 != null) {
            return (StringValue) realmObjectProxy2;
        }
        // The value is staged in the builder and written when createNewObject makes the row; the
        // proxy is then bound through the context with the schema's column info.
        Table table = realm.schema.getTable(StringValue.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addString(realmStringColumnInfo.valueColIndex, stringValue.getValue());
        UncheckedRow createUncheckedRow = osObjectBuilder.createNewObject();
        BaseRealm.RealmObjectContext realmObjectContext2 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        realmObjectContext2.set(realm, createUncheckedRow, realm.schema.getColumnInfo(StringValue.class), false, Collections.emptyList());
        xb_2 realmStringProxy = new xb_2();
        realmObjectContext2.clear();
        hashMap.put(stringValue, realmStringProxy);
        return realmStringProxy;
    }

    /**
     * Follows the same depth rule as the other detached copies. A null source gives null, and a
     * cached copy whose minDepth is at most i is returned as is. A shallower request reuses the
     * copy, lowers minDepth and copies value again.
     */
    public static StringValue createDetachedCopy(StringValue stringValue, int i, HashMap hashMap) {
        StringValue stringValue2;
        if (i > Integer.MAX_VALUE || stringValue == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) hashMap.get(stringValue);
        if (cacheData == null) {
            stringValue2 = new StringValue();
            hashMap.put(stringValue, new RealmObjectProxy.CacheData<>(i, stringValue2));
        } else {
            if (i >= cacheData.minDepth) {
                return (StringValue) cacheData.object;
            }
            stringValue2 = (StringValue) cacheData.object;
            cacheData.minDepth = i;
        }
        Realm realm = (Realm) ((RealmObjectProxy) stringValue).realmGet$proxyState().realm;
        stringValue2.setValue(stringValue.getValue());
        return stringValue2;
    }

    /**
     * Always creates a new row and returns its key, with hashMap receiving the source-to-key pair.
     * A null value is not written, so the column keeps its value from row creation.
     */
    public static long insert(Realm realm, StringValue stringValue, HashMap hashMap) {
        long j;
        if ((stringValue instanceof RealmObjectProxy) && !RealmObject.Xd(stringValue)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) stringValue;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(StringValue.class);
        long j2 = table.c;
        xb_2.a_2 realmStringColumnInfo = (xb_2.a_2) realm.schema.getColumnInfo(StringValue.class);
        // With no primary key, the row is created without any lookup.
        long createRow = OsObject.createRow(table);
        hashMap.put(stringValue, Long.valueOf(createRow));
        String value = stringValue.getValue();
        if (value != null) {
            j = createRow;
            Table.nativeSetString(j2, realmStringColumnInfo.valueColIndex, createRow, value, false);
        } else {
            j = createRow;
        }
        return j;
    }

    /**
     * Creates a new row on every call, as insert does, because the table has no key to match; the
     * only difference is that a null value is written explicitly.
     */
    public static long insertOrUpdate(Realm realm, StringValue stringValue, HashMap hashMap) {
        long j;
        if ((stringValue instanceof RealmObjectProxy) && !RealmObject.Xd(stringValue)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) stringValue;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(StringValue.class);
        long j2 = table.c;
        xb_2.a_2 realmStringColumnInfo = (xb_2.a_2) realm.schema.getColumnInfo(StringValue.class);
        long createRow = OsObject.createRow(table);
        hashMap.put(stringValue, Long.valueOf(createRow));
        String value = stringValue.getValue();
        if (value != null) {
            j = createRow;
            Table.nativeSetString(j2, realmStringColumnInfo.valueColIndex, createRow, value, false);
        } else {
            j = createRow;
            Table.nativeSetNull(j2, realmStringColumnInfo.valueColIndex, j, false);
        }
        return j;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Hashes row identity, not content, from canonical path, table name and folded object key.
     * Example: key 0 with null path and null table name gives 527 * 31 * 31 = 506447.
     */
    @Override
    public final int hashCode() {
        String str = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().getName();
        long index = this.proxyState.row.getObjectKey();
        return ((((str != null ? str.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31 + ((int) (index >>> 32 ^ index));
    }

    /**
     * Checks the realm first, then reads the string at valueColIndex, which may be null.
     */
    @Override
    public final String getValue() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.valueColIndex);
    }

    /**
     * Binds this instance once from the thread-local context; a second call returns at once
     * because proxyState is already set.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (xb_2.a_2) realmObjectContext.columnInfo;
        ProxyState<StringValue> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    @Override
    public final void setValue(String str) {
        ProxyState<StringValue> proxyState = this.proxyState;
        // During construction, a write happens only when acceptDefaultValue is set and goes
        // through the row's table with the row key; otherwise the call is ignored.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (str == null) {
                    row.getTable().G(this.columnInfo.valueColIndex, row.getObjectKey());
                    return;
                } else {
                    row.getTable().H(this.columnInfo.valueColIndex, row.getObjectKey(), str);
                    return;
                }
            }
            return;
        }
        // After construction, null clears the column and any other string is stored.
        proxyState.realm.checkIfValid();
        if (str == null) {
            this.proxyState.row.setNull(this.columnInfo.valueColIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.valueColIndex, str);
        }
    }

    /**
     * Example: value "abc" prints RealmString = proxy[{value:abc}], and a null value prints the
     * word null.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("RealmString = proxy[");
        sb.append("{value:");
        sb.append(getValue() != null ? getValue() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /**
     * Equal only for two xb_2 proxies on the same row, meaning the same canonical path, equal s()
     * results, the same version ID, and the same table name and object key.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && xb_2.class == obj.getClass()) {
            xb_2 realmStringProxy = (xb_2) obj;
            BaseRealm baseRealm = this.proxyState.realm;
            BaseRealm baseRealm2 = realmStringProxy.proxyState.realm;
            String str = baseRealm.configuration.canonicalPath;
            String str2 = baseRealm2.configuration.canonicalPath;
            if (str != null) {
                if (!str.equals(str2)) {
                    return false;
                }
            } else if (str2 != null) {
                return false;
            }
            if (baseRealm.s() == baseRealm2.s() && baseRealm.sharedRealm.getVersionID().equals(baseRealm2.sharedRealm.getVersionID())) {
                String tableName = this.proxyState.row.getTable().getName();
                String tableName2 = realmStringProxy.proxyState.row.getTable().getName();
                if (tableName != null) {
                    if (!tableName.equals(tableName2)) {
                        return false;
                    }
                } else if (tableName2 != null) {
                    return false;
                }
                if (this.proxyState.row.getObjectKey() == realmStringProxy.proxyState.row.getObjectKey()) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }
}
