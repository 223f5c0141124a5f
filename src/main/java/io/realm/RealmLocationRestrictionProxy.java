/*
 * Maps the MeasureRecord model onto a Realm table described as "RealmLocationRestriction", with an
 * integer interval, three double columns and a boolean. A managed instance reads and writes its
 * fields through the row and realm held in proxyState and the column indexes held in columnInfo,
 * which ya() fills from the thread-local object context in BaseRealm.s. The static helpers move
 * plain objects into a Realm: copyOrUpdate builds a row and wraps it in a new proxy, and the
 * insert methods write column values straight through Table's native setters and return row
 * indexes. createDetachedCopy goes the other way, filling a plain MeasureRecord from a managed
 * one. equals and hashCode identify an instance by realm path, table name and row index.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import migration.MeasureRecord;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class RealmLocationRestrictionProxy extends MeasureRecord implements RealmObjectProxy {

    /**
     * Holds the column index of each of the five properties, so accessors can address a row's
     * cells without looking columns up by name on every call.
     */
    public static final class RealmLocationRestrictionColumnInfo extends ColumnInfo {

        public long intervalIndex;
        public long runDistanceIndex;
        public long walkDistanceIndex;
        public long driveTimeIndex;
        public long requireHighAccuracyIndex;

        public RealmLocationRestrictionColumnInfo(int columnCount, boolean isMutable) {
            super(columnCount, isMutable);
        }

        @Override
        public final void b(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final RealmLocationRestrictionColumnInfo src = (RealmLocationRestrictionColumnInfo) rawSrc;
            final RealmLocationRestrictionColumnInfo dst = (RealmLocationRestrictionColumnInfo) rawDst;
            dst.intervalIndex = src.intervalIndex;
            dst.walkDistanceIndex = src.walkDistanceIndex;
            dst.runDistanceIndex = src.runDistanceIndex;
            dst.driveTimeIndex = src.driveTimeIndex;
            dst.requireHighAccuracyIndex = src.requireHighAccuracyIndex;
        }
    }

    /**
     * Set only by ya(), from the context's column info; every accessor uses it to choose which
     * cell of the row to touch.
     */
    public RealmLocationRestrictionColumnInfo columnInfo;
    /**
     * Null until ya() runs; every getter and setter dereferences it, so accessors need ya() to
     * have run first.
     */
    public ProxyState<MeasureRecord> proxyState;
    /**
     * Built once when the class loads and shared by every instance; it lists the properties in the
     * same order as the indexes above.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The count 5 matches the five properties added below; only requireHighAccuracy is added
        // with its last flag set to true.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(5, "RealmLocationRestriction");
        builder.b("interval", RealmFieldType.INTEGER, false, false);
        builder.b("walkDistance", RealmFieldType.DOUBLE, false, false);
        builder.b("runDistance", RealmFieldType.DOUBLE, false, false);
        builder.b("driveTime", RealmFieldType.DOUBLE, false, false);
        builder.b("requireHighAccuracy", RealmFieldType.BOOLEAN, false, true);
        expectedObjectSchemaInfo = builder.d();
    }

    public RealmLocationRestrictionProxy() {
        // proxyState has no initializer, so this call needs it to be set before the constructor
        // body runs; ya() is the only method here that assigns it.
        proxyState.c();
    }

    @Override
    public final void ya() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        this.columnInfo = (RealmLocationRestrictionColumnInfo) context.c;
        this.proxyState = new ProxyState<MeasureRecord>(this);
        this.proxyState.e = context.a;
        this.proxyState.c = context.b;
        this.proxyState.f = context.d;
        this.proxyState.g = context.e;
    }

    @Override
    public final ProxyState<?> A6() {
        return proxyState;
    }

    @Override
    public final Integer getInterval() {
        // Runs h() on the realm before every read; each getter below does the same before touching
        // the row.
        proxyState.e.h();
        // A null cell is reported as null rather than as a number, which is why the return type is
        // the boxed Integer.
        if (this.proxyState.c.l(this.columnInfo.intervalIndex)) {
            return null;
        }
        // Values written through this class come from an Integer, so they fit in an int; the cast
        // would keep only the low 32 bits of anything wider, so 4294967297 would come back as 1.
        return (int) this.proxyState.c.J(this.columnInfo.intervalIndex);
    }

    @Override
    public final void setInterval(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.f().G(columnInfo.intervalIndex, row.Y());
            } else {
                row.f().F(columnInfo.intervalIndex, row.Y(), value.intValue());
            }
        } else {
            proxyState.e.h();
            if (value == null) {
                this.proxyState.c.t(this.columnInfo.intervalIndex);
            } else {
                this.proxyState.c.k(this.columnInfo.intervalIndex, value.intValue());
            }
        }
    }

    @Override
    public final Double getWalkDistance() {
        proxyState.e.h();
        if (this.proxyState.c.l(this.columnInfo.walkDistanceIndex)) {
            return null;
        }
        return (double) this.proxyState.c.w(this.columnInfo.walkDistanceIndex);
    }

    @Override
    public final void setWalkDistance(Double value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.f().G(columnInfo.walkDistanceIndex, row.Y());
            } else {
                row.f().C(columnInfo.walkDistanceIndex, row.Y(), value);
            }
        } else {
            proxyState.e.h();
            if (value == null) {
                this.proxyState.c.t(this.columnInfo.walkDistanceIndex);
            } else {
                this.proxyState.c.X(this.columnInfo.walkDistanceIndex, value);
            }
        }
    }

    @Override
    public final Double getRunDistance() {
        proxyState.e.h();
        if (this.proxyState.c.l(this.columnInfo.runDistanceIndex)) {
            return null;
        }
        return (double) this.proxyState.c.w(this.columnInfo.runDistanceIndex);
    }

    @Override
    public final void setRunDistance(Double value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.f().G(columnInfo.runDistanceIndex, row.Y());
            } else {
                row.f().C(columnInfo.runDistanceIndex, row.Y(), value);
            }
        } else {
            proxyState.e.h();
            if (value == null) {
                this.proxyState.c.t(this.columnInfo.runDistanceIndex);
            } else {
                this.proxyState.c.X(this.columnInfo.runDistanceIndex, value);
            }
        }
    }

    @Override
    public final Double getDriveTime() {
        proxyState.e.h();
        if (this.proxyState.c.l(this.columnInfo.driveTimeIndex)) {
            return null;
        }
        return (double) this.proxyState.c.w(this.columnInfo.driveTimeIndex);
    }

    @Override
    public final void setDriveTime(Double value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                row.f().G(columnInfo.driveTimeIndex, row.Y());
            } else {
                row.f().C(columnInfo.driveTimeIndex, row.Y(), value);
            }
        } else {
            proxyState.e.h();
            if (value == null) {
                this.proxyState.c.t(this.columnInfo.driveTimeIndex);
            } else {
                this.proxyState.c.X(this.columnInfo.driveTimeIndex, value);
            }
        }
    }

    @Override
    public final boolean getRequireHighAccuracy() {
        proxyState.e.h();
        return (boolean) this.proxyState.c.I(this.columnInfo.requireHighAccuracyIndex);
    }

    @Override
    public final void setRequireHighAccuracy(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            row.f().B(columnInfo.requireHighAccuracyIndex, row.Y(), value);
        } else {
            proxyState.e.h();
            this.proxyState.c.F(this.columnInfo.requireHighAccuracyIndex, value);
        }
    }

    /**
     * Returns the object unchanged when it is already a proxy bound to a Realm with the same path;
     * otherwise it makes a new row and a proxy over it. The cache maps each source object to its
     * copy, so the same source passed twice gives back one copy.
     */
    public static MeasureRecord copyOrUpdate(Realm realm, RealmLocationRestrictionColumnInfo columnInfo, MeasureRecord object, HashMap cache, Set flags) {
        // Only proxies that o2_2.Xd does not flag are checked for an owning realm; every other
        // object goes on to be copied.
        if (object instanceof RealmObjectProxy && !o2_2.Xd(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.A6().e != null) {
                final BaseRealm otherRealm = objectProxy.A6().e;
                // The d field of the two realms must match, or the copy is refused with
                // IllegalArgumentException before anything is written.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm, nothing to copy
                if (otherRealm.e.c.equals(realm.e.c)) {
                    return object;
                }
            }
        }
        ThreadLocal threadLocalContext = BaseRealm.s;
        BaseRealm.RealmObjectContext currentContext = (BaseRealm.RealmObjectContext) threadLocalContext.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (MeasureRecord) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        MeasureRecord realmObjectCopy;
        if (cachedCopy != null) {
            realmObjectCopy = (MeasureRecord) cachedCopy;
        } else {
            Table table = realm.t.f(MeasureRecord.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // The five values are read through the source's getters, so an unmanaged MeasureRecord
            // and a managed proxy are handled alike.
            builder.q(columnInfo.intervalIndex, object.getInterval());
            builder.o(columnInfo.walkDistanceIndex, object.getWalkDistance());
            builder.o(columnInfo.runDistanceIndex, object.getRunDistance());
            builder.o(columnInfo.driveTimeIndex, object.getDriveTime());
            builder.h(columnInfo.requireHighAccuracyIndex, object.getRequireHighAccuracy());
            // D() produces the stored row from the collected values; nothing is written to the
            // table before this call.
            UncheckedRow row = builder.D();
            // The proxy constructor picks up its realm and row from the thread's object context
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadLocalContext.get();
            // The context must be filled before the constructor runs and released by a() right
            // after, so that this proxy, and no later one, picks up this realm, row and column
            // info.
            objectContext.b(realm, row, realm.t.c(MeasureRecord.class), false, Collections.emptyList());
            realmObjectCopy = new RealmLocationRestrictionProxy();
            objectContext.a();
            cache.put(object, realmObjectCopy);
        }
        return realmObjectCopy;
    }

    /**
     * Returns the existing row index, unchanged, for a proxy already bound to a Realm with the
     * same path. Otherwise it always adds a new row, and a null property is simply not written, so
     * that column keeps whatever the new row starts with.
     */
    public static long insert(Realm realm, MeasureRecord object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !o2_2.Xd(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.A6().e != null && objectProxy.A6().e.e.c.equals(realm.e.c)) {
                return objectProxy.A6().c.Y();
            }
        }
        Table table = realm.t.f(MeasureRecord.class);
        long tableNativePtr = table.c;
        RealmLocationRestrictionColumnInfo columnInfo = (RealmLocationRestrictionColumnInfo) realm.t.c(MeasureRecord.class);
        long rowIndex = OsObject.createRow(table);
        // The source is recorded in the cache before its values are written, mapping it to the new
        // row index.
        cache.put(object, rowIndex);
        Number intervalValue = object.getInterval();
        if (intervalValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.intervalIndex, rowIndex, intervalValue.longValue(), false);
        }
        Double walkDistanceValue = object.getWalkDistance();
        if (walkDistanceValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.walkDistanceIndex, rowIndex, walkDistanceValue, false);
        }
        Double runDistanceValue = object.getRunDistance();
        if (runDistanceValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.runDistanceIndex, rowIndex, runDistanceValue, false);
        }
        Double driveTimeValue = object.getDriveTime();
        if (driveTimeValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.driveTimeIndex, rowIndex, driveTimeValue, false);
        }
        // requireHighAccuracy is written on every row, since a primitive boolean has no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.requireHighAccuracyIndex, rowIndex, object.getRequireHighAccuracy(), false);
        return rowIndex;
    }

    /**
     * Follows the same steps as insert, but always adds a new row and writes every column, storing
     * an explicit null where a getter returns null instead of skipping it.
     */
    public static long insertOrUpdate(Realm realm, MeasureRecord object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !o2_2.Xd(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.A6().e != null && objectProxy.A6().e.e.c.equals(realm.e.c)) {
                return objectProxy.A6().c.Y();
            }
        }
        Table table = realm.t.f(MeasureRecord.class);
        long tableNativePtr = table.c;
        RealmLocationRestrictionColumnInfo columnInfo = (RealmLocationRestrictionColumnInfo) realm.t.c(MeasureRecord.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Number intervalValue = object.getInterval();
        if (intervalValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.intervalIndex, rowIndex, intervalValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.intervalIndex, rowIndex, false);
        }
        Double walkDistanceValue = object.getWalkDistance();
        if (walkDistanceValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.walkDistanceIndex, rowIndex, walkDistanceValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.walkDistanceIndex, rowIndex, false);
        }
        Double runDistanceValue = object.getRunDistance();
        if (runDistanceValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.runDistanceIndex, rowIndex, runDistanceValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.runDistanceIndex, rowIndex, false);
        }
        Double driveTimeValue = object.getDriveTime();
        if (driveTimeValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.driveTimeIndex, rowIndex, driveTimeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.driveTimeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.requireHighAccuracyIndex, rowIndex, object.getRequireHighAccuracy(), false);
        return rowIndex;
    }

    /**
     * Resolves the table, its native pointer and the column info once, then handles each object in
     * turn; unlike the single-object form it returns nothing, leaving each object's row index in
     * the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.t.f(MeasureRecord.class);
        long tableNativePtr = table.c;
        RealmLocationRestrictionColumnInfo columnInfo = (RealmLocationRestrictionColumnInfo) realm.t.c(MeasureRecord.class);
        while (objects.hasNext()) {
            MeasureRecord object = (MeasureRecord) objects.next();
            // An object already in the cache is skipped, so a duplicate in the iterator, or one
            // handled by an earlier call sharing this cache, adds no second row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !o2_2.Xd(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.A6().e != null && objectProxy.A6().e.e.c.equals(realm.e.c)) {
                    // A proxy already bound to this path is recorded with its existing row index
                    // and gets no new row.
                    cache.put(object, objectProxy.A6().c.Y());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Number intervalValue = object.getInterval();
            if (intervalValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.intervalIndex, rowIndex, intervalValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.intervalIndex, rowIndex, false);
            }
            Double walkDistanceValue = object.getWalkDistance();
            if (walkDistanceValue != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.walkDistanceIndex, rowIndex, walkDistanceValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.walkDistanceIndex, rowIndex, false);
            }
            Double runDistanceValue = object.getRunDistance();
            if (runDistanceValue != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.runDistanceIndex, rowIndex, runDistanceValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.runDistanceIndex, rowIndex, false);
            }
            Double driveTimeValue = object.getDriveTime();
            if (driveTimeValue != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.driveTimeIndex, rowIndex, driveTimeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.driveTimeIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.requireHighAccuracyIndex, rowIndex, object.getRequireHighAccuracy(), false);
        }
    }

    /**
     * Returns null for a null object. The cache records, for each managed object, the copy made
     * for it and the depth it was made at: a copy made at depth 3 is refilled and moved to depth 1
     * when asked for at depth 1, but handed back as it is when asked for at depth 5.
     */
    public static MeasureRecord createDetachedCopy(MeasureRecord realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MeasureRecord unmanagedObject;
        if (cachedObject == null) {
            // A first visit creates a plain MeasureRecord, not a proxy, so the copy is not tied to
            // any Realm.
            unmanagedObject = new MeasureRecord();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (MeasureRecord) cachedObject.b;
            }
            unmanagedObject = (MeasureRecord) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The cast means realmObject must be a RealmObjectProxy, or this throws
        // ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).A6().e;
        // Each value passes through the managed getters, so a managed source needs the same state
        // as any other read.
        unmanagedObject.setInterval(realmObject.getInterval());
        unmanagedObject.setWalkDistance(realmObject.getWalkDistance());
        unmanagedObject.setRunDistance(realmObject.getRunDistance());
        unmanagedObject.setDriveTime(realmObject.getDriveTime());
        unmanagedObject.setRequireHighAccuracy(realmObject.getRequireHighAccuracy());
        return unmanagedObject;
    }

    @Override
    public final String toString() {
        // A proxy that o2_2.Zd does not accept prints as "Invalid object" and its getters are not
        // called.
        if (!o2_2.Zd(this)) {
            return "Invalid object";
        }
        // With interval 5, the doubles null and the flag false, the result is
        // "RealmLocationRestriction =
        // proxy[{interval:5},{walkDistance:null},{runDistance:null},{driveTime:null},{requireHighAccuracy:false}]".
        StringBuilder stringBuilder = new StringBuilder("RealmLocationRestriction = proxy[");
        stringBuilder.append("{interval:");
        stringBuilder.append(getInterval() != null ? getInterval() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{walkDistance:");
        stringBuilder.append(getWalkDistance() != null ? getWalkDistance() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{runDistance:");
        stringBuilder.append(getRunDistance() != null ? getRunDistance() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{driveTime:");
        stringBuilder.append(getDriveTime() != null ? getDriveTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requireHighAccuracy:");
        stringBuilder.append(getRequireHighAccuracy());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (getClass() != o.getClass())
            return false;

        RealmLocationRestrictionProxy aRealmLocationRestriction = (RealmLocationRestrictionProxy)o;

        final BaseRealm otherRealm = proxyState.e;
        final BaseRealm thisRealm = aRealmLocationRestriction.proxyState.e;
        final String otherRealmPath = otherRealm.e.c;
        final String thisRealmPath = thisRealm.e.c;
        if (otherRealmPath != null ? !otherRealmPath.equals(thisRealmPath) : thisRealmPath != null) return false;
        if (otherRealm.s() != thisRealm.s()) return false;
        if (!otherRealm.n.getVersionID().equals(thisRealm.n.getVersionID())) return false;

        String tableName = proxyState.c.f().p();
        String otherTableName = aRealmLocationRestriction.proxyState.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.Y() != aRealmLocationRestriction.proxyState.c.Y()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = 17;
        final String realmPath = proxyState.e.e.c;
        final String tableName = proxyState.c.f().p();
        final long rowIndex = proxyState.c.Y();

        result = 31 * result + (realmPath != null ? realmPath.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // XOR with the upper half folds the 64-bit row index into the int hash instead of dropping
        // its high bits.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
