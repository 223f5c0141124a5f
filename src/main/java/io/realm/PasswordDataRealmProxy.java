package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import migration.LegacyNamedFlagV2;

import java.util.HashMap;

/**
 * Proxy for RealmPasswordData rows, keyed by the primary key time and holding one nullable
 * Boolean, isSet.
 */
public final class PasswordDataRealmProxy extends LegacyNamedFlagV2 implements RealmObjectProxy {
    public static final OsObjectSchemaInfo schemaInfo;
    public PasswordDataColumnInfo columnInfo;
    public ProxyState<LegacyNamedFlagV2> proxyState;

    public static final class PasswordDataColumnInfo extends ColumnInfo {
        public long timeColKey; // time
        public long isSetColKey; // isSet

        public PasswordDataColumnInfo(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }

        @Override // io.realm.internal.ColumnInfo
        public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            PasswordDataColumnInfo columnInfo4 = (PasswordDataColumnInfo) columnInfo;
            PasswordDataColumnInfo columnInfo5 = (PasswordDataColumnInfo) columnInfo2;
            columnInfo5.timeColKey = columnInfo4.timeColKey;
            columnInfo5.isSetColKey = columnInfo4.isSetColKey;
        }
    }

    static {
        // The array length must equal the number of properties declared below.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        // time is the primary key; setTime refuses to change it, and insert looks up rows by it.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("time", "", Property.a(RealmFieldType.STRING, false), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("isSet", "", Property.a(RealmFieldType.BOOLEAN, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmPasswordData", false);
        OsObjectSchemaInfo.a(info.c, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    public PasswordDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Writes the object straight to the table and returns its row key. An object already managed
     * by a realm with this path is not written; its existing key is returned.
     */
    public static long insert(Realm realm, LegacyNamedFlagV2 legacyNamedFlagV2, HashMap hashMap) {
        if (!(legacyNamedFlagV2 instanceof RealmObjectProxy) || RealmObject.isFrozen(legacyNamedFlagV2) || ((RealmObjectProxy) legacyNamedFlagV2).realmGet$proxyState().getRealm$realm() == null || !((RealmObjectProxy) legacyNamedFlagV2).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            Table table = realm.getSchema().getTable(LegacyNamedFlagV2.class);
            long tableNativePtr = table.c;
            PasswordDataColumnInfo columnInfo = (PasswordDataColumnInfo) realm.getSchema().getColumnInfo(LegacyNamedFlagV2.class);
            long pkColumnKey = columnInfo.timeColKey;
            String time = legacyNamedFlagV2.getTime();
            // An existing row with the same time is reused and overwritten. A null time matches
            // the row with the null key, and -1 means a new row is created.
            long nativeFindFirstNull = time == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, time);
            if (nativeFindFirstNull == -1) {
                nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, pkColumnKey, time);
            }
            // Recorded so that callers that share the hashMap do not insert the same object again.
            hashMap.put(legacyNamedFlagV2, Long.valueOf(nativeFindFirstNull));
            Boolean isSet = legacyNamedFlagV2.getIsSet();
            // A null isSet is stored as null, not as false.
            if (isSet != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSetColKey, nativeFindFirstNull, isSet.booleanValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isSetColKey, nativeFindFirstNull, false);
            }
            return nativeFindFirstNull;
        }
        return ((RealmObjectProxy) legacyNamedFlagV2).realmGet$proxyState().getRow$realm().getObjectKey();
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Two proxies are equal only if they share the realm path, the frozen flag, the version, the
     * table name and the object key.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PasswordDataRealmProxy.class != obj.getClass()) {
            return false;
        }
        PasswordDataRealmProxy passwordDataRealmProxy = (PasswordDataRealmProxy) obj;
        BaseRealm baseRealm = this.proxyState.getRealm$realm();
        BaseRealm baseRealm2 = passwordDataRealmProxy.proxyState.getRealm$realm();
        String str = baseRealm.getPath();
        String str2 = baseRealm2.e.c;
        if (str == null ? str2 != null : !str.equals(str2)) {
            return false;
        }
        if (baseRealm.isFrozen() != baseRealm2.s() || !baseRealm.sharedRealm.getVersionID().equals(baseRealm2.n.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = passwordDataRealmProxy.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName == null : tableName.equals(otherTableName)) {
            return this.proxyState.getRow$realm().getObjectKey() == passwordDataRealmProxy.proxyState.getRow$realm().getObjectKey();
        }
        return false;
    }

    @Override
    public final String getTime() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.timeColKey);
    }

    /**
     * Folds the 64-bit object key into an int and mixes in the path and the table name; 527 is the
     * usual seed 17 times 31.
     */
    public final int hashCode() {
        ProxyState<LegacyNamedFlagV2> proxyState2 = this.proxyState;
        String str = proxyState2.getRealm$realm().getPath();
        String tableName = proxyState2.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        return ((((527 + (str != null ? str.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.b_2 realmThreadContext = (BaseRealm.b_2) BaseRealm.objectContext.get();
            this.columnInfo = (PasswordDataColumnInfo) realmThreadContext.getColumnInfo();
            ProxyState<LegacyNamedFlagV2> proxyState2 = new ProxyState<>(this);
            this.proxyState = proxyState2;
            proxyState2.setRealm$realm(realmThreadContext.getRealm());
            proxyState2.setRow$realm(realmThreadContext.getRow());
            proxyState2.setAcceptDefaultValue$realm(realmThreadContext.getAcceptDefaultValue());
            proxyState2.setExcludeFields$realm(realmThreadContext.getExcludeFields());
        }
    }

    @Override
    public final Boolean getIsSet() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.isSetColKey);
    }

    @Override
    public final void setIsSet(Boolean bool) {
        ProxyState<LegacyNamedFlagV2> proxyState2 = this.proxyState;
        if (proxyState2.isUnderConstruction()) {
            if (proxyState2.getAcceptDefaultValue$realm()) {
                Row row = proxyState2.getRow$realm();
                if (bool == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSet' to null.");
                } else {
                    row.getTable().setBoolean(this.columnInfo.isSetColKey, row.getObjectKey(), bool.booleanValue(), true);
                }
            }
        } else {
            proxyState2.getRealm$realm().checkIfValid();
            if (bool == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSet' to null.");
            } else {
                this.proxyState.getRow$realm().setBoolean(this.columnInfo.isSetColKey, bool.booleanValue());
            }
        }
    }

    @Override
    public final void setTime(String str) {
        ProxyState<LegacyNamedFlagV2> proxyState2 = this.proxyState;
        if (!proxyState2.isUnderConstruction()) {
            throw k3_2.a(proxyState2.getRealm$realm(), "Primary key field 'time' cannot be changed after object was created.");
        }
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("RealmPasswordData = proxy[");
        sb.append("{time:");
        sb.append(getTime() != null ? getTime() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{isSet:");
        sb.append(getIsSet());
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }
}
