/*
 * Maps RealmBackupInfo onto a stored "RealmBackupProfileData" object with three properties: an
 * "infoData" link to "RealmBackupProfileInfoData", a "components" string list and an integer "id"
 * used as the primary key. Instances are managed proxies: ya() fills columnInfo and proxyState
 * from the thread-local context in BaseRealm.s, and the getters and setters then read and write
 * the backing Row held in proxyState. The static helpers copy unmanaged objects into a Realm
 * (copyOrUpdate, insert, insertOrUpdate) or out of one (createDetachedCopy). They share a HashMap
 * cache keyed by the source object, so each object and each linked profile is handled once per
 * operation, with the profile delegated to z6_2's matching helper.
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
import pl.solberia.mimetec.data.backup.RealmBackupInfo;
import pl.solberia.mimetec.data.backup.RealmBackupProfile;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * The accessor names differ from the stored names: getProfile/setProfile use the "infoData" column
 * and getVersion/setVersion use the "id" column.
 */
public final class x6_2 extends RealmBackupInfo implements RealmObjectProxy {

    /**
     * Holds the column key of each of the three persisted properties, filled by createColumnInfo
     * and read by every accessor and static helper below.
     */
    public static final class a_2 extends ColumnInfo {
        public long infoDataColKey;
        public long componentsColKey;
        public long idColKey;

        public a_2(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }

        @Override
        public final void b(ColumnInfo columnInfo, ColumnInfo realColumnInfo) {
            // Both arguments must be a_2 instances; any other ColumnInfo subclass makes these
            // casts throw ClassCastException.
            a_2 src = (a_2) columnInfo;
            a_2 dst = (a_2) realColumnInfo;
            dst.infoDataColKey = src.infoDataColKey;
            dst.componentsColKey = src.componentsColKey;
            dst.idColKey = src.idColKey;
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    public a_2 columnInfo;
    public ProxyState<RealmBackupInfo> proxyState;
    public RealmList<String> componentsList;

    static {
        // Three slots, one per persisted property in the order infoData, components, id; the
        // second array is empty because the schema declares no computed links.
        final long[] persistedPropertiesNativeArray = new long[3];
        final long[] persistedLinksNativeArray = new long[0];
        // The link property names its target type by schema name, which is the object name z6_2
        // handles, so both proxies must agree on that name.
        persistedPropertiesNativeArray[0] = Property.nativeCreatePersistedLinkProperty("infoData", "",
                Property.a(RealmFieldType.OBJECT, false), "RealmBackupProfileInfoData");
        persistedPropertiesNativeArray[1] = Property.nativeCreatePersistedProperty("components", "",
                Property.a(RealmFieldType.STRING_LIST, false), false, false);
        // The "id" column is the one later searched by nativeFindFirstInt and filled by
        // createRowWithPrimaryKey, so it acts as the primary key.
        persistedPropertiesNativeArray[2] = Property.nativeCreatePersistedProperty("id", "",
                Property.a(RealmFieldType.INTEGER, true), true, false);
        // The name given here must match the one createColumnInfo looks up, or the column keys
        // cannot be resolved.
        final OsObjectSchemaInfo objectSchemaInfo = new OsObjectSchemaInfo("", "RealmBackupProfileData", false);
        OsObjectSchemaInfo.a(objectSchemaInfo.c, persistedPropertiesNativeArray, persistedLinksNativeArray);
        expectedObjectSchemaInfo = objectSchemaInfo;
    }

    public x6_2() {
        proxyState.c();
    }

    @SuppressWarnings("cast")
    @Override
    public final void ya() {
        // Returning early means repeated calls keep the first state rather than re-reading a
        // context that may have changed since.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so this only sees values placed on the same thread, as
        // copyOrUpdate does with b(...) before constructing a proxy and a() afterwards.
        final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        this.columnInfo = (a_2) threadContext.c;

        this.proxyState = new ProxyState<RealmBackupInfo>(this);
        this.proxyState.e = threadContext.a;
        this.proxyState.c = threadContext.b;
        this.proxyState.f = threadContext.d;
        this.proxyState.g = threadContext.e;
    }

    @Override
    public final ProxyState<?> A6() {
        return proxyState;
    }

    @Override
    public final RealmList<String> getComponents() {
        proxyState.e.h();

        // The wrapper is built once and kept in componentsList, so later calls return the same
        // RealmList instance.
        if (componentsList != null) {
            return componentsList;
        }
        final OsList osList = proxyState.c.A(columnInfo.componentsColKey, RealmFieldType.STRING_LIST);
        componentsList = new RealmList<String>(proxyState.e, osList, String.class);
        return componentsList;
    }

    @Override
    public final void setComponents(RealmList<String> realmList) {
        final ProxyState<RealmBackupInfo> proxyState = this.proxyState;
        // When proxyState.b is true, the write is dropped if f is false or if g names
        // "components"; otherwise it falls through to the normal write.
        if (proxyState.b) {
            if (!proxyState.f || proxyState.g.contains("components")) {
                return;
            }
        }
        this.proxyState.e.h();

        final OsList links = this.proxyState.c.A(columnInfo.componentsColKey, RealmFieldType.STRING_LIST);
        // J() runs on the stored list before anything is appended; a null argument returns right
        // after that with nothing added.
        links.J();

        if (realmList == null) {
            return;
        }

        for (String linkedObject : realmList) {
            // Null entries go through i() and others through m(), so a null element in the input
            // is kept in position instead of being skipped.
            if (linkedObject == null) {
                links.i();
            } else {
                links.m(linkedObject);
            }
        }
    }

    @Override
    public final RealmBackupProfile getProfile() {
        proxyState.e.h();
        // When S reports the link column as set to nothing, the getter returns null instead of
        // asking n for an object.
        if (proxyState.c.S(columnInfo.infoDataColKey)) {
            return null;
        }
        return (RealmBackupProfile) proxyState.e.n(RealmBackupProfile.class,
                proxyState.c.y(columnInfo.infoDataColKey), Collections.<String>emptyList());
    }

    @SuppressWarnings("cast")
    @Override
    public final void setProfile(RealmBackupProfile realmBackupProfile) {

        final ProxyState<RealmBackupInfo> proxyState = this.proxyState;
        final BaseRealm baseRealm = proxyState.e;
        final Realm realm = (Realm) baseRealm;

        // While proxyState.b is true, the link is written through the table rather than through
        // the row, and only when f is true and g does not list "infoData".
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            if (proxyState.g.contains("infoData")) {
                return;
            }

            // A profile that is not a proxy is first passed through realm.D, so the link below
            // always targets an object with its own row key.
            if (realmBackupProfile != null && !(realmBackupProfile instanceof RealmObjectProxy)) {
                realmBackupProfile = (RealmBackupProfile) realm.D(realmBackupProfile);
            }

            final ProxyState<RealmBackupInfo> proxyState2 = this.proxyState;
            final Row row = proxyState2.c;
            if (realmBackupProfile == null) {
                row.O(columnInfo.infoDataColKey);
            } else {

                // proxyState.a is given the profile before the link is written, in both branches.
                this.proxyState.a(realmBackupProfile);

                // The link is set on this row's table using this row's key and the target row's
                // key taken from the profile's own proxy state.
                row.f().E(columnInfo.infoDataColKey, row.Y(),
                        ((RealmObjectProxy) realmBackupProfile).A6().c.Y());
            }

            return;
        }

        // On this path the profile must already be a RealmObjectProxy; a plain unmanaged object
        // makes the cast on the link line throw ClassCastException.
        this.proxyState.e.h();

        if (realmBackupProfile == null) {
            this.proxyState.c.O(columnInfo.infoDataColKey);
            return;
        }

        this.proxyState.a(realmBackupProfile);

        this.proxyState.c.j(columnInfo.infoDataColKey, ((RealmObjectProxy) realmBackupProfile).A6().c.Y());
    }

    @Override
    public final int getVersion() {
        proxyState.e.h();
        // The column value is read as a long and narrowed to int, so a stored value outside int
        // range would be truncated by the cast.
        return (int) proxyState.c.J(columnInfo.idColKey);
    }

    @Override
    public final void setVersion(int value) {
        final ProxyState<RealmBackupInfo> proxyState = this.proxyState;
        // When proxyState.b is false the call throws the exception built by k3_2.a; when it is
        // true nothing is written either way.
        if (!proxyState.b) {
            throw k3_2.a(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        // Looks up the schema by the same name used in the static block; a_2 is sized for three
        // columns, one per key assigned below.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmBackupProfileData");
        final a_2 columnInfo = new a_2(3, true);

        columnInfo.infoDataColKey = columnInfo.a("infoData", "infoData", objectSchemaInfo);
        columnInfo.componentsColKey = columnInfo.a("components", "components", objectSchemaInfo);
        columnInfo.idColKey = columnInfo.a("id", "id", objectSchemaInfo);

        return columnInfo;
    }

    @SuppressWarnings("cast")
    public static RealmBackupInfo createDetachedCopy(RealmBackupInfo realmObject, HashMap cache) {
        // Cache entries pair a depth with the copy already made for the same source object.
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        RealmBackupInfo unmanagedObject;

        if (cachedObject == null) {
            unmanagedObject = new RealmBackupInfo();

            // The new copy is cached before its fields are filled, so a link that cycles back to
            // this object resolves to this same copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
        } else {
            int minDepth = cachedObject.a;
            RealmModel cachedModel = cachedObject.b;

            // A cached copy at depth 0 or less is returned as is, which stops the recursion when a
            // link leads back to an object being copied.
            if (minDepth <= 0) {
                return (RealmBackupInfo) cachedModel;
            }

            // Otherwise the cached copy is reused and refilled, and its depth is lowered to 0 so
            // later visits return it directly.
            unmanagedObject = (RealmBackupInfo) cachedModel;
            cachedObject.a = 0;
        }

        Realm realm = (Realm) ((RealmObjectProxy) realmObject).A6().e;

        // The profile is copied one level deeper by z6_2 through the same cache.
        unmanagedObject.setProfile(z6_2.createDetachedCopy(realmObject.getProfile(), 1, cache));

        // A fresh RealmList gets the elements, so the detached copy does not share the managed
        // list it was read from.
        unmanagedObject.setComponents(new RealmList<String>());
        unmanagedObject.getComponents().addAll(realmObject.getComponents());

        unmanagedObject.setVersion(realmObject.getVersion());

        return unmanagedObject;
    }

    public static RealmBackupInfo copyOrUpdate(Realm realm, a_2 columnInfo, RealmBackupInfo object,
            boolean update, HashMap cache, Set flags) {

        // A proxy that still belongs to a Realm is checked first: a different d is rejected as
        // coming from another thread, and a Realm with the same path gets the object back
        // unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.A6().e != null) {
                final BaseRealm otherRealm = proxy.A6().e;
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException(
                            "Objects which belong to Realm instances in other" + " threads cannot be copied into this"
                                    + " Realm instance.");
                }
                if (otherRealm.e.c.equals(realm.e.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        // A source already copied in this operation returns the managed copy made earlier.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmBackupInfo) cachedRealmObject;
        }

        RealmBackupInfo realmObject = null;
        boolean canUpdate = update;
        // With update requested, the row whose id equals getVersion() is looked up; -1 means none,
        // for example version 7 missing from the table, so canUpdate turns false and the new-row
        // branch runs.
        if (canUpdate) {
            Table table = realm.t.f(RealmBackupInfo.class);
            long pkColumnKey = columnInfo.idColKey;

            long rowKey = Table.nativeFindFirstInt(table.c, pkColumnKey, object.getVersion());
            if (rowKey != -1L) {
                x6_2 proxyObject;
                try {
                    // The try/finally makes sure threadContext.a() runs even if building the proxy
                    // throws, so the context set here does not reach the next proxy built on this
                    // thread.
                    threadContext.b(realm, table.r(rowKey), columnInfo, false, Collections.<String>emptyList());
                    proxyObject = new x6_2();
                    cache.put(object, proxyObject);
                } finally {
                    threadContext.a();
                }
                realmObject = proxyObject;
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // Update the existing row with the values of the given object
            Table table = realm.t.f(RealmBackupInfo.class);
            // All three columns are written through the builder, and F() applies them to the
            // existing row found by id.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            RealmBackupProfile realmBackupProfile = object.getProfile();
            if (realmBackupProfile == null) {
                builder.w(columnInfo.infoDataColKey);
            } else {
                // A profile already copied in this operation is linked as that copy; otherwise
                // z6_2.copyOrUpdate copies it with the same cache and flags.
                RealmBackupProfile cachedrealmBackupProfile = (RealmBackupProfile) cache.get(realmBackupProfile);
                if (cachedrealmBackupProfile != null) {
                    builder.x(columnInfo.infoDataColKey, cachedrealmBackupProfile);
                } else {
                    builder.x(columnInfo.infoDataColKey, z6_2.copyOrUpdate(realm,
                            (z6_2.a_2) realm.t.c(RealmBackupProfile.class), realmBackupProfile, cache, flags));
                }
            }

            builder.B(columnInfo.componentsColKey, object.getComponents());

            builder.q(columnInfo.idColKey, object.getVersion());

            builder.F();
        } else {
            RealmObjectProxy managedCopy = (RealmObjectProxy) cache.get(object);
            if (managedCopy != null) {
                realmObject = (RealmBackupInfo) managedCopy;
            } else {
                // Create a new row and a managed proxy for it
                Table table = realm.t.f(RealmBackupInfo.class);
                // The new row is built with only the components and id; the profile link is set
                // afterwards through the new proxy.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.B(columnInfo.componentsColKey, object.getComponents());
                builder.q(columnInfo.idColKey, object.getVersion());

                UncheckedRow row = builder.D();

                BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
                RealmSchema schema = realm.t;
                objectContext.b(realm, row, schema.c(RealmBackupInfo.class), false, Collections.<String>emptyList());
                x6_2 managedObj = new x6_2();
                realmObject = managedObj;
                objectContext.a();
                // The proxy is cached before its profile is copied, so a profile that links back
                // to this object finds it in the cache instead of creating a second row.
                cache.put(object, realmObject);

                RealmBackupProfile realmBackupProfile = object.getProfile();
                if (realmBackupProfile == null) {
                    managedObj.setProfile(null);
                } else {
                    RealmBackupProfile cachedrealmBackupProfile = (RealmBackupProfile) cache.get(realmBackupProfile);
                    if (cachedrealmBackupProfile != null) {
                        managedObj.setProfile(cachedrealmBackupProfile);
                    } else {
                        managedObj.setProfile(z6_2.copyOrUpdate(realm,
                                (z6_2.a_2) schema.c(RealmBackupProfile.class), realmBackupProfile, cache, flags));
                    }
                }
            }
        }
        return realmObject;
    }

    public static long insert(Realm realm, RealmBackupInfo object, HashMap cache) {
        // A proxy already stored in this same Realm, matched by path, is not inserted again; its
        // existing row key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.A6().e != null && proxy.A6().e.e.c.equals(realm.e.c)) {
                return proxy.A6().c.Y();
            }
        }

        Table table = realm.t.f(RealmBackupInfo.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.t.c(RealmBackupInfo.class);
        long pkColumnKey = columnInfo.idColKey;
        Integer primaryKeyValue = object.getVersion();
        // If a row already holds this id, Table.I is called with the value before any row is
        // created.
        if ((primaryKeyValue != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getVersion())
                : -1L) != -1L) {
            Table.I(primaryKeyValue);
        }
        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getVersion());
        // This cache maps each source object to its row key as a Long, unlike copyOrUpdate, which
        // maps to proxies, so the two kinds of cache should not be mixed.
        cache.put(object, rowIndex);

        RealmBackupProfile realmBackupProfile = object.getProfile();
        if (realmBackupProfile != null) {
            // A profile already inserted in this operation reuses its row key; otherwise
            // z6_2.insert writes it with the same cache.
            Long cacheProfile = (Long) cache.get(realmBackupProfile);
            if (cacheProfile == null) {
                cacheProfile = z6_2.insert(realm, realmBackupProfile, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.infoDataColKey, rowIndex, cacheProfile, false);
        }

        RealmList<String> componentsList = object.getComponents();
        // A null list leaves the new row's components untouched; null elements are kept through
        // i().
        if (componentsList != null) {
            OsList componentsOsList = new OsList(table.r(rowIndex), columnInfo.componentsColKey);
            for (String componentsItem : componentsList) {
                if (componentsItem == null) {
                    componentsOsList.i();
                } else {
                    componentsOsList.m(componentsItem);
                }
            }
        }

        return rowIndex;
    }

    public static long insertOrUpdate(Realm realm, RealmBackupInfo object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)
                && ((RealmObjectProxy) object).A6().e != null) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.A6().e.e.c.equals(realm.e.c)) {
                return proxy.A6().c.Y();
            }
        }
        Table table = realm.t.f(RealmBackupInfo.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.t.c(RealmBackupInfo.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = -1;
        // Finds the row with this id, or creates one when none exists, so the same id always ends
        // up in a single row.
        if (Integer.valueOf(object.getVersion()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getVersion());
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(object.getVersion()));
        }
        cache.put(object, rowIndex);

        RealmBackupProfile realmBackupProfile = object.getProfile();
        if (realmBackupProfile != null) {
            Long cacheProfile = (Long) cache.get(realmBackupProfile);
            if (cacheProfile == null) {
                cacheProfile = z6_2.insertOrUpdate(realm, realmBackupProfile, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.infoDataColKey, rowIndex, cacheProfile, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.infoDataColKey, rowIndex);
        }

        OsList componentsOsList = new OsList(table.r(rowIndex), columnInfo.componentsColKey);
        // J() runs on the stored list before the new elements are appended, as in setComponents.
        componentsOsList.J();
        RealmList<String> componentsList = object.getComponents();
        if (componentsList != null) {
            for (String componentsItem : componentsList) {
                if (componentsItem == null) {
                    componentsOsList.i();
                } else {
                    componentsOsList.m(componentsItem);
                }
            }
        }

        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        // The table, native pointer and column keys are fetched once and reused for every object
        // from the iterator.
        Table table = realm.t.f(RealmBackupInfo.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.t.c(RealmBackupInfo.class);
        long pkColumnKey = columnInfo.idColKey;
        RealmBackupInfo object = null;
        while (objects.hasNext()) {
            object = (RealmBackupInfo) objects.next();
            // Objects already in the cache are skipped, so one repeated several times in the
            // iterator is written once.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)
                        && ((RealmObjectProxy) object).A6().e != null) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A proxy from this same Realm only records its existing row key so later
                    // links can reuse it.
                    if (proxy.A6().e.e.c.equals(realm.e.c)) {
                        cache.put(object, proxy.A6().c.Y());
                        continue;
                    }
                }
                long rowIndex = -1;
                if (Integer.valueOf(object.getVersion()) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getVersion());
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getVersion());
                }
                cache.put(object, rowIndex);

                RealmBackupProfile realmBackupProfile = object.getProfile();
                if (realmBackupProfile != null) {
                    Long cacheProfile = (Long) cache.get(realmBackupProfile);
                    if (cacheProfile == null) {
                        cacheProfile = z6_2.insertOrUpdate(realm, realmBackupProfile, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.infoDataColKey, rowIndex, cacheProfile, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.infoDataColKey, rowIndex);
                }

                OsList componentsOsList = new OsList(table.r(rowIndex), columnInfo.componentsColKey);
                componentsOsList.J();
                RealmList<String> componentsList = object.getComponents();
                if (componentsList != null) {
                    for (String item : componentsList) {
                        if (item == null) {
                            componentsOsList.i();
                        } else {
                            componentsOsList.m(item);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        // Only another x6_2 can be equal; subclasses and other proxy types are rejected by the
        // exact class check.
        if (o == null || x6_2.class != o.getClass()) {
            return false;
        }

        x6_2 realmProxy = (x6_2) o;

        BaseRealm otherRealm = realmProxy.proxyState.e;
        BaseRealm realm = proxyState.e;
        String otherRealmPath = otherRealm.e.c;
        String realmPath = realm.e.c;
        // Two proxies match only if path, s(), the version id from n, table name and row key all
        // agree; the first mismatch returns false.
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null)
            return false;
        if (realm.s() != otherRealm.s())
            return false;
        if (!realm.n.getVersionID().equals(otherRealm.n.getVersionID()))
            return false;

        String tableName = proxyState.c.f().p();
        String otherTableName = realmProxy.proxyState.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        return proxyState.c.Y() == realmProxy.proxyState.c.Y();
    }

    @Override
    public final int hashCode() {
        // Combines path, table name and row key with the usual 31 multiplier; with both names null
        // and row key 5 this gives 17*31=527, then 16337, then 506447, plus 5 = 506452.
        int result = 17;
        String realmName = proxyState.e.e.c;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        String tableName = proxyState.c.f().p();
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        long objKey = proxyState.c.Y();
        // XOR with the upper 32 bits folds the long row key into an int so both halves affect the
        // hash.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        // When Zd reports the object unusable, a fixed text is returned without touching any
        // column.
        if (!RealmObject.Zd(this)) {
            return "Invalid object";
        }
        // Shows the link's type name or "null", the component count and the id; a profile, two
        // components and id 3 give "RealmBackupProfileData =
        // proxy[{infoData:RealmBackupProfileInfoData},{components:RealmList<String>[2]},{id:3}]".
        return "RealmBackupProfileData = proxy[" +
                "{" + "infoData" + ":" + (getProfile() != null ? "RealmBackupProfileInfoData" : "null") + "}" +
                "," + "{" + "components" + ":" + "RealmList<String>" + "[" + getComponents().size() + "]" + "}" +
                "," + "{" + "id" + ":" + getVersion() + "}" + "]";
    }
}
