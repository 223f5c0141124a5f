/*
 * Binds a KioskElementEntity to a row of the RealmKioskElement table, whose two columns are object
 * links: application to RealmKioskApplicationData and settings to RealmKioskSettingsData. The link
 * getters resolve the stored reference into an object through the realm. The setters store the
 * target row's Y() value, and while under construction they first copy unmanaged targets into the
 * realm. be copies an element and its linked objects into a realm as proxies, and de builds a
 * detached copy with depth tracking. ee, fe and ge write rows directly through Table natives,
 * using hashMap to map each source object to its row key so that a shared target gets one row.
 */
package io.realm;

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
import app.kiosk.data.ApplicationEntity;
import app.kiosk.data.KioskElementEntity;
import app.kiosk.data.KioskFlagsObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class r8_2 extends KioskElementEntity implements RealmObjectProxy {
    /**
     * Schema description for the RealmKioskElement table, built once in the static block.
     */
    public static final OsObjectSchemaInfo e;
    /**
     * Link column keys: e for application and f for settings. They are filled from the object
     * context in realm$injectObjectContext.
     */
    public a_2 c;
    /**
     * Per-object state: the realm, the row, acceptDefaultValue and excludeFields. It is only
     * assigned in realm$injectObjectContext.
     */
    public ProxyState<KioskElementEntity> d;

    /**
     * Holds the two link column keys that ce resolves. copy casts both arguments to a_2.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;

        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo ret) {
            a_2 src = (a_2) columnInfo;
            a_2 dst = (a_2) ret;
            dst.e = src.e;
            dst.f = src.f;
        }

        public a_2(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }
    }

    public r8_2() {
        // d must already be set by realm$injectObjectContext, or this throws NullPointerException.
        // After this call the link setters take their direct write path.
        this.d.setConstructionFinished();
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final void realm$injectObjectContext() {
        // The guard makes injection happen once, so the proxy stays bound to its first realm and
        // row.
        if (this.d != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.c = (a_2) realmObjectContext.columnInfo;
        ProxyState<KioskElementEntity> proxyState = new ProxyState<>(this);
        this.d = proxyState;
        proxyState.realm = realmObjectContext.realm;
        this.d.row = realmObjectContext.row;
        this.d.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        this.d.excludeFields = realmObjectContext.excludeFields;
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState<?> realmGet$proxyState() {
        return this.d;
    }

    @Override // app.kiosk.data.KioskElementEntity
    public final KioskFlagsObject realmGet$settings() {
        this.d.realm.h();
        // When S returns true for c.f the getter returns null. Otherwise the value from y is
        // resolved into a KioskFlagsObject through the realm's n, with no excluded fields.
        if (this.d.row.S(this.c.f)) {
            return null;
        }
        ProxyState<KioskElementEntity> proxyState = this.d;
        return (KioskFlagsObject) proxyState.realm.n(KioskFlagsObject.class, proxyState.row.y(this.c.f), Collections.emptyList());
    }

    @Override // app.kiosk.data.KioskElementEntity
    public final ApplicationEntity realmGet$application() {
        this.d.realm.h();
        // Same lookup as realmGet$settings, keyed by c.e and producing an ApplicationEntity.
        if (this.d.row.S(this.c.e)) {
            return null;
        }
        ProxyState<KioskElementEntity> proxyState = this.d;
        return (ApplicationEntity) proxyState.realm.n(ApplicationEntity.class, proxyState.row.y(this.c.e), Collections.emptyList());
    }

    @Override // app.kiosk.data.KioskElementEntity
    public final void realmSet$settings(KioskFlagsObject kioskFlagsObject) {
        ProxyState<KioskElementEntity> proxyState = this.d;
        BaseRealm baseRealm = proxyState.realm;
        Realm realm = (Realm) baseRealm;
        // After construction, null clears the link through O. A non-null target goes through
        // checkValidObject, then its row's Y() value is stored with j; the cast requires the
        // target to be a proxy.
        if (!proxyState.underConstruction) {
            baseRealm.h();
            if (kioskFlagsObject == null) {
                this.d.row.O(this.c.f);
                return;
            } else {
                this.d.checkValidObject(kioskFlagsObject);
                this.d.row.j(this.c.f, ((RealmObjectProxy) kioskFlagsObject).realmGet$proxyState().row.Y());
                return;
            }
        }
        // During construction the link is written only when acceptDefaultValue is set and settings
        // is not in excludeFields; otherwise the argument is ignored.
        if (proxyState.acceptDefaultValue) {
            if (!proxyState.excludeFields.contains("settings")) {
                // Unmanaged objects are copied into the Realm before linking
                if (kioskFlagsObject != null && !(kioskFlagsObject instanceof RealmObjectProxy)) {
                    kioskFlagsObject = realm.D(kioskFlagsObject);
                }
                ProxyState<KioskElementEntity> proxyState2 = this.d;
                Row row = proxyState2.row;
                if (kioskFlagsObject == null) {
                    row.O(this.c.f);
                    return;
                }
                proxyState2.checkValidObject(kioskFlagsObject);
                // The write goes through the table from f(), passing this row's Y() value as the
                // row and the target's Y() value as the link.
                row.f().E(this.c.f, row.Y(), ((RealmObjectProxy) kioskFlagsObject).realmGet$proxyState().row.Y());
            }
        }
    }

    @Override // app.kiosk.data.KioskElementEntity
    public final void realmSet$application(ApplicationEntity applicationEntity) {
        ProxyState<KioskElementEntity> proxyState = this.d;
        BaseRealm baseRealm = proxyState.realm;
        Realm realm = (Realm) baseRealm;
        // Mirrors realmSet$settings, using c.e and the exclusion name application.
        if (!proxyState.underConstruction) {
            baseRealm.h();
            if (applicationEntity == null) {
                this.d.row.O(this.c.e);
                return;
            } else {
                this.d.checkValidObject(applicationEntity);
                this.d.row.j(this.c.e, ((RealmObjectProxy) applicationEntity).realmGet$proxyState().row.Y());
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            if (!proxyState.excludeFields.contains("application")) {
                // Unmanaged objects are copied into the Realm before linking
                if (applicationEntity != null && !(applicationEntity instanceof RealmObjectProxy)) {
                    applicationEntity = realm.D(applicationEntity);
                }
                ProxyState<KioskElementEntity> proxyState2 = this.d;
                Row row = proxyState2.row;
                if (applicationEntity == null) {
                    row.O(this.c.e);
                    return;
                }
                proxyState2.checkValidObject(applicationEntity);
                row.f().E(this.c.e, row.Y(), ((RealmObjectProxy) applicationEntity).realmGet$proxyState().row.Y());
            }
        }
    }

    // Schema of the RealmKioskElement table: two object links
    static {
        // Each link property carries its target table name as the last argument. That is why both
        // OBJECT columns use the link form of the property call.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        RealmFieldType realmFieldType = RealmFieldType.OBJECT;
        persistedProperties[0] = Property.nativeCreatePersistedLinkProperty("application", "", Property.a(realmFieldType, false), "RealmKioskApplicationData");
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("settings", "", Property.a(realmFieldType, false), "RealmKioskSettingsData");
        // The class name must match the name that ce looks up with getObjectSchemaInfo.
        OsObjectSchemaInfo osObjectSchemaInfo = new OsObjectSchemaInfo("", "RealmKioskElement", false);
        OsObjectSchemaInfo.a(osObjectSchemaInfo.c, persistedProperties, computedProperties);
        e = osObjectSchemaInfo;
    }

    public static a_2 ce(OsSchemaInfo osSchemaInfo) {
        // Sized for two columns, with e for application and f for settings. A new property needs a
        // higher count, a new a_2 field and a line in copy.
        a_2 columnInfo = new a_2(2, true);
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("RealmKioskElement");
        columnInfo.e = columnInfo.addColumnDetails("application", "application", objectSchemaInfo);
        columnInfo.f = columnInfo.addColumnDetails("settings", "settings", objectSchemaInfo);
        return columnInfo;
    }

    public static KioskElementEntity be(Realm realm, KioskElementEntity kioskElementEntity, boolean update, HashMap hashMap, Set set) {
        // A proxy is reused only when it is not frozen and has a realm. If the d fields of the two
        // realms differ it throws; if their e.c values are equal it returns the argument as is.
        if (kioskElementEntity instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) kioskElementEntity;
            if (!RealmObject.isFrozen(kioskElementEntity) && realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
                if (baseRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.e.c.equals(realm.e.c)) {
                    return kioskElementEntity;
                }
            }
        }
        ThreadLocal threadLocal = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        // hashMap maps source objects to the proxies made so far in this copy; a hit returns that
        // proxy instead of creating a row.
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) hashMap.get(kioskElementEntity);
        if (realmObjectProxy2 != null) {
            return (KioskElementEntity) realmObjectProxy2;
        }
        RealmObjectProxy realmObjectProxy3 = (RealmObjectProxy) hashMap.get(kioskElementEntity);
        if (realmObjectProxy3 != null) {
            return (KioskElementEntity) realmObjectProxy3;
        }
        Table table = realm.t.f(KioskElementEntity.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        // No values go into the builder, because both columns are links, which are set below once
        // the proxy exists.
        UncheckedRow uncheckedRow = osObjectBuilder.D();
        BaseRealm.RealmObjectContext realmObjectContext2 = (BaseRealm.RealmObjectContext) threadLocal.get();
        RealmSchema realmSchema = realm.t;
        // The proxy is built inline with the same context set, construct and clear steps as
        // elsewhere, with acceptDefaultValue false.
        realmObjectContext2.set(realm, uncheckedRow, realmSchema.c(KioskElementEntity.class), false, Collections.emptyList());
        r8_2 proxy = new r8_2();
        realmObjectContext2.clear();
        // Registered before the links are followed, so any lookup of this element in hashMap
        // during the recursive copies below finds this proxy.
        hashMap.put(kioskElementEntity, proxy);
        // For each link, a null source clears the proxy's link, and a target already in hashMap
        // reuses its proxy. Any other target is first copied with its class's be, using column
        // info from the realm schema.
        ApplicationEntity application = kioskElementEntity.realmGet$application();
        if (application == null) {
            proxy.realmSet$application(null);
        } else {
            ApplicationEntity applicationEntity = (ApplicationEntity) hashMap.get(application);
            if (applicationEntity != null) {
                // The proxy has finished construction, so these setter calls take the direct write
                // path.
                proxy.realmSet$application(applicationEntity);
            } else {
                proxy.realmSet$application(n8_2.be(realm, (n8_2.a_2) realmSchema.c(ApplicationEntity.class), application, hashMap, set));
            }
        }
        KioskFlagsObject settings = kioskElementEntity.realmGet$settings();
        if (settings == null) {
            proxy.realmSet$settings(null);
        } else {
            KioskFlagsObject kioskFlagsObject = (KioskFlagsObject) hashMap.get(settings);
            if (kioskFlagsObject != null) {
                proxy.realmSet$settings(kioskFlagsObject);
            } else {
                proxy.realmSet$settings(t8_2.be(realm, (t8_2.a_2) realmSchema.c(KioskFlagsObject.class), settings, hashMap, set));
            }
        }
        return proxy;
    }

    public static KioskElementEntity de(KioskElementEntity kioskElementEntity, int depth, HashMap hashMap) {
        KioskElementEntity kioskElementEntity2;
        if (depth > Integer.MAX_VALUE || kioskElementEntity == null) {
            return null;
        }
        // hashMap here holds CacheData. Example: a first visit at depth 2 stores minDepth 2. A
        // revisit at depth 0 recopies the links into the same object and sets minDepth 0. A
        // revisit at depth 1 returns the cached object.
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) hashMap.get(kioskElementEntity);
        if (cacheData == null) {
            kioskElementEntity2 = new KioskElementEntity();
            hashMap.put(kioskElementEntity, new RealmObjectProxy.CacheData<>(depth, kioskElementEntity2));
        } else {
            if (depth >= cacheData.minDepth) {
                return (KioskElementEntity) cacheData.object;
            }
            kioskElementEntity2 = (KioskElementEntity) cacheData.object;
            cacheData.minDepth = depth;
        }
        KioskElementEntity kioskElementEntity3 = kioskElementEntity2;
        Realm realm = (Realm) ((RealmObjectProxy) kioskElementEntity).realmGet$proxyState().realm;
        ApplicationEntity application = kioskElementEntity.realmGet$application();
        // Linked objects are copied one level deeper, so an element at depth 0 copies its
        // application and settings at depth 1.
        int nextDepth = depth + 1;
        kioskElementEntity3.realmSet$application(n8_2.ce(application, nextDepth, hashMap));
        kioskElementEntity3.realmSet$settings(t8_2.de(kioskElementEntity.realmGet$settings(), nextDepth, hashMap));
        return kioskElementEntity2;
    }

    public static long ee(Realm realm, KioskElementEntity kioskElementEntity, HashMap hashMap) {
        KioskElementEntity kioskElementEntity2 = kioskElementEntity;
        // A live proxy of a realm with the same e.c already has a row, so its Y() value is
        // returned and nothing is inserted.
        if ((kioskElementEntity2 instanceof RealmObjectProxy) && !RealmObject.isFrozen(kioskElementEntity) && ((RealmObjectProxy) kioskElementEntity2).realmGet$proxyState().realm != null && ((RealmObjectProxy) kioskElementEntity2).realmGet$proxyState().realm.e.c.equals(realm.e.c)) {
            return ((RealmObjectProxy) kioskElementEntity2).realmGet$proxyState().row.Y();
        }
        Table table = realm.t.f(KioskElementEntity.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.t.c(KioskElementEntity.class);
        long createRow = OsObject.createRow(table);
        // hashMap here maps source objects to Long row keys. The new key is recorded before links
        // are followed, so link lookups for this element during the recursive inserts find it.
        hashMap.put(kioskElementEntity2, Long.valueOf(createRow));
        ApplicationEntity application = kioskElementEntity2.realmGet$application();
        // A null application writes nothing here, whereas fe calls nativeNullifyLink in the same
        // case.
        if (application != null) {
            Long l = (Long) hashMap.get(application);
            // A target not yet in hashMap is inserted first through its class's static helper, and
            // that helper's long result becomes the link value.
            if (l == null) {
                l = Long.valueOf(n8_2.de(realm, application, hashMap));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.e, createRow, l.longValue(), false);
        }
        KioskFlagsObject settings = kioskElementEntity2.realmGet$settings();
        if (settings != null) {
            Long l2 = (Long) hashMap.get(settings);
            if (l2 == null) {
                l2 = Long.valueOf(t8_2.ee(realm, settings, hashMap));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, createRow, l2.longValue(), false);
        }
        return createRow;
    }

    public static long fe(Realm realm, KioskElementEntity kioskElementEntity, HashMap hashMap) {
        KioskElementEntity kioskElementEntity2 = kioskElementEntity;
        // Same early return as ee: a live proxy of a realm with the same e.c yields its existing
        // row's Y() value.
        if ((kioskElementEntity2 instanceof RealmObjectProxy) && !RealmObject.isFrozen(kioskElementEntity) && ((RealmObjectProxy) kioskElementEntity2).realmGet$proxyState().realm != null && ((RealmObjectProxy) kioskElementEntity2).realmGet$proxyState().realm.e.c.equals(realm.e.c)) {
            return ((RealmObjectProxy) kioskElementEntity2).realmGet$proxyState().row.Y();
        }
        Table table = realm.t.f(KioskElementEntity.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.t.c(KioskElementEntity.class);
        long createRow = OsObject.createRow(table);
        // The key is recorded before the links are followed, for the same reason as in ee.
        hashMap.put(kioskElementEntity2, Long.valueOf(createRow));
        ApplicationEntity application = kioskElementEntity2.realmGet$application();
        if (application != null) {
            Long l = (Long) hashMap.get(application);
            if (l == null) {
                l = Long.valueOf(n8_2.ee(realm, application, hashMap));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.e, createRow, l.longValue(), false);
        } else {
            // Unlike ee, a null link is cleared explicitly.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.e, createRow);
        }
        KioskFlagsObject settings = kioskElementEntity2.realmGet$settings();
        if (settings != null) {
            Long l2 = (Long) hashMap.get(settings);
            if (l2 == null) {
                l2 = Long.valueOf(t8_2.fe(realm, settings, hashMap));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, createRow, l2.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.f, createRow);
        }
        return createRow;
    }

    public static void ge(Realm realm, Iterator it, HashMap hashMap) {
        // The table, its native pointer and the column info are fetched once for the whole batch
        // rather than per element.
        Table table = realm.t.f(KioskElementEntity.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.t.c(KioskElementEntity.class);
        while (it.hasNext()) {
            KioskElementEntity kioskElementEntity = (KioskElementEntity) it.next();
            // Elements already in hashMap are skipped, including ones repeated in the iterator, so
            // each source object produces at most one row.
            if (!hashMap.containsKey(kioskElementEntity)) {
                // A live proxy of a realm with the same e.c only has its existing key recorded;
                // its links are not rewritten.
                if ((kioskElementEntity instanceof RealmObjectProxy) && !RealmObject.isFrozen(kioskElementEntity) && ((RealmObjectProxy) kioskElementEntity).realmGet$proxyState().realm != null && ((RealmObjectProxy) kioskElementEntity).realmGet$proxyState().realm.e.c.equals(realm.e.c)) {
                    hashMap.put(kioskElementEntity, Long.valueOf(((RealmObjectProxy) kioskElementEntity).realmGet$proxyState().row.Y()));
                } else {
                    // Any other element gets a new row whose links are set as in fe: from hashMap,
                    // through the target's fe, or nullified when the link is null.
                    long createRow = OsObject.createRow(table);
                    hashMap.put(kioskElementEntity, Long.valueOf(createRow));
                    ApplicationEntity application = kioskElementEntity.realmGet$application();
                    if (application != null) {
                        Long l = (Long) hashMap.get(application);
                        if (l == null) {
                            l = Long.valueOf(n8_2.ee(realm, application, hashMap));
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.e, createRow, l.longValue(), false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.e, createRow);
                    }
                    KioskFlagsObject settings = kioskElementEntity.realmGet$settings();
                    if (settings != null) {
                        Long l2 = (Long) hashMap.get(settings);
                        if (l2 == null) {
                            l2 = Long.valueOf(t8_2.fe(realm, settings, hashMap));
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.f, createRow, l2.longValue(), false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.f, createRow);
                    }
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality requires the same proxy class, equal e.c values, equal s() and n.getVersionID()
        // results, the same table name from p(), and the same Y() value on the rows; the links
        // themselves are not compared.
        if (obj == null || r8_2.class != obj.getClass()) {
            return false;
        }
        r8_2 other = (r8_2) obj;
        BaseRealm baseRealm = this.d.realm;
        BaseRealm baseRealm2 = other.d.realm;
        String path = baseRealm.e.c;
        String path2 = baseRealm2.e.c;
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        if (baseRealm.s() != baseRealm2.s() || !baseRealm.n.getVersionID().equals(baseRealm2.n.getVersionID())) {
            return false;
        }
        String tableName = this.d.row.f().p();
        String tableName2 = other.d.row.f().p();
        if (tableName == null ? tableName2 != null : !tableName.equals(tableName2)) {
            return false;
        }
        return this.d.row.Y() == other.d.row.Y();
    }

    @Override
    public final int hashCode() {
        ProxyState<KioskElementEntity> proxyState = this.d;
        String path = proxyState.realm.e.c;
        String tableName = proxyState.row.f().p();
        long key = this.d.row.Y();
        // Example: with a null path and a null table name, the base is 527 * 31 * 31 = 506447, so
        // a key of 7 hashes to 506454.
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (key ^ (key >>> 32)));
    }

    @Override
    public final String toString() {
        // Returns before either link getter runs, so an invalid object is never read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("RealmKioskElement = proxy[");
        sb.append("{application:");
        // Links print as their target table name, not the linked object's fields. For example,
        // with only settings set the output is RealmKioskElement =
        // proxy[{application:null},{settings:RealmKioskSettingsData}].
        sb.append(realmGet$application() != null ? "RealmKioskApplicationData" : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{settings:");
        sb.append(realmGet$settings() != null ? "RealmKioskSettingsData" : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }
}
