/*
 * Binds the RealmNetworkChangeData model to a table row with a string primary key, time, nullable
 * ssid and bssid strings, and three primitive boolean flags. The static block declares this
 * six-column schema through a builder. ya() fills columnInfo and proxyState from a thread-local
 * context, and each accessor reads or writes the bound row through them. insert moves an unmanaged
 * object into a realm by matching or creating the row with its time value, then overwriting the
 * other five columns. Equality and hashing go by realm path, table name and row key.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.c_2;
import io.realm.internal.l_2;
import io.realm.internal.n_2;
import migration.RealmNetworkChangeData;

import java.util.HashMap;

public final class j5_2 extends RealmNetworkChangeData implements l_2 {
    /**
     * Column keys for the six columns, assigned in ya() from the thread-local context; every
     * accessor indexes the row through these.
     */
    public a_2 columnInfo;
    /**
     * Holds the realm (e), the row (c) and the b and f flags that pick each setter's write path;
     * null until ya() runs.
     */
    public s1_2<RealmNetworkChangeData> proxyState;
    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * Carries one key per column; the constructor only forwards its column-count limit and
     * mutability flag to c_2.
     */
    public static final class a_2 extends c_2 {
        public long bssidColumnIndex;
        public long dnsChangedColumnIndex;
        public long gatewayChangedColumnIndex;
        public long proxyChangedColumnIndex;
        public long ssidColumnIndex;
        public long timeColumnIndex;

        @Override
        public final void b(c_2 src, c_2 dst) {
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
    public final s1_2<?> A6() {
        return this.proxyState;
    }

    @Override
    public final String getTime() {
        // Calls h() on the realm before reading; a null time is handled by insert with a null-key
        // lookup.
        this.proxyState.e.h();
        return this.proxyState.c.T(this.columnInfo.timeColumnIndex);
    }

    @Override
    public final void setTime(String str) {
        // The primary key is fixed: with b set the call is silently ignored, otherwise it always
        // throws the exception built by k3_2.a.
        s1_2<RealmNetworkChangeData> proxyState = this.proxyState;
        if (proxyState.b) {
            return;
        }
        throw k3_2.a(proxyState.e, "Primary key field 'time' cannot be changed after object was created.");
    }

    @Override
    public final String getSsid() {
        this.proxyState.e.h();
        return this.proxyState.c.T(this.columnInfo.ssidColumnIndex);
    }

    @Override
    public final void setSsid(String value) {
        s1_2<RealmNetworkChangeData> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            n_2 row = proxyState.c;
            if (value == null) {
                row.f().G(this.columnInfo.ssidColumnIndex, row.Y());
            } else {
                row.f().H(this.columnInfo.ssidColumnIndex, row.Y(), value);
            }
        } else {
            proxyState.e.h();
            if (value == null) {
                this.proxyState.c.t(this.columnInfo.ssidColumnIndex);
            } else {
                this.proxyState.c.d(this.columnInfo.ssidColumnIndex, value);
            }
        }
    }

    @Override
    public final String getBssid() {
        this.proxyState.e.h();
        return this.proxyState.c.T(this.columnInfo.bssidColumnIndex);
    }

    @Override
    public final void setBssid(String value) {
        s1_2<RealmNetworkChangeData> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            n_2 row = proxyState.c;
            if (value == null) {
                row.f().G(this.columnInfo.bssidColumnIndex, row.Y());
            } else {
                row.f().H(this.columnInfo.bssidColumnIndex, row.Y(), value);
            }
        } else {
            proxyState.e.h();
            if (value == null) {
                this.proxyState.c.t(this.columnInfo.bssidColumnIndex);
            } else {
                this.proxyState.c.d(this.columnInfo.bssidColumnIndex, value);
            }
        }
    }

    @Override
    public final boolean getDnsChanged() {
        this.proxyState.e.h();
        return this.proxyState.c.I(this.columnInfo.dnsChangedColumnIndex);
    }

    @Override
    public final void setDnsChanged(boolean value) {
        s1_2<RealmNetworkChangeData> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            n_2 row = proxyState.c;
            row.f().B(this.columnInfo.dnsChangedColumnIndex, row.Y(), value);
            return;
        }
        proxyState.e.h();
        this.proxyState.c.F(this.columnInfo.dnsChangedColumnIndex, value);
    }

    @Override
    public final boolean getProxyChanged() {
        this.proxyState.e.h();
        return this.proxyState.c.I(this.columnInfo.proxyChangedColumnIndex);
    }

    @Override
    public final void setProxyChanged(boolean value) {
        s1_2<RealmNetworkChangeData> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            n_2 row = proxyState.c;
            row.f().B(this.columnInfo.proxyChangedColumnIndex, row.Y(), value);
            return;
        }
        proxyState.e.h();
        this.proxyState.c.F(this.columnInfo.proxyChangedColumnIndex, value);
    }

    @Override
    public final boolean getGatewayChanged() {
        this.proxyState.e.h();
        return this.proxyState.c.I(this.columnInfo.gatewayChangedColumnIndex);
    }

    @Override
    public final void setGatewayChanged(boolean value) {
        s1_2<RealmNetworkChangeData> proxyState = this.proxyState;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            n_2 row = proxyState.c;
            row.f().B(this.columnInfo.gatewayChangedColumnIndex, row.Y(), value);
            return;
        }
        proxyState.e.h();
        this.proxyState.c.F(this.columnInfo.gatewayChangedColumnIndex, value);
    }

    static {
        // The capacity 6 matches the six columns added. The third argument is true only for time,
        // the key setTime refers to. The fourth is true only for the three primitive boolean
        // columns and false for the nullable strings.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(6, "RealmNetworkChangeData");
        builder.b("time", RealmFieldType.STRING, true, false);
        builder.b("ssid", RealmFieldType.STRING, false, false);
        builder.b("bssid", RealmFieldType.STRING, false, false);
        builder.b("dnsChanged", RealmFieldType.BOOLEAN, false, true);
        builder.b("proxyChanged", RealmFieldType.BOOLEAN, false, true);
        builder.b("gatewayChanged", RealmFieldType.BOOLEAN, false, true);
        schemaInfo = builder.d();
    }

    /**
     * proxyState is non-null here only if ya() has already run for this instance.
     */
    public j5_2() {
        this.proxyState.c();
    }

    /**
     * Returns the row key for object. A proxy already in a realm with the same path returns its
     * own key without writing. Otherwise the row with the same time is reused or created, the key
     * is recorded in map, and the other five columns are overwritten. map is written but never
     * read here.
     */
    public static long insert(u1_2 realm, RealmNetworkChangeData object, HashMap map) {
        if (object instanceof l_2 && !o2_2.Xd(object)) {
            l_2 proxy = (l_2) object;
            if (proxy.A6().e != null && proxy.A6().e.e.c.equals(realm.e.c)) {
                return proxy.A6().c.Y();
            }
        }
        Table table = realm.t.f(RealmNetworkChangeData.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.t.c(RealmNetworkChangeData.class);
        long pkColumnKey = columnInfo.timeColumnIndex;
        String time = object.getTime();
        long rowIndex;
        // A null key needs the null lookup because the string lookup takes a value.
        if (time == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, time);
        }
        // A -1 result means no match, so a new row is created with the primary key already set.
        long objectKey = rowIndex == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, time) : rowIndex;
        map.put(object, Long.valueOf(objectKey));
        String ssid = object.getSsid();
        // The nullable strings are set or cleared according to the object's value.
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
        // The booleans are written unconditionally since primitive getters cannot yield null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.dnsChangedColumnIndex, objectKey, object.getDnsChanged(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.proxyChangedColumnIndex, objectKey, object.getProxyChanged(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.gatewayChangedColumnIndex, objectKey, object.getGatewayChanged(), false);
        return objectKey;
    }

    @Override
    public final int hashCode() {
        String realmName = this.proxyState.e.e.c;
        String tableName = this.proxyState.c.f().p();
        long rowIndex = this.proxyState.c.Y();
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
        io.realm.a_2 otherRealm = this.proxyState.e;
        io.realm.a_2 currentRealm = aRealmNetworkChangeData.proxyState.e;
        String str = otherRealm.e.c;
        String str2 = currentRealm.e.c;
        if (str != null) {
            if (!str.equals(str2)) {
                return false;
            }
        } else if (str2 != null) {
            return false;
        }
        if (otherRealm.s() != currentRealm.s()) {
            return false;
        }
        // Proxies of the same row from different version IDs compare unequal.
        if (!otherRealm.n.getVersionID().equals(currentRealm.n.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.c.f().p();
        String otherTableName = aRealmNetworkChangeData.proxyState.c.f().p();
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
                return false;
            }
        } else if (otherTableName != null) {
            return false;
        }
        if (this.proxyState.c.Y() != aRealmNetworkChangeData.proxyState.c.Y()) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        if (!o2_2.Zd(this)) {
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
    public final void ya() {
        if (this.proxyState == null) {
            io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.s.get();
            this.columnInfo = (a_2) context.c;
            this.proxyState = new s1_2<>(this);
            this.proxyState.e = context.a;
            this.proxyState.c = context.b;
            this.proxyState.f = context.d;
            this.proxyState.g = context.e;
        }
    }
}
