/*
 * Backs DetailRecord objects with a four-column table row: key and severity, whose setters refuse
 * null, plus the nullable strings message and data. ya() fills the proxy state f and the column
 * indices e once from the context object held in BaseRealm.s, and every getter and setter then
 * reads or writes f's row at the indices in e. The static methods move records between plain
 * objects and rows: be builds a new row with a p4_2 proxy over it, ce fills a new plain
 * DetailRecord, and de, ee and fe insert rows and return or cache row indices. equals and hashCode
 * identify a proxy by realm path, table name and row index.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import migration.DetailRecord;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class p4_2 extends DetailRecord implements RealmObjectProxy {
    /**
     * Schema info for the four columns, built once in the static block when the class loads.
     */
    public static final OsObjectSchemaInfo g;
    /**
     * Column indices used by every accessor; assigned by ya() from the context's column info.
     */
    public a_2 e;
    /**
     * Null until ya() runs, and ya() treats a non-null value as already set up.
     */
    public ProxyState<DetailRecord> f;

    /**
     * Holds one column index per field, read by the accessors here and by de, ee and fe when they
     * write through Table's native setters.
     */
    public static final class a_2 extends ColumnInfo {
        // column indices of key, severity, message and data
        public long e;
        public long f;
        public long g;
        public long h;

        public a_2(int initialCapacity, boolean unmanaged) {
            super(initialCapacity, unmanaged);
        }

        @Override
        public final void b(ColumnInfo from, ColumnInfo to) {
            a_2 src = (a_2) from;
            a_2 dst = (a_2) to;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }
    }

    static {
        // The builder is sized 4 to match the four properties added below; the last flag is true
        // for key and severity, the two fields whose setters throw on null, and false for message
        // and data.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "RealmFeedbackStateData");
        builder.b("key", RealmFieldType.STRING, false, true);
        builder.b("severity", RealmFieldType.INTEGER, false, true);
        builder.b("message", RealmFieldType.STRING, false, false);
        builder.b("data", RealmFieldType.STRING, false, false);
        g = builder.d();
    }

    public p4_2() {
        // f has no initializer, so this call needs it set by the time the body runs; ya() is the
        // method in this class that assigns it.
        f.c();
    }

    @Override
    public final void ya() {
        // The early return means a second call keeps the existing state and column info instead of
        // reloading them from whatever the context holds then.
        if (this.f != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        // A context whose column info is not an a_2 fails here with ClassCastException.
        this.e = (a_2) context.c;
        f = new ProxyState<DetailRecord>(this);
        f.e = context.a;
        f.c = context.b;
        f.f = context.d;
        f.g = context.e;
    }

    @Override
    public final ProxyState<?> A6() {
        return f;
    }

    @Override
    public final String getKey() {
        // f.e.h() runs before the row is read, as in each getter and in the non-f.b branch of each
        // setter.
        f.e.h();
        return f.c.T(e.e);
    }

    @Override
    public final void setKey(String value) {
        // Two paths: with f.b set, the write goes through the row's table at index Y() and is
        // dropped without error while f.f is false; otherwise f.e.h() runs and the value goes
        // straight to the row.
        if (f.b) {
            if (!f.f) {
                return;
            }
            Row row = f.c;
            // The null check comes before the write in both branches, so a null key never reaches
            // storage; but when f.b is set and f.f is false, setKey(null) returns quietly without
            // throwing.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'key' to null.");
            }
            row.f().H(e.e, row.Y(), value);
            return;
        }
        f.e.h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'key' to null.");
        }
        f.c.d(e.e, value);
    }

    @Override
    public final Integer getSeverity() {
        f.e.h();
        // The stored long is narrowed to int, keeping only the low 32 bits: 4294967297 reads back
        // as 1, while values within int range are unchanged. The boxed result is never null.
        return (int) f.c.J(e.f);
    }

    @Override
    public final void setSeverity(Integer value) {
        if (f.b) {
            if (!f.f) {
                return;
            }
            Row row = f.c;
            // Checking for null first keeps value.intValue() from throwing NullPointerException;
            // the caller sees the IllegalArgumentException instead.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'severity' to null.");
            }
            row.f().F(e.f, row.Y(), value.intValue());
            return;
        }
        f.e.h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'severity' to null.");
        }
        f.c.k(e.f, value.intValue());
    }

    @Override
    public final String getMessage() {
        f.e.h();
        return f.c.T(e.g);
    }

    @Override
    public final void setMessage(String value) {
        if (f.b) {
            if (!f.f) {
                return;
            }
            Row row = f.c;
            // Unlike key, message accepts null: it goes through G on the table path or t on the
            // row, a different call from the string write.
            if (value == null) {
                row.f().G(e.g, row.Y());
                return;
            }
            row.f().H(e.g, row.Y(), value);
            return;
        }
        f.e.h();
        if (value == null) {
            f.c.t(e.g);
            return;
        }
        f.c.d(e.g, value);
    }

    @Override
    public final String getData() {
        f.e.h();
        return f.c.T(e.h);
    }

    @Override
    public final void setData(String value) {
        if (f.b) {
            if (!f.f) {
                return;
            }
            Row row = f.c;
            // Same null handling as setMessage, on the data column.
            if (value == null) {
                row.f().G(e.h, row.Y());
                return;
            }
            row.f().H(e.h, row.Y(), value);
            return;
        }
        f.e.h();
        if (value == null) {
            f.c.t(e.h);
            return;
        }
        f.c.d(e.h, value);
    }

    /**
     * Returns a managed DetailRecord for object in realm, either object itself, a copy already
     * made during this run, or a proxy over a newly built row.
     */
    public static DetailRecord be(Realm realm, a_2 columnInfo, DetailRecord object, HashMap cache, Set flags) {
        // A proxy for which Xd returns false and that has a realm is checked first: a realm whose
        // d differs from realm.d throws, and one with the same path e.c is returned unchanged
        // without adding a row.
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.A6().e != null) {
                BaseRealm otherRealm = cachedRealmObject.A6().e;
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.e.c.equals(realm.e.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        // cache maps source objects to proxies already made in this run, so a source object seen
        // twice yields one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (DetailRecord) cachedRealmObject;
        }
        RealmObjectProxy existing = (RealmObjectProxy) cache.get(object);
        DetailRecord realmObjectCopy;
        if (existing != null) {
            realmObjectCopy = (DetailRecord) existing;
        } else {
            Table table = realm.t.f(DetailRecord.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // The builder collects all four getter values and flags before D() creates the row in
            // one step.
            builder.A(columnInfo.e, object.getKey());
            builder.q(columnInfo.f, object.getSeverity());
            builder.A(columnInfo.g, object.getMessage());
            builder.A(columnInfo.h, object.getData());

            UncheckedRow row = builder.D();
            BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
            // ya() takes its realm, row and column info from this same context object, so they are
            // passed to b(...) before the proxy is created and a() is called only after.
            copyContext.b(realm, row, realm.t.c(DetailRecord.class), false, Collections.<String>emptyList());
            realmObjectCopy = new p4_2();
            copyContext.a();

            // Recording the copy lets later lookups with the same source object in this run return
            // it.
            cache.put(object, realmObjectCopy);
        }
        return realmObjectCopy;
    }

    /**
     * Copies realmObject's four fields into a plain DetailRecord, reusing one copy per source
     * object through cache, whose values are CacheData entries holding depth a and copy b.
     */
    public static DetailRecord ce(DetailRecord realmObject, int curDepth, HashMap cache) {
        if (curDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cached = (RealmObjectProxy.CacheData) cache.get(realmObject);
        DetailRecord $this_unmanaged;
        // Depth decides reuse: with an entry at depth 3, a call at depth 5 returns that copy as
        // is, while a call at depth 1 refills the same copy and lowers the stored depth to 1.
        if (cached == null) {
            $this_unmanaged = new DetailRecord();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(curDepth, $this_unmanaged));
        } else if (curDepth >= cached.a) {
            return (DetailRecord) cached.b;
        } else {
            $this_unmanaged = (DetailRecord) cached.b;
            cached.a = curDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).A6().e;
        // Fields are copied through the plain DetailRecord's setters, one getter call per field on
        // the source.
        $this_unmanaged.setKey(realmObject.getKey());
        $this_unmanaged.setSeverity(realmObject.getSeverity());
        $this_unmanaged.setMessage(realmObject.getMessage());
        $this_unmanaged.setData(realmObject.getData());

        return $this_unmanaged;
    }

    /**
     * Inserts object as a new row and returns its row index; a proxy already in a realm with the
     * same path returns its existing index and writes nothing.
     */
    public static long de(Realm realm, DetailRecord object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
            RealmObjectProxy row = (RealmObjectProxy) object;
            if (row.A6().e != null && row.A6().e.e.c.equals(realm.e.c)) {
                return row.A6().c.Y();
            }
        }
        Table table = realm.t.f(DetailRecord.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.t.c(DetailRecord.class);
        long rowIndex = OsObject.createRow(table);
        // The cache here maps the object to its boxed row index, whereas be stores proxies.
        cache.put(object, rowIndex);
        String realmGet$key = object.getKey();
        // Null fields are skipped, so those columns keep whatever the new row from createRow
        // holds.
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$key, false);
        }
        Number realmGet$severity = object.getSeverity();
        if (realmGet$severity != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, realmGet$severity.longValue(), false);
        }
        String realmGet$message = object.getMessage();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$message, false);
        }
        String realmGet$data = object.getData();
        if (realmGet$data != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$data, false);
        }
        return rowIndex;
    }

    /**
     * Same as de except that a null field is written with nativeSetNull, so every column of the
     * new row is set explicitly.
     */
    public static long ee(Realm realm, DetailRecord object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
            RealmObjectProxy row = (RealmObjectProxy) object;
            if (row.A6().e != null && row.A6().e.e.c.equals(realm.e.c)) {
                return row.A6().c.Y();
            }
        }
        Table table = realm.t.f(DetailRecord.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.t.c(DetailRecord.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$key = object.getKey();
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$key, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        Number realmGet$severity = object.getSeverity();
        if (realmGet$severity != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, realmGet$severity.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$message = object.getMessage();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$data = object.getData();
        if (realmGet$data != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$data, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of ee: the table pointer and column info are fetched once for the whole iterator;
     * an empty iterator still performs these lookups but writes nothing.
     */
    public static void fe(Realm realm, Iterator iterator, HashMap cache) {
        Table table = realm.t.f(DetailRecord.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.t.c(DetailRecord.class);
        DetailRecord object = null;
        while (iterator.hasNext()) {
            object = (DetailRecord) iterator.next();
            // Objects already in cache are skipped, so an object repeated in the iterator, or
            // already inserted with the same cache, gets only one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
                RealmObjectProxy row = (RealmObjectProxy) object;
                if (row.A6().e != null && row.A6().e.e.c.equals(realm.e.c)) {
                    // A proxy whose realm has the same path is cached with its existing row index
                    // and no new row is created.
                    cache.put(object, row.A6().c.Y());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$key = object.getKey();
            if (realmGet$key != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$key, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            Number realmGet$severity = object.getSeverity();
            if (realmGet$severity != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, realmGet$severity.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$message = object.getMessage();
            if (realmGet$message != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$message, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$data = object.getData();
            if (realmGet$data != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$data, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        // Two proxies are equal only when class, realm path (null-safe), s() result, version id,
        // table name and row index all match; field values are never compared, so two rows with
        // identical fields are unequal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        p4_2 aRealmFeedbackStateData = (p4_2) o;

        BaseRealm realm = f.e;
        BaseRealm otherRealm = aRealmFeedbackStateData.f.e;
        String path = realm.e.c;
        String otherPath = otherRealm.e.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.s() != otherRealm.s()) return false;
        if (!realm.n.getVersionID().equals(otherRealm.n.getVersionID())) return false;

        String tableName = f.c.f().p();
        String otherTableName = aRealmFeedbackStateData.f.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (f.c.Y() != aRealmFeedbackStateData.f.c.Y()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        String realmName = f.e.e.c;
        String tableName = f.c.f().p();
        long rowIndex = f.c.Y();

        // Combines realm path, table name and row index with seeds 17 and 31; equal proxies share
        // all three, so their hashes agree even though equals also checks s() and the version id.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long into an int: row index 5 gives 5, and 4294967301 (2^32 + 5) gives 5 ^ 1 =
        // 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));

        return result;
    }

    @Override
    public final String toString() {
        // When Zd reports false, the fixed text is returned without reading any field.
        if (!RealmObject.Zd(this)) {
            return "Invalid object";
        }
        // A row with key k1, severity 2, no message and data x prints RealmFeedbackStateData =
        // proxy[{key:k1},{severity:2},{message:null},{data:x}].
        StringBuilder stringBuilder = new StringBuilder("RealmFeedbackStateData = proxy[");
        stringBuilder.append("{key:");
        stringBuilder.append(getKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{severity:");
        stringBuilder.append(getSeverity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(getMessage() != null ? getMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data:");
        stringBuilder.append(getData() != null ? getData() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
