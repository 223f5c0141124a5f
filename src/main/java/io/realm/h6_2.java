/*
 * Binds RealmAppConfig to a Realm object schema named "RealmManagedConfigCertData" with three
 * persisted columns: a string looked up as the primary key (packageName), a list of links to
 * RealmCertAlias rows (aliasesData), and a string (configUuid) that the label accessors use.
 * Instance accessors read and write through the proxy state in e, using the column keys in d. The
 * static methods ce, be, ee, fe, ge and de build column keys, copy objects into a Realm, insert,
 * insert-or-update, and make detached copies. Each copy method takes an identity map, cache, that
 * nested calls share. When be builds a proxy it fills the thread-local context BaseRealm.s first
 * and clears it afterwards.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import pl.solberia.mimetec.data.application.configuration.RealmAppConfig;
import pl.solberia.mimetec.data.application.configuration.RealmCertAlias;

/**
 * Proxy subclass of RealmAppConfig. Its overridden getters and setters work on the stored row
 * instead of on plain fields.
 */
public final class h6_2 extends RealmAppConfig
        implements RealmObjectProxy {

    /**
     * Built once in the static initializer. It lists the three properties in the order
     * packageName, aliasesData, configUuid, which is the same order ce reads column keys in.
     */
    public static final OsObjectSchemaInfo g;

    /**
     * Column keys for this object's table. They are taken from the thread-local context in
     * realm$injectObjectContext, so they are null until that method has run.
     */
    public h6_2.a_2 d;
    /**
     * Per-instance proxy state. realm$injectObjectContext leaves it untouched once it is non-null,
     * so an instance is bound to its context only once.
     */
    public ProxyState<RealmAppConfig> e;
    /**
     * RealmList wrapper for the aliases column. getAliases creates it on first use and returns the
     * same instance on every later call.
     */
    public RealmList<RealmCertAlias> f;

    /**
     * Holds one column key per persisted property: e for packageName, f for aliasesData, g for
     * configUuid. ce fills all three by name.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;

        public a_2(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final h6_2.a_2 srcInfo = (h6_2.a_2) src;
            final h6_2.a_2 dstInfo = (h6_2.a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
        }
    }

    public h6_2() {
        // The proxy state e must already be set when this body runs, because it is dereferenced
        // here without a null check.
        e.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        if (e != null) {
            return;
        }

        // Reads the context that the caller set through objectContext.set just before constructing
        // the proxy. be clears it right afterwards.
        final BaseRealm.RealmObjectContext ctx = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        this.d = (h6_2.a_2) ctx.c;
        ProxyState<RealmAppConfig> proxyState = new ProxyState<>(this);
        this.e = proxyState;

        // Moves context fields a, b, d and e into proxy-state fields e, c, f and g, in that
        // pairing.
        proxyState.e = ctx.a;
        proxyState.c = ctx.b;
        proxyState.f = ctx.d;
        proxyState.g = ctx.e;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return e;
    }

    @Override
    public final String getPackageName() {
        // Checks validity on e.e before every read, then reads the string at column key d.e.
        e.e.checkIfValid();
        return e.c.getString(d.e);
    }

    @Override
    public final void setPackageName(String value) {
        // Never writes the key. When e.b is set the call returns quietly; otherwise it always ends
        // by throwing the exception that k3_2.a returns.
        ProxyState<RealmAppConfig> proxyState = this.e;
        if (proxyState.b) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is the primary key. It cannot be changed after Row was created.
        throw k3_2.a(proxyState.e, "Primary key field 'packageName' cannot be changed after object was created.");
    }

    @Override
    public final RealmList<RealmCertAlias> getAliases() {
        // Validity is checked even on a cache hit, so a cached list is not returned once e.e fails
        // its check.
        e.e.checkIfValid();
        // use the cached value if available
        if (f != null) {
            return f;
        } else {
            // Only reached on the first call. The OsList for column d.f is wrapped once and kept
            // in f.
            OsList osList = e.c.K(d.f);
            f = new RealmList<RealmCertAlias>(e.e, osList, RealmCertAlias.class);
            return f;
        }
    }

    @Override
    public final void setAliases(RealmList<RealmCertAlias> value) {
        // When e.b is set, the call is ignored if e.f is unset or if e.g names "aliasesData". An
        // unmanaged list is rebuilt first: null items and items that are already proxies are kept
        // as they are, and every other item is replaced by what realm.D returns for it.
        if (e.b) {
            if (!e.f) {
                return;
            }

            if (e.g.contains("aliasesData")) {
                return;
            }

            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) e.e;
                final RealmList<RealmCertAlias> original = value;
                value = new RealmList<RealmCertAlias>();
                for (RealmCertAlias item : original) {
                    if (item == null || item instanceof RealmObjectProxy) {
                        value.add(item);
                    } else {
                        value.add(realm.D(item));
                    }
                }
            }
        }

        e.e.checkIfValid();
        final OsList osList = e.c.K(d.f);
        // A null value counts as zero items. The list on the row is then cleared, and nothing is
        // added.
        final int objects = (value == null) ? 0 : value.size();
        // Different sizes mean clear and re-add. For example, 3 stored links and a 2-item value
        // give removeAll followed by two addRow calls. Equal sizes (2 and 2) instead overwrite
        // positions 0 and 1 in place with setRow.
        if (value == null || objects != osList.size()) {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmCertAlias linkedObject = value.get(i);
                // Each element is checked by checkValidObject before its Y() value is written.
                e.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().c.Y());
            }
        } else {
            for (int i = 0; i < objects; i++) {
                RealmCertAlias linkedObject = value.get(i);
                e.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().c.Y());
            }
        }
    }

    @Override
    public final String getLabel() {
        // The label lives in the column that ce binds to the name "configUuid" (key d.g).
        e.e.checkIfValid();
        return e.c.getString(d.g);
    }

    @Override
    public final void setLabel(String value) {
        // When e.b is set, the write is skipped if e.f is unset. Otherwise it goes straight to the
        // table, using the row's Y() value: Table.G is used for null and Table.H for a string.
        if (e.b) {
            if (!e.f) {
                return;
            }
            final Row row = e.c;

            if (value == null) {
                row.getTable().G(d.g, row.Y());
            } else {
                row.getTable().H(d.g, row.Y(), value);
            }
            return;
        }

        // Normal path: the validity check comes first, then null is stored with setNull and any
        // other value with setString.
        e.e.checkIfValid();
        if (value == null) {
            e.c.setNull(d.g);
        } else {
            e.c.setString(d.g, value);
        }
    }

    static {
        // Three persisted properties and no computed ones. Only packageName passes true as the
        // fourth argument, and every copy method looks rows up by that column.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        RealmFieldType stringType = RealmFieldType.STRING;
        persistedProperties[0] = Property.nativeCreatePersistedProperty("packageName", "", Property.a(stringType, false), true, false);
        // The list property links to the object type named
        // "RealmAppConfigurationCertificateAlias".
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("aliasesData", "", Property.a(RealmFieldType.LIST, false),
                "RealmAppConfigurationCertificateAlias");
        persistedProperties[2] = Property.nativeCreatePersistedProperty("configUuid", "", Property.a(stringType, false), false, false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("", "RealmManagedConfigCertData", false);
        OsObjectSchemaInfo.a(schemaInfo.c, persistedProperties, computedProperties);
        g = schemaInfo;
    }

    public static h6_2.a_2 ce(OsSchemaInfo schemaInfo) {
        // The first argument, 3, matches the three addColumnDetails calls below. Each key is found
        // by property name in the object schema "RealmManagedConfigCertData".
        h6_2.a_2 columnInfo = new h6_2.a_2(3, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmManagedConfigCertData");
        columnInfo.e = columnInfo.addColumnDetails("packageName", "packageName", objectSchemaInfo);
        columnInfo.f = columnInfo.addColumnDetails("aliasesData", "aliasesData", objectSchemaInfo);
        columnInfo.g = columnInfo.addColumnDetails("configUuid", "configUuid", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Copies object into realm and returns the managed result. With update set, it looks for an
     * existing row with the same packageName and overwrites all three columns. If no row is found,
     * it falls back to a plain insert. Nested alias objects come from cache when present,
     * otherwise from f6_2.be.
     */
    public static RealmAppConfig be(Realm realm, h6_2.a_2 columnInfo, RealmAppConfig object, boolean update,
            HashMap cache, Set flags) {
        // An unfrozen proxy whose realm has a different d value is refused. If its e.c matches
        // this realm's e.c (the value equals compares as the path), it is returned unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().e != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().e;
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.e.c.equals(realm.e.c)) {
                    return object;
                }
            }
        }
        ThreadLocal threadLocalContext = BaseRealm.s;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadLocalContext.get();
        // A source object already copied earlier in the same operation returns the earlier copy,
        // so shared references stay shared.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmAppConfig) cachedRealmObject;
        }
        int i = 0;
        h6_2 realmObjectCopy = null;
        RealmAppConfig result;
        if (update) {
            Table table = realm.t.getTable(RealmAppConfig.class);
            long primaryKeyColumnIndex = columnInfo.e;
            String primaryKeyValue = object.getPackageName();
            long objKey;
            // A null packageName is looked up with nativeFindFirstNull, so a null key can also
            // match an existing row.
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(table.c, primaryKeyColumnIndex);
            } else {
                objKey = table.findFirstString(primaryKeyColumnIndex, primaryKeyValue);
            }
            if (objKey == -1L) {
                result = null;
                // nothing to update, fall back to a plain copy
                update = false;
            } else {
                try {
                    // The context is cleared in finally, so a failing constructor does not leave a
                    // stale context for the next proxy built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                    realmObjectCopy = new h6_2();
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
                result = realmObjectCopy;
            }
        } else {
            result = realmObjectCopy;
        }
        if (update) {
            Table table = realm.t.getTable(RealmAppConfig.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.e, object.getPackageName());
            RealmList<RealmCertAlias> aliasesDataList = object.getAliases();
            if (aliasesDataList != null) {
                RealmList<RealmCertAlias> managedAliasesDataList = new RealmList<>();
                for (; i < aliasesDataList.size(); i++) {
                    RealmCertAlias aliasesDataItem = aliasesDataList.get(i);
                    RealmCertAlias cacheAliasesData = (RealmCertAlias) cache.get(aliasesDataItem);
                    if (cacheAliasesData != null) {
                        managedAliasesDataList.add(cacheAliasesData);
                    } else {
                        managedAliasesDataList.add(f6_2.be(realm,
                                (f6_2.a_2) realm.t.getColumnInfo(RealmCertAlias.class), aliasesDataItem,
                                cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.f, managedAliasesDataList);
            } else {
                // A null source list is written as an empty list, so updating with it clears the
                // existing links.
                builder.addObjectList(columnInfo.f, new RealmList<RealmCertAlias>());
            }
            builder.addString(columnInfo.g, object.getLabel());
            // All three columns were added to the builder in the same order as the schema before
            // this single write.
            builder.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            if (cachedCopy != null) {
                result = (RealmAppConfig) cachedCopy;
            } else {
                Table table = realm.t.getTable(RealmAppConfig.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.e, object.getPackageName());
                builder.addString(columnInfo.g, object.getLabel());
                // The row is created with only the two strings. Links are added after the proxy
                // exists, through its own list.
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) threadLocalContext.get();
                RealmSchema schema = realm.t;
                newObjectContext.set(realm, row, schema.getColumnInfo(RealmAppConfig.class), false,
                        Collections.emptyList());
                h6_2 newProxy = new h6_2();
                result = newProxy;
                newObjectContext.clear();
                // The new proxy goes into cache before the aliases are copied, so any later lookup
                // of this object in the same operation gets this proxy and no second row is made.
                cache.put(object, result);
                RealmList<RealmCertAlias> aliasesDataList = object.getAliases();
                if (aliasesDataList != null) {
                    RealmList<RealmCertAlias> managedAliasesDataList = newProxy.getAliases();
                    // The fresh proxy's list is cleared before it is filled with managed alias
                    // objects, taken from cache or from f6_2.be.
                    managedAliasesDataList.clear();
                    for (; i < aliasesDataList.size(); i++) {
                        RealmCertAlias aliasesDataItem = aliasesDataList.get(i);
                        RealmCertAlias cacheAliasesData = (RealmCertAlias) cache.get(aliasesDataItem);
                        if (cacheAliasesData != null) {
                            managedAliasesDataList.add(cacheAliasesData);
                        } else {
                            managedAliasesDataList.add(f6_2.be(realm,
                                    (f6_2.a_2) schema.getColumnInfo(RealmCertAlias.class), aliasesDataItem,
                                    cache, flags));
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Insert-only path. It returns the Y() value of the stored row and records that value (a Long)
     * in cache. Callers must not mix this cache with those of be or de, which store proxies and
     * CacheData.
     */
    public static long ee(Realm realm, RealmAppConfig object, HashMap cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().e != null
                && ((RealmObjectProxy) object).realmGet$proxyState().e.e.c.equals(realm.e.c)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().c.Y();
        }
        Table table = realm.t.getTable(RealmAppConfig.class);
        long tableNativePtr = table.c;
        h6_2.a_2 columnInfo = (h6_2.a_2) realm.t.getColumnInfo(RealmAppConfig.class);
        long primaryKeyColumnIndex = columnInfo.e;
        String primaryKeyValue = object.getPackageName();
        if ((primaryKeyValue == null
                ? Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex)
                : Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue)) != -1L) {
            // Any existing row with the same packageName, including null, aborts the insert with
            // throwDuplicatePrimaryKeyException.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        long objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        // The key is cached before the aliases are walked, so nested lookups of this object reuse
        // it.
        cache.put(object, objKey);

        RealmList<RealmCertAlias> aliasesDataList = object.getAliases();
        if (aliasesDataList != null) {
            OsList aliasesDataOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.f);
            for (RealmCertAlias aliasesDataItem : aliasesDataList) {
                Long cacheItemIndexaliasesData = (Long) cache.get(aliasesDataItem);
                if (cacheItemIndexaliasesData == null) {
                    // An alias not yet in cache is inserted through f6_2.ee, and the key it
                    // returns is linked.
                    cacheItemIndexaliasesData = f6_2.ee(realm, aliasesDataItem, cache);
                }
                aliasesDataOsList.addRow(cacheItemIndexaliasesData);
            }
        }

        String realmGet$label = object.getLabel();
        // A null label is simply not written, because this row was just created.
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$label, false);
        }
        return objKey;
    }

    /**
     * Insert-or-update: it finds the row by packageName or creates one, then rewrites the aliases
     * and label. Unlike ee, it never throws on an existing key.
     */
    public static long fe(Realm realm, RealmAppConfig object, HashMap cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().e != null
                && ((RealmObjectProxy) object).realmGet$proxyState().e.e.c.equals(realm.e.c)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().c.Y();
        }
        Table table = realm.t.getTable(RealmAppConfig.class);
        long tableNativePtr = table.c;
        h6_2.a_2 columnInfo = (h6_2.a_2) realm.t.getColumnInfo(RealmAppConfig.class);
        long primaryKeyColumnIndex = columnInfo.e;
        String primaryKeyValue = object.getPackageName();
        long objKey;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        cache.put(object, objKey);

        OsList aliasesDataOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.f);
        RealmList<RealmCertAlias> aliasesDataList = object.getAliases();
        // Equal sizes overwrite the links in place. Otherwise the list is cleared and rebuilt; a
        // null source leaves it empty. For example, 2 stored and 3 given gives removeAll and then
        // three addRow calls.
        if (aliasesDataList != null && aliasesDataList.size() == aliasesDataOsList.size()) {
            int objectCount = aliasesDataList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmCertAlias aliasesDataItem = aliasesDataList.get(i);
                Long cacheItemIndexaliasesData = (Long) cache.get(aliasesDataItem);
                if (cacheItemIndexaliasesData == null) {
                    cacheItemIndexaliasesData = f6_2.fe(realm, aliasesDataItem, cache);
                }
                aliasesDataOsList.setRow(i, cacheItemIndexaliasesData);
            }
        } else {
            aliasesDataOsList.removeAll();
            if (aliasesDataList != null) {
                for (RealmCertAlias aliasesDataItem : aliasesDataList) {
                    Long cacheItemIndexaliasesData = (Long) cache.get(aliasesDataItem);
                    if (cacheItemIndexaliasesData == null) {
                        cacheItemIndexaliasesData = f6_2.fe(realm, aliasesDataItem, cache);
                    }
                    aliasesDataOsList.addRow(cacheItemIndexaliasesData);
                }
            }
        }

        String realmGet$label = object.getLabel();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$label, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        return objKey;
    }

    /**
     * Applies the fe logic to every object from the iterator, sharing one cache across the batch.
     */
    public static void ge(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.t.getTable(RealmAppConfig.class);
        long tableNativePtr = table.c;
        h6_2.a_2 columnInfo = (h6_2.a_2) realm.t.getColumnInfo(RealmAppConfig.class);
        long primaryKeyColumnIndex = columnInfo.e;
        while (objects.hasNext()) {
            RealmAppConfig object = (RealmAppConfig) objects.next();
            // Objects already in cache are skipped, so a duplicate in the iterator is written only
            // once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().e != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().e.e.c.equals(realm.e.c)) {
                // A managed object from this same realm is recorded with its Y() value and left
                // unchanged.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().c.Y());
                continue;
            }
            String primaryKeyValue = object.getPackageName();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            }
            cache.put(object, objKey);

            OsList aliasesDataOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.f);
            RealmList<RealmCertAlias> aliasesDataList = object.getAliases();
            if (aliasesDataList != null && aliasesDataList.size() == aliasesDataOsList.size()) {
                int objectCount = aliasesDataList.size();
                for (int i = 0; i < objectCount; i++) {
                    RealmCertAlias aliasesDataItem = aliasesDataList.get(i);
                    Long cacheItemIndexaliasesData = (Long) cache.get(aliasesDataItem);
                    if (cacheItemIndexaliasesData == null) {
                        cacheItemIndexaliasesData = f6_2.fe(realm, aliasesDataItem, cache);
                    }
                    aliasesDataOsList.setRow(i, cacheItemIndexaliasesData);
                }
            } else {
                aliasesDataOsList.removeAll();
                if (aliasesDataList != null) {
                    for (RealmCertAlias aliasesDataItem : aliasesDataList) {
                        Long cacheItemIndexaliasesData = (Long) cache.get(aliasesDataItem);
                        if (cacheItemIndexaliasesData == null) {
                            cacheItemIndexaliasesData = f6_2.fe(realm, aliasesDataItem, cache);
                        }
                        aliasesDataOsList.addRow(cacheItemIndexaliasesData);
                    }
                }
            }

            String realmGet$label = object.getLabel();
            if (realmGet$label != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$label, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy, using CacheData entries in cache that pair a depth (a) with a copy
     * (b). An entry with depth 0 or less is returned as it is. A deeper entry is reused, its depth
     * is reset to 0, and its fields are refilled.
     */
    public static RealmAppConfig de(RealmAppConfig realmObject, HashMap cache) {
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        int i = 0;
        RealmAppConfig unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmAppConfig();
            // The new copy is cached at depth 0 before its fields are filled, so a repeated
            // reference during the alias copy returns this same object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
        } else {
            int cachedDepth = cachedObject.a;
            RealmModel cachedModel = cachedObject.b;
            if (cachedDepth <= 0) {
                return (RealmAppConfig) cachedModel;
            }
            unmanagedObject = (RealmAppConfig) cachedModel;
            cachedObject.a = 0;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
        unmanagedObject.setPackageName(realmObject.getPackageName());

        RealmList<RealmCertAlias> managedaliasesDataList = realmObject.getAliases();
        RealmList<RealmCertAlias> unmanagedaliasesDataList = new RealmList<RealmCertAlias>();
        unmanagedObject.setAliases(unmanagedaliasesDataList);
        int managedaliasesDataListSize = managedaliasesDataList.size();
        for (; i < managedaliasesDataListSize; i++) {
            // Each alias is passed to f6_2.de with 1 as its second argument and the shared cache,
            // and the result is added to the list.
            unmanagedaliasesDataList.add(f6_2.de(managedaliasesDataList.get(i), 1, cache));
        }

        unmanagedObject.setLabel(realmObject.getLabel());
        return unmanagedObject;
    }

    @Override
    public final String toString() {
        // Example output: RealmManagedConfigCertData =
        // proxy[{packageName:a.b},{aliasesData:RealmList<RealmAppConfigurationCertificateAlias>[2]},{configUuid:null}].
        // A null string prints as "null", and the list shows only its size.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmManagedConfigCertData = proxy[");
        {
            stringBuilder.append("{packageName:");
            stringBuilder.append(getPackageName() != null ? getPackageName() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{aliasesData:");
            stringBuilder.append("RealmList<RealmAppConfigurationCertificateAlias>[").append(getAliases().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{configUuid:");
            stringBuilder.append(getLabel() != null ? getLabel() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // Combines e.e.e.c, the table name and the row's Y() value, starting from 17 and
        // multiplying by 31 at each step. Version and frozen state are left out, so objects that
        // equals accepts still hash alike.
        String realmName = e.e.e.c;
        String tableName = e.c.getTable().getName();
        long rowIndex = e.c.Y();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long into an int. For example, 5 gives 5, while 4294967297 (2^32 + 1) gives
        // (2^32 + 1) XOR 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        h6_2 aRealmManagedConfigCertData = (h6_2) o;

        BaseRealm realm = e.e;
        BaseRealm otherRealm = aRealmManagedConfigCertData.e.e;
        String path = realm.e.c;
        String otherPath = otherRealm.e.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.n.getVersionID().equals(otherRealm.n.getVersionID())) {
            return false;
        }

        String tableName = e.c.getTable().getName();
        String otherTableName = aRealmManagedConfigCertData.e.c.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (e.c.Y() != aRealmManagedConfigCertData.e.c.Y()) {
            return false;
        }

        return true;
    }
}
