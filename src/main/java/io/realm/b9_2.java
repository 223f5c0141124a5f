/*
 * Maps UserActionRecord onto a Realm table named "RealmKioskUnlockData" with two string columns:
 * date, the primary key, and username. Each proxy reads and writes its row through the ProxyState
 * in d, using the column keys held in the a_2 in c. ya() fills both from the thread-local object
 * context, which be sets just before constructing a proxy and clears just after. be copies an
 * object into a Realm, while ce and de write objects straight in by primary key and cache each
 * object's row index.
 */
package io.realm;

import app.kiosk.data.UserActionRecord;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class b9_2 extends UserActionRecord implements RealmObjectProxy {
    public static final OsObjectSchemaInfo e;
    /**
     * Per-object row state, null until ya() fills it; every getter, setter, equals and hashCode
     * reads through it.
     */
    public ProxyState<UserActionRecord> d;
    /**
     * Column keys: be, ce and de use e as the date column and f as the username column.
     */
    public a_2 c;

    // Schema of the RealmKioskUnlockData table: primary key "date" and "username", both strings.
    static {
        long[] properties = new long[2];
        long[] computedProperties = new long[0];
        RealmFieldType type = RealmFieldType.STRING;
        properties[0] = Property.nativeCreatePersistedProperty("date", "", Property.a(type, true), true, false);
        properties[1] = Property.nativeCreatePersistedProperty("username", "", Property.a(type, true), false, false);
        OsObjectSchemaInfo objectSchemaInfo = new OsObjectSchemaInfo("", "RealmKioskUnlockData", false);
        // The property handles are attached before the schema is stored in e, so e is complete
        // once class initialization ends.
        OsObjectSchemaInfo.a(objectSchemaInfo.c, properties, computedProperties);
        e = objectSchemaInfo;
    }

    public b9_2() {
        d.c();
    }

    /**
     * Returns at once when d is already set, so a second call keeps the first binding. Otherwise
     * it takes column info and row state from the thread-local context, so it only yields a usable
     * proxy while a caller such as be has filled that context and not yet cleared it.
     */
    @Override
    public final void ya() {
        if (d != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) io.realm.BaseRealm.s.get();
        c = (a_2) realmObjectContext.c;

        ProxyState<UserActionRecord> state = new ProxyState<UserActionRecord>(this);
        d = state;
        state.e = realmObjectContext.a;
        state.c = realmObjectContext.b;
        state.f = realmObjectContext.d;
        state.g = realmObjectContext.e;
    }

    /**
     * Runs d.e.h() before every read, then reads the date column (key c.e) of the bound row.
     */
    @Override
    public final String realmGet$date() {
        d.e.h();
        return d.c.T(c.e);
    }

    /**
     * Never writes the value: it throws the exception from k3_2.a when state.b is false, and it
     * returns unchanged when state.b is true, since date is the primary key.
     */
    @Override
    public final void realmSet$date(String value) {
        ProxyState<UserActionRecord> state = this.d;
        if (!state.b) {
            throw k3_2.a(state.e, "Primary key field 'date' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$username() {
        d.e.h();
        return d.c.T(c.f);
    }

    /**
     * The write path depends on state.b. When state.b is set, nothing happens unless state.f is
     * also set; in that case the value is written through the row's table at the row's index.
     * Otherwise d.e.h() runs and the value is written through the row. Both paths reject null
     * before writing.
     */
    @Override
    public final void realmSet$username(String value) {
        ProxyState<UserActionRecord> state = this.d;
        if (state.b) {
            if (!state.f) {
                return;
            }

            Row row = state.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'username' to null.");
            }
            row.f().H(c.f, row.Y(), value);
            return;
        }
        state.e.h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'username' to null.");
        }
        this.d.c.d(c.f, value);
    }

    /**
     * For date x and username y, this gives RealmKioskUnlockData = proxy[{date:x},{username:y}],
     * with the text null for a null field; it gives "Invalid object" when RealmObject.Zd returns
     * false.
     */
    @Override
    public final String toString() {
        if (!RealmObject.Zd(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("RealmKioskUnlockData = proxy[");
        {
            stringBuilder.append("{date:");
            stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{username:");
            stringBuilder.append(realmGet$username() != null ? realmGet$username() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> A6() {
        return d;
    }

    /**
     * Uses the 17/31 scheme over the realm string, table name and row index, all of which equals
     * also compares, so equal proxies hash alike.
     */
    @Override
    public final int hashCode() {
        String realmName = d.e.e.c;
        String tableName = d.c.f().p();
        long rowIndex = d.c.Y();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index by XOR of its high and low halves; row 5 adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equality needs the same class, realm string, d.e.s() result, version ID, table name and row
     * index, so one row seen at two versions compares unequal. Field values are never compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;

        if (getClass() != o.getClass()) return false;

        b9_2 aKioskUnlockData = (b9_2) o;

        String path = d.e.e.c;
        String otherPath = aKioskUnlockData.d.e.e.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (d.e.s() != aKioskUnlockData.d.e.s()) return false;
        if (!d.e.n.getVersionID().equals(aKioskUnlockData.d.e.n.getVersionID())) return false;

        String tableName = d.c.f().p();
        String otherTableName = aKioskUnlockData.d.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.c.Y() != aKioskUnlockData.d.c.Y()) return false;

        return true;
    }

    public static final class a_2 extends ColumnInfo {

        public long e;
        public long f;

        public a_2(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }

        /**
         * Copies both keys; both arguments must be a_2, or the casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    /**
     * Returns a proxy for object in realm, cached by source object so each source is copied at
     * most once. With update true, a row whose date matches the object's is overwritten; with no
     * match, or with update false, a new row is inserted.
     */
    public static UserActionRecord be(Realm realm, a_2 columnInfo, UserActionRecord object, boolean update, HashMap cache, Set flags) {
        // A managed source whose Realm has a different d value is rejected; one whose Realm shares
        // this realm's e.c string is returned without copying.
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)
                && ((RealmObjectProxy) object).A6().e != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).A6().e;
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.e.c.equals(realm.e.c)) {
                return object;
            }
        }
        ThreadLocal objectContext = io.realm.BaseRealm.s;
        final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) objectContext.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (UserActionRecord) cachedRealmObject;
        }

        UserActionRecord realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.t.f(UserActionRecord.class);
            final String value = object.realmGet$date();
            long pkColumnIndex = table.h(columnInfo.e, value);
            // NO_MATCH means no row holds this date, so control falls to the insert branch.
            if (pkColumnIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The context is filled only around the constructor and cleared in finally, so a
                // failing constructor cannot leave it set for later proxies.
                try {
                    threadContext.b(realm, table.r(pkColumnIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new b9_2();
                    cache.put(object, realmObject);
                } finally {
                    threadContext.a();
                }
            }
        }

        if (canUpdate) {
            // Update the existing row that has the same primary key.
            Table table = realm.t.f(UserActionRecord.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.A(columnInfo.e, object.realmGet$date());
            builder.A(columnInfo.f, object.realmGet$username());
            builder.F();
        } else {
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            if (cachedCopy != null) {
                realmObject = (UserActionRecord) cachedCopy;
            } else {
                final OsObjectBuilder builder = new OsObjectBuilder(realm.t.f(UserActionRecord.class), flags);
                builder.A(columnInfo.e, object.realmGet$date());
                builder.A(columnInfo.f, object.realmGet$username());

                UncheckedRow row = builder.D();
                BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) objectContext.get();
                copyContext.b(realm, row, realm.t.c(UserActionRecord.class), false, Collections.<String>emptyList());
                b9_2 proxy = new b9_2();
                // Cleared at once so the next proxy built on this thread does not bind to this
                // row.
                copyContext.a();
                cache.put(object, proxy);
                realmObject = proxy;
            }
        }

        return realmObject;
    }

    /**
     * Writes object into the table and returns its row index without building a proxy. A managed
     * object of this realm just yields its own index; otherwise the row with the same date is
     * reused or created, and username is written, or set null.
     */
    public static long ce(Realm realm, UserActionRecord object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object) && ((RealmObjectProxy) object).A6().e != null && ((RealmObjectProxy) object).A6().e.e.c.equals(realm.e.c)) {
            return ((RealmObjectProxy) object).A6().c.Y();
        }
        Table table = realm.t.f(UserActionRecord.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.t.c(UserActionRecord.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$date();
        // A null date skips the lookup, so a new row is created with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Unlike be, this cache stores a row index, not a proxy.
        cache.put(object, rowIndex);
        String realmGet$username = object.realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$username, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the ce steps to each element, fetching the table and column info once. Objects
     * already cached are skipped, so a repeated element is written once.
     */
    public static void de(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.t.f(UserActionRecord.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.t.c(UserActionRecord.class);
        long pkColumnIndex = columnInfo.e;
        UserActionRecord object = null;
        while (objects.hasNext()) {
            object = (UserActionRecord) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.Xd(object) && ((RealmObjectProxy) object).A6().e != null && ((RealmObjectProxy) object).A6().e.e.c.equals(realm.e.c)) {
                    cache.put(object, ((RealmObjectProxy) object).A6().c.Y());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = object.realmGet$date();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$username = object.realmGet$username();
                if (realmGet$username != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$username, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
            }
        }
    }
}
