package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.connectivity.model.CountryCodes;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class l7_2 extends CountryCodes implements io.realm.internal.l_2 {

    /**
     * a_2 holds the two column keys this proxy reads and writes: e for "country" and f for
     * "codes". Both are filled by ce from the schema.
     */
    public static final class a_2 extends io.realm.internal.c_2 {
        
        public long e;
        public long f;

        @Override
        public final void b(io.realm.internal.c_2 src, io.realm.internal.c_2 dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;

            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
        }
        public a_2(int columnCount, boolean isMutable) {
            super(columnCount, isMutable);
        }
        
    }

    /**
     * c is the column info taken from the thread-local context in ya. The accessors use c.e and
     * c.f to address the two columns.
     */
    public a_2 c;
    /**
     * d is the per-object state created in ya. Every accessor, equals and hashCode reach the row
     * and its Realm through it.
     */
    public s1_2<CountryCodes> d;
    /**
     * e caches the list that Jd builds, so repeated calls return the same f2_2 instance.
     */
    public f2_2<Integer> e;
    
    /**
     * f is built once, when the class is initialised, by createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo f = createExpectedObjectSchemaInfo();

    public l7_2() {
        d.c();
    }

    @Override
    public final void ya() {
        if (d != null) {
            return;
        }
        final io.realm.a_2.b_2 realmContext = (io.realm.a_2.b_2) io.realm.a_2.s.get();
        c = (a_2) realmContext.c;
      s1_2<CountryCodes> realmProxyState = new s1_2<CountryCodes>(this);
        d = realmProxyState;
        realmProxyState.e  = realmContext.a;
        realmProxyState.c         = realmContext.b;
        realmProxyState.f = realmContext.d;
        realmProxyState.g = realmContext.e;
    }
    @Override
    public final s1_2<?> A6() {
        return d;
    }
    
    @Override
    public final String A1() {
        d.e.h();
        return (java.lang.String) d.c.T(c.e);
    }
    @Override
    public final void I0(java.lang.String value) {
        if (d.b) {
            if (! d.f) return;
            final io.realm.internal.n_2 row = d.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'country' to null.");
            }
            row.f().H(c.e, row.Y(), value);
        } else {
            d.e.h();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'country' to null.");
            }
            d.c.d(c.e, value);
        }
    }
    @Override
    public final f2_2<Integer> Jd() {
        d.e.h();
        if (e != null) {
            return e;
        } else {
            OsList osList = d.c.A(c.f, RealmFieldType.INTEGER_LIST);
            e = new f2_2<Integer>(d.e, osList, Integer.class);
            return e;
        }
    }
    @Override
    public final void w8(f2_2<Integer> value) {
        if (d.b) {
            if (d.f) {
                if (d.g.contains("codes")) {
                    return;
                }
            } else {
                return;
            }
        }
        d.e.h();
        OsList _rlmList = d.c.A(c.f, RealmFieldType.INTEGER_LIST);
        _rlmList.J();
        if (value == null) {
            return;
        }
        for (java.lang.Integer _item : value) {
            if (_item == null) {
                throw new IllegalArgumentException("Storing 'null' into codes' is not allowed by the schema.");
            }
            _rlmList.h(_item.longValue());
        }
    }

    @SuppressWarnings("cast")
    public static CountryCodes be(u1_2 realm, a_2 columnInfo, CountryCodes object, HashMap cache, Set flags) {
        // An object that already belongs to this Realm file needs no copy
        if (object instanceof io.realm.internal.l_2
            && !o2_2.Xd(object)) {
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
        final ThreadLocal localThreadContext = io.realm.a_2.s;
        final io.realm.a_2.b_2 realmObjectContext = (io.realm.a_2.b_2) localThreadContext.get();
        io.realm.internal.l_2 cachedRealmObject = (io.realm.internal.l_2) cache.get(object);
        if (cachedRealmObject != null) {
            return (CountryCodes) cachedRealmObject;
        }

        CountryCodes realmObject = null;
        io.realm.internal.l_2 cachedObject = (io.realm.internal.l_2) cache.get(object);
        if (cachedObject != null) {
            realmObject = (CountryCodes) cachedObject;
        } else {
            // The row is built from country and codes through OsObjectBuilder. The context is then
            // filled by b before new l7_2() runs, so the new proxy's ya can read it from the same
            // thread-local. a is called afterwards.
            Table table = realm.t.f(CountryCodes.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.A(columnInfo.e, object.A1());
            builder.s(builder.e, columnInfo.f, object.Jd(), OsObjectBuilder.r);
            UncheckedRow row = builder.D();
            io.realm.a_2.b_2 objectContext = (io.realm.a_2.b_2) localThreadContext.get();
            objectContext.b(realm, row, realm.t.c(CountryCodes.class), false, Collections.emptyList());
            realmObject = new l7_2();
            objectContext.a();
            // Recording the copy under the source object lets a later lookup for the same source
            // return this proxy instead of building another row.
            cache.put(object, realmObject);
        }
        return realmObject;
    }

    /**
     * ce builds an a_2 for two columns. It resolves each key by property name in the schema object
     * "RealmConnectivityCountryCode", so the names must match those in
     * createExpectedObjectSchemaInfo.
     */
    public static a_2 ce(OsSchemaInfo schemaInfo) {
        a_2 columnInfo = new a_2(2, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmConnectivityCountryCode");
        columnInfo.e = columnInfo.a("country", "country", objectSchemaInfo);
        columnInfo.f = columnInfo.a("codes", "codes", objectSchemaInfo);
        return columnInfo;
    }

    public static CountryCodes de(CountryCodes realmObject, int currentDepth, HashMap cache) {
        // A null object yields null.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // cache maps each source object to its depth and unmanaged copy. A hit at the same or a
        // greater depth returns the cached copy untouched. A hit at a lower depth refills the copy
        // and stores the lower depth; for example, cached at 3 and reached again at 1 gives a
        // refill with depth 1.
        io.realm.internal.l_2.a_2 cachedObject = (io.realm.internal.l_2.a_2) cache.get(realmObject);
        CountryCodes unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CountryCodes();
            cache.put(realmObject, new io.realm.internal.l_2.a_2<>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when it is reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (CountryCodes) cachedObject.b;
            }
            unmanagedObject = (CountryCodes) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        CountryCodes unmanagedCopy = unmanagedObject;
        final u1_2 realm1 = (u1_2) ((io.realm.internal.l_2) realmObject).A6().e;
        unmanagedCopy.I0(realmObject.A1());
        // The copy gets a new f2_2, and every element of the source's codes is added to it, so the
        // copy does not share the source's list object.
        unmanagedCopy.w8(new f2_2<Integer>());
        unmanagedCopy.Jd().addAll(realmObject.Jd());
        return unmanagedObject;
    }

    /**
     * A proxy already in this Realm (same path e.c) is not written again; ee returns its existing
     * row key Y(). Otherwise a new row is created and its key is cached under the object. country
     * is written only when non-null. codes is written only when the list is non-null, with null
     * items passed to i and the others passed to h as longs.
     */
    public static long ee(u1_2 realm, CountryCodes object, HashMap cache) {
        if (object instanceof io.realm.internal.l_2 && !o2_2.Xd(object)) {
            io.realm.internal.l_2 proxy = (io.realm.internal.l_2) object;
            if (proxy.A6().e != null && proxy.A6().e.e.c.equals(realm.e.c)) {
                return proxy.A6().c.Y();
            }
        }
        Table table = realm.t.f(CountryCodes.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.t.c(CountryCodes.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$country = object.A1();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$country, false);
        }

        f2_2<Integer> codesList = object.Jd();
        if (codesList != null) {
            OsList codesOsList = new OsList(table.r(rowIndex), columnInfo.f);
            for (java.lang.Integer codesItem : codesList) {
                if (codesItem == null) {
                    codesOsList.i();
                } else {
                    codesOsList.h(codesItem.longValue());
                }
            }
        }
        return rowIndex;
    }

    /**
     * fe differs from ee in two writes. A null country is stored with nativeSetNull, and J is
     * called on the codes OsList even when the source list is null.
     */
    public static long fe(u1_2 realm, CountryCodes object, HashMap cache) {
        if (object instanceof io.realm.internal.l_2 && !o2_2.Xd(object)) {
            io.realm.internal.l_2 proxy = (io.realm.internal.l_2) object;
            if (proxy.A6().e != null && proxy.A6().e.e.c.equals(realm.e.c)) {
                return proxy.A6().c.Y();
            }
        }
        Table table = realm.t.f(CountryCodes.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.t.c(CountryCodes.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$country = object.A1();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$country, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        OsList codesOsList = new OsList(table.r(rowIndex), columnInfo.f);
        codesOsList.J();
        f2_2<Integer> codesList = object.Jd();
        if (codesList != null) {
            for (java.lang.Integer codesItem : codesList) {
                if (codesItem == null) {
                    codesOsList.i();
                } else {
                    codesOsList.h(codesItem.longValue());
                }
            }
        }
        return rowIndex;
    }

    /**
     * ge processes each object from the iterator and skips any already in cache. A proxy of this
     * same Realm only has its existing row key cached. Every other object gets a new row, written
     * the same way as fe writes it.
     */
    public static void ge(u1_2 realm, Iterator objects, HashMap cache) {
        Table table = realm.t.f(CountryCodes.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.t.c(CountryCodes.class);
        CountryCodes object = null;
        while (objects.hasNext()) {
            object = (CountryCodes) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.l_2 && !o2_2.Xd(object)) {
                    io.realm.internal.l_2 proxy = (io.realm.internal.l_2) object;
                    if (proxy.A6().e != null && proxy.A6().e.e.c.equals(realm.e.c)) {
                        cache.put(object, proxy.A6().c.Y());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
            String realmGet$country = object.A1();
            if (realmGet$country != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$country, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            OsList codesOsList = new OsList(table.r(rowIndex), columnInfo.f);
            codesOsList.J();
            f2_2<Integer> codesList = object.Jd();
            if (codesList != null) {
                for (java.lang.Integer codesItem : codesList) {
                    if (codesItem == null) {
                        codesOsList.i();
                    } else {
                        codesOsList.h(codesItem.longValue());
                    }
                }
            }
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        
        l7_2 aRealmConnectivityCountryCode = (l7_2) o;
        
        io.realm.a_2 otherRealm = aRealmConnectivityCountryCode.d.e;
        
        if (d.e.e.c != null ? !d.e.e.c.equals(otherRealm.e.c) : otherRealm.e.c != null) return false;
        if (d.e.s() != otherRealm.s()) return false;
        if (!d.e.n.getVersionID().equals(otherRealm.n.getVersionID())) return false;

        String tableName = d.c.f().p();
        String otherTableName = aRealmConnectivityCountryCode.d.c.f().p();
        
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        
        return d.c.Y() == aRealmConnectivityCountryCode.d.c.Y();
    }

    @Override
    public final int hashCode() {
        String realmName = d.e.e.c;
        String tableName = d.c.f().p();
        long rowIndex = d.c.Y();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        if (!o2_2.Zd(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmConnectivityCountryCode = proxy[");
        stringBuilder.append("{country:");
        stringBuilder.append(A1() != null ? A1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{codes:");
        stringBuilder.append("RealmList<Integer>[").append(Jd().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The schema for "RealmConnectivityCountryCode" declares two persisted properties, country as
     * STRING and codes as INTEGER_LIST, and no computed properties. The array length of 2 must
     * equal the number of properties filled in.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("country", "", Property.a(RealmFieldType.STRING, true), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("codes", "", Property.a(RealmFieldType.INTEGER_LIST, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmConnectivityCountryCode", false);
        OsObjectSchemaInfo.a(info.c, persistedProperties, computedProperties);
        return info;
    }

}
