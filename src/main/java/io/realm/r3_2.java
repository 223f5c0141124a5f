/*
 * Maps the RealmAppsRestriction model onto one Realm table row with four columns: a tolerance
 * link, an excludedPackages list of linked StringValue rows, a nullable minimumSpeed double and a
 * type string. Instance accessors read and write through proxyState's row. Column positions come
 * from columnInfo, and ya() fills both from a thread-local context before the first access. The
 * static copyOrUpdate, insert and insertOrUpdate methods write an unmanaged object graph into a
 * Realm, while createDetachedCopy walks a managed object back into unmanaged instances. Each of
 * these threads a shared cache map through the graph, so an object reached twice is written or
 * copied only once.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import model.RealmAppsRestriction;
import model.RealmTolerance;
import app.prefs.StringValue;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class r3_2 extends RealmAppsRestriction implements io.realm.internal.l_2 {

    /**
     * Holds the resolved column position of each of the four fields for one table.
     */
    public static final class RealmAppsRestrictionColumnInfo extends io.realm.internal.c_2 {
        public long toleranceIndex;
        public long excludedPackagesIndex;
        public long minimumSpeedIndex;
        public long typeIndex;

        @Override
        public final void b(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            final RealmAppsRestrictionColumnInfo src = (RealmAppsRestrictionColumnInfo) rawSrc;
            final RealmAppsRestrictionColumnInfo dst = (RealmAppsRestrictionColumnInfo) rawDst;
            dst.toleranceIndex = src.toleranceIndex;
            dst.excludedPackagesIndex = src.excludedPackagesIndex;
            dst.minimumSpeedIndex = src.minimumSpeedIndex;
            dst.typeIndex = src.typeIndex;
        }

        /**
         * Passes both arguments to the c_2 constructor unchanged.
         */
        public RealmAppsRestrictionColumnInfo(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }
    }

    /**
     * Built once in the static block below and shared by all instances.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Assigned in ya() from the thread-local context; every accessor dereferences it.
     */
    public RealmAppsRestrictionColumnInfo columnInfo;
    /**
     * Stays null until ya() runs; ya() uses that null as its "not yet initialised" test.
     */
    public s1_2<RealmAppsRestriction> proxyState;
    /**
     * Filled lazily by realmGet$excludedPackages and then returned on every later call.
     */
    public f2_2<StringValue> excludedPackagesCache;

    static {
        // Links are declared as (name, type, target class name) and scalars with two extra false
        // flags. excludedPackages targets the class name RealmString, while its Java element type
        // is StringValue.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(4, "RealmAppsRestriction");
        builder.a("tolerance", RealmFieldType.OBJECT, "RealmTolerance");
        builder.a("excludedPackages", RealmFieldType.LIST, "RealmString");
        builder.b("minimumSpeed", RealmFieldType.DOUBLE, false, false);
        builder.b("type", RealmFieldType.STRING, false, false);
        expectedObjectSchemaInfo = builder.d();
    }

    public r3_2() {
        proxyState.c();
    }

    @Override
    public final void ya() {
        if (proxyState != null) {
            return;
        }

        final io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.s.get();
        columnInfo = (RealmAppsRestrictionColumnInfo) context.c;
        proxyState = new s1_2<>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @SuppressWarnings("cast")
    @Override
    public final RealmTolerance realmGet$tolerance() {
        // Every getter calls proxyState.e.h() before it touches the row.
        proxyState.e.h();
        // An empty link column yields null instead of an object built for a missing row.
        if (proxyState.c.S(columnInfo.toleranceIndex)) {
            return null;
        }
        // y reads the linked row key, and n builds a RealmTolerance for that key with an empty
        // list as its last argument.
        return (RealmTolerance) proxyState.e.n(RealmTolerance.class, proxyState.c.y(columnInfo.toleranceIndex), Collections.emptyList());
    }

    @Override
    public final void realmSet$tolerance(RealmTolerance value) {
        final u1_2 realm = (u1_2) proxyState.e;
        // When proxyState.b is set, the write is skipped silently unless f is true, and it is also
        // skipped when g names this field. In this branch the link is written through the table
        // f() with this row's key Y(), rather than on the row object itself.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            if (proxyState.g.contains("tolerance")) {
                return;
            }

            // Unmanaged objects are copied into this Realm first.
            if (value != null && !(value instanceof io.realm.internal.l_2)) {
                value = realm.D(value);
            }

            final io.realm.internal.n_2 row = proxyState.c;
            if (value == null) {
                row.O(columnInfo.toleranceIndex);
            } else {
                // proxyState.a is applied to the value before linking, in both branches.
                proxyState.a(value);
                // Arguments are the column, this row's key and the target's row key, which is read
                // from the target's own proxy state.
                row.f().E(columnInfo.toleranceIndex, row.Y(), ((io.realm.internal.l_2) value).A6().c.Y());
            }
        } else {
            // This branch checks through h() first and then writes on the row directly.
            proxyState.e.h();
            if (value == null) {
                proxyState.c.O(columnInfo.toleranceIndex);
            } else {
                proxyState.a(value);
                // Links this column to the target's row key; O above stores the null link instead.
                proxyState.c.j(columnInfo.toleranceIndex, ((io.realm.internal.l_2) value).A6().c.Y());
            }
        }
    }

    @Override
    public final f2_2<StringValue> realmGet$excludedPackages() {
        proxyState.e.h();
        // use the cached value if available
        if (excludedPackagesCache != null) {
            return excludedPackagesCache;
        } else {
            // Runs only on the first call. Later calls return this same wrapper around the OsList
            // fetched here.
            OsList osList = proxyState.c.K(columnInfo.excludedPackagesIndex);
            excludedPackagesCache = new f2_2<>(proxyState.e, osList, StringValue.class);
            return excludedPackagesCache;
        }
    }

    @Override
    public final void realmSet$excludedPackages(f2_2<StringValue> value) {
        // Unlike the tolerance setter, both branches fall through to the shared write path below.
        // The b branch only prepares the list first and skips the write when f is false or g names
        // the field.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            if (proxyState.g.contains("excludedPackages")) {
                return;
            }

            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.B()) {
                // Builds a new list, so the caller's list is left untouched. Null items and l_2
                // items are kept as they are, and any other item is replaced by realm.D(item).
                final u1_2 realm = (u1_2) proxyState.e;
                final f2_2<StringValue> original = value;
                value = new f2_2<>();
                for (StringValue item : original) {
                    if (item == null || item instanceof io.realm.internal.l_2) {
                        value.add(item);
                    } else {
                        value.add(realm.D(item));
                    }
                }
            }
        }

        proxyState.e.h();
        OsList links = proxyState.c.K(columnInfo.excludedPackagesIndex);
        // Equal sizes overwrite each position with U. For example, 3 items onto a 3-long list make
        // three U calls, while 3 items onto a 5-long list cause J and then three appends with l.
        if (value != null && value.size() == links.X()) {
            // Lists of equal length are updated element by element.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                StringValue linkedObject = value.get(i);
                proxyState.a(linkedObject);
                links.U(i, ((io.realm.internal.l_2) linkedObject).A6().c.Y());
            }
        } else {
            // A null value still runs J before returning, so the stored list ends up empty.
            links.J();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                StringValue linkedObject = value.get(i);
                proxyState.a(linkedObject);
                links.l(((io.realm.internal.l_2) linkedObject).A6().c.Y());
            }
        }
    }

    @Override
    public final Double realmGet$minimumSpeed() {
        proxyState.e.h();
        // A true result from l means the column holds null, and the getter returns null instead of
        // unboxing.
        if (proxyState.c.l(columnInfo.minimumSpeedIndex)) {
            return null;
        }
        // The primitive double from w is autoboxed into the Double return value.
        return proxyState.c.w(columnInfo.minimumSpeedIndex);
    }

    @Override
    public final void realmSet$minimumSpeed(Double value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            final io.realm.internal.n_2 row = proxyState.c;
            if (value == null) {
                // Null values are written with G and non-null values with C on the table. The
                // direct branch below uses t and X on the row.
                row.f().G(columnInfo.minimumSpeedIndex, row.Y());
            } else {
                row.f().C(columnInfo.minimumSpeedIndex, row.Y(), value);
            }
        } else {
            proxyState.e.h();
            if (value == null) {
                proxyState.c.t(columnInfo.minimumSpeedIndex);
            } else {
                proxyState.c.X(columnInfo.minimumSpeedIndex, value);
            }
        }
    }

    @Override
    public final String realmGet$type() {
        proxyState.e.h();
        // Returns T's result unchanged, with no null test, unlike the minimumSpeed getter.
        return proxyState.c.T(columnInfo.typeIndex);
    }

    @Override
    public final void realmSet$type(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            final io.realm.internal.n_2 row = proxyState.c;
            if (value == null) {
                // As with minimumSpeed, a null value goes through G. A non-null value goes through
                // H here and through d on the row in the other branch.
                row.f().G(columnInfo.typeIndex, row.Y());
            } else {
                row.f().H(columnInfo.typeIndex, row.Y(), value);
            }
        } else {
            proxyState.e.h();
            if (value == null) {
                proxyState.c.t(columnInfo.typeIndex);
            } else {
                proxyState.c.d(columnInfo.typeIndex, value);
            }
        }
    }

    /**
     * Returns the argument itself when it is already a proxy whose Realm has the same path e.c as
     * the target. It throws when that proxy's Realm has a different d. Otherwise it builds a new
     * row and proxy and then copies the links through the cache.
     */
    public static RealmAppsRestriction copyOrUpdate(u1_2 realm, RealmAppsRestrictionColumnInfo columnInfo, RealmAppsRestriction object, boolean update, HashMap cache, Set flags) {
        // The shortcut applies only to l_2 instances for which o2_2.Xd is false.
        if (object instanceof io.realm.internal.l_2 && !o2_2.Xd(object)) {
            final io.realm.internal.l_2 proxy = (io.realm.internal.l_2) object;
            if (proxy.A6().e != null) {
                final io.realm.a_2 otherRealm = proxy.A6().e;
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.e.c.equals(realm.e.c)) {
                    return object;
                }
            }
        }
        final ThreadLocal objectContextHolder = io.realm.a_2.s;
        final io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2) objectContextHolder.get();
        // A cache hit returns the copy made earlier in this same call graph.
        io.realm.internal.l_2 cachedRealmObject = (io.realm.internal.l_2) cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmAppsRestriction) cachedRealmObject;
        }

        io.realm.internal.l_2 cachedCopy = (io.realm.internal.l_2) cache.get(object);
        RealmAppsRestriction realmObject;
        if (cachedCopy != null) {
            realmObject = (RealmAppsRestriction) cachedCopy;
        } else {
            Table table = realm.t.f(RealmAppsRestriction.class);
            // Scalar fields go into the row through the builder, and D creates it. The links are
            // set only after the proxy exists.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.o(columnInfo.minimumSpeedIndex, object.realmGet$minimumSpeed());
            builder.A(columnInfo.typeIndex, object.realmGet$type());
            UncheckedRow row = builder.D();

            io.realm.a_2.b_2 context = (io.realm.a_2.b_2) objectContextHolder.get();
            s2_2 schema = realm.t;
            // The context is filled before the proxy is constructed, and context.a() is called
            // right after. The proxy reads this context in ya(), so this order must be kept.
            context.b(realm, row, schema.c(RealmAppsRestriction.class), false, Collections.emptyList());
            r3_2 proxyObject = new r3_2();
            realmObject = proxyObject;
            context.a();
            // The proxy is cached before the links are copied. A cycle through tolerance or
            // excludedPackages back to this object then finds the partly built proxy instead of
            // recursing without end.
            cache.put(object, realmObject);

            RealmTolerance toleranceObj = object.realmGet$tolerance();
            if (toleranceObj == null) {
                proxyObject.realmSet$tolerance(null);
            } else {
                // Reuses an already copied tolerance from the cache, or else copies it with
                // z5_2.be using RealmTolerance's column info.
                RealmTolerance cachetolerance = (RealmTolerance) cache.get(toleranceObj);
                if (cachetolerance != null) {
                    proxyObject.realmSet$tolerance(cachetolerance);
                } else {
                    proxyObject.realmSet$tolerance(z5_2.be(realm, (z5_2.a_2) schema.c(RealmTolerance.class), toleranceObj, cache, flags));
                }
            }

            f2_2<StringValue> excludedPackagesList = object.realmGet$excludedPackages();
            if (excludedPackagesList != null) {
                f2_2<StringValue> excludedPackagesRealmList = proxyObject.realmGet$excludedPackages();
                // The new row's list is cleared and then refilled in source order. Each item is a
                // cache hit or a fresh copy from xb_2.be.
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

    /**
     * Returns null for a null input. Nested objects are copied at currentDepth + 1.
     */
    public static RealmAppsRestriction createDetachedCopy(RealmAppsRestriction realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // Cache entries are l_2.a_2 holders with depth a and copy b. A copy reached again at the
        // same or a greater depth is returned as is. A copy reached at a smaller depth is refilled
        // with that lower depth. For example, an object first seen at depth 3 and later at depth 1
        // is refilled at 1, so its children are copied again from depth 2.
        io.realm.internal.l_2.a_2 cachedObject = (io.realm.internal.l_2.a_2) cache.get(realmObject);
        RealmAppsRestriction unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmAppsRestriction();
            cache.put(realmObject, new io.realm.internal.l_2.a_2<>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (RealmAppsRestriction) cachedObject.b;
            }
            unmanagedObject = (RealmAppsRestriction) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        u1_2 objectRealm = (u1_2) ((io.realm.internal.l_2) realmObject).A6().e;
        RealmTolerance toleranceObj = realmObject.realmGet$tolerance();
        int nextDepth = currentDepth + 1;

        // Deep copy of tolerance
        unmanagedObject.realmSet$tolerance(z5_2.ce(toleranceObj, nextDepth, cache));

        // Deep copy of excludedPackages
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.realmSet$excludedPackages(null);
        } else {
            f2_2<StringValue> managedexcludedPackagesList = realmObject.realmGet$excludedPackages();
            f2_2<StringValue> unmanagedexcludedPackagesList = new f2_2<>();
            // The new list is attached before it is filled, and each element is copied with
            // xb_2.ce at nextDepth.
            unmanagedObject.realmSet$excludedPackages(unmanagedexcludedPackagesList);
            int size = managedexcludedPackagesList.size();
            for (int i = 0; i < size; i++) {
                StringValue item = xb_2.ce(managedexcludedPackagesList.get(i), nextDepth, cache);
                unmanagedexcludedPackagesList.add(item);
            }
        }

        // Scalars are copied last, after the link fields.
        unmanagedObject.realmSet$minimumSpeed(realmObject.realmGet$minimumSpeed());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        return unmanagedObject;
    }

    /**
     * Returns the existing row key when the object is a proxy for a Realm with the same path.
     * Otherwise it creates a row, fills it and returns its key. Fields that are null are left
     * unset instead of being written as null.
     */
    public static long insert(u1_2 realm, RealmAppsRestriction object, HashMap cache) {
        if (object instanceof io.realm.internal.l_2 && !o2_2.Xd(object)) {
            final io.realm.internal.l_2 proxy = (io.realm.internal.l_2) object;
            if (proxy.A6().e != null && proxy.A6().e.e.c.equals(realm.e.c)) {
                return proxy.A6().c.Y();
            }
        }
        Table table = realm.t.f(RealmAppsRestriction.class);
        long tableNativePtr = table.c;
        RealmAppsRestrictionColumnInfo columnInfo = (RealmAppsRestrictionColumnInfo) realm.t.c(RealmAppsRestriction.class);
        long rowIndex = OsObject.createRow(table);
        // Caches the row key, not an object. The link and list code below read Long keys from the
        // same map.
        cache.put(object, rowIndex);

        RealmTolerance toleranceObj = object.realmGet$tolerance();
        if (toleranceObj != null) {
            Long cachetolerance = (Long) cache.get(toleranceObj);
            if (cachetolerance == null) {
                // A tolerance not yet written is inserted with z5_2.de, and its row key is used as
                // the link target.
                cachetolerance = z5_2.de(realm, toleranceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.toleranceIndex, rowIndex, cachetolerance, false);
        }

        f2_2<StringValue> excludedPackagesList = object.realmGet$excludedPackages();
        if (excludedPackagesList != null) {
            // The row is new, so items are only appended and no existing entries need clearing.
            OsList excludedPackagesOsList = new OsList(table.r(rowIndex), columnInfo.excludedPackagesIndex);
            for (StringValue excludedPackagesItem : excludedPackagesList) {
                Long cachestringValue = (Long) cache.get(excludedPackagesItem);
                if (cachestringValue == null) {
                    cachestringValue = xb_2.de(realm, excludedPackagesItem, cache);
                }
                excludedPackagesOsList.l(cachestringValue);
            }
        }

        Double minimumSpeed = object.realmGet$minimumSpeed();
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
     * Uses the same same-path shortcut as insert and also creates a new row. It writes explicit
     * nulls and nullified links, and it reconciles the list as the setter does. Nested objects go
     * through z5_2.ee and xb_2.ee.
     */
    public static long insertOrUpdate(u1_2 realm, RealmAppsRestriction object, HashMap cache) {
        if (object instanceof io.realm.internal.l_2 && !o2_2.Xd(object)) {
            final io.realm.internal.l_2 proxy = (io.realm.internal.l_2) object;
            if (proxy.A6().e != null && proxy.A6().e.e.c.equals(realm.e.c)) {
                return proxy.A6().c.Y();
            }
        }
        Table table = realm.t.f(RealmAppsRestriction.class);
        long tableNativePtr = table.c;
        RealmAppsRestrictionColumnInfo columnInfo = (RealmAppsRestrictionColumnInfo) realm.t.c(RealmAppsRestriction.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        RealmTolerance toleranceObj = object.realmGet$tolerance();
        if (toleranceObj != null) {
            Long cachetolerance = (Long) cache.get(toleranceObj);
            if (cachetolerance == null) {
                cachetolerance = z5_2.ee(realm, toleranceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.toleranceIndex, rowIndex, cachetolerance, false);
        } else {
            // A null tolerance clears the link instead of leaving it unset.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.toleranceIndex, rowIndex);
        }

        OsList excludedPackagesOsList = new OsList(table.r(rowIndex), columnInfo.excludedPackagesIndex);
        f2_2<StringValue> excludedPackagesList = object.realmGet$excludedPackages();
        // Reuses positions when the sizes match; otherwise it clears with J and appends. A null
        // list just clears.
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
            // A null minimumSpeed is written as an explicit null.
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

    /**
     * Looks up the table and column info once for the whole batch. Objects already in the cache
     * are skipped, so an object that appears twice in the iterator is written once.
     */
    public static void insertOrUpdate(u1_2 realm, Iterator objects, HashMap cache) {
        Table table = realm.t.f(RealmAppsRestriction.class);
        long tableNativePtr = table.c;
        RealmAppsRestrictionColumnInfo columnInfo = (RealmAppsRestrictionColumnInfo) realm.t.c(RealmAppsRestriction.class);
        RealmAppsRestriction object = null;
        while (objects.hasNext()) {
            object = (RealmAppsRestriction) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.l_2 && !o2_2.Xd(object)) {
                    final io.realm.internal.l_2 proxy = (io.realm.internal.l_2) object;
                    // A proxy of a Realm with the same path only records its row key in the cache
                    // and writes nothing.
                    if (proxy.A6().e != null && proxy.A6().e.e.c.equals(realm.e.c)) {
                        cache.put(object, proxy.A6().c.Y());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);

                RealmTolerance toleranceObj = object.realmGet$tolerance();
                if (toleranceObj != null) {
                    Long cachetolerance = (Long) cache.get(toleranceObj);
                    if (cachetolerance == null) {
                        cachetolerance = z5_2.ee(realm, toleranceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.toleranceIndex, rowIndex, cachetolerance, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.toleranceIndex, rowIndex);
                }

                OsList excludedPackagesOsList = new OsList(table.r(rowIndex), columnInfo.excludedPackagesIndex);
                f2_2<StringValue> excludedPackagesList = object.realmGet$excludedPackages();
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
        // Returns the fixed text "Invalid object" when o2_2.Zd is false, before any field is read.
        if (!o2_2.Zd(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmAppsRestriction = proxy[");
        stringBuilder.append("{tolerance:");
        // Only shows whether tolerance is set, not its contents, and shows the list only by its
        // size.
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
    public final s1_2<?> A6() {
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // Hashes the Realm path, table name and row key. The 64-bit key is folded by XOR of its
        // halves, so key 5 gives 5, and key 2^32 + 1 gives (2^32 + 1) ^ 1 = 2^32, which casts to
        // 0.
        String realmName = proxyState.e.e.c;
        String tableName = proxyState.c.f().p();
        long rowIndex = proxyState.c.Y();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        // Equal only for the same class, Realm path, s() result, version ID from n, table name and
        // row key. Rows from different versions of the same Realm therefore differ. The inputs to
        // hashCode are a subset of these, so equal objects hash alike.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        r3_2 aRealmAppsRestriction = (r3_2) o;

        final io.realm.a_2 realm = proxyState.e;
        final io.realm.a_2 otherRealm = aRealmAppsRestriction.proxyState.e;
        String path = realm.e.c;
        String otherPath = otherRealm.e.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.s() != otherRealm.s()) return false;
        if (!realm.n.getVersionID().equals(otherRealm.n.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.f().p();
        String otherTableName = aRealmAppsRestriction.proxyState.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.Y() != aRealmAppsRestriction.proxyState.c.Y()) return false;

        return true;
    }
}
