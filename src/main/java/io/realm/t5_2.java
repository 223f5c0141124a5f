package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import migration.LegacyKeyValue;

import java.util.HashMap;

/**
 * Proxy for LegacyKeyValue rows in the "RealmRogueApData" table. Accessor names differ from the
 * stored names: key is "time", enabled is "safe", value is "ssid" and description is "bssid", as
 * toString shows.
 */
public final class t5_2 extends LegacyKeyValue implements RealmObjectProxy {

    public ProxyState<LegacyKeyValue> proxyState;
    public RealmRogueApDataColumnInfo columnInfo;

    public static final class RealmRogueApDataColumnInfo extends ColumnInfo {
        public long descriptionIndex;
        public long enabledIndex;
        public long keyIndex;
        public long valueIndex;

        public RealmRogueApDataColumnInfo(int size, boolean mutable) {
            super(size, mutable);
        }

        // Copies the column keys from base to other.
        @Override // io.realm.internal.ColumnInfo
        public final void b(ColumnInfo base, ColumnInfo other) {
            RealmRogueApDataColumnInfo src = (RealmRogueApDataColumnInfo) base;
            RealmRogueApDataColumnInfo dst = (RealmRogueApDataColumnInfo) other;
            dst.descriptionIndex = src.descriptionIndex;
            dst.enabledIndex = src.enabledIndex;
            dst.keyIndex = src.keyIndex;
            dst.valueIndex = src.valueIndex;
        }
    }

    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // The 4 matches the four properties added below, so adding a field means raising it and
        // adding a matching call.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "RealmRogueApData");
        RealmFieldType stringType = RealmFieldType.STRING;
        // "time" is the only property passed true here. It is the column that copyOrUpdate
        // searches and that createRowWithPrimaryKey fills, so it identifies the row.
        builder.b("time", stringType, true, false);
        builder.b("safe", RealmFieldType.BOOLEAN, false, false);
        builder.b("ssid", stringType, false, false);
        builder.b("bssid", stringType, false, false);
        schemaInfo = builder.d();
    }

    public t5_2() {
        this.proxyState.setConstructionFinished();
    }

    // Finds the row by primary key or creates it, then writes the remaining fields.
    public static long copyOrUpdate(Realm realm, LegacyKeyValue model, HashMap map) {
        // An object already managed by a Realm with the same path is not rewritten, and its
        // existing row key is returned.
        if ((model instanceof RealmObjectProxy) && !RealmObject.isFrozen(model)) {
            RealmObjectProxy proxy = (RealmObjectProxy) model;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getSchema().getTable(LegacyKeyValue.class);
        long nativePtr = table.c;
        RealmRogueApDataColumnInfo cols = (RealmRogueApDataColumnInfo) realm.getSchema().getColumnInfo(LegacyKeyValue.class);
        long key = cols.keyIndex;
        String value = model.getKey();
        // A null key is searched with the null lookup instead of the string lookup. A result of -1
        // means no row has that key yet, so a row is created holding it.
        long foundRow = value == null ? Table.nativeFindFirstNull(nativePtr, key) : Table.nativeFindFirstString(nativePtr, key, value);
        long keyValue = foundRow == -1 ? OsObject.createRowWithPrimaryKey(table, key, value) : foundRow;
        map.put(model, Long.valueOf(keyValue));
        // A null Boolean clears the column instead of storing false. The same applies to the
        // string fields below.
        Boolean enabled = model.getEnabled();
        if (enabled != null) {
            Table.nativeSetBoolean(nativePtr, cols.enabledIndex, keyValue, enabled, false);
        } else {
            Table.nativeSetNull(nativePtr, cols.enabledIndex, keyValue, false);
        }
        String strValue = model.getValue();
        if (strValue != null) {
            Table.nativeSetString(nativePtr, cols.valueIndex, keyValue, strValue, false);
        } else {
            Table.nativeSetNull(nativePtr, cols.valueIndex, keyValue, false);
        }
        String description = model.getDescription();
        if (description != null) {
            Table.nativeSetString(nativePtr, cols.descriptionIndex, keyValue, description, false);
        } else {
            Table.nativeSetNull(nativePtr, cols.descriptionIndex, keyValue, false);
        }
        return keyValue;
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final void realm$injectObjectContext() {
        // Runs only once. Later calls keep the first state, all of which is taken from the
        // thread-local object context.
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (RealmRogueApDataColumnInfo) objectContext.getColumnInfo();
        ProxyState<LegacyKeyValue> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final String getDescription() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.descriptionIndex);
    }

    @Override
    public final Boolean getEnabled() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.enabledIndex)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.getRow$realm().getBoolean(this.columnInfo.enabledIndex));
    }

    @Override
    public final String getKey() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.keyIndex);
    }

    @Override
    public final String getValue() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.valueIndex);
    }

    @Override
    public final void setDescription(String value) {
        ProxyState<LegacyKeyValue> proxyState = this.proxyState;
        // While proxyState.b is set, the value is written through the table by row key only if
        // proxyState.f is also set; otherwise the call does nothing. Outside that state,
        // proxyState.e.h() runs before the row is written.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.descriptionIndex, row.getObjectKey(), true);
                    return;
                } else {
                    row.getTable().setString(this.columnInfo.descriptionIndex, row.getObjectKey(), value, true);
                    return;
                }
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.descriptionIndex);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.descriptionIndex, value);
        }
    }

    @Override
    public final void setEnabled(Boolean value) {
        ProxyState<LegacyKeyValue> proxyState = this.proxyState;
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.enabledIndex, row.getObjectKey(), true);
                    return;
                } else {
                    row.getTable().setBoolean(this.columnInfo.enabledIndex, row.getObjectKey(), value.booleanValue(), true);
                    return;
                }
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.enabledIndex);
        } else {
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.enabledIndex, value.booleanValue());
        }
    }

    @Override
    public final void setKey(String value) {
        ProxyState<LegacyKeyValue> proxyState = this.proxyState;
        if (!proxyState.isUnderConstruction()) {
            // The key column cannot be changed on an existing object. While proxyState.b is set,
            // the call does nothing. The message names "time" because that is the stored name of
            // the key.
            throw k3_2.a(proxyState.getRealm$realm(), "Primary key field 'time' cannot be changed after object was created.");
        }
    }

    @Override
    public final void setValue(String value) {
        ProxyState<LegacyKeyValue> proxyState = this.proxyState;
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.valueIndex, row.getObjectKey(), true);
                    return;
                } else {
                    row.getTable().setString(this.columnInfo.valueIndex, row.getObjectKey(), value, true);
                    return;
                }
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.valueIndex);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.valueIndex, value);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class comparison, so an instance of any other class never compares equal.
        if (obj == null || t5_2.class != obj.getClass()) {
            return false;
        }
        t5_2 other = (t5_2) obj;
        BaseRealm myBaseRealm = this.proxyState.getRealm$realm();
        BaseRealm otherBaseRealm = other.proxyState.getRealm$realm();
        String myPath = myBaseRealm.e.c;
        String otherPath = otherBaseRealm.e.c;
        // Equal only when the path, s(), version ID, table name and row key all match. Two proxies
        // of one row read at different versions are not equal.
        if (myPath != null ? !myPath.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (myBaseRealm.s() != otherBaseRealm.s()) {
            return false;
        }
        if (!myBaseRealm.n.getVersionID().equals(otherBaseRealm.n.getVersionID())) {
            return false;
        }
        String myName = this.proxyState.getRow$realm().getTable().getName();
        String otherName = other.proxyState.getRow$realm().getTable().getName();
        if (myName != null ? !myName.equals(otherName) : otherName != null) {
            return false;
        }
        if (this.proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ProxyState<LegacyKeyValue> proxyState = this.proxyState;
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getObjectKey();
        // 527 is 17 * 31. With both names null and row key 0 the hash is 527 * 31 * 31 = 506447.
        // The row key is folded as (k >>> 32) ^ k, so k = 2^32 + 5 gives 1 ^ 5 = 4. The version is
        // left out, so equal objects always hash alike.
        int result = 527 + (realmName != null ? realmName.hashCode() : 0);
        int result2 = (result * 31) + (tableName != null ? tableName.hashCode() : 0);
        return (result2 * 31) + ((int) ((rowIndex >>> 32) ^ rowIndex));
    }

    @Override
    public final String toString() {
        // An invalid object returns fixed text without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmRogueApData = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("time");
        stringBuilder.append(":");
        if (getKey() != null) {
            stringBuilder.append(getKey());
        } else {
            stringBuilder.append("null");
        }
        stringBuilder.append("},");
        stringBuilder.append("{");
        stringBuilder.append("safe");
        stringBuilder.append(":");
        if (getEnabled() != null) {
            stringBuilder.append(getEnabled());
        } else {
            stringBuilder.append("null");
        }
        stringBuilder.append("},");
        stringBuilder.append("{");
        stringBuilder.append("ssid");
        stringBuilder.append(":");
        if (getValue() != null) {
            stringBuilder.append(getValue());
        } else {
            stringBuilder.append("null");
        }
        stringBuilder.append("},");
        stringBuilder.append("{");
        stringBuilder.append("bssid");
        stringBuilder.append(":");
        if (getDescription() != null) {
            stringBuilder.append(getDescription());
        } else {
            stringBuilder.append("null");
        }
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
