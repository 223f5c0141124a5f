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
import migration.LegacyFlagPair;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/**
 * Realm proxy for LegacyFlagPair, stored in the table "RealmPhoneCallRestriction". It has two
 * nullable boolean columns, send and force.
 */
public final class p5_2 extends LegacyFlagPair implements RealmObjectProxy {
    public static final OsObjectSchemaInfo e;
    public a_2 c;
    public ProxyState<LegacyFlagPair> d;

    public static final class a_2 extends ColumnInfo {
        // column indices of send and force
        public long e;
        public long f;

        public a_2(int initialCapacity, boolean unmanaged) {
            super(initialCapacity, unmanaged);
        }

        @Override
        public final void b(ColumnInfo from, ColumnInfo to) {
            a_2 src = (a_2) from;
            a_2 dst = (a_2) to;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    static {
        // There are no link properties. Both boolean properties are created natively and
        // registered on e.c together with the empty links array.
        long[] properties = new long[2];
        long[] links = new long[0];
        properties[0] = Property.nativeCreatePersistedProperty("send", "", Property.a(RealmFieldType.BOOLEAN, false), false, false);
        properties[1] = Property.nativeCreatePersistedProperty("force", "", Property.a(RealmFieldType.BOOLEAN, false), false, false);
        e = new OsObjectSchemaInfo("", "RealmPhoneCallRestriction", false);
        OsObjectSchemaInfo.a(e.c, properties, links);
    }

    public p5_2() {
        d.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        if (this.d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.c = (a_2) context.getColumnInfo();
        d = new ProxyState<LegacyFlagPair>(this);
        d.setRealm$realm(context.getRealm());
        d.setRow$realm(context.getRow());
        d.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        d.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return d;
    }

    @Override
    public final Boolean getSend() {
        d.getRealm$realm().checkIfValid();
        // A null column is returned as null rather than false, so the Boolean keeps three states:
        // true, false and unset.
        if (d.getRow$realm().isNull(c.e)) {
            return null;
        }
        return d.getRow$realm().getBoolean(c.e);
    }

    @Override
    public final void setSend(Boolean value) {
        // When d.b is set, the write goes through the row's table, and it is skipped silently if
        // d.f is clear. Null clears the column on both paths instead of throwing.
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = d.getRow$realm();
            if (value == null) {
                row.getTable().setNull(c.e, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(c.e, row.getObjectKey(), value, true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        if (value == null) {
            d.getRow$realm().setNull(c.e);
            return;
        }
        d.getRow$realm().setBoolean(c.e, value);
    }

    @Override
    public final Boolean getForce() {
        d.getRealm$realm().checkIfValid();
        if (d.getRow$realm().isNull(c.f)) {
            return null;
        }
        return d.getRow$realm().getBoolean(c.f);
    }

    @Override
    public final void setForce(Boolean value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = d.getRow$realm();
            if (value == null) {
                row.getTable().setNull(c.f, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(c.f, row.getObjectKey(), value, true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        if (value == null) {
            d.getRow$realm().setNull(c.f);
            return;
        }
        d.getRow$realm().setBoolean(c.f, value);
    }

    /**
     * Copies object into realm. A managed object whose realm has a different d throws. One in a
     * realm with the same path is returned unchanged. The cache makes repeat visits of one object
     * share a single copy.
     */
    public static LegacyFlagPair be(Realm realm, a_2 columnInfo, LegacyFlagPair object, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (LegacyFlagPair) cachedRealmObject;
        }
        RealmObjectProxy existing = (RealmObjectProxy) cache.get(object);
        LegacyFlagPair realmObjectCopy;
        if (existing != null) {
            realmObjectCopy = (LegacyFlagPair) existing;
        } else {
            Table table = realm.getSchema().getTable(LegacyFlagPair.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // builder.h takes each Boolean as it is, null included.
            builder.h(columnInfo.e, object.getSend());
            builder.h(columnInfo.f, object.getForce());

            UncheckedRow row = builder.D();
            BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // The context is filled just before the proxy is constructed and a() is called right
            // after, binding the new proxy to this row.
            copyContext.b(realm, row, realm.getSchema().getColumnInfo(LegacyFlagPair.class), false, Collections.<String>emptyList());
            realmObjectCopy = new p5_2();
            copyContext.a();

            cache.put(object, realmObjectCopy);
        }
        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged copy. A cached copy at the same or a smaller depth is reused. One
     * reached now at a smaller depth is refilled and its depth lowered.
     */
    public static LegacyFlagPair ce(LegacyFlagPair realmObject, int curDepth, HashMap cache) {
        if (curDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cached = (RealmObjectProxy.CacheData) cache.get(realmObject);
        LegacyFlagPair $this_unmanaged;
        if (cached == null) {
            $this_unmanaged = new LegacyFlagPair();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(curDepth, $this_unmanaged));
        } else if (curDepth >= cached.a) {
            return (LegacyFlagPair) cached.b;
        } else {
            $this_unmanaged = (LegacyFlagPair) cached.b;
            cached.a = curDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        $this_unmanaged.setSend(realmObject.getSend());
        $this_unmanaged.setForce(realmObject.getForce());

        return $this_unmanaged;
    }

    /**
     * Inserts a new row and returns its index, or returns the existing index for a managed object
     * in a realm with the same path. Null flags are skipped, not written.
     */
    public static long de(Realm realm, LegacyFlagPair object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy row = (RealmObjectProxy) object;
            if (row.realmGet$proxyState().getRealm$realm() != null && row.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return row.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getSchema().getTable(LegacyFlagPair.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(LegacyFlagPair.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Boolean realmGet$send = object.getSend();
        if (realmGet$send != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, realmGet$send, false);
        }
        Boolean realmGet$force = object.getForce();
        if (realmGet$force != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, realmGet$force, false);
        }
        return rowIndex;
    }

    /**
     * Works like de, but a null flag is written as an explicit null.
     */
    public static long ee(Realm realm, LegacyFlagPair object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy row = (RealmObjectProxy) object;
            if (row.realmGet$proxyState().getRealm$realm() != null && row.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return row.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getSchema().getTable(LegacyFlagPair.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(LegacyFlagPair.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Boolean realmGet$send = object.getSend();
        if (realmGet$send != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, realmGet$send, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        Boolean realmGet$force = object.getForce();
        if (realmGet$force != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, realmGet$force, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        return rowIndex;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        p5_2 aRealmPhoneCallRestriction = (p5_2) o;

        BaseRealm realm = d.getRealm$realm();
        BaseRealm otherRealm = aRealmPhoneCallRestriction.d.e;
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = d.getRow$realm().getTable().getName();
        String otherTableName = aRealmPhoneCallRestriction.d.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.getRow$realm().getObjectKey() != aRealmPhoneCallRestriction.d.c.Y()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        String realmName = d.getRealm$realm().getPath();
        String tableName = d.getRow$realm().getTable().getName();
        long rowIndex = d.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index, e.g. 0x100000002 gives 1 xor 2 = 3. Path, table and row all take
        // part in equals, so equal proxies hash alike.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));

        return result;
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmPhoneCallRestriction = proxy[");
        stringBuilder.append("{send:");
        // An unset flag prints as the text "null".
        stringBuilder.append(getSend() != null ? (Object) getSend() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{force:");
        stringBuilder.append(getForce() != null ? (Object) getForce() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
