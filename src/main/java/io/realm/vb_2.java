/*
 * Binds RealmProfileStatusData objects to rows of a table with six scalar columns keyed by an
 * integer pk, plus a string list called sources. The static block builds the seven-property schema
 * once. a_2 holds the column keys, and ya() fills the proxy state i from the context kept in
 * BaseRealm.s. Getters call h() on the owning Realm before reading the row, and the sources list
 * is wrapped once and kept in j. Every scalar setter follows one two-mode pattern keyed on the
 * state's b flag. be() writes an object straight into the native table, inserting or overwriting
 * by pk.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import profile.RealmProfileStatusData;

import java.util.HashMap;

/**
 * Realm proxy for {@link RealmProfileStatusData}.
 */
public final class vb_2 extends RealmProfileStatusData
    implements RealmObjectProxy {

    /**
     * Schema with seven properties: six scalars added through b(...) and the string list sources
     * added through c(...).
     */
    @SuppressWarnings("unused")
    public static final OsObjectSchemaInfo k;
    /**
     * Column keys for all seven properties; every accessor reads from it.
     */
    public a_2 h;

    /**
     * Proxy state: the owning Realm in e, the row in c, and the flags b, f and g. It stays null
     * until ya() runs.
     */
    @SuppressWarnings("all")
    public ProxyState<RealmProfileStatusData> i;

    /**
     * RealmList over the sources column. It is created on the first D8() call and reused after
     * that.
     */
    @SuppressWarnings("all")
    public RealmList<java.lang.String> j;

    static {
        // The 7 given to the builder equals the number of properties added below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(7, "RealmProfileStatusData");
        builder.b("pk", RealmFieldType.INTEGER, true, true);
        builder.b("profileName", RealmFieldType.STRING, false, true);
        builder.b("profileId", RealmFieldType.INTEGER, false, true);
        builder.b("addDate", RealmFieldType.STRING, false, true);
        builder.b("success", RealmFieldType.BOOLEAN, false, true);
        builder.b("profileType", RealmFieldType.INTEGER, false, true);
        builder.c("sources", RealmFieldType.STRING_LIST, true);
        k = builder.d();
    }

    @SuppressWarnings("all")

    /**
     * Default Constructor.
     */
    public vb_2() {
        i.c();
    }

    /**
     * Insert or update data in Realm.
     *
     * @param realm       Realm to insert data into.
     * @param object      Object data to insert.
     * @param cache       Map representing relationship between in-memory objects and its Realm's counterpart.
     */
    public static long be(Realm realm, RealmProfileStatusData object, HashMap<RealmModel, Long> cache) {
        // A proxy already stored in a Realm with the same path is left alone, and its row index is
        // returned.
        if (object instanceof RealmObjectProxy && !o2_2.Xd(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).A6().e;
            if (otherRealm != null && otherRealm.e.c.equals(realm.e.c)) {
                return ((RealmObjectProxy) object).A6().c.Y();
            }
        }
        Table table = realm.t.f(RealmProfileStatusData.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.t.c(RealmProfileStatusData.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        Object primaryKeyValue = object.a();
        // The row is found by pk, or created with that key when none matches. A found row is then
        // overwritten field by field.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.a());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.a());
        }
        cache.put(object, rowIndex);
        // Every scalar column is written on each call, and a null getter result stores null, so no
        // old value survives. For example, profileId 12 is stored as long 12, while a null success
        // clears that column.
        String realmGetterresultprofileName = object.a1();
        if (realmGetterresultprofileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGetterresultprofileName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        java.lang.Number realmGetterresultprofileId = object.t();
        if (realmGetterresultprofileId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, realmGetterresultprofileId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGetterresultaddDate = object.k5();
        if (realmGetterresultaddDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGetterresultaddDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Boolean realmGetterresultsuccess = object.F0();
        if (realmGetterresultsuccess != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, realmGetterresultsuccess, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        java.lang.Number realmGetterresultprofileType = object.e0();
        if (realmGetterresultprofileType != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, realmGetterresultprofileType.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        // For the sources list on this row, J() is called first and then each item is appended in
        // order. A null item goes through i() here, whereas od() rejects it.
        OsList sourcesOsList = new OsList(table.r(rowIndex), columnInfo.k);
        sourcesOsList.J();
        RealmList<java.lang.String> sourcesList = object.D8();
        if (sourcesList != null) {
            for (String sourcesItem: sourcesList) {
                if (sourcesItem == null) {
                    sourcesOsList.i();
                } else {
                    sourcesOsList.m(sourcesItem);
                }
            }
        }
        return rowIndex;
    }

    @Override
    @SuppressWarnings("all")
    public final ProxyState<?> A6() {
        return i;
    }

    /**
     * On first use, wraps the row's OsList for column k in a RealmList. Later calls return that
     * same object from j.
     */
    @Override
    public final RealmList<String> D8() {
        i.e.h();
        // use the cached value if available
        if (j != null) {
            return j;
        } else {
            OsList osList = i.c.A(h.k, RealmFieldType.STRING_LIST);
            j = new RealmList<java.lang.String>(i.e, osList, String.class);
            return j;
        }
    }

    /**
     * The value is cast to boolean and boxed, so the result is never null.
     */
    @Override
    public final Boolean F0() {
        i.e.h();
        return (boolean) i.c.I(h.i);
    }

    /**
     * Shared setter pattern. With b set and f clear, the call returns before the null check, so
     * even null is dropped silently. With b and f set, null throws IllegalArgumentException;
     * otherwise the value goes to the table at row.Y(). With b clear, h() runs, null throws, and
     * the row takes the value.
     */
    @Override
    public final void Hc(Boolean value) {
        ProxyState<RealmProfileStatusData> proxyState = this.i;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'success' to null.");
            } else {
                row.f().B(h.i, row.Y(), value);
            }
        } else {
            proxyState.e.h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'success' to null.");
            }
            proxyState.c.F(h.i, value);
        }
    }

    /**
     * Same pattern as Hc() for profileName, writing through H() on the table or d() on the row.
     */
    @Override
    public final void M0(String value) {
        ProxyState<RealmProfileStatusData> proxyState = this.i;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'profileName' to null.");
            } else {
                row.f().H(h.f, row.Y(), value);
            }
        } else {
            proxyState.e.h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'profileName' to null.");
            }
            proxyState.c.d(h.f, value);
        }
    }

    /**
     * Same pattern as Hc() for profileId; the Integer is unboxed with intValue() before it is
     * written.
     */
    @Override
    public final void U(Integer value) {
        ProxyState<RealmProfileStatusData> proxyState = this.i;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'profileId' to null.");
            } else {
                row.f().F(h.g, row.Y(), value.intValue());
            }
        } else {
            proxyState.e.h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'profileId' to null.");
            }
            proxyState.c.k(h.g, value.intValue());
        }
    }

    /**
     * Same pattern as Hc() for addDate.
     */
    @Override
    public final void X4(String value) {
        ProxyState<RealmProfileStatusData> proxyState = this.i;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'addDate' to null.");
            } else {
                row.f().H(h.h, row.Y(), value);
            }
        } else {
            proxyState.e.h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'addDate' to null.");
            }
            proxyState.c.d(h.h, value);
        }
    }

    /**
     * Reads pk as a long and narrows it to int.
     */
    @Override
    @SuppressWarnings("cast")
    public final int a() {
        i.e.h();
        return (int) i.c.J(h.e);
    }

    @Override
    public final String a1() {
        i.e.h();
        return (java.lang.String) i.c.T(h.f);
    }

    /**
     * pk is never written. With b clear, the exception from k3_2.a is thrown; with b set, the call
     * does nothing.
     */
    @Override
    public final void b(int value) {
        ProxyState<RealmProfileStatusData> proxyState = this.i;
        // Primary Key
        if (!proxyState.b) {
            throw k3_2.a(proxyState.e, "Primary key field 'pk' cannot be changed after object was created.");
        }
    }

    /**
     * Reads profileType as a long, narrows it to int and boxes it, so the result is never null.
     */
    @Override
    @SuppressWarnings("cast")
    public final Integer e0() {
        i.e.h();
        return (int) i.c.J(h.j);
    }

    /**
     * Same rule as in va_2: equal only for the same Realm path, s() result, version ID, table name
     * and row index.
     */
    @Override
    @SuppressWarnings("all")
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (other == null) return false;
        Class<?> otherClass = other.getClass();
        if (vb_2.class != otherClass) return false;

        vb_2 otherProxy = (vb_2) other;
        BaseRealm otherRealm = otherProxy.i.e;

        BaseRealm realm = i.e;
        String path = realm.e.c;
        String otherPath = otherRealm.e.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.s() != otherRealm.s()) return false;
        if (!realm.n.getVersionID().equals(otherRealm.n.getVersionID())) return false;

        String tableName = i.c.f().p();
        String otherTableName = otherProxy.i.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (i.c.Y() != otherProxy.i.c.Y()) return false;

        return true;
    }

    /**
     * Built only from the path, table name and row index, each of which equals() also checks, so
     * equal proxies hash alike.
     */
    @Override
    @SuppressWarnings("all")
    public final int hashCode() {
        String realmName = i.e.e.c;
        String tableName = i.c.f().p();
        long rowIndex = i.c.Y();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));

        return result;
    }

    @Override
    public final String k5() {
        i.e.h();
        return (java.lang.String) i.c.T(h.h);
    }

    /**
     * With b set, the call is dropped when f is clear or when g contains "sources". Otherwise h()
     * runs, J() is applied to the list and the items are appended, and a null value returns right
     * after J(). A null item throws only after the earlier items were appended, so [x, y, null]
     * leaves x and y in the list.
     */
    @Override
    public final void od(RealmList<java.lang.String> value) {
        ProxyState<RealmProfileStatusData> proxyState = this.i;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("sources")) {
                return;
            }
        }
        proxyState.e.h();
        OsList links = proxyState.c.A(h.k, RealmFieldType.STRING_LIST);
        links.J();
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            if (linkedObject == null) {
                throw new IllegalArgumentException("Storing 'null' into sources' is not allowed by the schema.");
            }
            links.m(linkedObject);
        }
    }

    /**
     * Reads profileId as a long, narrows it to int and boxes it.
     */
    @Override
    @SuppressWarnings("cast")
    public final Integer t() {
        i.e.h();
        return (int) i.c.J(h.g);
    }

    /**
     * Returns "Invalid object" when o2_2.Zd(this) is false. sources is shown by size only, so 3
     * items give {sources:RealmList<String>[3]}.
     */
    @Override
    @SuppressWarnings("all")
    public final String toString() {
        if (!o2_2.Zd(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmProfileStatusData = proxy[");
        stringBuilder.append("{pk:");
        stringBuilder.append(a());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileName:");
        stringBuilder.append(a1());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileId:");
        stringBuilder.append(t());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addDate:");
        stringBuilder.append(k5());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{success:");
        stringBuilder.append(F0());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileType:");
        stringBuilder.append(e0());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sources:");
        stringBuilder.append("RealmList<String>[").append(D8().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Same pattern as Hc() for profileType.
     */
    @Override
    public final void v1(Integer value) {
        ProxyState<RealmProfileStatusData> proxyState = this.i;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'profileType' to null.");
            } else {
                row.f().F(h.j, row.Y(), value.intValue());
            }
        } else {
            proxyState.e.h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'profileType' to null.");
            }
            proxyState.c.k(h.j, value.intValue());
        }
    }

    /**
     * Runs once; it fills i and the column keys in h from the context in BaseRealm.s.
     */
    @Override
    @SuppressWarnings("all")
    public final void ya() {
        if (i != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        this.h = (a_2) context.c;
        i = new ProxyState<RealmProfileStatusData>(this);
        i.e = context.a;
        i.c = context.b;
        i.f = context.d;
        i.g = context.e;
    }

    /**
     * Seven column keys, e through k. b() copies all seven from src to dst.
     */
    public static final class a_2 extends ColumnInfo {

        // column of "pk"
        public long e;
        // column of "profileName"
        public long f;
        // column of "profileId"
        public long g;
        // column of "addDate"
        public long h;
        // column of "success"
        public long i;
        // column of "profileType"
        public long j;
        // column of "sources"
        public long k;

        @Override
        public final void b(
                ColumnInfo rawSrc,
                ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
        }

        public a_2(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }
    }
}
