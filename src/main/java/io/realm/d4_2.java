/*
 * Maps a stored "RealmConnectionData" record onto the NumericFlags accessors getCount, isEnabled
 * and getTimestamp. Its three columns are an integer id, a boolean success and an integer time,
 * and the accessors read and write them through the Row held in proxyState, using column keys from
 * the nested a_2. The schema is built once into a static field when the class initializes.
 * copyOrUpdate turns a plain object into a proxy, either by overwriting the row with the same id
 * or by creating a new row. insertOrUpdate and insertOrUpdateList write through the table's native
 * pointer and cache row keys instead of proxies; equals and hashCode identify an object by its
 * realm path, table name and row key, not by field values.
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
import migration.NumericFlags;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class d4_2 extends NumericFlags implements RealmObjectProxy {
    /**
     * Built once during class initialization and shared by every instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Null until ya runs. The getters and the success and time setters then index the row with its
     * three keys.
     */
    public a_2 columnInfo;
    /**
     * Also null until ya runs; its e holds the BaseRealm and its c the Row that every accessor
     * uses.
     */
    public ProxyState<NumericFlags> proxyState;

    /**
     * Holds one column key per persisted field; setters and static helpers pass these keys to the
     * row, table and builder calls.
     */
    public static final class a_2 extends ColumnInfo {
        public long idIndex;
        public long successIndex;
        public long timeIndex;

        public a_2(int maxColumnCount, boolean mutable) {
            super(maxColumnCount, mutable);
        }

        // Copies the column keys from one column info into another
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be a_2 instances, or these casts throw ClassCastException.
            a_2 source = (a_2) src;
            a_2 target = (a_2) dst;
            target.idIndex = source.idIndex;
            target.successIndex = source.successIndex;
            target.timeIndex = source.timeIndex;
        }
    }

    public d4_2() {
        proxyState.c();
    }

    @Override
    public final void ya() {
        // The null check keeps a second call from replacing existing state. The values come from
        // the BaseRealm.s context for the current thread, which copyOrUpdate prepares with b
        // before each new d4_2() and follows with a.
        if (proxyState == null) {
            BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
            // The cast requires the context's column info to be an a_2, so the context must have
            // been prepared for this record type.
            a_2 columnInfo = (a_2) threadContext.c;

            this.columnInfo = columnInfo;
            this.proxyState = new ProxyState<NumericFlags>(this);
            this.proxyState.e = threadContext.a;
            this.proxyState.c = threadContext.b;
            this.proxyState.f = threadContext.d;
            this.proxyState.g = threadContext.e;
        }
    }

    @Override
    public final ProxyState<?> A6() {
        return proxyState;
    }

    @Override
    public final int getCount() {
        proxyState.e.h();
        // The column is read as a long and the (int) cast keeps only its low 32 bits.
        return ((int) this.proxyState.c.J(columnInfo.idIndex));
    }

    @Override
    public final void setCount(int value) {
        // Primary key can only be set while the object is under construction
        if (!proxyState.b) {
            // Once b is false every call throws. While b is true the call returns without writing,
            // because copyOrUpdate writes the id through its builder.
            throw k3_2.a(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }


    @Override
    public final boolean isEnabled() {
        this.proxyState.e.h();
        return this.proxyState.c.I(columnInfo.successIndex);
    }

    @Override
    public final void setEnabled(boolean value) {
        // If b is set, nothing is written unless f is also set, and the write goes to the table
        // returned by row.f() at key row.Y(). Otherwise the realm's h() runs first and the write
        // goes through the row.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // During construction the value is written straight to the table
            Row row = proxyState.c;
            row.f().B(columnInfo.successIndex, row.Y(), value);
            return;
        }

        proxyState.e.h();
        this.proxyState.c.F(columnInfo.successIndex, value);
    }


    @Override
    public final long getTimestamp() {
        this.proxyState.e.h();
        return this.proxyState.c.J(columnInfo.timeIndex);
    }

    @Override
    public final void setTimestamp(long value) {
        // This follows the same two paths as setEnabled, with a long value for the time column.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // During construction the value is written straight to the table
            Row row = proxyState.c;
            row.f().F(columnInfo.timeIndex, row.Y(), value);
            return;
        }

        proxyState.e.h();
        this.proxyState.c.k(columnInfo.timeIndex, value);
    }


    /**
     * The slots are ordered id, success, time. Only id passes true as the fourth argument, which
     * matches the "Primary key field 'id'" message in setCount. There are no computed properties,
     * so that array is empty.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        RealmFieldType integerType = RealmFieldType.INTEGER;
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", "", Property.a(integerType, true), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("success", "", Property.a(RealmFieldType.BOOLEAN, true), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("time", "", Property.a(integerType, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmConnectionData", false);
        OsObjectSchemaInfo.a(info.c, persistedProperties, computedProperties);
        return info;
    }


    @SuppressWarnings("cast")
    public static NumericFlags copyOrUpdate(Realm realm, a_2 columnInfo, NumericFlags object, boolean update, HashMap cache, Set flags) {
        // If object is already attached to a realm, a differing d makes the call throw and the
        // same path returns object unchanged. A different path on the same d falls through and is
        // copied.
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object) && ((RealmObjectProxy)object).A6().e != null) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).A6().e;
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.e.c.equals(realm.e.c)) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        // The cache maps each input object to the proxy made for it, so repeated references in one
        // call share one proxy.
        RealmObjectProxy obj = (RealmObjectProxy) cache.get(object);
        if (obj != null) {
            return (NumericFlags) obj;
        }

        NumericFlags realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            io.realm.internal.Table table = realm.t.f(NumericFlags.class);
            long pkColumnIndex = columnInfo.idIndex;
            // nativeFindFirstInt returns -1 when no row has this id. For example, with update true
            // and id 5 absent, canUpdate becomes false and a new row is built below.
            long rowIndex = io.realm.internal.Table.nativeFindFirstInt(table.c, pkColumnIndex, object.getCount());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The finally block makes threadContext.a() run even if the constructor throws.
                try {
                    io.realm.internal.UncheckedRow uncheckedRow = table.r(rowIndex);
                    threadContext.b(realm, uncheckedRow, columnInfo, false, Collections.<String>emptyList());
                    realmObject = new d4_2();
                    cache.put(object, (io.realm.internal.RealmObjectProxy) realmObject);
                } finally {
                    threadContext.a();
                }
            }
        }

        if (canUpdate) {
            io.realm.internal.Table table = realm.t.f(NumericFlags.class);
            // All three fields are written again into the found row, including the unchanged id,
            // and the proxy made from uncheckedRow above is returned.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.q(columnInfo.idIndex, object.getCount());
            builder.h(columnInfo.successIndex, object.isEnabled());
            builder.r(columnInfo.timeIndex, object.getTimestamp());
            builder.F();
            return realmObject;
        } else {
            RealmObjectProxy alreadyCachedObject = (RealmObjectProxy) cache.get(object);
            if (alreadyCachedObject != null) {
                return (NumericFlags) alreadyCachedObject;
            } else {
                NumericFlags realmModelmodel_RealmConnectionData_proxy = null;
                io.realm.internal.Table table = realm.t.f(NumericFlags.class);
                // New row path: the builder collects all three values before D() creates the row.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.q(columnInfo.idIndex, object.getCount());
                builder.h(columnInfo.successIndex, object.isEnabled());
                builder.r(columnInfo.timeIndex, object.getTimestamp());

                UncheckedRow row = builder.D();

                BaseRealm.RealmObjectContext threadContext2 = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
                // This branch takes the column info from the realm schema instead of the
                // columnInfo argument.
                ColumnInfo colInfo = realm.t.c(NumericFlags.class);
                threadContext2.b(realm, row, colInfo, false, Collections.<String>emptyList());
                realmModelmodel_RealmConnectionData_proxy = new d4_2();
                threadContext2.a();
                // Recording the proxy here lets later references to the same object inside this
                // copy reuse it.
                cache.put(object, (RealmObjectProxy) realmModelmodel_RealmConnectionData_proxy);

                return realmModelmodel_RealmConnectionData_proxy;
            }
        }
    }

    /**
     * Writes object without creating a proxy and returns its row key. An object already attached
     * to a realm with the same path returns its existing row key, and nothing is written.
     */
    public static long insertOrUpdate(Realm realm, NumericFlags object, HashMap cache) {
            if(object instanceof RealmObjectProxy && !RealmObject.Xd(object) && ((RealmObjectProxy)object).A6().e != null && ((RealmObjectProxy)object).A6().e.e.c.equals(realm.e.c)) {
                return ((RealmObjectProxy)object).A6().c.Y();
            }
        io.realm.internal.Table table = realm.t.f(NumericFlags.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.t.c(NumericFlags.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex;
        if (Integer.valueOf(object.getCount()) != null) {
            rowIndex = io.realm.internal.Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getCount());
        } else {
            rowIndex = -1L;
        }
        if (rowIndex == -1L) {
            // A row is created only when no row has this id, so calling this again with the same
            // id overwrites instead of duplicating.
            rowIndex = io.realm.internal.OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.getCount()));
        }
        // Unlike copyOrUpdate, this cache maps objects to Long row keys, not to proxies.
        cache.put(object, rowIndex);
        // The id is never rewritten here; only success and time are set, each with a trailing
        // false argument.
        io.realm.internal.Table.nativeSetBoolean(tableNativePtr, columnInfo.successIndex, rowIndex, object.isEnabled(), false);
        io.realm.internal.Table.nativeSetLong(tableNativePtr, columnInfo.timeIndex, rowIndex, object.getTimestamp(), false);
        return rowIndex;
    }

    public static void insertOrUpdateList(Realm realm, Iterator objects, HashMap cache) {
        // The table, pointer and column info are looked up once, before the loop, and reused for
        // every element.
        io.realm.internal.Table table = realm.t.f(NumericFlags.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.t.c(NumericFlags.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            NumericFlags object = (NumericFlags) objects.next();

                    // Objects already cached are skipped, so an object that appears twice in the
                    // iterator is written only the first time.
                    if(!(cache.containsKey(object))) {
                        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object) && ((RealmObjectProxy)object).A6().e != null && ((RealmObjectProxy)object).A6().e.e.c.equals(realm.e.c)) {
                            // Objects already attached to this path get their row key cached and
                            // are not written.
                            cache.put(object, ((RealmObjectProxy) object).A6().c.Y());
                            continue;
                        }
                        long rowIndex;
                        if (Integer.valueOf(object.getCount()) != null) {
                            rowIndex = io.realm.internal.Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getCount());
                        } else {
                            rowIndex = -1L;
                        }
                        if(rowIndex == -1L) {

                            rowIndex = io.realm.internal.OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getCount());
                        }
                        cache.put(object, rowIndex);

                        io.realm.internal.Table.nativeSetBoolean(tableNativePtr, columnInfo.successIndex, rowIndex, object.isEnabled(), false);

                        io.realm.internal.Table.nativeSetLong(tableNativePtr, columnInfo.timeIndex, rowIndex, object.getTimestamp(), false);
                    }
        }
    }

    @Override
    public final String toString() {
        // Whenever Zd reports false, the fields are not read and this fixed text is returned.
        if (!RealmObject.Zd(this)) {

            return "Invalid object";
        }
        // For id 5, success true and time 1000, the output is RealmConnectionData =
        // proxy[{id:5},{success:true},{time:1000}].
        StringBuilder stringBuilder = new StringBuilder("RealmConnectionData = proxy[");
        stringBuilder.append("{");
                stringBuilder.append("id:");
        stringBuilder.append(getCount());
            stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{");
                stringBuilder.append("success:");
        stringBuilder.append(isEnabled());
            stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{");
                stringBuilder.append("time:");
        stringBuilder.append(getTimestamp());
            stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // Hashes the same path, table name and row key that equals compares, so equal proxies get
        // equal hashes.
        String realmName = proxyState.e.e.c;
        String tableName = proxyState.c.f().p();
        long rowIndex = proxyState.c.Y();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row key is folded into 32 bits by XORing its high half into its low half. For row
        // key 3 the high half is 0, so this adds 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality means only other d4_2 instances can be equal; a plain NumericFlags
        // never is.
        if (o == null || this.getClass() != o.getClass()) return false;

        d4_2 aRealmConnectionData = (d4_2)o;

        BaseRealm realm = this.proxyState.e;
        BaseRealm otherRealm = aRealmConnectionData.proxyState.e;
        String path = realm.e.c;
        String otherPath = otherRealm.e.c;
        // The paths are compared null-safely: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies whose realms differ in s() or in the version ID of n are unequal even when they
        // point at the same row.
        if (realm.s() != otherRealm.s()) return false;
        if (!realm.n.getVersionID().equals(otherRealm.n.getVersionID())) return false;

        String tableName = this.proxyState.c.f().p();
        String otherTableName = aRealmConnectionData.proxyState.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Field values are never compared; two proxies on the same row are equal whatever they
        // hold.
        if (this.proxyState.c.Y() != aRealmConnectionData.proxyState.c.Y()) return false;

        return true;
    }
}
