/*
 * Backs a TextTriplet with a stored row, so its three strings (name, from and to) are read from
 * and written to columns rather than Java fields. A TextTripletColumnInfo holds the column
 * indices. ya() loads that info, together with the realm and the row, into proxyState from the
 * context returned by BaseRealm.s.get(). The static helpers move plain objects in both directions:
 * insert, insertOrUpdate and copyOrUpdate write a plain object into a new row, and copy reads a
 * stored one back into a fresh plain TextTriplet. They record each handled object in a
 * caller-supplied HashMap. The iterator insert, copyOrUpdate and copy all check that map, so an
 * object met twice in one pass yields one row or one copy.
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
import migration.TextTriplet;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class RealmDayProxy extends TextTriplet
        implements RealmObjectProxy {

    /**
     * Built once when the class loads. It describes the stored object named RealmDay and its three
     * string columns.
     */
    public static final OsObjectSchemaInfo objectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds one column index per field. Every getter, setter and static writer reads these, so
     * they must match the table that the row belongs to.
     */
    public static final class TextTripletColumnInfo extends ColumnInfo {
        public long nameIndex;
        public long fromIndex;
        public long toIndex;

        public TextTripletColumnInfo(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }

        /**
         * Overwrites all three indices in dst with those of src. Both arguments must be
         * TextTripletColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            TextTripletColumnInfo src = (TextTripletColumnInfo) rawSrc;
            TextTripletColumnInfo dst = (TextTripletColumnInfo) rawDst;
            dst.nameIndex = src.nameIndex;
            dst.fromIndex = src.fromIndex;
            dst.toIndex = src.toIndex;
        }
    }

    /**
     * Both fields stay null until ya() runs, and every accessor below dereferences them.
     */
    public TextTripletColumnInfo columnInfo;
    public ProxyState<TextTriplet> proxyState;

    public RealmDayProxy() {
        proxyState.c();
    }

    /**
     * Returns the state filled in by ya(). The static helpers read its e and c through this method
     * to decide whether an object is already stored in a given realm and to fetch its row index.
     */
    @Override
    public final ProxyState<?> A6() {
        return proxyState;
    }

    /**
     * Calls proxyState.e.h() before touching the row, then returns whatever the row holds in the
     * column at columnInfo.nameIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$name() {
        proxyState.e.h();
        return 
            (proxyState.c.T(columnInfo.nameIndex))
        ;
    }

    /**
     * Has two paths. When proxyState.b is set, the value is dropped unless proxyState.f is also
     * set, and the write goes through the row's table (row.f()) at row.Y() without calling h().
     * Otherwise h() runs first and the row itself is written. On both paths a null value goes to a
     * separate call (G or t) from a non-null string (H or d).
     */
    @Override
    public final void realmSet$name(String value) {
        if (proxyState.b) {
            // default value of the field is used
            if (!proxyState.f) {
                return;
            }

            final Row row = this.proxyState.c;
            if (value == null) {
                row.f().G(columnInfo.nameIndex, row.Y());
                return;
            }
            row.f().H(columnInfo.nameIndex, row.Y(), value);
            return;
        }

        proxyState.e.h();
        if (value == null) {
            this.proxyState.c.t(columnInfo.nameIndex);
            return;
        }
        this.proxyState.c.d(columnInfo.nameIndex, value);
    }

    /**
     * Same read as realmGet$name, aimed at the from column.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$from() {
        proxyState.e.h();
        return 
            (proxyState.c.T(columnInfo.fromIndex))
        ;
    }

    /**
     * Follows the same two paths as realmSet$name, writing to fromIndex.
     */
    @Override
    public final void realmSet$from(String value) {
        if (proxyState.b) {
            // default value of the field is used
            if (!proxyState.f) {
                return;
            }

            final Row row = this.proxyState.c;
            if (value == null) {
                row.f().G(columnInfo.fromIndex, row.Y());
                return;
            }
            row.f().H(columnInfo.fromIndex, row.Y(), value);
            return;
        }

        proxyState.e.h();
        if (value == null) {
            this.proxyState.c.t(columnInfo.fromIndex);
            return;
        }
        this.proxyState.c.d(columnInfo.fromIndex, value);
    }

    /**
     * Same read as realmGet$name, aimed at the to column.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$to() {
        proxyState.e.h();
        return 
            (proxyState.c.T(columnInfo.toIndex))
        ;
    }

    /**
     * Follows the same two paths as realmSet$name, writing to toIndex.
     */
    @Override
    public final void realmSet$to(String value) {
        if (proxyState.b) {
            // default value of the field is used
            if (!proxyState.f) {
                return;
            }

            final Row row = this.proxyState.c;
            if (value == null) {
                row.f().G(columnInfo.toIndex, row.Y());
                return;
            }
            row.f().H(columnInfo.toIndex, row.Y(), value);
            return;
        }

        proxyState.e.h();
        if (value == null) {
            this.proxyState.c.t(columnInfo.toIndex);
            return;
        }
        this.proxyState.c.d(columnInfo.toIndex, value);
    }

    /**
     * The early return makes repeated calls harmless and keeps the first state. The method copies
     * context.a (the realm), context.b (the row), context.c (the column info), plus context.d and
     * context.e, into a new ProxyState. It must therefore run while the context still carries this
     * object's values. copyOrUpdate constructs the proxy between the context's b(...) and a()
     * calls.
     */
    @Override
    public final void ya() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        this.columnInfo = (TextTripletColumnInfo) context.c;
        this.proxyState = new ProxyState<TextTriplet>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * Declares three persisted STRING properties in the order name, from, to, each with
     * Property.a(type, false). It attaches them, with no computed properties, to an
     * OsObjectSchemaInfo named RealmDay.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] properties = new long[3];
        long[] computedProperties = new long[0];
        RealmFieldType type = RealmFieldType.STRING;
        properties[0] = Property.nativeCreatePersistedProperty("name", "", Property.a(type, false), false, false);
        properties[1] = Property.nativeCreatePersistedProperty("from", "", Property.a(type, false), false, false);
        properties[2] = Property.nativeCreatePersistedProperty("to", "", Property.a(type, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmDay", false);
        OsObjectSchemaInfo.a(info.c, properties, computedProperties);
        return info;
    }

    /**
     * The method returns the existing row index without writing when four conditions hold: the
     * object is a proxy, Xd(object) is false, A6().e is non-null, and A6().e.e.c equals realm.e.c.
     * Otherwise it creates a row and records it in cache before any field is written. It copies
     * only non-null fields, so a null field is left as the new row holds it.
     */
    public static long insert(Realm realm, TextTriplet object, HashMap<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.Xd(object) && ((RealmObjectProxy) object).A6().e != null && ((RealmObjectProxy) object).A6().e.e.c.equals(realm.e.c)) {
            return ((RealmObjectProxy) object).A6().c.Y();
        }
        final Table table = realm.t.f(TextTriplet.class);
        final long tableNativePtr = table.c;
        final TextTripletColumnInfo columnInfo = (TextTripletColumnInfo) realm.t.c(TextTriplet.class);
        final long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$from = object.realmGet$from();
        if (realmGet$from != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromIndex, rowIndex, realmGet$from, false);
        }
        String realmGet$to = object.realmGet$to();
        if (realmGet$to != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toIndex, rowIndex, realmGet$to, false);
        }
        return rowIndex;
    }

    /**
     * Has the same short-circuit as insert, and the row again always comes from
     * OsObject.createRow. Unlike insert, a null field is written with nativeSetNull, so all three
     * columns are set explicitly.
     */
    public static long insertOrUpdate(Realm realm, TextTriplet object, HashMap<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.Xd(object) && ((RealmObjectProxy) object).A6().e != null && ((RealmObjectProxy) object).A6().e.e.c.equals(realm.e.c)) {
            return ((RealmObjectProxy) object).A6().c.Y();
        }
        final Table table = realm.t.f(TextTriplet.class);
        final long tableNativePtr = table.c;
        final TextTripletColumnInfo columnInfo = (TextTripletColumnInfo) realm.t.c(TextTriplet.class);
        final long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$from = object.realmGet$from();
        if (realmGet$from != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromIndex, rowIndex, realmGet$from, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromIndex, rowIndex, false);
        }
        String realmGet$to = object.realmGet$to();
        if (realmGet$to != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toIndex, rowIndex, realmGet$to, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The table, its native pointer and the column info are fetched once, before the loop. Each
     * element must be a TextTriplet or the cast throws. Nothing is returned; the caller reads each
     * object's row index from cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.t.f(TextTriplet.class);
        final long tableNativePtr = table.c;
        TextTripletColumnInfo columnInfo = (TextTripletColumnInfo) realm.t.c(TextTriplet.class);
        TextTriplet object;
        while (objects.hasNext()) {
            object = (TextTriplet) objects.next();
            // A hit may come from an earlier element or from entries the caller put in beforehand,
            // so a repeated object yields one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects already stored in this realm are not copied; their existing row index is
            // cached instead.
            if ((object instanceof RealmObjectProxy) && !RealmObject.Xd(object) && ((RealmObjectProxy) object).A6().e != null && ((RealmObjectProxy) object).A6().e.e.c.equals(realm.e.c)) {
                cache.put(object, ((RealmObjectProxy) object).A6().c.Y());
                continue;
            }
            // A new row gets nulls written explicitly, as in insertOrUpdate rather than the single
            // insert.
            final long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$from = object.realmGet$from();
            if (realmGet$from != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fromIndex, rowIndex, realmGet$from, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fromIndex, rowIndex, false);
            }
            String realmGet$to = object.realmGet$to();
            if (realmGet$to != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.toIndex, rowIndex, realmGet$to, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.toIndex, rowIndex, false);
            }
        }
    }


    /**
     * An object whose realm has a d different from realm.d is rejected with
     * IllegalArgumentException. An object already under this realm's path is returned unchanged.
     * Otherwise a proxy cached by an earlier call is reused, and a new object is written through
     * OsObjectBuilder with the given flags.
     */
    public static TextTriplet copyOrUpdate(Realm realm, TextTripletColumnInfo columnInfo,
                                      TextTriplet object,
                                      HashMap<RealmModel, RealmObjectProxy> cache,
                                      Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.A6().e != null) {
                final BaseRealm otherRealm = proxy.A6().e;
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.e.c.equals(realm.e.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TextTriplet) cachedRealmObject;
        }

        TextTriplet realmObject;
        RealmObjectProxy existingRealmObject = cache.get(object);
        if (existingRealmObject != null) {
            realmObject = (TextTriplet) existingRealmObject;
        } else {
            Table table = realm.t.f(TextTriplet.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Values are added in the order name, from, to, using indices from the columnInfo
            // argument. D() then produces the row.
            builder.A(columnInfo.nameIndex, object.realmGet$name());
            builder.A(columnInfo.fromIndex, object.realmGet$from());
            builder.A(columnInfo.toIndex, object.realmGet$to());

            UncheckedRow row = builder.D();
            // The proxy is constructed between this context's b(...) and a() calls, because its
            // ya() reads the realm, row and column info from the context's fields.
            BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
            realmContext.b(realm,
                    row,
                    realm.t.c(TextTriplet.class),
                    false,
                    Collections.<String> emptyList());
            realmObject = new RealmDayProxy();
            realmContext.a();
            // Cached under the source object, so later calls in the same pass return this proxy.
            cache.put(object, (RealmObjectProxy) realmObject);
        }
        return realmObject;
    }

    /**
     * Returns null for a null object. The cache maps each source to its plain copy and the
     * smallest depth it was copied at. For example, a copy cached at depth 2 is returned as is for
     * maxDepth 3, since 3 >= 2. For maxDepth 1 the same instance is reused, its recorded depth
     * drops to 1, and its fields are copied again.
     */
    public static TextTriplet copy(TextTriplet object, int maxDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (maxDepth > Integer.MAX_VALUE || object == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(object);
        TextTriplet unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = (TextTriplet) new TextTriplet();
            cache.put(object, new RealmObjectProxy.CacheData<RealmModel>(maxDepth, unmanagedObject));
        } else {
            int minDepth = cachedObject.a;
            RealmModel cachedObj = cachedObject.b;
            if (maxDepth >= minDepth) {
                return (TextTriplet) cachedObj;
            }
            // Reuse the instance created before and update the cache data.
            unmanagedObject = (TextTriplet) cachedObj;
            cachedObject.a = maxDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) object).A6().e;
        // Each getter on the source runs h() and a column read. The setters on the plain copy just
        // store the values.
        unmanagedObject.realmSet$name(object.realmGet$name());
        unmanagedObject.realmSet$from(object.realmGet$from());
        unmanagedObject.realmSet$to(object.realmGet$to());

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.Zd(this) is false. For example, name "a", from
     * null and to "b" give RealmDay = proxy[{name:a},{from:null},{to:b}]. A non-null field's
     * getter runs twice.
     */
    @Override
    public final String toString() {
        if (!RealmObject.Zd(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmDay = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{from:");
        stringBuilder.append(realmGet$from() != null ? realmGet$from() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{to:");
        stringBuilder.append(realmGet$to() != null ? realmGet$to() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Mixes the realm path, table name and row index with the 17/31 scheme. These are three of the
     * fields equals compares, so equal proxies hash alike. The long index is folded by XORing its
     * halves: 5 stays 5, while 4294967297 (both halves 1) folds to 0.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.e.e.c;
        String tableName = proxyState.c.f().p();
        long rowIndex = proxyState.c.Y();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * The exact class check admits only RealmDayProxy, never a plain TextTriplet. It then
     * requires, in order: the same realm path (null matches only null), the same proxyState.e.s()
     * result, equal getVersionID() values from proxyState.e.n, the same table name and the same
     * row index.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (RealmDayProxy.class != o.getClass()) return false;

        RealmDayProxy aTextTriplet = (RealmDayProxy)o;

        String path = proxyState.e.e.c;
        String otherPath = aTextTriplet.proxyState.e.e.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (proxyState.e.s() != aTextTriplet.proxyState.e.s()) {
            return false;
        }
        if (!proxyState.e.n.getVersionID().equals(aTextTriplet.proxyState.e.n.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.f().p();
        String otherTableName = aTextTriplet.proxyState.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (proxyState.c.Y() != aTextTriplet.proxyState.c.Y()) return false;

        return true;
    }

}
