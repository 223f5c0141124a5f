/*
 * Implements the Realm proxy for FlaggedLabel, stored as the RealmSeLinuxEnforcingData table with
 * a string primary key "time" and a nullable boolean "safe". The static block builds the table
 * schema, and a_2 carries the two column indexes that every accessor reads through. ya wires
 * proxyState and columnInfo from the realm context and must run before any getter or setter, since
 * they dereference both fields. insertOrUpdate writes an unmanaged object by primary key. equals
 * and hashCode identify an object by realm path, table name and row key rather than by field
 * values.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import migration.FlaggedLabel;

import java.util.HashMap;

public final class x5_2 extends FlaggedLabel
        implements RealmObjectProxy {

    public static final OsObjectSchemaInfo schemaInfo;

    // Schema of the RealmSeLinuxEnforcingData table.
    static {
        // Two persisted columns and no computed ones; the order of the entries here is the order
        // the schema receives.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        // The boolean passed after the type marks "time" as the primary key, which the setter's
        // error message below also relies on.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("time", "", Property.a(RealmFieldType.STRING, false), true,
                false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("safe", "", Property.a(RealmFieldType.BOOLEAN, false), false,
                false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmSeLinuxEnforcingData", false);
        OsObjectSchemaInfo.a(info.c, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    public static final class a_2 extends ColumnInfo {
        public long timeColumnIndex;
        public long safeColumnIndex;

        public a_2(int i, boolean z) {
            super(i, z);
        }

        @Override
        public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            // Both arguments must be a_2 instances, or the casts throw ClassCastException.
            a_2 source = (a_2) columnInfo;
            a_2 destination = (a_2) columnInfo2;
            destination.timeColumnIndex = source.timeColumnIndex;
            destination.safeColumnIndex = source.safeColumnIndex;
        }
    }

    public ProxyState<FlaggedLabel> proxyState;
    public a_2 columnInfo;

    public x5_2() {
        proxyState.c();
    }

    @Override
    public final void ya() {
        // Repeated calls keep the first context, so the column indexes and realm bound here never
        // change afterwards.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        // The context's column info must be an a_2, or this cast fails.
        this.columnInfo = (a_2) realmThreadContext.c;
        this.proxyState = new ProxyState<FlaggedLabel>(this);
        proxyState.e = realmThreadContext.a;
        proxyState.c = realmThreadContext.b;
        proxyState.f = realmThreadContext.d;
        proxyState.g = realmThreadContext.e;
    }

    @Override
    public final ProxyState<?> A6() {
        return proxyState;
    }

    @Override
    public final String realmGet$time() {
        proxyState.e.h();
        return proxyState.c.T(columnInfo.timeColumnIndex);
    }

    @Override
    public final void realmSet$time(String object) {
        // The primary key is ignored while the object is under construction.
        if (!proxyState.b) {
            throw k3_2.a(proxyState.e, "Primary key field 'time' cannot be changed after object was created.");
        }
    }

    @Override
    public final Boolean realmGet$safe() {
        proxyState.e.h();
        // The null check comes first so a stored null is returned as null and not passed to the
        // boolean read.
        if (proxyState.c.l(columnInfo.safeColumnIndex)) {
            return null;
        }
        return proxyState.c.I(columnInfo.safeColumnIndex);
    }

    @Override
    public final void realmSet$safe(Boolean object) {
        // When proxyState.b is set and proxyState.f is false, the value is dropped silently;
        // otherwise it is written through the table using the row key.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (object == null) {
                row.f().G(columnInfo.safeColumnIndex, row.Y());
            } else {
                row.f().B(columnInfo.safeColumnIndex, row.Y(), object);
            }
        } else {
            proxyState.e.h();
            if (object == null) {
                proxyState.c.t(columnInfo.safeColumnIndex);
            } else {
                proxyState.c.F(columnInfo.safeColumnIndex, object);
            }
        }
    }

    @SuppressWarnings({"cast", "unchecked"})
    public static long insertOrUpdate(Realm realm, FlaggedLabel object, HashMap cache) {
        // A proxy already attached to a realm at the same path is not rewritten; only its existing
        // row key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)
                && ((RealmObjectProxy) object).A6().e != null && ((RealmObjectProxy) object).A6().e.e.c.equals(realm.e.c)) {
            return ((RealmObjectProxy) object).A6().c.Y();
        }
        Table table = realm.t.f(FlaggedLabel.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.t.c(FlaggedLabel.class);
        long primaryKeyColumnIndex = columnInfo.timeColumnIndex;
        String primaryKeyValue = (String) object.realmGet$time();
        long objKey;
        // A null primary key is looked up with the null search, so a null key still finds or
        // creates exactly one row.
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // -1 means no row holds this key; for example an object with time "x" and no matching row
        // gets a new row keyed "x" before "safe" is written.
        if (objKey == -1) {
            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        // The cache maps the source object to its row key so callers can reuse the key.
        cache.put(object, objKey);
        Boolean safeObj = ((FlaggedLabel) object).realmGet$safe();
        // A null "safe" is stored as null, not as false.
        if (safeObj != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.safeColumnIndex, objKey, safeObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.safeColumnIndex, objKey, false);
        }
        return objKey;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        if (!RealmObject.Zd(this)) {
            return "Invalid object";
        }
        // For time "x" and safe true this yields RealmSeLinuxEnforcingData =
        // proxy[{time:x},{safe:true}].
        StringBuilder stringBuilder = new StringBuilder("RealmSeLinuxEnforcingData = proxy[");
        stringBuilder.append("{time:");
        stringBuilder.append(realmGet$time() != null ? realmGet$time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{safe:");
        stringBuilder.append(realmGet$safe() != null ? realmGet$safe() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        String realmName = proxyState.e.e.c;
        String tableName = proxyState.c.f().p();
        long rowIndex = proxyState.c.Y();

        // The 17/31 scheme mixes path, table name and row key; the row key is folded by XOR of its
        // high and low halves, so a row key of 5 contributes 5.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Objects equal only when they share class, realm path, the s() result, version ID, table
        // name and row key; field values are never compared.
        if (o == null || getClass() != o.getClass()) return false;

        x5_2 aSeLinuxEnforcingData = (x5_2) o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aSeLinuxEnforcingData.proxyState.e;
        String path = realm.e.c;
        String otherPath = otherRealm.e.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.s() != otherRealm.s()) return false;
        if (!realm.n.getVersionID().equals(otherRealm.n.getVersionID())) return false;

        String tableName = proxyState.c.f().p();
        String otherTableName = aSeLinuxEnforcingData.proxyState.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.Y() != aSeLinuxEnforcingData.proxyState.c.Y()) return false;

        return true;
    }
}
