/*
 * Maps the RealmLocationProfileData model onto one row of a Realm table and copies plain objects
 * into that table. The static block builds the table schema, and
 * RealmLocationProfileDataColumnInfo holds the column keys that the accessors and copy methods use
 * instead of looking columns up by name. Getters and setters read and write the row held in
 * proxyState; the four link fields point at RealmLocationRestriction, RealmPhoneCallRestriction,
 * RealmAppsRestriction and RealmSchedule rows. copyOrUpdate either overwrites the row with the
 * same pk or builds a new row and links it, recursing into each linked type's proxy. insert and
 * insertList write values straight into the table through native calls, and a HashMap cache keyed
 * by source object keeps one copy per object even when links form a cycle.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import model.RealmAppsRestriction;
import model.RealmLocationProfileData;
import model.RealmLocationRestriction;
import model.RealmPhoneCallRestriction;
import model.RealmSchedule;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Managed view of one RealmLocationProfileData row. It overrides each model accessor so values
 * come from the table rather than Java fields, and implements l_2 so that A6() hands its
 * proxyState to other proxies and to the copy methods.
 */
public final class RealmLocationProfileDataProxy extends RealmLocationProfileData
        implements io.realm.internal.l_2 {

    /**
     * Assigned once in the static block below and describes six columns of the
     * RealmLocationProfileData table.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO;

    // Schema of the RealmLocationProfileData table: one string, four links and an indexed int primary key.
    static {
        // The 6 passed here is the number of columns added below, one per builder call.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(6, "RealmLocationProfileData");
        builder.b("type", RealmFieldType.STRING, false, false);
        // The four link columns share this OBJECT type, and the third argument of each call names
        // the table the link points into.
        RealmFieldType linkType = RealmFieldType.OBJECT;
        builder.a("locationRestriction", linkType, "RealmLocationRestriction");
        builder.a("phoneCallRestriction", linkType, "RealmPhoneCallRestriction");
        builder.a("appsRestriction", linkType, "RealmAppsRestriction");
        builder.a("schedule", linkType, "RealmSchedule");
        builder.b("pk", RealmFieldType.INTEGER, true, true);
        SCHEMA_INFO = builder.d();
    }

    /**
     * Holds one column key per field. Every getter and setter reads these keys, and so do
     * copyOrUpdate, insert and insertList.
     */
    public static final class RealmLocationProfileDataColumnInfo extends io.realm.internal.c_2 {
        public long typeColumn;
        public long locationRestrictionColumn;
        public long phoneCallRestrictionColumn;
        public long appsRestrictionColumn;
        public long scheduleColumn;
        public long pkColumn;

        @Override
        public final void b(io.realm.internal.c_2 src, io.realm.internal.c_2 dst) {
            final RealmLocationProfileDataColumnInfo srcInfo = (RealmLocationProfileDataColumnInfo) src;
            final RealmLocationProfileDataColumnInfo dstInfo = (RealmLocationProfileDataColumnInfo) dst;
            dstInfo.typeColumn = srcInfo.typeColumn;
            dstInfo.locationRestrictionColumn = srcInfo.locationRestrictionColumn;
            dstInfo.phoneCallRestrictionColumn = srcInfo.phoneCallRestrictionColumn;
            dstInfo.appsRestrictionColumn = srcInfo.appsRestrictionColumn;
            dstInfo.scheduleColumn = srcInfo.scheduleColumn;
            dstInfo.pkColumn = srcInfo.pkColumn;
        }

        /**
         * Passes the column count and the mutable flag unchanged to the c_2 base constructor.
         */
        public RealmLocationProfileDataColumnInfo(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }
    }

    /**
     * Filled by ya() from the thread-local context. Until then it is null, and any accessor that
     * reads a column key would throw NullPointerException.
     */
    public RealmLocationProfileDataColumnInfo columnInfo;
    /**
     * Per-proxy state: field e is the a_2 Realm that getters call h() on, and field c is the n_2
     * row they read. The setters also branch on its b, f and g fields.
     */
    public s1_2<RealmLocationProfileData> proxyState;

    /**
     * The body calls c() on proxyState at once, so proxyState has to be non-null when the body
     * runs.
     */
    public RealmLocationProfileDataProxy() {
        // proxyState was injected by ya() during construction
        proxyState.c();
    }

    @Override
    public final void ya() {
        if (this.proxyState != null) {
            return;
        }

        // The context is whatever b_2 this thread last stored. copyOrUpdate calls b(...) on it
        // before constructing a proxy and a() after, so the values read here belong to the row
        // being wrapped.
        final io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.s.get();
        this.columnInfo = (RealmLocationProfileDataColumnInfo) context.c;
        s1_2<RealmLocationProfileData> state = new s1_2<>(this);
        this.proxyState = state;
        state.e = context.a;
        state.c = context.b;
        state.f = context.d;
        state.g = context.e;
    }

    @Override
    public final String getType() {
        proxyState.e.h();
        return proxyState.c.T(columnInfo.typeColumn);
    }

    @Override
    public final void setType(String type) {
        s1_2<RealmLocationProfileData> state = this.proxyState;
        if (state.b) {
            // while under construction the value is only written if defaults are accepted
            if (!state.f) {
                return;
            }
            // On this path the write goes through the table returned by f(), addressing the row by
            // its Y() index, instead of calling the row object as the second path does.
            io.realm.internal.n_2 row = state.c;
            // A null string clears the cell through G, and any other value is stored through H.
            // Both calls take the column key and the row index.
            if (type == null) {
                row.f().G(columnInfo.typeColumn, row.Y());
                return;
            }
            row.f().H(columnInfo.typeColumn, row.Y(), type);
            return;
        }
        // The second path always calls h() on the Realm before touching the row.
        state.e.h();
        if (type == null) {
            this.proxyState.c.t(columnInfo.typeColumn);
            return;
        }
        this.proxyState.c.d(columnInfo.typeColumn, type);
    }

    @Override
    public final RealmLocationRestriction getLocationRestriction() {
        this.proxyState.e.h();
        if (this.proxyState.c.S(columnInfo.locationRestrictionColumn)) {
            return null;
        }
        s1_2<RealmLocationProfileData> state = this.proxyState;
        return (RealmLocationRestriction) state.e.n(RealmLocationRestriction.class, state.c.y(columnInfo.locationRestrictionColumn), Collections.emptyList());
    }

    @Override
    public final void setLocationRestriction(RealmLocationRestriction value) {
        s1_2<RealmLocationProfileData> state = this.proxyState;
        io.realm.a_2 baseRealm = state.e;
        u1_2 realm = (u1_2) baseRealm;
        if (state.b) {
            // while under construction the link is only written if defaults are accepted and the field is not excluded
            if (!state.f) {
                return;
            }
            // When g contains "locationRestriction", the link column is left as it is.
            if (state.g.contains("locationRestriction")) {
                return;
            }
            // The result of realm.D replaces a plain object, because the cast to l_2 and the A6()
            // call below need a proxy to read the target row index from.
            if (value != null && !(value instanceof io.realm.internal.l_2)) {
                value = realm.D(value);
            }
            s1_2<RealmLocationProfileData> currentState = this.proxyState;
            io.realm.internal.n_2 row = currentState.c;
            if (value == null) {
                row.O(columnInfo.locationRestrictionColumn);
                return;
            }
            currentState.a(value);
            // On this path the linked row index is written through the table's E. The other path
            // writes it with j on the row itself.
            row.f().E(columnInfo.locationRestrictionColumn, row.Y(), ((io.realm.internal.l_2) value).A6().c.Y());
            return;
        }
        // Outside the state.b path, h() on the Realm comes before any write.
        baseRealm.h();
        if (value == null) {
            this.proxyState.c.O(columnInfo.locationRestrictionColumn);
            return;
        }
        this.proxyState.a(value);
        this.proxyState.c.j(columnInfo.locationRestrictionColumn, ((io.realm.internal.l_2) value).A6().c.Y());
    }

    @Override
    public final RealmPhoneCallRestriction getPhoneCallRestriction() {
        this.proxyState.e.h();
        if (this.proxyState.c.S(columnInfo.phoneCallRestrictionColumn)) {
            return null;
        }
        s1_2<RealmLocationProfileData> state = this.proxyState;
        return (RealmPhoneCallRestriction) state.e.n(RealmPhoneCallRestriction.class, state.c.y(columnInfo.phoneCallRestrictionColumn), Collections.emptyList());
    }

    @Override
    public final void setPhoneCallRestriction(RealmPhoneCallRestriction value) {
        s1_2<RealmLocationProfileData> state = this.proxyState;
        io.realm.a_2 baseRealm = state.e;
        u1_2 realm = (u1_2) baseRealm;
        if (state.b) {
            if (!state.f) {
                return;
            }
            if (state.g.contains("phoneCallRestriction")) {
                return;
            }
            if (value != null && !(value instanceof io.realm.internal.l_2)) {
                value = realm.D(value);
            }
            s1_2<RealmLocationProfileData> currentState = this.proxyState;
            io.realm.internal.n_2 row = currentState.c;
            if (value == null) {
                row.O(columnInfo.phoneCallRestrictionColumn);
                return;
            }
            currentState.a(value);
            row.f().E(columnInfo.phoneCallRestrictionColumn, row.Y(), ((io.realm.internal.l_2) value).A6().c.Y());
            return;
        }
        baseRealm.h();
        if (value == null) {
            this.proxyState.c.O(columnInfo.phoneCallRestrictionColumn);
            return;
        }
        this.proxyState.a(value);
        this.proxyState.c.j(columnInfo.phoneCallRestrictionColumn, ((io.realm.internal.l_2) value).A6().c.Y());
    }

    @Override
    public final RealmAppsRestriction getAppsRestriction() {
        this.proxyState.e.h();
        if (this.proxyState.c.S(columnInfo.appsRestrictionColumn)) {
            return null;
        }
        s1_2<RealmLocationProfileData> state = this.proxyState;
        return (RealmAppsRestriction) state.e.n(RealmAppsRestriction.class, state.c.y(columnInfo.appsRestrictionColumn), Collections.emptyList());
    }

    @Override
    public final void setAppsRestriction(RealmAppsRestriction value) {
        s1_2<RealmLocationProfileData> state = this.proxyState;
        io.realm.a_2 baseRealm = state.e;
        u1_2 realm = (u1_2) baseRealm;
        if (state.b) {
            if (!state.f) {
                return;
            }
            if (state.g.contains("appsRestriction")) {
                return;
            }
            if (value != null && !(value instanceof io.realm.internal.l_2)) {
                value = realm.D(value);
            }
            s1_2<RealmLocationProfileData> currentState = this.proxyState;
            io.realm.internal.n_2 row = currentState.c;
            if (value == null) {
                row.O(columnInfo.appsRestrictionColumn);
                return;
            }
            currentState.a(value);
            row.f().E(columnInfo.appsRestrictionColumn, row.Y(), ((io.realm.internal.l_2) value).A6().c.Y());
            return;
        }
        baseRealm.h();
        if (value == null) {
            this.proxyState.c.O(columnInfo.appsRestrictionColumn);
            return;
        }
        this.proxyState.a(value);
        this.proxyState.c.j(columnInfo.appsRestrictionColumn, ((io.realm.internal.l_2) value).A6().c.Y());
    }

    @Override
    public final RealmSchedule getSchedule() {
        this.proxyState.e.h();
        if (this.proxyState.c.S(columnInfo.scheduleColumn)) {
            return null;
        }
        s1_2<RealmLocationProfileData> state = this.proxyState;
        return (RealmSchedule) state.e.n(RealmSchedule.class, state.c.y(columnInfo.scheduleColumn), Collections.emptyList());
    }

    @Override
    public final void setSchedule(RealmSchedule value) {
        s1_2<RealmLocationProfileData> state = this.proxyState;
        io.realm.a_2 baseRealm = state.e;
        u1_2 realm = (u1_2) baseRealm;
        if (state.b) {
            if (!state.f) {
                return;
            }
            if (state.g.contains("schedule")) {
                return;
            }
            if (value != null && !(value instanceof io.realm.internal.l_2)) {
                value = realm.D(value);
            }
            s1_2<RealmLocationProfileData> currentState = this.proxyState;
            io.realm.internal.n_2 row = currentState.c;
            if (value == null) {
                row.O(columnInfo.scheduleColumn);
                return;
            }
            currentState.a(value);
            row.f().E(columnInfo.scheduleColumn, row.Y(), ((io.realm.internal.l_2) value).A6().c.Y());
            return;
        }
        baseRealm.h();
        if (value == null) {
            this.proxyState.c.O(columnInfo.scheduleColumn);
            return;
        }
        this.proxyState.a(value);
        this.proxyState.c.j(columnInfo.scheduleColumn, ((io.realm.internal.l_2) value).A6().c.Y());
    }

    @Override
    public final int getPk() {
        proxyState.e.h();
        return (int) proxyState.c.J(columnInfo.pkColumn);
    }

    @Override
    public final void setPk(int value) {
        s1_2<RealmLocationProfileData> state = this.proxyState;
        if (!state.b) {
            throw k3_2.a(state.e, "Primary key field 'pk' cannot be changed after object was created.");
        }
    }

    /**
     * Returns a managed RealmLocationProfileData for object. An object already managed by a Realm
     * with the same path comes back unchanged, and one already in cache comes back as its cached
     * proxy. If update is true and a row has the same pk, that row's proxy is returned after every
     * column is overwritten by an OsObjectBuilder. Otherwise a new row holding type and pk is
     * built, its proxy cached, and each link set through the proxy's setters.
     */
    public static RealmLocationProfileData copyOrUpdate(u1_2 realm, RealmLocationProfileDataColumnInfo columnInfo, RealmLocationProfileData object, boolean update, HashMap cache, Set flags) {
        // o2_2.Xd is checked before the proxy's Realm is trusted. Objects for which it returns
        // true fall through and are copied like plain ones.
        if (object instanceof io.realm.internal.l_2 && !o2_2.Xd(object)) {
            io.realm.internal.l_2 cachedRealmObject = (io.realm.internal.l_2) object;
            // A proxy with no Realm in e skips both checks below and is copied as if it were
            // plain.
            if (cachedRealmObject.A6().e != null) {
                io.realm.a_2 otherRealm = cachedRealmObject.A6().e;
                // Comparing d on both Realms rejects a managed object from another thread's Realm
                // rather than copying it.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // already stored in this Realm
                if (otherRealm.e.c.equals(realm.e.c)) {
                    return object;
                }
            }
        }
        // This is the same thread-local that ya() reads. It is filled before each proxy
        // constructor below so the new proxy picks up the right row.
        ThreadLocal objectContextHolder = io.realm.a_2.s;
        final io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2) objectContextHolder.get();
        // cache maps each source object to the proxy made for it. An object reached twice, for
        // example through two links or a cycle, therefore yields one copy.
        io.realm.internal.l_2 realmObject = (io.realm.internal.l_2) cache.get(object);
        if (realmObject != null) {
            return (RealmLocationProfileData) realmObject;
        }

        RealmLocationProfileData realmCopy;
        boolean canUpdate;
        // With update false the pk search is skipped, so the new-row branch below always builds a
        // fresh row.
        if (update) {
            Table table = realm.t.f(RealmLocationProfileData.class);
            long pkColumnIndex = columnInfo.pkColumn;
            long primaryKeyValue = object.getPk();
            // nativeFindFirstInt returns -1 when no row has this pk. canUpdate then stays false
            // and a new row is built below.
            long rowIndex = Table.nativeFindFirstInt(table.c, pkColumnIndex, primaryKeyValue);
            if (rowIndex != -1L) {
                RealmLocationProfileDataProxy existingProxy;
                try {
                    // The context is filled before the constructor so ya() can read it. The
                    // finally block calls a() even if construction throws.
                    objectContext.b(realm, table.r(rowIndex), columnInfo, false, Collections.emptyList());
                    existingProxy = new RealmLocationProfileDataProxy();
                    // Caching before any column is rewritten lets a chain of links that leads back
                    // to object reuse this proxy.
                    cache.put(object, existingProxy);
                } finally {
                    objectContext.a();
                }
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

        // Reached only when update is true and a row with the same pk exists.
        if (canUpdate) {
            // overwrite the existing row with the values of the given object
            Table table = realm.t.f(RealmLocationProfileData.class);
            // The builder takes one value per column key, with null links and present links
            // handled by separate calls. F() runs after the last column to write them all.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.A(columnInfo.typeColumn, object.getType());
            RealmLocationRestriction locationRestrictionObj = object.getLocationRestriction();
            // schema supplies the column info that each linked type's copyOrUpdate takes as an
            // argument.
            s2_2 schema = realm.t;
            if (locationRestrictionObj == null) {
                builder.w(columnInfo.locationRestrictionColumn);
            } else {
                // A linked object already copied during this call is reused from cache. Otherwise
                // RealmLocationRestrictionProxy.copyOrUpdate copies it with the same cache and
                // flags.
                RealmLocationRestriction cachelocationRestriction = (RealmLocationRestriction) cache.get(locationRestrictionObj);
                if (cachelocationRestriction != null) {
                    builder.x(columnInfo.locationRestrictionColumn, cachelocationRestriction);
                } else {
                    builder.x(columnInfo.locationRestrictionColumn, RealmLocationRestrictionProxy.copyOrUpdate(realm, (RealmLocationRestrictionProxy.RealmLocationRestrictionColumnInfo) schema.c(RealmLocationRestriction.class), locationRestrictionObj, cache, flags));
                }
            }
            // Same cache-or-copy step for the phone call link.
            RealmPhoneCallRestriction phoneCallRestrictionObj = object.getPhoneCallRestriction();
            if (phoneCallRestrictionObj == null) {
                builder.w(columnInfo.phoneCallRestrictionColumn);
            } else {
                RealmPhoneCallRestriction cachephoneCallRestriction = (RealmPhoneCallRestriction) cache.get(phoneCallRestrictionObj);
                if (cachephoneCallRestriction != null) {
                    builder.x(columnInfo.phoneCallRestrictionColumn, cachephoneCallRestriction);
                } else {
                    builder.x(columnInfo.phoneCallRestrictionColumn, RealmPhoneCallRestrictionProxy.copyOrUpdate(realm, (RealmPhoneCallRestrictionProxy.PhoneCallRestrictionColumnInfo) schema.c(RealmPhoneCallRestriction.class), phoneCallRestrictionObj, cache, flags));
                }
            }
            // Same cache-or-copy step for the apps link.
            RealmAppsRestriction appsRestrictionObj = object.getAppsRestriction();
            if (appsRestrictionObj == null) {
                builder.w(columnInfo.appsRestrictionColumn);
            } else {
                RealmAppsRestriction cacheappsRestriction = (RealmAppsRestriction) cache.get(appsRestrictionObj);
                if (cacheappsRestriction != null) {
                    builder.x(columnInfo.appsRestrictionColumn, cacheappsRestriction);
                } else {
                    // The literal true equals update here, since this branch only runs when update
                    // is true.
                    builder.x(columnInfo.appsRestrictionColumn, RealmAppsRestrictionProxy.copyOrUpdate(realm, (RealmAppsRestrictionProxy.RealmAppsRestrictionColumnInfo) schema.c(RealmAppsRestriction.class), appsRestrictionObj, true, cache, flags));
                }
            }
            // Same cache-or-copy step for the schedule link, handled by
            // RealmScheduleProxy.copyOrUpdate.
            RealmSchedule scheduleObj = object.getSchedule();
            if (scheduleObj == null) {
                builder.w(columnInfo.scheduleColumn);
            } else {
                RealmSchedule cacheschedule = (RealmSchedule) cache.get(scheduleObj);
                if (cacheschedule != null) {
                    builder.x(columnInfo.scheduleColumn, cacheschedule);
                } else {
                    long scheduleColumn = columnInfo.scheduleColumn;
                    RealmScheduleProxy.ScheduleColumnInfo scheduleColumnInfo = (RealmScheduleProxy.ScheduleColumnInfo) schema.c(RealmSchedule.class);
                    builder.x(scheduleColumn, RealmScheduleProxy.copyOrUpdate(realm, scheduleObj, true, cache, flags));
                }
            }
            // pk is written with the same value that found the row, so the row keeps its key.
            builder.q(columnInfo.pkColumn, object.getPk());
            builder.F();
        } else {
            io.realm.internal.l_2 cachedProxy = (io.realm.internal.l_2) cache.get(object);
            if (cachedProxy != null) {
                realmCopy = (RealmLocationProfileData) cachedProxy;
            } else {
                // The new row is built with only its two plain columns, type and pk. D() returns
                // the row, and the links are set afterwards through the new proxy's setters.
                Table table = realm.t.f(RealmLocationProfileData.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.A(columnInfo.typeColumn, object.getType());
                builder.q(columnInfo.pkColumn, object.getPk());
                UncheckedRow row = builder.D();
                io.realm.a_2.b_2 newObjectContext = (io.realm.a_2.b_2) objectContextHolder.get();
                s2_2 schema = realm.t;
                // Fills the thread-local context with this realm, the new row and this type's
                // column info before the constructor runs. a() follows right after.
                newObjectContext.b(realm, row, schema.c(RealmLocationProfileData.class), false, Collections.emptyList());
                RealmLocationProfileDataProxy newProxy = new RealmLocationProfileDataProxy();
                newObjectContext.a();
                // The proxy is cached before its links are copied, so a linked object that points
                // back to object gets this proxy instead of a second copy.
                cache.put(object, newProxy);
                // From here the links go through newProxy's setters, so each setter's state.b, f
                // and g checks apply to these writes.
                RealmLocationRestriction locationRestrictionObj = object.getLocationRestriction();
                if (locationRestrictionObj == null) {
                    newProxy.setLocationRestriction(null);
                } else {
                    RealmLocationRestriction cachelocationRestriction = (RealmLocationRestriction) cache.get(locationRestrictionObj);
                    if (cachelocationRestriction != null) {
                        newProxy.setLocationRestriction(cachelocationRestriction);
                    } else {
                        newProxy.setLocationRestriction(RealmLocationRestrictionProxy.copyOrUpdate(realm, (RealmLocationRestrictionProxy.RealmLocationRestrictionColumnInfo) schema.c(RealmLocationRestriction.class), locationRestrictionObj, cache, flags));
                    }
                }
                RealmPhoneCallRestriction phoneCallRestrictionObj = object.getPhoneCallRestriction();
                if (phoneCallRestrictionObj == null) {
                    newProxy.setPhoneCallRestriction(null);
                } else {
                    RealmPhoneCallRestriction cachephoneCallRestriction = (RealmPhoneCallRestriction) cache.get(phoneCallRestrictionObj);
                    if (cachephoneCallRestriction != null) {
                        newProxy.setPhoneCallRestriction(cachephoneCallRestriction);
                    } else {
                        newProxy.setPhoneCallRestriction(RealmPhoneCallRestrictionProxy.copyOrUpdate(realm, (RealmPhoneCallRestrictionProxy.PhoneCallRestrictionColumnInfo) schema.c(RealmPhoneCallRestriction.class), phoneCallRestrictionObj, cache, flags));
                    }
                }
                RealmAppsRestriction appsRestrictionObj = object.getAppsRestriction();
                if (appsRestrictionObj == null) {
                    newProxy.setAppsRestriction(null);
                } else {
                    RealmAppsRestriction cacheappsRestriction = (RealmAppsRestriction) cache.get(appsRestrictionObj);
                    if (cacheappsRestriction != null) {
                        newProxy.setAppsRestriction(cacheappsRestriction);
                    } else {
                        // update can still be true here. For example, with update true and pk 7
                        // absent, a new row is built, yet linked apps and schedule objects are
                        // copied in update mode.
                        newProxy.setAppsRestriction(RealmAppsRestrictionProxy.copyOrUpdate(realm, (RealmAppsRestrictionProxy.RealmAppsRestrictionColumnInfo) schema.c(RealmAppsRestriction.class), appsRestrictionObj, update, cache, flags));
                    }
                }
                RealmSchedule scheduleObj = object.getSchedule();
                if (scheduleObj == null) {
                    newProxy.setSchedule(null);
                } else {
                    RealmSchedule cacheschedule = (RealmSchedule) cache.get(scheduleObj);
                    if (cacheschedule != null) {
                        newProxy.setSchedule(cacheschedule);
                    } else {
                        RealmScheduleProxy.ScheduleColumnInfo scheduleColumnInfo = (RealmScheduleProxy.ScheduleColumnInfo) schema.c(RealmSchedule.class);
                        newProxy.setSchedule(RealmScheduleProxy.copyOrUpdate(realm, scheduleObj, update, cache, flags));
                    }
                }
                realmCopy = newProxy;
            }
        }
        // Every branch that reaches this line has assigned realmCopy, so the result is a proxy
        // unless an exception was thrown.
        return realmCopy;
    }

    /**
     * Writes object into the table through native calls without building proxies, and returns its
     * row index. An object already managed by a Realm with the same path just returns its own
     * index. Otherwise the row with the same pk is reused or created, and its index is cached
     * under object. Then type and each link are set, taking a linked object's index from cache or
     * from the target proxy's insert.
     */
    public static long insert(u1_2 realm, RealmLocationProfileData object, HashMap cache) {
        if (object instanceof io.realm.internal.l_2 && !o2_2.Xd(object)) {
            io.realm.internal.l_2 proxy = (io.realm.internal.l_2) object;
            if (proxy.A6().e != null && proxy.A6().e.e.c.equals(realm.e.c)) {
                return proxy.A6().c.Y();
            }
        }
        Table table = realm.t.f(RealmLocationProfileData.class);
        long tableNativePtr = table.c;
        // Column keys come from realm.t here, whereas copyOrUpdate receives them as a parameter.
        RealmLocationProfileDataColumnInfo columnInfo = (RealmLocationProfileDataColumnInfo) realm.t.c(RealmLocationProfileData.class);
        long pkColumnIndex = columnInfo.pkColumn;
        long rowIndex = -1L;
        // getPk returns an int that is boxed into an Integer, so this check passes for every
        // object and the pk lookup runs.
        Object primaryKeyValue = object.getPk();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getPk());
        }
        if (rowIndex == -1L) {
            // With no matching pk, a row is created with it. For example, absent pk 42 gives a new
            // row whose index is used for every column write below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.getPk()));
        }
        // Cached before links are followed, so a link cycle that returns to object finds this
        // index instead of inserting again.
        cache.put(object, rowIndex);
        String realmGet$type = object.getType();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColumn, rowIndex, false);
        }
        RealmLocationRestriction realmGet$locationRestriction = object.getLocationRestriction();
        if (realmGet$locationRestriction != null) {
            // In this cache the values are row indexes as Long, not the proxies that copyOrUpdate
            // stores, and the cast relies on that.
            Long cacheRealmLocationRestriction = (Long) cache.get(realmGet$locationRestriction);
            if (cacheRealmLocationRestriction == null) {
                cacheRealmLocationRestriction = RealmLocationRestrictionProxy.insert(realm, realmGet$locationRestriction, cache);
            }
            // The link stores the target's row index, which is why the target is inserted first
            // when the cache has no index for it.
            Table.nativeSetLink(tableNativePtr, columnInfo.locationRestrictionColumn, rowIndex, cacheRealmLocationRestriction, false);
        } else {
            // A null link is cleared, so inserting over an existing pk also drops links the new
            // object does not have.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.locationRestrictionColumn, rowIndex);
        }
        RealmPhoneCallRestriction realmGet$phoneCallRestriction = object.getPhoneCallRestriction();
        if (realmGet$phoneCallRestriction != null) {
            Long cacheRealmPhoneCallRestriction = (Long) cache.get(realmGet$phoneCallRestriction);
            if (cacheRealmPhoneCallRestriction == null) {
                cacheRealmPhoneCallRestriction = RealmPhoneCallRestrictionProxy.insert(realm, realmGet$phoneCallRestriction, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.phoneCallRestrictionColumn, rowIndex, cacheRealmPhoneCallRestriction, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.phoneCallRestrictionColumn, rowIndex);
        }
        RealmAppsRestriction realmGet$appsRestriction = object.getAppsRestriction();
        if (realmGet$appsRestriction != null) {
            Long cacheRealmAppsRestriction = (Long) cache.get(realmGet$appsRestriction);
            if (cacheRealmAppsRestriction == null) {
                cacheRealmAppsRestriction = RealmAppsRestrictionProxy.insert(realm, realmGet$appsRestriction, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.appsRestrictionColumn, rowIndex, cacheRealmAppsRestriction, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.appsRestrictionColumn, rowIndex);
        }
        RealmSchedule realmGet$schedule = object.getSchedule();
        if (realmGet$schedule != null) {
            Long cacheRealmSchedule = (Long) cache.get(realmGet$schedule);
            if (cacheRealmSchedule == null) {
                cacheRealmSchedule = RealmScheduleProxy.insert(realm, realmGet$schedule, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.scheduleColumn, rowIndex, cacheRealmSchedule, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.scheduleColumn, rowIndex);
        }
        // Returned so that a caller linking to this object can store the index, as this method
        // does with the results of the other proxies' insert.
        return rowIndex;
    }

    /**
     * Performs insert's writes for each object from iterator and returns nothing. An object
     * already in cache is skipped. A managed one from a Realm with the same path only has its row
     * index cached.
     */
    public static void insertList(u1_2 realm, Iterator iterator, HashMap cache) {
        // The table, column info and pk column are looked up once for the whole iteration rather
        // than once per object.
        Table table = realm.t.f(RealmLocationProfileData.class);
        long tableNativePtr = table.c;
        RealmLocationProfileDataColumnInfo columnInfo = (RealmLocationProfileDataColumnInfo) realm.t.c(RealmLocationProfileData.class);
        long pkColumnIndex = columnInfo.pkColumn;
        RealmLocationProfileData object = null;
        while (iterator.hasNext()) {
            object = (RealmLocationProfileData) iterator.next();
            // Skips objects already written, including ones inserted earlier in this loop as the
            // link target of another element.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.l_2 && !o2_2.Xd(object)) {
                io.realm.internal.l_2 proxy = (io.realm.internal.l_2) object;
                if (proxy.A6().e != null && proxy.A6().e.e.c.equals(realm.e.c)) {
                    // Only the index is recorded, so later links to this object resolve without
                    // writing it again.
                    cache.put(object, proxy.A6().c.Y());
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
            // Caching each element before its links lets later elements, or this element's own
            // link targets, reuse the index.
            cache.put(object, rowIndex);
            String realmGet$type = object.getType();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColumn, rowIndex, false);
            }
            RealmLocationRestriction realmGet$locationRestriction = object.getLocationRestriction();
            if (realmGet$locationRestriction != null) {
                Long cacheRealmLocationRestriction = (Long) cache.get(realmGet$locationRestriction);
                if (cacheRealmLocationRestriction == null) {
                    cacheRealmLocationRestriction = RealmLocationRestrictionProxy.insert(realm, realmGet$locationRestriction, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.locationRestrictionColumn, rowIndex, cacheRealmLocationRestriction, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.locationRestrictionColumn, rowIndex);
            }
            RealmPhoneCallRestriction realmGet$phoneCallRestriction = object.getPhoneCallRestriction();
            if (realmGet$phoneCallRestriction != null) {
                Long cacheRealmPhoneCallRestriction = (Long) cache.get(realmGet$phoneCallRestriction);
                if (cacheRealmPhoneCallRestriction == null) {
                    cacheRealmPhoneCallRestriction = RealmPhoneCallRestrictionProxy.insert(realm, realmGet$phoneCallRestriction, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.phoneCallRestrictionColumn, rowIndex, cacheRealmPhoneCallRestriction, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.phoneCallRestrictionColumn, rowIndex);
            }
            RealmAppsRestriction realmGet$appsRestriction = object.getAppsRestriction();
            if (realmGet$appsRestriction != null) {
                Long cacheRealmAppsRestriction = (Long) cache.get(realmGet$appsRestriction);
                if (cacheRealmAppsRestriction == null) {
                    cacheRealmAppsRestriction = RealmAppsRestrictionProxy.insert(realm, realmGet$appsRestriction, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.appsRestrictionColumn, rowIndex, cacheRealmAppsRestriction, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.appsRestrictionColumn, rowIndex);
            }
            RealmSchedule realmGet$schedule = object.getSchedule();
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

    @Override
    public final String toString() {
        if (!o2_2.Zd(this)) {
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
    public final s1_2<?> A6() {
        return proxyState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        Class<?> aClass = getClass();
        Class<?> otherClass = o.getClass();
        // Requires an exact class match, so a plain RealmLocationProfileData holding the same
        // values is never equal to a proxy.
        if (aClass != otherClass) return false;

        RealmLocationProfileDataProxy aRealmObject = (RealmLocationProfileDataProxy) o;

        io.realm.a_2 realm = proxyState.e;
        io.realm.a_2 otherRealm = aRealmObject.proxyState.e;
        String path = realm.e.c;
        String otherPath = otherRealm.e.c;
        // Null-safe comparison of paths: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (realm.s() != otherRealm.s()) return false;

        // Comparing version IDs makes two proxies of the same row unequal when their Realms are at
        // different versions.
        if (!realm.n.getVersionID().equals(otherRealm.n.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.f().p();
        String otherTableName = aRealmObject.proxyState.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last check is the row index. The checks before it ensure both indexes refer to the
        // same table in the same Realm version.
        if (proxyState.c.Y() != aRealmObject.proxyState.c.Y()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        String realmName = proxyState.e.e.c;
        String tableName = proxyState.c.f().p();
        long rowIndex = proxyState.c.Y();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its halves. For example, 5 stays 5, and
        // 4294967296 becomes 4294967297, whose int cast is 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
