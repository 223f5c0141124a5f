/*
 * Maps the KioskFlagsObject model onto a Realm table called RealmKioskSettingsData, which has one
 * STRING column and seven BOOLEAN columns. The static block declares the expected schema.
 * createColumnInfo resolves each property name to a column index, and every proxy instance reads
 * and writes its bound row through those indices. A proxy is bound in ya(), which copies the
 * realm, row and column info out of the RealmObjectContext held in BaseRealm.s; copyOrUpdate fills
 * that context with b(...) just before it constructs a proxy. The static insert methods write
 * plain objects straight into native rows, and createDetachedCopy copies a row's values back into
 * a new plain object; each of these keeps its own per-call HashMap cache keyed by the source
 * object.
 */
package io.realm;

import app.kiosk.data.KioskFlagsObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Overrides the getter and setter of each of the eight model properties, so code typed as
 * KioskFlagsObject can hold a proxy that reads and writes a row through proxyState and columnInfo.
 */
public final class KioskSettingsDataProxy extends KioskFlagsObject
        implements RealmObjectProxy {

    /**
     * Holds one long column index per property, set by createColumnInfo from the live schema; the
     * accessors and the static insert methods address cells by these indices rather than by name.
     */
    public static final class KioskFlagsObjectColumnInfo extends ColumnInfo {
        public long nameIndex;
        public long bluetoothIndex;
        public long screenBrightnessIndex;
        public long wifiIndex;
        public long volumeIndex;
        public long wifiCallingIndex;
        public long wifiShowAvailableNetworksIndex;
        public long cellularDataIndex;

        /**
         * Both arguments go straight to ColumnInfo; createColumnInfo passes 8, which matches the
         * eight index fields, and true.
         */
        public KioskFlagsObjectColumnInfo(int maxColumnIndex, boolean mutable) {
            super(maxColumnIndex, mutable);
        }

        /**
         * Copies each of the eight indices from src into dst. Both arguments must be
         * KioskFlagsObjectColumnInfo, or the casts throw ClassCastException; a new index field has
         * to be copied here too, or dst keeps its old value.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final KioskFlagsObjectColumnInfo srcInfo = (KioskFlagsObjectColumnInfo) src;
            final KioskFlagsObjectColumnInfo dstInfo = (KioskFlagsObjectColumnInfo) dst;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.bluetoothIndex = srcInfo.bluetoothIndex;
            dstInfo.screenBrightnessIndex = srcInfo.screenBrightnessIndex;
            dstInfo.wifiIndex = srcInfo.wifiIndex;
            dstInfo.volumeIndex = srcInfo.volumeIndex;
            dstInfo.wifiCallingIndex = srcInfo.wifiCallingIndex;
            dstInfo.wifiShowAvailableNetworksIndex = srcInfo.wifiShowAvailableNetworksIndex;
            dstInfo.cellularDataIndex = srcInfo.cellularDataIndex;
        }
    }

    /**
     * Describes the table this class expects: its name and its eight properties with their types,
     * built once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The 8 passed here equals the number of b calls below. The property name strings are the
        // same ones createColumnInfo resolves later, so a rename or an added property has to
        // change both places and this count.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(8, "RealmKioskSettingsData");
        // name is the only STRING property; the other seven are BOOLEAN, which matches the String
        // and Boolean accessor types below.
        builder.b("name", RealmFieldType.STRING, false, false);
        builder.b("bluetooth", RealmFieldType.BOOLEAN, false, false);
        builder.b("screenBrightness", RealmFieldType.BOOLEAN, false, false);
        builder.b("wifi", RealmFieldType.BOOLEAN, false, false);
        builder.b("volume", RealmFieldType.BOOLEAN, false, false);
        builder.b("wifiCalling", RealmFieldType.BOOLEAN, false, false);
        builder.b("wifiShowAvailableNetworks", RealmFieldType.BOOLEAN, false, false);
        builder.b("cellularData", RealmFieldType.BOOLEAN, false, false);
        expectedObjectSchemaInfo = builder.d();
    }

    /**
     * Assigned in ya() from the object context; every accessor reads its column index from here,
     * so ya() must run before any getter or setter.
     */
    public KioskFlagsObjectColumnInfo columnInfo;
    /**
     * Stays null until ya() runs, and ya() uses that null as its only guard. Its e field is a
     * BaseRealm and its c field is a Row, as the casts and assignments in this class show.
     */
    public ProxyState<KioskFlagsObject> proxyState;

    public KioskSettingsDataProxy() {
        proxyState.c();
    }

    /**
     * Binds this proxy to whatever the RealmObjectContext in BaseRealm.s holds at the moment of
     * the call. copyOrUpdate populates that context with the target realm, the new row and the
     * column info right before it constructs a proxy.
     */
    @Override
    public final void ya() {
        // The early return means a second call keeps the first binding and never replaces it with
        // whatever the context holds later.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        // The cast assumes the context carries column info for this model; a ColumnInfo of any
        // other subclass throws ClassCastException here.
        this.columnInfo = (KioskFlagsObjectColumnInfo) context.c;
        this.proxyState = new ProxyState<>(this);
        // The state's e, c, f and g fields are filled from context fields a, b, d and e. The
        // getters use e and c, and the setters also branch on f.
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * Calls h() on the state's BaseRealm, then casts the value T(nameIndex) returns to String.
     * Unlike the Boolean getters, there is no separate l(...) check first.
     */
    @SuppressWarnings("cast")
    @Override
    public final String getName() {
        proxyState.e.h();
        return (java.lang.String) proxyState.c.T(columnInfo.nameIndex);
    }

    /**
     * Each write takes one of two paths, depending on proxyState.b. When b is false, h() runs
     * first and the bound row is written directly: null goes through t(index) and any other string
     * through d(index, value).
     */
    @Override
    public final void setName(String value) {
        if (!proxyState.b) {
            proxyState.e.h();
            if (value == null) {
                proxyState.c.t(columnInfo.nameIndex);
                return;
            }
            proxyState.c.d(columnInfo.nameIndex, value);
            return;
        }

        // When b is true, the write goes ahead only if f is also true; otherwise the value is
        // dropped without any error.
        if (!proxyState.f) {
            return;
        }

        // On this path, the value is written through row.f(), the same object whose p() hashCode
        // and equals use as the table name. Each call is addressed by the column index and Y(),
        // the value hashCode stores as rowIndex; G writes null and H writes a string.
        Row row = proxyState.c;
        if (value == null) {
            row.f().G(columnInfo.nameIndex, row.Y());
        } else {
            row.f().H(columnInfo.nameIndex, row.Y(), value);
        }
    }

    /**
     * Reads the same way as every other Boolean getter here: after h(), a true result from
     * l(bluetoothIndex) returns null; otherwise the value from I(...) is cast to Boolean. Callers
     * must therefore handle null.
     */
    @SuppressWarnings("cast")
    @Override
    public final Boolean getBluetooth() {
        proxyState.e.h();
        if (proxyState.c.l(columnInfo.bluetoothIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.c.I(columnInfo.bluetoothIndex);
    }

    /**
     * Follows the same two paths as setName, except that a non-null value goes through F on the
     * row, or through B on row.f(); null still goes through t or G.
     */
    @Override
    public final void setBluetooth(Boolean value) {
        if (!proxyState.b) {
            proxyState.e.h();
            if (value == null) {
                proxyState.c.t(columnInfo.bluetoothIndex);
                return;
            }
            proxyState.c.F(columnInfo.bluetoothIndex, value);
            return;
        }

        if (!proxyState.f) {
            return;
        }

        Row row = proxyState.c;
        if (value == null) {
            row.f().G(columnInfo.bluetoothIndex, row.Y());
        } else {
            row.f().B(columnInfo.bluetoothIndex, row.Y(), value);
        }
    }

    /**
     * Declared BOOLEAN in the schema, so this returns only null, TRUE or FALSE, not a level.
     */
    @SuppressWarnings("cast")
    @Override
    public final Boolean getScreenBrightness() {
        proxyState.e.h();
        if (proxyState.c.l(columnInfo.screenBrightnessIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.c.I(columnInfo.screenBrightnessIndex);
    }

    /**
     * proxyState.b is read before anything else. When b is true, h() is never called, even if the
     * f check lets the write through.
     */
    @Override
    public final void setScreenBrightness(Boolean value) {
        if (!proxyState.b) {
            proxyState.e.h();
            if (value == null) {
                proxyState.c.t(columnInfo.screenBrightnessIndex);
                return;
            }
            proxyState.c.F(columnInfo.screenBrightnessIndex, value);
            return;
        }

        if (!proxyState.f) {
            return;
        }

        Row row = proxyState.c;
        if (value == null) {
            row.f().G(columnInfo.screenBrightnessIndex, row.Y());
        } else {
            row.f().B(columnInfo.screenBrightnessIndex, row.Y(), value);
        }
    }

    /**
     * The index comes from columnInfo, not a constant, so the position read is whatever
     * createColumnInfo resolved for the schema the bound realm was opened with.
     */
    @SuppressWarnings("cast")
    @Override
    public final Boolean getWifi() {
        proxyState.e.h();
        if (proxyState.c.l(columnInfo.wifiIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.c.I(columnInfo.wifiIndex);
    }

    /**
     * Example: setWifi(null) with b false calls h(), then t(wifiIndex), and returns without
     * reaching F.
     */
    @Override
    public final void setWifi(Boolean value) {
        if (!proxyState.b) {
            proxyState.e.h();
            if (value == null) {
                proxyState.c.t(columnInfo.wifiIndex);
                return;
            }
            proxyState.c.F(columnInfo.wifiIndex, value);
            return;
        }

        if (!proxyState.f) {
            return;
        }

        Row row = proxyState.c;
        if (value == null) {
            row.f().G(columnInfo.wifiIndex, row.Y());
        } else {
            row.f().B(columnInfo.wifiIndex, row.Y(), value);
        }
    }

    /**
     * Like the other flags, volume is stored as a Boolean, so this yields null, TRUE or FALSE.
     */
    @SuppressWarnings("cast")
    @Override
    public final Boolean getVolume() {
        proxyState.e.h();
        if (proxyState.c.l(columnInfo.volumeIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.c.I(columnInfo.volumeIndex);
    }

    /**
     * Example: with b true and f false, setVolume(true) returns at the f check, and the stored
     * value stays as it was.
     */
    @Override
    public final void setVolume(Boolean value) {
        if (!proxyState.b) {
            proxyState.e.h();
            if (value == null) {
                proxyState.c.t(columnInfo.volumeIndex);
                return;
            }
            proxyState.c.F(columnInfo.volumeIndex, value);
            return;
        }

        if (!proxyState.f) {
            return;
        }

        Row row = proxyState.c;
        if (value == null) {
            row.f().G(columnInfo.volumeIndex, row.Y());
        } else {
            row.f().B(columnInfo.volumeIndex, row.Y(), value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final Boolean getWifiCalling() {
        proxyState.e.h();
        if (proxyState.c.l(columnInfo.wifiCallingIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.c.I(columnInfo.wifiCallingIndex);
    }

    /**
     * Unlike insert, which skips nulls, this setter writes null explicitly through t or G.
     */
    @Override
    public final void setWifiCalling(Boolean value) {
        if (!proxyState.b) {
            proxyState.e.h();
            if (value == null) {
                proxyState.c.t(columnInfo.wifiCallingIndex);
                return;
            }
            proxyState.c.F(columnInfo.wifiCallingIndex, value);
            return;
        }

        if (!proxyState.f) {
            return;
        }

        Row row = proxyState.c;
        if (value == null) {
            row.f().G(columnInfo.wifiCallingIndex, row.Y());
        } else {
            row.f().B(columnInfo.wifiCallingIndex, row.Y(), value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final Boolean getWifiShowAvailableNetworks() {
        proxyState.e.h();
        if (proxyState.c.l(columnInfo.wifiShowAvailableNetworksIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.c.I(columnInfo.wifiShowAvailableNetworksIndex);
    }

    /**
     * The direct path (b false) and the f() path (b true, f true) both end up setting the same
     * column, wifiShowAvailableNetworksIndex.
     */
    @Override
    public final void setWifiShowAvailableNetworks(Boolean value) {
        if (!proxyState.b) {
            proxyState.e.h();
            if (value == null) {
                proxyState.c.t(columnInfo.wifiShowAvailableNetworksIndex);
                return;
            }
            proxyState.c.F(columnInfo.wifiShowAvailableNetworksIndex, value);
            return;
        }

        if (!proxyState.f) {
            return;
        }

        Row row = proxyState.c;
        if (value == null) {
            row.f().G(columnInfo.wifiShowAvailableNetworksIndex, row.Y());
        } else {
            row.f().B(columnInfo.wifiShowAvailableNetworksIndex, row.Y(), value);
        }
    }

    /**
     * The last Boolean column in schema order. Its null case is handled the same way as the six
     * flags before it.
     */
    @SuppressWarnings("cast")
    @Override
    public final Boolean getCellularData() {
        proxyState.e.h();
        if (proxyState.c.l(columnInfo.cellularDataIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.c.I(columnInfo.cellularDataIndex);
    }

    /**
     * Any change to this write pattern has to be repeated in all eight setters, because each one
     * duplicates the b, h and f branching.
     */
    @Override
    public final void setCellularData(Boolean value) {
        if (!proxyState.b) {
            proxyState.e.h();
            if (value == null) {
                proxyState.c.t(columnInfo.cellularDataIndex);
                return;
            }
            proxyState.c.F(columnInfo.cellularDataIndex, value);
            return;
        }

        if (!proxyState.f) {
            return;
        }

        Row row = proxyState.c;
        if (value == null) {
            row.f().G(columnInfo.cellularDataIndex, row.Y());
        } else {
            row.f().B(columnInfo.cellularDataIndex, row.Y(), value);
        }
    }

    /**
     * Looks up the RealmKioskSettingsData entry in the given schema and resolves each of the eight
     * property names through a(...), passing the same name as both of its string arguments. The
     * returned longs become the indices that the accessors and the static writers use.
     */
    public static KioskFlagsObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // The 8 matches the column count built in the static block; true is passed as the mutable
        // flag.
        KioskFlagsObjectColumnInfo columnInfo = new KioskFlagsObjectColumnInfo(8, true);
        final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmKioskSettingsData");
        columnInfo.nameIndex = columnInfo.a("name", "name", objectSchemaInfo);
        columnInfo.bluetoothIndex = columnInfo.a("bluetooth", "bluetooth", objectSchemaInfo);
        columnInfo.screenBrightnessIndex = columnInfo.a("screenBrightness", "screenBrightness", objectSchemaInfo);
        columnInfo.wifiIndex = columnInfo.a("wifi", "wifi", objectSchemaInfo);
        columnInfo.volumeIndex = columnInfo.a("volume", "volume", objectSchemaInfo);
        columnInfo.wifiCallingIndex = columnInfo.a("wifiCalling", "wifiCalling", objectSchemaInfo);
        columnInfo.wifiShowAvailableNetworksIndex = columnInfo.a("wifiShowAvailableNetworks", "wifiShowAvailableNetworks", objectSchemaInfo);
        columnInfo.cellularDataIndex = columnInfo.a("cellularData", "cellularData", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Returns a proxy for object in realm. An object already managed by a realm with the same d
     * and an equal e.c string is returned unchanged. An object seen before in map gets its cached
     * proxy back. Anything else is copied into a new row through its eight getters and then
     * wrapped in a new proxy.
     */
    public static KioskFlagsObject copyOrUpdate(Realm realm, KioskFlagsObjectColumnInfo columnInfo, KioskFlagsObject object, HashMap map, Set excludeFields) {
        // The shortcut checks only apply to a RealmObjectProxy for which Xd(object) is false;
        // every other object falls through to the map lookup and the copy.
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.A6().e != null) {
                BaseRealm otherRealm = objectProxy.A6().e;
                // Realms whose d fields differ are rejected with IllegalArgumentException; the
                // message names the case it covers, which is a Realm instance in another thread.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.e.c.equals(realm.e.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        // map is keyed by the source object, so a hit returns the proxy an earlier call created
        // with this map, and that source is not copied into a second row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) map.get(object);
        if (cachedRealmObject != null) {
            return (KioskFlagsObject) cachedRealmObject;
        }
        Table table = realm.t.f(KioskFlagsObject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
        // name goes in through A and each Boolean through h, each placed by column index; D() then
        // yields the UncheckedRow that the new proxy is bound to.
        builder.A(columnInfo.nameIndex, object.getName());
        builder.h(columnInfo.bluetoothIndex, object.getBluetooth());
        builder.h(columnInfo.screenBrightnessIndex, object.getScreenBrightness());
        builder.h(columnInfo.wifiIndex, object.getWifi());
        builder.h(columnInfo.volumeIndex, object.getVolume());
        builder.h(columnInfo.wifiCallingIndex, object.getWifiCalling());
        builder.h(columnInfo.wifiShowAvailableNetworksIndex, object.getWifiShowAvailableNetworks());
        builder.h(columnInfo.cellularDataIndex, object.getCellularData());
        UncheckedRow row = builder.D();
        // The new proxy picks up realm, row and column info from the thread's object context.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        // realm.t.c(KioskFlagsObject.class) supplies the column info, the same call the insert
        // methods cast to KioskFlagsObjectColumnInfo. The constructor runs between b(...) and
        // objectContext.a(), so the context holds this realm and row while the proxy is created.
        objectContext.b(realm, row, realm.t.c(KioskFlagsObject.class), false, Collections.emptyList());
        KioskSettingsDataProxy realmObject = new KioskSettingsDataProxy();
        objectContext.a();
        // Storing the new proxy under the source object lets a later copyOrUpdate with the same
        // map return it instead of writing another row.
        map.put(object, realmObject);
        return realmObject;
    }

    @SuppressWarnings("cast")
    public static long insert(Realm realm, KioskFlagsObject object, HashMap cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.Xd(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.A6().e != null && proxy.A6().e.e.c.equals(realm.e.c)) {
                return ((RealmObjectProxy)object).A6().c.Y();
            }
        }
        Table table = realm.t.f(KioskFlagsObject.class);
        // table.c is passed as tableNativePtr to every native setter that writes this row.
        long tableNativePtr = table.c;
        KioskFlagsObjectColumnInfo columnInfo = (KioskFlagsObjectColumnInfo) realm.t.c(KioskFlagsObject.class);
        // The row is created before any value is set, and its index is cached under object
        // straight away. insert only writes to cache; it never reads it.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$name = object.getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        // booleanValue() is reached only after the null check, so a null Boolean is never unboxed
        // here.
        Boolean realmGet$bluetooth = object.getBluetooth();
        if (realmGet$bluetooth != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.bluetoothIndex, rowIndex, realmGet$bluetooth.booleanValue(), false);
        }
        Boolean realmGet$screenBrightness = object.getScreenBrightness();
        if (realmGet$screenBrightness != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.screenBrightnessIndex, rowIndex, realmGet$screenBrightness.booleanValue(), false);
        }
        Boolean realmGet$wifi = object.getWifi();
        if (realmGet$wifi != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.wifiIndex, rowIndex, realmGet$wifi.booleanValue(), false);
        }
        Boolean realmGet$volume = object.getVolume();
        if (realmGet$volume != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.volumeIndex, rowIndex, realmGet$volume.booleanValue(), false);
        }
        Boolean realmGet$wifiCalling = object.getWifiCalling();
        if (realmGet$wifiCalling != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.wifiCallingIndex, rowIndex, realmGet$wifiCalling.booleanValue(), false);
        }
        Boolean realmGet$wifiShowAvailableNetworks = object.getWifiShowAvailableNetworks();
        if (realmGet$wifiShowAvailableNetworks != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.wifiShowAvailableNetworksIndex, rowIndex, realmGet$wifiShowAvailableNetworks.booleanValue(), false);
        }
        Boolean realmGet$cellularData = object.getCellularData();
        if (realmGet$cellularData != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.cellularDataIndex, rowIndex, realmGet$cellularData.booleanValue(), false);
        }
        // The new row's index, the same kind of value the managed shortcut above returns from Y().
        return rowIndex;
    }

    /**
     * Same flow as insert, except that each null value is written as an explicit null with
     * nativeSetNull, so every one of the eight columns is set on the new row. Unmanaged input
     * always gets a fresh row from createRow.
     */
    public static long insertOrUpdate(Realm realm, KioskFlagsObject object, HashMap cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.Xd(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.A6().e != null && proxy.A6().e.e.c.equals(realm.e.c)) {
                return ((RealmObjectProxy)object).A6().c.Y();
            }
        }
        Table table = realm.t.f(KioskFlagsObject.class);
        long tableNativePtr = table.c;
        KioskFlagsObjectColumnInfo columnInfo = (KioskFlagsObjectColumnInfo) realm.t.c(KioskFlagsObject.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$name = object.getName();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        Boolean realmGet$bluetooth = object.getBluetooth();
        if (realmGet$bluetooth != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.bluetoothIndex, rowIndex, realmGet$bluetooth.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bluetoothIndex, rowIndex, false);
        }
        Boolean realmGet$screenBrightness = object.getScreenBrightness();
        if (realmGet$screenBrightness != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.screenBrightnessIndex, rowIndex, realmGet$screenBrightness.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.screenBrightnessIndex, rowIndex, false);
        }
        Boolean realmGet$wifi = object.getWifi();
        if (realmGet$wifi != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.wifiIndex, rowIndex, realmGet$wifi.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wifiIndex, rowIndex, false);
        }
        Boolean realmGet$volume = object.getVolume();
        if (realmGet$volume != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.volumeIndex, rowIndex, realmGet$volume.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.volumeIndex, rowIndex, false);
        }
        Boolean realmGet$wifiCalling = object.getWifiCalling();
        if (realmGet$wifiCalling != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.wifiCallingIndex, rowIndex, realmGet$wifiCalling.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wifiCallingIndex, rowIndex, false);
        }
        Boolean realmGet$wifiShowAvailableNetworks = object.getWifiShowAvailableNetworks();
        if (realmGet$wifiShowAvailableNetworks != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.wifiShowAvailableNetworksIndex, rowIndex, realmGet$wifiShowAvailableNetworks.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wifiShowAvailableNetworksIndex, rowIndex, false);
        }
        Boolean realmGet$cellularData = object.getCellularData();
        if (realmGet$cellularData != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.cellularDataIndex, rowIndex, realmGet$cellularData.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cellularDataIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate's per-object writes to each element of it, resolving the table,
     * native pointer and column info once, before the loop. An element already in cache is
     * skipped, so a repeat in the iterator adds no row. A managed element from a realm with an
     * equal e.c string is cached under its existing index and not written.
     */
    public static void insertOrUpdateList(Realm realm, Iterator it, HashMap cache) {
        Table table = realm.t.f(KioskFlagsObject.class);
        long tableNativePtr = table.c;
        KioskFlagsObjectColumnInfo columnInfo = (KioskFlagsObjectColumnInfo) realm.t.c(KioskFlagsObject.class);
        while (it.hasNext()) {
            // The cast throws ClassCastException if the iterator yields anything other than a
            // KioskFlagsObject.
            KioskFlagsObject object = (KioskFlagsObject) it.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.Xd(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.A6().e != null && proxy.A6().e.e.c.equals(realm.e.c)) {
                        cache.put(object, Long.valueOf(proxy.A6().c.Y()));
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                // Caching before the column writes means a later repeat of the same object fails
                // the containsKey check and is skipped.
                cache.put(object, Long.valueOf(rowIndex));
                String realmGet$name = object.getName();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                Boolean realmGet$bluetooth = object.getBluetooth();
                if (realmGet$bluetooth != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.bluetoothIndex, rowIndex, realmGet$bluetooth.booleanValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bluetoothIndex, rowIndex, false);
                }
                Boolean realmGet$screenBrightness = object.getScreenBrightness();
                if (realmGet$screenBrightness != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.screenBrightnessIndex, rowIndex, realmGet$screenBrightness.booleanValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.screenBrightnessIndex, rowIndex, false);
                }
                Boolean realmGet$wifi = object.getWifi();
                if (realmGet$wifi != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.wifiIndex, rowIndex, realmGet$wifi.booleanValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.wifiIndex, rowIndex, false);
                }
                Boolean realmGet$volume = object.getVolume();
                if (realmGet$volume != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.volumeIndex, rowIndex, realmGet$volume.booleanValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.volumeIndex, rowIndex, false);
                }
                Boolean realmGet$wifiCalling = object.getWifiCalling();
                if (realmGet$wifiCalling != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.wifiCallingIndex, rowIndex, realmGet$wifiCalling.booleanValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.wifiCallingIndex, rowIndex, false);
                }
                Boolean realmGet$wifiShowAvailableNetworks = object.getWifiShowAvailableNetworks();
                if (realmGet$wifiShowAvailableNetworks != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.wifiShowAvailableNetworksIndex, rowIndex, realmGet$wifiShowAvailableNetworks.booleanValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.wifiShowAvailableNetworksIndex, rowIndex, false);
                }
                Boolean realmGet$cellularData = object.getCellularData();
                if (realmGet$cellularData != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.cellularDataIndex, rowIndex, realmGet$cellularData.booleanValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cellularDataIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds or reuses a plain KioskFlagsObject holding the row's eight values; null input returns
     * null. cache maps each source to CacheData: field a is compared with currentDepth and field b
     * holds the copy. Example: a first visit at depth 3 stores a new copy at 3. A later visit at
     * depth 5 returns it unchanged, while one at depth 1 lowers the stored depth to 1 and rewrites
     * the copy's values.
     */
    public static KioskFlagsObject createDetachedCopy(KioskFlagsObject realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        KioskFlagsObject unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cacheData = (RealmObjectProxy.CacheData) cache.get(realmObject);
        if (cacheData == null) {
            unmanagedObject = new KioskFlagsObject();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cacheData.a) {
                return (KioskFlagsObject) cacheData.b;
            }
            unmanagedObject = (KioskFlagsObject) cacheData.b;
            cacheData.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).A6().e;
        // Each value is read through the source's getter, so every property read passes through
        // that proxy's h() call; the copy is written with the plain object's own setters.
        unmanagedObject.setName(realmObject.getName());
        unmanagedObject.setBluetooth(realmObject.getBluetooth());
        unmanagedObject.setScreenBrightness(realmObject.getScreenBrightness());
        unmanagedObject.setWifi(realmObject.getWifi());
        unmanagedObject.setVolume(realmObject.getVolume());
        unmanagedObject.setWifiCalling(realmObject.getWifiCalling());
        unmanagedObject.setWifiShowAvailableNetworks(realmObject.getWifiShowAvailableNetworks());
        unmanagedObject.setCellularData(realmObject.getCellularData());
        return unmanagedObject;
    }

    /**
     * Returns the live proxyState itself. The static methods reach another proxy's BaseRealm (e)
     * and Row (c) through this method.
     */
    @SuppressWarnings("cast")
    @Override
    public final ProxyState<?> A6() {
        return proxyState;
    }

    /**
     * Returns "Invalid object" when RealmObject.Zd(this) is false, before any getter runs.
     * Otherwise it lists the eight properties in schema order as {key:value} pairs separated by
     * commas inside proxy[...], and a null value is shown as the text null.
     */
    @SuppressWarnings("ArrayToString")
    @Override
    public final String toString() {
        if (!RealmObject.Zd(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmKioskSettingsData = proxy[");
        stringBuilder.append("{name:");
        // Each getter is called twice, once for the null test and once for the value, so each
        // property costs two reads of the row.
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bluetooth:");
        stringBuilder.append(getBluetooth() != null ? getBluetooth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{screenBrightness:");
        stringBuilder.append(getScreenBrightness() != null ? getScreenBrightness() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wifi:");
        stringBuilder.append(getWifi() != null ? getWifi() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{volume:");
        stringBuilder.append(getVolume() != null ? getVolume() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wifiCalling:");
        stringBuilder.append(getWifiCalling() != null ? getWifiCalling() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wifiShowAvailableNetworks:");
        stringBuilder.append(getWifiShowAvailableNetworks() != null ? getWifiShowAvailableNetworks() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cellularData:");
        stringBuilder.append(getCellularData() != null ? getCellularData() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realmName from e.e.c, the table name from p() and the row index using the 17/31
     * scheme, so proxies for the same row in realms with the same name hash alike. The long index
     * is folded to an int by XORing its upper and lower halves: rowIndex 5 gives 5, and 2^32 + 5
     * gives 4.
     */
    @SuppressWarnings("cast")
    @Override
    public final int hashCode() {
        String realmName = proxyState.e.e.c;
        String tableName = proxyState.c.f().p();
        long rowIndex = proxyState.c.Y();
        int result = 17;
        // A null realm name or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both are KioskSettingsDataProxy and they agree on e.c, on
     * s(), on the version ID from n.getVersionID(), on table name and on row index. Column values
     * are never compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // getClass() is compared, not instanceof, so a plain KioskFlagsObject never equals a
        // proxy, even when its values match.
        if (getClass() != o.getClass()) return false;
        KioskSettingsDataProxy aRealmKioskSettingsData = (KioskSettingsDataProxy) o;
        BaseRealm otherRealm = aRealmKioskSettingsData.proxyState.e;
        // Two null names count as equal; a null name against a non-null name does not.
        if (proxyState.e.e.c == null ? otherRealm.e.c != null : !proxyState.e.e.c.equals(otherRealm.e.c)) return false;
        if (proxyState.e.s() != otherRealm.s()) return false;
        // Different version IDs make the proxies unequal, even though hashCode, which ignores the
        // version, gives them the same value.
        if (!proxyState.e.n.getVersionID().equals(otherRealm.n.getVersionID())) return false;
        String tableName = proxyState.c.f().p();
        String otherTableName = aRealmKioskSettingsData.proxyState.c.f().p();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        // Row indices are compared last, as raw longs from Y().
        if (proxyState.c.Y() != aRealmKioskSettingsData.proxyState.c.Y()) return false;
        return true;
    }
}
