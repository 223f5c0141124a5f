/*
 * Proxy that backs the MccMnc model with a row of the RealmNetworkData table, which holds two
 * required strings, mcc and mnc. The static schema block describes the table, createColumnInfo
 * resolves its column keys into an a_2, and realm$injectObjectContext binds each proxy to a realm,
 * a row and that a_2 taken from the object context. copyOrUpdate and the insert methods move
 * unmanaged objects into a Realm, copy turns a managed one back into a plain MccMnc, and the
 * accessors read and write the bound row. Each bulk call shares one HashMap so that an object met
 * twice maps to a single row or proxy.
 */
package io.realm;

import app.connectivity.model.MccMnc;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * getFirst/setFirst map to the mcc column and getSecond/setSecond to mnc; every accessor needs
 * proxyState and columnInfo already set by realm$injectObjectContext.
 */
public final class v7_2 extends MccMnc implements RealmObjectProxy {

    /**
     * Built once when the class loads, with no computed properties, and never reassigned because
     * it is final.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    // Schema of "RealmNetworkData": two required string properties
    static {
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        RealmFieldType type = RealmFieldType.STRING;
        // The same converted type serves both properties; the setters below reject null to match.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("mcc", "", Property.convertFromRealmFieldType(type, true), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("mnc", "", Property.convertFromRealmFieldType(type, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmNetworkData", false);
        OsObjectSchemaInfo.a(info.c, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    /**
     * Column keys for mcc and mnc in the current Realm file; they are resolved by createColumnInfo
     * rather than fixed, so code must read them from here instead of assuming positions.
     */
    public static final class a_2 extends ColumnInfo {
        public long mccColumnIndex;
        public long mncColumnIndex;

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must really be a_2 instances, or these casts throw
            // ClassCastException.
            a_2 source = (a_2) src;
            a_2 target = (a_2) dst;
            target.mccColumnIndex = source.mccColumnIndex;
            target.mncColumnIndex = source.mncColumnIndex;
        }

        /**
         * mapSize is the number of columns to register; createColumnInfo passes 2, one for mcc and
         * one for mnc.
         */
        public a_2(int mapSize, boolean mutable) {
            super(mapSize, mutable);
        }
    }

    /**
     * copyOrUpdate sets the object context just before this constructor and clears it right after;
     * proxyState is never assigned in this class, so it must already be bound by this point or
     * this line throws NullPointerException.
     */
    public v7_2() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a proxy for object inside realm, creating a row when needed; updatePolicy is handed
     * to OsObjectBuilder unchanged. With no primary key in this table, every object that reaches
     * the builder gets a fresh row and nothing existing is updated.
     */
    public static MccMnc copyOrUpdate(Realm realm, a_2 columnInfo, MccMnc object, HashMap map, Set updatePolicy) {
        // A live managed object is accepted only from the same thread; if it already lives in this
        // very file (same canonical path) it is returned as is, with no copy. Frozen and unmanaged
        // objects skip this block and are copied.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // map remembers objects already copied during this call chain, so the same source object
        // yields the same proxy instead of a second row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) map.get(object);
        if (cachedRealmObject != null) {
            return (MccMnc) cachedRealmObject;
        }

        RealmObjectProxy unmanagedObject = (RealmObjectProxy) map.get(object);
        if (unmanagedObject != null) {
            return (MccMnc) unmanagedObject;
        }
        // Values are read through getFirst/getSecond, so a source proxy from another file supplies
        // its own row's values.
        Table table = realm.schema.getTable(MccMnc.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, updatePolicy);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.mccColumnIndex, object.getFirst());
        builder.addString(columnInfo.mncColumnIndex, object.getSecond());

        UncheckedRow osObject = builder.createNewObject();

        objectContext = BaseRealm.objectContext.get();
        // The context must hold realm, the new row and this class's column info while the proxy is
        // constructed; clearing it right after keeps a later construction from picking up this
        // row.
        objectContext.set(realm, osObject, realm.schema.getColumnInfo(MccMnc.class), false, Collections.<String>emptyList());
        v7_2 realmObject = new v7_2();
        objectContext.clear();
        // Caching the new proxy under the source object lets later lookups in the same call reuse
        // it.
        map.put(object, realmObject);


        return realmObject;
    }

    /**
     * Builds an unmanaged MccMnc holding the values of managed newObject. cache maps each source
     * to a CacheData whose minDepth records the depth at which it was copied: an entry at 0 or
     * less is returned directly, while a deeper one is reused, lowered to 0 and has its fields
     * copied again.
     */
    public static MccMnc copy(MccMnc newObject, HashMap cache) {
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(newObject);

        MccMnc realmObject;
        if (cacheData == null) {
            realmObject = new MccMnc();
            // The entry is stored at depth 0 before the fields are copied, so a repeat of the same
            // source later returns this object.
            cache.put(newObject, new RealmObjectProxy.CacheData<>(0, realmObject));
        } else {
            int minDepth = cacheData.minDepth;
            RealmModel cachedObject = cacheData.object;
            if (minDepth <= 0) {
                return (MccMnc) cachedObject;
            }
            realmObject = (MccMnc) cachedObject;
            cacheData.minDepth = 0;
        }

        // newObject must be a RealmObjectProxy; a plain MccMnc makes this cast throw
        // ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) newObject).realmGet$proxyState().realm;

        // Each getter reads the managed row, so the source's Realm must still be valid here.
        realmObject.setFirst(
                newObject.getFirst());

        realmObject.setSecond(
                newObject.getSecond());

        return realmObject;
    }

    /**
     * Writes object into a new row without creating a proxy and returns that row's object key; a
     * managed object of the same file returns its existing key and nothing is written. A null
     * field is skipped, leaving whatever the new row already holds in that column.
     */
    public static long insert(Realm realm, MccMnc object, HashMap cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.schema.getTable(MccMnc.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(MccMnc.class);
        // The new row's key is cached before the fields are written, so the entry stays even if a
        // later write throws.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        String realmGetter0 = ((MccMnc)object).getFirst();

        if (realmGetter0 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mccColumnIndex, rowIndex, realmGetter0, false);
        }

        String realmGetter1 = ((MccMnc)object).getSecond();

        if (realmGetter1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mncColumnIndex, rowIndex, realmGetter1, false);
        }

        return rowIndex;
    }

    /**
     * Same as insert except that null fields are written as explicit nulls; with no primary key to
     * match, any object that passes the first check gets a new row rather than an update.
     */
    public static long insertOrUpdate(Realm realm, MccMnc object, HashMap cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.schema.getTable(MccMnc.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(MccMnc.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        String realmGetter0 = ((MccMnc)object).getFirst();

        if (realmGetter0 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mccColumnIndex, rowIndex, realmGetter0, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mccColumnIndex, rowIndex, false);
        }

        String realmGetter1 = ((MccMnc)object).getSecond();

        if (realmGetter1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mncColumnIndex, rowIndex, realmGetter1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mncColumnIndex, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Bulk insert over an Iterator of MccMnc objects: the table pointer and column info are
     * fetched once for the whole loop, and each object then follows the single-object path with
     * nulls written explicitly.
     */
    public static void insert(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.schema.getTable(MccMnc.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(MccMnc.class);
        MccMnc object = null;
        while (objects.hasNext()) {
            object = (MccMnc) objects.next();
            // Objects already in cache are skipped, so duplicates in the iterator produce one row;
            // iterating a, b, a creates two rows.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // A managed object from the same file is cached with its own key and gets no
                    // new row.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);

                String realmGetter0 = ((MccMnc)object).getFirst();

                if (realmGetter0 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mccColumnIndex, rowIndex, realmGetter0, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mccColumnIndex, rowIndex, false);
                }

                String realmGetter1 = ((MccMnc)object).getSecond();

                if (realmGetter1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mncColumnIndex, rowIndex, realmGetter1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mncColumnIndex, rowIndex, false);
                }
            }
        }
    }



    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Looks up the RealmNetworkData schema in schemaInfo and records the key of each column; the
     * same name is given as both naming arguments because the field and stored names match.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        a_2 columnInfo = new a_2(2, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmNetworkData");
        columnInfo.mccColumnIndex = columnInfo.addColumnDetails("mcc", "mcc", objectSchemaInfo);
        columnInfo.mncColumnIndex = columnInfo.addColumnDetails("mnc", "mnc", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Binds this proxy to the realm, row and column info currently in the object context, so it
     * must run while that context is set; the early return keeps a second call from replacing the
     * binding.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (a_2) context.columnInfo;
        proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }



    /**
     * Both fields are set only by realm$injectObjectContext and stay null on a proxy that was
     * never bound.
     */
    public a_2 columnInfo;
    public ProxyState<MccMnc> proxyState;



    /**
     * Reads the mcc column of the bound row after checkIfValid on the owning realm.
     */
    @Override
    public final String getFirst() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.mccColumnIndex);
    }

    /**
     * While the proxy is under construction a value is stored only when acceptDefaultValue is set,
     * and is otherwise silently ignored; after construction it goes straight to the row. Null is
     * rejected in both cases because mcc is required.
     */
    @Override
    public final void setFirst(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mcc' to null.");
            } else {
                // During construction the write goes through the row's Table with the column and
                // object key instead of through the row itself.
                row.getTable().H(columnInfo.mccColumnIndex, row.getObjectKey(), value);
            }

            return;
        }
        proxyState.realm.checkIfValid();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'mcc' to null.");
        }

        proxyState.row.setString(columnInfo.mccColumnIndex, value);
    }

    /**
     * Same pattern as getFirst, on the mnc column.
     */
    @Override
    public final String getSecond() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.mncColumnIndex);
    }

    /**
     * Mirrors setFirst for mnc, with the same construction-time rules and null check.
     */
    @Override
    public final void setSecond(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;

            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mnc' to null.");
            } else {
                row.getTable().H(columnInfo.mncColumnIndex, row.getObjectKey(), value);
            }

            return;
        }
        proxyState.realm.checkIfValid();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'mnc' to null.");
        }

        proxyState.row.setString(columnInfo.mncColumnIndex, value);
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table and
     * file, with matching frozen state and the same Realm version; field values are never
     * compared, so two rows with identical mcc and mnc are still unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // An exact class check, so a plain MccMnc is never equal to a proxy.
        if (v7_2.class != o.getClass()) {
            return false;
        }
        v7_2 otherObj = (v7_2) o;
        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = otherObj.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Comparing version IDs keeps a snapshot of one version from matching a view of another
        // version of the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.row.getTable().getName();
        String otherTableName = otherObj.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        if (proxyState.row.getObjectKey() != otherObj.proxyState.row.getObjectKey()) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same path, table name and object key that equals compares; frozen state and
     * version are left out, which still gives equal objects equal hashes.
     */
    @Override
    public final int hashCode() {
        String path = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its two halves. With null path and table and
        // key 5: 17, then 31*17 = 527, then 31*527 = 16337, then 31*16337 + 5 = 506452.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        // A deleted object or closed Realm gives this fixed text instead of an exception from the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like RealmNetworkData = proxy[{mcc:A},{mnc:B}] for mcc A and mnc B.
        StringBuilder stringBuilder = new StringBuilder("RealmNetworkData");
        stringBuilder.append(" = proxy[");

        stringBuilder.append("{mcc:");
        stringBuilder.append(getFirst());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mnc:");
        stringBuilder.append(getSecond());
        stringBuilder.append("}");

        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
