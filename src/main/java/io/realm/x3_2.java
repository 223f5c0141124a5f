/*
 * Backs a TextListRecord with a row of the RealmCertificateBindingData table, whose four columns
 * are a string primary key certificateId, the strings alias and type, and the string list bearers.
 * The nested a_2 holds the four column keys, and ya binds each new proxy to the realm, row and
 * flags that a caller stored in the BaseRealm.s object context before construction. Getters and
 * setters go through that ProxyState, while the static be, ce and de copy standalone objects into
 * a realm by primary key and create the row when none matches. equals and hashCode identify a
 * proxy by realm, table name and row key.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import migration.TextListRecord;

public final class x3_2 extends TextListRecord implements RealmObjectProxy {
    /**
     * Schema built once, in the static block below.
     */
    public static final OsObjectSchemaInfo h;
    /**
     * Column keys for this object's table, taken from the object context in ya.
     */
    public a_2 e;
    public ProxyState<TextListRecord> f;
    /**
     * Wrapper over the bearers column, created lazily and reused by later I2 calls.
     */
    public RealmList<String> g;

    /**
     * e, f, g and h hold the column keys for certificateId, alias, type and bearers, in that
     * order, as the accessors below read them.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            a_2 source = (a_2) src;
            a_2 target = (a_2) dst;
            target.e = source.e;
            target.f = source.f;
            target.g = source.g;
            target.h = source.h;
        }

        public a_2(int i, boolean z) {
            super(i, z);
        }
    }

    /**
     * f is assigned only in ya, which copies the realm and row from the object context; callers
     * such as be fill that context with objectContext.b before new x3_2() and reset it with a()
     * afterwards.
     */
    public x3_2() {
        this.f.c();
    }

    @Override
    public final void ya() {
        // Binding happens once; a proxy whose ProxyState already exists keeps it.
        if (this.f != null) {
            return;
        }
        // Binds this proxy to the object context prepared by the realm
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        // The context's c must be an a_2, or the cast throws ClassCastException.
        this.e = (a_2) objectContext.c;
        ProxyState<TextListRecord> proxyState = new ProxyState<>(this);
        this.f = proxyState;
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g = objectContext.e;
    }

    @Override
    public final ProxyState<?> A6() {
        return this.f;
    }

    static {
        // certificateId is the only field added with the third argument true, and it is the column
        // that the r6 message and the copy methods treat as the primary key.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "RealmCertificateBindingData");
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        builder.b("certificateId", realmFieldType, true, false);
        builder.b("alias", realmFieldType, false, false);
        builder.b("type", realmFieldType, false, false);
        builder.c("bearers", RealmFieldType.STRING_LIST, false);
        h = builder.d();
    }

    @Override
    public final String Kb() {
        // Calls h() on the realm before each read, then reads column e from the bound row.
        this.f.e.h();
        return this.f.c.T(this.e.e);
    }

    @Override
    public final void r6(String str) {
        // Writes nothing: while b is unset the primary key change is rejected through k3_2.a, and
        // while b is set the value is silently dropped.
        ProxyState<TextListRecord> proxyState = this.f;
        if (!proxyState.b) {
            throw k3_2.a(proxyState.e, "Primary key field 'certificateId' cannot be changed after object was created.");
        }
    }

    @Override
    public final String P() {
        this.f.e.h();
        return this.f.c.T(this.e.f);
    }

    @Override
    public final void T(String str) {
        ProxyState<TextListRecord> proxyState = this.f;
        // While b is set, a value is written only if f is also set, through the row's table at
        // row.Y(); with f unset the value is dropped.
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (str == null) {
                    row.f().G(this.e.f, row.Y());
                    return;
                } else {
                    row.f().H(this.e.f, row.Y(), str);
                    return;
                }
            }
            return;
        }
        // Otherwise the realm's h() runs first, then null clears the column through t and any
        // other string is stored through d.
        proxyState.e.h();
        if (str == null) {
            this.f.c.t(this.e.f);
        } else {
            this.f.c.d(this.e.f, str);
        }
    }

    @Override
    public final String e() {
        this.f.e.h();
        return this.f.c.T(this.e.g);
    }

    @Override
    public final void h(String str) {
        // Same write rules as T, applied to the type column g.
        ProxyState<TextListRecord> proxyState = this.f;
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (str == null) {
                    row.f().G(this.e.g, row.Y());
                    return;
                } else {
                    row.f().H(this.e.g, row.Y(), str);
                    return;
                }
            }
            return;
        }
        proxyState.e.h();
        if (str == null) {
            this.f.c.t(this.e.g);
        } else {
            this.f.c.d(this.e.g, str);
        }
    }

    @Override
    public final RealmList<String> I2() {
        this.f.e.h();
        // Returns the cached list if there is one; the first call wraps the STRING_LIST column h
        // of the row and caches it in g.
        RealmList<String> realmList = this.g;
        if (realmList != null) {
            return realmList;
        }
        RealmList<String> realmList2 = new RealmList<>(this.f.e, this.f.c.A(this.e.h, RealmFieldType.STRING_LIST), String.class);
        this.g = realmList2;
        return realmList2;
    }

    @Override
    public final void Y9(RealmList<String> realmList) {
        ProxyState<TextListRecord> proxyState = this.f;
        // While b is set, the list is written only when f is set and bearers is not among the
        // names held in g.
        if (proxyState.b) {
            if (!proxyState.f || proxyState.g.contains("bearers")) {
                return;
            }
        }
        this.f.e.h();
        OsList osList = this.f.c.A(this.e.h, RealmFieldType.STRING_LIST);
        // J() runs on the native list before anything is added; a null argument returns right
        // after it.
        osList.J();
        if (realmList == null) {
            return;
        }
        Iterator<String> it = realmList.iterator();
        while (it.hasNext()) {
            String next = it.next();
            // Null elements go through i() and non-null strings through m(), in iteration order.
            if (next == null) {
                osList.i();
            } else {
                osList.m(next);
            }
        }
    }

    /**
     * Copies object into realm and returns a proxy bound to the resulting row. With update set, a
     * row that has the same primary key gets the four values through OsObjectBuilder.F();
     * otherwise a new row is created with D(). map records each source object against its proxy,
     * so a repeat call returns the same proxy, and set is handed to each OsObjectBuilder.
     */
    public static TextListRecord be(Realm realm, a_2 columnInfo, TextListRecord object, boolean update, HashMap map, Set set) {
        // A proxy already bound to a realm is not copied: a different d on the two realms throws,
        // and the same e.c string returns object unchanged.
        if (object instanceof RealmObjectProxy && !o2_2.Xd(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.A6().e != null) {
                BaseRealm baseRealm = proxy.A6().e;
                if (baseRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.e.c.equals(realm.e.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(object);
        if (cachedProxy != null) {
            return (TextListRecord) cachedProxy;
        }
        TextListRecord copy = null;
        if (update) {
            Table table = realm.t.f(TextListRecord.class);
            long pkColKey = columnInfo.e;
            String primaryKey = object.Kb();
            // A null primary key is searched with nativeFindFirstNull, a non-null one with
            // table.h.
            long rowKey = primaryKey == null ? Table.nativeFindFirstNull(table.c, pkColKey) : table.h(pkColKey, primaryKey);
            // -1 means no row holds this key, so the update becomes an insert.
            if (rowKey == -1) {
                update = false;
            } else {
                try {
                    UncheckedRow row = table.r(rowKey);
                    // The proxy is built while the context points at the found row; the finally
                    // block resets the context even if construction throws.
                    objectContext.b(realm, row, columnInfo, false, Collections.emptyList());
                    copy = new x3_2();
                    map.put(object, copy);
                } finally {
                    objectContext.a();
                }
            }
        }
        // On this path copy already points at the existing row, and the builder carries all four
        // values, the bearers list included, to F().
        if (update) {
            Table table = realm.t.f(TextListRecord.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.A(columnInfo.e, object.Kb());
            osObjectBuilder.A(columnInfo.f, object.P());
            osObjectBuilder.A(columnInfo.g, object.e());
            osObjectBuilder.B(columnInfo.h, object.I2());
            osObjectBuilder.F();
        } else {
            RealmObjectProxy cachedProxy2 = (RealmObjectProxy) map.get(object);
            if (cachedProxy2 != null) {
                return (TextListRecord) cachedProxy2;
            }
            Table table = realm.t.f(TextListRecord.class);
            OsObjectBuilder osObjectBuilder2 = new OsObjectBuilder(table, set);
            osObjectBuilder2.A(columnInfo.e, object.Kb());
            osObjectBuilder2.A(columnInfo.f, object.P());
            osObjectBuilder2.A(columnInfo.g, object.e());
            osObjectBuilder2.B(columnInfo.h, object.I2());
            // D() creates the row; the new proxy is then bound to it through the context, using
            // the realm's own column info for this class.
            UncheckedRow newRow = osObjectBuilder2.D();
            BaseRealm.RealmObjectContext objectContext2 = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
            objectContext2.b(realm, newRow, realm.t.c(TextListRecord.class), false, Collections.emptyList());
            x3_2 newProxy = new x3_2();
            objectContext2.a();
            map.put(object, newProxy);
            copy = newProxy;
        }
        return copy;
    }

    /**
     * Writes object into realm directly through Table calls and returns its row key; map records
     * object against that key. A proxy already in the realm with the same e.c string returns its
     * own row key without writing anything.
     */
    public static long ce(Realm realm, TextListRecord object, HashMap map) {
        if (object instanceof RealmObjectProxy && !o2_2.Xd(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.A6().e != null && proxy.A6().e.e.c.equals(realm.e.c)) {
                return proxy.A6().c.Y();
            }
        }
        Table table = realm.t.f(TextListRecord.class);
        long tablePtr = table.c;
        a_2 columnInfo = (a_2) realm.t.c(TextListRecord.class);
        long pkColKey = columnInfo.e;
        String primaryKey = object.Kb();
        // Looks the row up by primary key and creates it with that key when none is found, so
        // repeated calls with key "c1" update one row.
        long rowKey = primaryKey == null ? Table.nativeFindFirstNull(tablePtr, pkColKey) : Table.nativeFindFirstString(tablePtr, pkColKey, primaryKey);
        if (rowKey == -1) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColKey, primaryKey);
        }
        map.put(object, Long.valueOf(rowKey));
        String alias = object.P();
        // A null alias or type clears the column instead of storing a string.
        if (alias != null) {
            Table.nativeSetString(tablePtr, columnInfo.f, rowKey, alias, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.f, rowKey, false);
        }
        String type = object.e();
        if (type != null) {
            Table.nativeSetString(tablePtr, columnInfo.g, rowKey, type, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.g, rowKey, false);
        }
        OsList osList = new OsList(table.r(rowKey), columnInfo.h);
        // The bearers column is rebuilt from the object's list on each call: J() first, then each
        // element; a null list leaves only the effect of J().
        osList.J();
        RealmList<String> bearers = object.I2();
        if (bearers != null) {
            Iterator<String> it = bearers.iterator();
            while (it.hasNext()) {
                String next = it.next();
                if (next == null) {
                    osList.i();
                } else {
                    osList.m(next);
                }
            }
        }
        return rowKey;
    }

    /**
     * Bulk form of ce over an iterator that resolves the table and column info once for all
     * objects; map receives each object's row key and nothing is returned.
     */
    public static void de(Realm realm, Iterator iterator, HashMap map) {
        Table table = realm.t.f(TextListRecord.class);
        long tablePtr = table.c;
        a_2 columnInfo = (a_2) realm.t.c(TextListRecord.class);
        long pkColKey = columnInfo.e;
        while (iterator.hasNext()) {
            TextListRecord object = (TextListRecord) iterator.next();
            // Objects already in map are skipped, so a duplicate in the iterator is written once.
            if (map.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !o2_2.Xd(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Proxies from this realm are recorded with their current row key and are not
                // rewritten.
                if (proxy.A6().e != null && proxy.A6().e.e.c.equals(realm.e.c)) {
                    map.put(object, Long.valueOf(proxy.A6().c.Y()));
                    continue;
                }
            }
            String primaryKey = object.Kb();
            long rowKey;
            if (primaryKey == null) {
                rowKey = Table.nativeFindFirstNull(tablePtr, pkColKey);
            } else {
                rowKey = Table.nativeFindFirstString(tablePtr, pkColKey, primaryKey);
            }
            if (rowKey == -1) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColKey, primaryKey);
            }
            map.put(object, Long.valueOf(rowKey));
            String alias = object.P();
            if (alias != null) {
                Table.nativeSetString(tablePtr, columnInfo.f, rowKey, alias, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.f, rowKey, false);
            }
            String type = object.e();
            if (type != null) {
                Table.nativeSetString(tablePtr, columnInfo.g, rowKey, type, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.g, rowKey, false);
            }
            OsList osList = new OsList(table.r(rowKey), columnInfo.h);
            osList.J();
            RealmList<String> bearers = object.I2();
            if (bearers != null) {
                Iterator<String> it = bearers.iterator();
                while (it.hasNext()) {
                    String next = it.next();
                    if (next == null) {
                        osList.i();
                    } else {
                        osList.m(next);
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
        if (obj != null && x3_2.class == obj.getClass()) {
            x3_2 other = (x3_2) obj;
            BaseRealm baseRealm = this.f.e;
            BaseRealm baseRealm2 = other.f.e;
            String str = baseRealm.e.c;
            String str2 = baseRealm2.e.c;
            if (str == null ? str2 != null : !str.equals(str2)) {
                return false;
            }
            if (baseRealm.s() != baseRealm2.s() || !baseRealm.n.getVersionID().equals(baseRealm2.n.getVersionID())) {
                return false;
            }
            String p = this.f.c.f().p();
            String p2 = other.f.c.f().p();
            if (p == null ? p2 == null : p.equals(p2)) {
                return this.f.c.Y() == other.f.c.Y();
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seeds with 527 and multiplies by 31 for each part, folding the 64-bit row key into 32
        // bits; for null e.c and table name with row key 5 this gives 527*31*31 + 5 = 506452. It
        // uses the same parts as equals except the version, so equal proxies hash alike.
        String str = this.f.e.e.c;
        String p = this.f.c.f().p();
        long rowKey = this.f.c.Y();
        return (((((str != null ? str.hashCode() : 0) + 527) * 31) + (p != null ? p.hashCode() : 0)) * 31) + ((int) (rowKey ^ (rowKey >>> 32)));
    }

    @Override
    public final String toString() {
        // Returns "Invalid object" when o2_2.Zd reports false for this proxy, before any column is
        // read.
        if (!o2_2.Zd(this)) {
            return "Invalid object";
        }
        // Nulls print as "null" and bearers prints only its size, giving e.g.
        // RealmCertificateBindingData =
        // proxy[{certificateId:c1},{alias:null},{type:t},{bearers:RealmList<String>[2]}].
        StringBuilder sb = new StringBuilder("RealmCertificateBindingData = proxy[");
        sb.append("{certificateId:");
        sb.append(Kb() != null ? Kb() : "null");
        sb.append("},");
        sb.append("{alias:");
        sb.append(P() != null ? P() : "null");
        sb.append("},");
        sb.append("{type:");
        sb.append(e() != null ? e() : "null");
        sb.append("},");
        sb.append("{bearers:");
        sb.append("RealmList<String>[");
        sb.append(I2().size());
        sb.append("]");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }
}
