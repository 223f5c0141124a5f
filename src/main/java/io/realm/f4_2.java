/*
 * Binds LargeRecord's seven fields to rows of the RealmConnectionStateData table. The static
 * schema describes the columns, the nested a_2 holds their column keys, and each proxy instance
 * reads and writes one row through ProxyState i. ya fills i and h from the thread-local
 * BaseRealm.s context, so a proxy can only be set up while that context holds a realm and row. The
 * static methods be, ce and de move objects into a Realm, keyed by the long primary key time. They
 * share a cache map that records which sources have already been written.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import migration.LargeRecord;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * A class that proxies interactions with the underlying {@link io.realm.internal.Row}.
 */
@SuppressWarnings("all")
public final class f4_2 extends LargeRecord
        implements RealmObjectProxy {

    /** Schema of the RealmConnectionStateData table. */
    public static final OsObjectSchemaInfo j;

    static {
        // Seven properties are registered in total. Only time gets both flags true, and the a_2
        // field notes mark it as the primary key. The other INTEGER column, cellSignalStrength, is
        // read back as a nullable Integer by u9.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(7, "RealmConnectionStateData");
        RealmFieldType integerType = RealmFieldType.INTEGER;
        builder.b("time", integerType, true, true);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.b("networkInterface", stringType, false, false);
        builder.b("cellSignalStrength", integerType, false, false);
        builder.b("cellConnectionType", stringType, false, false);
        builder.b("ip", stringType, false, false);
        builder.b("ssid", stringType, false, false);
        builder.b("mac", stringType, false, false);
        // Built once at class load and shared by every proxy. The registration order matches the
        // a_2 fields e through k.
        j = builder.d();
    }

    /** Column keys of the RealmConnectionStateData table. */
    public static final class a_2 extends ColumnInfo {
        /** time (primary key) */
        public long e;
        /** networkInterface */
        public long f;
        /** cellSignalStrength */
        public long g;
        /** cellConnectionType */
        public long h;
        /** ip */
        public long i;
        /** ssid */
        public long j;
        /** mac */
        public long k;

        public a_2(int capacity, boolean allocate) {
            super(capacity, allocate);
        }

        /**
         * Copies all seven column keys from other into to. Both arguments must be a_2 instances,
         * or the casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo other, ColumnInfo to) {
            final a_2 src = (a_2) other;
            final a_2 dfr = (a_2) to;
            dfr.e = src.e;
            dfr.f = src.f;
            dfr.g = src.g;
            dfr.h = src.h;
            dfr.i = src.i;
            dfr.j = src.j;
            dfr.k = src.k;
        }
    }

    /** Column keys used by this proxy. */
    public a_2 h;
    /** State of the proxied row. */
    public ProxyState<LargeRecord> i;

    /**
     * Creates a proxy for the row held in the thread-local context, which is why be places each
     * new f4_2() between a context.b(...) call and context.a().
     */
    public f4_2() {
        i.c();
    }

    /**
     * Sets up the proxy state only once: if i already exists it returns, so a later call cannot
     * swap the row or realm. The column keys, realm, row and the two flags later read as i.f and
     * i.g all come from the context in BaseRealm.s. That context must have been filled for this
     * thread beforehand.
     */
    @Override
    public final void ya() {
        if (i != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        h = (a_2) context.c;
        i = new ProxyState<>(this);
        i.e = context.a;
        i.c = context.b;
        i.f = context.d;
        i.g = context.e;
    }

    /**
     * Reads the primary key time from the row as a long. As in every getter here, h() on the
     * owning realm is called before the row is touched.
     */
    @SuppressWarnings("cast")
    @Override
    public final long c() {
        i.e.h();
        return (long) i.c.J(h.e);
    }

    /**
     * The time value is written by the builders in be, not through this setter. While i.b is set
     * the call does nothing. On an existing object any call throws, even one passing the current
     * value.
     */
    @Override
    public final void B0(long value) {
        // The primary key may only be set while the object is under construction.
        if (i.b) {
            return;
        }
        throw k3_2.a(i.e, "Primary key field 'time' cannot be changed after object was created.");
    }


    /**
     * Reads column h.f, the networkInterface key.
     */
    @SuppressWarnings("cast")
    @Override
    public final String R3() {
        i.e.h();
        return i.c.T(h.f);
    }

    /**
     * There are two write paths. While i.b is set, the write is skipped unless i.f is true, and
     * then goes through the row's table by row index: G writes null and H writes the string.
     * Otherwise the realm's h() runs first and the row is written directly: t for null, d for
     * text.
     */
    @Override
    public final void n6(String value) {
        if (i.b) {
            if (!i.f) {
                return;
            }

            final Row row = i.c;
            if (value == null) {
                row.f().G(h.f, row.Y());
            } else {
                row.f().H(h.f, row.Y(), value);
            }
            return;
        }

        i.e.h();
        if (value == null) {
            i.c.t(h.f);
            return;
        }
        i.c.d(h.f, value);
    }

    /**
     * Returns null when the column holds null. Otherwise the stored long is narrowed to int; for
     * example, a stored -85 comes back as Integer -85.
     */
    @android.annotation.SuppressLint("unchecked")
    @Override
    public final Integer u9() {
        i.e.h();
        boolean isNull = i.c.l(h.g);
        if(!isNull) {
            return (int) i.c.J(h.g);
        }

        return null;
    }

    /**
     * Follows the same two paths as n6. Non-null values are unboxed and written as ints through F
     * or k, while null goes through G or t.
     */
    @android.annotation.SuppressLint("unchecked")
    @Override
    public final void Ya(Integer value) {
        if (i.b) {
            if (!i.f) {
                return;
            }

            final Row row = i.c;
            if (value == null) {
                row.f().G(h.g, row.Y());
            } else {
                row.f().F(h.g, row.Y(), (int) value);
            }
            return;
        }

        i.e.h();
        if (value == null) {
            i.c.t(h.g);
            return;
        }
        i.c.k(h.g, (int) value);
    }


    /**
     * Reads column h.h, the cellConnectionType key.
     */
    @SuppressWarnings("cast")
    @Override
    public final String M4() {
        i.e.h();
        return i.c.T(h.h);
    }

    /**
     * Same pattern as n6, applied to column h.h (cellConnectionType).
     */
    @Override
    public final void zc(String value) {
        if (i.b) {
            if (!i.f) {
                return;
            }

            final Row row = i.c;
            if (value == null) {
                row.f().G(h.h, row.Y());
            } else {
                row.f().H(h.h, row.Y(), value);
            }
            return;
        }

        i.e.h();
        if (value == null) {
            i.c.t(h.h);
            return;
        }
        i.c.d(h.h, value);
    }


    /**
     * Reads column h.i, the ip key.
     */
    @SuppressWarnings("cast")
    @Override
    public final String C8() {
        i.e.h();
        return i.c.T(h.i);
    }

    /**
     * Same pattern as n6, applied to column h.i (ip).
     */
    @Override
    public final void x5(String value) {
        if (i.b) {
            if (!i.f) {
                return;
            }

            final Row row = i.c;
            if (value == null) {
                row.f().G(h.i, row.Y());
            } else {
                row.f().H(h.i, row.Y(), value);
            }
            return;
        }

        i.e.h();
        if (value == null) {
            i.c.t(h.i);
            return;
        }
        i.c.d(h.i, value);
    }


    /**
     * Reads column h.j, the ssid key.
     */
    @SuppressWarnings("cast")
    @Override
    public final String q() {
        i.e.h();
        return i.c.T(h.j);
    }

    /**
     * Same pattern as n6, applied to column h.j (ssid).
     */
    @Override
    public final void x(String value) {
        if (i.b) {
            if (!i.f) {
                return;
            }

            final Row row = i.c;
            if (value == null) {
                row.f().G(h.j, row.Y());
            } else {
                row.f().H(h.j, row.Y(), value);
            }
            return;
        }

        i.e.h();
        if (value == null) {
            i.c.t(h.j);
            return;
        }
        i.c.d(h.j, value);
    }


    /**
     * Reads column h.k, the mac key.
     */
    @SuppressWarnings("cast")
    @Override
    public final String mc() {
        i.e.h();
        return i.c.T(h.k);
    }

    /**
     * Same pattern as n6, applied to column h.k (mac).
     */
    @Override
    public final void i4(String value) {
        if (i.b) {
            if (!i.f) {
                return;
            }

            final Row row = i.c;
            if (value == null) {
                row.f().G(h.k, row.Y());
            } else {
                row.f().H(h.k, row.Y(), value);
            }
            return;
        }

        i.e.h();
        if (value == null) {
            i.c.t(h.k);
            return;
        }
        i.c.d(h.k, value);
    }


    /**
     * Copies object into realm and returns the managed LargeRecord for it. A proxy whose realm has
     * the same path is returned unchanged, and one whose realm has a different d is rejected with
     * the thread error. A source already in cache returns its earlier result. With update true, a
     * row with the same time is found and overwritten in place; otherwise, or when no such row
     * exists, a new row is built. Example: update true with time 1000 absent makes
     * nativeFindFirstInt give -1, so canUpdate turns false and the insert branch runs.
     */
    @SuppressWarnings("cast")
    public static LargeRecord be(Realm realm, a_2 columnInfo, LargeRecord object, boolean update, HashMap cache, Set excludeFields) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.Xd(object)) {
            final ProxyState p1 = ((RealmObjectProxy) object).A6();
            if (p1.e != null) {
                final BaseRealm otherContext = p1.e;
                if (otherContext.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                            + " threads cannot be copied into this Realm instance.");
                }
                if (otherContext.e.c.equals(realm.e.c)) {
                    return object;
                }
            }
        }
        final ThreadLocal objectContext = BaseRealm.s;
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
        // A source already copied in this call chain maps to the same proxy, so shared references
        // stay shared and cycles end here.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (LargeRecord) cachedRealmObject;
        }

        LargeRecord realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.t.f(LargeRecord.class);
            long pkColumnIndex = columnInfo.e;
            // -1 is the not-found result, and it downgrades the update to an insert below.
            long rowIndex = Table.nativeFindFirstInt(table.c, pkColumnIndex, object.c());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the found row is created while the context holds that row. The
                    // finally block pairs every b call with context.a(), even if construction
                    // throws.
                    context.b(realm, table.r(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new f4_2();
                    cache.put(object, realmObject);
                } finally {
                    context.a();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with the values of the given object.
            Table table = realm.t.f(LargeRecord.class);
            // The builder receives every column, time included. excludeFields goes to its
            // constructor, and F() applies the values to the row found above.
            OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
            builder.r(columnInfo.e, object.c());
            builder.A(columnInfo.f, object.R3());
            builder.q(columnInfo.g, object.u9());
            builder.A(columnInfo.h, object.M4());
            builder.A(columnInfo.i, object.C8());
            builder.A(columnInfo.j, object.q());
            builder.A(columnInfo.k, object.mc());
            builder.F();
        } else {
            RealmObjectProxy orig = (RealmObjectProxy) cache.get(object);
            if (orig != null) {
                realmObject = (LargeRecord) orig;
            } else {
                // Create a new row and wrap it in a new proxy.
                Table table = realm.t.f(LargeRecord.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
                builder.r(columnInfo.e, object.c());
                builder.A(columnInfo.f, object.R3());
                builder.q(columnInfo.g, object.u9());
                builder.A(columnInfo.h, object.M4());
                builder.A(columnInfo.i, object.C8());
                builder.A(columnInfo.j, object.q());
                builder.A(columnInfo.k, object.mc());
                // D() creates the row. The new proxy is bound to it through the context as in the
                // update branch, but uses the realm's column info for LargeRecord rather than the
                // columnInfo argument.
                UncheckedRow row = builder.D();
                final BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) objectContext.get();
                copyContext.b(realm, row, realm.t.c(LargeRecord.class), false, Collections.emptyList());
                f4_2 proxy = new f4_2();
                copyContext.a();
                // Caching the proxy lets later references to the same source in this call reuse it
                // instead of inserting another row.
                cache.put(object, proxy);
                realmObject = proxy;
            }
        }
        return realmObject;
    }

    /**
     * Writes one object through native table calls and returns its row index. A proxy from a realm
     * with the same path gets its existing row index back and nothing is written. Otherwise the
     * row with the same time is reused or created, and all six other columns are written, nulls
     * included, so a reused row keeps no stale values. Example: a row for time 1000 that has ssid
     * set ends with ssid null when the source's ssid is null.
     */
    public static long ce(Realm realm, LargeRecord object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
            final ProxyState p1 = ((RealmObjectProxy) object).A6();
            if (p1.e != null && p1.e.e.c.equals(realm.e.c)) {
                return p1.c.Y();
            }
        }
        Table table = realm.t.f(LargeRecord.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.t.c(LargeRecord.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        Object primaryKeyValue = object.c();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.c());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.c());
        }
        // The row index, not a proxy, is cached. That is the form f5_2.be reads back from the
        // cache as a Long when writing links.
        cache.put(object, rowIndex);
        String realmGet$networkInterface = ((LargeRecord) object).R3();
        if (realmGet$networkInterface != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$networkInterface, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Integer realmGet$cellSignalStrength = ((LargeRecord) object).u9();
        if (realmGet$cellSignalStrength != null) {
            // The Integer is widened to long for the native call. A null value is written
            // explicitly with nativeSetNull.
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, (long) realmGet$cellSignalStrength, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$cellConnectionType = ((LargeRecord) object).M4();
        if (realmGet$cellConnectionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$cellConnectionType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$ip = ((LargeRecord) object).C8();
        if (realmGet$ip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$ip, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$ssid = ((LargeRecord) object).q();
        if (realmGet$ssid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$ssid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$mac = ((LargeRecord) object).mc();
        if (realmGet$mac != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$mac, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of ce. The table pointer and column info are fetched once, then each object from
     * the iterator is written the same way. Objects already in cache are skipped, so a source that
     * appears twice in the iterator, or that was written earlier with the same cache, is written
     * only once.
     */
    public static void de(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.t.f(LargeRecord.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.t.c(LargeRecord.class);
        long pkColumnIndex = columnInfo.e;
        LargeRecord object = null;
        while (objects.hasNext()) {
            object = (LargeRecord) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
                final ProxyState p1 = ((RealmObjectProxy) object).A6();
                // Objects managed by a realm with the same path only record their row index and
                // are not rewritten.
                if (p1.e != null && p1.e.e.c.equals(realm.e.c)) {
                    cache.put(object, p1.c.Y());
                    continue;
                }
            }
            Object primaryKeyValue = object.c();
            // -1 marks a missing key, and a new row is then created carrying this time value.
            long rowIndex = primaryKeyValue != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.c()) : -1;
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.c());
            }
            cache.put(object, rowIndex);
            String realmGet$networkInterface = object.R3();
            if (realmGet$networkInterface != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$networkInterface, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            Integer realmGet$cellSignalStrength = object.u9();
            if (realmGet$cellSignalStrength != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, (long) realmGet$cellSignalStrength, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$cellConnectionType = object.M4();
            if (realmGet$cellConnectionType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$cellConnectionType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String realmGet$ip = object.C8();
            if (realmGet$ip != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$ip, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            String realmGet$ssid = object.q();
            if (realmGet$ssid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$ssid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            String realmGet$mac = object.mc();
            if (realmGet$mac != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$mac, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
        }
    }

    /**
     * When RealmObject.Zd(this) is false, only the fixed text is returned and no getter runs.
     * Otherwise the output looks like RealmConnectionStateData =
     * proxy[{time:1000},{networkInterface:wlan0},...,{mac:null}], with null fields printed as
     * null.
     */
    @Override
    public final String toString() {
        if (!RealmObject.Zd(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmConnectionStateData = proxy[");
        stringBuilder.append("{time:");
        stringBuilder.append(c());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{networkInterface:");
        stringBuilder.append(R3() != null ? R3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cellSignalStrength:");
        stringBuilder.append(u9() != null ? u9() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cellConnectionType:");
        stringBuilder.append(M4() != null ? M4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ip:");
        stringBuilder.append(C8() != null ? C8() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ssid:");
        stringBuilder.append(q() != null ? q() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mac:");
        stringBuilder.append(mc() != null ? mc() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the row state. be, ce and de call this on other proxies to compare realm paths and
     * fetch row indexes.
     */
    @Override
    public final ProxyState<?> A6() {
        return i;
    }

    /**
     * Combines the realm path, table name and row index, which equals also compares, so equal
     * proxies hash equally. The 64-bit row index is folded by XORing its halves: for row 5 that
     * term is 5, giving 31*(31*(31*17+pathHash)+tableHash)+5, with int overflow wrapping.
     */
    @Override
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

    /**
     * Two proxies are equal only when they are the same class and share realm path, s() result,
     * the version ID of n, table name and row index. Proxies of one row seen from realms at
     * different versions therefore compare unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (f4_2.class != o.getClass()) return false;

        f4_2 aRealmConnectionStateData = (f4_2)o;

        BaseRealm realm = i.e;
        BaseRealm otherRealm = aRealmConnectionStateData.i.e;
        String path = realm.e.c;
        String otherPath = otherRealm.e.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.s() != otherRealm.s()) return false;
        if (!realm.n.getVersionID().equals(otherRealm.n.getVersionID())) {
            return false;
        }

        String tableName = i.c.f().p();
        String otherTableName = aRealmConnectionStateData.i.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (i.c.Y() != aRealmConnectionStateData.i.c.Y()) return false;

        return true;
    }

}
