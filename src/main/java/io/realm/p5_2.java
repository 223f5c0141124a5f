/*
 * Backs LegacyFlagPair objects with a two-column row of nullable booleans, send and force. ya()
 * loads the proxy state d and the column indices c once from the context object in BaseRealm.s,
 * and the getters and setters go through d's row at those indices, returning or writing null
 * through separate calls. The static block registers the schema from native property handles
 * rather than a builder. be builds a new row with a p5_2 proxy over it, ce fills a plain
 * LegacyFlagPair, and de and ee insert a row and return its index; equals and hashCode identify a
 * proxy by realm path, table name and row index.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import migration.LegacyFlagPair;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public final class p5_2 extends LegacyFlagPair implements RealmObjectProxy {
    /**
     * Schema info created once in the static block from the two native property handles.
     */
    public static final OsObjectSchemaInfo e;
    /**
     * Column indices for send and force, assigned by ya() from the context's column info.
     */
    public a_2 c;
    /**
     * Null until ya() runs; ya() uses a non-null value to skip reloading.
     */
    public ProxyState<LegacyFlagPair> d;

    /**
     * One column index per field, read by the accessors and by de and ee when they write through
     * Table's native setters.
     */
    public static final class a_2 extends ColumnInfo {
        // column indices of send and force
        public long e;
        public long f;

        public a_2(int initialCapacity, boolean unmanaged) {
            super(initialCapacity, unmanaged);
        }

        @Override
        public final void b(ColumnInfo from, ColumnInfo to) {
            a_2 src = (a_2) from;
            a_2 dst = (a_2) to;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    static {
        // One handle per persisted property goes into properties, and links stays empty because
        // neither field is a link; both arrays are passed with e.c after e is constructed, so e
        // has to exist first.
        long[] properties = new long[2];
        long[] links = new long[0];
        properties[0] = Property.nativeCreatePersistedProperty("send", "", Property.a(RealmFieldType.BOOLEAN, false), false, false);
        properties[1] = Property.nativeCreatePersistedProperty("force", "", Property.a(RealmFieldType.BOOLEAN, false), false, false);
        e = new OsObjectSchemaInfo("", "RealmPhoneCallRestriction", false);
        OsObjectSchemaInfo.a(e.c, properties, links);
    }

    public p5_2() {
        // d has no initializer, so this call needs it assigned by the time the body runs; ya() is
        // the method in this class that sets it.
        d.c();
    }

    @Override
    public final void ya() {
        // Returning early keeps the first proxy state and column info when ya() is called again.
        if (this.d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        this.c = (a_2) context.c;
        d = new ProxyState<LegacyFlagPair>(this);
        d.e = context.a;
        d.c = context.b;
        d.f = context.d;
        d.g = context.e;
    }

    @Override
    public final ProxyState<?> A6() {
        return d;
    }

    @Override
    public final Boolean getSend() {
        d.e.h();
        // The l check comes first, so a column for which l returns true reads as null instead of
        // going through I; getForce follows the same order.
        if (d.c.l(c.e)) {
            return null;
        }
        return d.c.I(c.e);
    }

    @Override
    public final void setSend(Boolean value) {
        // With d.b set, the write goes through the row's table at index Y() and is silently
        // dropped while d.f is false; otherwise d.e.h() runs before the row is written directly.
        if (d.b) {
            if (!d.f) {
                return;
            }
            Row row = d.c;
            // Null is allowed for both fields: G on the table path or t on the row handles it
            // instead of the boolean write.
            if (value == null) {
                row.f().G(c.e, row.Y());
                return;
            }
            row.f().B(c.e, row.Y(), value);
            return;
        }
        d.e.h();
        if (value == null) {
            d.c.t(c.e);
            return;
        }
        d.c.F(c.e, value);
    }

    @Override
    public final Boolean getForce() {
        d.e.h();
        if (d.c.l(c.f)) {
            return null;
        }
        return d.c.I(c.f);
    }

    @Override
    public final void setForce(Boolean value) {
        // Mirrors setSend on the force column, including the silent return when d.f is false.
        if (d.b) {
            if (!d.f) {
                return;
            }
            Row row = d.c;
            if (value == null) {
                row.f().G(c.f, row.Y());
                return;
            }
            row.f().B(c.f, row.Y(), value);
            return;
        }
        d.e.h();
        if (value == null) {
            d.c.t(c.f);
            return;
        }
        d.c.F(c.f, value);
    }

    /**
     * Returns a managed LegacyFlagPair for object: the object itself when it already belongs to a
     * realm with the same path, a copy made earlier in this run, or a proxy over a new row.
     */
    public static LegacyFlagPair be(Realm realm, a_2 columnInfo, LegacyFlagPair object, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.A6().e != null) {
                BaseRealm otherRealm = cachedRealmObject.A6().e;
                // A proxy from a realm whose d differs from realm.d throws rather than being
                // copied.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.e.c.equals(realm.e.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        // cache holds proxies made during this run, so repeated source objects map to one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (LegacyFlagPair) cachedRealmObject;
        }
        RealmObjectProxy existing = (RealmObjectProxy) cache.get(object);
        LegacyFlagPair realmObjectCopy;
        if (existing != null) {
            realmObjectCopy = (LegacyFlagPair) existing;
        } else {
            Table table = realm.t.f(LegacyFlagPair.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // h receives the Boolean as is, so a null send or force reaches the builder unchanged.
            builder.h(columnInfo.e, object.getSend());
            builder.h(columnInfo.f, object.getForce());

            UncheckedRow row = builder.D();
            BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
            // The realm, row and column info that ya() later reads from this context are passed to
            // b(...) before the proxy is constructed, and a() follows it.
            copyContext.b(realm, row, realm.t.c(LegacyFlagPair.class), false, Collections.<String>emptyList());
            realmObjectCopy = new p5_2();
            copyContext.a();

            cache.put(object, realmObjectCopy);
        }
        return realmObjectCopy;
    }

    /**
     * Fills a plain LegacyFlagPair from realmObject, sharing one copy per source object through
     * CacheData entries of depth a and copy b; a null realmObject returns null.
     */
    public static LegacyFlagPair ce(LegacyFlagPair realmObject, int curDepth, HashMap cache) {
        if (curDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cached = (RealmObjectProxy.CacheData) cache.get(realmObject);
        LegacyFlagPair $this_unmanaged;
        // With an entry at depth 2, a call at depth 4 returns the cached copy unchanged, while a
        // call at depth 0 refills it and stores depth 0.
        if (cached == null) {
            $this_unmanaged = new LegacyFlagPair();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(curDepth, $this_unmanaged));
        } else if (curDepth >= cached.a) {
            return (LegacyFlagPair) cached.b;
        } else {
            $this_unmanaged = (LegacyFlagPair) cached.b;
            cached.a = curDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).A6().e;
        // Both flags are copied through the plain object's setters, so nulls carry over.
        $this_unmanaged.setSend(realmObject.getSend());
        $this_unmanaged.setForce(realmObject.getForce());

        return $this_unmanaged;
    }

    /**
     * Inserts object as a new row and returns its index; a proxy already in a realm with the same
     * path returns its current index without writing. The cache maps the object to that boxed
     * index.
     */
    public static long de(Realm realm, LegacyFlagPair object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
            RealmObjectProxy row = (RealmObjectProxy) object;
            if (row.A6().e != null && row.A6().e.e.c.equals(realm.e.c)) {
                return row.A6().c.Y();
            }
        }
        Table table = realm.t.f(LegacyFlagPair.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.t.c(LegacyFlagPair.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Boolean realmGet$send = object.getSend();
        // A null flag is skipped, leaving the column as the new row from createRow holds it.
        if (realmGet$send != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, realmGet$send, false);
        }
        Boolean realmGet$force = object.getForce();
        if (realmGet$force != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, realmGet$force, false);
        }
        return rowIndex;
    }

    /**
     * Same as de except that nulls are written with nativeSetNull, so both columns are set
     * explicitly.
     */
    public static long ee(Realm realm, LegacyFlagPair object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
            RealmObjectProxy row = (RealmObjectProxy) object;
            if (row.A6().e != null && row.A6().e.e.c.equals(realm.e.c)) {
                return row.A6().c.Y();
            }
        }
        Table table = realm.t.f(LegacyFlagPair.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.t.c(LegacyFlagPair.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Boolean realmGet$send = object.getSend();
        if (realmGet$send != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, realmGet$send, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        Boolean realmGet$force = object.getForce();
        if (realmGet$force != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, realmGet$force, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        return rowIndex;
    }

    @Override
    public final boolean equals(Object o) {
        // Equality needs the same class, realm path (null-safe), s() result, version id, table
        // name and row index; the send and force values play no part.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        p5_2 aRealmPhoneCallRestriction = (p5_2) o;

        BaseRealm realm = d.e;
        BaseRealm otherRealm = aRealmPhoneCallRestriction.d.e;
        String path = realm.e.c;
        String otherPath = otherRealm.e.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.s() != otherRealm.s()) return false;
        if (!realm.n.getVersionID().equals(otherRealm.n.getVersionID())) return false;

        String tableName = d.c.f().p();
        String otherTableName = aRealmPhoneCallRestriction.d.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.c.Y() != aRealmPhoneCallRestriction.d.c.Y()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only realm path, table name and row index, all of which equal proxies share, so
        // equal proxies hash alike.
        String realmName = d.e.e.c;
        String tableName = d.c.f().p();
        long rowIndex = d.c.Y();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the row index into an int: index 7 gives 7, and 2^32 + 7 gives 7 ^ 1 = 6.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));

        return result;
    }

    @Override
    public final String toString() {
        // When Zd reports false, the fixed text is returned without reading either flag.
        if (!RealmObject.Zd(this)) {
            return "Invalid object";
        }
        // A row with send true and force null prints RealmPhoneCallRestriction =
        // proxy[{send:true},{force:null}].
        StringBuilder stringBuilder = new StringBuilder("RealmPhoneCallRestriction = proxy[");
        stringBuilder.append("{send:");
        stringBuilder.append(getSend() != null ? (Object) getSend() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{force:");
        stringBuilder.append(getForce() != null ? (Object) getForce() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
