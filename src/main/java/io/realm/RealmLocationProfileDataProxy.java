package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import migration.LegacyEntryHolder;
import migration.RootRecord;
import migration.MeasureRecord;
import migration.LegacyFlagPair;
import migration.ItemListHolder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Managed proxy for RootRecord: each getter and setter works on the row held in
 * proxyState, using the column indices kept in columnInfo.
 */
public final class RealmLocationProfileDataProxy extends RootRecord
        implements io.realm.internal.RealmObjectProxy {

    public static final OsObjectSchemaInfo SCHEMA_INFO;

    // Schema of the RootRecord table: one string, four links and an indexed int primary key.
    static {
        // The 6 passed here must equal the number of properties added below; adding a field means
        // raising it.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(6, "RealmLocationProfileData");
        builder.b("type", RealmFieldType.STRING, false, false);
        RealmFieldType linkType = RealmFieldType.OBJECT;
        builder.a("locationRestriction", linkType, "RealmLocationRestriction");
        builder.a("phoneCallRestriction", linkType, "RealmPhoneCallRestriction");
        builder.a("appsRestriction", linkType, "RealmAppsRestriction");
        builder.a("schedule", linkType, "RealmSchedule");
        builder.b("pk", RealmFieldType.INTEGER, true, true);
        SCHEMA_INFO = builder.d();
    }

    /**
     * Column indices of the six properties, looked up once per schema and reused by every proxy of
     * this type.
     */
    public static final class RealmLocationProfileDataColumnInfo extends io.realm.internal.ColumnInfo {
        public long typeColumn;
        public long locationRestrictionColumn;
        public long phoneCallRestrictionColumn;
        public long appsRestrictionColumn;
        public long scheduleColumn;
        public long pkColumn;

        @Override
        public final void b(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final RealmLocationProfileDataColumnInfo srcInfo = (RealmLocationProfileDataColumnInfo) src;
            final RealmLocationProfileDataColumnInfo dstInfo = (RealmLocationProfileDataColumnInfo) dst;
            dstInfo.typeColumn = srcInfo.typeColumn;
            dstInfo.locationRestrictionColumn = srcInfo.locationRestrictionColumn;
            dstInfo.phoneCallRestrictionColumn = srcInfo.phoneCallRestrictionColumn;
            dstInfo.appsRestrictionColumn = srcInfo.appsRestrictionColumn;
            dstInfo.scheduleColumn = srcInfo.scheduleColumn;
            dstInfo.pkColumn = srcInfo.pkColumn;
        }

        public RealmLocationProfileDataColumnInfo(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }
    }

    public RealmLocationProfileDataColumnInfo columnInfo;
    public ProxyState<RootRecord> proxyState;

    /**
     * Construct this only between objectContext.set(...) and objectContext.a(), as copyOrUpdate
     * does; the body dereferences proxyState, which is null unless realm$injectObjectContext() has already run.
     */
    public RealmLocationProfileDataProxy() {
        // proxyState was injected by realm$injectObjectContext() during construction
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // A second call keeps the state from the first call, so the row binding cannot be replaced
        // later.
        if (this.proxyState != null) {
            return;
        }

        // Reads the context the caller placed in the thread-local holder; the same holder is read
        // in copyOrUpdate.
        final io.realm.BaseRealm.RealmObjectContext context = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.objectContext.get();
        // The context's column info must be a RealmLocationProfileDataColumnInfo, or this cast
        // throws ClassCastException.
        this.columnInfo = (RealmLocationProfileDataColumnInfo) context.getColumnInfo();
        ProxyState<RootRecord> state = new ProxyState<>(this);
        this.proxyState = state;
        state.setRealm$realm(context.getRealm());
        state.setRow$realm(context.getRow());
        state.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        state.g = context.getExcludeFields();
    }

    @Override
    public final String getType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColumn);
    }

    @Override
    public final void setType(String type) {
        ProxyState<RootRecord> state = this.proxyState;
        if (state.isUnderConstruction()) {
            // while under construction the value is only written if defaults are accepted
            if (!state.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = state.getRow$realm();
            if (type == null) {
                row.getTable().setNull(columnInfo.typeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeColumn, row.getObjectKey(), type, true);
            return;
        }
        state.getRealm$realm().checkIfValid();
        if (type == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.typeColumn);
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.typeColumn, type);
    }

    @Override
    public final MeasureRecord getLocationRestriction() {
        this.proxyState.getRealm$realm().checkIfValid();
        // An unset link reads as null instead of resolving a row.
        if (this.proxyState.getRow$realm().isNullLink(columnInfo.locationRestrictionColumn)) {
            return null;
        }
        ProxyState<RootRecord> state = this.proxyState;
        return (MeasureRecord) state.getRealm$realm().get(MeasureRecord.class, state.getRow$realm().getLink(columnInfo.locationRestrictionColumn), false, Collections.emptyList());
    }

    @Override
    public final void setLocationRestriction(MeasureRecord value) {
        ProxyState<RootRecord> state = this.proxyState;
        io.realm.BaseRealm baseRealm = state.getRealm$realm();
        Realm realm = (Realm) baseRealm;
        if (state.isUnderConstruction()) {
            // while under construction the link is only written if defaults are accepted and the field is not excluded
            if (!state.getAcceptDefaultValue$realm()) {
                return;
            }
            // These name checks must match the property names in the schema block exactly, or a
            // listed field is no longer skipped.
            if (state.g.contains("locationRestriction")) {
                return;
            }
            // A value that is not yet a proxy is passed through D first; the setter branch further
            // down skips that step and casts the value as given.
            if (value != null && !(value instanceof io.realm.internal.RealmObjectProxy)) {
                value = realm.D(value);
            }
            ProxyState<RootRecord> currentState = this.proxyState;
            io.realm.internal.Row row = currentState.c;
            if (value == null) {
                // Null clears the link; the linked row itself is left in place.
                row.nullifyLink(columnInfo.locationRestrictionColumn);
                return;
            }
            currentState.a(value);
            row.getTable().setLink(columnInfo.locationRestrictionColumn, row.getObjectKey(), ((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        baseRealm.checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().nullifyLink(columnInfo.locationRestrictionColumn);
            return;
        }
        // Unlike the branch above, value is not passed through D here, so it reaches the cast
        // below as given.
        this.proxyState.checkValidObject(value);
        this.proxyState.getRow$realm().setLink(columnInfo.locationRestrictionColumn, ((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public final LegacyFlagPair getPhoneCallRestriction() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(columnInfo.phoneCallRestrictionColumn)) {
            return null;
        }
        ProxyState<RootRecord> state = this.proxyState;
        return (LegacyFlagPair) state.getRealm$realm().get(LegacyFlagPair.class, state.getRow$realm().getLink(columnInfo.phoneCallRestrictionColumn), false, Collections.emptyList());
    }

    @Override
    public final void setPhoneCallRestriction(LegacyFlagPair value) {
        ProxyState<RootRecord> state = this.proxyState;
        io.realm.BaseRealm baseRealm = state.getRealm$realm();
        Realm realm = (Realm) baseRealm;
        if (state.isUnderConstruction()) {
            if (!state.getAcceptDefaultValue$realm()) {
                return;
            }
            if (state.g.contains("phoneCallRestriction")) {
                return;
            }
            if (value != null && !(value instanceof io.realm.internal.RealmObjectProxy)) {
                value = realm.D(value);
            }
            ProxyState<RootRecord> currentState = this.proxyState;
            io.realm.internal.Row row = currentState.c;
            if (value == null) {
                row.nullifyLink(columnInfo.phoneCallRestrictionColumn);
                return;
            }
            currentState.a(value);
            row.getTable().setLink(columnInfo.phoneCallRestrictionColumn, row.getObjectKey(), ((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        baseRealm.checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().nullifyLink(columnInfo.phoneCallRestrictionColumn);
            return;
        }
        this.proxyState.checkValidObject(value);
        this.proxyState.getRow$realm().setLink(columnInfo.phoneCallRestrictionColumn, ((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public final LegacyEntryHolder getAppsRestriction() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(columnInfo.appsRestrictionColumn)) {
            return null;
        }
        ProxyState<RootRecord> state = this.proxyState;
        return (LegacyEntryHolder) state.getRealm$realm().get(LegacyEntryHolder.class, state.getRow$realm().getLink(columnInfo.appsRestrictionColumn), false, Collections.emptyList());
    }

    @Override
    public final void setAppsRestriction(LegacyEntryHolder value) {
        ProxyState<RootRecord> state = this.proxyState;
        io.realm.BaseRealm baseRealm = state.getRealm$realm();
        Realm realm = (Realm) baseRealm;
        if (state.isUnderConstruction()) {
            if (!state.getAcceptDefaultValue$realm()) {
                return;
            }
            if (state.g.contains("appsRestriction")) {
                return;
            }
            if (value != null && !(value instanceof io.realm.internal.RealmObjectProxy)) {
                value = realm.D(value);
            }
            ProxyState<RootRecord> currentState = this.proxyState;
            io.realm.internal.Row row = currentState.c;
            if (value == null) {
                row.nullifyLink(columnInfo.appsRestrictionColumn);
                return;
            }
            currentState.a(value);
            row.getTable().setLink(columnInfo.appsRestrictionColumn, row.getObjectKey(), ((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        baseRealm.checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().nullifyLink(columnInfo.appsRestrictionColumn);
            return;
        }
        this.proxyState.checkValidObject(value);
        this.proxyState.getRow$realm().setLink(columnInfo.appsRestrictionColumn, ((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public final ItemListHolder getSchedule() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(columnInfo.scheduleColumn)) {
            return null;
        }
        ProxyState<RootRecord> state = this.proxyState;
        return (ItemListHolder) state.getRealm$realm().get(ItemListHolder.class, state.getRow$realm().getLink(columnInfo.scheduleColumn), false, Collections.emptyList());
    }

    @Override
    public final void setSchedule(ItemListHolder value) {
        ProxyState<RootRecord> state = this.proxyState;
        io.realm.BaseRealm baseRealm = state.getRealm$realm();
        Realm realm = (Realm) baseRealm;
        if (state.isUnderConstruction()) {
            if (!state.getAcceptDefaultValue$realm()) {
                return;
            }
            if (state.g.contains("schedule")) {
                return;
            }
            if (value != null && !(value instanceof io.realm.internal.RealmObjectProxy)) {
                value = realm.D(value);
            }
            ProxyState<RootRecord> currentState = this.proxyState;
            io.realm.internal.Row row = currentState.c;
            if (value == null) {
                row.nullifyLink(columnInfo.scheduleColumn);
                return;
            }
            currentState.a(value);
            row.getTable().setLink(columnInfo.scheduleColumn, row.getObjectKey(), ((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        baseRealm.checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().nullifyLink(columnInfo.scheduleColumn);
            return;
        }
        this.proxyState.checkValidObject(value);
        this.proxyState.getRow$realm().setLink(columnInfo.scheduleColumn, ((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public final int getPk() {
        proxyState.getRealm$realm().checkIfValid();
        // The stored long is narrowed to int; a value outside int range would wrap, for example
        // 2147483648 reads as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.pkColumn);
    }

    @Override
    public final void setPk(int value) {
        ProxyState<RootRecord> state = this.proxyState;
        if (!state.isUnderConstruction()) {
            // Once state.b is false the primary key cannot be changed; the call throws instead of
            // writing.
            throw k3_2.a(state.getRealm$realm(), "Primary key field 'pk' cannot be changed after object was created.");
        }
    }

    /**
     * Returns a managed copy of object. With update set and a row holding the same pk, that row is
     * overwritten; otherwise a new row is created. Linked objects are copied through their own
     * proxies and share cache.
     */
    public static RootRecord copyOrUpdate(Realm realm, RealmLocationProfileDataColumnInfo columnInfo, RootRecord object, boolean update, HashMap cache, Set flags) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy cachedRealmObject = (io.realm.internal.RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                io.realm.BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A proxy from another thread is rejected before any lookup, and nothing has been
                // written at that point.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // already stored in this Realm
                if (otherRealm.getPath().equals(realm.getPath())) {
                    // The same instance is returned, not a copy, and it is not added to cache.
                    return object;
                }
            }
        }
        ThreadLocal objectContextHolder = io.realm.BaseRealm.s;
        final io.realm.BaseRealm.RealmObjectContext objectContext = (io.realm.BaseRealm.RealmObjectContext) objectContextHolder.get();
        io.realm.internal.RealmObjectProxy realmObject = (io.realm.internal.RealmObjectProxy) cache.get(object);
        if (realmObject != null) {
            return (RootRecord) realmObject;
        }

        RootRecord realmCopy;
        boolean canUpdate;
        if (update) {
            Table table = realm.getSchema().getTable(RootRecord.class);
            long pkColumnIndex = columnInfo.pkColumn;
            long primaryKeyValue = object.getPk();
            long rowIndex = Table.nativeFindFirstInt(table.c, pkColumnIndex, primaryKeyValue);
            // -1 means no row holds this pk, so the object is created as a new row and canUpdate
            // stays false.
            if (rowIndex != -1L) {
                RealmLocationProfileDataProxy existingProxy;
                try {
                    // The per-thread context must be filled before the proxy is constructed,
                    // because realm$injectObjectContext() reads its row, column info and realm from that context.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    existingProxy = new RealmLocationProfileDataProxy();
                    cache.put(object, existingProxy);
                } finally {
                    // The context is cleared in finally, so a failing constructor cannot leave
                    // stale values behind for the next proxy built on this thread.
                    objectContext.a();
                }
                // The proxy returned is the one bound to the matching row before its columns are
                // overwritten below; it reads through to that row.
                realmCopy = existingProxy;
                canUpdate = update;
            } else {
                canUpdate = false;
                realmCopy = null;
            }
        } else {
            canUpdate = update;
            realmCopy = null;
        }

        if (canUpdate) {
            // overwrite the existing row with the values of the given object
            Table table = realm.getSchema().getTable(RootRecord.class);
            // Every column is written, so a null link on the given object clears the link on the
            // stored row rather than keeping the old one.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.A(columnInfo.typeColumn, object.getType());
            MeasureRecord locationRestrictionObj = object.getLocationRestriction();
            s2_2 schema = realm.t;
            if (locationRestrictionObj == null) {
                builder.w(columnInfo.locationRestrictionColumn);
            } else {
                MeasureRecord cachelocationRestriction = (MeasureRecord) cache.get(locationRestrictionObj);
                if (cachelocationRestriction != null) {
                    builder.x(columnInfo.locationRestrictionColumn, cachelocationRestriction);
                } else {
                    builder.x(columnInfo.locationRestrictionColumn, RealmLocationRestrictionProxy.copyOrUpdate(realm, (RealmLocationRestrictionProxy.RealmLocationRestrictionColumnInfo) schema.c(MeasureRecord.class), locationRestrictionObj, cache, flags));
                }
            }
            LegacyFlagPair phoneCallRestrictionObj = object.getPhoneCallRestriction();
            if (phoneCallRestrictionObj == null) {
                builder.w(columnInfo.phoneCallRestrictionColumn);
            } else {
                LegacyFlagPair cachephoneCallRestriction = (LegacyFlagPair) cache.get(phoneCallRestrictionObj);
                if (cachephoneCallRestriction != null) {
                    builder.x(columnInfo.phoneCallRestrictionColumn, cachephoneCallRestriction);
                } else {
                    builder.x(columnInfo.phoneCallRestrictionColumn, RealmPhoneCallRestrictionProxy.copyOrUpdate(realm, (RealmPhoneCallRestrictionProxy.PhoneCallRestrictionColumnInfo) schema.c(LegacyFlagPair.class), phoneCallRestrictionObj, cache, flags));
                }
            }
            LegacyEntryHolder appsRestrictionObj = object.getAppsRestriction();
            if (appsRestrictionObj == null) {
                builder.w(columnInfo.appsRestrictionColumn);
            } else {
                LegacyEntryHolder cacheappsRestriction = (LegacyEntryHolder) cache.get(appsRestrictionObj);
                if (cacheappsRestriction != null) {
                    builder.x(columnInfo.appsRestrictionColumn, cacheappsRestriction);
                } else {
                    // The apps and schedule children are copied with update set to true on this
                    // path, whatever the caller asked.
                    builder.x(columnInfo.appsRestrictionColumn, RealmAppsRestrictionProxy.copyOrUpdate(realm, (RealmAppsRestrictionProxy.RealmAppsRestrictionColumnInfo) schema.c(LegacyEntryHolder.class), appsRestrictionObj, true, cache, flags));
                }
            }
            ItemListHolder scheduleObj = object.getSchedule();
            if (scheduleObj == null) {
                builder.w(columnInfo.scheduleColumn);
            } else {
                ItemListHolder cacheschedule = (ItemListHolder) cache.get(scheduleObj);
                if (cacheschedule != null) {
                    builder.x(columnInfo.scheduleColumn, cacheschedule);
                } else {
                    long scheduleColumn = columnInfo.scheduleColumn;
                    RealmScheduleProxy.ScheduleColumnInfo scheduleColumnInfo = (RealmScheduleProxy.ScheduleColumnInfo) schema.c(ItemListHolder.class);
                    builder.x(scheduleColumn, RealmScheduleProxy.copyOrUpdate(realm, scheduleObj, true, cache, flags));
                }
            }
            builder.q(columnInfo.pkColumn, object.getPk());
            builder.F();
        } else {
            io.realm.internal.RealmObjectProxy cachedProxy = (io.realm.internal.RealmObjectProxy) cache.get(object);
            if (cachedProxy != null) {
                realmCopy = (RootRecord) cachedProxy;
            } else {
                Table table = realm.getSchema().getTable(RootRecord.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.A(columnInfo.typeColumn, object.getType());
                builder.q(columnInfo.pkColumn, object.getPk());
                // Only type and pk are written when the row is created; the four links are set
                // afterwards through the setters of the new proxy.
                UncheckedRow row = builder.D();
                io.realm.BaseRealm.RealmObjectContext newObjectContext = (io.realm.BaseRealm.RealmObjectContext) objectContextHolder.get();
                s2_2 schema = realm.t;
                newObjectContext.b(realm, row, schema.c(RootRecord.class), false, Collections.emptyList());
                RealmLocationProfileDataProxy newProxy = new RealmLocationProfileDataProxy();
                // The context is cleared right after construction, before the link setters run.
                newObjectContext.a();
                // The new proxy goes into cache before any link is copied, so a child that refers
                // back to this object finds the proxy here instead of copying it again without
                // end.
                cache.put(object, newProxy);
                MeasureRecord locationRestrictionObj = object.getLocationRestriction();
                if (locationRestrictionObj == null) {
                    newProxy.setLocationRestriction(null);
                } else {
                    MeasureRecord cachelocationRestriction = (MeasureRecord) cache.get(locationRestrictionObj);
                    if (cachelocationRestriction != null) {
                        newProxy.setLocationRestriction(cachelocationRestriction);
                    } else {
                        newProxy.setLocationRestriction(RealmLocationRestrictionProxy.copyOrUpdate(realm, (RealmLocationRestrictionProxy.RealmLocationRestrictionColumnInfo) schema.c(MeasureRecord.class), locationRestrictionObj, cache, flags));
                    }
                }
                LegacyFlagPair phoneCallRestrictionObj = object.getPhoneCallRestriction();
                if (phoneCallRestrictionObj == null) {
                    newProxy.setPhoneCallRestriction(null);
                } else {
                    LegacyFlagPair cachephoneCallRestriction = (LegacyFlagPair) cache.get(phoneCallRestrictionObj);
                    if (cachephoneCallRestriction != null) {
                        newProxy.setPhoneCallRestriction(cachephoneCallRestriction);
                    } else {
                        newProxy.setPhoneCallRestriction(RealmPhoneCallRestrictionProxy.copyOrUpdate(realm, (RealmPhoneCallRestrictionProxy.PhoneCallRestrictionColumnInfo) schema.c(LegacyFlagPair.class), phoneCallRestrictionObj, cache, flags));
                    }
                }
                LegacyEntryHolder appsRestrictionObj = object.getAppsRestriction();
                if (appsRestrictionObj == null) {
                    newProxy.setAppsRestriction(null);
                } else {
                    LegacyEntryHolder cacheappsRestriction = (LegacyEntryHolder) cache.get(appsRestrictionObj);
                    if (cacheappsRestriction != null) {
                        newProxy.setAppsRestriction(cacheappsRestriction);
                    } else {
                        // This passes the caller's update flag, which can still be true here when
                        // no row held the pk.
                        newProxy.setAppsRestriction(RealmAppsRestrictionProxy.copyOrUpdate(realm, (RealmAppsRestrictionProxy.RealmAppsRestrictionColumnInfo) schema.c(LegacyEntryHolder.class), appsRestrictionObj, update, cache, flags));
                    }
                }
                ItemListHolder scheduleObj = object.getSchedule();
                if (scheduleObj == null) {
                    newProxy.setSchedule(null);
                } else {
                    ItemListHolder cacheschedule = (ItemListHolder) cache.get(scheduleObj);
                    if (cacheschedule != null) {
                        newProxy.setSchedule(cacheschedule);
                    } else {
                        RealmScheduleProxy.ScheduleColumnInfo scheduleColumnInfo = (RealmScheduleProxy.ScheduleColumnInfo) schema.c(ItemListHolder.class);
                        newProxy.setSchedule(RealmScheduleProxy.copyOrUpdate(realm, scheduleObj, update, cache, flags));
                    }
                }
                realmCopy = newProxy;
            }
        }
        return realmCopy;
    }

    /**
     * Writes object and its linked objects straight into the table and returns its row index. An
     * existing row with the same pk is reused and overwritten.
     */
    public static long insert(Realm realm, RootRecord object, HashMap cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getSchema().getTable(RootRecord.class);
        long tableNativePtr = table.c;
        RealmLocationProfileDataColumnInfo columnInfo = (RealmLocationProfileDataColumnInfo) realm.getSchema().getColumnInfo(RootRecord.class);
        long pkColumnIndex = columnInfo.pkColumn;
        long rowIndex = -1L;
        Object primaryKeyValue = object.getPk();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getPk());
        }
        if (rowIndex == -1L) {
            // The new row is created with its primary key already set, so no separate pk write
            // follows.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.getPk()));
        }
        // The row index is cached before the links are written, so a child that links back to this
        // object reuses this row instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$type = object.getType();
        if (realmGet$type != null) {
            // Every column is written, nulls included, so a reused row keeps none of its old
            // values.
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColumn, rowIndex, false);
        }
        MeasureRecord realmGet$locationRestriction = object.getLocationRestriction();
        if (realmGet$locationRestriction != null) {
            // In insert and insertList the cache maps objects to Long row indices, while
            // copyOrUpdate stores proxies in it; a map shared between the two would make this cast
            // throw ClassCastException.
            Long cacheRealmLocationRestriction = (Long) cache.get(realmGet$locationRestriction);
            if (cacheRealmLocationRestriction == null) {
                cacheRealmLocationRestriction = RealmLocationRestrictionProxy.insert(realm, realmGet$locationRestriction, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.locationRestrictionColumn, rowIndex, cacheRealmLocationRestriction, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.locationRestrictionColumn, rowIndex);
        }
        LegacyFlagPair realmGet$phoneCallRestriction = object.getPhoneCallRestriction();
        if (realmGet$phoneCallRestriction != null) {
            Long cacheRealmPhoneCallRestriction = (Long) cache.get(realmGet$phoneCallRestriction);
            if (cacheRealmPhoneCallRestriction == null) {
                cacheRealmPhoneCallRestriction = RealmPhoneCallRestrictionProxy.insert(realm, realmGet$phoneCallRestriction, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.phoneCallRestrictionColumn, rowIndex, cacheRealmPhoneCallRestriction, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.phoneCallRestrictionColumn, rowIndex);
        }
        LegacyEntryHolder realmGet$appsRestriction = object.getAppsRestriction();
        if (realmGet$appsRestriction != null) {
            Long cacheRealmAppsRestriction = (Long) cache.get(realmGet$appsRestriction);
            if (cacheRealmAppsRestriction == null) {
                cacheRealmAppsRestriction = RealmAppsRestrictionProxy.insert(realm, realmGet$appsRestriction, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.appsRestrictionColumn, rowIndex, cacheRealmAppsRestriction, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.appsRestrictionColumn, rowIndex);
        }
        ItemListHolder realmGet$schedule = object.getSchedule();
        if (realmGet$schedule != null) {
            Long cacheRealmSchedule = (Long) cache.get(realmGet$schedule);
            if (cacheRealmSchedule == null) {
                cacheRealmSchedule = RealmScheduleProxy.insert(realm, realmGet$schedule, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.scheduleColumn, rowIndex, cacheRealmSchedule, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.scheduleColumn, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Same writes as insert, for each object of the iterator, with one table lookup for the whole
     * batch and one shared cache.
     */
    public static void insertList(Realm realm, Iterator iterator, HashMap cache) {
        Table table = realm.getSchema().getTable(RootRecord.class);
        long tableNativePtr = table.c;
        RealmLocationProfileDataColumnInfo columnInfo = (RealmLocationProfileDataColumnInfo) realm.getSchema().getColumnInfo(RootRecord.class);
        long pkColumnIndex = columnInfo.pkColumn;
        RootRecord object = null;
        while (iterator.hasNext()) {
            object = (RootRecord) iterator.next();
            // An object that occurs twice in the iterator, or was already written through a link,
            // is written only once; its first write stands.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
                io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already stored in this Realm is mapped to its existing row and
                    // none of its columns are written.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = -1L;
            Object primaryKeyValue = object.getPk();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getPk());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getPk());
            }
            cache.put(object, rowIndex);
            String realmGet$type = object.getType();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColumn, rowIndex, false);
            }
            MeasureRecord realmGet$locationRestriction = object.getLocationRestriction();
            if (realmGet$locationRestriction != null) {
                Long cacheRealmLocationRestriction = (Long) cache.get(realmGet$locationRestriction);
                if (cacheRealmLocationRestriction == null) {
                    cacheRealmLocationRestriction = RealmLocationRestrictionProxy.insert(realm, realmGet$locationRestriction, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.locationRestrictionColumn, rowIndex, cacheRealmLocationRestriction, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.locationRestrictionColumn, rowIndex);
            }
            LegacyFlagPair realmGet$phoneCallRestriction = object.getPhoneCallRestriction();
            if (realmGet$phoneCallRestriction != null) {
                Long cacheRealmPhoneCallRestriction = (Long) cache.get(realmGet$phoneCallRestriction);
                if (cacheRealmPhoneCallRestriction == null) {
                    cacheRealmPhoneCallRestriction = RealmPhoneCallRestrictionProxy.insert(realm, realmGet$phoneCallRestriction, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.phoneCallRestrictionColumn, rowIndex, cacheRealmPhoneCallRestriction, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.phoneCallRestrictionColumn, rowIndex);
            }
            LegacyEntryHolder realmGet$appsRestriction = object.getAppsRestriction();
            if (realmGet$appsRestriction != null) {
                Long cacheRealmAppsRestriction = (Long) cache.get(realmGet$appsRestriction);
                if (cacheRealmAppsRestriction == null) {
                    cacheRealmAppsRestriction = RealmAppsRestrictionProxy.insert(realm, realmGet$appsRestriction, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.appsRestrictionColumn, rowIndex, cacheRealmAppsRestriction, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.appsRestrictionColumn, rowIndex);
            }
            ItemListHolder realmGet$schedule = object.getSchedule();
            if (realmGet$schedule != null) {
                Long cacheRealmSchedule = (Long) cache.get(realmGet$schedule);
                if (cacheRealmSchedule == null) {
                    cacheRealmSchedule = RealmScheduleProxy.insert(realm, realmGet$schedule, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.scheduleColumn, rowIndex, cacheRealmSchedule, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.scheduleColumn, rowIndex);
            }
        }
    }

    /**
     * Links appear only as their type name, so printing never walks into linked objects.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmLocationProfileData = proxy[");
        stringBuilder.append("{type:");
        stringBuilder.append(getType() != null ? getType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locationRestriction:");
        stringBuilder.append(getLocationRestriction() != null ? "RealmLocationRestriction" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneCallRestriction:");
        stringBuilder.append(getPhoneCallRestriction() != null ? "RealmPhoneCallRestriction" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appsRestriction:");
        stringBuilder.append(getAppsRestriction() != null ? "RealmAppsRestriction" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{schedule:");
        stringBuilder.append(getSchedule() != null ? "RealmSchedule" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pk:");
        stringBuilder.append(getPk());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only if path, s(), read version, table name and row index all match;
     * the same row seen at two different versions is not equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        Class<?> aClass = getClass();
        Class<?> otherClass = o.getClass();
        if (aClass != otherClass) return false;

        RealmLocationProfileDataProxy aRealmObject = (RealmLocationProfileDataProxy) o;

        io.realm.BaseRealm realm = proxyState.getRealm$realm();
        io.realm.BaseRealm otherRealm = aRealmObject.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (realm.isFrozen() != otherRealm.isFrozen()) return false;

        // Proxies read at different versions compare unequal here even when every other field
        // matches.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmObject.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRealmObject.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Uses path, table name and row index, each of which equals compares too, so equal proxies
     * share one hash.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row index into an int; for example row 5 gives 5, and row 4294967296
        // (2^32) gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
