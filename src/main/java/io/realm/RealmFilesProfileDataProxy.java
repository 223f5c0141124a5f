/*
 * Maps ProfileDownloadSettings objects onto rows of a Realm table named RealmFilesProfileData,
 * which has an integer id column and two boolean columns that can hold null. The static block
 * builds the expected schema, createColumnInfo resolves its column keys, and each proxy reads and
 * writes one row through the ProxyState that ya() fills from the shared object context.
 * copyOrUpdate turns a plain object into a managed proxy, reusing a row found by id or building a
 * new one. insert, insertOrUpdate and insertList write rows directly through static Table calls
 * and record each object's row key in the caller's map. createDetachedCopy goes the other way,
 * copying a row's values into a plain object.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import pl.solberia.mimetec.data.cmd.files.ProfileDownloadSettings;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class RealmFilesProfileDataProxy extends ProfileDownloadSettings implements RealmObjectProxy {
    /**
     * Filled once by the static initializer and describes the three persisted properties under the
     * class name RealmFilesProfileData.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Set by ya() from the object context. The getters, setters, equals and hashCode all
     * dereference it with no null check, so a proxy is only usable after ya() has run.
     */
    public ProxyState<ProfileDownloadSettings> proxyState;
    /**
     * Column keys this proxy reads and writes with; ya() takes them from the object context's c,
     * not from createColumnInfo directly.
     */
    public RealmFilesProfileDataColumnInfo columnInfo;

    /**
     * Holds the three column keys of the table; createColumnInfo builds it with a count of 3 and
     * the mutable flag set to true.
     */
    public static final class RealmFilesProfileDataColumnInfo extends io.realm.internal.ColumnInfo {
        public long idIndex;
        public long shouldSaveFileToExternalDirectoryIndex;
        public long autoDownloadEnabledIndex;

        public RealmFilesProfileDataColumnInfo(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }

        @Override
        public final void b(io.realm.internal.ColumnInfo source, io.realm.internal.ColumnInfo target) {
            RealmFilesProfileDataColumnInfo sourceInfo = (RealmFilesProfileDataColumnInfo) source;
            RealmFilesProfileDataColumnInfo targetInfo = (RealmFilesProfileDataColumnInfo) target;
            targetInfo.idIndex = sourceInfo.idIndex;
            targetInfo.shouldSaveFileToExternalDirectoryIndex = sourceInfo.shouldSaveFileToExternalDirectoryIndex;
            targetInfo.autoDownloadEnabledIndex = sourceInfo.autoDownloadEnabledIndex;
        }
    }

    /**
     * Exposes another proxy's state to copyOrUpdate, insert, insertOrUpdate and insertList, which
     * read its e and c through this method.
     */
    @Override
    public final ProxyState<?> A6() {
        return this.proxyState;
    }

    /**
     * Looks up the schema named RealmFilesProfileData and resolves each field, using the same name
     * on both sides, to a column key. The count 3 matches the three fields set here and the three
     * properties built in the static block.
     */
    public static RealmFilesProfileDataProxy.RealmFilesProfileDataColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        RealmFilesProfileDataColumnInfo columnInfo = new RealmFilesProfileDataColumnInfo(3, true);
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("RealmFilesProfileData");
        columnInfo.idIndex = columnInfo.a("id", "id", objectSchemaInfo);
        columnInfo.shouldSaveFileToExternalDirectoryIndex = columnInfo.a("shouldSaveFileToExternalDirectory", "shouldSaveFileToExternalDirectory", objectSchemaInfo);
        columnInfo.autoDownloadEnabledIndex = columnInfo.a("autoDownloadEnabled", "autoDownloadEnabled", objectSchemaInfo);
        return columnInfo;
    }

    @Override
    public final void ya() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
            this.columnInfo = (RealmFilesProfileDataColumnInfo) objectContext.c;
            ProxyState proxyState = new ProxyState(this);
            this.proxyState = proxyState;
            proxyState.e = objectContext.a;
            proxyState.c = objectContext.b;
            proxyState.f = objectContext.d;
            proxyState.g = objectContext.e;
        }
    }

    @Override
    public final Boolean getAutoDownloadEnabled() {
        // e.h() runs before any column access, in every getter and in the direct branch of each
        // setter. When c.l(...) is true for the column the getter returns null; otherwise the
        // value from c.I(...) is boxed.
        this.proxyState.e.h();
        if (this.proxyState.c.l(this.columnInfo.autoDownloadEnabledIndex)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.c.I(this.columnInfo.autoDownloadEnabledIndex));
    }

    @Override
    public final void setAutoDownloadEnabled(Boolean bool) {
        // There are two write paths. When proxyState.b is false, the row in c is written directly:
        // a null argument goes to c.t and a value goes to c.F. When b is true, a write happens
        // only if f is also true, and it goes through the row's table f() using row key Y(). With
        // b true and f false the call does nothing.
        ProxyState<ProfileDownloadSettings> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.h();
            if (bool == null) {
                this.proxyState.c.t(this.columnInfo.autoDownloadEnabledIndex);
            } else {
                this.proxyState.c.F(this.columnInfo.autoDownloadEnabledIndex, bool);
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (bool == null) {
                row.f().G(this.columnInfo.autoDownloadEnabledIndex, row.Y());
            } else {
                row.f().B(this.columnInfo.autoDownloadEnabledIndex, row.Y(), bool);
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The check uses getClass rather than instanceof, so a plain ProfileDownloadSettings never
        // equals a proxy.
        if (o == null || RealmFilesProfileDataProxy.class != o.getClass()) {
            return false;
        }
        RealmFilesProfileDataProxy other = (RealmFilesProfileDataProxy) o;
        BaseRealm realm = this.proxyState.e;
        BaseRealm otherRealm = other.proxyState.e;
        String path = realm.e.c;
        String otherPath = otherRealm.e.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.s() != otherRealm.s()) {
            return false;
        }
        if (!realm.n.getVersionID().equals(otherRealm.n.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.c.f().p();
        String otherTableName = other.proxyState.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return this.proxyState.c.Y() == other.proxyState.c.Y();
    }

    @Override
    public final int hashCode() {
        ProxyState<ProfileDownloadSettings> proxyState = this.proxyState;
        String path = proxyState.e.e.c;
        String tableName = proxyState.c.f().p();
        long objectKey = this.proxyState.c.Y();
        // The row key is folded as (key >>> 32) ^ key. Key 4294967297 (2^32 + 1) folds to
        // 4294967296, and the cast to int then yields 0.
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    @Override
    public final Integer getId() {
        this.proxyState.e.h();
        if (this.proxyState.c.l(this.columnInfo.idIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.c.J(this.columnInfo.idIndex));
    }

    @Override
    public final Boolean getShouldSaveFileToExternalDirectory() {
        this.proxyState.e.h();
        if (this.proxyState.c.l(this.columnInfo.shouldSaveFileToExternalDirectoryIndex)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.c.I(this.columnInfo.shouldSaveFileToExternalDirectoryIndex));
    }

    @Override
    public final void setId(Integer num) {
        ProxyState<ProfileDownloadSettings> proxyState = this.proxyState;
        if (!proxyState.b) {
            throw k3_2.a(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String toString() {
        if (!RealmObject.Zd(this)) {
            return "Invalid object";
        }
        StringBuilder builder = new StringBuilder("RealmFilesProfileData = proxy[{id:");
        builder.append(getId() != null ? (Object) getId() : "null");
        builder.append("},{shouldSaveFileToExternalDirectory:");
        builder.append(getShouldSaveFileToExternalDirectory() != null ? (Object) getShouldSaveFileToExternalDirectory() : "null");
        builder.append("},{autoDownloadEnabled:");
        return androidx.fragment.app.k_2.a(builder, getAutoDownloadEnabled() != null ? getAutoDownloadEnabled() : "null", "}]");
    }

    @Override
    public final void setShouldSaveFileToExternalDirectory(Boolean bool) {
        ProxyState<ProfileDownloadSettings> proxyState = this.proxyState;
        if (!proxyState.b) {
            proxyState.e.h();
            if (bool == null) {
                this.proxyState.c.t(this.columnInfo.shouldSaveFileToExternalDirectoryIndex);
            } else {
                this.proxyState.c.F(this.columnInfo.shouldSaveFileToExternalDirectoryIndex, bool);
            }
        } else if (proxyState.f) {
            Row row = proxyState.c;
            if (bool == null) {
                row.f().G(this.columnInfo.shouldSaveFileToExternalDirectoryIndex, row.Y());
            } else {
                row.f().B(this.columnInfo.shouldSaveFileToExternalDirectoryIndex, row.Y(), bool);
            }
        }
    }

    static {
        // The id property is built with true as its fourth argument, where both boolean properties
        // pass false, which matches the primary-key message in setId. computedProperties stays
        // empty.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", "", Property.a(RealmFieldType.INTEGER, false), true, false);
        RealmFieldType realmFieldType = RealmFieldType.BOOLEAN;
        persistedProperties[1] = Property.nativeCreatePersistedProperty("shouldSaveFileToExternalDirectory", "", Property.a(realmFieldType, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("autoDownloadEnabled", "", Property.a(realmFieldType, false), false, false);
        // The native pointer c of the new schema receives both property arrays through
        // OsObjectSchemaInfo.a before the schema is published in expectedObjectSchemaInfo.
        OsObjectSchemaInfo osObjectSchemaInfo = new OsObjectSchemaInfo("", "RealmFilesProfileData", false);
        OsObjectSchemaInfo.a(osObjectSchemaInfo.c, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = osObjectSchemaInfo;
    }

    /**
     * Dereferences proxyState, so ya() must already have filled it by the time this body runs.
     * copyOrUpdate prepares the context that ya() reads with b(...) right before each
     * construction.
     */
    public RealmFilesProfileDataProxy() {
        this.proxyState.c();
    }

    /**
     * Returns a managed ProfileDownloadSettings for the input. An input tied to a realm with a
     * different d throws. One tied to a realm whose e.c string equals this realm's is returned
     * unchanged. Otherwise a proxy cached in hashMap for the same input is reused, so an object
     * reached twice maps to one copy. With update true, a row found by id is wrapped and then
     * overwritten with all three values. With update false, or when no row has that id, a new row
     * is built.
     */
    public static ProfileDownloadSettings copyOrUpdate(Realm realm, RealmFilesProfileDataProxy.RealmFilesProfileDataColumnInfo columnInfo, ProfileDownloadSettings profileDownloadSettings, boolean update, HashMap hashMap, Set set) {
        boolean shouldUpdate;
        ProfileDownloadSettings managedCopy = null;
        RealmObjectProxy realmObjectProxy;
        if (!(profileDownloadSettings instanceof RealmObjectProxy) || RealmObject.Xd(profileDownloadSettings)) {
            shouldUpdate = update;
        } else {
            RealmObjectProxy existingProxy = (RealmObjectProxy) profileDownloadSettings;
            if (existingProxy.A6().e == null) {
                shouldUpdate = update;
            } else {
                BaseRealm baseRealm = existingProxy.A6().e;
                if (baseRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.e.c.equals(realm.e.c)) {
                    return profileDownloadSettings;
                } else {
                    shouldUpdate = update;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        // The cache is keyed by the input object and checked before any table work, so a cached
        // result returns without touching the table.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) hashMap.get(profileDownloadSettings);
        if (cachedProxy != null) {
            return (ProfileDownloadSettings) cachedProxy;
        }
        if (shouldUpdate) {
            Table table = realm.t.f(ProfileDownloadSettings.class);
            long idColumnKey = columnInfo.idIndex;
            Number id = profileDownloadSettings.getId();
            // A null id is looked up with nativeFindFirstNull and a non-null one by its long
            // value. A result of -1 means no row exists, which turns the update into an insert
            // below.
            long rowKey = id == null ? Table.nativeFindFirstNull(table.c, idColumnKey) : Table.nativeFindFirstInt(table.c, idColumnKey, id.longValue());
            if (rowKey == -1) {
                shouldUpdate = false;
            } else {
                try {
                    // b(...) fills the shared context before the constructor reads it in ya(), and
                    // the finally block runs a() even if construction throws.
                    objectContext.b(realm, table.r(rowKey), columnInfo, false, Collections.emptyList());
                    RealmFilesProfileDataProxy realmFilesProfileDataProxy = new RealmFilesProfileDataProxy();
                    hashMap.put(profileDownloadSettings, realmFilesProfileDataProxy);
                    managedCopy = realmFilesProfileDataProxy;
                } finally {
                    objectContext.a();
                }
            }
        }
        if (shouldUpdate) {
            Table table = realm.t.f(ProfileDownloadSettings.class);
            // All three values are written, nulls included, and then F() is called on the builder.
            // The proxy created above for the found row is what gets returned.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.q(columnInfo.idIndex, profileDownloadSettings.getId());
            osObjectBuilder.h(columnInfo.shouldSaveFileToExternalDirectoryIndex, profileDownloadSettings.getShouldSaveFileToExternalDirectory());
            osObjectBuilder.h(columnInfo.autoDownloadEnabledIndex, profileDownloadSettings.getAutoDownloadEnabled());
            osObjectBuilder.F();
            return managedCopy;
        }
        RealmObjectProxy existingCopy = (RealmObjectProxy) hashMap.get(profileDownloadSettings);
        if (existingCopy != null) {
            realmObjectProxy = existingCopy;
        } else {
            Table table = realm.t.f(ProfileDownloadSettings.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.q(columnInfo.idIndex, profileDownloadSettings.getId());
            osObjectBuilder.h(columnInfo.shouldSaveFileToExternalDirectoryIndex, profileDownloadSettings.getShouldSaveFileToExternalDirectory());
            osObjectBuilder.h(columnInfo.autoDownloadEnabledIndex, profileDownloadSettings.getAutoDownloadEnabled());
            // D() yields the new row. The column info passed to b(...) here comes from
            // realm.t.c(...), not from the columnInfo parameter, and a() is called right after the
            // proxy is constructed.
            UncheckedRow row = osObjectBuilder.D();
            BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
            newObjectContext.b(realm, row, realm.t.c(ProfileDownloadSettings.class), false, Collections.emptyList());
            RealmFilesProfileDataProxy realmFilesProfileDataProxy = new RealmFilesProfileDataProxy();
            newObjectContext.a();
            hashMap.put(profileDownloadSettings, realmFilesProfileDataProxy);
            realmObjectProxy = realmFilesProfileDataProxy;
        }
        return (ProfileDownloadSettings) realmObjectProxy;
    }

    /**
     * Copies the three values into a plain ProfileDownloadSettings. hashMap maps each source to a
     * CacheData that holds a depth and the copy. A miss stores depth 0 with a new copy. A hit with
     * depth 0 or less returns the cached copy as it is. A hit with a larger depth reuses that
     * copy, resets the depth to 0 and refills it. So copying the same source twice returns the
     * same instance the second time, without rereading it.
     */
    public static ProfileDownloadSettings createDetachedCopy(ProfileDownloadSettings profileDownloadSettings, HashMap hashMap) {
        ProfileDownloadSettings detachedCopy;
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) hashMap.get(profileDownloadSettings);
        if (cacheData == null) {
            detachedCopy = new ProfileDownloadSettings();
            hashMap.put(profileDownloadSettings, new RealmObjectProxy.CacheData<>(0, detachedCopy));
        } else {
            int minDepth = cacheData.a;
            RealmModel realmModel = cacheData.b;
            if (minDepth <= 0) {
                return (ProfileDownloadSettings) realmModel;
            }
            detachedCopy = (ProfileDownloadSettings) realmModel;
            cacheData.a = 0;
        }
        Realm realm = (Realm) ((RealmObjectProxy) profileDownloadSettings).A6().e;
        detachedCopy.setId(profileDownloadSettings.getId());
        detachedCopy.setShouldSaveFileToExternalDirectory(profileDownloadSettings.getShouldSaveFileToExternalDirectory());
        detachedCopy.setAutoDownloadEnabled(profileDownloadSettings.getAutoDownloadEnabled());
        return detachedCopy;
    }

    /**
     * Writes the input as a new row and returns its row key, recording the input-to-key pair in
     * hashMap. An input already tied to this realm returns its existing row key and writes
     * nothing. Only non-null booleans are written, so a null leaves the new row's column as it was
     * created.
     */
    public static long insert(Realm realm, ProfileDownloadSettings profileDownloadSettings, HashMap hashMap) {
        if ((profileDownloadSettings instanceof RealmObjectProxy) && !RealmObject.Xd(profileDownloadSettings)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) profileDownloadSettings;
            if (realmObjectProxy.A6().e != null && realmObjectProxy.A6().e.e.c.equals(realm.e.c)) {
                return realmObjectProxy.A6().c.Y();
            }
        }
        Table table = realm.t.f(ProfileDownloadSettings.class);
        long tablePtr = table.c;
        RealmFilesProfileDataColumnInfo columnInfo = (RealmFilesProfileDataColumnInfo) realm.t.c(ProfileDownloadSettings.class);
        long idColumnKey = columnInfo.idIndex;
        Integer id = profileDownloadSettings.getId();
        if ((id == null ? Table.nativeFindFirstNull(tablePtr, idColumnKey) : Table.nativeFindFirstInt(tablePtr, idColumnKey, profileDownloadSettings.getId().intValue())) != -1) {
            // An object with this primary key already exists.
            Table.I(id);
            throw null;
        }
        // createRowWithPrimaryKey takes the id, which may be null, and returns the new row's key.
        // That key is put in hashMap before the fields are set.
        long createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, idColumnKey, profileDownloadSettings.getId());
        hashMap.put(profileDownloadSettings, Long.valueOf(createRowWithPrimaryKey));
        Boolean shouldSaveFileToExternalDirectory = profileDownloadSettings.getShouldSaveFileToExternalDirectory();
        if (shouldSaveFileToExternalDirectory != null) {
            Table.nativeSetBoolean(tablePtr, columnInfo.shouldSaveFileToExternalDirectoryIndex, createRowWithPrimaryKey, shouldSaveFileToExternalDirectory.booleanValue(), false);
        }
        Boolean autoDownloadEnabled = profileDownloadSettings.getAutoDownloadEnabled();
        if (autoDownloadEnabled != null) {
            Table.nativeSetBoolean(tablePtr, columnInfo.autoDownloadEnabledIndex, createRowWithPrimaryKey, autoDownloadEnabled.booleanValue(), false);
        }
        return createRowWithPrimaryKey;
    }

    /**
     * Uses the same same-realm shortcut as insert, but a row found by id is reused instead of
     * rejected, and a new row is created only when the lookup returns -1. Each boolean is always
     * written: a null calls nativeSetNull. So an existing row whose autoDownloadEnabled was true
     * ends up null when the input holds null.
     */
    public static long insertOrUpdate(Realm realm, ProfileDownloadSettings profileDownloadSettings, HashMap hashMap) {
        if ((profileDownloadSettings instanceof RealmObjectProxy) && !RealmObject.Xd(profileDownloadSettings)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) profileDownloadSettings;
            if (realmObjectProxy.A6().e != null && realmObjectProxy.A6().e.e.c.equals(realm.e.c)) {
                return realmObjectProxy.A6().c.Y();
            }
        }
        Table table = realm.t.f(ProfileDownloadSettings.class);
        long tablePtr = table.c;
        RealmFilesProfileDataColumnInfo columnInfo = (RealmFilesProfileDataColumnInfo) realm.t.c(ProfileDownloadSettings.class);
        long idColumnKey = columnInfo.idIndex;
        long rowKey = profileDownloadSettings.getId() == null ? Table.nativeFindFirstNull(tablePtr, idColumnKey) : Table.nativeFindFirstInt(tablePtr, idColumnKey, profileDownloadSettings.getId().intValue());
        if (rowKey == -1) {
            rowKey = OsObject.createRowWithPrimaryKey(table, idColumnKey, profileDownloadSettings.getId());
        }
        hashMap.put(profileDownloadSettings, Long.valueOf(rowKey));
        Boolean shouldSaveFileToExternalDirectory = profileDownloadSettings.getShouldSaveFileToExternalDirectory();
        if (shouldSaveFileToExternalDirectory != null) {
            Table.nativeSetBoolean(tablePtr, columnInfo.shouldSaveFileToExternalDirectoryIndex, rowKey, shouldSaveFileToExternalDirectory.booleanValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.shouldSaveFileToExternalDirectoryIndex, rowKey, false);
        }
        Boolean autoDownloadEnabled = profileDownloadSettings.getAutoDownloadEnabled();
        if (autoDownloadEnabled != null) {
            Table.nativeSetBoolean(tablePtr, columnInfo.autoDownloadEnabledIndex, rowKey, autoDownloadEnabled.booleanValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.autoDownloadEnabledIndex, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Applies the insertOrUpdate steps to each item from the iterator, resolving the table, its
     * pointer and its column keys once before the loop. Items already in hashMap are skipped, so
     * an object that appears twice is written once. Items tied to this realm are only mapped to
     * their row key. An empty iterator writes nothing.
     */
    public static void insertList(Realm realm, Iterator it, HashMap hashMap) {
        Table table = realm.t.f(ProfileDownloadSettings.class);
        long tablePtr = table.c;
        RealmFilesProfileDataColumnInfo columnInfo = (RealmFilesProfileDataColumnInfo) realm.t.c(ProfileDownloadSettings.class);
        long idColumnKey = columnInfo.idIndex;
        while (it.hasNext()) {
            ProfileDownloadSettings profileDownloadSettings = (ProfileDownloadSettings) it.next();
            if (hashMap.containsKey(profileDownloadSettings)) {
                continue;
            }
            if ((profileDownloadSettings instanceof RealmObjectProxy) && !RealmObject.Xd(profileDownloadSettings)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) profileDownloadSettings;
                if (realmObjectProxy.A6().e != null && realmObjectProxy.A6().e.e.c.equals(realm.e.c)) {
                    hashMap.put(profileDownloadSettings, Long.valueOf(realmObjectProxy.A6().c.Y()));
                    continue;
                }
            }
            long rowKey = profileDownloadSettings.getId() == null ? Table.nativeFindFirstNull(tablePtr, idColumnKey) : Table.nativeFindFirstInt(tablePtr, idColumnKey, profileDownloadSettings.getId().intValue());
            if (rowKey == -1) {
                rowKey = OsObject.createRowWithPrimaryKey(table, idColumnKey, profileDownloadSettings.getId());
            }
            hashMap.put(profileDownloadSettings, Long.valueOf(rowKey));
            Boolean shouldSaveFileToExternalDirectory = profileDownloadSettings.getShouldSaveFileToExternalDirectory();
            if (shouldSaveFileToExternalDirectory != null) {
                Table.nativeSetBoolean(tablePtr, columnInfo.shouldSaveFileToExternalDirectoryIndex, rowKey, shouldSaveFileToExternalDirectory.booleanValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.shouldSaveFileToExternalDirectoryIndex, rowKey, false);
            }
            Boolean autoDownloadEnabled = profileDownloadSettings.getAutoDownloadEnabled();
            if (autoDownloadEnabled != null) {
                Table.nativeSetBoolean(tablePtr, columnInfo.autoDownloadEnabledIndex, rowKey, autoDownloadEnabled.booleanValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.autoDownloadEnabledIndex, rowKey, false);
            }
        }
    }
}
