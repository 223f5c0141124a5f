package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.storage3.ApplicationRecord;
import app.storage3.ExternalResourceRecord;
import app.storage3.ResourceCredentialsRecord;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Subclass of ApplicationRecord whose overridden getters and setters go to a database row instead
 * of Java fields, so a managed instance holds no property values of its own.
 */
public final class l6_2 extends ApplicationRecord implements RealmObjectProxy {

    // Expected schema of the "RealmApplicationData" table.
    public static final OsObjectSchemaInfo n;
    /**
     * Column keys for this proxy's table, taken from the object context in ya; every getter and
     * setter picks its column from one of these fields, so a null l makes every accessor fail.
     */
    public l6_2.a_2 l;
    // Used for communication between the generated code and Realm core.
    public ProxyState<ApplicationRecord> m;

    static {
        // The 11 passed here matches the calls below, ten b calls for plain columns plus one a
        // call for the link, so adding or removing a property means changing this count too.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(11, "RealmApplicationData");
        RealmFieldType stringType = RealmFieldType.STRING;
        // packageName is the only column declared with both trailing flags true, and the rest of
        // the file treats it as the primary key: be, fe and ge find rows by it, and the setter i
        // refuses to change it on a managed object.
        builder.b("packageName", stringType, true, true);
        builder.b("appName", stringType, false, false);
        builder.b("iconUrl", stringType, false, false);
        builder.b("serverFileName", stringType, false, false);
        builder.b("versionName", stringType, false, false);
        builder.b("uuid", stringType, false, false);
        builder.b("required", RealmFieldType.BOOLEAN, false, false);
        builder.b("versionCode", RealmFieldType.INTEGER, false, false);
        builder.b("status", stringType, false, false);
        // Link column to "RealmExternalResourceData"; the writers below treat its target as
        // embedded, creating it inside the parent row and rejecting a source record that already
        // has a parent in the same call.
        builder.a("externalResourceData", RealmFieldType.OBJECT, "RealmExternalResourceData");
        builder.b("url", stringType, false, false);
        n = builder.d();
    }

    public l6_2() {
        m.c();
    }

    /**
     * One column key per property, in schema order: e packageName, f appName, g iconUrl, h
     * serverFileName, i versionName, j uuid, k required, l versionCode, m status, n
     * externalResourceData, o url. ce fills them, and accessors and writers read them.
     */
    public static final class a_2 extends ColumnInfo {

        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;
        public long n;
        public long o;

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final l6_2.a_2 src = (l6_2.a_2) rawSrc;
            final l6_2.a_2 dst = (l6_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
        }

        /**
         * ce passes 11, the column count of this table, and true for mutable.
         */
        public a_2(int maxColumnCount, boolean mutable) {
            super(maxColumnCount, mutable);
        }
    }

    /**
     * Copies object into realm and returns the managed result. With update true and an existing
     * row whose packageName matches, that row is overwritten through its proxy; otherwise a new
     * row is built and a new proxy returned. cache maps each source object already handled in this
     * call to its managed copy.
     */
    public static ApplicationRecord be(Realm realm, l6_2.a_2 columnInfo, ApplicationRecord object, boolean update, HashMap cache, Set flags) {
        // Only proxies that pass the RealmObject.Xd check are examined here; plain objects fall
        // through to the copy below.
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.A6().e != null) {
                final BaseRealm otherRealm = objectProxy.A6().e;
                // A proxy whose realm field d differs from this realm's is rejected before any row
                // is touched.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path string e.c, which equals and hashCode also compare, means the
                // object already lives in this realm file, so it is returned as is with no copy.
                if (otherRealm.e.c.equals(realm.e.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContexts = BaseRealm.s;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
        // A cache hit returns the copy made earlier in this call, so an object reachable twice is
        // copied once.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ApplicationRecord) cachedRealmObject;
        }

        ApplicationRecord realmObject;
        l6_2 existingProxy;
        // Update mode looks the row up by packageName in column e; -1 means no match, and then
        // update is cleared so the creation branch runs instead.
        if (update) {
            Table table = realm.t.f(ApplicationRecord.class);
            long rowIndex = table.h(columnInfo.e, object.g());
            if (rowIndex != -1L) {
                try {
                    // ya reads the realm, row, column info and two flags from this same
                    // thread-local context, which is why b is called before new l6_2(); the a()
                    // call in finally runs even if construction throws.
                    objectContext.b(realm, table.r(rowIndex), columnInfo, false, Collections.emptyList());
                    existingProxy = new l6_2();
                    cache.put(object, existingProxy);
                } finally {
                    objectContext.a();
                }
                realmObject = existingProxy;
            } else {
                update = false;
                existingProxy = null;
                realmObject = null;
            }
        } else {
            existingProxy = null;
            realmObject = null;
        }

        // Writes every property of the source into the matched row through one builder;
        // builder.F() runs last, after the link column has been handled.
        if (update) {
            Table table = realm.t.f(ApplicationRecord.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.A(columnInfo.e, object.g());
            builder.A(columnInfo.f, object.ab());
            builder.A(columnInfo.g, object.T8());
            builder.A(columnInfo.h, object.r4());
            builder.A(columnInfo.i, object.x8());
            builder.A(columnInfo.j, object.w());
            builder.h(columnInfo.k, object.G0());
            builder.q(columnInfo.l, object.c1());
            builder.A(columnInfo.m, object.G());
            ExternalResourceRecord externalResourceDataObj = object.o3();
            // A null link is written as a null in column n rather than skipped.
            if (externalResourceDataObj == null) {
                builder.w(columnInfo.n);
            } else {
                // If this embedded record was already copied in the same call it would get a
                // second parent, so the copy stops with an exception.
                if ((ExternalResourceRecord) cache.get(externalResourceDataObj) != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheexternalResourceData.toString()");
                }
                // The link's row index is read from the existing proxy's row and looked up in the
                // ExternalResourceRecord table; the record is put in the cache before t6_2.ge
                // runs, so meeting it again later in this call trips the check above.
                long externalResourceDataRowIndex = existingProxy.m.c.h(columnInfo.n, RealmFieldType.OBJECT);
                t6_2 linkedExternalResourceData = t6_2.fe(realm, realm.t.f(ExternalResourceRecord.class).r(externalResourceDataRowIndex));
                cache.put(externalResourceDataObj, linkedExternalResourceData);
                t6_2.ge(realm, externalResourceDataObj, linkedExternalResourceData, cache, flags);
            }
            builder.A(columnInfo.o, object.L());
            builder.F();
        } else {
            final RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
            if (cachedObject != null) {
                realmObject = (ApplicationRecord) cachedObject;
            } else {
                Table table = realm.t.f(ApplicationRecord.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.A(columnInfo.e, object.g());
                builder.A(columnInfo.f, object.ab());
                builder.A(columnInfo.g, object.T8());
                builder.A(columnInfo.h, object.r4());
                builder.A(columnInfo.i, object.x8());
                builder.A(columnInfo.j, object.w());
                builder.h(columnInfo.k, object.G0());
                builder.q(columnInfo.l, object.c1());
                builder.A(columnInfo.m, object.G());
                builder.A(columnInfo.o, object.L());
                // builder.D() returns the newly created row, which is then wrapped in a proxy
                // using the same context steps as the update branch.
                UncheckedRow row = builder.D();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
                RealmSchema schema = realm.t;
                newObjectContext.b(realm, row, schema.c(ApplicationRecord.class), false, Collections.emptyList());
                l6_2 copiedObject = new l6_2();
                realmObject = copiedObject;
                newObjectContext.a();
                // The parent is cached before its link is processed, so a path that leads back to
                // this object returns the new proxy instead of copying again.
                cache.put(object, realmObject);
                ExternalResourceRecord externalResourceDataObj = object.o3();
                if (externalResourceDataObj == null) {
                    // The null link goes through the proxy's own setter h2, which clears column n.
                    copiedObject.h2(null);
                } else {
                    if ((ExternalResourceRecord) cache.get(externalResourceDataObj) != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheexternalResourceData.toString()");
                    }
                    // Same linking as in the update branch, but on the row of the proxy created
                    // just above.
                    long externalResourceDataRowIndex = copiedObject.m.c.h(columnInfo.n, RealmFieldType.OBJECT);
                    t6_2 linkedExternalResourceData = t6_2.fe(realm, schema.f(ExternalResourceRecord.class).r(externalResourceDataRowIndex));
                    cache.put(externalResourceDataObj, linkedExternalResourceData);
                    t6_2.ge(realm, externalResourceDataObj, linkedExternalResourceData, cache, flags);
                }
            }
        }
        return realmObject;
    }

    /**
     * Builds the column-key holder by looking up each property name in the "RealmApplicationData"
     * schema of schemaInfo; the assignments must match the field order described on a_2 or
     * accessors will read the wrong columns.
     */
    public static l6_2.a_2 ce(OsSchemaInfo schemaInfo) {
        l6_2.a_2 columnInfo = new l6_2.a_2(11, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmApplicationData");
        columnInfo.e = columnInfo.a("packageName", "packageName", objectSchemaInfo);
        columnInfo.f = columnInfo.a("appName", "appName", objectSchemaInfo);
        columnInfo.g = columnInfo.a("iconUrl", "iconUrl", objectSchemaInfo);
        columnInfo.h = columnInfo.a("serverFileName", "serverFileName", objectSchemaInfo);
        columnInfo.i = columnInfo.a("versionName", "versionName", objectSchemaInfo);
        columnInfo.j = columnInfo.a("uuid", "uuid", objectSchemaInfo);
        columnInfo.k = columnInfo.a("required", "required", objectSchemaInfo);
        columnInfo.l = columnInfo.a("versionCode", "versionCode", objectSchemaInfo);
        columnInfo.m = columnInfo.a("status", "status", objectSchemaInfo);
        columnInfo.n = columnInfo.a("externalResourceData", "externalResourceData", objectSchemaInfo);
        columnInfo.o = columnInfo.a("url", "url", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Builds a detached ApplicationRecord holding the values of realmObject. cache maps managed
     * objects to CacheData(depth, copy): with no entry, a fresh copy is stored at depth 0; an
     * entry at depth 0 or less is returned as is; an entry at a higher depth, say 2, is reused,
     * lowered to 0 and refilled, so an object first reached deep in the graph still gets its full
     * values.
     */
    public static ApplicationRecord de(ApplicationRecord realmObject, HashMap cache) {
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        ApplicationRecord unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ApplicationRecord();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
        } else {
            int minDepth = cachedObject.a;
            RealmModel cachedModel = cachedObject.b;
            if (minDepth <= 0) {
                return (ApplicationRecord) cachedModel;
            }
            unmanagedObject = (ApplicationRecord) cachedModel;
            cachedObject.a = 0;
        }

        Realm realm = (Realm) ((RealmObjectProxy) realmObject).A6().e;

        unmanagedObject.i(realmObject.g());
        unmanagedObject.r2(realmObject.ab());
        unmanagedObject.d5(realmObject.T8());
        unmanagedObject.H6(realmObject.r4());
        unmanagedObject.md(realmObject.x8());
        unmanagedObject.r(realmObject.w());
        unmanagedObject.b1(realmObject.G0());
        unmanagedObject.xa(realmObject.c1());
        unmanagedObject.I(realmObject.G());

        // Deep copy of externalResourceData
        unmanagedObject.h2(t6_2.de(realmObject.o3(), 1, cache));

        unmanagedObject.J(realmObject.L());

        return unmanagedObject;
    }

    /**
     * Inserts object as a new row and returns its row key. An object already managed by a realm
     * with the same path returns its existing row key with nothing written. Unlike fe, only
     * non-null values are written, and the embedded record and its authorization are written by
     * direct native calls.
     */
    public static long ee(Realm realm, ApplicationRecord object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.A6().e != null && objectProxy.A6().e.e.c.equals(realm.e.c)) {
                return objectProxy.A6().c.Y();
            }
        }
        Table table = realm.t.f(ApplicationRecord.class);
        long tableNativePtr = table.c;
        RealmSchema schema = realm.t;
        l6_2.a_2 columnInfo = (l6_2.a_2) schema.c(ApplicationRecord.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.g();
        // The search runs only for a non-null key; a match means a row with this packageName
        // already exists, so Table.I is called with the key and the method goes no further.
        if ((primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue) : -1L) != -1L) {
            Table.I(primaryKeyValue);
            throw null;
        }
        // The row is created with its primary key already set, even when that key is null.
        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        // The object is mapped to its row key, and nested embedded objects are mapped the same
        // way, so later repeats in the same cache can be detected.
        cache.put(object, rowIndex);
        String realmGet$appName = object.ab();
        // Null values are skipped, so each such column of the fresh row keeps whatever value the
        // new row starts with.
        if (realmGet$appName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$appName, false);
        }
        String realmGet$iconUrl = object.T8();
        if (realmGet$iconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$iconUrl, false);
        }
        String realmGet$serverFileName = object.r4();
        if (realmGet$serverFileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$serverFileName, false);
        }
        String realmGet$versionName = object.x8();
        if (realmGet$versionName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$versionName, false);
        }
        String realmGet$uuid = object.w();
        if (realmGet$uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$uuid, false);
        }
        Boolean realmGet$required = object.G0();
        if (realmGet$required != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, realmGet$required, false);
        }
        Number realmGet$versionCode = object.c1();
        if (realmGet$versionCode != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, realmGet$versionCode.longValue(), false);
        }
        String realmGet$status = object.G();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$status, false);
        }
        // The embedded external resource and its authorization are written in place.
        u6_2 externalResourceDataObj = object.o3();
        // The child row is created inside the parent's column n with createEmbeddedObject, and its
        // two string columns e and f are then filled from the source record when non-null.
        if (externalResourceDataObj != null) {
            // A cached entry means this record already got a row under another parent in this
            // call, which an embedded object may not have.
            Long cacheexternalResourceData = (Long) cache.get(externalResourceDataObj);
            if (cacheexternalResourceData != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheexternalResourceData.toString());
            }
            long externalResourceDataColumnIndex = columnInfo.n;
            OsObjectSchemaInfo externalResourceDataSchemaInfo = t6_2.f;
            Table externalResourceDataTable = schema.f(ExternalResourceRecord.class);
            long externalResourceDataNativeTablePtr = externalResourceDataTable.c;
            t6_2.a_2 externalResourceDataColumnInfo = (t6_2.a_2) schema.c(ExternalResourceRecord.class);
            long externalResourceDataRowIndex = OsObject.createEmbeddedObject(table, rowIndex, externalResourceDataColumnIndex);
            // The child is cached before its own embedded authorization is handled, so a later
            // repeat of it is caught.
            cache.put(externalResourceDataObj, externalResourceDataRowIndex);
            String realmGet$externalResourceDataaddress = externalResourceDataObj.L();
            if (realmGet$externalResourceDataaddress != null) {
                Table.nativeSetString(externalResourceDataNativeTablePtr, externalResourceDataColumnInfo.e, externalResourceDataRowIndex, realmGet$externalResourceDataaddress, false);
            }
            String realmGet$externalResourceDatatitle = externalResourceDataObj.F9();
            if (realmGet$externalResourceDatatitle != null) {
                Table.nativeSetString(externalResourceDataNativeTablePtr, externalResourceDataColumnInfo.f, externalResourceDataRowIndex, realmGet$externalResourceDatatitle, false);
            }
            s6_2 authorizationObj = externalResourceDataObj.V3();
            // Same single-parent check and in-place creation one level deeper: the authorization
            // row lives in the child's column g and gets two string columns, e and f.
            if (authorizationObj != null) {
                Long cacheauthorization = (Long) cache.get(authorizationObj);
                if (cacheauthorization != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheauthorization.toString());
                }
                long authorizationColumnIndex = externalResourceDataColumnInfo.g;
                OsObjectSchemaInfo authorizationSchemaInfo = r6_2.e;
                Table authorizationTable = schema.f(ResourceCredentialsRecord.class);
                long authorizationNativeTablePtr = authorizationTable.c;
                r6_2.a_2 authorizationColumnInfo = (r6_2.a_2) schema.c(ResourceCredentialsRecord.class);
                long authorizationRowIndex = OsObject.createEmbeddedObject(externalResourceDataTable, externalResourceDataRowIndex, authorizationColumnIndex);
                cache.put(authorizationObj, authorizationRowIndex);
                String realmGet$authorizationlogin = authorizationObj.X();
                if (realmGet$authorizationlogin != null) {
                    Table.nativeSetString(authorizationNativeTablePtr, authorizationColumnInfo.e, authorizationRowIndex, realmGet$authorizationlogin, false);
                }
                String realmGet$authorizationpassword = authorizationObj.B();
                if (realmGet$authorizationpassword != null) {
                    Table.nativeSetString(authorizationNativeTablePtr, authorizationColumnInfo.f, authorizationRowIndex, realmGet$authorizationpassword, false);
                }
            }
        }
        // url is written last, after the embedded block, into column o.
        String realmGet$url = object.L();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$url, false);
        }
        return rowIndex;
    }

    /**
     * Insert-or-update by packageName: an existing row is reused, else one is created, and then
     * every column is written. Nulls are written explicitly, so the row ends up matching the
     * object; for example a stored appName "X" becomes null when the object's appName is null.
     */
    public static long fe(Realm realm, ApplicationRecord object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.A6().e != null && objectProxy.A6().e.e.c.equals(realm.e.c)) {
                return objectProxy.A6().c.Y();
            }
        }
        Table table = realm.t.f(ApplicationRecord.class);
        long tableNativePtr = table.c;
        l6_2.a_2 columnInfo = (l6_2.a_2) realm.t.c(ApplicationRecord.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.g();
        // A null key is never searched, so rowIndex stays -1 and a new row is created with a null
        // primary key.
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$appName = object.ab();
        if (realmGet$appName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$appName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$iconUrl = object.T8();
        if (realmGet$iconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$iconUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$serverFileName = object.r4();
        if (realmGet$serverFileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$serverFileName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$versionName = object.x8();
        if (realmGet$versionName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$versionName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$uuid = object.w();
        if (realmGet$uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        Boolean realmGet$required = object.G0();
        if (realmGet$required != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, realmGet$required, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        Number realmGet$versionCode = object.c1();
        if (realmGet$versionCode != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, realmGet$versionCode.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$status = object.G();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        ExternalResourceRecord externalResourceDataObj = object.o3();
        if (externalResourceDataObj != null) {
            Long cacheexternalResourceData = (Long) cache.get(externalResourceDataObj);
            if (cacheexternalResourceData != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheexternalResourceData.toString());
            }
            // Writing the child row under this parent's column n is left to t6_2.ee, which
            // receives the same cache.
            t6_2.ee(realm, table, columnInfo.n, rowIndex, externalResourceDataObj, cache);
        } else {
            // A null link clears column n, removing any child row the existing row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.n, rowIndex);
        }
        String realmGet$url = object.L();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of fe over an iterator: table, native pointer and column keys are looked up once
     * and reused for every element, and each element is matched by packageName, created if
     * missing, and fully overwritten, nulls included.
     */
    public static void ge(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.t.f(ApplicationRecord.class);
        long tableNativePtr = table.c;
        l6_2.a_2 columnInfo = (l6_2.a_2) realm.t.c(ApplicationRecord.class);
        long pkColumnIndex = columnInfo.e;
        while (objects.hasNext()) {
            ApplicationRecord object = (ApplicationRecord) objects.next();
            // Objects already in the cache, from earlier in this loop or an earlier call sharing
            // the map, are skipped so each is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.A6().e != null && objectProxy.A6().e.e.c.equals(realm.e.c)) {
                    // A proxy from a realm with the same path is only recorded with its row key;
                    // none of its columns are written.
                    cache.put(object, objectProxy.A6().c.Y());
                    continue;
                }
            }
            String primaryKeyValue = object.g();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$appName = object.ab();
            if (realmGet$appName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$appName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$iconUrl = object.T8();
            if (realmGet$iconUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$iconUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$serverFileName = object.r4();
            if (realmGet$serverFileName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$serverFileName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String realmGet$versionName = object.x8();
            if (realmGet$versionName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$versionName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            String realmGet$uuid = object.w();
            if (realmGet$uuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$uuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            Boolean realmGet$required = object.G0();
            if (realmGet$required != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, realmGet$required, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            Number realmGet$versionCode = object.c1();
            if (realmGet$versionCode != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, realmGet$versionCode.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            String realmGet$status = object.G();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }
            ExternalResourceRecord externalResourceDataObj = object.o3();
            m6_2 source;
            if (externalResourceDataObj != null) {
                Long cacheexternalResourceData = (Long) cache.get(externalResourceDataObj);
                if (cacheexternalResourceData != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheexternalResourceData.toString());
                }
                long externalResourceDataColumnIndex = columnInfo.n;
                // Both branches set source to the element itself, so url below is read from the
                // same object as the other columns.
                source = object;
                t6_2.ee(realm, table, externalResourceDataColumnIndex, rowIndex, externalResourceDataObj, cache);
            } else {
                source = object;
                Table.nativeNullifyLink(tableNativePtr, columnInfo.n, rowIndex);
            }
            String realmGet$url = source.L();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
            }
        }
    }

    @Override
    public final ProxyState<?> A6() {
        return m;
    }

    @Override
    public final String G() {
        // Calls m.e.h() on the owning realm before the row is read, then reads the string in the
        // status column l.m.
        m.e.h();
        return m.c.T(l.m);
    }

    @Override
    public final Boolean G0() {
        m.e.h();
        // The null check runs first, so a stored null comes back as null instead of false.
        if (m.c.l(l.k)) {
            return null;
        }
        return m.c.I(l.k);
    }

    @Override
    public final void H6(String value) {
        ProxyState<ApplicationRecord> proxyState = this.m;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.f().G(l.h, row.Y());
                return;
            }
            row.f().H(l.h, row.Y(), value);
            return;
        }
        proxyState.e.h();
        if (value == null) {
            this.m.c.t(l.h);
            return;
        }
        this.m.c.d(l.h, value);
    }

    @Override
    public final void I(String value) {
        ProxyState<ApplicationRecord> proxyState = this.m;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.f().G(l.m, row.Y());
                return;
            }
            row.f().H(l.m, row.Y(), value);
            return;
        }
        proxyState.e.h();
        if (value == null) {
            this.m.c.t(l.m);
            return;
        }
        this.m.c.d(l.m, value);
    }

    @Override
    public final void J(String value) {
        ProxyState<ApplicationRecord> proxyState = this.m;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.f().G(l.o, row.Y());
                return;
            }
            row.f().H(l.o, row.Y(), value);
            return;
        }
        proxyState.e.h();
        if (value == null) {
            this.m.c.t(l.o);
            return;
        }
        this.m.c.d(l.o, value);
    }

    @Override
    public final String L() {
        m.e.h();
        return m.c.T(l.o);
    }

    @Override
    public final String T8() {
        m.e.h();
        return m.c.T(l.g);
    }

    @Override
    public final String ab() {
        m.e.h();
        return m.c.T(l.f);
    }

    @Override
    public final void b1(Boolean value) {
        ProxyState<ApplicationRecord> proxyState = this.m;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.f().G(l.k, row.Y());
                return;
            }
            row.f().B(l.k, row.Y(), value);
            return;
        }
        proxyState.e.h();
        if (value == null) {
            this.m.c.t(l.k);
            return;
        }
        this.m.c.F(l.k, value);
    }

    @Override
    public final Integer c1() {
        m.e.h();
        if (m.c.l(l.l)) {
            return null;
        }
        return (int) m.c.J(l.l);
    }

    @Override
    public final void d5(String value) {
        ProxyState<ApplicationRecord> proxyState = this.m;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.f().G(l.g, row.Y());
                return;
            }
            row.f().H(l.g, row.Y(), value);
            return;
        }
        proxyState.e.h();
        if (value == null) {
            this.m.c.t(l.g);
            return;
        }
        this.m.c.d(l.g, value);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (l6_2.class != o.getClass()) return false;

        l6_2 other = (l6_2) o;

        BaseRealm realm = m.e;
        BaseRealm otherRealm = other.m.e;
        String path = realm.e.c;
        String otherPath = otherRealm.e.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.s() != otherRealm.s()) return false;
        if (!realm.n.getVersionID().equals(otherRealm.n.getVersionID())) return false;

        String tableName = m.c.f().p();
        String otherTableName = other.m.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return m.c.Y() == other.m.c.Y();
    }

    @Override
    public final String g() {
        m.e.h();
        return m.c.T(l.e);
    }

    @Override
    public final void h2(ExternalResourceRecord value) {
        ProxyState<ApplicationRecord> proxyState = this.m;
        BaseRealm baseRealm = proxyState.e;
        Realm realm = (Realm) baseRealm;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // g comes from the context field e in ya, and be passes Collections.emptyList() there,
            // so proxies created by be do not return here.
            if (proxyState.g.contains("externalResourceData")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                ExternalResourceRecord managedValue = realm.F(ExternalResourceRecord.class, this, "externalResourceData");
                t6_2.ge(realm, value, managedValue, new HashMap<>(), Collections.EMPTY_SET);
                value = managedValue;
            }
            ProxyState<ApplicationRecord> currentState = this.m;
            Row row = currentState.c;
            if (value == null) {
                row.O(l.n);
                return;
            }
            // currentState.a(value) runs before the link is written, and only for a non-null value
            // that is already a proxy, either from the caller or from the copy above.
            currentState.a(value);
            row.f().E(l.n, row.Y(), ((RealmObjectProxy) value).A6().c.Y());
            return;
        }
        baseRealm.h();
        if (value == null) {
            this.m.c.O(l.n);
            return;
        }
        if (value instanceof RealmObjectProxy) {
            this.m.a(value);
        }
        t6_2.ge(realm, value, realm.F(ExternalResourceRecord.class, this, "externalResourceData"), new HashMap<>(), Collections.EMPTY_SET);
    }

    @Override
    public final int hashCode() {
        String realmName = m.e.e.c;
        String tableName = m.c.f().p();
        long rowIndex = m.c.Y();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final void i(String value) {
        ProxyState<ApplicationRecord> proxyState = this.m;
        if (!proxyState.b) {
            throw k3_2.a(proxyState.e, "Primary key field 'packageName' cannot be changed after object was created.");
        }
    }

    @Override
    public final void md(String value) {
        ProxyState<ApplicationRecord> proxyState = this.m;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.f().G(l.i, row.Y());
                return;
            }
            row.f().H(l.i, row.Y(), value);
            return;
        }
        proxyState.e.h();
        if (value == null) {
            this.m.c.t(l.i);
            return;
        }
        this.m.c.d(l.i, value);
    }

    @Override
    public final ExternalResourceRecord o3() {
        this.m.e.h();
        if (this.m.c.S(l.n)) {
            return null;
        }
        ProxyState<ApplicationRecord> proxyState = this.m;
        return (ExternalResourceRecord) proxyState.e.n(ExternalResourceRecord.class, proxyState.c.y(l.n), Collections.emptyList());
    }

    @Override
    public final void r(String value) {
        ProxyState<ApplicationRecord> proxyState = this.m;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.f().G(l.j, row.Y());
                return;
            }
            row.f().H(l.j, row.Y(), value);
            return;
        }
        proxyState.e.h();
        if (value == null) {
            this.m.c.t(l.j);
            return;
        }
        this.m.c.d(l.j, value);
    }

    @Override
    public final void r2(String value) {
        ProxyState<ApplicationRecord> proxyState = this.m;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.f().G(l.f, row.Y());
                return;
            }
            row.f().H(l.f, row.Y(), value);
            return;
        }
        proxyState.e.h();
        if (value == null) {
            this.m.c.t(l.f);
            return;
        }
        this.m.c.d(l.f, value);
    }

    @Override
    public final String r4() {
        m.e.h();
        return m.c.T(l.h);
    }

    @Override
    public final String toString() {
        if (!RealmObject.Zd(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmApplicationData = proxy[");
        stringBuilder.append("{packageName:");
        stringBuilder.append(g());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appName:");
        stringBuilder.append(ab() != null ? ab() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iconUrl:");
        stringBuilder.append(T8() != null ? T8() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serverFileName:");
        stringBuilder.append(r4() != null ? r4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{versionName:");
        stringBuilder.append(x8() != null ? x8() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uuid:");
        stringBuilder.append(w() != null ? w() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{required:");
        stringBuilder.append(G0() != null ? (Object) G0() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{versionCode:");
        stringBuilder.append(c1() != null ? (Object) c1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(G() != null ? G() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{externalResourceData:");
        stringBuilder.append(o3() != null ? "RealmExternalResourceData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(L() != null ? L() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final String w() {
        m.e.h();
        return m.c.T(l.j);
    }

    @Override
    public final String x8() {
        m.e.h();
        return m.c.T(l.i);
    }

    @Override
    public final void xa(Integer value) {
        ProxyState<ApplicationRecord> proxyState = this.m;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                row.f().G(l.l, row.Y());
                return;
            }
            row.f().F(l.l, row.Y(), value.intValue());
            return;
        }
        proxyState.e.h();
        if (value == null) {
            this.m.c.t(l.l);
            return;
        }
        this.m.c.k(l.l, value.intValue());
    }

    @Override
    public final void ya() {
        if (m != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        l = (l6_2.a_2) objectContext.c;
        ProxyState<ApplicationRecord> proxyState = new ProxyState<>(this);
        m = proxyState;
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g = objectContext.e;
    }

}
