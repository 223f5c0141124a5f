/*
 * Maps TransitionExtra objects onto rows of the RealmGeofencingApplyProfileActionData table, whose
 * schema of two integer columns and one string column is built once in the static block. ce
 * resolves the three column keys into an a_2 instance; be, ee, fe and ge put unmanaged objects
 * into a Realm, and de copies an object back out as a plain TransitionExtra. A proxy instance
 * takes its Realm, row and column info from the thread's BaseRealm.s context in ya(), so that
 * context has to be filled before a proxy is built, as be does. The getters and setters then read
 * and write the row through the column keys held in field d.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.sync2.TransitionExtra;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class j8_2 extends TransitionExtra implements RealmObjectProxy {
    /**
     * Schema description built by the static block, with the three properties in the order
     * profileId, profileType, serializedData.
     */
    public static final OsObjectSchemaInfo f;
    /**
     * Column keys for this proxy, taken from context field c in ya(); every getter and setter
     * indexes the row through it.
     */
    public j8_2.a_2 d;
    /**
     * Proxy state returned by A6(); it stays null until ya() runs, and every accessor dereferences
     * it.
     */
    public ProxyState<TransitionExtra> e;

    /**
     * Holds one column key per field, as filled by ce: e for profileId, f for profileType, g for
     * serializedData.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;

        public a_2(int capacity, boolean mutable) {
            super(capacity, mutable);
        }

        @Override // io.realm.internal.ColumnInfo
        public final void b(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be a_2 instances, otherwise the casts throw ClassCastException;
            // all three keys are copied from src to dst.
            j8_2.a_2 source = (j8_2.a_2) src;
            j8_2.a_2 target = (j8_2.a_2) dst;
            target.e = source.e;
            target.f = source.f;
            target.g = source.g;
        }
    }

    public j8_2() {
        this.e.c();
    }

    // Copies an unmanaged object into the given Realm, or returns it if it already belongs there
    public static TransitionExtra be(Realm realm, j8_2.a_2 columnInfo, TransitionExtra transitionExtra, HashMap hashMap, Set set) {
        // Only proxies that pass the Xd check and are attached to a Realm can be returned without
        // copying; everything else falls through to a fresh insert.
        if ((transitionExtra instanceof RealmObjectProxy) && !RealmObject.Xd(transitionExtra)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) transitionExtra;
            if (realmObjectProxy.A6().e != null) {
                BaseRealm baseRealm = realmObjectProxy.A6().e;
                // A mismatch in d between the two Realms is reported as a cross-thread copy and
                // aborts before anything is written.
                if (baseRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When the owning Realm has the same e.c value as the target, the object is
                // already there and is returned unchanged.
                if (baseRealm.e.c.equals(realm.e.c)) {
                    return transitionExtra;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.s.get();
        // hashMap is shared across one copy operation and maps each source object to its new
        // proxy, so an object reached twice yields one row.
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) hashMap.get(transitionExtra);
        if (realmObjectProxy2 != null) {
            return (TransitionExtra) realmObjectProxy2;
        }
        RealmObjectProxy realmObjectProxy3 = (RealmObjectProxy) hashMap.get(transitionExtra);
        if (realmObjectProxy3 != null) {
            return (TransitionExtra) realmObjectProxy3;
        }
        Table f = realm.t.f(TransitionExtra.class);
        // The builder collects the three values into the columns named by columnInfo, and D() then
        // produces the row in table f.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(f, set);
        osObjectBuilder.q(columnInfo.e, transitionExtra.getProfileId());
        osObjectBuilder.q(columnInfo.f, transitionExtra.getProfileType());
        osObjectBuilder.A(columnInfo.g, transitionExtra.getSerializedData());
        UncheckedRow D = osObjectBuilder.D();
        BaseRealm.RealmObjectContext realmObjectContext2 = BaseRealm.s.get();
        // The thread context must hold the Realm, row and column info before the constructor runs,
        // because ya() copies those fields into the new proxy's state.
        realmObjectContext2.b(realm, D, realm.t.c(TransitionExtra.class), false, Collections.emptyList());
        j8_2 geofencingApplyProfileActionDataRealmProxy = new j8_2();
        realmObjectContext2.a();
        // Recording the proxy lets later references to the same source object in this operation
        // return it at the check above.
        hashMap.put(transitionExtra, geofencingApplyProfileActionDataRealmProxy);
        return geofencingApplyProfileActionDataRealmProxy;
    }

    // Looks up the column keys of the schema class
    public static j8_2.a_2 ce(OsSchemaInfo osSchemaInfo) {
        OsObjectSchemaInfo a2 = osSchemaInfo.a("RealmGeofencingApplyProfileActionData");
        // Capacity 3 matches the three columns looked up below.
        j8_2.a_2 columnInfo = new j8_2.a_2(3, true);
        columnInfo.e = columnInfo.a("profileId", "profileId", a2);
        columnInfo.f = columnInfo.a("profileType", "profileType", a2);
        columnInfo.g = columnInfo.a("serializedData", "serializedData", a2);
        return columnInfo;
    }

    // Creates an unmanaged copy, reusing cached copies made at a lower depth
    public static TransitionExtra de(TransitionExtra transitionExtra, int i, HashMap hashMap) {
        // A null source yields null rather than an empty copy.
        if (i > Integer.MAX_VALUE || transitionExtra == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) hashMap.get(transitionExtra);
        TransitionExtra transitionExtra2;
        // First visit: a new unmanaged object is cached together with the depth i at which it was
        // made.
        if (cacheData == null) {
            transitionExtra2 = new TransitionExtra();
            hashMap.put(transitionExtra, new RealmObjectProxy.CacheData(i, transitionExtra2));
        } else {
            RealmModel realmModel = cacheData.b;
            int i2 = cacheData.a;
            // A cached copy is refilled only when reached at a shallower depth; e.g. cached at
            // depth 2 and called with depth 1, the same object is reused, its depth becomes 1 and
            // its fields are rewritten, while a call with depth 3 returns it as is.
            if (i < i2) {
                transitionExtra2 = (TransitionExtra) realmModel;
                cacheData.a = i;
            } else {
                return (TransitionExtra) realmModel;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) transitionExtra).A6().e;
        // Each value is read through the source's getters and written to the copy through plain
        // setters.
        transitionExtra2.setProfileId(transitionExtra.getProfileId());
        transitionExtra2.setProfileType(transitionExtra.getProfileType());
        transitionExtra2.setSerializedData(transitionExtra.getSerializedData());
        return transitionExtra2;
    }

    // Inserts a new row, skipping null values
    public static long ee(Realm realm, TransitionExtra transitionExtra, HashMap hashMap) {
        // An object already in this Realm is not inserted again; its existing row key from Y() is
        // returned, and it is not added to hashMap.
        if ((transitionExtra instanceof RealmObjectProxy) && !RealmObject.Xd(transitionExtra)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) transitionExtra;
            if (realmObjectProxy.A6().e != null && realmObjectProxy.A6().e.e.c.equals(realm.e.c)) {
                return realmObjectProxy.A6().c.Y();
            }
        }
        Table f = realm.t.f(TransitionExtra.class);
        long j = f.c;
        j8_2.a_2 columnInfo = (j8_2.a_2) realm.t.c(TransitionExtra.class);
        long createRow = OsObject.createRow(f);
        // The source is mapped to its new row key before the fields are written.
        hashMap.put(transitionExtra, Long.valueOf(createRow));
        Number t = transitionExtra.getProfileId();
        // Unlike fe, a null value is skipped here, so that column is left as createRow made it.
        if (t != null) {
            Table.nativeSetLong(j, columnInfo.e, createRow, t.longValue(), false);
        }
        Number e0 = transitionExtra.getProfileType();
        if (e0 != null) {
            Table.nativeSetLong(j, columnInfo.f, createRow, e0.longValue(), false);
        }
        String C2 = transitionExtra.getSerializedData();
        if (C2 != null) {
            Table.nativeSetString(j, columnInfo.g, createRow, C2, false);
        }
        return createRow;
    }

    // Inserts a new row, writing nulls for missing values
    public static long fe(Realm realm, TransitionExtra transitionExtra, HashMap hashMap) {
        if ((transitionExtra instanceof RealmObjectProxy) && !RealmObject.Xd(transitionExtra)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) transitionExtra;
            if (realmObjectProxy.A6().e != null && realmObjectProxy.A6().e.e.c.equals(realm.e.c)) {
                return realmObjectProxy.A6().c.Y();
            }
        }
        Table f = realm.t.f(TransitionExtra.class);
        long j = f.c;
        j8_2.a_2 columnInfo = (j8_2.a_2) realm.t.c(TransitionExtra.class);
        long createRow = OsObject.createRow(f);
        hashMap.put(transitionExtra, Long.valueOf(createRow));
        Number t = transitionExtra.getProfileId();
        // A null value is written as an explicit null, so every column of the new row is set by
        // this method.
        if (t != null) {
            Table.nativeSetLong(j, columnInfo.e, createRow, t.longValue(), false);
        } else {
            Table.nativeSetNull(j, columnInfo.e, createRow, false);
        }
        Number e0 = transitionExtra.getProfileType();
        if (e0 != null) {
            Table.nativeSetLong(j, columnInfo.f, createRow, e0.longValue(), false);
        } else {
            Table.nativeSetNull(j, columnInfo.f, createRow, false);
        }
        String C2 = transitionExtra.getSerializedData();
        if (C2 != null) {
            Table.nativeSetString(j, columnInfo.g, createRow, C2, false);
        } else {
            Table.nativeSetNull(j, columnInfo.g, createRow, false);
        }
        return createRow;
    }

    // Inserts all objects of the iterator that are not yet stored in this Realm
    public static void ge(Realm realm, Iterator it, HashMap hashMap) {
        long j;
        Table f = realm.t.f(TransitionExtra.class);
        long j2 = f.c;
        j8_2.a_2 columnInfo = (j8_2.a_2) realm.t.c(TransitionExtra.class);
        // The table, its native key j2 and the column info are looked up once and reused for every
        // object in the iterator.
        while (it.hasNext()) {
            TransitionExtra transitionExtra = (TransitionExtra) it.next();
            // Objects already in hashMap, whether from earlier in this iteration or from the
            // caller, are skipped, so duplicates in the iterator get one row.
            if (!hashMap.containsKey(transitionExtra)) {
                if ((transitionExtra instanceof RealmObjectProxy) && !RealmObject.Xd(transitionExtra)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) transitionExtra;
                    if (realmObjectProxy.A6().e != null && realmObjectProxy.A6().e.e.c.equals(realm.e.c)) {
                        // An object already in this Realm gets its existing row key recorded
                        // instead of a new row.
                        hashMap.put(transitionExtra, Long.valueOf(realmObjectProxy.A6().c.Y()));
                        continue;
                    }
                }
                j = OsObject.createRow(f);
                hashMap.put(transitionExtra, Long.valueOf(j));
                Number t = transitionExtra.getProfileId();
                if (t != null) {
                    Table.nativeSetLong(j2, columnInfo.e, j, t.longValue(), false);
                } else {
                    Table.nativeSetNull(j2, columnInfo.e, j, false);
                }
                Number e0 = transitionExtra.getProfileType();
                if (e0 != null) {
                    Table.nativeSetLong(j2, columnInfo.f, j, e0.longValue(), false);
                } else {
                    Table.nativeSetNull(j2, columnInfo.f, j, false);
                }
                String C2 = transitionExtra.getSerializedData();
                if (C2 != null) {
                    Table.nativeSetString(j2, columnInfo.g, j, C2, false);
                } else {
                    Table.nativeSetNull(j2, columnInfo.g, j, false);
                }
            }
        }
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState<?> A6() {
        return this.e;
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final void ya() {
        // The state is built once; later calls return immediately and keep the first context's
        // values.
        if (this.e != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.s.get();
        // These values come from whatever the thread's context holds at this moment, which is why
        // be fills it before constructing the proxy.
        this.d = (j8_2.a_2) realmObjectContext.c;
        ProxyState<TransitionExtra> proxyState = new ProxyState<>(this);
        this.e = proxyState;
        proxyState.e = realmObjectContext.a;
        proxyState.c = realmObjectContext.b;
        proxyState.f = realmObjectContext.d;
        proxyState.g = realmObjectContext.e;
    }

    @Override // app.sync2.TransitionExtra
    public final String getSerializedData() {
        this.e.e.h();
        return this.e.c.T(this.d.g);
    }

    @Override // app.sync2.TransitionExtra
    public final Integer getProfileType() {
        this.e.e.h();
        // The stored long is narrowed to int, so values outside the int range wrap, e.g.
        // 4294967301 becomes 5.
        return Integer.valueOf((int) this.e.c.J(this.d.f));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so a subclass instance never equals this proxy.
        if (obj == null || j8_2.class != obj.getClass()) {
            return false;
        }
        j8_2 geofencingApplyProfileActionDataRealmProxy = (j8_2) obj;
        BaseRealm baseRealm = this.e.e;
        BaseRealm baseRealm2 = geofencingApplyProfileActionDataRealmProxy.e.e;
        String str = baseRealm.e.c;
        String str2 = baseRealm2.e.c;
        if (str != null) {
            if (!str.equals(str2)) {
                return false;
            }
        } else if (str2 != null) {
            return false;
        }
        // Equal objects must also agree on s() and on the version ID of n in both Realms.
        if (baseRealm.s() != baseRealm2.s() || !baseRealm.n.getVersionID().equals(baseRealm2.n.getVersionID())) {
            return false;
        }
        String p = this.e.c.f().p();
        String p2 = geofencingApplyProfileActionDataRealmProxy.e.c.f().p();
        if (p != null) {
            if (!p.equals(p2)) {
                return false;
            }
        } else if (p2 != null) {
            return false;
        }
        // Finally the two row keys from Y() must match, after the e.c strings and the f().p()
        // strings of each row's table have already agreed.
        return this.e.c.Y() == geofencingApplyProfileActionDataRealmProxy.e.c.Y();
    }

    @Override
    public final int hashCode() {
        ProxyState<TransitionExtra> proxyState = this.e;
        String str = proxyState.e.e.c;
        String p = proxyState.c.f().p();
        long Y = this.e.c.Y();
        // Built from the same three parts that equals compares; e.g. with both strings null and Y
        // = 5 the result is (527 × 31) × 31 + 5 = 506452.
        return ((((527 + (str != null ? str.hashCode() : 0)) * 31) + (p != null ? p.hashCode() : 0)) * 31) + ((int) (Y ^ (Y >>> 32)));
    }

    @Override // app.sync2.TransitionExtra
    public final void setProfileId(Integer num) {
        ProxyState<TransitionExtra> proxyState = this.e;
        // When b is set, the value is written through the row's table only if f is also set;
        // otherwise the call returns without writing anything.
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (num == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'profileId' to null.");
                }
                row.f().F(this.d.e, row.Y(), num.intValue());
                return;
            }
            return;
        }
        // In the normal path h() is called on the Realm before the null check and before the write
        // to column e.
        proxyState.e.h();
        if (num == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'profileId' to null.");
        }
        this.e.c.k(this.d.e, num.intValue());
    }

    @Override // app.sync2.TransitionExtra
    public final void setProfileType(Integer num) {
        ProxyState<TransitionExtra> proxyState = this.e;
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                // Null is rejected in both paths, so the column is never set to null through this
                // setter.
                if (num == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'profileType' to null.");
                }
                row.f().F(this.d.f, row.Y(), num.intValue());
                return;
            }
            return;
        }
        proxyState.e.h();
        if (num == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'profileType' to null.");
        }
        this.e.c.k(this.d.f, num.intValue());
    }

    @Override // app.sync2.TransitionExtra
    public final Integer getProfileId() {
        this.e.e.h();
        return Integer.valueOf((int) this.e.c.J(this.d.e));
    }

    @Override
    public final String toString() {
        // A proxy failing the Zd check prints a fixed text without reading any field.
        if (!RealmObject.Zd(this)) {
            return "Invalid object";
        }
        return "RealmGeofencingApplyProfileActionData = proxy[{profileId:" + getProfileId() + "},{profileType:" + getProfileType()
                + "},{serializedData:" + getSerializedData() + "}]";
    }

    @Override // app.sync2.TransitionExtra
    public final void setSerializedData(String str) {
        ProxyState<TransitionExtra> proxyState = this.e;
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                // The string is written through the table's H method with the row key, matching
                // the integer setters that use F.
                if (str == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'serializedData' to null.");
                }
                row.f().H(this.d.g, row.Y(), str);
                return;
            }
            return;
        }
        proxyState.e.h();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'serializedData' to null.");
        }
        this.e.c.d(this.d.g, str);
    }

    static {
        // The array order matches the column order used by ce and the accessors: profileId,
        // profileType, serializedData.
        long[] jArr = new long[3];
        jArr[0] = Property.nativeCreatePersistedProperty("profileId", "", Property.a(RealmFieldType.INTEGER, true), false, false);
        jArr[1] = Property.nativeCreatePersistedProperty("profileType", "", Property.a(RealmFieldType.INTEGER, true), false, false);
        jArr[2] = Property.nativeCreatePersistedProperty("serializedData", "", Property.a(RealmFieldType.STRING, true), false, false);
        OsObjectSchemaInfo osObjectSchemaInfo = new OsObjectSchemaInfo("", "RealmGeofencingApplyProfileActionData", false);
        // The three properties are registered on the native schema together with an empty second
        // array before the info is published in f.
        OsObjectSchemaInfo.a(osObjectSchemaInfo.c, jArr, new long[0]);
        f = osObjectSchemaInfo;
    }
}
