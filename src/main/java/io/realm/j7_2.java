/*
 * Maps the FeatureFlags model onto the RealmConnectivityConfigurationData table of fourteen
 * boolean columns. The class is both the managed proxy, whose getters and setters read and write
 * one row, and a set of static copy helpers. The static block declares the table schema, ce
 * resolves each column name to a key stored in an a_2, and ya copies the realm, row, column info
 * and flags from the thread-local BaseRealm.s context into the proxy state p. The static methods
 * be, ee, fe and ge copy source objects into rows, using a cache keyed by source object, while de
 * fills a new unmanaged FeatureFlags from a managed one.
 */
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
import app.connectivity.model.FeatureFlags;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Proxy subclass of FeatureFlags whose overridden accessors go through the state p and the column
 * keys o instead of the superclass implementation, so they need ya to have run first.
 */
public final class j7_2 extends FeatureFlags implements RealmObjectProxy {

    /**
     * Column details of the RealmConnectivityConfigurationData table.
     */
    public static final class a_2 extends ColumnInfo {
        /**
         * Column keys, one per column: e holds allowMobileData, f useMobileDataRules, and so on in
         * declaration order through r for useOutgoingSmsRules, as assigned in ce.
         */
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
        public long p;
        public long q;
        public long r;

        /**
         * ce passes 14, the same as the number of key fields, and true for mutable.
         */
        public a_2(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }

        @Override
        public final void b(ColumnInfo rawSource, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSource;
            final a_2 dst = (a_2) rawDst;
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
            dst.p = src.p;
            dst.q = src.q;
            dst.r = src.r;
        }
    }

    /**
     * Schema for the RealmConnectivityConfigurationData table, built once when the class loads and
     * shared by every instance.
     */
    public static final OsObjectSchemaInfo q;

    static {
        // The builder is sized for 14 properties, the same count as the b calls below and the
        // column count ce gives to a_2.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(14,"RealmConnectivityConfigurationData");

        // Every column is a BOOLEAN registered with the same two flags, false then true, in the
        // same order as the key fields e through r.
        builder.b("allowMobileData", RealmFieldType.BOOLEAN, false, true);
        builder.b("useMobileDataRules", RealmFieldType.BOOLEAN, false, true);
        builder.b("allowIncomingCalls", RealmFieldType.BOOLEAN, false, true);
        builder.b("useIncomingCallsRules", RealmFieldType.BOOLEAN, false, true);
        builder.b("allowOutgoingCalls", RealmFieldType.BOOLEAN, false, true);
        builder.b("useOutgoingCallsRules", RealmFieldType.BOOLEAN, false, true);
        builder.b("allowIncomingMms", RealmFieldType.BOOLEAN, false, true);
        builder.b("useIncomingMmsRules", RealmFieldType.BOOLEAN, false, true);
        builder.b("allowIncomingSms", RealmFieldType.BOOLEAN, false, true);
        builder.b("useIncomingSmsRules", RealmFieldType.BOOLEAN, false, true);
        builder.b("allowOutgoingMms", RealmFieldType.BOOLEAN, false, true);
        builder.b("useOutgoingMmsRules", RealmFieldType.BOOLEAN, false, true);
        builder.b("allowOutgoingSms", RealmFieldType.BOOLEAN, false, true);
        builder.b("useOutgoingSmsRules", RealmFieldType.BOOLEAN, false, true);

        q = builder.d();
    }

    /**
     * Looks up the RealmConnectivityConfigurationData schema in schemaInfo and resolves each
     * column name to its key. allowMobileData goes into e, and so on through useOutgoingSmsRules
     * into r. The result is the mapping that ya later finds in the thread context and stores in o.
     */
    public static j7_2.a_2 ce(OsSchemaInfo schemaInfo) {
        final OsObjectSchemaInfo realmObjectSchema = schemaInfo.a("RealmConnectivityConfigurationData");
        final j7_2.a_2 columnInfo = new j7_2.a_2(14, true);
        columnInfo.e = columnInfo.a("allowMobileData", "allowMobileData", realmObjectSchema);
        columnInfo.f = columnInfo.a("useMobileDataRules", "useMobileDataRules", realmObjectSchema);
        columnInfo.g = columnInfo.a("allowIncomingCalls", "allowIncomingCalls", realmObjectSchema);
        columnInfo.h = columnInfo.a("useIncomingCallsRules", "useIncomingCallsRules", realmObjectSchema);
        columnInfo.i = columnInfo.a("allowOutgoingCalls", "allowOutgoingCalls", realmObjectSchema);
        columnInfo.j = columnInfo.a("useOutgoingCallsRules", "useOutgoingCallsRules", realmObjectSchema);
        columnInfo.k = columnInfo.a("allowIncomingMms", "allowIncomingMms", realmObjectSchema);
        columnInfo.l = columnInfo.a("useIncomingMmsRules", "useIncomingMmsRules", realmObjectSchema);
        columnInfo.m = columnInfo.a("allowIncomingSms", "allowIncomingSms", realmObjectSchema);
        columnInfo.n = columnInfo.a("useIncomingSmsRules", "useIncomingSmsRules", realmObjectSchema);
        columnInfo.o = columnInfo.a("allowOutgoingMms", "allowOutgoingMms", realmObjectSchema);
        columnInfo.p = columnInfo.a("useOutgoingMmsRules", "useOutgoingMmsRules", realmObjectSchema);
        columnInfo.q = columnInfo.a("allowOutgoingSms", "allowOutgoingSms", realmObjectSchema);
        columnInfo.r = columnInfo.a("useOutgoingSmsRules", "useOutgoingSmsRules", realmObjectSchema);
        return columnInfo;
    }

    /**
     * Column keys for this proxy, taken from the thread context by ya; null until then.
     */
    public j7_2.a_2 o;
    /**
     * Proxy state holding the owning realm in e, the row in c, and the flags the setters check;
     * null until ya runs.
     */
    public ProxyState<FeatureFlags> p;

    public j7_2() {
        p.c();
    }

    @Override
    public final void ya() {
        // Once p exists the context is not read again, so a later context on this thread cannot
        // rebind an existing proxy to another row.
        if (p != null) {
            return;
        }
        // BaseRealm.s holds a per-thread context; be fills it with b(...) before it creates a
        // proxy and clears it with a() afterwards.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        o = (j7_2.a_2) context.c;
        p = new ProxyState<FeatureFlags>(this);
        // context.a becomes the owning realm p.e and context.b the row p.c; context.d lands in
        // p.f, which the setters test.
        p.e = context.a;
        p.c = context.b;
        p.f = context.d;
        p.g = context.e;
    }

    @Override
    public final boolean getAllowMobileData() {
        // Each getter first calls h() on the owning realm, then reads one boolean from row p.c by
        // its key in o; the getters below repeat this with their own key.
        p.e.h();
        return p.c.I(o.e);
    }

    @Override
    public final void setAllowMobileData(boolean value) {
        // When p.b is set, the write is dropped unless p.f is also set. If p.f is set, the write
        // goes through the row's table with the row index Y(). Otherwise h() is called on the
        // owning realm and the value is written straight to the row. Every setter below uses this
        // branching with its own key.
        if (p.b) {
            if (!p.f) {
                return;
            }
            final Row row = p.c;
            row.f().B(o.e, row.Y(), value);
            return;
        }
        p.e.h();
        p.c.F(o.e, value);
    }

    @Override
    public final boolean getUseMobileDataRules() {
        // Reads column key o.f, the second declared column.
        p.e.h();
        return p.c.I(o.f);
    }

    @Override
    public final void setUseMobileDataRules(boolean value) {
        // Same branching as setAllowMobileData, on key o.f.
        if (p.b) {
            if (!p.f) {
                return;
            }
            final Row row = p.c;
            row.f().B(o.f, row.Y(), value);
            return;
        }
        p.e.h();
        p.c.F(o.f, value);
    }

    @Override
    public final boolean getAllowIncomingCalls() {
        // Reads key o.g.
        p.e.h();
        return p.c.I(o.g);
    }

    @Override
    public final void setAllowIncomingCalls(boolean value) {
        // Same branching, on key o.g.
        if (p.b) {
            if (!p.f) {
                return;
            }
            final Row row = p.c;
            row.f().B(o.g, row.Y(), value);
            return;
        }
        p.e.h();
        p.c.F(o.g, value);
    }

    @Override
    public final boolean getUseIncomingCallsRules() {
        // Reads key o.h.
        p.e.h();
        return p.c.I(o.h);
    }

    @Override
    public final void setUseIncomingCallsRules(boolean value) {
        // Same branching, on key o.h.
        if (p.b) {
            if (!p.f) {
                return;
            }
            final Row row = p.c;
            row.f().B(o.h, row.Y(), value);
            return;
        }
        p.e.h();
        p.c.F(o.h, value);
    }

    @Override
    public final boolean getAllowOutgoingCalls() {
        // Reads key o.i.
        p.e.h();
        return p.c.I(o.i);
    }

    @Override
    public final void setAllowOutgoingCalls(boolean value) {
        // Same branching, on key o.i.
        if (p.b) {
            if (!p.f) {
                return;
            }
            final Row row = p.c;
            row.f().B(o.i, row.Y(), value);
            return;
        }
        p.e.h();
        p.c.F(o.i, value);
    }

    @Override
    public final boolean getUseOutgoingCallsRules() {
        // Reads key o.j.
        p.e.h();
        return p.c.I(o.j);
    }

    @Override
    public final void setUseOutgoingCallsRules(boolean value) {
        // Same branching, on key o.j.
        if (p.b) {
            if (!p.f) {
                return;
            }
            final Row row = p.c;
            row.f().B(o.j, row.Y(), value);
            return;
        }
        p.e.h();
        p.c.F(o.j, value);
    }

    @Override
    public final boolean getAllowIncomingMms() {
        // Reads key o.k.
        p.e.h();
        return p.c.I(o.k);
    }

    @Override
    public final void setAllowIncomingMms(boolean value) {
        // Same branching, on key o.k.
        if (p.b) {
            if (!p.f) {
                return;
            }
            final Row row = p.c;
            row.f().B(o.k, row.Y(), value);
            return;
        }
        p.e.h();
        p.c.F(o.k, value);
    }

    @Override
    public final boolean getUseIncomingMmsRules() {
        // Reads key o.l.
        p.e.h();
        return p.c.I(o.l);
    }

    @Override
    public final void setUseIncomingMmsRules(boolean value) {
        // Same branching, on key o.l.
        if (p.b) {
            if (!p.f) {
                return;
            }
            final Row row = p.c;
            row.f().B(o.l, row.Y(), value);
            return;
        }
        p.e.h();
        p.c.F(o.l, value);
    }

    @Override
    public final boolean getAllowIncomingSms() {
        // Reads key o.m.
        p.e.h();
        return p.c.I(o.m);
    }

    @Override
    public final void setAllowIncomingSms(boolean value) {
        // Same branching, on key o.m.
        if (p.b) {
            if (!p.f) {
                return;
            }
            final Row row = p.c;
            row.f().B(o.m, row.Y(), value);
            return;
        }
        p.e.h();
        p.c.F(o.m, value);
    }

    @Override
    public final boolean getUseIncomingSmsRules() {
        // Reads key o.n.
        p.e.h();
        return p.c.I(o.n);
    }

    @Override
    public final void setUseIncomingSmsRules(boolean value) {
        // Same branching, on key o.n.
        if (p.b) {
            if (!p.f) {
                return;
            }
            final Row row = p.c;
            row.f().B(o.n, row.Y(), value);
            return;
        }
        p.e.h();
        p.c.F(o.n, value);
    }

    @Override
    public final boolean getAllowOutgoingMms() {
        // Reads key o.o.
        p.e.h();
        return p.c.I(o.o);
    }

    @Override
    public final void setAllowOutgoingMms(boolean value) {
        // Same branching, on key o.o.
        if (p.b) {
            if (!p.f) {
                return;
            }
            final Row row = p.c;
            row.f().B(o.o, row.Y(), value);
            return;
        }
        p.e.h();
        p.c.F(o.o, value);
    }

    @Override
    public final boolean getUseOutgoingMmsRules() {
        // Reads key o.p.
        p.e.h();
        return p.c.I(o.p);
    }

    @Override
    public final void setUseOutgoingMmsRules(boolean value) {
        // Same branching, on key o.p.
        if (p.b) {
            if (!p.f) {
                return;
            }
            final Row row = p.c;
            row.f().B(o.p, row.Y(), value);
            return;
        }
        p.e.h();
        p.c.F(o.p, value);
    }

    @Override
    public final boolean getAllowOutgoingSms() {
        // Reads key o.q.
        p.e.h();
        return p.c.I(o.q);
    }

    @Override
    public final void setAllowOutgoingSms(boolean value) {
        // Same branching, on key o.q.
        if (p.b) {
            if (!p.f) {
                return;
            }
            final Row row = p.c;
            row.f().B(o.q, row.Y(), value);
            return;
        }
        p.e.h();
        p.c.F(o.q, value);
    }

    @Override
    public final boolean getUseOutgoingSmsRules() {
        // Reads key o.r, the last declared column.
        p.e.h();
        return p.c.I(o.r);
    }

    @Override
    public final void setUseOutgoingSmsRules(boolean value) {
        // Same branching, on key o.r.
        if (p.b) {
            if (!p.f) {
                return;
            }
            final Row row = p.c;
            row.f().B(o.r, row.Y(), value);
            return;
        }
        p.e.h();
        p.c.F(o.r, value);
    }

    @Override
    public final String toString() {
        // When Zd returns false, no getter is called and the fixed text is returned.
        if (!RealmObject.Zd(this)) {
            return "Invalid object";
        }
        // Builds text such as RealmConnectivityConfigurationData =
        // proxy[{allowMobileData:true},{useMobileDataRules:false},...,{useOutgoingSmsRules:false}],
        // with one brace pair per column in schema order, separated by commas and with no comma
        // after the last.
        StringBuilder stringBuilder = new StringBuilder("RealmConnectivityConfigurationData = proxy[");
                stringBuilder.append("{");
                    stringBuilder.append("allowMobileData:");
                    stringBuilder.append(getAllowMobileData());
                    stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{");
                    stringBuilder.append("useMobileDataRules:");
                    stringBuilder.append(getUseMobileDataRules());
                    stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{");
                    stringBuilder.append("allowIncomingCalls:");
                    stringBuilder.append(getAllowIncomingCalls());
                    stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{");
                    stringBuilder.append("useIncomingCallsRules:");
                    stringBuilder.append(getUseIncomingCallsRules());
                    stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{");
                    stringBuilder.append("allowOutgoingCalls:");
                    stringBuilder.append(getAllowOutgoingCalls());
                    stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{");
                    stringBuilder.append("useOutgoingCallsRules:");
                    stringBuilder.append(getUseOutgoingCallsRules());
                    stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{");
                    stringBuilder.append("allowIncomingMms:");
                    stringBuilder.append(getAllowIncomingMms());
                    stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{");
                    stringBuilder.append("useIncomingMmsRules:");
                    stringBuilder.append(getUseIncomingMmsRules());
                    stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{");
                    stringBuilder.append("allowIncomingSms:");
                    stringBuilder.append(getAllowIncomingSms());
                    stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{");
                    stringBuilder.append("useIncomingSmsRules:");
                    stringBuilder.append(getUseIncomingSmsRules());
                    stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{");
                    stringBuilder.append("allowOutgoingMms:");
                    stringBuilder.append(getAllowOutgoingMms());
                    stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{");
                    stringBuilder.append("useOutgoingMmsRules:");
                    stringBuilder.append(getUseOutgoingMmsRules());
                    stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{");
                    stringBuilder.append("allowOutgoingSms:");
                    stringBuilder.append(getAllowOutgoingSms());
                    stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{");
                    stringBuilder.append("useOutgoingSmsRules:");
                    stringBuilder.append(getUseOutgoingSmsRules());
                    stringBuilder.append("}");
                stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> A6() {
        // Returns p as it is, so it is null until ya has run; be, ee, fe, ge and de reach a source
        // object's realm and row through this.
        return p;
    }

    @Override
    public final int hashCode() {
        // Combines the realm string p.e.e.c, the table name and the row index using the 17/31
        // scheme. The version that equals also compares is left out, so equal objects still share
        // a hash. Example: both strings null and row index 5 give 31*(31*(31*17)) + 5 = 506452.
        String realmName = p.e.e.c;
        String tableName = p.c.f().p();
        long rowIndex = p.c.Y();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves; for example,
        // row index 2^32 + 1 gives (2^32 + 1) ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;

        // Exact class comparison, so a plain FeatureFlags never equals a proxy even when all
        // values match.
        if (getClass() != o.getClass()) return false;

        j7_2 aFeatureFlags = (j7_2) o;

        String path = p.e.e.c;
        String otherPath = aFeatureFlags.p.e.e.c;
        // Null-safe comparison: two null paths count as equal, one null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // The realms must also agree on s() and on the version ID, so the same row read at two
        // different versions is not equal.
        if (p.e.s() != aFeatureFlags.p.e.s()) return false;
        if (!p.e.n.getVersionID().equals(aFeatureFlags.p.e.n.getVersionID())) return false;

        String tableName = p.c.f().p();
        String otherTableName = aFeatureFlags.p.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, after realm and table match, since an index only
        // identifies a row within one table.
        return p.c.Y() == aFeatureFlags.p.c.Y();
    }

    /**
     * Copies object into realm and returns the managed result. Proxies whose realm has a different
     * d are rejected. Proxies already in a realm with the same path string are returned as they
     * are, and an object found in cache returns its earlier copy. Otherwise a new row is built
     * from the fourteen getters and wrapped in a new proxy, which is stored in cache under the
     * source object. flags is passed unchanged to OsObjectBuilder.
     */
    public static FeatureFlags be(Realm realm, j7_2.a_2 columnInfo, FeatureFlags object, HashMap cache, Set flags) {
        // The check applies only to proxies for which Xd is false and which have an attached
        // realm; an unmanaged FeatureFlags skips it.
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)
                && ((RealmObjectProxy) object).A6().e != null
                && ((RealmObjectProxy) object).A6().e.d != realm.d) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }

        // A matching realm path returns the source itself: no row is created and the cache is left
        // untouched.
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)
                && ((RealmObjectProxy) object).A6().e != null
                && ((RealmObjectProxy) object).A6().e.e.c.equals(realm.e.c)) {
            return object;
        }

        BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (FeatureFlags) cachedRealmObject;
        }

        FeatureFlags realmObject;
        final RealmObjectProxy cachedRealmObject2 = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject2 != null) {
            realmObject = (FeatureFlags) cachedRealmObject2;
        } else {
            // The table and the column keys come from the target realm's schema in realm.t, not
            // from the source object.
            Table table = realm.t.f(FeatureFlags.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Each value is read through the source's getter, so a proxy source reads its own row
            // here.
            builder.h(columnInfo.e, object.getAllowMobileData());
            builder.h(columnInfo.f, object.getUseMobileDataRules());
            builder.h(columnInfo.g, object.getAllowIncomingCalls());
            builder.h(columnInfo.h, object.getUseIncomingCallsRules());
            builder.h(columnInfo.i, object.getAllowOutgoingCalls());
            builder.h(columnInfo.j, object.getUseOutgoingCallsRules());
            builder.h(columnInfo.k, object.getAllowIncomingMms());
            builder.h(columnInfo.l, object.getUseIncomingMmsRules());
            builder.h(columnInfo.m, object.getAllowIncomingSms());
            builder.h(columnInfo.n, object.getUseIncomingSmsRules());
            builder.h(columnInfo.o, object.getAllowOutgoingMms());
            builder.h(columnInfo.p, object.getUseOutgoingMmsRules());
            builder.h(columnInfo.q, object.getAllowOutgoingSms());
            builder.h(columnInfo.r, object.getUseOutgoingSmsRules());

            // D() turns the collected values into a new row of the table.
            UncheckedRow row = builder.D();
            BaseRealm.RealmObjectContext realmThreadContext2 = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
            // The context holds the realm, the new row and the column info while the proxy is
            // constructed, and a() clears it right after.
            realmThreadContext2.b(realm, row, realm.t.c(FeatureFlags.class), false, Collections.<String>emptyList());
            realmObject = new j7_2();
            realmThreadContext2.a();
            // Keyed by the source object, so a later call with the same object and cache returns
            // this proxy instead of adding a second row.
            cache.put(object, realmObject);
        }

        return realmObject;
    }

    /**
     * Inserts object as a new row without building a proxy and returns its row index. An object
     * already managed by a realm with the same path returns its existing index and nothing is
     * written. The cache receives the new index but is not read here, so two calls with the same
     * unmanaged object add two rows.
     */
    public static long ee(Realm realm, FeatureFlags object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)
                && ((RealmObjectProxy) object).A6().e != null
                && ((RealmObjectProxy) object).A6().e.e.c.equals(realm.e.c)) {
            return ((RealmObjectProxy) object).A6().c.Y();
        }
        Table table = realm.t.f(FeatureFlags.class);
        // Native table handle used by the setters below, which write by pointer, column key and
        // row index.
        long tableNativePtr = table.c;
        j7_2.a_2 columnInfo = (j7_2.a_2) realm.t.c(FeatureFlags.class);
        long rowIndex = OsObject.createRow(table);
        // The index is cached before any column is written.
        cache.put(object, rowIndex);
        // Each value comes from the object's getter, and the same final false is passed for all
        // fourteen columns.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, object.getAllowMobileData(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, object.getUseMobileDataRules(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.getAllowIncomingCalls(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, object.getUseIncomingCallsRules(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.getAllowOutgoingCalls(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.getUseOutgoingCallsRules(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, object.getAllowIncomingMms(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, object.getUseIncomingMmsRules(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, object.getAllowIncomingSms(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, object.getUseIncomingSmsRules(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, object.getAllowOutgoingMms(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, object.getUseOutgoingMmsRules(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, object.getAllowOutgoingSms(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, object.getUseOutgoingSmsRules(), false);
        return rowIndex;
    }

    /**
     * Same steps as ee, column for column: the early return for objects already in this realm, a
     * new row otherwise, and a cache entry keyed by object.
     */
    public static long fe(Realm realm, FeatureFlags object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)
                && ((RealmObjectProxy) object).A6().e != null
                && ((RealmObjectProxy) object).A6().e.e.c.equals(realm.e.c)) {
            return ((RealmObjectProxy) object).A6().c.Y();
        }
        Table table = realm.t.f(FeatureFlags.class);
        long tableNativePtr = table.c;
        j7_2.a_2 columnInfo = (j7_2.a_2) realm.t.c(FeatureFlags.class);
        // A new row is created on every call that gets past the check above; no existing row with
        // matching values is looked up.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, object.getAllowMobileData(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, object.getUseMobileDataRules(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.getAllowIncomingCalls(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, object.getUseIncomingCallsRules(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.getAllowOutgoingCalls(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.getUseOutgoingCallsRules(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, object.getAllowIncomingMms(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, object.getUseIncomingMmsRules(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, object.getAllowIncomingSms(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, object.getUseIncomingSmsRules(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, object.getAllowOutgoingMms(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, object.getUseOutgoingMmsRules(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, object.getAllowOutgoingSms(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, object.getUseOutgoingSmsRules(), false);
        return rowIndex;
    }

    /**
     * Bulk form of ee over an iterator. The table, its pointer and the column keys are fetched
     * once before the loop, and each object's row index is recorded in cache. Objects already in
     * cache, including repeats later in the same iterator, are skipped. Objects already managed by
     * a realm with the same path are recorded with their existing index and not rewritten. An
     * empty iterator writes nothing.
     */
    public static void ge(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.t.f(FeatureFlags.class);
        long tableNativePtr = table.c;
        j7_2.a_2 columnInfo = (j7_2.a_2) realm.t.c(FeatureFlags.class);
        FeatureFlags object = null;
        while (objects.hasNext()) {
            object = (FeatureFlags) objects.next();
            // Checked first, so a repeated object gets no further getter calls and no second row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)
                    && ((RealmObjectProxy) object).A6().e != null
                    && ((RealmObjectProxy) object).A6().e.e.c.equals(realm.e.c)) {
                // Records the existing index so the cache covers this object too, but no column is
                // written.
                cache.put(object, ((RealmObjectProxy) object).A6().c.Y());
                continue;
            }
            // Only objects that pass both checks above get a new row.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, object.getAllowMobileData(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, object.getUseMobileDataRules(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.getAllowIncomingCalls(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, object.getUseIncomingCallsRules(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.getAllowOutgoingCalls(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.getUseOutgoingCallsRules(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, object.getAllowIncomingMms(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, object.getUseIncomingMmsRules(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, object.getAllowIncomingSms(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, object.getUseIncomingSmsRules(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, object.getAllowOutgoingMms(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, object.getUseOutgoingMmsRules(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, object.getAllowOutgoingSms(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, object.getUseOutgoingSmsRules(), false);
        }
    }

    /**
     * Builds an unmanaged FeatureFlags holding the current values of the managed realmObject; a
     * null input yields null. cache maps each managed object to a CacheData holding the shallowest
     * depth at which it was reached (field a) and its copy (field b). Example: an object first
     * reached at depth 3 and then at depth 1 has its depth lowered to 1 and the same copy
     * refilled; reached again at depth 2, its copy is returned without reading anything.
     */
    public static FeatureFlags de(FeatureFlags realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject  = (RealmObjectProxy.CacheData) cache.get(realmObject);
        FeatureFlags unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FeatureFlags();

            // Cached before the fields are copied, so any later call with this object at the same
            // or a deeper depth returns this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth < cachedObject.a) {
                // Update object and continue. It was copied previously to a lower depth.
                cachedObject.a = currentDepth;
                unmanagedObject = (FeatureFlags) cachedObject.b;
            } else {
                // Object was already copied to this or another parent. Return early
                return (FeatureFlags) cachedObject.b;
            }
        }

        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).A6().e;
        // Every value is read through the managed getters, so each read calls h() on the owning
        // realm, and the copy gets the values of the moment it is made.
        unmanagedObject.setAllowMobileData(((FeatureFlags) realmObject).getAllowMobileData());
        unmanagedObject.setUseMobileDataRules(((FeatureFlags) realmObject).getUseMobileDataRules());
        unmanagedObject.setAllowIncomingCalls(((FeatureFlags) realmObject).getAllowIncomingCalls());
        unmanagedObject.setUseIncomingCallsRules(((FeatureFlags) realmObject).getUseIncomingCallsRules());
        unmanagedObject.setAllowOutgoingCalls(((FeatureFlags) realmObject).getAllowOutgoingCalls());
        unmanagedObject.setUseOutgoingCallsRules(((FeatureFlags) realmObject).getUseOutgoingCallsRules());
        unmanagedObject.setAllowIncomingMms(((FeatureFlags) realmObject).getAllowIncomingMms());
        unmanagedObject.setUseIncomingMmsRules(((FeatureFlags) realmObject).getUseIncomingMmsRules());
        unmanagedObject.setAllowIncomingSms(((FeatureFlags) realmObject).getAllowIncomingSms());
        unmanagedObject.setUseIncomingSmsRules(((FeatureFlags) realmObject).getUseIncomingSmsRules());
        unmanagedObject.setAllowOutgoingMms(((FeatureFlags) realmObject).getAllowOutgoingMms());
        unmanagedObject.setUseOutgoingMmsRules(((FeatureFlags) realmObject).getUseOutgoingMmsRules());
        unmanagedObject.setAllowOutgoingSms(((FeatureFlags) realmObject).getAllowOutgoingSms());
        unmanagedObject.setUseOutgoingSmsRules(((FeatureFlags) realmObject).getUseOutgoingSmsRules());
        return unmanagedObject;
    }
}
