/*
 * Maps a record with a string primary key time and a Boolean isSet onto the RealmPasswordData
 * table. The static block registers that schema, and PasswordDataColumnInfo holds the two column
 * keys every accessor reads. insert writes a plain object straight into the table by finding or
 * creating the row for its time value, recording the row key in the caller's HashMap. ya() binds
 * proxies from the thread-local context. Equality and hashing depend on the realm's string, the
 * table name and the row key.
 */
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

public final class PasswordDataRealmProxy extends LegacyNamedFlagV2 implements RealmObjectProxy {
    public static final OsObjectSchemaInfo schemaInfo;
    public PasswordDataColumnInfo columnInfo;
    public ProxyState<LegacyNamedFlagV2> proxyState;

    /**
     * Column keys for the two persisted fields, looked up by each getter, setter and insert.
     */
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
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        // time carries the true flag that the rest of this class treats as the primary key: insert
        // finds rows by it and setTime refuses to change it.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("time", "", Property.a(RealmFieldType.STRING, false), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("isSet", "", Property.a(RealmFieldType.BOOLEAN, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmPasswordData", false);
        OsObjectSchemaInfo.a(info.c, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    public PasswordDataRealmProxy() {
        proxyState.c();
    }

    /**
     * Returns the row key for legacyNamedFlagV2. A proxy whose realm has the same e.c string
     * returns its own row key; any other object is written by finding the row whose time matches,
     * with null searched through the null lookup, and creating one when the search gives -1.
     */
    public static long insert(Realm realm, LegacyNamedFlagV2 legacyNamedFlagV2, HashMap hashMap) {
        if (!(legacyNamedFlagV2 instanceof RealmObjectProxy) || o2_2.Xd(legacyNamedFlagV2) || ((RealmObjectProxy) legacyNamedFlagV2).A6().e == null || !((RealmObjectProxy) legacyNamedFlagV2).A6().e.e.c.equals(realm.e.c)) {
            Table table = realm.t.f(LegacyNamedFlagV2.class);
            long tableNativePtr = table.c;
            PasswordDataColumnInfo columnInfo = (PasswordDataColumnInfo) realm.t.c(LegacyNamedFlagV2.class);
            long pkColumnKey = columnInfo.timeColKey;
            String time = legacyNamedFlagV2.getTime();
            long nativeFindFirstNull = time == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, time);
            if (nativeFindFirstNull == -1) {
                nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, pkColumnKey, time);
            }
            // The source object is mapped to its row key so later links in the same pass can reuse
            // the row.
            hashMap.put(legacyNamedFlagV2, Long.valueOf(nativeFindFirstNull));
            Boolean isSet = legacyNamedFlagV2.getIsSet();
            if (isSet != null) {
                // isSet is written as a boolean when present and as null when absent, so a null
                // Boolean clears the column.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSetColKey, nativeFindFirstNull, isSet.booleanValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isSetColKey, nativeFindFirstNull, false);
            }
            return nativeFindFirstNull;
        }
        return ((RealmObjectProxy) legacyNamedFlagV2).A6().c.Y();
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState<?> A6() {
        return this.proxyState;
    }

    /**
     * Equal only for two proxies whose realms match on e.c, s() and version ID, and whose rows
     * match on table name and row key.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PasswordDataRealmProxy.class != obj.getClass()) {
            return false;
        }
        PasswordDataRealmProxy passwordDataRealmProxy = (PasswordDataRealmProxy) obj;
        BaseRealm baseRealm = this.proxyState.e;
        BaseRealm baseRealm2 = passwordDataRealmProxy.proxyState.e;
        String str = baseRealm.e.c;
        String str2 = baseRealm2.e.c;
        if (str == null ? str2 != null : !str.equals(str2)) {
            return false;
        }
        if (baseRealm.s() != baseRealm2.s() || !baseRealm.n.getVersionID().equals(baseRealm2.n.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.c.f().p();
        String otherTableName = passwordDataRealmProxy.proxyState.c.f().p();
        if (tableName == null ? otherTableName == null : tableName.equals(otherTableName)) {
            return this.proxyState.c.Y() == passwordDataRealmProxy.proxyState.c.Y();
        }
        return false;
    }

    @Override
    public final String getTime() {
        this.proxyState.e.h();
        return this.proxyState.c.T(this.columnInfo.timeColKey);
    }

    /**
     * Same formula as the other proxies: ((527 + realm string hash) * 31 + table name hash) * 31
     * plus the row key folded into an int, so key 5 adds 5.
     */
    public final int hashCode() {
        ProxyState<LegacyNamedFlagV2> proxyState2 = this.proxyState;
        String str = proxyState2.e.e.c;
        String tableName = proxyState2.c.f().p();
        long objectKey = this.proxyState.c.Y();
        return ((((527 + (str != null ? str.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final void ya() {
        if (this.proxyState == null) {
            BaseRealm.b_2 realmThreadContext = (BaseRealm.b_2) BaseRealm.s.get();
            this.columnInfo = (PasswordDataColumnInfo) realmThreadContext.c;
            ProxyState<LegacyNamedFlagV2> proxyState2 = new ProxyState<>(this);
            this.proxyState = proxyState2;
            proxyState2.e = realmThreadContext.a;
            proxyState2.c = realmThreadContext.b;
            proxyState2.f = realmThreadContext.d;
            proxyState2.g = realmThreadContext.e;
        }
    }

    @Override
    public final Boolean getIsSet() {
        this.proxyState.e.h();
        // h() runs on the realm before the column is read through I().
        return this.proxyState.c.I(this.columnInfo.isSetColKey);
    }

    @Override
    public final void setIsSet(Boolean bool) {
        ProxyState<LegacyNamedFlagV2> proxyState2 = this.proxyState;
        if (proxyState2.b) {
            if (proxyState2.f) {
                Row row = proxyState2.c;
                if (bool == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSet' to null.");
                } else {
                    row.f().B(this.columnInfo.isSetColKey, row.Y(), bool.booleanValue());
                }
            }
        } else {
            proxyState2.e.h();
            if (bool == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSet' to null.");
            } else {
                this.proxyState.c.F(this.columnInfo.isSetColKey, bool.booleanValue());
            }
        }
    }

    @Override
    public final void setTime(String str) {
        ProxyState<LegacyNamedFlagV2> proxyState2 = this.proxyState;
        if (!proxyState2.b) {
            throw k3_2.a(proxyState2.e, "Primary key field 'time' cannot be changed after object was created.");
        }
    }

    @Override
    public final String toString() {
        if (!o2_2.Zd(this)) {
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
