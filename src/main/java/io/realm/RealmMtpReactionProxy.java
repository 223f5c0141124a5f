/*
 * Maps a MigrationItemV1 onto a stored row, so its three strings (type, phone number and message)
 * live in columns instead of Java fields. MigrationItemV1ColumnInfo keeps the column indices. ya()
 * fills proxyState with the realm, row and column info from the context returned by
 * BaseRealm.s.get(). The static helpers work in both directions: insert and insertOrUpdate write
 * one object into a new row and return its index, copyOrUpdate returns a proxy bound to a new row,
 * and copy rebuilds a plain object from a stored one. copyOrUpdate and copy check a
 * caller-supplied HashMap, so one source object gives one result per pass.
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
import migration.MigrationItemV1;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public final class RealmMtpReactionProxy extends MigrationItemV1
        implements RealmObjectProxy {

    /**
     * Created at class load. It declares the stored object RealmMtpReaction with three string
     * columns.
     */
    public static final OsObjectSchemaInfo objectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * One column index per field. The phone number index serves realmGet$number and
     * realmSet$number.
     */
    public static final class MigrationItemV1ColumnInfo extends ColumnInfo {
        public long typeIndex;
        public long phoneNumberIndex;
        public long messageIndex;

        public MigrationItemV1ColumnInfo(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }

        /**
         * Copies all three indices from src into dst. Passing any other ColumnInfo subtype makes
         * the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            MigrationItemV1ColumnInfo src = (MigrationItemV1ColumnInfo) rawSrc;
            MigrationItemV1ColumnInfo dst = (MigrationItemV1ColumnInfo) rawDst;
            dst.typeIndex = src.typeIndex;
            dst.phoneNumberIndex = src.phoneNumberIndex;
            dst.messageIndex = src.messageIndex;
        }
    }

    /**
     * Null until ya() runs, and dereferenced by every accessor.
     */
    public MigrationItemV1ColumnInfo columnInfo;
    public ProxyState<MigrationItemV1> proxyState;

    public RealmMtpReactionProxy() {
        proxyState.c();
    }

    /**
     * Exposes the state set by ya(). insert, insertOrUpdate and copyOrUpdate inspect A6().e and
     * A6().c on other objects through this method.
     */
    @Override
    public final ProxyState<?> A6() {
        return proxyState;
    }

    /**
     * Runs proxyState.e.h(), then reads the column at columnInfo.typeIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$type() {
        proxyState.e.h();
        return 
            (proxyState.c.T(columnInfo.typeIndex))
        ;
    }

    /**
     * If proxyState.b is set, the value is ignored while proxyState.f is clear; otherwise it is
     * written via row.f() at row.Y(), skipping h(). If proxyState.b is clear, h() runs and the row
     * is written directly. Null goes to G or t, and non-null strings go to H or d.
     */
    @Override
    public final void realmSet$type(String value) {
        if (proxyState.b) {
            // default value of the field is used
            if (!proxyState.f) {
                return;
            }

            final Row row = this.proxyState.c;
            if (value == null) {
                row.f().G(columnInfo.typeIndex, row.Y());
                return;
            }
            row.f().H(columnInfo.typeIndex, row.Y(), value);
            return;
        }

        proxyState.e.h();
        if (value == null) {
            this.proxyState.c.t(columnInfo.typeIndex);
            return;
        }
        this.proxyState.c.d(columnInfo.typeIndex, value);
    }

    /**
     * Reads the phoneNumber column, although the accessor is named number.
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$number() {
        proxyState.e.h();
        return 
            (proxyState.c.T(columnInfo.phoneNumberIndex))
        ;
    }

    /**
     * Uses the same two paths as realmSet$type, writing to phoneNumberIndex.
     */
    @Override
    public final void realmSet$number(String value) {
        if (proxyState.b) {
            // default value of the field is used
            if (!proxyState.f) {
                return;
            }

            final Row row = this.proxyState.c;
            if (value == null) {
                row.f().G(columnInfo.phoneNumberIndex, row.Y());
                return;
            }
            row.f().H(columnInfo.phoneNumberIndex, row.Y(), value);
            return;
        }

        proxyState.e.h();
        if (value == null) {
            this.proxyState.c.t(columnInfo.phoneNumberIndex);
            return;
        }
        this.proxyState.c.d(columnInfo.phoneNumberIndex, value);
    }

    /**
     * Reads the message column after h().
     */
    @Override
    @SuppressWarnings("cast")
    public final String realmGet$message() {
        proxyState.e.h();
        return 
            (proxyState.c.T(columnInfo.messageIndex))
        ;
    }

    /**
     * Uses the same two paths as realmSet$type, writing to messageIndex.
     */
    @Override
    public final void realmSet$message(String value) {
        if (proxyState.b) {
            // default value of the field is used
            if (!proxyState.f) {
                return;
            }

            final Row row = this.proxyState.c;
            if (value == null) {
                row.f().G(columnInfo.messageIndex, row.Y());
                return;
            }
            row.f().H(columnInfo.messageIndex, row.Y(), value);
            return;
        }

        proxyState.e.h();
        if (value == null) {
            this.proxyState.c.t(columnInfo.messageIndex);
            return;
        }
        this.proxyState.c.d(columnInfo.messageIndex, value);
    }

    /**
     * Returns at once if state already exists, so the first wiring is kept. Otherwise it copies
     * the realm, row and column info (context.a, b and c), plus context.d and context.e, into a
     * fresh ProxyState. It relies on the context holding this object's values when the proxy is
     * constructed.
     */
    @Override
    public final void ya() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        this.columnInfo = (MigrationItemV1ColumnInfo) context.c;
        this.proxyState = new ProxyState<MigrationItemV1>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * Three STRING properties are declared in the order type, phoneNumber, message, then
     * registered with no computed properties under RealmMtpReaction.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] properties = new long[3];
        long[] computedProperties = new long[0];
        RealmFieldType type = RealmFieldType.STRING;
        properties[0] = Property.nativeCreatePersistedProperty("type", "", Property.a(type, false), false, false);
        properties[1] = Property.nativeCreatePersistedProperty("phoneNumber", "", Property.a(type, false), false, false);
        properties[2] = Property.nativeCreatePersistedProperty("message", "", Property.a(type, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmMtpReaction", false);
        OsObjectSchemaInfo.a(info.c, properties, computedProperties);
        return info;
    }

    /**
     * When the object is a proxy for which Xd is false, with a non-null A6().e whose e.c equals
     * realm.e.c, its current row index is returned and nothing is written. Otherwise a new row is
     * cached before any field is set, and null fields are skipped rather than written.
     */
    public static long insert(Realm realm, MigrationItemV1 object, HashMap<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.Xd(object) && ((RealmObjectProxy) object).A6().e != null && ((RealmObjectProxy) object).A6().e.e.c.equals(realm.e.c)) {
            return ((RealmObjectProxy) object).A6().c.Y();
        }
        final Table table = realm.t.f(MigrationItemV1.class);
        final long tableNativePtr = table.c;
        final MigrationItemV1ColumnInfo columnInfo = (MigrationItemV1ColumnInfo) realm.t.c(MigrationItemV1.class);
        final long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        String realmGet$number = object.realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, realmGet$number, false);
        }
        String realmGet$message = object.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
        }
        return rowIndex;
    }

    /**
     * Has the same early return as insert and also always creates a new row. Nulls are written
     * with nativeSetNull, so each of the three columns gets an explicit value.
     */
    public static long insertOrUpdate(Realm realm, MigrationItemV1 object, HashMap<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.Xd(object) && ((RealmObjectProxy) object).A6().e != null && ((RealmObjectProxy) object).A6().e.e.c.equals(realm.e.c)) {
            return ((RealmObjectProxy) object).A6().c.Y();
        }
        final Table table = realm.t.f(MigrationItemV1.class);
        final long tableNativePtr = table.c;
        final MigrationItemV1ColumnInfo columnInfo = (MigrationItemV1ColumnInfo) realm.t.c(MigrationItemV1.class);
        final long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        String realmGet$number = object.realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, realmGet$number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, false);
        }
        String realmGet$message = object.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
        }
        return rowIndex;
    }


    /**
     * Throws IllegalArgumentException for an object from a realm whose d differs from realm.d, and
     * returns an object already under this realm's path as is. A cached proxy is reused. Otherwise
     * OsObjectBuilder writes type, phone number and message with the given flags, and the new
     * proxy is cached under the source.
     */
    public static MigrationItemV1 copyOrUpdate(Realm realm, MigrationItemV1ColumnInfo columnInfo,
                                      MigrationItemV1 object,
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
            return (MigrationItemV1) cachedRealmObject;
        }

        MigrationItemV1 realmObject;
        RealmObjectProxy existingRealmObject = cache.get(object);
        if (existingRealmObject != null) {
            realmObject = (MigrationItemV1) existingRealmObject;
        } else {
            Table table = realm.t.f(MigrationItemV1.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.A(columnInfo.typeIndex, object.realmGet$type());
            builder.A(columnInfo.phoneNumberIndex, object.realmGet$number());
            builder.A(columnInfo.messageIndex, object.realmGet$message());

            UncheckedRow row = builder.D();
            // The proxy must be constructed after the context's b(...) call and before a(), since
            // ya() pulls its realm, row and column info from the context's fields.
            BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
            realmContext.b(realm,
                    row,
                    realm.t.c(MigrationItemV1.class),
                    false,
                    Collections.<String> emptyList());
            realmObject = new RealmMtpReactionProxy();
            realmContext.a();
            cache.put(object, (RealmObjectProxy) realmObject);
        }
        return realmObject;
    }

    /**
     * Null input gives null. The cache records each copy with the smallest depth it was made at.
     * For example, an entry at depth 3 asked for with maxDepth 4 is returned unchanged. With
     * maxDepth 2, that same instance is refilled and its depth is set to 2.
     */
    public static MigrationItemV1 copy(MigrationItemV1 object, int maxDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (maxDepth > Integer.MAX_VALUE || object == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(object);
        MigrationItemV1 unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = (MigrationItemV1) new MigrationItemV1();
            cache.put(object, new RealmObjectProxy.CacheData<RealmModel>(maxDepth, unmanagedObject));
        } else {
            int minDepth = cachedObject.a;
            RealmModel cachedObj = cachedObject.b;
            if (maxDepth >= minDepth) {
                return (MigrationItemV1) cachedObj;
            }
            // Reuse the instance created before and update the cache data.
            unmanagedObject = (MigrationItemV1) cachedObj;
            cachedObject.a = maxDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) object).A6().e;
        MigrationItemV1 unmanagedCopy = unmanagedObject;
        MigrationItemV1 realmSource = object;
        // The number getter and setter carry the phoneNumber column's value across.
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$number(realmSource.realmGet$number());
        unmanagedCopy.realmSet$message(realmSource.realmGet$message());

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.Zd(this) is false. Otherwise the output looks like
     * RealmMtpReaction = proxy[{type:t},{phoneNumber:null},{message:m}], with the number field
     * shown under the phoneNumber label.
     */
    @Override
    public final String toString() {
        if (!RealmObject.Zd(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmMtpReaction = proxy[");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneNumber:");
        stringBuilder.append(realmGet$number() != null ? realmGet$number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Uses the realm path, table name and row index, all of which equals also checks, in a 17/31
     * hash. The row index is folded as (int)(rowIndex ^ (rowIndex >>> 32)); for example, 7 gives
     * 7.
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
     * Only an exact RealmMtpReactionProxy can match. The checks run in order: realm path (with
     * null matching null), proxyState.e.s(), getVersionID() from proxyState.e.n, table name, then
     * row index.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (RealmMtpReactionProxy.class != o.getClass()) return false;

        RealmMtpReactionProxy aMigrationItemV1 = (RealmMtpReactionProxy)o;

        String path = proxyState.e.e.c;
        String otherPath = aMigrationItemV1.proxyState.e.e.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (proxyState.e.s() != aMigrationItemV1.proxyState.e.s()) {
            return false;
        }
        if (!proxyState.e.n.getVersionID().equals(aMigrationItemV1.proxyState.e.n.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.f().p();
        String otherTableName = aMigrationItemV1.proxyState.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (proxyState.c.Y() != aMigrationItemV1.proxyState.c.Y()) return false;

        return true;
    }

}
