package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import migration.MigrationItemV2;

import java.util.HashMap;

/**
 * Managed proxy for MigrationItemV2. All six fields are read from and written to the bound
 * row through proxyState.
 */
public final class j5_2 extends MigrationItemV2 implements RealmObjectProxy {
    public a_2 columnInfo;
    public ProxyState<MigrationItemV2> proxyState;
    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * Column keys for the six fields. b must copy every one of them, so any added column needs a
     * line there too.
     */
    public static final class a_2 extends ColumnInfo {
        public long bssidColumnIndex;
        public long dnsChangedColumnIndex;
        public long gatewayChangedColumnIndex;
        public long proxyChangedColumnIndex;
        public long ssidColumnIndex;
        public long timeColumnIndex;

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            a_2 srcInfo = (a_2) src;
            a_2 dstInfo = (a_2) dst;
            dstInfo.timeColumnIndex = srcInfo.timeColumnIndex;
            dstInfo.ssidColumnIndex = srcInfo.ssidColumnIndex;
            dstInfo.bssidColumnIndex = srcInfo.bssidColumnIndex;
            dstInfo.dnsChangedColumnIndex = srcInfo.dnsChangedColumnIndex;
            dstInfo.proxyChangedColumnIndex = srcInfo.proxyChangedColumnIndex;
            dstInfo.gatewayChangedColumnIndex = srcInfo.gatewayChangedColumnIndex;
        }

        public a_2(int maxColumnCount, boolean mutable) {
            super(maxColumnCount, mutable);
        }
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final String getTime() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.timeColumnIndex);
    }

    @Override
    public final void setTime(String str) {
        // time is the primary key and is fixed after creation. The call is silently ignored when
        // proxyState.b is set; otherwise it always throws.
        ProxyState<MigrationItemV2> proxyState = this.proxyState;
        if (proxyState.isUnderConstruction()) {
            return;
        }
        throw k3_2.a(proxyState.getRealm$realm(), "Primary key field 'time' cannot be changed after object was created.");
    }

    @Override
    public final String getSsid() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.ssidColumnIndex);
    }

    @Override
    public final void setSsid(String value) {
        // With proxyState.b set and f unset, the value is dropped without error. Null clears the
        // cell on both paths instead of storing an empty string.
        ProxyState<MigrationItemV2> proxyState = this.proxyState;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.ssidColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.ssidColumnIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.ssidColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.ssidColumnIndex, value);
            }
        }
    }

    @Override
    public final String getBssid() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.bssidColumnIndex);
    }

    @Override
    public final void setBssid(String value) {
        ProxyState<MigrationItemV2> proxyState = this.proxyState;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.bssidColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.bssidColumnIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.bssidColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.bssidColumnIndex, value);
            }
        }
    }

    @Override
    public final boolean getDnsChanged() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.dnsChangedColumnIndex);
    }

    @Override
    public final void setDnsChanged(boolean value) {
        // The value is a primitive boolean, so unlike the string setters there is no null branch.
        // Writes are dropped the same way when b is set and f is not.
        ProxyState<MigrationItemV2> proxyState = this.proxyState;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.dnsChangedColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(this.columnInfo.dnsChangedColumnIndex, value);
    }

    @Override
    public final boolean getProxyChanged() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.proxyChangedColumnIndex);
    }

    @Override
    public final void setProxyChanged(boolean value) {
        ProxyState<MigrationItemV2> proxyState = this.proxyState;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.proxyChangedColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(this.columnInfo.proxyChangedColumnIndex, value);
    }

    @Override
    public final boolean getGatewayChanged() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.gatewayChangedColumnIndex);
    }

    @Override
    public final void setGatewayChanged(boolean value) {
        ProxyState<MigrationItemV2> proxyState = this.proxyState;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.gatewayChangedColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(this.columnInfo.gatewayChangedColumnIndex, value);
    }

    static {
        // The builder is sized for exactly the six properties added below. time alone has the
        // third flag set. The fourth flag is set only on the three boolean columns, matching their
        // primitive accessors.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(6, "RealmNetworkChangeData");
        builder.b("time", RealmFieldType.STRING, true, false);
        builder.b("ssid", RealmFieldType.STRING, false, false);
        builder.b("bssid", RealmFieldType.STRING, false, false);
        builder.b("dnsChanged", RealmFieldType.BOOLEAN, false, true);
        builder.b("proxyChanged", RealmFieldType.BOOLEAN, false, true);
        builder.b("gatewayChanged", RealmFieldType.BOOLEAN, false, true);
        schemaInfo = builder.d();
    }

    public j5_2() {
        // proxyState is only filled by realm$injectObjectContext() from the thread-local context, so that context must
        // already be set before this runs.
        this.proxyState.setConstructionFinished();
    }

    public static long insert(Realm realm, MigrationItemV2 object, HashMap map) {
        // A proxy from this same realm returns its own key and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getSchema().getTable(MigrationItemV2.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(MigrationItemV2.class);
        long pkColumnKey = columnInfo.timeColumnIndex;
        String time = object.getTime();
        long rowIndex;
        // A null key cannot go through the string search, so nativeFindFirstNull is used. -1 means
        // no row, and one is then created with this time.
        if (time == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, time);
        }
        long objectKey = rowIndex == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, time) : rowIndex;
        // The key is recorded in map before any field is written.
        map.put(object, Long.valueOf(objectKey));
        String ssid = object.getSsid();
        // Nulls are written explicitly, so a reused row never keeps an earlier ssid or bssid.
        if (ssid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ssidColumnIndex, objectKey, ssid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ssidColumnIndex, objectKey, false);
        }
        String bssid = object.getBssid();
        if (bssid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bssidColumnIndex, objectKey, bssid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bssidColumnIndex, objectKey, false);
        }
        // The three flags are always written, so a reused row takes on exactly this object's
        // values.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.dnsChangedColumnIndex, objectKey, object.getDnsChanged(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.proxyChangedColumnIndex, objectKey, object.getProxyChanged(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.gatewayChangedColumnIndex, objectKey, object.getGatewayChanged(), false);
        return objectKey;
    }

    @Override
    public final int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getObjectKey();
        return ((((((realmName != null ? realmName.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((rowIndex >>> 32) ^ rowIndex)));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || j5_2.class != obj.getClass()) {
            return false;
        }
        j5_2 aRealmNetworkChangeData = (j5_2) obj;
        io.realm.BaseRealm otherRealm = this.proxyState.getRealm$realm();
        io.realm.BaseRealm currentRealm = aRealmNetworkChangeData.proxyState.getRealm$realm();
        String str = otherRealm.getPath();
        String str2 = currentRealm.e.c;
        if (str != null) {
            if (!str.equals(str2)) {
                return false;
            }
        } else if (str2 != null) {
            return false;
        }
        if (otherRealm.isFrozen() != currentRealm.s()) {
            return false;
        }
        if (!otherRealm.sharedRealm.getVersionID().equals(currentRealm.n.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmNetworkChangeData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
                return false;
            }
        } else if (otherTableName != null) {
            return false;
        }
        if (this.proxyState.getRow$realm().getObjectKey() != aRealmNetworkChangeData.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Getters run only after Zd holds. The booleans print as true or false and never as null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmNetworkChangeData = proxy[");
        stringBuilder.append("{time:");
        stringBuilder.append(getTime() != null ? getTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ssid:");
        stringBuilder.append(getSsid() != null ? getSsid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bssid:");
        stringBuilder.append(getBssid() != null ? getBssid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dnsChanged:");
        stringBuilder.append(getDnsChanged());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{proxyChanged:");
        stringBuilder.append(getProxyChanged());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gatewayChanged:");
        stringBuilder.append(getGatewayChanged());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Only the first call binds the context. Later calls leave the existing state untouched.
        if (this.proxyState == null) {
            io.realm.BaseRealm.RealmObjectContext context = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.objectContext.get();
            this.columnInfo = (a_2) context.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRealm$realm(context.getRealm());
            this.proxyState.setRow$realm(context.getRow());
            this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(context.getExcludeFields());
        }
    }
}
