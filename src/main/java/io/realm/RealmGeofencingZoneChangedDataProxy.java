/*
 * Maps the ActionEntity type, stored under the schema name RealmGeofencingZoneChangedData, onto a
 * native table with an integer column date and string columns from and to. The static block builds
 * the schema once, and createColumnInfo resolves column keys from a live schema into
 * ColumnIndices, which every accessor and insert path then uses. copyOrUpdate, insert,
 * insertOrUpdate and insertOrUpdateList find rows by the date key. They write columns either
 * through an OsObjectBuilder or through native Table calls, and record each source object in a
 * caller-supplied cache. Proxies take their realm, row and column info from the thread-local
 * BaseRealm.s context, so that context must be filled before a proxy is built and cleared
 * afterwards.
 */
package io.realm;

import app.sync2.ActionEntity;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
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

public final class RealmGeofencingZoneChangedDataProxy extends ActionEntity implements RealmObjectProxy {
    /**
     * Built once in the static block and shared by every instance; it lists the three persisted
     * columns in declaration order.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column keys for date, from and to, filled by ya from the thread's object context and read by
     * every getter and setter.
     */
    public RealmGeofencingZoneChangedDataProxy.ColumnIndices columnInfo;
    /**
     * Holds this proxy's realm, row and construction flags; it stays null until ya runs, and the
     * accessors dereference it without a null check.
     */
    public ProxyState<ActionEntity> proxyState;

    static {
        // Three persisted columns and no computed ones; the array positions fix the column order
        // in the schema.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        // date is the only property created with the fourth argument true, and the rest of this
        // class treats date as the key column when finding rows.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("date", "", Property.a(RealmFieldType.INTEGER, false), true,
                false);
        RealmFieldType type = RealmFieldType.STRING;
        persistedProperties[1] = Property.nativeCreatePersistedProperty("from", "", Property.a(type, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("to", "", Property.a(type, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmGeofencingZoneChangedData", false);
        OsObjectSchemaInfo.a(info.c, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    public RealmGeofencingZoneChangedDataProxy() {
        this.proxyState.c();
    }

    /**
     * Returns a managed counterpart of object. A proxy already managed by a realm at the same path
     * comes back unchanged, and a cached copy is reused. Otherwise a row is found by date (only
     * when update is true) or a new one is created. The cache maps source objects to the proxies
     * made for them, so repeated references within one copy resolve to the same result.
     */
    public static ActionEntity copyOrUpdate(Realm realm, RealmGeofencingZoneChangedDataProxy.ColumnIndices columnInfo, ActionEntity object, boolean update, HashMap cache, Set flags) {
        boolean isProxy = object instanceof RealmObjectProxy;
        if(isProxy && !RealmObject.Xd(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if(proxy.A6().e != null) {
                BaseRealm otherRealm = proxy.A6().e;
                // Realms whose d fields differ are rejected before any row is read or written.
                if(otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // A matching path means the object already lives in this realm, so no copy is
                // made.
                if(otherRealm.e.c.equals(realm.e.c)) {
                    return object;
                }
            }
        }

        ThreadLocal objectContext = BaseRealm.s;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)objectContext.get();
        RealmObjectProxy cachedObject = (RealmObjectProxy)cache.get(object);
        if(cachedObject != null) {
            return (ActionEntity)cachedObject;
        } else {
            RealmGeofencingZoneChangedDataProxy realmObject = null;
            // canUpdate starts as update and drops to false when no row has the key, which sends
            // control to the create branch.
            boolean canUpdate = update;
            if(update) {
                Table table = realm.t.f(ActionEntity.class);
                long pkColumnKey = columnInfo.dateIndex;
                Long primaryKey = object.getDate();
                long objKey;
                // A null date is a legal key value and is matched with a null search rather than
                // an integer one.
                if(primaryKey == null) {
                    objKey = Table.nativeFindFirstNull(table.c, pkColumnKey);
                } else {
                    objKey = Table.nativeFindFirstInt(table.c, pkColumnKey, primaryKey.longValue());
                }

                // -1 is the not-found result; for example, key 1700 with no matching row gives -1,
                // and a new row is created below.
                if(objKey == -1L) {
                    canUpdate = false;
                } else {
                    // The context is filled with the found row before the proxy is constructed so
                    // ya can pick it up; finally clears it even if construction throws.
                    try {
                        context.b(realm, table.r(objKey), columnInfo, false, Collections.emptyList());
                        realmObject = new RealmGeofencingZoneChangedDataProxy();
                        cache.put(object, realmObject);
                    } finally {
                        context.a();
                    }
                }
            }

            if(canUpdate) {
                Table table = realm.t.f(ActionEntity.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                // All three columns are written, null strings included, so the existing row ends
                // up matching the source object; F applies the builder.
                builder.r(columnInfo.dateIndex, object.getDate());
                builder.A(columnInfo.fromIndex, object.getFrom());
                builder.A(columnInfo.toIndex, object.getTo());
                builder.F();
                // Returns the proxy made for the existing row above.
                return realmObject;
            } else {
                cachedObject = (RealmObjectProxy)cache.get(object);
                if(cachedObject != null) {
                    return (ActionEntity)cachedObject;
                } else {
                    Table table = realm.t.f(ActionEntity.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.r(columnInfo.dateIndex, object.getDate());
                    builder.A(columnInfo.fromIndex, object.getFrom());
                    builder.A(columnInfo.toIndex, object.getTo());
                    // D creates the row from the builder's values; the column info handed to the
                    // context comes from the realm's schema, not the columnInfo argument.
                    UncheckedRow row = builder.D();
                    BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext)objectContext.get();
                    newContext.b(realm, row, realm.t.c(ActionEntity.class), false, Collections.emptyList());
                    RealmGeofencingZoneChangedDataProxy newObject = new RealmGeofencingZoneChangedDataProxy();
                    // The context is cleared right after the proxy takes its row, so it does not
                    // keep holding this row.
                    newContext.a();
                    cache.put(object, newObject);
                    return newObject;
                }
            }
        }
    }

    /**
     * Looks up each column key by property name in the realm's schema for this table; the result
     * is sized for three columns and built mutable.
     */
    public static RealmGeofencingZoneChangedDataProxy.ColumnIndices createColumnInfo(OsSchemaInfo osSchemaInfo) {
        RealmGeofencingZoneChangedDataProxy.ColumnIndices columnInfo = new RealmGeofencingZoneChangedDataProxy.ColumnIndices(3, true);
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("RealmGeofencingZoneChangedData");
        columnInfo.dateIndex = columnInfo.a("date", "date", objectSchemaInfo);
        columnInfo.fromIndex = columnInfo.a("from", "from", objectSchemaInfo);
        columnInfo.toIndex = columnInfo.a("to", "to", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Adds object as a new row without creating a proxy and returns the row key. A managed object
     * already in a realm at this path is not copied; its own row key is returned. Unlike
     * insertOrUpdate, null strings are skipped, so the new row keeps that column's default.
     */
    public static long insert(Realm realm, ActionEntity object, HashMap cache) {
        boolean isProxy = object instanceof RealmObjectProxy;
        if(isProxy && !RealmObject.Xd(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if(proxy.A6().e != null && proxy.A6().e.e.c.equals(realm.e.c)) {
                return proxy.A6().c.Y();
            }
        }

        Table table = realm.t.f(ActionEntity.class);
        long tableNativePtr = table.c;
        RealmGeofencingZoneChangedDataProxy.ColumnIndices columnInfo = (RealmGeofencingZoneChangedDataProxy.ColumnIndices)realm.t.c(ActionEntity.class);
        long pkColumnKey = columnInfo.dateIndex;
        Long primaryKey = object.getDate();
        long objKey;
        if(primaryKey == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getDate().longValue());
        }

        // An existing row with the same date stops insertion; this branch never returns normally.
        if(objKey != -1L) {
            Table.I(primaryKey);
            throw null;
        }

        long rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getDate());
        // The cache maps the source object to its row key so callers can resolve repeated
        // references.
        cache.put(object, rowKey);
        String value = object.getFrom();
        if(value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromIndex, rowKey, value, false);
        }

        value = object.getTo();
        if(value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toIndex, rowKey, value, false);
        }

        return rowKey;
    }

    /**
     * Works like insert, except that an existing row with the same date is reused and overwritten.
     * Null strings are written as explicit nulls, so an old value on a reused row is cleared
     * rather than kept.
     */
    public static long insertOrUpdate(Realm realm, ActionEntity object, HashMap cache) {
        boolean isProxy = object instanceof RealmObjectProxy;
        if(isProxy && !RealmObject.Xd(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if(proxy.A6().e != null && proxy.A6().e.e.c.equals(realm.e.c)) {
                return proxy.A6().c.Y();
            }
        }

        Table table = realm.t.f(ActionEntity.class);
        long tableNativePtr = table.c;
        RealmGeofencingZoneChangedDataProxy.ColumnIndices columnInfo = (RealmGeofencingZoneChangedDataProxy.ColumnIndices)realm.t.c(ActionEntity.class);
        long pkColumnKey = columnInfo.dateIndex;
        long objKey;
        if(object.getDate() == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getDate().longValue());
        }

        long rowKey;
        if(objKey == -1L) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getDate());
        } else {
            rowKey = objKey;
        }

        cache.put(object, rowKey);
        String value = object.getFrom();
        if(value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromIndex, rowKey, value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromIndex, rowKey, false);
        }

        value = object.getTo();
        if(value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toIndex, rowKey, value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toIndex, rowKey, false);
        }

        return rowKey;
    }

    /**
     * Runs the insertOrUpdate steps for each element, resolving the table, column info and key
     * column once for the batch. Objects already in the cache are skipped entirely, so a duplicate
     * reference in the iterator is written only once.
     */
    public static void insertOrUpdateList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.t.f(ActionEntity.class);
        long tableNativePtr = table.c;
        RealmGeofencingZoneChangedDataProxy.ColumnIndices columnInfo = (RealmGeofencingZoneChangedDataProxy.ColumnIndices)realm.t.c(ActionEntity.class);
        long pkColumnKey = columnInfo.dateIndex;

        while(objects.hasNext()) {
            ActionEntity object = (ActionEntity)objects.next();
            if(!cache.containsKey(object)) {
                boolean isProxy = object instanceof RealmObjectProxy;
                if(isProxy && !RealmObject.Xd(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if(proxy.A6().e != null && proxy.A6().e.e.c.equals(realm.e.c)) {
                        // A managed object from a realm at this path only records its existing row
                        // key; none of its columns are written.
                        cache.put(object, proxy.A6().c.Y());
                        continue;
                    }
                }

                long objKey;
                if(object.getDate() == null) {
                    objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getDate().longValue());
                }

                long rowKey;
                if(objKey == -1L) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getDate());
                } else {
                    rowKey = objKey;
                }

                cache.put(object, rowKey);
                String value = object.getFrom();
                if(value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fromIndex, rowKey, value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fromIndex, rowKey, false);
                }

                value = object.getTo();
                if(value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.toIndex, rowKey, value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.toIndex, rowKey, false);
                }
            }
        }

    }

    @Override
    public final ProxyState<?> A6() {
        return this.proxyState;
    }

    /**
     * Two proxies are equal only when realm path, s() result, realm version, table name and row
     * key all match; a null path or table name equals only another null.
     */
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(other != null && this.getClass() == other.getClass()) {
            RealmGeofencingZoneChangedDataProxy otherProxy = (RealmGeofencingZoneChangedDataProxy)other;
            BaseRealm realm = this.proxyState.e;
            BaseRealm otherRealm = otherProxy.proxyState.e;
            String path = realm.e.c;
            String otherPath = otherRealm.e.c;
            if(path != null) {
                if(!path.equals(otherPath)) {
                    return false;
                }
            } else if(otherPath != null) {
                return false;
            }

            if(realm.s() != otherRealm.s()) {
                return false;
            } else if(!realm.n.getVersionID().equals(otherRealm.n.getVersionID())) {
                return false;
            } else {
                String tableName = this.proxyState.c.f().p();
                String otherTableName = otherProxy.proxyState.c.f().p();
                if(tableName != null) {
                    if(!tableName.equals(otherTableName)) {
                        return false;
                    }
                } else if(otherTableName != null) {
                    return false;
                }

                return this.proxyState.c.Y() == otherProxy.proxyState.c.Y();
            }
        } else {
            return false;
        }
    }

    /**
     * Combines realm path, table name and row key, leaving out the version and s(), so objects
     * that are equal always hash alike. Example: a null path, a null table name and row key 5 give
     * (0+527)*31=16337, then 16337*31=506447, plus 5^0, for 506452.
     */
    @Override
    public final int hashCode() {
        String realmName = this.proxyState.e.e.c;
        String tableName = this.proxyState.c.f().p();
        long objKey = this.proxyState.c.Y();
        int tableHash = 0;
        int realmHash;
        if(realmName != null) {
            realmHash = realmName.hashCode();
        } else {
            realmHash = 0;
        }

        if(tableName != null) {
            tableHash = tableName.hashCode();
        }

        // The long row key is folded into an int by xoring its high and low 32 bits.
        return ((realmHash + 527) * 31 + tableHash) * 31 + (int)(objKey ^ objKey >>> 32);
    }

    /**
     * Renders each column as {name:value}, with a null value shown as the text null. For example,
     * date 5, from null and to B give RealmGeofencingZoneChangedData =
     * proxy[{date:5},{from:null},{to:B}]. An object that fails the Zd check prints Invalid object
     * instead.
     */
    @Override
    public final String toString() {
        if(!RealmObject.Zd(this)) {
            return "Invalid object";
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append("RealmGeofencingZoneChangedData = proxy[");
            builder.append("{date:");
            Object value;
            String nullText = "null";
            if(this.getDate() != null) {
                value = this.getDate();
            } else {
                value = "null";
            }

            builder.append(value);
            builder.append("}");
            builder.append(",");
            builder.append("{from:");
            String text = this.getFrom();
            if(text != null) {
                value = this.getFrom();
            } else {
                value = "null";
            }

            builder.append(value);
            builder.append("}");
            builder.append(",");
            builder.append("{to:");
            text = this.getTo();
            value = nullText;
            if(text != null) {
                value = this.getTo();
            }

            builder.append(value);
            builder.append("}");
            builder.append("]");
            return builder.toString();
        }
    }

    /**
     * Sets up proxyState once, copying the realm, the row, the column info and two flags from the
     * thread's current context; a second call does nothing. The context must be filled through its
     * b method before this runs, or the proxy takes whatever that context holds.
     */
    @Override
    public final void ya() {
        if(this.proxyState == null) {
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)BaseRealm.s.get();
            this.columnInfo = (RealmGeofencingZoneChangedDataProxy.ColumnIndices)context.c;
            ProxyState<ActionEntity> state = new ProxyState<>(this);
            this.proxyState = state;
            state.e = context.a;
            state.c = context.b;
            // f and g come from the context's d and e fields; f later decides whether setters
            // write during construction.
            state.f = context.d;
            state.g = context.e;
        }
    }

    @Override
    public final String getFrom() {
        this.proxyState.e.h();
        return this.proxyState.c.T(this.columnInfo.fromIndex);
    }

    /**
     * The realm check h runs before the read; a null cell gives null rather than zero, and
     * otherwise the integer is boxed.
     */
    @Override
    public final Long getDate() {
        this.proxyState.e.h();
        return !this.proxyState.c.l(this.columnInfo.dateIndex)?Long.valueOf(this.proxyState.c.J(this.columnInfo.dateIndex)):null;
    }

    @Override
    public final void setDate(Long value) {
        // The primary key may only be assigned while the object is under construction
        if(!this.proxyState.b) {
            throw RealmErrors.a(this.proxyState.e, "Primary key field \'date\' cannot be changed after object was created.");
        }
    }

    @Override
    public final String getTo() {
        this.proxyState.e.h();
        return this.proxyState.c.T(this.columnInfo.toIndex);
    }

    /**
     * While proxyState.b is true, the value is written through the table only when f is set and is
     * dropped otherwise. Once b is false, the realm check runs and the row is updated in place,
     * with t for null and d for a string.
     */
    @Override
    public final void setFrom(String value) {
        if(this.proxyState.b) {
            Row row;
            if(this.proxyState.f) {
                row = this.proxyState.c;
                if(value == null) {
                    row.f().G(this.columnInfo.fromIndex, row.Y());
                } else {
                    row.f().H(this.columnInfo.fromIndex, row.Y(), value);
                }
            }
        } else {
            this.proxyState.e.h();
            if(value == null) {
                this.proxyState.c.t(this.columnInfo.fromIndex);
            } else {
                this.proxyState.c.d(this.columnInfo.fromIndex, value);
            }
        }
    }

    /**
     * Follows setFrom for the to column, with the same rules during and after construction.
     */
    @Override
    public final void setTo(String value) {
        if(this.proxyState.b) {
            Row row;
            if(this.proxyState.f) {
                row = this.proxyState.c;
                if(value == null) {
                    row.f().G(this.columnInfo.toIndex, row.Y());
                } else {
                    row.f().H(this.columnInfo.toIndex, row.Y(), value);
                }
            }
        } else {
            this.proxyState.e.h();
            if(value == null) {
                this.proxyState.c.t(this.columnInfo.toIndex);
            } else {
                this.proxyState.c.d(this.columnInfo.toIndex, value);
            }
        }
    }

    /**
     * Holds the native column keys for the three properties; the values come from createColumnInfo
     * and match only the schema they were read from.
     */
    public static final class ColumnIndices extends io.realm.internal.ColumnInfo {
        public long dateIndex;
        public long fromIndex;
        public long toIndex;

        public ColumnIndices(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }

        /**
         * Copies all three column keys from source to target; both must be instances of this
         * class, or the casts throw ClassCastException.
         */
        @Override
        public final void b(io.realm.internal.ColumnInfo source, io.realm.internal.ColumnInfo target) {
            RealmGeofencingZoneChangedDataProxy.ColumnIndices sourceInfo = (RealmGeofencingZoneChangedDataProxy.ColumnIndices)source;
            RealmGeofencingZoneChangedDataProxy.ColumnIndices targetInfo = (RealmGeofencingZoneChangedDataProxy.ColumnIndices)target;
            targetInfo.dateIndex = sourceInfo.dateIndex;
            targetInfo.fromIndex = sourceInfo.fromIndex;
            targetInfo.toIndex = sourceInfo.toIndex;
        }
    }
}
