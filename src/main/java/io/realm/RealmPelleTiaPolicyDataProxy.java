/*
 * Maps PelleTiaRealmRecord onto a four-column Realm table: id, used as the primary key, attempts,
 * description and phoneNumber. The static helpers move plain records into a Realm. copyOrUpdate
 * goes through OsObjectBuilder and returns a proxy, while insert, insertOrUpdate and insertList
 * write columns straight into the native table and return row indexes. Each helper takes a
 * caller-supplied cache keyed by the source object, so an object met twice in one pass is written
 * once. Accessors read proxyState and columnInfo, which only ya() fills from the thread's object
 * context.
 */
package io.realm;

import app.lanravel.PelleTiaRealmRecord;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Managed proxy for PelleTiaRealmRecord under the schema name "RealmPelleTiaPolicyData". Its
 * getters and setters work on the bound row instead of fields, and the static helpers copy or
 * insert unmanaged records into a Realm.
 */
public final class RealmPelleTiaPolicyDataProxy extends PelleTiaRealmRecord
        implements RealmObjectProxy {

    /**
     * Built once at class load by createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this table, set in ya() from the object context and read by the getters and
     * setters to find the right column.
     */
    public RealmPelleTiaPolicyDataColumnInfo columnInfo;
    /**
     * Stays null until ya() runs; its e field is the BaseRealm and its c field the Row that the
     * accessors, equals and hashCode read.
     */
    public ProxyState<PelleTiaRealmRecord> proxyState;

    public RealmPelleTiaPolicyDataProxy() {
        proxyState.c();
    }

    /**
     * Returns a managed record for object, checked in this order: the object itself if it is a
     * proxy (with RealmObject.Xd false) of a realm with the same e.c path; a proxy already in
     * cache; with update set, a proxy over the row whose id matches, after all four columns are
     * rewritten; otherwise a proxy over a new row built from object's fields.
     */
    public static PelleTiaRealmRecord copyOrUpdate(
            Realm realm,
            RealmPelleTiaPolicyDataColumnInfo realmRecordColumnInfo,
            PelleTiaRealmRecord object,
            boolean update,
            HashMap cache,
            Set flags
    ) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.A6().e != null) {
                // A proxy whose realm has a different d value than this realm is rejected with
                // IllegalArgumentException before any path check.
                if (realmObjectProxy.A6().e.d != realm.d) {
                    throw new IllegalArgumentException(
                            "Objects which belong to Realm instances in other"
                                    + " threads cannot be copied into this Realm instance.");
                }
                // The same e.c path, which equals() and hashCode() treat as the realm's path,
                // means the object is already stored here, so nothing is copied.
                if (realmObjectProxy.A6().e.e.c.equals(realm.e.c)) {
                    return object;
                }
            }
        }
        // This context is used only if the update branch finds an existing row and binds a proxy
        // to it.
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        // An object already handled in this pass gets back the same proxy, so shared references
        // end up on one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (PelleTiaRealmRecord) cachedRealmObject;
        }

        PelleTiaRealmRecord realmObject = null;
        if (update) {
            Table table = realm.t.f(PelleTiaRealmRecord.class);
            long pkColumnKey = realmRecordColumnInfo.idIndex;
            // Looks up the row whose id column equals object.getId(); -1 means there is none, and
            // the call then creates a new row as if update were false.
            long rowIndex = Table.nativeFindFirstInt(table.c, pkColumnKey, object.getId());
            if (rowIndex == -1) {
                update = false;
            } else {
                try {
                    // ya() copies its column info and row from this thread-local context, so the
                    // context is loaded with b before the proxy is made, and a() sits in finally
                    // so it runs even if construction throws.
                    realmObjectContext.b(realm, table.r(rowIndex),
                            realmRecordColumnInfo, false, Collections.emptyList());
                    realmObject = new RealmPelleTiaPolicyDataProxy();
                    // Cached before the column writes below, so later lookups of the same object
                    // in this pass return this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmObjectContext.a();
                }
            }
        }

        // The row exists: all four columns are rewritten through the builder's F call, and the
        // proxy bound above is what gets returned.
        if (update) {
            Table table = realm.t.f(PelleTiaRealmRecord.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.q(realmRecordColumnInfo.idIndex, object.getId());
            builder.q(realmRecordColumnInfo.attemptsIndex, object.getAttempts());

            builder.A(realmRecordColumnInfo.descriptionIndex, object.getDescription());
            builder.A(realmRecordColumnInfo.phoneNumberIndex, object.getPhoneNumber());
            builder.F();

        } else {
            cachedRealmObject = (RealmObjectProxy) cache.get(object);
            if (cachedRealmObject != null) {
                realmObject = (PelleTiaRealmRecord) cachedRealmObject;
            } else {
                Table table = realm.t.f(PelleTiaRealmRecord.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // New row: the builder collects id and the other columns, and D() yields the
                // UncheckedRow that the proxy is bound to next.
                builder.q(realmRecordColumnInfo.idIndex, object.getId());
                builder.q(realmRecordColumnInfo.attemptsIndex, object.getAttempts());
                builder.A(realmRecordColumnInfo.descriptionIndex, object.getDescription());
                builder.A(realmRecordColumnInfo.phoneNumberIndex, object.getPhoneNumber());

                UncheckedRow row = builder.D();
                final BaseRealm.RealmObjectContext realmObjectContext2 = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
                // Same sequence of b, proxy construction and a() as the update branch, but the
                // column info comes from realm.t.c for PelleTiaRealmRecord rather than from the
                // argument.
                realmObjectContext2.b(realm, row, realm.t.c(PelleTiaRealmRecord.class), false, Collections.emptyList());
                realmObject = new RealmPelleTiaPolicyDataProxy();
                realmObjectContext2.a();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }

        return realmObject;
    }

    /**
     * Copies a managed record into a plain PelleTiaRealmRecord. The cache stores each copy with
     * the depth it was made at. A cached copy is returned unchanged when maxDepth is at least that
     * depth; otherwise it is refreshed in place and its depth lowered. A null record returns null.
     */
    public static PelleTiaRealmRecord createDetachedCopy(PelleTiaRealmRecord realmObject
            , int maxDepth, HashMap cache) {
        if (maxDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // This cache maps managed objects to CacheData pairs of depth and copy, a different value
        // type from the Long row indexes the insert helpers store.
        final RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(realmObject);
        final PelleTiaRealmRecord standaloneObject;
        if (cacheData == null) {
            standaloneObject = new PelleTiaRealmRecord();
            cache.put(realmObject, new RealmObjectProxy.CacheData(maxDepth, standaloneObject));
        } else {
            // Example: a copy cached at depth 3 is returned untouched for maxDepth 5, while
            // maxDepth 1 rewrites its fields and stores 1 as its depth.
            if (maxDepth >= cacheData.a) {
                return (PelleTiaRealmRecord) cacheData.b;
            }
            standaloneObject = (PelleTiaRealmRecord) cacheData.b;
            cacheData.a = maxDepth;
        }
        final Realm realm = (Realm)((RealmObjectProxy) realmObject).A6().e;
        // Values come through realmObject's getters, so for a proxy each one is read from its row.
        standaloneObject.setId(realmObject.getId());
        standaloneObject.setAttempts(realmObject.getAttempts());
        standaloneObject.setDescription(realmObject.getDescription());
        standaloneObject.setPhoneNumber(realmObject.getPhoneNumber());

        return standaloneObject;
    }

    /**
     * Binds this proxy once; later calls return early because proxyState is already set. It copies
     * the column info and four context values into a new ProxyState, so it must run while the
     * context is loaded, as copyOrUpdate does between b(...) and a().
     */
    @Override
    public final void ya() {
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        columnInfo = (RealmPelleTiaPolicyDataColumnInfo) realmObjectContext.c;
        proxyState = new ProxyState<PelleTiaRealmRecord>(this);
        proxyState.e= realmObjectContext.a;
        proxyState.c= realmObjectContext.b;
        proxyState.f= realmObjectContext.d;
        proxyState.g= realmObjectContext.e;

    }

    /**
     * Gives the static helpers access to another object's realm (e) and row (c).
     */
    @Override
    public final ProxyState<?> A6() {
        return proxyState;
    }

    /**
     * Writes object into a new row and returns its row index; a proxy (with RealmObject.Xd false)
     * of a realm with the same path is not copied, and its own row's Y() is returned. Only
     * non-null description and phoneNumber are written, so a null leaves the new row's default. If
     * a row with the same id already exists, the method calls Table.I and throws instead of
     * writing.
     */
    public static long insert(Realm realm, PelleTiaRealmRecord object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.A6().e != null) {
                if (realmObjectProxy.A6().e.e.c.equals(realm.e.c)) {
                    return realmObjectProxy.A6().c.Y();
                }
            }
        }
        final Table table = realm.t.f(PelleTiaRealmRecord.class);
        long tableNativePtr = table.c;
        RealmPelleTiaPolicyDataColumnInfo columnInfo = (RealmPelleTiaPolicyDataColumnInfo) realm.t.c(PelleTiaRealmRecord.class);
        long pkColumnKey = columnInfo.idIndex;
        long rowIndex = -1;
        // getId() returns an int, so the boxed value here is never null and the lookup always
        // runs.
        Integer primaryKeyValue = object.getId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((PelleTiaRealmRecord) object).getId());
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((PelleTiaRealmRecord) object).getId());
        } else {
            Table.I(primaryKeyValue);
            throw null;
        }
        // Here cache maps the source object to its row index, unlike copyOrUpdate, whose cache
        // maps to proxies.
        cache.put(object, rowIndex);
        long colKeyIndex;
        String str;
        colKeyIndex = columnInfo.attemptsIndex;
        int attempts = ((PelleTiaRealmRecord) object).getAttempts();
        Table.nativeSetLong(tableNativePtr, colKeyIndex, rowIndex, attempts, false);

        str = ((PelleTiaRealmRecord) object).getDescription();
        if (str != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, str, false);
        }

        str = ((PelleTiaRealmRecord) object).getPhoneNumber();
        if (str != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, str, false);
        }

        return rowIndex;
    }

    /**
     * Works like insert, except that a row with the same id is reused and overwritten instead of
     * causing a throw, and null strings are written as null.
     */
    public static long insertOrUpdate(Realm realm, PelleTiaRealmRecord object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.A6().e != null) {
                if (realmObjectProxy.A6().e.e.c.equals(realm.e.c)) {
                    return realmObjectProxy.A6().c.Y();
                }
            }
        }
        final Table table = realm.t.f(PelleTiaRealmRecord.class);
        long tableNativePtr = table.c;
        RealmPelleTiaPolicyDataColumnInfo columnInfo = (RealmPelleTiaPolicyDataColumnInfo) realm.t.c(PelleTiaRealmRecord.class);
        long pkColumnKey = columnInfo.idIndex;
        long rowIndex = -1;
        Long primaryKeyValue = null;
        primaryKeyValue = Long.valueOf((long) ((PelleTiaRealmRecord) object).getId());
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((PelleTiaRealmRecord) object).getId());
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((PelleTiaRealmRecord) object).getId());
        }
        cache.put(object, rowIndex);
        long colKeyIndex;
        String str;
        colKeyIndex = columnInfo.attemptsIndex;
        int attempts = ((PelleTiaRealmRecord) object).getAttempts();
        Table.nativeSetLong(tableNativePtr, colKeyIndex, rowIndex, attempts, false);

        str = ((PelleTiaRealmRecord) object).getDescription();
        if (str != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, str, false);
        } else {
            // Writing null on purpose makes sure an existing row keeps none of its old text after
            // the update.
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }

        str = ((PelleTiaRealmRecord) object).getPhoneNumber();
        if (str != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, str, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Applies insertOrUpdate's logic to each element of it, looking up the table, column info and
     * id column once for the whole loop. Objects already in cache are skipped, so a record listed
     * twice is written once. Proxies of a realm with the same path only get their existing row
     * index recorded in cache.
     */
    public static void insertList(Realm realm, Iterator it, HashMap cache) {
        Table table = realm.t.f(PelleTiaRealmRecord.class);
        long tableNativePtr = table.c;
        RealmPelleTiaPolicyDataColumnInfo columnInfo = (RealmPelleTiaPolicyDataColumnInfo) realm.t.c(PelleTiaRealmRecord.class);
        long pkColumnKey = columnInfo.idIndex;
        while (it.hasNext()) {
            // Each element must be a PelleTiaRealmRecord, or this cast throws ClassCastException.
            PelleTiaRealmRecord object = (PelleTiaRealmRecord) it.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (!RealmObject.Xd(object)) {
                        if (realmObjectProxy.A6().e != null) {
                            if (realmObjectProxy.A6().e.e.c.equals(realm.e.c)) {
                                cache.put(object, realmObjectProxy.A6().c.Y());
                                continue;
                            }
                        }
                    }
                }
                long rowIndex = -1;
                Long primaryKeyValue = null;
                primaryKeyValue = Long.valueOf((long) ((PelleTiaRealmRecord) object).getId());
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((PelleTiaRealmRecord) object).getId());
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((PelleTiaRealmRecord) object).getId());
                }
                cache.put(object, rowIndex);
                long colKeyIndex;
                String str;
                colKeyIndex = columnInfo.attemptsIndex;
                int attempts = object.getAttempts();
                Table.nativeSetLong(tableNativePtr, colKeyIndex, rowIndex, attempts, false);
                str = object.getDescription();
                if (str != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, str, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }
                str = object.getPhoneNumber();
                if (str != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, str, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Each getter first calls h() on the proxy's BaseRealm, then reads the row; integer columns
     * come back as long and are narrowed to int here.
     */
    @Override
    public int getId() {
        proxyState.e.h();
        return (int) proxyState.c.J(columnInfo.idIndex);
    }

    @Override
    public int getAttempts() {
        proxyState.e.h();
        return (int) proxyState.c.J(columnInfo.attemptsIndex);
    }

    /**
     * Branches on proxyState.b. When it is set, nothing is written unless proxyState.f is true,
     * and the write goes through the row's table by row index Y(). When it is clear, h() is called
     * on the realm and the value is written to the row with k.
     */
    @Override
    public void setAttempts(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            final Row row = proxyState.c;
            row.f().F(columnInfo.attemptsIndex, row.Y(), value);
        } else {
            proxyState.e.h();
            this.proxyState.c.k(columnInfo.attemptsIndex, value);
        }
    }

    @Override
    public String getDescription() {
        proxyState.e.h();
        return proxyState.c.T(columnInfo.descriptionIndex);
    }

    /**
     * Same branches as setAttempts; a null value goes to the null writer (G, or t on the row)
     * instead of the string writer (H, or d), so the column can be emptied.
     */
    @Override
    public void setDescription(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.f().G(columnInfo.descriptionIndex, row.Y());
            } else {
                row.f().H(columnInfo.descriptionIndex, row.Y(), value);
            }
        } else {
            proxyState.e.h();
            if (value == null) {
                this.proxyState.c.t(columnInfo.descriptionIndex);
            } else {
                this.proxyState.c.d(columnInfo.descriptionIndex, value);
            }
        }
    }

    /**
     * Never writes a value: with proxyState.b clear it throws the exception that k3_2.a builds,
     * and with it set it does nothing, so id keeps the value the row was created with.
     */
    @Override
    public void setId(int value) {
        // The primary key may only be set while the object is being constructed
        if (!proxyState.b) {
            throw k3_2.a(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String getPhoneNumber() {
        proxyState.e.h();
        return proxyState.c.T(columnInfo.phoneNumberIndex);
    }

    /**
     * Mirrors setDescription for the phoneNumber column.
     */
    @Override
    public void setPhoneNumber(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.f().G(columnInfo.phoneNumberIndex, row.Y());
            } else {
                row.f().H(columnInfo.phoneNumberIndex, row.Y(), value);
            }
        } else {
            proxyState.e.h();
            if (value == null) {
                this.proxyState.c.t(columnInfo.phoneNumberIndex);
            } else {
                this.proxyState.c.d(columnInfo.phoneNumberIndex, value);
            }
        }
    }

    /**
     * The builder is sized for 4 properties. The third flag of b is true only for id, the column
     * the helpers use as primary key. The fourth, passed as required for id, is true for both
     * integer columns and false for the two strings, which the setters can set to null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "RealmPelleTiaPolicyData");
        RealmFieldType type = RealmFieldType.INTEGER;
        boolean required = true;
        builder.b("id", type, true, required);
        builder.b("attempts", RealmFieldType.INTEGER, false, true);
        builder.b("description", RealmFieldType.STRING, false, false);
        builder.b("phoneNumber", RealmFieldType.STRING, false, false);
        return builder.d();
    }

    /**
     * Holds the four column keys; b copies each of them from src to dst, so any key added here
     * must be copied there too.
     */
    public static final class RealmPelleTiaPolicyDataColumnInfo extends io.realm.internal.ColumnInfo {
        public long idIndex;
        public long attemptsIndex;
        public long descriptionIndex;
        public long phoneNumberIndex;

        public RealmPelleTiaPolicyDataColumnInfo(int schemaVersion, boolean mutable) {
            super(schemaVersion, mutable);
        }

        @Override
        public final void b(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final RealmPelleTiaPolicyDataProxy.RealmPelleTiaPolicyDataColumnInfo src2 = (RealmPelleTiaPolicyDataProxy.RealmPelleTiaPolicyDataColumnInfo) src;
            final RealmPelleTiaPolicyDataProxy.RealmPelleTiaPolicyDataColumnInfo dst2 = (RealmPelleTiaPolicyDataProxy.RealmPelleTiaPolicyDataColumnInfo) dst;
            dst2.idIndex = src2.idIndex;
            dst2.attemptsIndex = src2.attemptsIndex;
            dst2.descriptionIndex = src2.descriptionIndex;
            dst2.phoneNumberIndex = src2.phoneNumberIndex;
        }
    }

    /**
     * Two proxies are equal only if they have the same class, equal realm e.c paths (two nulls
     * also match), the same s() result, equal version IDs from n, the same table name from p(),
     * and the same row index Y(). Since the version is compared, the same row seen at two
     * different versions is not equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class thisClass = this.getClass();
            if (thisClass == other.getClass()) {
                RealmPelleTiaPolicyDataProxy otherVar = (RealmPelleTiaPolicyDataProxy) other;
                BaseRealm realm = proxyState.e;
                BaseRealm otherRealm = otherVar.proxyState.e;
                String path = realm.e.c;
                String otherPath = otherRealm.e.c;
                if (path != null) {
                    if (!path.equals(otherPath)) {
                        return false;
                    }
                } else {
                    if (otherPath != null) {
                        return false;
                    }
                }

                if (realm.s() != otherRealm.s()) {
                    return false;
                }
                if (!realm.n.getVersionID().equals(otherRealm.n.getVersionID())) {
                    return false;
                }
                String tableName = proxyState.c.f().p();
                String tableName2 = otherVar.proxyState.c.f().p();
                if (tableName != null) {
                    if (!tableName.equals(tableName2)) {
                        return false;
                    }
                } else {
                    if (tableName2 != null) {
                        return false;
                    }
                }

                return this.proxyState.c.Y() == otherVar.proxyState.c.Y();
            }
        }

        return false;
    }

    /**
     * Combines path, table name and row index with the usual 17/31 scheme and leaves the version
     * out, so equal proxies still hash alike. The long row index is folded by XOR of its high and
     * low halves; for example, row 5 with null path and name gives 31*(31*(31*17)) + 5 = 506452.
     */
    public int hashCode() {
        int result = 17;
        String path = proxyState.e.e
                .c;
        String tableName = proxyState.c.f().p();
        long rowIndex = this.proxyState.c.Y();

        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Prints e.g. RealmPelleTiaPolicyData =
     * proxy[{id:1},{attempts:0},{description:null},{phoneNumber:null}]. An invalid object prints
     * "Invalid object" and its row is not read.
     */
    public String toString() {
        if (!RealmObject.Zd(this)) {
            return "Invalid object";
        }
        StringBuilder append;
        Object var = "RealmPelleTiaPolicyData" + " = proxy[" + "{" + "id" + ":";
        append = new StringBuilder((String) var).append(getId()).append("}").append(",");
        var = "{" + "attempts" + ":";
        append.append((String) var).append(getAttempts()).append("}").append(",");
        var = "{" + "description" + ":";
        append.append((String) var);
        // A null is printed as the word null, the same text a stored string "null" would produce.
        var = getDescription() != null ? getDescription() : "null";
        append.append((String) var).append("}").append(",");
        var = "{" + "phoneNumber" + ":";
        append.append((String) var);
        var = getPhoneNumber() != null ? getPhoneNumber() : "null";
        append.append((String) var).append("}").append("]");
        return append.toString();
    }
}
