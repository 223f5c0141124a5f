/*
 * Binds preference entries to the _PrefsRealmData table, whose static schema declares three string
 * columns: key, value and valueType. ya copies the column keys and the row from the thread-local
 * BaseRealm.s context into the ProxyState e, after which the getters read through that row and the
 * setters write to it. be upserts an entry by key through native Table calls and returns its row
 * index.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.HashMap;

import app.prefs.PrefEntry;

/** Managed proxy for the {@code _PrefsRealmData} table. */
public final class zb_2 extends PrefEntry implements RealmObjectProxy {

    public static final OsObjectSchemaInfo f;

    public a_2 d;
    public ProxyState<PrefEntry> e;

    /** Column keys of the "key" (e), "value" (f) and "valueType" (g) fields. */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;

        public a_2(int capacity, boolean mutable) {
            super(capacity, mutable);
        }

        @Override
        public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            a_2 prefsRealmDataColumnInfo = (a_2) columnInfo;
            a_2 prefsRealmDataColumnInfo2 = (a_2) columnInfo2;
            prefsRealmDataColumnInfo2.e = prefsRealmDataColumnInfo.e;
            prefsRealmDataColumnInfo2.f = prefsRealmDataColumnInfo.f;
            prefsRealmDataColumnInfo2.g = prefsRealmDataColumnInfo.g;
        }
    }

    static {
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        RealmFieldType type = RealmFieldType.STRING;
        // Only key passes true in the fourth slot, which matches the primary-key message in
        // setKey; all three fields pass false to Property.a.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("key", "", Property.a(type, false), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("value", "", Property.a(type, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("valueType", "", Property.a(type, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "_PrefsRealmData", false);
        OsObjectSchemaInfo.a(info.c, persistedProperties, computedProperties);
        f = info;
    }

    /**
     * e is dereferenced here, so ya has to have assigned it before this body runs.
     */
    public zb_2() {
        e.c();
    }

    /**
     * A source already managed at the same path returns its row index unchanged. Otherwise the row
     * with a matching key is found, or created with that key when the search returns -1. Its value
     * and valueType are then overwritten, with nulls written as null. Example: key theme absent
     * means a new row is added; key theme found at index 7 means row 7 is rewritten and 7 is
     * returned.
     */
    public static long be(Realm realm, PrefEntry prefEntry, HashMap cache) {
        long index;

        if ((prefEntry instanceof RealmObjectProxy) && !RealmObject.Xd(prefEntry)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) prefEntry;
            if (realmObjectProxy.A6().e != null && realmObjectProxy.A6().e.e.c.equals(realm.e.c)) {
                return realmObjectProxy.A6().c.Y();
            }
        }

        Table table = realm.t.f(PrefEntry.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.t.c(PrefEntry.class);
        long keyColumn = columnInfo.e;
        String key = prefEntry.getKey();

        long nativeFindFirstNull = key == null ? Table.nativeFindFirstNull(tableNativePtr, keyColumn) : Table.nativeFindFirstString(tableNativePtr, keyColumn, key);
        if (nativeFindFirstNull == -1) {
            nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, keyColumn, key);
        }

        // The index is recorded whether the row was found or created, and before any field is
        // written.
        cache.put(prefEntry, nativeFindFirstNull);
        // getValue2 fills the value column (f) and getValue1 fills the valueType column (g).
        String value = prefEntry.getValue2();
        if (value != null) {
            index = nativeFindFirstNull;
            Table.nativeSetString(tableNativePtr, columnInfo.f, nativeFindFirstNull, value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, nativeFindFirstNull, false);
            index = nativeFindFirstNull;
        }
        String value1 = prefEntry.getValue1();
        if (value1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, index, value1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, index, false);
        }
        return index;
    }

    @Override
    public final ProxyState<?> A6() {
        return e;
    }

    @Override
    public final String getKey() {
        e.e.h();
        return this.e.c.T(this.d.e);
    }

    /**
     * The first call copies the thread-local context into e and d; later calls return at once.
     */
    @Override
    public final void ya() {
        if (e != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        d = (a_2) realmObjectContext.c;
        ProxyState<PrefEntry> proxyState = new ProxyState<>((PrefEntry) this);
        this.e = proxyState;
        proxyState.e = realmObjectContext.a;
        proxyState.c = realmObjectContext.b;
        proxyState.f = realmObjectContext.d;
        proxyState.g = realmObjectContext.e;
    }

    /**
     * Same formula as the permission proxy: ((pathHash + 527) * 31 + tableNameHash) * 31 + row
     * index folded by XOR of its halves.
     */
    @Override
    public final int hashCode() {
        String path = this.e.e.e.c;
        String name = this.e.c.f().p();
        long index = this.e.c.Y();
        return ((((((path != null ? path.hashCode() : 0) + 527) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) (index ^ (index >>> 32))));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        zb_2 other = (zb_2) obj;
        BaseRealm realm = this.e.e;
        BaseRealm realm2 = other.e.e;
        String path = realm.e.c;
        String path2 = realm2.e.c;
        if (path != null ? !path.equals(path2) : path2 != null) {
            return false;
        }
        if (realm.s() != realm2.s()) {
            return false;
        }
        if (!realm.n.getVersionID().equals(realm2.n.getVersionID())) {
            return false;
        }
        String name = this.e.c.f().p();
        String name2 = other.e.c.f().p();
        if (name != null ? !name.equals(name2) : name2 != null) {
            return false;
        }
        return this.e.c.Y() == other.e.c.Y();
    }

    /**
     * Null fields show as the text null; each non-null getter is called twice.
     */
    @Override
    public final String toString() {
        if (!RealmObject.Zd(this)) {
            return "Invalid object";
        }
        StringBuilder builderSb = new StringBuilder("_PrefsRealmData = proxy[{key:");
        builderSb.append(getKey() != null ? getKey() : "null");
        builderSb.append("}");
        builderSb.append(",");
        builderSb.append("{value:");
        builderSb.append(getValue2() != null ? getValue2() : "null");
        builderSb.append("}");
        builderSb.append(",");
        builderSb.append("{valueType:");
        return androidx.activity.i_2.a(builderSb, getValue1() != null ? getValue1() : "null", "}]");
    }

    /**
     * Never writes the key: with e.b clear it throws the result of k3_2.a, and with e.b set it
     * returns without doing anything.
     */
    @Override
    public final void setKey(String str) {
        if (!this.e.b) {
            throw k3_2.a(this.e.e, "Primary key field 'key' cannot be changed after object was created.");
        }
    }

    /**
     * Writes the value column (f), which getValue2 reads. Unlike the permission setters, null is
     * accepted: it goes through the table's G call or the row's t call. The e.b and e.f branches
     * follow the same layout as the permission setters.
     */
    @Override
    public final void setValue2(String str) {
        if (this.e.b) {
            if (!this.e.f) {
                return;
            }
            Row row = this.e.c;
            if (str == null) {
                row.f().G(this.d.f, row.Y());
                return;
            } else {
                row.f().H(this.d.f, row.Y(), str);
                return;
            }
        }
        this.e.e.h();
        if (str == null) {
            this.e.c.t(this.d.f);
        } else {
            this.e.c.d(this.d.f, str);
        }
    }

    @Override
    public final String getValue2() {
        this.e.e.h();
        return this.e.c.T(this.d.f);
    }

    @Override
    public final String getValue1() {
        this.e.e.h();
        return this.e.c.T(this.d.g);
    }

    /**
     * Writes the valueType column (g), which getValue1 reads, with the same null handling as
     * setValue2.
     */
    @Override
    public final void setValue3(String str) {
        if (this.e.b) {
            if (!this.e.f) {
                return;
            }
            Row row = this.e.c;
            if (str == null) {
                row.f().G(this.d.g, row.Y());
                return;
            } else {
                row.f().H(this.d.g, row.Y(), str);
                return;
            }
        }
        this.e.e.h();
        if (str == null) {
            this.e.c.t(this.d.g);
        } else {
            this.e.c.d(this.d.g, str);
        }
    }
}
