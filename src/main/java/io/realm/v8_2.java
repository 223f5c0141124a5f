/*
 * Maps KioskSettingsObject onto a 13-column table named RealmKioskSettings. The static block
 * declares the expected column layout, createColumnInfo resolves each property to a column index
 * held in a_2, and the proxy's getters and setters read and write the row bound in its ProxyState
 * using those indices. The static methods write plain objects into a Realm: copyOrUpdate goes
 * through OsObjectBuilder and returns proxies, while insert, insertOrUpdate and insertList write
 * cells with Table's static native setters and return or record row keys. All of them key rows by
 * the integer pk column and record each object they handle in the caller's HashMap; copyOrUpdate
 * and insertList read that map to avoid writing one object twice. A proxy gets its state only
 * through realm$injectObjectContext, which reads the RealmObjectContext from BaseRealm.s, the same
 * object copyOrUpdate calls b on before each new v8_2() and a on afterwards.
 */
package io.realm;

import app.kiosk.data.KioskSettingsObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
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
 * Getters, setters, equals and hashCode dereference proxyState and columnInfo without null checks,
 * so they rely on realm$injectObjectContext having run on this instance.
 */
public final class v8_2 extends KioskSettingsObject implements RealmObjectProxy {
    /**
     * Built once in the static initializer; it lists the 13 columns in the same order that copy,
     * createColumnInfo and the builder calls in copyOrUpdate use.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column indices for the open schema; set from the context's c in realm$injectObjectContext
     * and used by every getter and setter to find its cell.
     */
    public a_2 columnInfo;
    /**
     * Binds this proxy to a BaseRealm (field e) and a Row (field c); it stays null until
     * realm$injectObjectContext runs, and that method uses the null as its run-once guard.
     */
    public ProxyState<KioskSettingsObject> proxyState;

    /**
     * Holds one column index per persisted property. createColumnInfo fills them by property name,
     * so a property added here also needs a line there, a line in copy, a b call in the static
     * block, and both counts of 13 raised.
     */
    public static final class a_2 extends ColumnInfo {
        /**
         * Declared alphabetically, while copy, createColumnInfo and the schema use schema order
         * starting with pk; declaration order has no effect on which index a field holds.
         */
        public long disableNavigationButtonsIndex;
        public long disableNotificationsAccessIndex;
        public long disablePowerButtonIndex;
        public long disableSystemInfoIndex;
        public long disableVolButtonsIndex;
        public long exitPasswordIndex;
        public long maxDisableTimeInMinutesIndex;
        public long pkIndex;
        public long rememberMePolicyIndex;
        public long requireLoginIndex;
        public long servicePasswordIndex;
        public long serviceUsernameIndex;
        public long stayOnWhilePluggedInIndex;

        /**
         * createColumnInfo passes 13, one slot per property, and true for mutable; both go
         * straight to ColumnInfo.
         */
        public a_2(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }

        @Override
        public final void copy(ColumnInfo source, ColumnInfo target) {
            a_2 src = (a_2) source;
            a_2 dst = (a_2) target;
            dst.pkIndex = src.pkIndex;
            dst.disableVolButtonsIndex = src.disableVolButtonsIndex;
            dst.disablePowerButtonIndex = src.disablePowerButtonIndex;
            dst.stayOnWhilePluggedInIndex = src.stayOnWhilePluggedInIndex;
            dst.requireLoginIndex = src.requireLoginIndex;
            dst.exitPasswordIndex = src.exitPasswordIndex;
            dst.disableNavigationButtonsIndex = src.disableNavigationButtonsIndex;
            dst.serviceUsernameIndex = src.serviceUsernameIndex;
            dst.servicePasswordIndex = src.servicePasswordIndex;
            dst.disableNotificationsAccessIndex = src.disableNotificationsAccessIndex;
            dst.disableSystemInfoIndex = src.disableSystemInfoIndex;
            dst.maxDisableTimeInMinutesIndex = src.maxDisableTimeInMinutesIndex;
            dst.rememberMePolicyIndex = src.rememberMePolicyIndex;
        }
    }

    static {
        // Declares the expected layout: 13 columns, matching the 13 b calls below. The flag pairs
        // follow the Java types: pk gets true,true; the primitive boolean columns get false,true;
        // the String columns and the Integer maxDisableTimeInMinutes get false,false, and those
        // are the columns the setters and insertOrUpdate can set to null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(13, "RealmKioskSettings");
        RealmFieldType integerType = RealmFieldType.INTEGER;
        builder.b("pk", integerType, true, true);
        RealmFieldType booleanType = RealmFieldType.BOOLEAN;
        builder.b("disableVolButtons", booleanType, false, true);
        builder.b("disablePowerButton", booleanType, false, true);
        builder.b("stayOnWhilePluggedIn", booleanType, false, true);
        builder.b("requireLogin", booleanType, false, true);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.b("exitPassword", stringType, false, false);
        builder.b("disableNavigationButtons", booleanType, false, true);
        builder.b("serviceUsername", stringType, false, false);
        builder.b("servicePassword", stringType, false, false);
        builder.b("disableNotificationsAccess", booleanType, false, true);
        builder.b("disableSystemInfo", booleanType, false, true);
        builder.b("maxDisableTimeInMinutes", integerType, false, false);
        builder.b("rememberMePolicy", stringType, false, false);
        // d() produces the schema info stored in expectedObjectSchemaInfo; this runs once, when
        // the class is loaded.
        expectedObjectSchemaInfo = builder.d();
    }

    public v8_2() {
        this.proxyState.c();
    }

    /**
     * Returns a proxy for kioskSettingsObject in realm. An object already bound to a realm with
     * the same e.c string is returned unchanged; otherwise a row is filled from the object's
     * getters. With update false no pk lookup is made and a new row is built. hashMap maps source
     * objects to the proxies made for them during this copy; set is handed unchanged to each
     * OsObjectBuilder.
     */
    public static KioskSettingsObject copyOrUpdate(Realm realm, a_2 columnInfo, KioskSettingsObject kioskSettingsObject, boolean update, HashMap hashMap, Set set) {
        // Only proxies for which o2_2.Xd returns false are checked against the target realm; any
        // other object goes straight to the copy below.
        if ((kioskSettingsObject instanceof RealmObjectProxy) && !o2_2.Xd(kioskSettingsObject)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) kioskSettingsObject;
            if (realmObjectProxy.realmGet$proxyState().e != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().e;
                // A source held by a BaseRealm whose d differs from this realm's d is rejected
                // before anything is written.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal e.c strings mean the object already belongs to this realm, so it is
                // returned as is and nothing is copied.
                if (otherRealm.e.c.equals(realm.e.c)) {
                    return kioskSettingsObject;
                }
            }
        }
        // Fetched before the cache check, but used only in the update branch below.
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        // An object already handled during this call returns its earlier proxy, so a settings
        // object reached twice maps to one row.
        Object obj = (RealmObjectProxy) hashMap.get(kioskSettingsObject);
        if (obj != null) {
            return (KioskSettingsObject) obj;
        }
        KioskSettingsObject result = null;
        // Update mode first looks for a row with the same pk, and the code treats -1 as no match.
        // For example, pk 3 with no row holding 3 turns update off and falls through to creating a
        // new row.
        if (update) {
            Table table = realm.t.f(KioskSettingsObject.class);
            long pkColumnIndex = columnInfo.pkIndex;
            // Searches the pk column of that table, given by table.c and columnInfo.pkIndex, for
            // the source's int pk.
            long nativeFindFirstInt = Table.nativeFindFirstInt(table.c, pkColumnIndex, kioskSettingsObject.realmGet$pk());
            if (nativeFindFirstInt == -1) {
                update = false;
            } else {
                try {
                    // The context receives the realm, the found row table.r(rowKey) and the
                    // caller's columnInfo just before new v8_2(), and a() runs in finally so it
                    // happens even if construction throws. The proxy is cached before any column
                    // is written.
                    realmObjectContext.b(realm, table.r(nativeFindFirstInt), columnInfo, false, Collections.emptyList());
                    result = new v8_2();
                    hashMap.put(kioskSettingsObject, result);
                } finally {
                    realmObjectContext.a();
                }
            }
        }
        // Overwrites every column of the found row, pk included, from the source object's getters,
        // then calls F() on the builder; the proxy returned is the one created above for that row.
        if (update) {
            Table table = realm.t.f(KioskSettingsObject.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.q(columnInfo.pkIndex, kioskSettingsObject.realmGet$pk());
            osObjectBuilder.h(columnInfo.disableVolButtonsIndex, Boolean.valueOf(kioskSettingsObject.realmGet$disableVolButtons()));
            osObjectBuilder.h(columnInfo.disablePowerButtonIndex, Boolean.valueOf(kioskSettingsObject.realmGet$disablePowerButton()));
            osObjectBuilder.h(columnInfo.stayOnWhilePluggedInIndex, Boolean.valueOf(kioskSettingsObject.realmGet$stayOnWhilePluggedIn()));
            osObjectBuilder.h(columnInfo.requireLoginIndex, Boolean.valueOf(kioskSettingsObject.realmGet$requireLogin()));
            osObjectBuilder.A(columnInfo.exitPasswordIndex, kioskSettingsObject.realmGet$exitPassword());
            osObjectBuilder.h(columnInfo.disableNavigationButtonsIndex, Boolean.valueOf(kioskSettingsObject.realmGet$disableNavigationButtons()));
            osObjectBuilder.A(columnInfo.serviceUsernameIndex, kioskSettingsObject.realmGet$serviceUsername());
            osObjectBuilder.A(columnInfo.servicePasswordIndex, kioskSettingsObject.realmGet$servicePassword());
            osObjectBuilder.h(columnInfo.disableNotificationsAccessIndex, Boolean.valueOf(kioskSettingsObject.realmGet$disableNotificationsAccess()));
            osObjectBuilder.h(columnInfo.disableSystemInfoIndex, Boolean.valueOf(kioskSettingsObject.realmGet$disableSystemInfo()));
            osObjectBuilder.q(columnInfo.maxDisableTimeInMinutesIndex, kioskSettingsObject.realmGet$maxDisableTimeInMinutes());
            osObjectBuilder.A(columnInfo.rememberMePolicyIndex, kioskSettingsObject.realmGet$rememberMePolicy());
            osObjectBuilder.F();
            return result;
        }
        // The create path checks the cache once more before building a new row.
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) hashMap.get(kioskSettingsObject);
        if (realmObjectProxy != null) {
            return (KioskSettingsObject) realmObjectProxy;
        }
        // Writes all 13 values in schema order: q receives the two integer columns, h the boolean
        // ones wrapped with Boolean.valueOf, and A the String ones. Null strings and a null
        // maxDisableTimeInMinutes are passed on as they are.
        Table newTable = realm.t.f(KioskSettingsObject.class);
        OsObjectBuilder newObjectBuilder = new OsObjectBuilder(newTable, set);
        newObjectBuilder.q(columnInfo.pkIndex, kioskSettingsObject.realmGet$pk());
        newObjectBuilder.h(columnInfo.disableVolButtonsIndex, Boolean.valueOf(kioskSettingsObject.realmGet$disableVolButtons()));
        newObjectBuilder.h(columnInfo.disablePowerButtonIndex, Boolean.valueOf(kioskSettingsObject.realmGet$disablePowerButton()));
        newObjectBuilder.h(columnInfo.stayOnWhilePluggedInIndex, Boolean.valueOf(kioskSettingsObject.realmGet$stayOnWhilePluggedIn()));
        newObjectBuilder.h(columnInfo.requireLoginIndex, Boolean.valueOf(kioskSettingsObject.realmGet$requireLogin()));
        newObjectBuilder.A(columnInfo.exitPasswordIndex, kioskSettingsObject.realmGet$exitPassword());
        newObjectBuilder.h(columnInfo.disableNavigationButtonsIndex, Boolean.valueOf(kioskSettingsObject.realmGet$disableNavigationButtons()));
        newObjectBuilder.A(columnInfo.serviceUsernameIndex, kioskSettingsObject.realmGet$serviceUsername());
        newObjectBuilder.A(columnInfo.servicePasswordIndex, kioskSettingsObject.realmGet$servicePassword());
        newObjectBuilder.h(columnInfo.disableNotificationsAccessIndex, Boolean.valueOf(kioskSettingsObject.realmGet$disableNotificationsAccess()));
        newObjectBuilder.h(columnInfo.disableSystemInfoIndex, Boolean.valueOf(kioskSettingsObject.realmGet$disableSystemInfo()));
        newObjectBuilder.q(columnInfo.maxDisableTimeInMinutesIndex, kioskSettingsObject.realmGet$maxDisableTimeInMinutes());
        newObjectBuilder.A(columnInfo.rememberMePolicyIndex, kioskSettingsObject.realmGet$rememberMePolicy());
        // D() yields the UncheckedRow that the new proxy is bound to through the context below.
        UncheckedRow row = newObjectBuilder.D();
        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        // Unlike the update branch, this takes the column info from realm.t.c rather than the
        // columnInfo argument.
        newObjectContext.b(realm, row, realm.t.c(KioskSettingsObject.class), false, Collections.emptyList());
        v8_2 newProxy = new v8_2();
        newObjectContext.a();
        // Cached so a later reference to the same source within this call reuses this proxy.
        hashMap.put(kioskSettingsObject, newProxy);
        return newProxy;
    }

    /**
     * Builds a mutable a_2 with 13 slots and looks up each property's index in the
     * RealmKioskSettings entry of osSchemaInfo, passing the property name twice to a. The insert
     * methods get their a_2 from realm.t.c and cast it, so that lookup must yield this type.
     */
    public static a_2 createColumnInfo(OsSchemaInfo osSchemaInfo) {
        a_2 columnInfo = new a_2(13, true);
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("RealmKioskSettings");
        columnInfo.pkIndex = columnInfo.a("pk", "pk", objectSchemaInfo);
        columnInfo.disableVolButtonsIndex = columnInfo.a("disableVolButtons", "disableVolButtons", objectSchemaInfo);
        columnInfo.disablePowerButtonIndex = columnInfo.a("disablePowerButton", "disablePowerButton", objectSchemaInfo);
        columnInfo.stayOnWhilePluggedInIndex = columnInfo.a("stayOnWhilePluggedIn", "stayOnWhilePluggedIn", objectSchemaInfo);
        columnInfo.requireLoginIndex = columnInfo.a("requireLogin", "requireLogin", objectSchemaInfo);
        columnInfo.exitPasswordIndex = columnInfo.a("exitPassword", "exitPassword", objectSchemaInfo);
        columnInfo.disableNavigationButtonsIndex = columnInfo.a("disableNavigationButtons", "disableNavigationButtons", objectSchemaInfo);
        columnInfo.serviceUsernameIndex = columnInfo.a("serviceUsername", "serviceUsername", objectSchemaInfo);
        columnInfo.servicePasswordIndex = columnInfo.a("servicePassword", "servicePassword", objectSchemaInfo);
        columnInfo.disableNotificationsAccessIndex = columnInfo.a("disableNotificationsAccess", "disableNotificationsAccess", objectSchemaInfo);
        columnInfo.disableSystemInfoIndex = columnInfo.a("disableSystemInfo", "disableSystemInfo", objectSchemaInfo);
        columnInfo.maxDisableTimeInMinutesIndex = columnInfo.a("maxDisableTimeInMinutes", "maxDisableTimeInMinutes", objectSchemaInfo);
        columnInfo.rememberMePolicyIndex = columnInfo.a("rememberMePolicy", "rememberMePolicy", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Adds the object as a new row and returns its row key without creating a proxy. A proxy
     * already in this realm (same e.c string) returns its own key from c.Y() and writes nothing.
     * hashMap receives object-to-row-key pairs for the caller; it is written here but never read.
     */
    public static long insert(Realm realm, KioskSettingsObject kioskSettingsObject, HashMap hashMap) {
        if ((kioskSettingsObject instanceof RealmObjectProxy) && !o2_2.Xd(kioskSettingsObject)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) kioskSettingsObject;
            if (realmObjectProxy.realmGet$proxyState().e != null && realmObjectProxy.realmGet$proxyState().e.e.c.equals(realm.e.c)) {
                return realmObjectProxy.realmGet$proxyState().c.Y();
            }
        }
        // The table, its c value and the a_2 all come from realm.t for KioskSettingsObject rather
        // than from the caller; the cast requires realm.t.c to yield an a_2.
        Table table = realm.t.f(KioskSettingsObject.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.t.c(KioskSettingsObject.class);
        long pkColumnIndex = columnInfo.pkIndex;
        Integer primaryKey = Integer.valueOf(kioskSettingsObject.realmGet$pk());
        long nativeFindFirstInt = primaryKey != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, kioskSettingsObject.realmGet$pk()) : -1L;
        if (nativeFindFirstInt != -1) {
            Table.I(primaryKey);
            throw null;
        }
        // The row is created with its pk already set, so none of the setters below touch the pk
        // column.
        long createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(kioskSettingsObject.realmGet$pk()));
        hashMap.put(kioskSettingsObject, Long.valueOf(createRowWithPrimaryKey));
        Table.nativeSetBoolean(tableNativePtr, columnInfo.disableVolButtonsIndex, createRowWithPrimaryKey, kioskSettingsObject.realmGet$disableVolButtons(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.disablePowerButtonIndex, createRowWithPrimaryKey, kioskSettingsObject.realmGet$disablePowerButton(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.stayOnWhilePluggedInIndex, createRowWithPrimaryKey, kioskSettingsObject.realmGet$stayOnWhilePluggedIn(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.requireLoginIndex, createRowWithPrimaryKey, kioskSettingsObject.realmGet$requireLogin(), false);
        // Each nullable value is written only when non-null. Unlike insertOrUpdate, no
        // nativeSetNull is issued, because the row was created just above and holds no earlier
        // value to clear.
        String exitPassword = kioskSettingsObject.realmGet$exitPassword();
        if (exitPassword != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.exitPasswordIndex, createRowWithPrimaryKey, exitPassword, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.disableNavigationButtonsIndex, createRowWithPrimaryKey, kioskSettingsObject.realmGet$disableNavigationButtons(), false);
        String serviceUsername = kioskSettingsObject.realmGet$serviceUsername();
        if (serviceUsername != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceUsernameIndex, createRowWithPrimaryKey, serviceUsername, false);
        }
        String servicePassword = kioskSettingsObject.realmGet$servicePassword();
        if (servicePassword != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.servicePasswordIndex, createRowWithPrimaryKey, servicePassword, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.disableNotificationsAccessIndex, createRowWithPrimaryKey, kioskSettingsObject.realmGet$disableNotificationsAccess(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.disableSystemInfoIndex, createRowWithPrimaryKey, kioskSettingsObject.realmGet$disableSystemInfo(), false);
        // realmGet$maxDisableTimeInMinutes returns an Integer; longValue widens it for
        // nativeSetLong, so 15 is stored as 15L.
        Number maxDisableTimeInMinutes = kioskSettingsObject.realmGet$maxDisableTimeInMinutes();
        if (maxDisableTimeInMinutes != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maxDisableTimeInMinutesIndex, createRowWithPrimaryKey, maxDisableTimeInMinutes.longValue(), false);
        }
        String rememberMePolicy = kioskSettingsObject.realmGet$rememberMePolicy();
        if (rememberMePolicy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rememberMePolicyIndex, createRowWithPrimaryKey, rememberMePolicy, false);
        }
        return createRowWithPrimaryKey;
    }

    /**
     * Writes the object into the row holding its pk, creating that row only when none matches, and
     * returns the row key. Every column except pk is written, and a null value clears its cell
     * with nativeSetNull. Without that branch an update carrying null would leave the row's
     * previous value, so an old exitPassword would survive a settings object whose exitPassword is
     * null.
     */
    public static long insertOrUpdate(Realm realm, KioskSettingsObject kioskSettingsObject, HashMap hashMap) {
        long rowIndex;
        if ((kioskSettingsObject instanceof RealmObjectProxy) && !o2_2.Xd(kioskSettingsObject)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) kioskSettingsObject;
            // A proxy already in this realm is itself bound to its row, so its key c.Y() is
            // returned and nothing is written.
            if (realmObjectProxy.realmGet$proxyState().e != null && realmObjectProxy.realmGet$proxyState().e.e.c.equals(realm.e.c)) {
                return realmObjectProxy.realmGet$proxyState().c.Y();
            }
        }
        Table table = realm.t.f(KioskSettingsObject.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.t.c(KioskSettingsObject.class);
        long pkColumnIndex = columnInfo.pkIndex;
        if (Integer.valueOf(kioskSettingsObject.realmGet$pk()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, kioskSettingsObject.realmGet$pk());
        } else {
            rowIndex = -1;
        }
        // For example, pk 1 found at key 7 reuses row 7, while pk 2 with no match gets a new key
        // from createRowWithPrimaryKey.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(kioskSettingsObject.realmGet$pk()));
        }
        // Recorded against the source object before the column writes, for the caller's use.
        hashMap.put(kioskSettingsObject, Long.valueOf(rowIndex));
        Table.nativeSetBoolean(tableNativePtr, columnInfo.disableVolButtonsIndex, rowIndex, kioskSettingsObject.realmGet$disableVolButtons(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.disablePowerButtonIndex, rowIndex, kioskSettingsObject.realmGet$disablePowerButton(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.stayOnWhilePluggedInIndex, rowIndex, kioskSettingsObject.realmGet$stayOnWhilePluggedIn(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.requireLoginIndex, rowIndex, kioskSettingsObject.realmGet$requireLogin(), false);
        String exitPassword = kioskSettingsObject.realmGet$exitPassword();
        if (exitPassword != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.exitPasswordIndex, rowIndex, exitPassword, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.exitPasswordIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.disableNavigationButtonsIndex, rowIndex, kioskSettingsObject.realmGet$disableNavigationButtons(), false);
        String serviceUsername = kioskSettingsObject.realmGet$serviceUsername();
        if (serviceUsername != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceUsernameIndex, rowIndex, serviceUsername, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceUsernameIndex, rowIndex, false);
        }
        String servicePassword = kioskSettingsObject.realmGet$servicePassword();
        if (servicePassword != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.servicePasswordIndex, rowIndex, servicePassword, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.servicePasswordIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.disableNotificationsAccessIndex, rowIndex, kioskSettingsObject.realmGet$disableNotificationsAccess(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.disableSystemInfoIndex, rowIndex, kioskSettingsObject.realmGet$disableSystemInfo(), false);
        Number maxDisableTimeInMinutes = kioskSettingsObject.realmGet$maxDisableTimeInMinutes();
        if (maxDisableTimeInMinutes != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maxDisableTimeInMinutesIndex, rowIndex, maxDisableTimeInMinutes.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxDisableTimeInMinutesIndex, rowIndex, false);
        }
        String rememberMePolicy = kioskSettingsObject.realmGet$rememberMePolicy();
        if (rememberMePolicy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rememberMePolicyIndex, rowIndex, rememberMePolicy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rememberMePolicyIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: each element gets the same find-or-create by pk and full
     * overwrite. Nothing is returned; each element's row key is left in hashMap instead.
     */
    public static void insertList(Realm realm, Iterator it, HashMap hashMap) {
        long rowIndex;
        // Fetched once before the loop; every element shares this table, its c value and this
        // column info.
        Table table = realm.t.f(KioskSettingsObject.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.t.c(KioskSettingsObject.class);
        long pkColumnIndex = columnInfo.pkIndex;
        while (it.hasNext()) {
            KioskSettingsObject kioskSettingsObject = (KioskSettingsObject) it.next();
            // An object already in hashMap, whether from earlier in this iterator or from a
            // previous call sharing the map, is skipped entirely, so a repeated element is written
            // only the first time.
            if (!hashMap.containsKey(kioskSettingsObject)) {
                if ((kioskSettingsObject instanceof RealmObjectProxy) && !o2_2.Xd(kioskSettingsObject)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) kioskSettingsObject;
                    if (realmObjectProxy.realmGet$proxyState().e != null && realmObjectProxy.realmGet$proxyState().e.e.c.equals(realm.e.c)) {
                        // A proxy already in this realm only has its own row key recorded;
                        // continue skips all the writes.
                        hashMap.put(kioskSettingsObject, Long.valueOf(realmObjectProxy.realmGet$proxyState().c.Y()));
                        continue;
                    }
                }
                if (Integer.valueOf(kioskSettingsObject.realmGet$pk()) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, kioskSettingsObject.realmGet$pk());
                } else {
                    rowIndex = -1;
                }
                // Two different elements with the same pk land in the same row, and the later one
                // overwrites the earlier one's columns.
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, kioskSettingsObject.realmGet$pk());
                }
                hashMap.put(kioskSettingsObject, Long.valueOf(rowIndex));
                Table.nativeSetBoolean(tableNativePtr, columnInfo.disableVolButtonsIndex, rowIndex, kioskSettingsObject.realmGet$disableVolButtons(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.disablePowerButtonIndex, rowIndex, kioskSettingsObject.realmGet$disablePowerButton(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.stayOnWhilePluggedInIndex, rowIndex, kioskSettingsObject.realmGet$stayOnWhilePluggedIn(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.requireLoginIndex, rowIndex, kioskSettingsObject.realmGet$requireLogin(), false);
                // Nullable columns get nativeSetNull when the value is null, so a reused row loses
                // its old value.
                String exitPassword = kioskSettingsObject.realmGet$exitPassword();
                if (exitPassword != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.exitPasswordIndex, rowIndex, exitPassword, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.exitPasswordIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.disableNavigationButtonsIndex, rowIndex, kioskSettingsObject.realmGet$disableNavigationButtons(), false);
                String serviceUsername = kioskSettingsObject.realmGet$serviceUsername();
                if (serviceUsername != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serviceUsernameIndex, rowIndex, serviceUsername, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serviceUsernameIndex, rowIndex, false);
                }
                String servicePassword = kioskSettingsObject.realmGet$servicePassword();
                if (servicePassword != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.servicePasswordIndex, rowIndex, servicePassword, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.servicePasswordIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.disableNotificationsAccessIndex, rowIndex, kioskSettingsObject.realmGet$disableNotificationsAccess(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.disableSystemInfoIndex, rowIndex, kioskSettingsObject.realmGet$disableSystemInfo(), false);
                Number maxDisableTimeInMinutes = kioskSettingsObject.realmGet$maxDisableTimeInMinutes();
                if (maxDisableTimeInMinutes != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.maxDisableTimeInMinutesIndex, rowIndex, maxDisableTimeInMinutes.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.maxDisableTimeInMinutesIndex, rowIndex, false);
                }
                String rememberMePolicy = kioskSettingsObject.realmGet$rememberMePolicy();
                if (rememberMePolicy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rememberMePolicyIndex, rowIndex, rememberMePolicy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rememberMePolicyIndex, rowIndex, false);
                }
            }
        }
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match, so a plain KioskSettingsObject never equals a proxy even
        // when all its values match.
        if (obj == null || v8_2.class != obj.getClass()) {
            return false;
        }
        v8_2 other = (v8_2) obj;
        BaseRealm realm = this.proxyState.e;
        BaseRealm otherRealm = other.proxyState.e;
        String path = realm.e.c;
        String otherPath = otherRealm.e.c;
        // The e.c strings are compared null-safely: two nulls count as equal, a single null does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        // The s() results of the two BaseRealms must match under !=.
        if (realm.s() != otherRealm.s()) {
            return false;
        }
        // Comparing version IDs makes the same row, seen through realms at different versions,
        // unequal.
        if (!realm.n.getVersionID().equals(otherRealm.n.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.c.f().p();
        String otherTableName = other.proxyState.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // Final test: the row keys from c.Y() must be the same long.
        return this.proxyState.c.Y() == other.proxyState.c.Y();
    }

    @Override
    public final int hashCode() {
        ProxyState<KioskSettingsObject> proxyState = this.proxyState;
        String str = proxyState.e.e.c;
        String tableName = proxyState.c.f().p();
        long objectKey = this.proxyState.c.Y();
        return ((((527 + (str != null ? str.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        this.columnInfo = (a_2) realmObjectContext.c;
        ProxyState<KioskSettingsObject> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.e = realmObjectContext.a;
        proxyState.c = realmObjectContext.b;
        proxyState.f = realmObjectContext.d;
        proxyState.g = realmObjectContext.e;
    }

    @Override
    public final String realmGet$exitPassword() {
        this.proxyState.e.h();
        return this.proxyState.c.T(this.columnInfo.exitPasswordIndex);
    }

    @Override
    public final boolean realmGet$disableNavigationButtons() {
        this.proxyState.e.h();
        return this.proxyState.c.I(this.columnInfo.disableNavigationButtonsIndex);
    }

    @Override
    public final String realmGet$rememberMePolicy() {
        this.proxyState.e.h();
        return this.proxyState.c.T(this.columnInfo.rememberMePolicyIndex);
    }

    @Override
    public final boolean realmGet$disablePowerButton() {
        this.proxyState.e.h();
        return this.proxyState.c.I(this.columnInfo.disablePowerButtonIndex);
    }

    @Override
    public final boolean realmGet$requireLogin() {
        this.proxyState.e.h();
        return this.proxyState.c.I(this.columnInfo.requireLoginIndex);
    }

    @Override
    public final boolean realmGet$disableVolButtons() {
        this.proxyState.e.h();
        return this.proxyState.c.I(this.columnInfo.disableVolButtonsIndex);
    }

    @Override
    public final Integer realmGet$maxDisableTimeInMinutes() {
        this.proxyState.e.h();
        if (this.proxyState.c.l(this.columnInfo.maxDisableTimeInMinutesIndex)) {
            return null;
        }
        ProxyState<KioskSettingsObject> proxyState = this.proxyState;
        return Integer.valueOf((int) proxyState.c.J(this.columnInfo.maxDisableTimeInMinutesIndex));
    }

    @Override
    public final boolean realmGet$disableSystemInfo() {
        this.proxyState.e.h();
        return this.proxyState.c.I(this.columnInfo.disableSystemInfoIndex);
    }

    @Override
    public final int realmGet$pk() {
        this.proxyState.e.h();
        return (int) this.proxyState.c.J(this.columnInfo.pkIndex);
    }

    @Override
    public final boolean realmGet$disableNotificationsAccess() {
        this.proxyState.e.h();
        return this.proxyState.c.I(this.columnInfo.disableNotificationsAccessIndex);
    }

    @Override
    public final String realmGet$servicePassword() {
        this.proxyState.e.h();
        return this.proxyState.c.T(this.columnInfo.servicePasswordIndex);
    }

    @Override
    public final boolean realmGet$stayOnWhilePluggedIn() {
        this.proxyState.e.h();
        return this.proxyState.c.I(this.columnInfo.stayOnWhilePluggedInIndex);
    }

    @Override
    public final String realmGet$serviceUsername() {
        this.proxyState.e.h();
        return this.proxyState.c.T(this.columnInfo.serviceUsernameIndex);
    }

    @Override
    public final void realmSet$disableNavigationButtons(boolean value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            Row row = this.proxyState.c;
            row.f().B(this.columnInfo.disableNavigationButtonsIndex, row.Y(), value);
            return;
        }
        this.proxyState.e.h();
        this.proxyState.c.F(this.columnInfo.disableNavigationButtonsIndex, value);
    }

    @Override
    public final void realmSet$disableNotificationsAccess(boolean value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            Row row = this.proxyState.c;
            row.f().B(this.columnInfo.disableNotificationsAccessIndex, row.Y(), value);
            return;
        }
        this.proxyState.e.h();
        this.proxyState.c.F(this.columnInfo.disableNotificationsAccessIndex, value);
    }

    @Override
    public final void realmSet$disablePowerButton(boolean value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            Row row = this.proxyState.c;
            row.f().B(this.columnInfo.disablePowerButtonIndex, row.Y(), value);
            return;
        }
        this.proxyState.e.h();
        this.proxyState.c.F(this.columnInfo.disablePowerButtonIndex, value);
    }

    @Override
    public final void realmSet$disableSystemInfo(boolean value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            Row row = this.proxyState.c;
            row.f().B(this.columnInfo.disableSystemInfoIndex, row.Y(), value);
            return;
        }
        this.proxyState.e.h();
        this.proxyState.c.F(this.columnInfo.disableSystemInfoIndex, value);
    }

    @Override
    public final void realmSet$disableVolButtons(boolean value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            Row row = this.proxyState.c;
            row.f().B(this.columnInfo.disableVolButtonsIndex, row.Y(), value);
            return;
        }
        this.proxyState.e.h();
        this.proxyState.c.F(this.columnInfo.disableVolButtonsIndex, value);
    }

    @Override
    public final void realmSet$exitPassword(String str) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            Row row = this.proxyState.c;
            if (str == null) {
                row.f().G(this.columnInfo.exitPasswordIndex, row.Y());
                return;
            } else {
                row.f().H(this.columnInfo.exitPasswordIndex, row.Y(), str);
                return;
            }
        }
        this.proxyState.e.h();
        if (str == null) {
            this.proxyState.c.t(this.columnInfo.exitPasswordIndex);
        } else {
            this.proxyState.c.d(this.columnInfo.exitPasswordIndex, str);
        }
    }

    @Override
    public final void realmSet$maxDisableTimeInMinutes(Integer num) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            Row row = this.proxyState.c;
            if (num == null) {
                row.f().G(this.columnInfo.maxDisableTimeInMinutesIndex, row.Y());
                return;
            } else {
                row.f().F(this.columnInfo.maxDisableTimeInMinutesIndex, row.Y(), num.intValue());
                return;
            }
        }
        this.proxyState.e.h();
        if (num == null) {
            this.proxyState.c.t(this.columnInfo.maxDisableTimeInMinutesIndex);
        } else {
            this.proxyState.c.k(this.columnInfo.maxDisableTimeInMinutesIndex, num.intValue());
        }
    }

    @Override
    public final void realmSet$pk(int value) {
        if (this.proxyState.b) {
            return;
        }
        throw k3_2.a(this.proxyState.e, "Primary key field 'pk' cannot be changed after object was created.");
    }

    @Override
    public final void realmSet$rememberMePolicy(String str) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            Row row = this.proxyState.c;
            if (str == null) {
                row.f().G(this.columnInfo.rememberMePolicyIndex, row.Y());
                return;
            } else {
                row.f().H(this.columnInfo.rememberMePolicyIndex, row.Y(), str);
                return;
            }
        }
        this.proxyState.e.h();
        if (str == null) {
            this.proxyState.c.t(this.columnInfo.rememberMePolicyIndex);
        } else {
            this.proxyState.c.d(this.columnInfo.rememberMePolicyIndex, str);
        }
    }

    @Override
    public final void realmSet$requireLogin(boolean value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            Row row = this.proxyState.c;
            row.f().B(this.columnInfo.requireLoginIndex, row.Y(), value);
            return;
        }
        this.proxyState.e.h();
        this.proxyState.c.F(this.columnInfo.requireLoginIndex, value);
    }

    @Override
    public final void realmSet$servicePassword(String str) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            Row row = this.proxyState.c;
            if (str == null) {
                row.f().G(this.columnInfo.servicePasswordIndex, row.Y());
                return;
            } else {
                row.f().H(this.columnInfo.servicePasswordIndex, row.Y(), str);
                return;
            }
        }
        this.proxyState.e.h();
        if (str == null) {
            this.proxyState.c.t(this.columnInfo.servicePasswordIndex);
        } else {
            this.proxyState.c.d(this.columnInfo.servicePasswordIndex, str);
        }
    }

    @Override
    public final void realmSet$serviceUsername(String str) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            Row row = this.proxyState.c;
            if (str == null) {
                row.f().G(this.columnInfo.serviceUsernameIndex, row.Y());
                return;
            } else {
                row.f().H(this.columnInfo.serviceUsernameIndex, row.Y(), str);
                return;
            }
        }
        this.proxyState.e.h();
        if (str == null) {
            this.proxyState.c.t(this.columnInfo.serviceUsernameIndex);
        } else {
            this.proxyState.c.d(this.columnInfo.serviceUsernameIndex, str);
        }
    }

    @Override
    public final void realmSet$stayOnWhilePluggedIn(boolean value) {
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            Row row = this.proxyState.c;
            row.f().B(this.columnInfo.stayOnWhilePluggedInIndex, row.Y(), value);
            return;
        }
        this.proxyState.e.h();
        this.proxyState.c.F(this.columnInfo.stayOnWhilePluggedInIndex, value);
    }

    @Override
    public final String toString() {
        // Proxies for which o2_2.Zd returns false print as "Invalid object" without reading any
        // column.
        if (!o2_2.Zd(this)) {
            return "Invalid object";
        }
        // Every column is printed in schema order as {name:value} groups, and a null value prints
        // as the word null, e.g. RealmKioskSettings =
        // proxy[{pk:1},{disableVolButtons:true},...,{rememberMePolicy:null}]. String values, the
        // passwords included, appear as stored. Each nullable getter is called twice, once for the
        // test and once for the value, so those cells are read twice.
        StringBuilder sb = new StringBuilder("RealmKioskSettings = proxy[");
        sb.append("{pk:");
        sb.append(realmGet$pk());
        sb.append("},");
        sb.append("{disableVolButtons:");
        sb.append(realmGet$disableVolButtons());
        sb.append("},");
        sb.append("{disablePowerButton:");
        sb.append(realmGet$disablePowerButton());
        sb.append("},");
        sb.append("{stayOnWhilePluggedIn:");
        sb.append(realmGet$stayOnWhilePluggedIn());
        sb.append("},");
        sb.append("{requireLogin:");
        sb.append(realmGet$requireLogin());
        sb.append("},");
        sb.append("{exitPassword:");
        sb.append(realmGet$exitPassword() != null ? realmGet$exitPassword() : "null");
        sb.append("},");
        sb.append("{disableNavigationButtons:");
        sb.append(realmGet$disableNavigationButtons());
        sb.append("},");
        sb.append("{serviceUsername:");
        sb.append(realmGet$serviceUsername() != null ? realmGet$serviceUsername() : "null");
        sb.append("},");
        sb.append("{servicePassword:");
        sb.append(realmGet$servicePassword() != null ? realmGet$servicePassword() : "null");
        sb.append("},");
        sb.append("{disableNotificationsAccess:");
        sb.append(realmGet$disableNotificationsAccess());
        sb.append("},");
        sb.append("{disableSystemInfo:");
        sb.append(realmGet$disableSystemInfo());
        sb.append("},");
        sb.append("{maxDisableTimeInMinutes:");
        sb.append(realmGet$maxDisableTimeInMinutes() != null ? realmGet$maxDisableTimeInMinutes() : "null");
        sb.append("},");
        sb.append("{rememberMePolicy:");
        sb.append(realmGet$rememberMePolicy() != null ? realmGet$rememberMePolicy() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }
}
