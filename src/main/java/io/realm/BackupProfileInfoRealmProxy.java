/*
 * Binds the RealmBackupProfile model to a Realm table named "RealmBackupProfileInfoData", whose
 * columns days, time, allowMobileData and allowRoaming back getCount, getLabel, getFlag1 and
 * getFlag2 in that order. The static block declares the expected four-column schema.
 * createColumnInfo resolves each column key by name into a BackupProfileInfoColumnInfo, and ya
 * fills columnInfo and proxyState from the thread's BaseRealm.s object context; the accessors then
 * read and write the proxy's row through them. copyOrUpdate, insert, insertOrUpdate and insertList
 * turn plain objects into rows and record each source object in a map the caller supplies, while
 * createDetachedCopy copies row values back into a plain object.
 */
package io.realm;

import pl.solberia.mimetec.data.backup.RealmBackupProfile;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Realm proxy of the "RealmBackupProfileInfoData" model.
 */
public final class BackupProfileInfoRealmProxy extends RealmBackupProfile
    implements RealmObjectProxy {

    /**
     * Column keys used by every accessor and by equals-independent row writes; assigned in ya from
     * the context's c field, so the context must hold this class's column info.
     */
    public BackupProfileInfoColumnInfo columnInfo;
    /**
     * Carries the realm (e), the row (c) and the flags b, f and g that the accessors consult; it
     * stays null until ya runs, and A6 hands it to the static methods that inspect other objects.
     */
    public ProxyState<RealmBackupProfile> proxyState;
    /**
     * Built once, when the class loads, from the static block below; it describes the class name
     * and the four columns the table is expected to have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The count of 4 given to the builder matches the four columns added below, and the same
        // count is passed to BackupProfileInfoColumnInfo in createColumnInfo.
        OsObjectSchemaInfo.Builder builder
            = new OsObjectSchemaInfo.Builder(4, "RealmBackupProfileInfoData");

        // These column names must equal the strings createColumnInfo looks up, because each key is
        // resolved by name from the schema.
        builder.b("days", RealmFieldType.INTEGER, false, false);
        builder.b("time", RealmFieldType.STRING, false, false);
        builder.b("allowMobileData", RealmFieldType.BOOLEAN, false, false);
        builder.b("allowRoaming", RealmFieldType.BOOLEAN, false, false);

        expectedObjectSchemaInfo = builder.d();
    }

    /**
     * The static methods below call A6 on other objects to reach their realm through e and their
     * row through c.
     */
    @Override
    public final ProxyState<?> A6() {
        return proxyState;
    }

    /**
     * Holds the column keys of this proxy.
     */
    public static final class BackupProfileInfoColumnInfo extends io.realm.internal.ColumnInfo {
        /**
         * One key per column, filled by name in createColumnInfo and read by the accessors and by
         * the insert methods as the column argument of every native setter.
         */
        public long daysIndex;
        public long timeIndex;
        public long allowMobileDataIndex;
        public long allowRoamingIndex;

        public BackupProfileInfoColumnInfo(int colCount, boolean bool) {
            super(colCount, bool);
        }

        /**
         * Copies all four keys from the first argument into the second; both arguments must be
         * BackupProfileInfoColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void b(io.realm.internal.ColumnInfo colInfo, io.realm.internal.ColumnInfo rhsInfo) {
            BackupProfileInfoColumnInfo srcInfo = (BackupProfileInfoColumnInfo) colInfo;
            BackupProfileInfoColumnInfo dstInfo = (BackupProfileInfoColumnInfo) rhsInfo;

            dstInfo.daysIndex = srcInfo.daysIndex;
            dstInfo.timeIndex = srcInfo.timeIndex;
            dstInfo.allowMobileDataIndex = srcInfo.allowMobileDataIndex;
            dstInfo.allowRoamingIndex = srcInfo.allowRoamingIndex;
        }
    }

    public BackupProfileInfoRealmProxy() {
        proxyState.c();
    }

    /**
     * Returns an object bound to realm: either the argument itself, a proxy cached in
     * updatePolicy, or a proxy over a newly built row holding the four getter values.
     */
    public static RealmBackupProfile copyOrUpdate(
        Realm realm,
        BackupProfileInfoColumnInfo columnInfo,
        RealmBackupProfile rowObject,
        HashMap<RealmModel, RealmObjectProxy> updatePolicy,
        Set importFlags
    ) {
        if (rowObject instanceof RealmObjectProxy
            && !RealmObject.Xd(rowObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy)rowObject;

            if (proxy.A6().e != null) {
                BaseRealm baseRealm = proxy.A6().e;

                // When the source object's realm has a different d value than the target realm,
                // the copy is refused with IllegalArgumentException instead of being written.
                if (baseRealm.d != realm.d) {
                    final String LOCAL_REALM = "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.";
                    throw new IllegalArgumentException(LOCAL_REALM);
                } else if (baseRealm.e.c.equals(realm.e.c)) {
                    return rowObject;
                }
            }
        }

        ThreadLocal<BaseRealm.RealmObjectContext> localContext = BaseRealm.s;
        BaseRealm.RealmObjectContext objectContext = localContext.get();
        // updatePolicy works as a cache from source object to the proxy already made for it during
        // this operation, so an object met twice yields one row and one proxy.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) updatePolicy.get(rowObject);

        if (cachedRealmObject != null) {
            return ((RealmBackupProfile) cachedRealmObject);
        } else if ((cachedRealmObject = updatePolicy.get(rowObject)) != null) {
            return (RealmBackupProfile)cachedRealmObject;
        } else {
	        // New-row path: each getter's value goes into its column through the builder, and D
	        // produces the row the new proxy will wrap.
	        Table table = realm.t.f(RealmBackupProfile.class);
	        OsObjectBuilder builder = new OsObjectBuilder(table, importFlags);

	        builder.q(columnInfo.daysIndex,  rowObject.getCount());
	        builder.A(columnInfo.timeIndex,  rowObject.getLabel());
	        builder.h(columnInfo.allowMobileDataIndex, rowObject.getFlag1());
	        builder.h(columnInfo.allowRoamingIndex,    rowObject.getFlag2());

	        UncheckedRow row = builder.D();
	        objectContext = localContext.get();
	        io.realm.internal.ColumnInfo classColumnInfo = realm.t.c(RealmBackupProfile.class);

	        // The row and this class's column info are handed to the thread's object context
	        // before the proxy is constructed; ya on that proxy later reads its realm, row and
	        // column info from the same context object.
	        objectContext.b(realm, row, classColumnInfo, false, Collections.emptyList());

            BackupProfileInfoRealmProxy realmObject = new BackupProfileInfoRealmProxy();
            objectContext.a();
            // With the new proxy recorded, a later call that passes the same rowObject and map
            // returns it at the cache check instead of writing a second row.
            updatePolicy.put(rowObject, realmObject);
            return realmObject;
        }
    }

    /**
     * Resolves each column key by name from the schema entry "RealmBackupProfileInfoData"; a
     * column renamed in the static block must be renamed here too, or its lookup uses a name the
     * schema does not contain.
     */
    public static BackupProfileInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        BackupProfileInfoColumnInfo colInfo = new BackupProfileInfoColumnInfo(4, true);

        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmBackupProfileInfoData");
        colInfo.daysIndex = colInfo.a("days",              "days", objectSchemaInfo);
        colInfo.timeIndex = colInfo.a("time",              "time", objectSchemaInfo);
        colInfo.allowMobileDataIndex = colInfo.a("allowMobileData", "allowMobileData", objectSchemaInfo);
        colInfo.allowRoamingIndex = colInfo.a("allowRoaming", "allowRoaming", objectSchemaInfo);
        return colInfo;
    }

    /**
     * Copies the four values into a plain RealmBackupProfile, using cache entries (depth a, copy
     * b) so each source gets one copy; a null source yields null.
     */
    public static RealmBackupProfile createDetachedCopy(
        RealmBackupProfile source,
        int curDepth,
        HashMap<RealmModel, CacheData<RealmModel>> cache
    ) {
        if (curDepth > Integer.MAX_VALUE || source == null) {
            return null;
        }

        CacheData<RealmModel> cachedData = cache.get(source);
        RealmBackupProfile out;

        // Example: a first visit at depth 2 makes a copy and stores depth 2; a later visit at
        // depth 2 or 3 returns that copy unchanged, while a visit at depth 1 reuses it, lowers the
        // stored depth to 1 and refills its fields.
        if (cachedData == null) {
	        out = new RealmBackupProfile();
	        cache.put(source, new CacheData<RealmModel>(curDepth, out));
        } else if (curDepth >= cachedData.a) {
	        return (RealmBackupProfile)cachedData.b;
        } else {
	        out = (RealmBackupProfile)cachedData.b;
            cachedData.a = curDepth;
        }

        // The source must be a RealmObjectProxy; a plain RealmBackupProfile that reaches this cast
        // throws ClassCastException.
        RealmObjectProxy proxy = (RealmObjectProxy)source;
        Realm realm = (Realm)proxy.A6().e;

        out.setCount(source.getCount());
        out.setLabel(source.getLabel());
        out.setFlag1(source.getFlag1());
        out.setFlag2(source.getFlag2());
        return out;
    }

    /**
     * Returns null when l reports true for the days column; otherwise the long from J is narrowed
     * to int, which keeps the low 32 bits, so 4294967297 would come back as 1.
     */
    @Override
    public final Integer getCount() {
        // Every accessor calls proxyState.e.h() before touching the row, so the realm field must
        // already be set by ya.
        proxyState.e.h();
        if (proxyState.c.l(columnInfo.daysIndex)) {
	        return null;
        } else {
            return (int) proxyState.c.J(columnInfo.daysIndex);
        }
    }

    @Override
    public final void setCount(Integer value) {
    	ProxyState<RealmBackupProfile> state = proxyState;

    	if (state.b) {
		    if (!state.f) {
			    return;
		    }

		    io.realm.internal.Row row = state.c;
		    if (value == null) {
			    row.f().G(columnInfo.daysIndex, row.Y());
		    } else {
                row.f().F(columnInfo.daysIndex, row.Y(), value.intValue());
		    }
		    return;
	    }

        state.e.h();
        if (value == null) {
	        proxyState.c.t(columnInfo.daysIndex);
        } else {
            proxyState.c.k(columnInfo.daysIndex, value.intValue());
        }
    }

    /**
     * Unlike the boxed getters, this returns T's result directly, with no separate l check for
     * null.
     */
    @Override
    public final String getLabel() {
        proxyState.e.h();
        return proxyState.c.T(columnInfo.timeIndex);
    }

    /**
     * Uses the same two paths as setCount: the table-level write guarded by state.b and state.f,
     * or the direct row write where null goes to t and text to d.
     */
    @Override
    public final void setLabel(String value) {
    	ProxyState<RealmBackupProfile> state = proxyState;
    	if (state.b) {
		    if (!state.f) {
			    return;
		    }

		    io.realm.internal.Row row = state.c;
		    if (value == null) {
			    row.f().G(columnInfo.timeIndex, row.Y());
		    } else {
                row.f().H(columnInfo.timeIndex, row.Y(), value);
		    }
		    return;
	    }

        state.e.h();
        if (value == null) {
	        proxyState.c.t(columnInfo.timeIndex);
        } else {
            proxyState.c.d(columnInfo.timeIndex, value);
        }
    }

    /**
     * Reads the allowMobileData column; it yields null when l reports true, otherwise the boolean
     * from I, autoboxed.
     */
    @Override
    public final Boolean getFlag1() {
        proxyState.e.h();
        if (proxyState.c.l(columnInfo.allowMobileDataIndex)) {
            return null;
        } else {
            return proxyState.c.I(columnInfo.allowMobileDataIndex);
        }
    }

    /**
     * Same two-path pattern as setCount, with B writing through the table and F writing on the row
     * for a non-null value.
     */
    @Override
    public final void setFlag1(Boolean value) {
        ProxyState<RealmBackupProfile> state = proxyState;
        if (state.b) {
            if (!state.f) {
                return;
            }

            io.realm.internal.Row row = state.c;
            if (value == null) {
                row.f().G(columnInfo.allowMobileDataIndex, row.Y());
            } else {
                row.f().B(columnInfo.allowMobileDataIndex, row.Y(), value);
            }
            return;
        }

        state.e.h();
        if (value == null) {
            proxyState.c.t(columnInfo.allowMobileDataIndex);
        } else {
            proxyState.c.F(columnInfo.allowMobileDataIndex, value);
        }
    }

    /**
     * Reads the allowRoaming column in the same way getFlag1 reads allowMobileData.
     */
    @Override
    public final Boolean getFlag2() {
        proxyState.e.h();
        if (proxyState.c.l(columnInfo.allowRoamingIndex)) {
            return null;
        } else {
            return proxyState.c.I(columnInfo.allowRoamingIndex);
        }
    }

    /**
     * Same two-path pattern as setFlag1, aimed at the allowRoaming column.
     */
    @Override
    public final void setFlag2(Boolean value) {
    	ProxyState<RealmBackupProfile> state = proxyState;

    	if (state.b) {
		    if (!state.f) {
			    return;
		    }

		    io.realm.internal.Row row = state.c;
		    if (value == null) {
			    row.f().G(columnInfo.allowRoamingIndex, row.Y());
		    } else {
                row.f().B(columnInfo.allowRoamingIndex, row.Y(), value);
		    }
		    return;
	    }

        state.e.h();
        if (value == null) {
	        proxyState.c.t(columnInfo.allowRoamingIndex);
        } else {
            proxyState.c.F(columnInfo.allowRoamingIndex, value);
        }
    }

    /**
     * Example: days 3, time null, allowMobileData true and allowRoaming false give
     * "RealmBackupProfileInfoData =
     * proxy[{days:3},{time:null},{allowMobileData:true},{allowRoaming:false}]"; each getter may be
     * called twice per field.
     */
    @Override
    public final String toString() {
        if (!RealmObject.Zd(this)) {
	        return "Invalid object";
        }

	    return "RealmBackupProfileInfoData = proxy[{days:" + (getCount() != null ? getCount() : "null") + "}" +
		        ",{time:"            + (getLabel() != null ? getLabel() : "null") + "}" +
		        ",{allowMobileData:" + (getFlag1() != null ? getFlag1() : "null") + "}" +
		        ",{allowRoaming:"    + (getFlag2() != null ? getFlag2() : "null") + "}" + "]";
    }

    /**
     * Takes the column info, row and realm from the current thread's object context.
     */
    @Override
    public final void ya() {
        // The early return means repeated calls keep the realm, row and column info captured
        // first.
        if (proxyState != null) {
            return;
        }

	    // Must run while the thread's context holds this class's column info in c, or the cast on
	    // the next line throws ClassCastException.
	    BaseRealm.RealmObjectContext objectContext = BaseRealm.s.get();
	    this.columnInfo = (BackupProfileInfoColumnInfo) objectContext.c;
	    this.proxyState = new ProxyState<RealmBackupProfile>(this);

        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g = objectContext.e;
    }

    /**
     * Two proxies are equal only when canonical path, s(), version ID, table name from p() and row
     * index from Y all match; the two string comparisons treat two nulls as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
	        return true;
        }

	    // Comparing getClass rather than using instanceof means a plain RealmBackupProfile is
	    // never equal to a proxy.
	    if (obj == null || this.getClass() != obj.getClass()) {
		    return false;
	    }

        BackupProfileInfoRealmProxy object = (BackupProfileInfoRealmProxy) obj;
        BaseRealm baseRealm = proxyState.e;
        BaseRealm otherBaseRealm = object.proxyState.e;

	    String canonicalPath = baseRealm.e.c;
	    String otherCanonicalPath = otherBaseRealm.e.c;

        if (canonicalPath != null
	            ? !canonicalPath.equals(otherCanonicalPath)
	            : otherCanonicalPath != null) {
            return false;
        }
        if (baseRealm.s() != otherBaseRealm.s()) {
            return false;
        }
        if (!baseRealm.n.getVersionID().equals(otherBaseRealm.n.getVersionID())) {
            return false;
        }

	    String realmObjectName = proxyState.c.f().p();
	    String otherRealmObjectName = object.proxyState.c.f().p();

        if (realmObjectName != null
	            ? !realmObjectName.equals(otherRealmObjectName)
	            : otherRealmObjectName != null) {
            return false;
        }

        return proxyState.c.Y() == object.proxyState.c.Y();
    }

    /**
     * Hashes canonical path, table name and row index, all of which equals also compares, so equal
     * proxies hash alike; for example, with both names null and row 5, 17*31*31 + 5 gives 16342.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.e.e.c;
        String tableName = proxyState.c.f().p();
        long rowIndex = proxyState.c.Y();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the long into an int by XOR-ing its high and low halves; for a small index such as
        // 5 the result is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

	/**
	 * Returns a row index: an object already managed by this realm gives its existing index with
	 * no write; any other object gets a new row where only non-null values are written.
	 */
	public static long insert(
	            Realm realm,
	            RealmBackupProfile object,
	            HashMap<RealmModel, Long> cache
	) {
        if (object instanceof RealmObjectProxy &&
        !RealmObject.Xd(object)) {

            RealmObjectProxy proxy = (RealmObjectProxy) object;
            ProxyState<?> proxyState = proxy.A6();
            if (proxyState.e != null &&
	                proxyState.e.e.c.equals(realm.e.c)) {
	            return proxyState.c.Y();
            }
        }

	    Table table = realm.t.f(RealmBackupProfile.class);
        // The table's c value serves as the table handle passed first to every native setter
        // below.
        long proxyHash = table.c;
	    BackupProfileInfoColumnInfo columnInfo = (BackupProfileInfoColumnInfo)realm.t.c(RealmBackupProfile.class);
		long rowIndex = OsObject.createRow(table);

        // The new row is recorded before any column is written, keyed by the source object.
        cache.put(object, rowIndex);

        Number nativeIndex = object.getCount();
	    if (nativeIndex != null) {
            long capacity = columnInfo.daysIndex;
            long valueIndex = nativeIndex.longValue();
            Table.nativeSetLong(proxyHash, capacity, rowIndex, valueIndex, false);
        }

	    Boolean toBool = object.getFlag1();
        if (toBool != null) {
            long index = columnInfo.allowMobileDataIndex;
            long proxyIndex = rowIndex;
            Table.nativeSetBoolean(proxyHash, index, proxyIndex, toBool, false);
        }
        
        String valueStr = object.getLabel();
	    if (valueStr != null) {
		    Table.nativeSetString(proxyHash, columnInfo.timeIndex, rowIndex,
			        valueStr, false);
	    }
	     
	    toBool = object.getFlag2();
        if (toBool != null) {
            long index = columnInfo.allowRoamingIndex;
            long proxyIndex = rowIndex;
            Table.nativeSetBoolean(proxyHash, index, proxyIndex, toBool, false);
        }

	    return rowIndex;
		
    }
    
    /**
     * Like insert, but each null value is written explicitly with nativeSetNull, so all four
     * columns of the new row are set.
     */
    public static long insertOrUpdate(
	        Realm realm,
	        RealmBackupProfile object,
	        HashMap<RealmModel, Long> cache
    ) {
        if (object instanceof RealmObjectProxy &&
        !RealmObject.Xd(object)) {

            RealmObjectProxy proxy = (RealmObjectProxy) object;
            ProxyState<?> state = proxy.A6();
            if (state.e != null
            		&& state.e.e.c.equals(realm.e.c)) {
                return state.c.Y();
            }
        }

	    Table table = realm.t.f(RealmBackupProfile.class);
        long proxyId = table.c;
	    BackupProfileInfoColumnInfo columnInfo = (BackupProfileInfoColumnInfo)realm.t.c(RealmBackupProfile.class);
		long rowIndex = OsObject.createRow(table);

        cache.put(object, rowIndex);

        Number value = object.getCount();
	    if (value != null) {
            long colIndex = columnInfo.daysIndex;
            long proxyHash = rowIndex;
            Table.nativeSetLong(proxyId, colIndex, proxyHash, ((Number)value).longValue(), false);
        } else {
            long daysIndex = columnInfo.daysIndex;
            long proxyHash = rowIndex;
            Table.nativeSetNull(proxyId, daysIndex, proxyHash, false);
        }
        
        String columnName = object.getLabel();
	    if (columnName != null) {
		    Table.nativeSetString(proxyId, columnInfo.timeIndex, rowIndex,
			        columnName, false);
	    } else {
            Table.nativeSetNull(proxyId, columnInfo.timeIndex,
	                rowIndex, false);
        }
        
        Boolean bool = object.getFlag1();
	    if (bool != null) {
            long index = columnInfo.allowMobileDataIndex;
            long proxyIndex = rowIndex;
            Table.nativeSetBoolean(proxyId, index, proxyIndex, bool, false);
        } else {
            Table.nativeSetNull(proxyId, columnInfo.allowMobileDataIndex, rowIndex, false);
        }
        
        bool = object.getFlag2();
	    if (bool != null) {
            long index = columnInfo.allowRoamingIndex;
            long proxyIndex = rowIndex;
            Table.nativeSetBoolean(proxyId, index, proxyIndex, bool, false);
        } else {
            Table.nativeSetNull(proxyId, columnInfo.allowRoamingIndex, rowIndex, false);
        }

	    return rowIndex;
		
    }
    
    /**
     * Writes every object from the iterator, reading the table and column keys once for the whole
     * run; objects already in cache are skipped, so an object repeated in the iterator or written
     * earlier with the same map gets only one row.
     */
    public static void insertList(
	        Realm realm,
	        Iterator<? extends RealmModel> iterator,
	        HashMap<RealmModel, Long> cache
    ) {
	    Table table   = realm.t.f(RealmBackupProfile.class);
        long proxyId  = table.c;
	    BackupProfileInfoColumnInfo columnInfo = (BackupProfileInfoColumnInfo)realm.t.c(RealmBackupProfile.class);
		RealmBackupProfile object = null;

	    while (iterator.hasNext()) {
		    object = (RealmBackupProfile) iterator.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // An object already managed by this realm is mapped to its existing row index and
            // nothing is written for it.
            if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                ProxyState<?> state = proxy.A6();
                if (state.e != null
	                    && state.e.e.c.equals(realm.e.c)) {
                    cache.put(object, state.c.Y());

                    continue;
                }
            }
            
	        // Each remaining object gets a new row filled the same way insertOrUpdate fills one,
	        // with nulls written as nativeSetNull.
	        long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            
            Number longValue = object.getCount();
            if (longValue != null) {
                long colIndex = columnInfo.daysIndex;
                long proxyHash = rowIndex;
                Table.nativeSetLong(proxyId, colIndex, proxyHash, ((Number)longValue).longValue(), false);
            } else {
                long colIndex = columnInfo.daysIndex;
                long proxyHash = rowIndex;
                Table.nativeSetNull(proxyId, colIndex, proxyHash, false);
            }
            
            String label = object.getLabel();
            if (label != null) {
		        Table.nativeSetString(proxyId, columnInfo.timeIndex, rowIndex,
		             label, false);
            } else {
                Table.nativeSetNull(proxyId, columnInfo.timeIndex, rowIndex, false);
            }
            
            Boolean bool = object.getFlag1();
            if (bool != null) {
                long index = columnInfo.allowMobileDataIndex;
                long proxyIndex = rowIndex;
                Table.nativeSetBoolean(proxyId, index, proxyIndex, bool, false);
            } else {
                Table.nativeSetNull(proxyId, columnInfo.allowMobileDataIndex, rowIndex, false);
            }

            bool = object.getFlag2();
            if (bool != null) {
                long index = columnInfo.allowRoamingIndex;
                long proxyIndex = rowIndex;
                Table.nativeSetBoolean(proxyId, index, proxyIndex, bool, false);
            } else {
                Table.nativeSetNull(proxyId, columnInfo.allowRoamingIndex, rowIndex, false);
            }
        }
    }
}
