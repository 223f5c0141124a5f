/*
 * Maps KioskProfileEntity objects onto rows of the "RealmKioskData" table in a Realm. The static
 * initializer declares the expected seven-property schema, and createColumnInfo resolves those
 * properties into column keys held in an a_2. The static methods copyOrUpdate, insert,
 * insertOrUpdate and insertOrUpdateAll write unmanaged entities into the table and hand linked
 * screen and style objects to h9_2 and z8_2. One HashMap is passed down each such call tree so
 * that an object reached more than once is written only once. Instances are proxies whose getters
 * and setters go through a bound row, which they take from the BaseRealm thread-local object
 * context when realm$injectObjectContext runs.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.kiosk.data.KioskProfileEntity;
import app.kiosk.data.KioskProfileObject;
import app.kiosk.data.NestedItemList;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Proxy bound to one row: every getter reads from proxyState.row and every setter writes to it,
 * using the column keys in columnInfo.
 */
public final class p8_2 extends KioskProfileEntity implements RealmObjectProxy {
    /**
     * Built once in the static block; its property names must match the ones createColumnInfo
     * looks up.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for this table, taken from the thread-local context in realm$injectObjectContext
     * rather than looked up on each access.
     */
    public a_2 columnInfo;
    /**
     * Null until realm$injectObjectContext runs; it then carries the realm, row,
     * acceptDefaultValue and excludeFields, and its underConstruction flag switches every setter
     * into its construction branch.
     */
    public ProxyState<KioskProfileEntity> proxyState;
    /**
     * Built lazily by getApps and returned as is on later calls, so each proxy wraps the native
     * list at most once.
     */
    public RealmList<String> appsList;
    /**
     * Lazy cache for getScreens, filled on first call.
     */
    public RealmList<NestedItemList> screensList;
    /**
     * Lazy cache for getAdditionalApps, filled on first call.
     */
    public RealmList<String> additionalAppsList;

    /**
     * Holds one column key per property, each set from addColumnDetails in createColumnInfo;
     * adding a property means adding a field here, a line in copy and a line in createColumnInfo.
     */
    public static final class a_2 extends ColumnInfo {
        public long pkIndex;
        public long kioskTypeIndex;
        public long appsIndex;
        public long screensIndex;
        public long additionalAppsIndex;
        public long enabledIndex;
        public long styleIndex;

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            a_2 columnInfo = (a_2) src;
            a_2 columnInfo2 = (a_2) dst;
            columnInfo2.pkIndex = columnInfo.pkIndex;
            columnInfo2.kioskTypeIndex = columnInfo.kioskTypeIndex;
            columnInfo2.appsIndex = columnInfo.appsIndex;
            columnInfo2.screensIndex = columnInfo.screensIndex;
            columnInfo2.additionalAppsIndex = columnInfo.additionalAppsIndex;
            columnInfo2.enabledIndex = columnInfo.enabledIndex;
            columnInfo2.styleIndex = columnInfo.styleIndex;
        }

        /**
         * createColumnInfo passes 7, the number of columns it registers, and true.
         */
        public a_2(int mapSize, boolean mutable) {
            super(mapSize, mutable);
        }
    }

    public p8_2(){
        // proxyState is dereferenced here, so it must already be set; copyOrUpdate fills the
        // thread-local context right before each new p8_2(), and realm$injectObjectContext is what
        // copies that context into proxyState.
        this.proxyState.setConstructionFinished();
    }


    /**
     * Returns a managed entity for the given object, trying in order: the object itself if it is
     * already live in this Realm, a proxy already made in this call tree, an update of the row
     * with the same pk when update is true, and otherwise a newly created row. The hashMap maps
     * source objects to their proxies and is shared with the nested h9_2 and z8_2 calls.
     */
    public static KioskProfileEntity copyOrUpdate(Realm realm, a_2 columnInfo, KioskProfileEntity kioskProfileEntity, boolean update, HashMap hashMap, Set set) {
        p8_2 realmKioskDataProxy;
        // Frozen proxies skip this shortcut and are copied like unmanaged objects.
        if ((kioskProfileEntity instanceof RealmObjectProxy) && !RealmObject.isFrozen(kioskProfileEntity)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) kioskProfileEntity;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
                // The thread check runs first, so a proxy from another thread throws even if it
                // points at the same file; a proxy from a different file on this thread falls
                // through and is copied.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return kioskProfileEntity;
                }
            }
        }
        BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A hit means this source object was already copied earlier in the same call tree, and its
        // proxy is reused instead of writing the object twice.
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) hashMap.get(kioskProfileEntity);
        if (realmObjectProxy2 != null) {
            return (KioskProfileEntity) realmObjectProxy2;
        }
        // Only an object whose primary key already exists is updated in place
        boolean updateExisting;
        if (update) {
            Table table = realm.schema.getTable(KioskProfileEntity.class);
            long pkColumnIndex = columnInfo.pkIndex;
            long pk = kioskProfileEntity.getPk();
            // Returns -1 when no row holds this pk, which sends control to the create path below
            // even though update is true.
            long nativeFindFirstInt = Table.nativeFindFirstInt(table.c, pkColumnIndex, pk);
            if (nativeFindFirstInt != -1) {
                try {
                    // The context is set only for the p8_2 constructor and cleared in finally, so
                    // a failing constructor does not leave a stale row for the next proxy made on
                    // this thread.
                    realmThreadContext.set(realm, table.getUncheckedRow(nativeFindFirstInt), columnInfo, false, Collections.emptyList());
                    realmKioskDataProxy = new p8_2();
                    // Registered before the nested objects are copied, so a nested object that
                    // refers back to this entity gets this proxy.
                    hashMap.put(kioskProfileEntity, realmKioskDataProxy);
                } finally {
                    realmThreadContext.clear();
                }
                updateExisting = update;
            } else {
                realmKioskDataProxy = null;
                updateExisting = false;
            }
        } else {
            realmKioskDataProxy = null;
            updateExisting = update;
        }
        // Update path. Example: update is true and pk 5 already exists, so every column is rebuilt
        // in the builder, updateExistingTopLevelObject overwrites row 5, and the proxy bound to
        // row 5 is returned.
        if (updateExisting) {
            Table table2 = realm.schema.getTable(KioskProfileEntity.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table2, set);
            osObjectBuilder.addInteger(columnInfo.pkIndex, kioskProfileEntity.getPk());
            osObjectBuilder.addString(columnInfo.kioskTypeIndex, kioskProfileEntity.getKioskType());
            osObjectBuilder.addStringList(columnInfo.appsIndex, kioskProfileEntity.getApps());
            RealmList<NestedItemList> screens = kioskProfileEntity.getScreens();

            RealmSchema schemaInfo = realm.schema;

            int i;
            // A null screens list writes an empty list, which clears any screens the existing row
            // had.
            if (screens != null) {
                RealmList<NestedItemList> realmList = new RealmList<>();
                for (i = 0; i < screens.size(); i++) {
                    NestedItemList screenData = (NestedItemList) screens.get(i);
                    // A screen already copied in this call tree is linked by its existing proxy;
                    // otherwise the result of h9_2.be is added.
                    NestedItemList realmObjectProxy3 = (NestedItemList) hashMap.get(screenData);
                    if (realmObjectProxy3 != null) {
                        realmList.add(realmObjectProxy3);
                    } else {
                        h9_2.a_2 screenColumnInfo = (h9_2.a_2) schemaInfo.getColumnInfo(NestedItemList.class);
                        realmList.add(h9_2.be(realm, screenData, true, hashMap, set));
                    }
                }
                osObjectBuilder.addObjectList(columnInfo.screensIndex, realmList);
            } else {
                osObjectBuilder.addObjectList(columnInfo.screensIndex, new RealmList<>());
            }
            osObjectBuilder.addStringList(columnInfo.additionalAppsIndex, kioskProfileEntity.getAdditionalApps());

            osObjectBuilder.addBoolean(columnInfo.enabledIndex, kioskProfileEntity.getEnabled());

            KioskProfileObject style = kioskProfileEntity.getStyle();
            // A null style stores a null link, so the existing row loses its style.
            if (style == null) {
                osObjectBuilder.addNull(columnInfo.styleIndex);
            } else {
                // The style is resolved the same way as the screens: an earlier proxy from
                // hashMap, otherwise the object returned by z8_2.be.
                KioskProfileObject realmObjectProxy4 = (KioskProfileObject) hashMap.get(style);
                if (realmObjectProxy4 != null) {
                    osObjectBuilder.addObject(columnInfo.styleIndex, realmObjectProxy4);
                } else {
                    z8_2.a_2 kioskStyleColumnInfo = (z8_2.a_2) schemaInfo.getColumnInfo(KioskProfileObject.class);
                    osObjectBuilder.addObject(columnInfo.styleIndex, z8_2.be(realm, kioskStyleColumnInfo, style, hashMap, set));
                }
            }
            osObjectBuilder.updateExistingTopLevelObject();
            return realmKioskDataProxy;
        }
        // Create path, reached when update is false or no row had the pk.
        RealmObjectProxy realmObjectProxy5 = (RealmObjectProxy) hashMap.get(kioskProfileEntity);
        if (realmObjectProxy5 != null) {
            return (KioskProfileEntity) realmObjectProxy5;
        }
        Table table3 = realm.schema.getTable(KioskProfileEntity.class);
        // Only the pk, scalars and string lists go into the builder; screens and style are filled
        // in afterwards through the new proxy's own list and setter.
        OsObjectBuilder osObjectBuilder2 = new OsObjectBuilder(table3, set);
        osObjectBuilder2.addInteger(columnInfo.pkIndex, kioskProfileEntity.getPk());
        osObjectBuilder2.addString(columnInfo.kioskTypeIndex, kioskProfileEntity.getKioskType());
        osObjectBuilder2.addStringList(columnInfo.appsIndex, kioskProfileEntity.getApps());
        osObjectBuilder2.addStringList(columnInfo.additionalAppsIndex, kioskProfileEntity.getAdditionalApps());
        osObjectBuilder2.addBoolean(columnInfo.enabledIndex, kioskProfileEntity.getEnabled());
        UncheckedRow newRow = osObjectBuilder2.createNewObject();
        BaseRealm.RealmObjectContext realmThreadContext2 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmSchema schemaInfo2 = realm.schema;
        // Same context handshake as in the update branch, here without a finally block.
        realmThreadContext2.set(realm, newRow, schemaInfo2.getColumnInfo(KioskProfileEntity.class), false, Collections.emptyList());
        realmKioskDataProxy = new p8_2();
        realmThreadContext2.clear();
        // Registered before the screens and style are copied, so nested references to this entity
        // resolve to the new proxy.
        hashMap.put(kioskProfileEntity, realmKioskDataProxy);

        RealmList<NestedItemList> screens2 = kioskProfileEntity.getScreens();
        if (screens2 != null) {
            // The managed list of the new row; it is cleared, then appended to in source order.
            RealmList<NestedItemList> screens3 = realmKioskDataProxy.getScreens();
            screens3.clear();

            for (int i2 = 0; i2 < screens2.size(); i2++) {
                NestedItemList nestedItemList = (NestedItemList) screens2.get(i2);
                NestedItemList realmScreenData = (NestedItemList) hashMap.get(nestedItemList);
                if (realmScreenData != null) {
                    screens3.add(realmScreenData);
                } else {
                    h9_2.a_2 screenColumnInfo2 = (h9_2.a_2) schemaInfo2.getColumnInfo(NestedItemList.class);
                    // Unlike the update branch, the caller's update flag is passed on here.
                    screens3.add(h9_2.be(realm, nestedItemList, update, hashMap, set));
                }
            }
        }
        KioskProfileObject style2 = kioskProfileEntity.getStyle();
        if (style2 == null) {
            // Construction has finished by now, so setStyle takes its normal path and clears the
            // link.
            realmKioskDataProxy.setStyle(null);
        } else {
            KioskProfileObject realmObjectProxy6 = (KioskProfileObject) hashMap.get(style2);
            if (realmObjectProxy6 != null) {
                realmKioskDataProxy.setStyle(realmObjectProxy6);
            } else {
                z8_2.a_2 kioskStyleColumnInfo2 = (z8_2.a_2) schemaInfo2.getColumnInfo(KioskProfileObject.class);
                realmKioskDataProxy.setStyle(z8_2.be(realm, kioskStyleColumnInfo2, style2, hashMap, set));
            }
        }
        return realmKioskDataProxy;
    }

    /**
     * Resolves each property of the "RealmKioskData" schema to its column key; the Java-side and
     * stored names are the same for all seven.
     */
    public static a_2 createColumnInfo(OsSchemaInfo osSchemaInfo) {
        a_2 columnInfo = new a_2(7, true);
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("RealmKioskData");
        columnInfo.pkIndex = columnInfo.addColumnDetails("pk", "pk", objectSchemaInfo);
        columnInfo.kioskTypeIndex = columnInfo.addColumnDetails("kioskType", "kioskType", objectSchemaInfo);
        columnInfo.appsIndex = columnInfo.addColumnDetails("apps", "apps", objectSchemaInfo);
        columnInfo.screensIndex = columnInfo.addColumnDetails("screens", "screens", objectSchemaInfo);
        columnInfo.additionalAppsIndex = columnInfo.addColumnDetails("additionalApps", "additionalApps", objectSchemaInfo);
        columnInfo.enabledIndex = columnInfo.addColumnDetails("enabled", "enabled", objectSchemaInfo);
        columnInfo.styleIndex = columnInfo.addColumnDetails("style", "style", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Writes the entity as a new row without making a proxy and returns the new row's object key.
     * Unlike copyOrUpdate, the hashMap here maps source objects to row keys (Long), and nested
     * objects are written through h9_2.de and z8_2.de. An entity already live in this Realm is not
     * written again; its key is returned.
     */
    public static long insert(Realm realm, KioskProfileEntity kioskProfileEntity, HashMap hashMap) {
        if ((kioskProfileEntity instanceof RealmObjectProxy) && !RealmObject.isFrozen(kioskProfileEntity)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) kioskProfileEntity;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(KioskProfileEntity.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(KioskProfileEntity.class);
        long pkColumnIndex = columnInfo.pkIndex;
        Integer num = kioskProfileEntity.getPk();
        // getPk returns an int, so num is its boxed value; any row already holding the pk leads to
        // the duplicate-key exception below.
        long nativeFindFirstInt = num != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, kioskProfileEntity.getPk()) : -1;

        if (nativeFindFirstInt != -1) {
            Table.throwDuplicatePrimaryKeyException(num);
            throw null;
        }
        long createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, kioskProfileEntity.getPk());
        // Recorded before the lists and links are written, so nested writes that reach this entity
        // reuse this row key.
        hashMap.put(kioskProfileEntity, Long.valueOf(createRowWithPrimaryKey));
        String kioskType = kioskProfileEntity.getKioskType();
        // A null kioskType is not written, so the column keeps the value the new row was created
        // with.
        if (kioskType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kioskTypeIndex, createRowWithPrimaryKey, kioskType, false);
        }
        RealmList<String> apps = kioskProfileEntity.getApps();
        if (apps != null) {
            // String lists are copied in order, and null elements are kept as null entries.
            OsList osList = new OsList(table.getUncheckedRow(createRowWithPrimaryKey), columnInfo.appsIndex);
            for (String str : apps) {
                if (str == null) {
                    osList.addNull();
                } else {
                    osList.addString(str);
                }
            }
        }
        RealmList<NestedItemList> screens = kioskProfileEntity.getScreens();
        if (screens != null) {
            OsList osList2 = new OsList(table.getUncheckedRow(createRowWithPrimaryKey), columnInfo.screensIndex);
            for (NestedItemList nestedItemList : screens) {
                // A screen already written in this call tree supplies its row key; otherwise
                // h9_2.de writes it and returns the key.
                Long l = (Long) hashMap.get(nestedItemList);
                if (l == null) {
                    l = Long.valueOf(h9_2.de(realm, nestedItemList, hashMap));
                }
                osList2.addRow(l.longValue());
            }
        }
        RealmList<String> additionalApps = kioskProfileEntity.getAdditionalApps();
        if (additionalApps != null) {
            OsList osList3 = new OsList(table.getUncheckedRow(createRowWithPrimaryKey), columnInfo.additionalAppsIndex);
            for (String str2 : additionalApps) {
                if (str2 == null) {
                    osList3.addNull();
                } else {
                    osList3.addString(str2);
                }
            }
        }
        // enabled is a primitive boolean, so it is written on every call.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, createRowWithPrimaryKey, kioskProfileEntity.getEnabled(), false);
        KioskProfileObject style = kioskProfileEntity.getStyle();
        // A null style leaves the new row's link unset.
        if (style != null) {
            Long l3 = (Long) hashMap.get(style);
            if (l3 == null) {
                l3 = Long.valueOf(z8_2.de(realm, style, hashMap));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.styleIndex, createRowWithPrimaryKey, l3.longValue(), false);
        }
        return createRowWithPrimaryKey;
    }


    /**
     * Like insert, but when a row with the same pk exists it is overwritten rather than rejected,
     * and the row key used is returned. Every column is rewritten, including the absent values: a
     * null kioskType becomes a null, null lists become empty lists and a null style clears the
     * link. Nested objects go through h9_2.ee and z8_2.ee.
     */
    public static long insertOrUpdate(Realm realm, KioskProfileEntity kioskProfileEntity, HashMap hashMap) {
        long createRowWithPrimaryKey_native;
        long nativeFindFirstInt;
        if ((kioskProfileEntity instanceof RealmObjectProxy) && !RealmObject.isFrozen(kioskProfileEntity)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) kioskProfileEntity;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(KioskProfileEntity.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(KioskProfileEntity.class);
        long pkColumnIndex = columnInfo.pkIndex;
        if (Integer.valueOf(kioskProfileEntity.getPk()) != null) {
            nativeFindFirstInt = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, kioskProfileEntity.getPk());
        } else {
            nativeFindFirstInt = -1;
        }
        // -1 means no row holds this pk, so a new row is created; otherwise the found row key is
        // reused.
        if (nativeFindFirstInt == -1) {
            createRowWithPrimaryKey_native = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(kioskProfileEntity.getPk()));
        } else {
            createRowWithPrimaryKey_native = nativeFindFirstInt;
        }
        hashMap.put(kioskProfileEntity, Long.valueOf(createRowWithPrimaryKey_native));
        String kioskType = kioskProfileEntity.getKioskType();
        if (kioskType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kioskTypeIndex, createRowWithPrimaryKey_native, kioskType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.kioskTypeIndex, createRowWithPrimaryKey_native, false);
        }
        long rowKey = createRowWithPrimaryKey_native;
        // The list is cleared and refilled, so it ends up equal to the source. Example: a stored
        // [x, y, z] with source [a, null] becomes [a, null].
        OsList osList = new OsList(table.getUncheckedRow(rowKey), columnInfo.appsIndex);
        osList.removeAll();
        RealmList<String> apps = kioskProfileEntity.getApps();
        if (apps != null) {
            for (String str : apps) {
                if (str == null) {
                    osList.addNull();
                } else {
                    osList.addString(str);
                }
            }
        }
        OsList osList2 = new OsList(table.getUncheckedRow(rowKey), columnInfo.screensIndex);
        RealmList<NestedItemList> screens = kioskProfileEntity.getScreens();
        // When the source and stored lists have the same length, entries are overwritten in place
        // with setRow. Example: 3 stored and 3 given means setRow at 0, 1 and 2; 3 stored and 2
        // given means removeAll and then 2 addRow calls. A null source just clears the list.
        if (screens == null || ((long) screens.size()) != osList2.size()) {
            osList2.removeAll();
            if (screens != null) {
                for (NestedItemList nestedItemList : screens) {
                    Long l = (Long) hashMap.get(nestedItemList);
                    if (l == null) {
                        l = Long.valueOf(h9_2.ee(realm, nestedItemList, hashMap));
                    }
                    osList2.addRow(l.longValue());
                }
            }
        } else {
            int size = screens.size();
            for (int i = 0; i < size; i++) {
                NestedItemList nestedItemList2 = (NestedItemList) screens.get(i);
                Long l2 = (Long) hashMap.get(nestedItemList2);
                if (l2 == null) {
                    l2 = Long.valueOf(h9_2.ee(realm, nestedItemList2, hashMap));
                }
                osList2.setRow((long) i, l2.longValue());
            }
        }
        OsList osList3 = new OsList(table.getUncheckedRow(rowKey), columnInfo.additionalAppsIndex);
        osList3.removeAll();
        RealmList<String> additionalApps = kioskProfileEntity.getAdditionalApps();
        if (additionalApps != null) {
            for (String str2 : additionalApps) {
                if (str2 == null) {
                    osList3.addNull();
                } else {
                    osList3.addString(str2);
                }
            }
        }
        // Always written, whether the row is new or reused.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowKey, kioskProfileEntity.getEnabled(), false);
        KioskProfileObject style = kioskProfileEntity.getStyle();
        if (style != null) {
            Long l3 = (Long) hashMap.get(style);
            if (l3 == null) {
                l3 = Long.valueOf(z8_2.ee(realm, style, hashMap));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.styleIndex, rowKey, l3.longValue(), false);
        } else {
            // A null style clears any existing link, unlike insert, which leaves it unset.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.styleIndex, rowKey);
        }
        return rowKey;
    }

    /**
     * Runs the insertOrUpdate logic for each entity from the iterator, looking up the table and
     * column info once for the whole batch. Entities already present in hashMap are skipped, so an
     * object that appears twice in the iterator is written only the first time. No row keys are
     * returned; the hashMap ends up mapping each entity to its row key.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator iterator, HashMap hashMap) {
        long nativeFindFirstInt;
        Table table = realm.schema.getTable(KioskProfileEntity.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(KioskProfileEntity.class);
        long pkColumnIndex = columnInfo.pkIndex;
        while (iterator.hasNext()) {
            KioskProfileEntity kioskProfileEntity = (KioskProfileEntity) iterator.next();
            if (!hashMap.containsKey(kioskProfileEntity)) {
                if ((kioskProfileEntity instanceof RealmObjectProxy) && !RealmObject.isFrozen(kioskProfileEntity)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) kioskProfileEntity;
                    // An entity already live in this Realm is only recorded with its existing key,
                    // and continue skips all writes for it.
                    if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        hashMap.put(kioskProfileEntity, Long.valueOf(realmObjectProxy.realmGet$proxyState().row.getObjectKey()));
                        continue;
                    }
                }

                if (Integer.valueOf(kioskProfileEntity.getPk()) != null) {
                    nativeFindFirstInt = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, kioskProfileEntity.getPk());
                } else {
                    nativeFindFirstInt = -1;
                }
                if (nativeFindFirstInt == -1) {
                    // From here on nativeFindFirstInt holds the row key to write, whether it was
                    // found or just created.
                    nativeFindFirstInt = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, kioskProfileEntity.getPk());
                }
                hashMap.put(kioskProfileEntity, Long.valueOf(nativeFindFirstInt));
                String kioskType = kioskProfileEntity.getKioskType();
                if (kioskType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.kioskTypeIndex, nativeFindFirstInt, kioskType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.kioskTypeIndex, nativeFindFirstInt, false);
                }
                long rowKey = nativeFindFirstInt;
                OsList osList = new OsList(table.getUncheckedRow(rowKey), columnInfo.appsIndex);
                osList.removeAll();
                RealmList<String> apps = kioskProfileEntity.getApps();
                if (apps != null) {
                    for (String str : apps) {
                        if (str == null) {
                            osList.addNull();
                        } else {
                            osList.addString(str);
                        }
                    }
                }

                OsList osList2 = new OsList(table.getUncheckedRow(rowKey), columnInfo.screensIndex);
                RealmList<NestedItemList> screens = kioskProfileEntity.getScreens();
                // Same length rule as in insertOrUpdate: equal sizes are overwritten with setRow,
                // and any other case, including a null source, is cleared and rebuilt.
                if (screens == null || ((long) screens.size()) != osList2.size()) {
                    osList2.removeAll();
                    if (screens != null) {
                        for (NestedItemList nestedItemList : screens) {
                            Long l = (Long) hashMap.get(nestedItemList);
                            if (l == null) {
                                l = Long.valueOf(h9_2.ee(realm, nestedItemList, hashMap));
                            }
                            osList2.addRow(l.longValue());
                        }
                    }
                } else {
                    int size = screens.size();
                    for (int i = 0; i < size; i++) {
                        NestedItemList nestedItemList2 = (NestedItemList) screens.get(i);
                        Long l2 = (Long) hashMap.get(nestedItemList2);
                        if (l2 == null) {
                            l2 = Long.valueOf(h9_2.ee(realm, nestedItemList2, hashMap));
                        }
                        osList2.setRow((long) i, l2.longValue());
                    }
                }
                OsList osList3 = new OsList(table.getUncheckedRow(rowKey), columnInfo.additionalAppsIndex);
                osList3.removeAll();
                RealmList<String> additionalApps = kioskProfileEntity.getAdditionalApps();
                if (additionalApps != null) {
                    for (String str2 : additionalApps) {
                        if (str2 == null) {
                            osList3.addNull();
                        } else {
                            osList3.addString(str2);
                        }
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowKey, kioskProfileEntity.getEnabled(), false);
                KioskProfileObject style = kioskProfileEntity.getStyle();
                if (style != null) {
                    Long l3 = (Long) hashMap.get(style);
                    if (l3 == null) {
                        l3 = Long.valueOf(z8_2.ee(realm, style, hashMap));
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.styleIndex, rowKey, l3.longValue(), false);
                } else {
                    // A null style clears the link on reused rows.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.styleIndex, rowKey);
                }
            }
        }
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final RealmList<String> getAdditionalApps() {
        // Every accessor checks that the owning Realm can still be used here before it touches the
        // row.
        this.proxyState.realm.checkIfValid();
        RealmList<String> realmList = this.additionalAppsList;
        if (realmList != null) {
            return realmList;
        }
        // Wraps the row's STRING_LIST column once and caches it in additionalAppsList.
        RealmList<String> realmList2 = new RealmList<>(this.proxyState.realm, this.proxyState.row.getValueList(this.columnInfo.additionalAppsIndex, RealmFieldType.STRING_LIST), String.class);
        this.additionalAppsList = realmList2;
        return realmList2;
    }

    @Override
    public final String getKioskType() {
        this.proxyState.realm.checkIfValid();
        // Returns null when the column holds null.
        return this.proxyState.row.getString(this.columnInfo.kioskTypeIndex);
    }

    @Override
    public final RealmList<String> getApps() {
        this.proxyState.realm.checkIfValid();
        RealmList<String> realmList = this.appsList;
        if (realmList != null) {
            return realmList;
        }
        RealmList<String> realmList2 = new RealmList<>(this.proxyState.realm, this.proxyState.row.getValueList(this.columnInfo.appsIndex, RealmFieldType.STRING_LIST), String.class);
        this.appsList = realmList2;
        return realmList2;
    }

    @Override
    public final int getPk() {
        this.proxyState.realm.checkIfValid();
        // The column is read as a long and cast to int, which keeps only its low 32 bits.
        return (int) this.proxyState.row.getLong(this.columnInfo.pkIndex);
    }

    @Override
    public final boolean getEnabled() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.enabledIndex);
    }

    @Override
    public final RealmList<NestedItemList> getScreens() {
        this.proxyState.realm.checkIfValid();
        RealmList<NestedItemList> realmList = this.screensList;
        if (realmList != null) {
            return realmList;
        }
        // Object lists use getModelList instead of the STRING_LIST value lists that the string
        // properties use.
        RealmList<NestedItemList> realmList2 = new RealmList<>(this.proxyState.realm, this.proxyState.row.getModelList(this.columnInfo.screensIndex), NestedItemList.class);
        this.screensList = realmList2;
        return realmList2;
    }

    @Override
    public final KioskProfileObject getStyle() {
        this.proxyState.realm.checkIfValid();
        // A null link gives null; otherwise the linked object key is passed to realm.n with
        // KioskProfileObject.class and the result is returned.
        if (this.proxyState.row.isNullLink(this.columnInfo.styleIndex)) {
            return null;
        }
        return (KioskProfileObject) this.proxyState.realm.n(KioskProfileObject.class, this.proxyState.row.getLink(this.columnInfo.styleIndex), Collections.emptyList());
    }

    @Override
    public final void setAdditionalApps(RealmList<String> additionalAppsList) {
        ProxyState<KioskProfileEntity> proxyState = this.proxyState;
        // While the object is being constructed, the call is ignored unless acceptDefaultValue is
        // set and the field is not in excludeFields.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("additionalApps")) {
                return;
            }
        }
        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row.getValueList(this.columnInfo.additionalAppsIndex, RealmFieldType.STRING_LIST);
        // The stored list is always cleared first, so a null argument leaves it empty rather than
        // unchanged.
        osList.removeAll();
        if (additionalAppsList == null) {
            return;
        }
        Iterator it = additionalAppsList.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            if (str == null) {
                osList.addNull();
            } else {
                osList.addString(str);
            }
        }
    }

    @Override
    public final void setApps(RealmList<String> realmList) {
        ProxyState<KioskProfileEntity> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("apps")) {
                return;
            }
        }
        this.proxyState.realm.checkIfValid();
        // Same clear-then-refill rule as setAdditionalApps, applied to the apps column.
        OsList osList = this.proxyState.row.getValueList(this.columnInfo.appsIndex, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (realmList == null) {
            return;
        }
        Iterator it = realmList.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            if (str == null) {
                osList.addNull();
            } else {
                osList.addString(str);
            }
        }
    }

    @Override
    public final void setEnabled(boolean value) {
        ProxyState<KioskProfileEntity> proxyState = this.proxyState;
        // In the construction branch, only acceptDefaultValue is checked (excludeFields is not),
        // and the value is written through the row's table with the row's object key.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            row.getTable().B(this.columnInfo.enabledIndex, row.getObjectKey(), value);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(this.columnInfo.enabledIndex, value);
    }

    @Override
    public final void setKioskType(String str) {
        ProxyState<KioskProfileEntity> proxyState = this.proxyState;
        // Outside construction the value goes straight to the row, with null stored as a null;
        // during construction it is written only when acceptDefaultValue is set, through the
        // table's G (for null) or H.
        if (!proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.kioskTypeIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.kioskTypeIndex, str);
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (str == null) {
                row.getTable().G(this.columnInfo.kioskTypeIndex, row.getObjectKey());
            } else {
                row.getTable().H(this.columnInfo.kioskTypeIndex, row.getObjectKey(), str);
            }
        }
    }

    @Override
    public final void setPk(int i) {
        ProxyState<KioskProfileEntity> proxyState = this.proxyState;
        // The primary key can only be set while the object is being built
        if (!proxyState.underConstruction) {
            // k3_2.a builds the exception that is thrown; during construction the call does
            // nothing, because the row already got its pk when it was created.
            throw k3_2.a(proxyState.realm, "Primary key field 'pk' cannot be changed after object was created.");
        }
    }

    @Override
    public final void setScreens(RealmList<NestedItemList> realmList) {
        ProxyState<KioskProfileEntity> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("screens")) {
                return;
            }
            // During construction, an unmanaged list is rebuilt: nulls and proxies are kept, and
            // any other element is replaced by the result of realm.D.
            if (realmList != null && !realmList.isManaged()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList<NestedItemList> realmList2 = new RealmList<>();
                for (NestedItemList nestedItemList : realmList) {
                    if (nestedItemList == null || (nestedItemList instanceof RealmObjectProxy)) {
                        realmList2.add(nestedItemList);
                    } else {
                        realmList2.add(realm.D(nestedItemList));
                    }
                }
                realmList = realmList2;
            }
        }
        this.proxyState.realm.checkIfValid();
        OsList screensOsList = this.proxyState.row.getModelList(this.columnInfo.screensIndex);
        // Same length rule as insertOrUpdate: a null list or a size change clears and re-adds, and
        // equal sizes overwrite each index with setRow. Each element passes checkValidObject, then
        // is cast to RealmObjectProxy for its row key.
        if (realmList == null || ((long) realmList.size()) != screensOsList.size()) {
            screensOsList.removeAll();
            if (realmList == null) {
                return;
            }
            Iterator it2 = realmList.iterator();
            while (it2.hasNext()) {
                NestedItemList nestedItemList = (NestedItemList) it2.next();
                ProxyState<KioskProfileEntity> proxyState2 = this.proxyState;
                proxyState2.checkValidObject(nestedItemList);
                screensOsList.addRow(((RealmObjectProxy) nestedItemList).realmGet$proxyState().row.getObjectKey());
            }
            return;
        }
        int size = realmList.size();
        for (int i2 = 0; i2 < size; i2++) {
            NestedItemList nestedItemList = (NestedItemList) realmList.get(i2);
            ProxyState<KioskProfileEntity> proxyState3 = this.proxyState;
            proxyState3.checkValidObject(nestedItemList);
            screensOsList.setRow((long) i2, ((RealmObjectProxy) nestedItemList).realmGet$proxyState().row.getObjectKey());
        }
    }

    @Override
    public final void setStyle(KioskProfileObject kioskProfileObject) {
        ProxyState<KioskProfileEntity> proxyState = this.proxyState;
        BaseRealm baseRealm = proxyState.realm;
        Realm realm = (Realm) baseRealm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("style")) {
                return;
            }
            // During construction, an unmanaged style is first replaced by the result of realm.D,
            // so that it has a row key to link to.
            if (kioskProfileObject != null && !(kioskProfileObject instanceof RealmObjectProxy)) {
                kioskProfileObject = realm.D(kioskProfileObject);
            }
            ProxyState<KioskProfileEntity> proxyState2 = this.proxyState;
            Row row = proxyState2.row;
            if (kioskProfileObject == null) {
                row.nullifyLink(this.columnInfo.styleIndex);
                return;
            }
            // Checked before its row key is read, so the link can only be set to an object that
            // passes checkValidObject.
            proxyState2.checkValidObject(kioskProfileObject);
            row.getTable().E(this.columnInfo.styleIndex, row.getObjectKey(), ((RealmObjectProxy) kioskProfileObject).realmGet$proxyState().row.getObjectKey());
            return;
        }
        // Normal path: null clears the link; anything else must pass checkValidObject before its
        // row key is linked.
        baseRealm.checkIfValid();
        if (kioskProfileObject == null) {
            this.proxyState.row.nullifyLink(this.columnInfo.styleIndex);
            return;
        }
        this.proxyState.checkValidObject(kioskProfileObject);
        this.proxyState.row.setLink(this.columnInfo.styleIndex, ((RealmObjectProxy) kioskProfileObject).realmGet$proxyState().row.getObjectKey());
    }

    @Override
    public final String toString() {
        // An invalid proxy returns early without reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists are shown only by their size and the style only by a label, so toString never
        // walks the linked objects.
        StringBuilder sb = new StringBuilder("RealmKioskData = proxy[");
        sb.append("{pk:");
        sb.append(getPk());
        sb.append("}");
        sb.append(",");
        sb.append("{kioskType:");
        sb.append(getKioskType() != null ? getKioskType() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{apps:");
        sb.append("RealmList<String>[");
        sb.append(getApps().size());
        sb.append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{screens:");
        sb.append("RealmList<RealmScreenData>[");
        sb.append(getScreens().size());
        sb.append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{additionalApps:");
        sb.append("RealmList<String>[");
        sb.append(getAdditionalApps().size());
        sb.append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{enabled:");
        sb.append(getEnabled());
        sb.append("}");
        sb.append(",");
        sb.append("{style:");
        sb.append(getStyle() != null ? "RealmKioskStyle" : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Runs at most once per proxy; later calls keep the first proxyState, even if the thread
        // context has changed.
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Reads the context that copyOrUpdate sets right before each new p8_2(); if the context is
        // empty, these fields are null.
        this.columnInfo = (a_2) realmThreadContext.columnInfo;
        ProxyState<KioskProfileEntity> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.realm = realmThreadContext.realm;
        proxyState.row = realmThreadContext.row;
        proxyState.acceptDefaultValue = realmThreadContext.acceptDefaultValue;
        proxyState.excludeFields = realmThreadContext.excludeFields;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || p8_2.class != obj.getClass()) {
            return false;
        }
        p8_2 realmKioskDataProxy = (p8_2) obj;
        BaseRealm baseRealm = this.proxyState.realm;
        BaseRealm baseRealm2 = realmKioskDataProxy.proxyState.realm;
        String str = baseRealm.configuration.canonicalPath;
        String str2 = baseRealm2.configuration.canonicalPath;
        if (str == null ? str2 != null : !str.equals(str2)) {
            return false;
        }
        if (baseRealm.isFrozen() != baseRealm2.isFrozen()) {
            return false;
        }
        if (!baseRealm.sharedRealm.getVersionID().equals(baseRealm2.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().getName();
        String tableName2 = realmKioskDataProxy.proxyState.row.getTable().getName();
        if (tableName == null ? tableName2 == null : tableName.equals(tableName2)) {
            return this.proxyState.row.getObjectKey() == realmKioskDataProxy.proxyState.row.getObjectKey();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ProxyState<KioskProfileEntity> proxyState = this.proxyState;
        String str = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long objectKey = this.proxyState.row.getObjectKey();
        return ((((((str != null ? str.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32))));
    }

    static {
        // The declared 7 matches the seven properties below, and "RealmKioskData" must match the
        // name createColumnInfo looks up. screens points at "RealmScreenData" and style at
        // "RealmKioskStyle".
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(7, "RealmKioskData");
        builder.b("pk", RealmFieldType.INTEGER, true, true);
        builder.b("kioskType", RealmFieldType.STRING, false, false);
        RealmFieldType realmFieldType = RealmFieldType.STRING_LIST;
        builder.c("apps", realmFieldType, false);
        builder.a("screens", RealmFieldType.LIST, "RealmScreenData");
        builder.c("additionalApps", realmFieldType, false);
        builder.b("enabled", RealmFieldType.BOOLEAN, false, true);
        builder.a("style", RealmFieldType.OBJECT, "RealmKioskStyle");
        expectedObjectSchemaInfo = builder.build();
    }

}
