/*
 * Maps LegacyToggleRecord onto a Realm table named RealmCopeApplicationsPolicyData, which has an
 * integer primary key pk and a boolean personalAppsSuspended that may be null. The static block
 * builds the schema. The static methods be, de, ee and fe write plain objects into a Realm, and ce
 * makes unmanaged copies. A managed instance takes its Realm and row from a thread-local context
 * in ya(). Callers therefore fill that context with b and clear it with a around each constructor
 * call, as be does. Getters and setters then read and write the row through d, using the column
 * keys held in c.
 */
package io.realm;

import app.model.LegacyToggleRecord;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class la_2 extends LegacyToggleRecord implements io.realm.internal.l_2 {

    /**
     * Schema of the table, built once when the class loads and shared by every instance.
     */
    public static final OsObjectSchemaInfo e;

    static {
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        // The fourth argument is true only for pk, making it the primary key that be, de, ee and
        // fe use to look up and create rows.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("pk", "", Property.a(RealmFieldType.INTEGER, true), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("personalAppsSuspended", "",
                Property.a(RealmFieldType.BOOLEAN, false), false, false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("", "RealmCopeApplicationsPolicyData", false);
        OsObjectSchemaInfo.a(schemaInfo.c, persistedProperties, computedProperties);
        e = schemaInfo;
    }

    @Override
    public final void ya() {
        // Runs its body at most once per instance; later calls keep the existing state.
        if (this.d != null) { return; }
        // This is the context a caller filled with b before constructing the object; its fields
        // become the Realm, row and flags of the new state.
        final io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.s.get();
        this.c = (la_2.a_2) context.c;
        this.d = new s1_2<LegacyToggleRecord>(this);
        d.e = context.a;
        d.c = context.b;
        // context.d becomes d.f, which i1 checks while the object is under construction to decide
        // whether to write at all.
        d.f = context.d;
        d.g = context.e;
    }

    @Override
    public final s1_2<?> A6() {
        return d;
    }

    /**
     * Column keys of this table, read by every accessor.
     */
    public la_2.a_2 c;
    /**
     * Proxy state: e is the Realm, c the row, and b is true while the object is under
     * construction, which is what b(int) relies on.
     */
    public s1_2<LegacyToggleRecord> d;

    public la_2() {
        // d is assigned only in ya(), so ya() must already have run when this body executes;
        // otherwise this line throws NullPointerException.
        this.d.c();
    }

    // Copies the object into the given Realm, reusing an existing row with the same primary key when updating.
    public static LegacyToggleRecord be(u1_2 realm, la_2.a_2 columnInfo, LegacyToggleRecord object, boolean update, HashMap cache, Set flags) {
        // Objects that are already proxies of a Realm may be returned as they are instead of being
        // copied.
        if (object instanceof io.realm.internal.l_2 && !o2_2.Xd(object)) {
            io.realm.internal.l_2 realmObjectProxy = (io.realm.internal.l_2) object;
            if (realmObjectProxy.A6().e != null) {
                io.realm.a_2 otherRealm = realmObjectProxy.A6().e;
                // Comparing d of the two Realms rejects an object that belongs to a Realm of
                // another thread.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm.
                if (otherRealm.e.c.equals(realm.e.c)) {
                    return object;
                }
            }
        }
        final ThreadLocal contextHolder = io.realm.a_2.s;
        io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2) contextHolder.get();
        // The cache maps source objects to managed copies, so an object reached twice during one
        // copy yields a single managed object.
        io.realm.internal.l_2 objectProxy = (io.realm.internal.l_2) cache.get(object);
        if (objectProxy != null) {
            return (LegacyToggleRecord) objectProxy;
        }

        LegacyToggleRecord realmObject = null;
        if (update) {
            Table table = realm.t.f(LegacyToggleRecord.class);
            long pkColumnIndex = columnInfo.e;
            // Example: an object with pk 7 and no row holding 7 gives -1, so update becomes false
            // and the insert branch below creates the row.
            long primaryKeyValue = object.a();
            long rowIndex = Table.nativeFindFirstInt(table.c, pkColumnIndex, primaryKeyValue);
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    // The context must be set before new la_2() so that ya() binds the new proxy
                    // to this row; the finally clears it even if construction throws, so later
                    // constructions don't pick up a stale row.
                    objectContext.b(realm, table.r(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new la_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (update) {
            Table table = realm.t.f(LegacyToggleRecord.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.q(columnInfo.e, object.a());
            builder.h(columnInfo.f, object.T1());
            // F() writes pk and the boolean onto the existing row found above; the managed object
            // returned is the one created in that branch.
            builder.F();
        } else {
            io.realm.internal.l_2 cachedRealmObject = (io.realm.internal.l_2) cache.get(object);
            if (cachedRealmObject != null) {
                realmObject = (LegacyToggleRecord) cachedRealmObject;
            } else {
                Table table = realm.t.f(LegacyToggleRecord.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.q(columnInfo.e, object.a());
                builder.h(columnInfo.f, object.T1());
                // D() creates the row with both values; the new proxy is bound to it through the
                // context in the same way as in the update branch, and it is cached before being
                // returned.
                UncheckedRow row = builder.D();
                io.realm.a_2.b_2 copyContext = (io.realm.a_2.b_2) contextHolder.get();
                copyContext.b(realm, row, realm.t.c(LegacyToggleRecord.class), false, Collections.emptyList());
                la_2 managedCopy = new la_2();
                copyContext.a();
                cache.put(object, managedCopy);
                realmObject = managedCopy;
            }
        }
        return realmObject;
    }

    // Inserts a new row; a row with the same primary key already present is an error.
    public static long de(u1_2 realm, LegacyToggleRecord object, HashMap cache) {
        // An object already managed by this Realm is not inserted again; its existing row index is
        // returned.
        if (object instanceof io.realm.internal.l_2 && !o2_2.Xd(object)) {
            io.realm.internal.l_2 realmObjectProxy = (io.realm.internal.l_2) object;
            if (realmObjectProxy.A6().e != null && realmObjectProxy.A6().e.e.c.equals(realm.e.c)) {
                return realmObjectProxy.A6().c.Y();
            }
        }
        Table table = realm.t.f(LegacyToggleRecord.class);
        long tableNativePtr = table.c;
        la_2.a_2 columnInfo = (la_2.a_2) realm.t.c(LegacyToggleRecord.class);
        long pkColumnIndex = columnInfo.e;
        Integer primaryKeyValue = object.a();
        // A key that already exists makes the insert fail rather than overwrite the row; ee is the
        // variant that overwrites.
        if ((primaryKeyValue != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.a()) : -1L) != -1L) {
            Table.I(primaryKeyValue);
            throw null;
        }
        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.a());
        cache.put(object, rowIndex);
        Boolean personalAppsSuspended = object.T1();
        // A null boolean is skipped, so the new row's column keeps the value it was created with.
        if (personalAppsSuspended != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, personalAppsSuspended, false);
        }
        return rowIndex;
    }

    // Inserts a new row or overwrites the row with the same primary key.
    public static long ee(u1_2 realm, LegacyToggleRecord object, HashMap cache) {
        if (object instanceof io.realm.internal.l_2 && !o2_2.Xd(object)) {
            io.realm.internal.l_2 realmObjectProxy = (io.realm.internal.l_2) object;
            if (realmObjectProxy.A6().e != null && realmObjectProxy.A6().e.e.c.equals(realm.e.c)) {
                return realmObjectProxy.A6().c.Y();
            }
        }
        Table table = realm.t.f(LegacyToggleRecord.class);
        long tableNativePtr = table.c;
        la_2.a_2 columnInfo = (la_2.a_2) realm.t.c(LegacyToggleRecord.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex;
        if (Integer.valueOf(object.a()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.a());
        } else {
            rowIndex = -1L;
        }
        // Found rows are reused, so if pk 4 is already stored, that row is overwritten instead of
        // a second one being added.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.a()));
        }
        cache.put(object, rowIndex);
        Boolean personalAppsSuspended = object.T1();
        if (personalAppsSuspended != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, personalAppsSuspended, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        return rowIndex;
    }

    // Inserts or updates every object of the iterator that is not in the cache yet.
    public static void fe(u1_2 realm, Iterator objects, HashMap cache) {
        // The table, the column keys and the pk column are looked up once and reused for every
        // object in the loop.
        Table table = realm.t.f(LegacyToggleRecord.class);
        long tableNativePtr = table.c;
        la_2.a_2 columnInfo = (la_2.a_2) realm.t.c(LegacyToggleRecord.class);
        long pkColumnIndex = columnInfo.e;
        while (objects.hasNext()) {
            LegacyToggleRecord object = (LegacyToggleRecord) objects.next();
            // Objects already in the cache, including ones repeated in the iterator, are written
            // only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.l_2 && !o2_2.Xd(object)) {
                io.realm.internal.l_2 realmObjectProxy = (io.realm.internal.l_2) object;
                if (realmObjectProxy.A6().e != null && realmObjectProxy.A6().e.e.c.equals(realm.e.c)) {
                    // A managed object of this Realm only has its row index recorded; nothing is
                    // written.
                    cache.put(object, realmObjectProxy.A6().c.Y());
                    continue;
                }
            }
            long rowIndex;
            if (Integer.valueOf(object.a()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.a());
            } else {
                rowIndex = -1L;
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.a());
            }
            cache.put(object, rowIndex);
            Boolean personalAppsSuspended = object.T1();
            if (personalAppsSuspended != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, personalAppsSuspended, false);
                // continue skips the null write below, which is reached only when the boolean is
                // null.
                continue;
            }
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
    }

    // Creates an unmanaged copy of the object, reusing copies already made at a lower depth.
    public static LegacyToggleRecord ce(LegacyToggleRecord realmObject, int currentDepth, HashMap cache) {
        // For a non-null object, returns its unmanaged copy; null input gives null.
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            // The cache stores each source object together with the depth at which its copy was
            // made.
            io.realm.internal.l_2.a_2 cachedObject = (io.realm.internal.l_2.a_2) cache.get(realmObject);
            LegacyToggleRecord unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new LegacyToggleRecord();
                cache.put(realmObject, new io.realm.internal.l_2.a_2<>(currentDepth, unmanagedObject));
            } else {
                int cachedDepth = cachedObject.a;
                i2_2 cachedCopy = cachedObject.b;
                // Example: an object first copied at depth 3 is reached again at depth 1; 1 is
                // below 3, so the same copy is refilled and its depth lowered to 1, while a later
                // visit at depth 5 returns the copy untouched.
                if (currentDepth >= cachedDepth) {
                    return (LegacyToggleRecord) cachedCopy;
                }
                unmanagedObject = (LegacyToggleRecord) cachedCopy;
                cachedObject.a = currentDepth;
            }
            u1_2 sourceRealm = (u1_2) ((io.realm.internal.l_2) realmObject).A6().e;
            // Fields are copied through the getters, so a managed source is read from its row.
            unmanagedObject.b(realmObject.a());
            unmanagedObject.i1(realmObject.T1());
            return unmanagedObject;
        }
        return null;
    }

    @Override
    public final Boolean T1() {
        d.e.h();
        // A null column reads as null rather than false.
        if (d.c.l(c.f)) {
            return null;
        }
        return d.c.I(c.f);
    }

    @Override
    public final void i1(Boolean value) {
        s1_2<LegacyToggleRecord> proxyState = this.d;
        // While the object is under construction, writes go straight to the table at this row
        // index, and only when d.f is set; otherwise the call returns without writing.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            io.realm.internal.n_2 row = proxyState.c;
            if (value == null) {
                row.f().G(c.f, row.Y());
                return;
            }
            row.f().B(c.f, row.Y(), value);
            return;
        }

        proxyState.e.h();
        if (value == null) {
            this.d.c.t(c.f);
        } else {
            this.d.c.F(c.f, value);
        }
    }

    @Override
    public final int a() {
        d.e.h();
        // The column holds a long; the cast keeps the low 32 bits, which is exact for keys written
        // from an int, as every write in this class does.
        return (int) d.c.J(c.e);
    }

    @Override
    public final void b(int value) {
        // During construction the call returns without storing value; pk is written when the row
        // is created, by be, de, ee or fe.
        s1_2<LegacyToggleRecord> proxyState = this.d;
        // The primary key can only be set while the object is being constructed.
        if (!proxyState.b) {
            throw k3_2.a(proxyState.e, "Primary key field 'pk' cannot be changed after object was created.");
        }
    }

    @Override
    public final String toString() {
        // Objects whose row is no longer valid print as Invalid object.
        if (!o2_2.Zd(this)) {
            return "Invalid object";
        }
        // Example: pk 5 and a true flag give RealmCopeApplicationsPolicyData =
        // proxy[{pk:5},{personalAppsSuspended:true}]; a null flag prints null.
        StringBuilder stringBuilder = new StringBuilder("RealmCopeApplicationsPolicyData = proxy[");
        stringBuilder.append("{pk:");
        stringBuilder.append(a());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{personalAppsSuspended:");
        stringBuilder.append(T1() != null ? T1() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // Hashes the same Realm path, table name and row index that equals compares, so equal
        // proxies hash alike.
        String realmName = d.e.e.c;
        String tableName = d.c.f().p();
        long rowIndex = d.c.Y();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the upper 32 bits of the row index into the lower ones before narrowing to int.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Only another la_2 can be equal, never a plain LegacyToggleRecord.
        if (this.getClass() != o.getClass()) return false;

        la_2 aRealmCopeApplicationsPolicyData = (la_2) o;

        io.realm.a_2 realm = d.e;
        io.realm.a_2 otherRealm = aRealmCopeApplicationsPolicyData.d.e;
        String path = realm.e.c;
        String otherPath = otherRealm.e.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Besides the path, both Realms must agree on s() and on the version ID of n, so the same
        // row seen through Realms at different versions is not equal.
        if (realm.s() != otherRealm.s()) return false;
        if (!realm.n.getVersionID().equals(otherRealm.n.getVersionID())) return false;

        String tableName = d.c.f().p();

        String otherTableName = aRealmCopeApplicationsPolicyData.d.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once the file, version and table match, equality comes down to the row index.
        return d.c.Y() == aRealmCopeApplicationsPolicyData.d.c.Y();
    }

    /**
     * Column keys of the table: e for pk and f for personalAppsSuspended.
     */
    public static final class a_2 extends io.realm.internal.c_2 {
        public long e;
        public long f;

        @Override
        public final void b(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            final la_2.a_2 src = (la_2.a_2) rawSrc;
            final la_2.a_2 dst = (la_2.a_2) rawDst;
            // Copies both keys so that dst resolves the same columns as src.
            dst.e = src.e;
            dst.f = src.f;
        }

        public a_2(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }
    }
}
