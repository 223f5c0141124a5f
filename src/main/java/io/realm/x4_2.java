/*
 * Binds EventRecord objects to rows of the "RealmMessageData" table. Getters and setters read and
 * write the proxy's row through the column indices held in a_2, and the static methods copy or
 * insert plain objects into a Realm. be builds a proxy through the thread-local object context in
 * three steps (set, construct, clear), and ya fills the ProxyState j from that context. ce and de
 * write field values straight into the native table by row index. They share a cache map keyed by
 * object, so each object is written once and links to CounterRecord rows are resolved through
 * z4_2. Equality and hashing depend on Realm path, table name and row index, not on field values.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import migration.CounterRecord;
import migration.EventRecord;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Every accessor goes through j and i, so ya must have filled both before any getter or setter
 * runs.
 */
public final class x4_2 extends EventRecord
        implements RealmObjectProxy {

    /**
     * Schema description of the "RealmMessageData" class with its eight properties, built once in
     * the static initializer.
     */
    public static final OsObjectSchemaInfo k;
    /**
     * Column indices for this proxy's table, taken from the thread-local context in ya.
     */
    public a_2 i;
    /**
     * Per-proxy state: the owning Realm, the row, the construction flags and the excluded field
     * names. It stays null until ya runs.
     */
    public ProxyState<EventRecord> j;

    /**
     * Holds one native column index per persisted property. From how the accessors use them, e is
     * pk, f type, g msg, h date, i opened, j dialogData, k sound and l vibrate.
     */
    public static final class a_2 extends io.realm.internal.ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;

        public a_2(int maxColumnCount, boolean mutable) {
            super(maxColumnCount, mutable);
        }
        @Override
        public final void b(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
        }

    }

    static {
        // The count of 8 matches the eight properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(8, "RealmMessageData");
        // pk is the only property whose first flag is true; every other scalar passes false, true.
        builder.b("pk", RealmFieldType.INTEGER, true, true);
        builder.b("type", RealmFieldType.STRING, false, true);
        builder.b("msg", RealmFieldType.STRING, false, true);
        builder.b("date", RealmFieldType.DATE, false, true);
        builder.b("opened", RealmFieldType.BOOLEAN, false, true);
        // dialogData is registered separately as an object link to "RealmMessageDialogData", the
        // schema name the copy code and toString use for CounterRecord.
        builder.a("dialogData", RealmFieldType.OBJECT, "RealmMessageDialogData");
        builder.b("sound", RealmFieldType.BOOLEAN, false, true);
        builder.b("vibrate", RealmFieldType.BOOLEAN, false, true);
        k = builder.d();
    }

    
    public x4_2() {

        j.c();
    }

    /**
     * Copies object into realm and returns the managed result. A proxy already in a Realm at the
     * same canonical path is returned unchanged, and one from a Realm on another thread is
     * rejected. When mustUpdate is true and a row with the same pk exists, that row is
     * overwritten; otherwise a new row is created. cache maps source objects to their managed
     * copies, so each source object is copied once per call tree and circular links terminate.
     */
    public static EventRecord be(Realm realm, a_2 columnInfo, EventRecord object, boolean mustUpdate, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
            ProxyState<?> realmObjectState = ((RealmObjectProxy) object).A6();
            if (realmObjectState.realm != null) {
                BaseRealm otherRealm = realmObjectState.realm;
                // The thread check comes before the path test, so a same-path object from another
                // thread still throws instead of being returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // A cached copy wins over every other path, including an update, so one source object is
        // never written twice in the same copy tree.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EventRecord) cachedRealmObject;
        }
        EventRecord realmObject = null;
        boolean canUpdate = mustUpdate;
        if (canUpdate) {
            Table table = realm.t.f(EventRecord.class);
            long pkColumnIndex = columnInfo.e;
            // Looks up the existing row by pk. For example, pk 42 with no such row yields
            // NO_MATCH, and the method falls through to creating a new row.
            long rowIndex = Table.nativeFindFirstInt(table.c, pkColumnIndex, object.getPk());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context must be set before the constructor runs and cleared afterwards,
                    // because ya reads the realm, row, column info, default-value flag and
                    // exclusion list from it. The finally block clears it even if construction
                    // throws, so a stale row cannot reach the next proxy built on this thread.
                    realmObjectContext.set(realm, table.r(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new x4_2();
                    // The proxy is cached before the fields are written, so a nested copy that
                    // reaches this object again gets the existing proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmObjectContext.clear();
                }
            }
        }
        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            Table table = realm.t.f(EventRecord.class);
            // Every column, including the dialogData link, goes to the builder, and F writes them
            // to the found row at the end.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.q(columnInfo.e, object.getPk());
            builder.A(columnInfo.f, object.getType());
            builder.A(columnInfo.g, object.getMessage());
            builder.n(columnInfo.h, object.getDate());
            builder.h(columnInfo.i, object.getOpened());

            // dialogData -> RealmMessageDialogData
            CounterRecord dialogDataObj = object.getDialogData();
            if (dialogDataObj == null) {
                builder.w(columnInfo.j);
            } else {
                // A linked object already copied in this call tree is reused instead of being
                // copied again.
                CounterRecord cachedownerobj = (CounterRecord) cache.get(dialogDataObj);
                if (cachedownerobj != null) {
                    builder.x(columnInfo.j, cachedownerobj);
                } else {
                    z4_2.a_2 columnInfoi = (z4_2.a_2) realm.t.c(CounterRecord.class);
                    // Otherwise the linked CounterRecord is copied through z4_2.be with its own
                    // column info, sharing the same cache and flags.
                    builder.x(columnInfo.j, z4_2.be(realm, columnInfoi, dialogDataObj, cache, flags));
                }
            }
            builder.h(columnInfo.k, object.getSound());
            builder.h(columnInfo.l, object.getVibrate());

            builder.F();
        } else {
            RealmObjectProxy realmObjectProxy = cache.get(object);
            if (realmObjectProxy != null) {
                realmObject = (EventRecord) realmObjectProxy;
            } else {
                Table table = realm.t.f(EventRecord.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                // Only scalar columns go into the builder here; the dialogData link is set after
                // the row exists.
                builder.q(columnInfo.e, object.getPk());
                builder.A(columnInfo.f, object.getType());
                builder.A(columnInfo.g, object.getMessage());
                builder.n(columnInfo.h, object.getDate());
                builder.h(columnInfo.i, object.getOpened());
                builder.h(columnInfo.k, object.getSound());
                builder.h(columnInfo.l, object.getVibrate());

                // Create the underlying object and cache it before setting any object/objectlist references
                // This will allow us to break any circular dependencies by using the object cache.
                UncheckedRow row = builder.D();
                BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
                RealmSchema schema = realm.t;
                // Uses the same context protocol as the update branch, with column info looked up
                // from the schema. There is no finally block, so the context is cleared only if
                // the constructor returns normally.
                threadContext.set(realm, row, schema.c(EventRecord.class), false, Collections.<String> emptyList());
                x4_2 realmObjectCopy = new x4_2();
                realmObject = realmObjectCopy;
                threadContext.clear();
                cache.put(object, realmObjectCopy);

                // Finally add any object or list references

                // dialogData -> RealmMessageDialogData
                CounterRecord dialogDataObj = object.getDialogData();
                if (dialogDataObj == null) {
                    // Calling the setter on the managed copy writes the link into, or clears it
                    // from, the stored row.
                    realmObjectCopy.setDialogData(null);
                } else {
                    CounterRecord cachedownerobj = (CounterRecord) cache.get(dialogDataObj);
                    if (cachedownerobj != null) {
                        realmObjectCopy.setDialogData(cachedownerobj);
                    } else {
                        z4_2.a_2 columnInfoi = (z4_2.a_2) schema.c(CounterRecord.class);
                        realmObjectCopy.setDialogData(z4_2.be(realm, columnInfoi, dialogDataObj, cache, flags));
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Inserts or updates object by pk directly in the native table and returns its row index,
     * handing dialogData to z4_2.ee. A proxy already in a Realm at the same canonical path returns
     * its own row index without writing anything.
     */
    public static long ce(Realm realm, EventRecord object, HashMap<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object) && ((RealmObjectProxy)object).A6().realm != null && ((RealmObjectProxy)object).A6().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy)object).A6().row.Y();
        }
        Table table = realm.t.f(EventRecord.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.t.c(EventRecord.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.getPk();
        if (primaryKeyValue != null) {
            // The found row is overwritten in place, and a new row carrying the pk is created only
            // when none matches. Calling this twice with pk 7 therefore updates one row instead of
            // adding two.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getPk());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.getPk()));
        }
        // The row index is stored before the link is followed, so the cache already maps this
        // object to its row when the same map is passed to z4_2.ee.
        cache.put(object, rowIndex);
        String realmGet$type = object.getType();
        // Null strings and dates are written as null cells rather than skipped, so updating an
        // existing row clears its earlier values.
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$msg = object.getMessage();
        if (realmGet$msg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$msg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        java.util.Date realmGet$date = object.getDate();
        if (realmGet$date != null) {
            // Dates are stored as epoch milliseconds from getTime(); for example, new Date(1000)
            // stores 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, realmGet$date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.getOpened(), false);
        CounterRecord dialogDataObj = object.getDialogData();
        if (dialogDataObj != null) {
            // Reuses the row index of a dialog object already written with this cache; only
            // uncached objects go through z4_2.ee.
            Long cacheFielddialogData = (Long) cache.get(dialogDataObj);
            if (cacheFielddialogData == null) {
                cacheFielddialogData = z4_2.ee(realm, dialogDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheFielddialogData, false);
        } else {
            // A null dialogData removes any link the existing row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, object.getSound(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, object.getVibrate(), false);
        return rowIndex;
    }

    /**
     * Bulk form of ce over an iterator. It returns nothing and reports row indices only through
     * cache. Each element must be an EventRecord, or the cast throws ClassCastException.
     */
    public static void de(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.t.f(EventRecord.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.t.c(EventRecord.class);
        long pkColumnIndex = columnInfo.e;
        EventRecord object = null;
        while (objects.hasNext()) {
            object = (EventRecord) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator, or was already written as a link target, is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.Xd(object) && ((RealmObjectProxy)object).A6().realm != null && ((RealmObjectProxy)object).A6().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // Proxies from the same Realm are recorded with their current row index and
                    // are not rewritten.
                    cache.put(object, ((RealmObjectProxy)object).A6().row.Y());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.getPk();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getPk());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Unlike ce, the int pk is passed without Integer.valueOf; autoboxing yields
                    // the same Integer value.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getPk());
                }
                cache.put(object, rowIndex);
                String realmGet$type = object.getType();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$msg = object.getMessage();
                if (realmGet$msg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$msg, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                java.util.Date realmGet$date = object.getDate();
                if (realmGet$date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.h, rowIndex, realmGet$date.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.getOpened(), false);
                CounterRecord dialogDataObj = object.getDialogData();
                if (dialogDataObj != null) {
                    Long cacheFielddialogData = (Long) cache.get(dialogDataObj);
                    if (cacheFielddialogData == null) {
                        cacheFielddialogData = z4_2.ee(realm, dialogDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheFielddialogData, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, object.getSound(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, object.getVibrate(), false);
            }
        }
    }

    @Override
    public final ProxyState<?> A6() {
        return j;
    }

    @Override
    @SuppressWarnings("cast")
    public final int getPk() {
        j.realm.h();
        // The cast matches the int pk that EventRecord declares.
        return (int) j.row.J(i.e);
    }

    @Override
    public final void setPk(int value) {
        // The pk can only be supplied when the row is created, as be, ce and de do. During
        // construction the value is ignored, and afterwards any change throws.
        if (!j.underConstruction) {
            throw k3_2.a(j.realm,
                    "Primary key field 'pk' cannot be changed after object was created.");
        }
    }

    @Override
    public final String getType() {
        j.realm.h();
        return j.row.T(i.f);
    }

    @Override
    public final void setType(String value) {
        // All setters follow one pattern. During construction a call is ignored unless
        // acceptDefaultValue is set, and if it is set the value is written through the row's table
        // at the row's index. After construction the value goes through the row itself once
        // j.realm.h() has run. type rejects null on both paths.
        if (j.underConstruction) {
            if (!j.acceptDefaultValue) {
                return;
            }
            final Row row = this.j.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            row.f().H(i.f, row.Y(), value);
            return;
        }
        j.realm.h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
        }
        this.j.row.d(i.f, value);
    }

    @Override
    public final String getMessage() {
        j.realm.h();
        return j.row.T(i.g);
    }

    @Override
    public final void setMsg(String value) {
        // Same pattern as setType, applied to column g; null is rejected on both paths.
        if (j.underConstruction) {
            if (!j.acceptDefaultValue) {
                return;
            }
            final Row row = this.j.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'msg' to null.");
            }
            row.f().H(i.g, row.Y(), value);
            return;
        }
        j.realm.h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'msg' to null.");
        }
        this.j.row.d(i.g, value);
    }

    @Override
    public final Date getDate() {
        j.realm.h();
        return j.row.L(i.h);
    }

    @Override
    public final void setDate(Date value) {
        if (j.underConstruction) {
            if (!j.acceptDefaultValue) {
                return;
            }
            final Row row = this.j.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
            }
            // During construction the timestamp is written through the table as epoch milliseconds
            // with the last flag true, while ce and de pass false.
            Table table = row.f();
            long columnIndex = i.h;
            long rowIndex = row.Y();
            table.d();
            Table.nativeSetTimestamp(table.c, columnIndex, rowIndex, value.getTime(), true);
            return;
        }
        j.realm.h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
        }
        this.j.row.B(i.h, value);
    }

    @Override
    public final boolean getOpened() {
        j.realm.h();
        return j.row.I(i.i);
    }

    @Override
    public final void setOpened(boolean value) {
        // Booleans need no null check; the same construction rule applies to sound and vibrate
        // below.
        if (j.underConstruction) {
            if (!j.acceptDefaultValue) {
                return;
            }
            final Row row = this.j.row;
            row.f().B(i.i, row.Y(), value);
            return;
        }
        j.realm.h();
        this.j.row.F(i.i, value);
    }

    @Override
    public final CounterRecord getDialogData() {
        j.realm.h();
        // An empty link yields null. Otherwise the CounterRecord for the linked row is fetched
        // through the Realm each time the getter runs.
        if (j.row.S(i.j)) {
            return null;
        }
        return (CounterRecord) j.realm.n(CounterRecord.class, j.row.y(i.j), Collections.<String> emptyList());
    }

    @Override
    public final void setDialogData(CounterRecord value) {
        BaseRealm baseRealm = j.realm;
        final Realm realm = (Realm) baseRealm;
        if (j.underConstruction) {
            if (!j.acceptDefaultValue) {
                return;
            }
            // Fields named in excludeFields are left untouched during construction.
            if (j.excludeFields.contains("dialogData")) {
                return;
            }
            // Unmanaged objects are copied into the Realm before being linked
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = realm.D(value);
            }

            // The link stores the target's own row index from its proxy state, so value must be a
            // proxy here; the copy step above ensures this for plain input.
            final Row row = this.j.row;
            if (value == null) {
                row.O(i.j);
            } else {
                j.a(value);
                row.f().E(i.j, row.Y(), ((RealmObjectProxy) value).A6().row.Y());
            }
            return;
        }
        baseRealm.h();
        if (value == null) {
            this.j.row.O(i.j);
            return;
        }
        // Outside construction no copy is made, so value must already be a RealmObjectProxy or the
        // cast below throws ClassCastException.
        j.a(value);
        this.j.row.j(i.j, ((RealmObjectProxy) value).A6().row.Y());
    }

    @Override
    public final boolean getSound() {
        j.realm.h();
        return j.row.I(i.k);
    }

    @Override
    public final void setSound(boolean value) {
        if (j.underConstruction) {
            if (!j.acceptDefaultValue) {
                return;
            }
            final Row row = this.j.row;
            row.f().B(i.k, row.Y(), value);
            return;
        }
        j.realm.h();
        this.j.row.F(i.k, value);
    }

    @Override
    public final boolean getVibrate() {
        j.realm.h();
        return j.row.I(i.l);
    }

    @Override
    public final void setVibrate(boolean value) {
        if (j.underConstruction) {
            if (!j.acceptDefaultValue) {
                return;
            }
            final Row row = this.j.row;
            row.f().B(i.l, row.Y(), value);
            return;
        }
        j.realm.h();
        this.j.row.F(i.l, value);
    }

    @Override
    public final void ya() {
        // The body runs only once; later calls leave j and i as they are.
        if (j != null) {
            return;
        }
        final BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
        // The fields read here follow the argument order of realmObjectContext.set in be: realm,
        // row, column info, default-value flag and excluded fields.
        this.i = (a_2) threadContext.c;
        j = new ProxyState<EventRecord>(this);
        j.realm = threadContext.a;
        j.row = threadContext.b;
        j.acceptDefaultValue = threadContext.d;
        j.excludeFields = threadContext.e;
    }

    @Override
    public final String toString() {
        // A proxy that fails the Zd check prints "Invalid object" without reading any field.
        if (!RealmObject.Zd(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmMessageData = proxy[");
        stringBuilder.append("{pk:");
        stringBuilder.append(getPk());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(getType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{msg:");
        stringBuilder.append(getMessage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(getDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{opened:");
        stringBuilder.append(getOpened());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dialogData:");
        // The linked object is shown only by its class name, never by its contents, so printing
        // does not recurse through links.
        stringBuilder.append(getDialogData() != null ? "RealmMessageDialogData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sound:");
        stringBuilder.append(getSound());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vibrate:");
        stringBuilder.append(getVibrate());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // The hash uses Realm path, table name and row index, the same values equals compares, and
        // ignores field values.
        String realmName = j.realm.configuration.canonicalPath;
        String tableName = j.row.f().p();
        long rowIndex = j.row.Y();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. rowIndex 5 gives 5, while 4294967297 (high word 1,
        // low word 1) XORs to high word 1, low word 0, and casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        //noinspection EqualsBetweenInconvertibleTypes
        if (x4_2.class != o.getClass()) return false;

        x4_2 otherObj = (x4_2)o;

        BaseRealm realm = j.realm;
        BaseRealm otherRealm = otherObj.j.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Two proxies of the same row are equal only if their Realms also agree on s() and share
        // the same version id.
        if (realm.s() != otherRealm.s()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = j.row.f().p();
        String otherTableName = otherObj.j.row.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last, the row indices must match: the same row in the same table at the same version
        // counts as equal.
        if (j.row.Y() != otherObj.j.row.Y()) return false;

        return true;
    }

}
