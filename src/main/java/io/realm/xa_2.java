/*
 * Provides the managed proxy and the write helpers for LegacyTagRecord, stored in a table named
 * RealmFactoryResetData with an integer primary key pk, a Boolean allow and a string list ids. The
 * static block builds the table schema. copyOrUpdate, insert, insertOrUpdate and insertList write
 * unmanaged objects into a Realm and match existing rows by pk, while createDetachedCopy builds an
 * unmanaged copy of a managed one. A proxy instance gets its realm, row and column keys from the
 * thread's BaseRealm.objectContext in realm$injectObjectContext, so the helpers set that context
 * just before new xa_2() and clear it afterwards. From then on, getters and setters read and write
 * the bound row directly.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model.LegacyTagRecord;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Proxy subclass of LegacyTagRecord in which every accessor goes through proxyState instead of
 * plain fields, so a managed instance holds no data of its own except the cached ids wrapper.
 */
public final class xa_2 extends LegacyTagRecord implements RealmObjectProxy {
    /**
     * Built once in the static block and shared by all instances as the native description of the
     * table.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column keys for pk, allow and ids, copied from the object context in
     * realm$injectObjectContext and null until that runs.
     */
    public xa_2.a_2 columnInfo;
    public ProxyState<LegacyTagRecord> proxyState;
    /**
     * Cache for getIds, so that repeated calls return the same live list wrapper instead of
     * building a new one each time.
     */
    public RealmList<String> ids;

    static {
        // Three persisted properties and no computed ones. Only pk passes true as the fourth
        // argument, and the rest of this class treats pk as the key for lookups and duplicate
        // checks.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("pk", "", Property.a(RealmFieldType.INTEGER, true), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("allow", "", Property.a(RealmFieldType.BOOLEAN, true), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("ids", "", Property.a(RealmFieldType.STRING_LIST, false), false, false);
        // The schema's class name RealmFactoryResetData is also the prefix that toString prints.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmFactoryResetData", false);
        OsObjectSchemaInfo.a(info.c, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    /**
     * proxyState has no initializer, so it must already be assigned when this body runs; the
     * helpers in this file fill BaseRealm.objectContext with set(...) right before new xa_2() and
     * clear it right after.
     */
    public xa_2() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed object for legacyTagRecord in realm. A proxy already bound to a Realm at
     * the same canonical path comes back unchanged, and one owned by another thread throws.
     * hashMap caches source-to-result pairs, so an object reached twice is copied once. With z
     * true, an existing row with the same pk is updated in place; if none matches, or z is false,
     * a new row is created. set is passed to OsObjectBuilder for either write.
     */
    public static LegacyTagRecord copyOrUpdate(Realm realm, xa_2.a_2 realmFactoryResetDataColumnInfo, LegacyTagRecord legacyTagRecord, boolean z, HashMap hashMap, Set set) {
        if ((legacyTagRecord instanceof RealmObjectProxy) && !RealmObject.Xd(legacyTagRecord)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) legacyTagRecord;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return legacyTagRecord;
                }
            }
        }
        // Fetched before the cache lookup because the update branch below binds its proxy through
        // this same thread-local context.
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy realmModel = (RealmObjectProxy) hashMap.get(legacyTagRecord);
        if (realmModel != null) {
            return (LegacyTagRecord) realmModel;
        }
        LegacyTagRecord legacyTagRecord2 = null;
        // Update mode looks for a row whose pk equals the source's; nativeFindFirstInt answers -1
        // when no row holds it.
        if (z) {
            Table table = realm.schema.getTable(LegacyTagRecord.class);
            long j = realmFactoryResetDataColumnInfo.pkColIndex;
            long pk = legacyTagRecord.getPk();
            long findFirstInt = Table.nativeFindFirstInt(table.c, j, pk);
            // No row matched, so the call falls through to the create path below even though an
            // update was asked for.
            if (findFirstInt == -1) {
                z = false;
            } else {
                // The context is cleared in finally, so a failure while building the proxy does
                // not leave a row bound for the next object created on this thread.
                try {
                    realmObjectContext.set(realm, table.getUncheckedRow(findFirstInt), realmFactoryResetDataColumnInfo, false, Collections.emptyList());
                    legacyTagRecord2 = new xa_2();
                    // Cached before the fields are written, so later lookups of the same source
                    // during this copy find this proxy.
                    hashMap.put(legacyTagRecord, legacyTagRecord2);
                } finally {
                    realmObjectContext.clear();
                }
            }
        }
        // Every column is rewritten from the source, including pk, which keeps its matched value,
        // and the proxy already built over that row is returned.
        if (z) {
            Table table2 = realm.schema.getTable(LegacyTagRecord.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table2, set);
            osObjectBuilder.addInteger(realmFactoryResetDataColumnInfo.pkColIndex, Integer.valueOf(legacyTagRecord.getPk()));
            osObjectBuilder.addBoolean(realmFactoryResetDataColumnInfo.allowColIndex, legacyTagRecord.getAllow());
            osObjectBuilder.addStringList(realmFactoryResetDataColumnInfo.idsColIndex, legacyTagRecord.getIds());
            osObjectBuilder.updateExistingTopLevelObject();
            return legacyTagRecord2;
        }
        RealmObjectProxy realmModel2 = (RealmObjectProxy) hashMap.get(legacyTagRecord);
        if (realmModel2 != null) {
            return (LegacyTagRecord) realmModel2;
        }
        // Create path: all three values are staged in one builder and written together when
        // createNewObject makes the row.
        Table table3 = realm.schema.getTable(LegacyTagRecord.class);
        OsObjectBuilder osObjectBuilder2 = new OsObjectBuilder(table3, set);
        osObjectBuilder2.addInteger(realmFactoryResetDataColumnInfo.pkColIndex, Integer.valueOf(legacyTagRecord.getPk()));
        osObjectBuilder2.addBoolean(realmFactoryResetDataColumnInfo.allowColIndex, legacyTagRecord.getAllow());
        osObjectBuilder2.addStringList(realmFactoryResetDataColumnInfo.idsColIndex, legacyTagRecord.getIds());
        UncheckedRow createUncheckedRow = osObjectBuilder2.createNewObject();
        BaseRealm.RealmObjectContext realmObjectContext2 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Column info comes from the schema here rather than from the argument, so the new proxy
        // is bound with the schema's column keys.
        realmObjectContext2.set(realm, createUncheckedRow, realm.schema.getColumnInfo(LegacyTagRecord.class), false, Collections.emptyList());
        xa_2 realmFactoryResetDataProxy = new xa_2();
        realmObjectContext2.clear();
        hashMap.put(legacyTagRecord, realmFactoryResetDataProxy);
        return realmFactoryResetDataProxy;
    }

    /**
     * Builds an unmanaged LegacyTagRecord holding the values of a managed one; a null source gives
     * null. i is the current depth, and hashMap maps each source to CacheData holding its copy and
     * the smallest depth at which it was reached. A source seen again at the same or a deeper
     * depth returns the cached copy as is. One seen at a shallower depth reuses the copy, lowers
     * minDepth and fills the fields again. Example: cached at depth 2 and asked for at depth 1, 1
     * < 2, so minDepth becomes 1 and the fields are copied once more.
     */
    public static LegacyTagRecord createDetachedCopy(LegacyTagRecord legacyTagRecord, int i, HashMap hashMap) {
        LegacyTagRecord legacyTagRecord2;
        if (i > Integer.MAX_VALUE || legacyTagRecord == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) hashMap.get(legacyTagRecord);
        if (cacheData == null) {
            legacyTagRecord2 = new LegacyTagRecord();
            hashMap.put(legacyTagRecord, new RealmObjectProxy.CacheData<>(i, legacyTagRecord2));
        } else {
            if (i >= cacheData.minDepth) {
                return (LegacyTagRecord) cacheData.object;
            }
            legacyTagRecord2 = (LegacyTagRecord) cacheData.object;
            cacheData.minDepth = i;
        }
        Realm realm = (Realm) ((RealmObjectProxy) legacyTagRecord).realmGet$proxyState().realm;
        legacyTagRecord2.setPk(legacyTagRecord.getPk());
        legacyTagRecord2.setAllow(legacyTagRecord.getAllow());
        // ids gets a fresh unmanaged RealmList filled with the source's strings, so the copy does
        // not share the managed list.
        legacyTagRecord2.setIds(new RealmList<>());
        legacyTagRecord2.getIds().addAll(legacyTagRecord.getIds());
        return legacyTagRecord2;
    }

    /**
     * Writes an unmanaged object as a new row and returns its object key. A proxy already in a
     * Realm at the same canonical path only returns its key. A row already holding the same pk
     * makes the call throw instead of overwriting it. hashMap receives the source-to-key pair.
     */
    public static long insert(Realm realm, LegacyTagRecord legacyTagRecord, HashMap hashMap) {
        if ((legacyTagRecord instanceof RealmObjectProxy) && !RealmObject.Xd(legacyTagRecord)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) legacyTagRecord;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(LegacyTagRecord.class);
        long j = table.c;
        xa_2.a_2 realmFactoryResetDataColumnInfo = (xa_2.a_2) realm.schema.getColumnInfo(LegacyTagRecord.class);
        long j2 = realmFactoryResetDataColumnInfo.pkColIndex;
        Integer valueOf = Integer.valueOf(legacyTagRecord.getPk());
        // -1 means no row holds this pk yet, which is the only case that goes on to create a row.
        long nativeFindFirstInt = valueOf != null ? Table.nativeFindFirstInt(j, j2, legacyTagRecord.getPk()) : -1L;
        if (nativeFindFirstInt != -1) {
            // always throws
            Table.throwDuplicatePrimaryKeyException(valueOf);
            throw null;
        }
        // The row is created with its primary key already set, and the other columns are filled
        // after it.
        long createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, j2, legacyTagRecord.getPk());
        hashMap.put(legacyTagRecord, Long.valueOf(createRowWithPrimaryKey));
        Boolean allow = legacyTagRecord.getAllow();
        // A null allow is skipped, so the new row keeps whatever value row creation gave that
        // column.
        if (allow != null) {
            Table.nativeSetBoolean(j, realmFactoryResetDataColumnInfo.allowColIndex, createRowWithPrimaryKey, allow.booleanValue(), false);
        }
        RealmList<String> ids = legacyTagRecord.getIds();
        // Elements are appended in order and null elements become null entries, so ["a", null]
        // stores two entries.
        if (ids != null) {
            OsList osList = new OsList(table.getUncheckedRow(createRowWithPrimaryKey), realmFactoryResetDataColumnInfo.idsColIndex);
            Iterator<String> it = ids.iterator();
            while (it.hasNext()) {
                String next = it.next();
                if (next == null) {
                    osList.addNull();
                } else {
                    osList.addString(next);
                }
            }
        }
        return createRowWithPrimaryKey;
    }

    /**
     * Works like insert, except that a row already holding the pk is reused and overwritten
     * instead of causing an exception; returns the key of the row written.
     */
    public static long insertOrUpdate(Realm realm, LegacyTagRecord legacyTagRecord, HashMap hashMap) {
        if ((legacyTagRecord instanceof RealmObjectProxy) && !RealmObject.Xd(legacyTagRecord)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) legacyTagRecord;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(LegacyTagRecord.class);
        long j = table.c;
        xa_2.a_2 realmFactoryResetDataColumnInfo = (xa_2.a_2) realm.schema.getColumnInfo(LegacyTagRecord.class);
        long j2 = realmFactoryResetDataColumnInfo.pkColIndex;
        long nativeFindFirstInt = Integer.valueOf(legacyTagRecord.getPk()) != null ? Table.nativeFindFirstInt(j, j2, legacyTagRecord.getPk()) : -1L;
        // No row matched, so one is created with this pk; either way nativeFindFirstInt ends up
        // holding the key of the row to write.
        if (nativeFindFirstInt == -1) {
            nativeFindFirstInt = OsObject.createRowWithPrimaryKey(table, j2, Integer.valueOf(legacyTagRecord.getPk()));
        }
        hashMap.put(legacyTagRecord, Long.valueOf(nativeFindFirstInt));
        Boolean allow = legacyTagRecord.getAllow();
        if (allow != null) {
            Table.nativeSetBoolean(j, realmFactoryResetDataColumnInfo.allowColIndex, nativeFindFirstInt, allow.booleanValue(), false);
        } else {
            // Unlike insert, a null allow is written as null, so an update clears the old value.
            Table.nativeSetNull(j, realmFactoryResetDataColumnInfo.allowColIndex, nativeFindFirstInt, false);
        }
        OsList osList = new OsList(table.getUncheckedRow(nativeFindFirstInt), realmFactoryResetDataColumnInfo.idsColIndex);
        // The stored list is emptied first, so it ends up equal to the source list; a null ids
        // leaves the row with an empty list.
        osList.removeAll();
        RealmList<String> ids = legacyTagRecord.getIds();
        if (ids != null) {
            Iterator<String> it = ids.iterator();
            while (it.hasNext()) {
                String next = it.next();
                if (next == null) {
                    osList.addNull();
                } else {
                    osList.addString(next);
                }
            }
        }
        return nativeFindFirstInt;
    }

    /**
     * Bulk form of insertOrUpdate over an iterator of LegacyTagRecord, with the table handle,
     * column info and pk column looked up once before the loop. Objects that are already keys in
     * hashMap are skipped, so an object that appears twice is written once. Proxies already in a
     * Realm at the same path are only recorded with their key.
     */
    public static void insertList(Realm realm, Iterator it, HashMap hashMap) {
        long j2;
        ya_2 realmFactoryResetDataInterface;
        Table table = realm.schema.getTable(LegacyTagRecord.class);
        long j3 = table.c;
        xa_2.a_2 realmFactoryResetDataColumnInfo = (xa_2.a_2) realm.schema.getColumnInfo(LegacyTagRecord.class);
        long j4 = realmFactoryResetDataColumnInfo.pkColIndex;
        while (it.hasNext()) {
            LegacyTagRecord legacyTagRecord = (LegacyTagRecord) it.next();
            if (!hashMap.containsKey(legacyTagRecord)) {
                if ((legacyTagRecord instanceof RealmObjectProxy) && !RealmObject.Xd(legacyTagRecord)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) legacyTagRecord;
                    if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        hashMap.put(legacyTagRecord, Long.valueOf(realmObjectProxy.realmGet$proxyState().row.getObjectKey()));
                        continue;
                    }
                }
                // Same pk lookup as insertOrUpdate: an existing row with this pk is overwritten,
                // otherwise a new row is created.
                if (Integer.valueOf(legacyTagRecord.getPk()) != null) {
                    j2 = Table.nativeFindFirstInt(j3, j4, legacyTagRecord.getPk());
                } else {
                    j2 = -1;
                }
                long createRowWithPrimaryKey = j2 == -1 ? OsObject.createRowWithPrimaryKey(table, j4, legacyTagRecord.getPk()) : j2;
                hashMap.put(legacyTagRecord, Long.valueOf(createRowWithPrimaryKey));
                Boolean allow = legacyTagRecord.getAllow();
                if (allow != null) {
                    realmFactoryResetDataInterface = legacyTagRecord;
                    Table.nativeSetBoolean(j3, realmFactoryResetDataColumnInfo.allowColIndex, createRowWithPrimaryKey, allow.booleanValue(), false);
                } else {
                    realmFactoryResetDataInterface = legacyTagRecord;
                    // Null is written explicitly, so an existing row loses its previous allow
                    // value.
                    Table.nativeSetNull(j3, realmFactoryResetDataColumnInfo.allowColIndex, createRowWithPrimaryKey, false);
                }
                OsList osList = new OsList(table.getUncheckedRow(createRowWithPrimaryKey), realmFactoryResetDataColumnInfo.idsColIndex);
                // Emptied before refilling, so the stored list ends up equal to the source's, or
                // empty when ids is null.
                osList.removeAll();
                RealmList<String> ids = realmFactoryResetDataInterface.getIds();
                if (ids != null) {
                    Iterator<String> it2 = ids.iterator();
                    while (it2.hasNext()) {
                        String next = it2.next();
                        if (next == null) {
                            osList.addNull();
                        } else {
                            osList.addString(next);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Combines canonical path, table name and object key, so the hash identifies a row rather than
     * field values. Example: null path and null table name with key 5 give (0 + 527) * 31 = 16337,
     * times 31 is 506447, plus 5 is 506452.
     */
    @Override
    public final int hashCode() {
        String str = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().getName();
        long index = this.proxyState.row.getObjectKey();
        // The key is folded to 32 bits by XOR of its high and low halves: for key 4294967297 (2^32
        // + 1), 1 ^ 4294967297 = 4294967296, whose low 32 bits are 0.
        return ((((str != null ? str.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31 + ((int) (index >>> 32 ^ index));
    }

    /**
     * Checks the realm first, so the call throws on an unusable realm even when ids is already
     * cached.
     */
    @Override
    public final RealmList<String> getIds() {
        this.proxyState.realm.checkIfValid();
        if (this.ids != null) {
            return this.ids;
        }
        // The first call wraps the row's native string list in a live RealmList that reads and
        // writes the stored list directly.
        OsList osList = this.proxyState.row.getValueList(this.columnInfo.idsColIndex, RealmFieldType.STRING_LIST);
        this.ids = new RealmList<>(this.proxyState.realm, osList, String.class);
        return this.ids;
    }

    /**
     * The column holds a long, and the int cast keeps only its low 32 bits.
     */
    @Override
    public final int getPk() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.pkColIndex);
    }

    @Override
    public final Boolean getAllow() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.allowColIndex);
    }

    @Override
    public final void setAllow(Boolean bool) {
        ProxyState<LegacyTagRecord> proxyState = this.proxyState;
        // While the object is still under construction, a value is written only when
        // acceptDefaultValue is set, and otherwise the call is ignored.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (bool == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allow' to null.");
                }
                row.getTable().B(this.columnInfo.allowColIndex, row.getObjectKey(), bool.booleanValue());
                return;
            }
            return;
        }
        proxyState.realm.checkIfValid();
        // Null is rejected on both paths, even though the getter's return type is the Boolean
        // object.
        if (bool == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'allow' to null.");
        }
        this.proxyState.row.setBoolean(this.columnInfo.allowColIndex, bool.booleanValue());
    }

    /**
     * Runs at most once per instance, because a non-null proxyState means the object is already
     * bound. It copies realm, row, column info and flags from the thread-local context, so the
     * caller must set that context before the object is built.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (xa_2.a_2) realmObjectContext.columnInfo;
        ProxyState<LegacyTagRecord> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    @Override
    public final void setIds(RealmList<String> realmList) {
        ProxyState<LegacyTagRecord> proxyState = this.proxyState;
        // During construction the list is written only when acceptDefaultValue is set and "ids" is
        // not in excludeFields; otherwise the call does nothing.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("ids")) {
                return;
            }
        }
        this.proxyState.realm.checkIfValid();
        OsList list = this.proxyState.row.getValueList(this.columnInfo.idsColIndex, RealmFieldType.STRING_LIST);
        // Existing entries are removed first, so the list is replaced rather than appended to; a
        // null argument leaves it empty.
        list.removeAll();
        if (realmList == null) {
            return;
        }
        Iterator<String> it = realmList.iterator();
        while (it.hasNext()) {
            String next = it.next();
            if (next == null) {
                list.addNull();
            } else {
                list.addString(next);
            }
        }
    }

    @Override
    public final void setPk(int i) {
        ProxyState<LegacyTagRecord> proxyState = this.proxyState;
        // During construction the call is ignored. After construction it throws the exception
        // built by k3_2.a, so pk cannot change once the row exists.
        if (!proxyState.underConstruction) {
            throw k3_2.a(proxyState.realm, "Primary key field 'pk' cannot be changed after object was created.");
        }
    }

    /**
     * Example output: RealmFactoryResetData =
     * proxy[{pk:7},{allow:true},{ids:RealmList<String>[2]}]. ids is shown only by its size, and an
     * invalid object prints Invalid object.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("RealmFactoryResetData = proxy[");
        sb.append("{pk:");
        sb.append(getPk());
        sb.append("}");
        sb.append(",");
        sb.append("{allow:");
        sb.append(getAllow());
        sb.append("}");
        sb.append(",");
        sb.append("{ids:");
        sb.append("RealmList<String>[");
        sb.append(getIds().size());
        sb.append("]");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /**
     * Two proxies are equal only when they have the same class, the same canonical path, equal s()
     * results, the same version ID, and the same table name and object key. Equality therefore
     * means the same row at the same version, not equal field values.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class must match, so a plain LegacyTagRecord never equals a proxy.
        if (obj != null && xa_2.class == obj.getClass()) {
            xa_2 realmFactoryResetDataProxy = (xa_2) obj;
            BaseRealm baseRealm = this.proxyState.realm;
            BaseRealm baseRealm2 = realmFactoryResetDataProxy.proxyState.realm;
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
                String tableName2 = realmFactoryResetDataProxy.proxyState.row.getTable().getName();
                if (tableName != null) {
                    if (!tableName.equals(tableName2)) {
                        return false;
                    }
                } else if (tableName2 != null) {
                    return false;
                }
                if (this.proxyState.row.getObjectKey() == realmFactoryResetDataProxy.proxyState.row.getObjectKey()) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    /**
     * Column keys for pk, allow and ids that the proxy uses to address its row.
     */
    public static final class a_2 extends ColumnInfo {
        public long allowColIndex;
        public long idsColIndex;
        public long pkColIndex;

        /**
         * Copies all three keys from the first argument into the second; both must be instances of
         * this class, or the casts throw.
         */
        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            xa_2.a_2 realmFactoryResetDataColumnInfo = (xa_2.a_2) columnInfo;
            xa_2.a_2 realmFactoryResetDataColumnInfo2 = (xa_2.a_2) columnInfo2;
            realmFactoryResetDataColumnInfo2.pkColIndex = realmFactoryResetDataColumnInfo.pkColIndex;
            realmFactoryResetDataColumnInfo2.allowColIndex = realmFactoryResetDataColumnInfo.allowColIndex;
            realmFactoryResetDataColumnInfo2.idsColIndex = realmFactoryResetDataColumnInfo.idsColIndex;
        }

        public a_2(int i, boolean z) {
            super(i, z);
        }
    }
}
