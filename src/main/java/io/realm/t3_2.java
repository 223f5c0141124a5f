/*
 * Proxy class that maps LegacyLayoutItem onto the "RealmBatteryData" table, with five columns:
 * level, charging, condition, health and the primary key pk. The static block builds the table's
 * schema. realm$injectObjectContext fills the proxy state g and the column info f from the context
 * object in BaseRealm.s. Every accessor then reads or writes through g using f's column keys, so
 * injection must come first. The static be, ce, de and ee helpers copy or insert plain objects
 * into a Realm and record each source object in a cache map. That map lets repeated or
 * already-managed objects resolve to the same proxy or row instead of being written twice.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import migration.LegacyLayoutItem;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class t3_2 extends LegacyLayoutItem
        implements RealmObjectProxy {

    /**
     * Schema for the "RealmBatteryData" table, built once when the class loads.
     */
    public static final OsObjectSchemaInfo h;

    static {
        // The capacity of 5 matches the five b(...) calls that follow; a column added here also
        // needs a slot in a_2 and a line in every copy/insert helper below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(5, "RealmBatteryData");
        RealmFieldType integerType = RealmFieldType.INTEGER;
        builder.b("level", integerType, false, false);
        builder.b("charging", RealmFieldType.BOOLEAN, false, false);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.b("condition", stringType, false, false);
        builder.b("health", stringType, false, false);
        // pk is the only column registered with both flags true; be, ce, de and ee look up rows
        // through this column.
        builder.b("pk", integerType, true, true);
        h = builder.d();
    }

    /**
     * Column keys for this table. Going by the helpers below: e is level, f is charging, g is
     * condition, h is health and i is pk.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;

        /**
         * Copies all five keys; a field added to a_2 must be copied here too, or dst keeps a stale
         * key.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
        }

        public a_2(int capacity, boolean mutable) {
            super(capacity, mutable);
        }
    }

    /**
     * Proxy state, null until realm$injectObjectContext runs; every accessor dereferences it.
     */
    public ProxyState<LegacyLayoutItem> g;
    /**
     * Column keys taken from the context at injection; the getters and setters index columns only
     * through this field.
     */
    public a_2 f;

    public t3_2() {
        g.c();
    }

    /**
     * Returns at once if g is already set, so repeated calls keep the first binding rather than
     * rebinding to whatever context is current.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (g != null) {
            return;
        }
        // Reads the context that be() fills with threadContext.b(...) just before it constructs a
        // proxy; it must be read before the matching a() call, or c, a, b, d and e are not the
        // values for this object.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        this.f = (a_2) context.c;
        this.g = new ProxyState<LegacyLayoutItem>(this);
        g.e = context.a;
        g.c = context.b;
        g.f = context.d;
        g.g = context.e;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return g;
    }

    /**
     * Returns null when g.c.l reports the level column, else narrows the stored long to int with a
     * plain cast, so a stored 80 comes back as Integer 80.
     */
    @Override
    public Integer realmGet$level() {
        g.e.h();
        if (g.c.l(f.e)) {
            return null;
        }
        return (int) g.c.J(f.e);
    }

    @Override
    public void realmSet$level(Integer value) {
        // While g.b is set, writes go straight to the row's table at index row.Y(), and only if
        // g.f is also set; otherwise they are silently dropped.
        if (g.b) {
            // default value of the field.
            if (!g.f) {
                return;
            }
            final Row row = g.c;
            if (value == null) {
                row.f().G(f.e, row.Y());
            } else {
                row.f().F(f.e, row.Y(), value.intValue());
            }
            return;
        }

        // Outside that state, g.e.h() runs first, then null goes through t and any other value
        // through k on the bound row.
        g.e.h();
        if (value == null) {
            g.c.t(f.e);
        } else {
            g.c.k(f.e, value.intValue());
        }
    }

    /**
     * Same null check as level: null when l reports the column, else the boolean from I.
     */
    @Override
    public Boolean realmGet$charging() {
        g.e.h();
        if (g.c.l(f.f)) {
            return null;
        }
        return g.c.I(f.f);
    }

    /**
     * Same two-path shape as realmSet$level, with B and F as the boolean writers.
     */
    @Override
    public void realmSet$charging(Boolean value) {
        if (g.b) {
            // default value of the field.
            if (!g.f) {
                return;
            }
            final Row row = g.c;
            if (value == null) {
                row.f().G(f.f, row.Y());
            } else {
                row.f().B(f.f, row.Y(), value);
            }
            return;
        }

        g.e.h();
        if (value == null) {
            g.c.t(f.f);
        } else {
            g.c.F(f.f, value);
        }
    }

    /**
     * No separate null check here: the result of T is returned as is.
     */
    @Override
    public String realmGet$condition() {
        g.e.h();
        return g.c.T(f.g);
    }

    /**
     * Null is written through G or t, text through H or d, on the same two paths as the other
     * setters.
     */
    @Override
    public void realmSet$condition(String value) {
        if (g.b) {
            // default value of the field.
            if (!g.f) {
                return;
            }
            final Row row = g.c;
            if (value == null) {
                row.f().G(f.g, row.Y());
            } else {
                row.f().H(f.g, row.Y(), value);
            }
            return;
        }

        g.e.h();
        if (value == null) {
            g.c.t(f.g);
        } else {
            g.c.d(f.g, value);
        }
    }

    /**
     * Reads the health column the same way realmGet$condition reads condition.
     */
    @Override
    public String realmGet$health() {
        g.e.h();
        return g.c.T(f.h);
    }

    @Override
    public void realmSet$health(String value) {
        if (g.b) {
            // default value of the field.
            if (!g.f) {
                return;
            }
            final Row row = g.c;
            if (value == null) {
                row.f().G(f.h, row.Y());
            } else {
                row.f().H(f.h, row.Y(), value);
            }
            return;
        }

        g.e.h();
        if (value == null) {
            g.c.t(f.h);
        } else {
            g.c.d(f.h, value);
        }
    }

    /**
     * pk is a primitive int, so there is no null branch; the long from J is cast, and values
     * outside int range would wrap.
     */
    @Override
    public int realmGet$pk() {
        g.e.h();
        return (int) g.c.J(f.i);
    }

    /**
     * The guarded state just returns without writing, so a pk is only stored when an object is
     * built through be, ce, de or ee.
     */
    @Override
    public void realmSet$pk(int value) {
        // the primary key can only be set while the object is under construction
        if (!g.b) {
            throw k3_2.a(g.e, "Primary key field 'pk' cannot be changed after object was created.");
        }
    }

    /**
     * Returns a managed LegacyLayoutItem for newObject. A proxy already in this Realm's file comes
     * back unchanged, a cached source returns its cached proxy, and otherwise the row is upserted
     * when update is true or inserted otherwise. cache maps each source object to its result.
     */
    @SuppressWarnings("cast")
    public static LegacyLayoutItem be(Realm realm, a_2 columnInfo, LegacyLayoutItem newObject, boolean update, HashMap cache, Set flags) {
        // Only proxies for which RealmObject.Xd returns false and whose state has a Realm take
        // this shortcut. A different d throws; an equal path e.c returns the object itself with no
        // copy.
        if (newObject instanceof RealmObjectProxy && !RealmObject.Xd(newObject)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) newObject;
            if (cachedRealmObject.realmGet$proxyState().e != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().e;
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.e.c.equals(realm.e.c)) {
                    return newObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        // A cache hit means this source was already copied during the current call tree, so the
        // same proxy is reused.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(newObject);
        if (cachedProxy != null) {
            return (LegacyLayoutItem) cachedProxy;
        } else {
            LegacyLayoutItem realmObject = null;
            boolean canUpdate = update;
            // With update set, the pk is looked up first. For example, pk 7 with no row holding 7
            // gives -1, which turns canUpdate off and falls through to insertion.
            if (canUpdate) {
                Table table = realm.t.f(LegacyLayoutItem.class);
                long pkColumnIndex = columnInfo.i;
                long primaryKeyValue = newObject.realmGet$pk();
                long rowIndex = Table.nativeFindFirstInt(table.c, pkColumnIndex, primaryKeyValue);
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    // The proxy is constructed between b(...) and a() so that
                    // realm$injectObjectContext sees the found row. The finally block runs a()
                    // even if the constructor throws.
                    try {
                        threadContext.b(realm, table.r(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new t3_2();
                        cache.put(newObject, realmObject);
                    } finally {
                        threadContext.a();
                    }
                }
            }
            // Rewrites all five columns of the found row through the builder with flags, then
            // returns the proxy made above.
            if (canUpdate) {
                Table table = realm.t.f(LegacyLayoutItem.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.q(columnInfo.e, newObject.realmGet$level());
                builder.h(columnInfo.f, newObject.realmGet$charging());
                builder.A(columnInfo.g, newObject.realmGet$condition());
                builder.A(columnInfo.h, newObject.realmGet$health());
                builder.q(columnInfo.i, newObject.realmGet$pk());
                builder.F();
                return realmObject;
            } else {
                // The cache is checked again before inserting a new row.
                cachedProxy = (RealmObjectProxy) cache.get(newObject);
                if (cachedProxy != null) {
                    return (LegacyLayoutItem) cachedProxy;
                } else {
                    Table table = realm.t.f(LegacyLayoutItem.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.q(columnInfo.e, newObject.realmGet$level());
                    builder.h(columnInfo.f, newObject.realmGet$charging());
                    builder.A(columnInfo.g, newObject.realmGet$condition());
                    builder.A(columnInfo.h, newObject.realmGet$health());
                    builder.q(columnInfo.i, newObject.realmGet$pk());
                    // D() creates the row. The proxy is then bound to it through the same
                    // b(...)/new/a() order, using the column info from realm.t.c instead of the
                    // columnInfo argument.
                    UncheckedRow row = builder.D();
                    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
                    objectContext.b(realm, row, realm.t.c(LegacyLayoutItem.class), false, Collections.<String> emptyList());
                    t3_2 proxy = new t3_2();
                    objectContext.a();
                    cache.put(newObject, proxy);
                    return proxy;
                }
            }
        }
    }

    /**
     * Inserts object and returns its row index. Proxies already in this Realm's file return their
     * own index with nothing written. A duplicate pk never reaches row creation.
     */
    public static long ce(Realm realm, LegacyLayoutItem object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().e != null && proxy.realmGet$proxyState().e.e.c.equals(realm.e.c)) {
                return proxy.realmGet$proxyState().c.Y();
            }
        }
        Table table = realm.t.f(LegacyLayoutItem.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.t.c(LegacyLayoutItem.class);
        long pkColumnIndex = columnInfo.i;
        Integer primaryKeyValue = object.realmGet$pk();
        // primaryKeyValue is boxed from an int, so the lookup always runs; a match leaves the
        // method before any row is made.
        if ((primaryKeyValue != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$pk()) : -1L) != -1L) {
            // the primary key is already taken
            Table.I(primaryKeyValue);
            throw null;
        }
        // The row is created with its pk, and the index is cached before the other columns are
        // set.
        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$pk());
        cache.put(object, rowIndex);
        // Only non-null values are written, so a null field keeps what the new row started with.
        Number levelValue = object.realmGet$level();
        if (levelValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, levelValue.longValue(), false);
        }
        Boolean chargingValue = object.realmGet$charging();
        if (chargingValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, chargingValue, false);
        }
        String conditionValue = object.realmGet$condition();
        if (conditionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, conditionValue, false);
        }
        String healthValue = object.realmGet$health();
        if (healthValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, healthValue, false);
        }
        return rowIndex;
    }

    /**
     * Like ce, but it upserts: an existing row with the same pk is reused instead of rejected.
     */
    public static long de(Realm realm, LegacyLayoutItem object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().e != null && proxy.realmGet$proxyState().e.e.c.equals(realm.e.c)) {
                return proxy.realmGet$proxyState().c.Y();
            }
        }
        Table table = realm.t.f(LegacyLayoutItem.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.t.c(LegacyLayoutItem.class);
        long pkColumnIndex = columnInfo.i;
        long foundRowIndex;
        if (Integer.valueOf(object.realmGet$pk()) != null) {
            foundRowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$pk());
        } else {
            foundRowIndex = -1L;
        }
        // For example, pk 3 with a row already at index 12 writes into row 12; a pk with no match
        // gets a new row.
        long rowIndex = foundRowIndex == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.realmGet$pk()))
                : foundRowIndex;
        cache.put(object, rowIndex);
        // Null values are written as explicit nulls here, unlike ce. If row 12 held level 80 and
        // the object's level is null, the row ends up with a null level.
        Number levelValue = object.realmGet$level();
        if (levelValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, levelValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        Boolean chargingValue = object.realmGet$charging();
        if (chargingValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, chargingValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String conditionValue = object.realmGet$condition();
        if (conditionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, conditionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String healthValue = object.realmGet$health();
        if (healthValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, healthValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of de: the table, its pointer and the column keys are fetched once, then each
     * object from the iterator is upserted in turn.
     */
    public static void ee(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.t.f(LegacyLayoutItem.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.t.c(LegacyLayoutItem.class);
        long pkColumnIndex = columnInfo.i;
        while (objects.hasNext()) {
            LegacyLayoutItem object = (LegacyLayoutItem) objects.next();
            // An object already in cache is skipped, so one that appears twice in the iterator is
            // written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Proxies already in this Realm's file only record their own row index and are not
                // rewritten.
                if (proxy.realmGet$proxyState().e != null && proxy.realmGet$proxyState().e.e.c.equals(realm.e.c)) {
                    cache.put(object, proxy.realmGet$proxyState().c.Y());
                    continue;
                }
            }
            long rowIndex;
            if (Integer.valueOf(object.realmGet$pk()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$pk());
            } else {
                rowIndex = -1L;
            }
            // From here on, each object is handled as in de: find by pk or create, cache the
            // index, then write every column, nulls included.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$pk());
            }
            cache.put(object, rowIndex);
            Number levelValue = object.realmGet$level();
            if (levelValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, levelValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            Boolean chargingValue = object.realmGet$charging();
            if (chargingValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, chargingValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String conditionValue = object.realmGet$condition();
            if (conditionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, conditionValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String healthValue = object.realmGet$health();
            if (healthValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, healthValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
        }
    }

    @Override
    public String toString() {
        // When RealmObject.Zd returns false, no field getter is called and a fixed text comes
        // back.
        if (!RealmObject.Zd(this)) {
            return "Invalid object";
        }
        // Example result: RealmBatteryData =
        // proxy[{level:80},{charging:true},{condition:null},{health:null},{pk:1}].
        StringBuilder stringBuilder = new StringBuilder("RealmBatteryData = proxy[");
        stringBuilder.append("{level:");
        stringBuilder.append(realmGet$level() != null ? realmGet$level() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{charging:");
        stringBuilder.append(realmGet$charging() != null ? realmGet$charging() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{condition:");
        stringBuilder.append(realmGet$condition() != null ? realmGet$condition() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{health:");
        stringBuilder.append(realmGet$health() != null ? realmGet$health() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pk:");
        stringBuilder.append(realmGet$pk());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the path, the table name and the row index, all of which equals also compares, so
     * equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = g.e.e.c;
        String tableName = g.c.f().p();
        long rowIndex = g.c.Y();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. For example, 4294967299 (2^32 + 3) XOR its top half
        // 1 gives 4294967298, which casts to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they have the same class, path, s() result, version ID, table
     * name and row index; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (t3_2.class != o.getClass()) return false;
        t3_2 aLegacyLayoutItem = (t3_2)o;
        String path = g.e.e.c;
        String otherPath = aLegacyLayoutItem.g.e.e.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // The s() results and version IDs must also match, so proxies on the same row can differ
        // when these differ.
        if (g.e.s() != aLegacyLayoutItem.g.e.s()) return false;
        if (!g.e.n.getVersionID().equals(aLegacyLayoutItem.g.e.n.getVersionID())) return false;
        String tableName = g.c.f().p();
        String otherTableName = aLegacyLayoutItem.g.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        //noinspection RedundantIfStatement
        if (g.c.Y() != aLegacyLayoutItem.g.c.Y()) return false;
        // Every check passed, so both proxies point at the same row under the same state.
        return true;
    }

}
