/*
 * Serves as the Realm proxy for WifiNetworkRecord, stored as "WifiProfileRealmData" with an
 * integer key profileId and an integer networkId. The static insert writes a record straight into
 * the table, looked up by key. Instance accessors read and write the bound row through columnInfo
 * and proxyState, which realm$injectObjectContext fills from BaseRealm.s.get(). equals and
 * hashCode identify a proxy by realm path, table name and object key.
 */
package io.realm;

import app.wifi.commands.WifiNetworkRecord;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.HashMap;

@SuppressWarnings("all")
public final class fc_2 extends WifiNetworkRecord
        implements RealmObjectProxy {

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Declares two persisted properties: profileId is created with true as its fourth argument and
     * networkId with false. No computed properties are declared.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("profileId", "", Property.a(RealmFieldType.INTEGER, true), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("networkId", "", Property.a(RealmFieldType.INTEGER, true), false, false);
        final OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "WifiProfileRealmData", false);
        OsObjectSchemaInfo.a(info.c, persistedProperties, computedProperties);
        return info;
    }

    public a_2 columnInfo;
    public ProxyState<WifiNetworkRecord> proxyState;

    /**
     * Holds the column indexes of profileId and networkId. copy overwrites both indexes in dst
     * from src.
     */
    public static final class a_2 extends ColumnInfo {
        public long profileIdIndex;
        public long networkIdIndex;

        public a_2(int capacity, boolean mutable) {
            super(capacity, mutable);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final a_2 src2 = (a_2) src;
            final a_2 dst2 = (a_2) dst;
            dst2.profileIdIndex = src2.profileIdIndex;
            dst2.networkIdIndex = src2.networkIdIndex;
        }
    }

    public fc_2() {
        proxyState.c();
    }

    /**
     * Returns the row key for the record. A proxy already in this Realm returns its own key.
     * Otherwise the row is found by profileId or created with it, and networkId is then written
     * over it. For example, profileId 7 with an existing row and networkId 3 overwrites that row's
     * networkId with 3, while a null networkId stores null through nativeSetNull.
     */
    public static long insert(Realm realm, WifiNetworkRecord object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !o2_2.Xd(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().e != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().e;
                if (otherRealm.e.c.equals(realm.e.c)) {
                    return objProxy.realmGet$proxyState().c.Y();
                }
            }
        }
        Table table = realm.t.f(WifiNetworkRecord.class);
        final long tableNativePtr = table.c;
        final a_2 columnInfo = (a_2) realm.t.c(WifiNetworkRecord.class);
        long pkColumnIndex = columnInfo.profileIdIndex;
        long rowIndex = -1L;
        Integer primaryKeyValue = object.getProfileId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getProfileId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getProfileId());
        }
        // The key is cached so that callers sharing the cache see this record as already written.
        cache.put(object, rowIndex);

        Integer networkId = object.getNetworkId();
        if (networkId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.networkIdIndex, rowIndex, networkId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.networkIdIndex, rowIndex, false);
        }

        return rowIndex;
    }

    @Override
    @SuppressWarnings("cast")
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public final int getProfileId() {
        proxyState.e.h();
        return (int) proxyState.c.J(columnInfo.profileIdIndex);
    }

    /**
     * Throws only when proxyState.b is false. When b is true the value is ignored, since the key
     * is set when the row is created.
     */
    @Override
    @SuppressWarnings("cast")
    public final void setProfileId(int value) {
        // The primary key can only be set while the object is under construction.
        if (!proxyState.b) {
            throw k3_2.a(proxyState.e, "Primary key field 'profileId' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final Integer getNetworkId() {
        proxyState.e.h();
        // The stored integer is narrowed to int and then boxed.
        return (int) proxyState.c.J(columnInfo.networkIdIndex);
    }

    /**
     * null is rejected in both modes. When proxyState.b is true and f is false the call returns
     * without writing anything. Otherwise the int value is written through the table when b is
     * true, or through k on the row after h() when b is false.
     */
    @Override
    @SuppressWarnings("cast")
    public final void setNetworkId(Integer value) {
        if (this.proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'networkId' to null.");
            }
            row.f().F(columnInfo.networkIdIndex, row.Y(), value.intValue());
            return;
        }
        proxyState.e.h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'networkId' to null.");
        }
        proxyState.c.k(columnInfo.networkIdIndex, value.intValue());
    }

    /**
     * Compares the same parts as the other proxies: class, realm path, s() result, version ID,
     * table name and object key.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || fc_2.class != o.getClass()) {
            return false;
        }
        fc_2 other = (fc_2) o;
        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = other.proxyState.e;
        String path = realm.e.c;
        String otherPath = otherRealm.e.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.s() != otherRealm.s()) {
            return false;
        }
        if (!realm.n.getVersionID().equals(otherRealm.n.getVersionID())) {
            return false;
        }
        String tableName = proxyState.c.f().p();
        String otherTableName = other.proxyState.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return proxyState.c.Y() == other.proxyState.c.Y();
    }

    /**
     * Mixes the realm path, table name and folded 64-bit object key into one int with 17/31.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.e.e.c;
        String tableName = proxyState.c.f().p();
        long objKey = proxyState.c.Y();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        // A proxy that fails o2_2.Zd prints "Invalid object" and does not read any field.
        if (!o2_2.Zd(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WifiProfileRealmData = proxy[");
        stringBuilder.append("{profileId:");
        stringBuilder.append(getProfileId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{networkId:");
        stringBuilder.append(getNetworkId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Does nothing once proxyState is set. Otherwise it copies the column info and the four
     * context values from BaseRealm.s.get().
     */
    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        columnInfo = (a_2) objectContext.c;
        proxyState = new ProxyState<WifiNetworkRecord>(this);
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g = objectContext.e;
    }

}
