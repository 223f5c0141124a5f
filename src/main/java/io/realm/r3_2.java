package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import migration.LegacyEntryHolder;
import migration.IntPair;
import app.prefs.StringValue;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class r3_2 extends LegacyEntryHolder implements io.realm.internal.RealmObjectProxy {

    public static final class RealmAppsRestrictionColumnInfo extends io.realm.internal.ColumnInfo {
        public long toleranceIndex;
        public long excludedPackagesIndex;
        public long minimumSpeedIndex;
        public long typeIndex;

        @Override
        public final void b(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            // Both arguments must be this column info type or the cast throws. A new column index
            // field needs its own copy line here.
            final RealmAppsRestrictionColumnInfo src = (RealmAppsRestrictionColumnInfo) rawSrc;
            final RealmAppsRestrictionColumnInfo dst = (RealmAppsRestrictionColumnInfo) rawDst;
            dst.toleranceIndex = src.toleranceIndex;
            dst.excludedPackagesIndex = src.excludedPackagesIndex;
            dst.minimumSpeedIndex = src.minimumSpeedIndex;
            dst.typeIndex = src.typeIndex;
        }

        public RealmAppsRestrictionColumnInfo(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    public RealmAppsRestrictionColumnInfo columnInfo;
    public ProxyState<LegacyEntryHolder> proxyState;
    public RealmList<StringValue> excludedPackagesCache;

    static {
        // The 4 passed here must equal the number of properties declared below. Adding or removing
        // a property means changing it too.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "RealmAppsRestriction");
        builder.a("tolerance", RealmFieldType.OBJECT, "RealmTolerance");
        builder.a("excludedPackages", RealmFieldType.LIST, "RealmString");
        builder.b("minimumSpeed", RealmFieldType.DOUBLE, false, false);
        builder.b("type", RealmFieldType.STRING, false, false);
        expectedObjectSchemaInfo = builder.d();
    }

    public r3_2() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        final io.realm.BaseRealm.RealmObjectContext context = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.objectContext.get();
        columnInfo = (RealmAppsRestrictionColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public final IntPair realmGet$tolerance() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link is returned as null rather than as an empty object.
        if (proxyState.getRow$realm().isNullLink(columnInfo.toleranceIndex)) {
            return null;
        }
        return (IntPair) proxyState.getRealm$realm().get(IntPair.class, proxyState.getRow$realm().getLink(columnInfo.toleranceIndex), false, Collections.emptyList());
    }

    @Override
    public final void realmSet$tolerance(IntPair value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        // With proxyState.b set, a write is dropped silently when proxyState.f is false or when
        // the field name is listed in proxyState.g. The names checked must match the schema names
        // exactly.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.g.contains("tolerance")) {
                return;
            }

            // Unmanaged objects are copied into this Realm first.
            if (value != null && !(value instanceof io.realm.internal.RealmObjectProxy)) {
                value = realm.D(value);
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.toleranceIndex);
            } else {
                proxyState.checkValidObject(value);
                // In this branch the link is written through the table by row index, not through
                // the row object.
                row.getTable().setLink(columnInfo.toleranceIndex, row.getObjectKey(), ((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.toleranceIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.toleranceIndex, ((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public final RealmList<StringValue> realmGet$excludedPackages() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (excludedPackagesCache != null) {
            return excludedPackagesCache;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.excludedPackagesIndex);
            excludedPackagesCache = new RealmList<>(proxyState.getRealm$realm(), osList, StringValue.class);
            return excludedPackagesCache;
        }
    }

    @Override
    public final void realmSet$excludedPackages(RealmList<StringValue> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.g.contains("excludedPackages")) {
                return;
            }

            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.B()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<StringValue> original = value;
                value = new RealmList<>();
                for (StringValue item : original) {
                    if (item == null || item instanceof io.realm.internal.RealmObjectProxy) {
                        value.add(item);
                    } else {
                        value.add(realm.D(item));
                    }
                }
            }
        }

        // This part runs in both branches. Outside the branch above, every element must already
        // implement io.realm.internal.l_2, or the cast inside the loops throws ClassCastException.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.excludedPackagesIndex);
        // Equal sizes overwrite each index in place with U. Any other size clears the list with J
        // and appends with l. Example: 3 stored and 3 given means three U calls; 3 stored and 2
        // given means J and then two l calls. A null value clears the list and stops there.
        if (value != null && value.size() == links.X()) {
            // Lists of equal length are updated element by element.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                StringValue linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.U(i, ((io.realm.internal.RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.J();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                StringValue linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.l(((io.realm.internal.RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public final Double realmGet$minimumSpeed() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell gives null rather than a number.
        if (proxyState.getRow$realm().isNull(columnInfo.minimumSpeedIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.minimumSpeedIndex);
    }

    @Override
    public final void realmSet$minimumSpeed(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.minimumSpeedIndex, row.getObjectKey(), true);
            } else {
                row.getTable().C(columnInfo.minimumSpeedIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.minimumSpeedIndex);
            } else {
                proxyState.getRow$realm().setDouble(columnInfo.minimumSpeedIndex, value);
            }
        }
    }

    @Override
    public final String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    @Override
    public final void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.typeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.typeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
            }
        }
    }

    public static LegacyEntryHolder copyOrUpdate(Realm realm, RealmAppsRestrictionColumnInfo columnInfo, LegacyEntryHolder object, boolean update, HashMap cache, Set flags) {
        // An object that already belongs to a Realm with the same path is returned unchanged. One
        // whose Realm has a different d value throws instead of being copied.
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final io.realm.BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final ThreadLocal objectContextHolder = io.realm.BaseRealm.s;
        final io.realm.BaseRealm.RealmObjectContext objectContext = (io.realm.BaseRealm.RealmObjectContext) objectContextHolder.get();
        // The cache maps each source object to its copy, so an object reachable along several
        // paths is copied only once.
        io.realm.internal.RealmObjectProxy cachedRealmObject = (io.realm.internal.RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (LegacyEntryHolder) cachedRealmObject;
        }

        io.realm.internal.RealmObjectProxy cachedCopy = (io.realm.internal.RealmObjectProxy) cache.get(object);
        LegacyEntryHolder realmObject;
        if (cachedCopy != null) {
            realmObject = (LegacyEntryHolder) cachedCopy;
        } else {
            // Only the scalar columns go through the builder. The links are set afterwards through
            // the proxy's setters, because they need the new row to exist.
            Table table = realm.getSchema().getTable(LegacyEntryHolder.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.o(columnInfo.minimumSpeedIndex, object.realmGet$minimumSpeed());
            builder.A(columnInfo.typeIndex, object.realmGet$type());
            UncheckedRow row = builder.D();

            io.realm.BaseRealm.RealmObjectContext context = (io.realm.BaseRealm.RealmObjectContext) objectContextHolder.get();
            s2_2 schema = realm.t;
            context.set(realm, row, schema.c(LegacyEntryHolder.class), false, Collections.emptyList());
            r3_2 proxyObject = new r3_2();
            realmObject = proxyObject;
            context.a();
            // The source is cached before its tolerance link and list are copied. A reference that
            // leads back to this object then resolves to proxyObject instead of starting another
            // copy.
            cache.put(object, realmObject);

            IntPair toleranceObj = object.realmGet$tolerance();
            if (toleranceObj == null) {
                proxyObject.realmSet$tolerance(null);
            } else {
                IntPair cachetolerance = (IntPair) cache.get(toleranceObj);
                if (cachetolerance != null) {
                    proxyObject.realmSet$tolerance(cachetolerance);
                } else {
                    proxyObject.realmSet$tolerance(z5_2.be(realm, (z5_2.a_2) schema.c(IntPair.class), toleranceObj, cache, flags));
                }
            }

            RealmList<StringValue> excludedPackagesList = object.realmGet$excludedPackages();
            if (excludedPackagesList != null) {
                RealmList<StringValue> excludedPackagesRealmList = proxyObject.realmGet$excludedPackages();
                // A null source list leaves the new row's list as created. A non-null one replaces
                // its contents in order.
                excludedPackagesRealmList.clear();
                for (int i = 0; i < excludedPackagesList.size(); i++) {
                    StringValue excludedPackagesItem = excludedPackagesList.get(i);
                    StringValue cachestringValue = (StringValue) cache.get(excludedPackagesItem);
                    if (cachestringValue != null) {
                        excludedPackagesRealmList.add(cachestringValue);
                    } else {
                        excludedPackagesRealmList.add(xb_2.be(realm, (xb_2.a_2) schema.c(StringValue.class), excludedPackagesItem, cache, flags));
                    }
                }
            }
        }
        return realmObject;
    }

    public static LegacyEntryHolder createDetachedCopy(LegacyEntryHolder realmObject, int currentDepth, HashMap cache) {
        // A null object gives a null copy.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        io.realm.internal.RealmObjectProxy.CacheData cachedObject = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(realmObject);
        LegacyEntryHolder unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LegacyEntryHolder();
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (LegacyEntryHolder) cachedObject.b;
            }
            unmanagedObject = (LegacyEntryHolder) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Tolerance and the list get nextDepth, while scalars below are copied at every depth.
        Realm objectRealm = (Realm) ((io.realm.internal.RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        IntPair toleranceObj = realmObject.realmGet$tolerance();
        int nextDepth = currentDepth + 1;

        // Deep copy of tolerance
        unmanagedObject.realmSet$tolerance(z5_2.ce(toleranceObj, nextDepth, cache));

        // Deep copy of excludedPackages
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$excludedPackages(null);
        } else {
            RealmList<StringValue> managedexcludedPackagesList = realmObject.realmGet$excludedPackages();
            RealmList<StringValue> unmanagedexcludedPackagesList = new RealmList<>();
            unmanagedObject.realmSet$excludedPackages(unmanagedexcludedPackagesList);
            int size = managedexcludedPackagesList.size();
            for (int i = 0; i < size; i++) {
                StringValue item = xb_2.ce(managedexcludedPackagesList.get(i), nextDepth, cache);
                unmanagedexcludedPackagesList.add(item);
            }
        }

        unmanagedObject.realmSet$minimumSpeed(realmObject.realmGet$minimumSpeed());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        return unmanagedObject;
    }

    /**
     * A row index is returned and cached here, not an object. An object already in this Realm
     * returns its own row with no writes.
     */
    public static long insert(Realm realm, LegacyEntryHolder object, HashMap cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getSchema().getTable(LegacyEntryHolder.class);
        long tableNativePtr = table.c;
        RealmAppsRestrictionColumnInfo columnInfo = (RealmAppsRestrictionColumnInfo) realm.getSchema().getColumnInfo(LegacyEntryHolder.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before the links are followed, so a cycle back to this object
        // links to this row.
        cache.put(object, rowIndex);

        IntPair toleranceObj = object.realmGet$tolerance();
        if (toleranceObj != null) {
            Long cachetolerance = (Long) cache.get(toleranceObj);
            if (cachetolerance == null) {
                cachetolerance = z5_2.de(realm, toleranceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.toleranceIndex, rowIndex, cachetolerance, false);
        }

        RealmList<StringValue> excludedPackagesList = object.realmGet$excludedPackages();
        if (excludedPackagesList != null) {
            // The row is new, so items are only appended and the list is never cleared.
            OsList excludedPackagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.excludedPackagesIndex);
            for (StringValue excludedPackagesItem : excludedPackagesList) {
                Long cachestringValue = (Long) cache.get(excludedPackagesItem);
                if (cachestringValue == null) {
                    cachestringValue = xb_2.de(realm, excludedPackagesItem, cache);
                }
                excludedPackagesOsList.l(cachestringValue);
            }
        }

        Double minimumSpeed = object.realmGet$minimumSpeed();
        // Null scalars and a null link are skipped, leaving the new row's cells as created.
        // insertOrUpdate writes an explicit null instead.
        if (minimumSpeed != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.minimumSpeedIndex, rowIndex, minimumSpeed, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        return rowIndex;
    }

    /**
     * Unlike insert, every column is written, including nulls, through nativeNullifyLink and
     * nativeSetNull.
     */
    public static long insertOrUpdate(Realm realm, LegacyEntryHolder object, HashMap cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getSchema().getTable(LegacyEntryHolder.class);
        long tableNativePtr = table.c;
        RealmAppsRestrictionColumnInfo columnInfo = (RealmAppsRestrictionColumnInfo) realm.getSchema().getColumnInfo(LegacyEntryHolder.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        IntPair toleranceObj = object.realmGet$tolerance();
        if (toleranceObj != null) {
            Long cachetolerance = (Long) cache.get(toleranceObj);
            if (cachetolerance == null) {
                cachetolerance = z5_2.ee(realm, toleranceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.toleranceIndex, rowIndex, cachetolerance, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.toleranceIndex, rowIndex);
        }

        OsList excludedPackagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.excludedPackagesIndex);
        RealmList<StringValue> excludedPackagesList = object.realmGet$excludedPackages();
        if (excludedPackagesList != null && excludedPackagesList.size() == excludedPackagesOsList.X()) {
            // Lists of equal length are updated element by element.
            int objects = excludedPackagesList.size();
            for (int i = 0; i < objects; i++) {
                StringValue excludedPackagesItem = excludedPackagesList.get(i);
                Long cachestringValue = (Long) cache.get(excludedPackagesItem);
                if (cachestringValue == null) {
                    cachestringValue = xb_2.ee(realm, excludedPackagesItem, cache);
                }
                excludedPackagesOsList.U(i, cachestringValue);
            }
        } else {
            excludedPackagesOsList.J();
            if (excludedPackagesList != null) {
                for (StringValue excludedPackagesItem : excludedPackagesList) {
                    Long cachestringValue = (Long) cache.get(excludedPackagesItem);
                    if (cachestringValue == null) {
                        cachestringValue = xb_2.ee(realm, excludedPackagesItem, cache);
                    }
                    excludedPackagesOsList.l(cachestringValue);
                }
            }
        }

        Double minimumSpeed = object.realmGet$minimumSpeed();
        if (minimumSpeed != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.minimumSpeedIndex, rowIndex, minimumSpeed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.minimumSpeedIndex, rowIndex, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.getSchema().getTable(LegacyEntryHolder.class);
        long tableNativePtr = table.c;
        RealmAppsRestrictionColumnInfo columnInfo = (RealmAppsRestrictionColumnInfo) realm.getSchema().getColumnInfo(LegacyEntryHolder.class);
        LegacyEntryHolder object = null;
        while (objects.hasNext()) {
            object = (LegacyEntryHolder) objects.next();
            // An object already in the cache, including a repeat from this iterator, is written
            // only once.
            if (!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
                    // An object already in this Realm is recorded with its existing row index and
                    // nothing is written.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);

                IntPair toleranceObj = object.realmGet$tolerance();
                if (toleranceObj != null) {
                    Long cachetolerance = (Long) cache.get(toleranceObj);
                    if (cachetolerance == null) {
                        cachetolerance = z5_2.ee(realm, toleranceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.toleranceIndex, rowIndex, cachetolerance, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.toleranceIndex, rowIndex);
                }

                OsList excludedPackagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.excludedPackagesIndex);
                RealmList<StringValue> excludedPackagesList = object.realmGet$excludedPackages();
                if (excludedPackagesList != null && excludedPackagesList.size() == excludedPackagesOsList.X()) {
                    // Lists of equal length are updated element by element.
                    int objectsSize = excludedPackagesList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        StringValue excludedPackagesItem = excludedPackagesList.get(i);
                        Long cachestringValue = (Long) cache.get(excludedPackagesItem);
                        if (cachestringValue == null) {
                            cachestringValue = xb_2.ee(realm, excludedPackagesItem, cache);
                        }
                        excludedPackagesOsList.U(i, cachestringValue);
                    }
                } else {
                    excludedPackagesOsList.J();
                    if (excludedPackagesList != null) {
                        for (StringValue excludedPackagesItem : excludedPackagesList) {
                            Long cachestringValue = (Long) cache.get(excludedPackagesItem);
                            if (cachestringValue == null) {
                                cachestringValue = xb_2.ee(realm, excludedPackagesItem, cache);
                            }
                            excludedPackagesOsList.l(cachestringValue);
                        }
                    }
                }

                Double minimumSpeed = object.realmGet$minimumSpeed();
                if (minimumSpeed != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.minimumSpeedIndex, rowIndex, minimumSpeed, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.minimumSpeedIndex, rowIndex, false);
                }
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
                }
            }
        }
    }

    @Override
    public final String toString() {
        // An invalid proxy prints a fixed text without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmAppsRestriction = proxy[");
        stringBuilder.append("{tolerance:");
        // Only the type name of the link and the size of the list are printed, so the output never
        // walks into linked objects.
        stringBuilder.append(realmGet$tolerance() != null ? "RealmTolerance" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{excludedPackages:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$excludedPackages().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minimumSpeed:");
        stringBuilder.append(realmGet$minimumSpeed() != null ? (Object) realmGet$minimumSpeed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // The hash uses the realm path, table name and row index, which equals also compares, so
        // equal objects hash alike. The row index is folded into an int: for 5 the result is 5.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        // Two proxies are equal only when they share the class, realm path, the s() result,
        // version ID, table name and row index. The same row read at different versions is
        // therefore unequal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        r3_2 aRealmAppsRestriction = (r3_2) o;

        final io.realm.BaseRealm realm = proxyState.getRealm$realm();
        final io.realm.BaseRealm otherRealm = aRealmAppsRestriction.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmAppsRestriction.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRealmAppsRestriction.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
