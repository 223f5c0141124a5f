/*
 * Binds the FileRecord model to rows of the Realm table RealmFileData. Each accessor first checks
 * that the owning Realm is still usable, then reads or writes one column through the column keys
 * in RealmFileDataColumnInfo, which createColumnInfo resolves against the schema declared by
 * createExpectedObjectSchemaInfo. A proxy becomes usable only after realm$injectObjectContext has
 * copied the Realm, row and default-value flag out of BaseRealm.objectContext, so callers set that
 * context, construct the proxy and then clear it. The static methods move data in and out:
 * copyOrUpdate builds managed rows with OsObjectBuilder and returns proxies, insert and
 * insertOrUpdate write straight into the native table and return object keys, and
 * createDetachedCopy copies a managed row into a plain FileRecord. Rows are matched by the uuid
 * primary key throughout, and each of these methods fills a cache map keyed by source object.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import pl.solberia.mimetec.data.cmd.files.FileRecord;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Managed form of FileRecord: every overridden getter and setter reads or writes the bound row
 * instead of fields of this object.
 */
@SuppressWarnings("all")
public final class RealmFileDataRealmProxy extends FileRecord implements io.realm.internal.RealmObjectProxy {
	/**
	 * Expected table shape, built once when the class is initialised by
	 * createExpectedObjectSchemaInfo; its 13 property names are the same names createColumnInfo
	 * resolves to column keys.
	 */
	public static final io.realm.internal.OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    @Override
    @SuppressWarnings("cast")
    public String getUuid() {
        // Every accessor starts with this check, so a closed or otherwise unusable Realm fails
        // here before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // uuid is declared nullable in the schema, so this can return null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uuidIndex);
    }

    @Override
    public void setUuid(String value) {
        // During construction the value passed here is dropped, since the uuid was already fixed
        // when the row was created with its primary key.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction every call fails with RealmException, even when the value equals
        // the stored one.
        throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String getId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction, writes are taken only when the context accepted default
            // values; otherwise the call is ignored and the column keeps what the row already
            // holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value, the form used while the
                // object is still being built.
                row.getTable().setNull(columnInfo.idIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.idIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // id is a nullable column, so null clears the cell instead of failing.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Long getDate() {
        proxyState.getRealm$realm().checkIfValid();
        // getLong returns a primitive that is boxed into Long; date is a required column, so there
        // is no null branch and the result is never null.
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.dateIndex);
    }

    @Override
    public void setDate(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                // date is required in the schema, so null is refused before reaching the table,
                // even for a default value.
                throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
            } else {
                row.getTable().setLong(columnInfo.dateIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
        }
        // The Long is unboxed here; the null case was already rejected above, so unboxing cannot
        // throw.
        proxyState.getRow$realm().setLong(columnInfo.dateIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer getProfileId() {
        proxyState.getRealm$realm().checkIfValid();
        // The stored 64-bit value is narrowed to int, keeping only its low 32 bits; values written
        // by setProfileId always fit, because it stores value.intValue().
        return (int) proxyState.getRow$realm().getLong(columnInfo.profileIdIndex);
    }

    @Override
    public void setProfileId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            // Same required-column rule as date: null is refused with IllegalArgumentException in
            // both the construction branch and the normal branch.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'profileId' to null.");
            } else {
                row.getTable().setLong(columnInfo.profileIdIndex, row.getObjectKey(), value.intValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'profileId' to null.");
        }
        proxyState.getRow$realm().setLong(columnInfo.profileIdIndex, value.intValue());
    }

    @Override
    @SuppressWarnings("cast")
    public String getTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @Override
    public void setTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            // title, sha1 and path are required strings, so each of their setters refuses null in
            // both branches.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            } else {
                row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getSha1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sha1Index);
    }

    @Override
    public void setSha1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sha1' to null.");
            } else {
                row.getTable().setString(columnInfo.sha1Index, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'sha1' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.sha1Index, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getPath() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pathIndex);
    }

    @Override
    public void setPath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'path' to null.");
            } else {
                row.getTable().setString(columnInfo.pathIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'path' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.pathIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long getSize() {
        proxyState.getRealm$realm().checkIfValid();
        // size is a primitive long column, so neither getter nor setter has a null branch.
        return (long) proxyState.getRow$realm().getLong(columnInfo.sizeIndex);
    }

    @Override
    public void setSize(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sizeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sizeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean isFile() {
        proxyState.getRealm$realm().checkIfValid();
        // isFile maps to a required boolean column, so the value is always true or false.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFileIndex);
    }

    @Override
    public void setIsFile(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isFileIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isFileIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getName() {
        proxyState.getRealm$realm().checkIfValid();
        // name, ext and downloadType are nullable strings and follow the same pattern as id: null
        // clears the cell.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void setName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getExt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.extIndex);
    }

    @Override
    public void setExt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.extIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.extIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.extIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.extIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getDownloadType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.downloadTypeIndex);
    }

    @Override
    public void setDownloadType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.downloadTypeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.downloadTypeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.downloadTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.downloadTypeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean getDownloaded() {
        proxyState.getRealm$realm().checkIfValid();
        // downloaded is a nullable boolean column, so the null test comes first and a null cell is
        // returned as Java null rather than read as a boolean.
        if (proxyState.getRow$realm().isNull(columnInfo.downloadedIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.downloadedIndex);
    }

    @Override
    public void setDownloaded(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                // null is stored as a null cell, which getDownloaded later reports as null, unlike
                // the required isFile column.
                row.getTable().setNull(columnInfo.downloadedIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.downloadedIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.downloadedIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.downloadedIndex, value);
    }

	/**
	 * Holds the column key for each of the 13 FileRecord properties in table RealmFileData; the
	 * accessors and the static methods address row cells with these values.
	 */
	public static final class RealmFileDataColumnInfo extends io.realm.internal.ColumnInfo {
		/**
		 * Filled in by createColumnInfo from the schema of a given Realm, so the keys only apply
		 * to tables of that schema.
		 */
		public long uuidIndex;
        public long idIndex;
        public long dateIndex;
        public long profileIdIndex;
        public long titleIndex;
        public long sha1Index;
        public long pathIndex;
        public long sizeIndex;
        public long isFileIndex;
        public long nameIndex;
        public long extIndex;
        public long downloadTypeIndex;
        public long downloadedIndex;

        /**
         * createColumnInfo passes 13 as columnCount, one per key field below, and true for
         * mutable.
         */
        public RealmFileDataColumnInfo(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }

        @Override
        public final void copy(io.realm.internal.ColumnInfo other, io.realm.internal.ColumnInfo dest) {
            final RealmFileDataColumnInfo src = (RealmFileDataColumnInfo) other;
            final RealmFileDataColumnInfo dst = (RealmFileDataColumnInfo) dest;
            dst.uuidIndex = src.uuidIndex;
            dst.idIndex = src.idIndex;
            dst.dateIndex = src.dateIndex;
            dst.profileIdIndex = src.profileIdIndex;
            dst.titleIndex = src.titleIndex;
            dst.sha1Index = src.sha1Index;
            dst.pathIndex = src.pathIndex;
            dst.sizeIndex = src.sizeIndex;
            dst.isFileIndex = src.isFileIndex;
            dst.nameIndex = src.nameIndex;
            dst.extIndex = src.extIndex;
            dst.downloadTypeIndex = src.downloadTypeIndex;
            dst.downloadedIndex = src.downloadedIndex;
        }
	}

    /**
     * Set by realm$injectObjectContext from the context; stays null on an instance whose context
     * was never injected.
     */
    public RealmFileDataColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded fields for this proxy; every accessor
     * reaches the row through it.
     */
    public ProxyState<FileRecord> proxyState;

	/**
	 * Requires proxyState to be non-null already, meaning realm$injectObjectContext has run for
	 * this instance before this body, or the call throws NullPointerException; ending construction
	 * here moves the setters from their default-value branch to their normal branch.
	 */
	public RealmFileDataRealmProxy() {
		proxyState.setConstructionFinished();
	}

    @Override
    public void realm$injectObjectContext() {
		// Returns at once when already injected, so repeated calls keep the first Realm and row.
		if (this.proxyState != null) {
          return;
        }

        // Reads the context the caller filled with set just before constructing the proxy;
        // copyOrUpdate shows the sequence of set, construct, clear.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
		// The cast requires the context's column info to be a RealmFileDataColumnInfo.
		this.columnInfo = (RealmFileDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FileRecord>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns a managed FileRecord for object. A managed, non-frozen object from another thread is
     * rejected, and one already in a Realm with the same path is returned as is; otherwise the row
     * is found by uuid and overwritten when update is true, or a new row is created.
     */
    public static FileRecord copyOrUpdate(Realm realm, RealmFileDataColumnInfo columnInfo, FileRecord object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Mixing threads is refused with IllegalArgumentException before anything is
                // written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this Realm, so no copy is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object met earlier in the same operation gets back the proxy made for it then,
        // so it is not copied twice.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FileRecord) cachedRealmObject;
        }

        FileRecord realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(FileRecord.class);
            final long pkColumnIndex = columnInfo.uuidIndex;
            String value = object.getUuid();
            long rowIndex;
            // A null uuid is a legal key because the column is nullable, so it is looked up with
            // findFirstNull.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // With no row for this uuid there is nothing to update, so control falls through to
            // creating a row; for example update true with a uuid absent from the table ends in
            // the else branch below.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy constructor reads this context through realm$injectObjectContext,
                    // so it must be set before new; the finally clears it even if construction
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new RealmFileDataRealmProxy();
                    // Caching the proxy before the write lets later references to the same source
                    // object reuse it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // an object with this primary key exists: overwrite it with the given values
            final Table table = realm.getTable(FileRecord.class);
            // All 13 properties, uuid among them, are added, so the existing row takes every value
            // of the source object, nulls included.
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.uuidIndex, object.getUuid());
            builder.addString(columnInfo.idIndex, object.getId());
            builder.addInteger(columnInfo.dateIndex, object.getDate());
            builder.addInteger(columnInfo.profileIdIndex, object.getProfileId());
            builder.addString(columnInfo.titleIndex, object.getTitle());
            builder.addString(columnInfo.sha1Index, object.getSha1());
            builder.addString(columnInfo.pathIndex, object.getPath());
            builder.addInteger(columnInfo.sizeIndex, object.getSize());
            builder.addBoolean(columnInfo.isFileIndex, object.isFile());
            builder.addString(columnInfo.nameIndex, object.getName());
            builder.addString(columnInfo.extIndex, object.getExt());
            builder.addString(columnInfo.downloadTypeIndex, object.getDownloadType());
            builder.addBoolean(columnInfo.downloadedIndex, object.getDownloaded());

            builder.updateExistingTopLevelObject();
        } else {
            final RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (FileRecord) cachedCopy;
            } else {
                final Table table = realm.getTable(FileRecord.class);
                final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.uuidIndex, object.getUuid());
                builder.addString(columnInfo.idIndex, object.getId());
                builder.addInteger(columnInfo.dateIndex, object.getDate());
                builder.addInteger(columnInfo.profileIdIndex, object.getProfileId());
                builder.addString(columnInfo.titleIndex, object.getTitle());
                builder.addString(columnInfo.sha1Index, object.getSha1());
                builder.addString(columnInfo.pathIndex, object.getPath());
                builder.addInteger(columnInfo.sizeIndex, object.getSize());
                builder.addBoolean(columnInfo.isFileIndex, object.isFile());
                builder.addString(columnInfo.nameIndex, object.getName());
                builder.addString(columnInfo.extIndex, object.getExt());
                builder.addString(columnInfo.downloadTypeIndex, object.getDownloadType());
                builder.addBoolean(columnInfo.downloadedIndex, object.getDownloaded());

                // createNewObject adds the row with all values at once, so required columns are
                // filled at creation.
                UncheckedRow row = builder.createNewObject();
                final BaseRealm.RealmObjectContext ctx = BaseRealm.objectContext.get();
                // The column info here comes from the Realm's schema rather than the columnInfo
                // argument; the proxy is built from this context and the context is cleared before
                // caching.
                ctx.set(realm, row, realm.getSchema().getColumnInfo(FileRecord.class), false, Collections.<String> emptyList());
                RealmFileDataRealmProxy proxyObject = new RealmFileDataRealmProxy();
                ctx.clear();
                cache.put(object, proxyObject);
                realmObject = proxyObject;
            }
        }
        return realmObject;
    }

    public static RealmFileDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // 13 must equal the number of addColumnDetails calls below.
        RealmFileDataColumnInfo columnInfo = new RealmFileDataColumnInfo(13, true);
        // The object schema is looked up by the name RealmFileData, the same name
        // createExpectedObjectSchemaInfo gives the table, not by the Java class name FileRecord.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmFileData");
        columnInfo.uuidIndex = columnInfo.addColumnDetails("uuid", "uuid", objectSchemaInfo);
        columnInfo.idIndex = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.dateIndex = columnInfo.addColumnDetails("date", "date", objectSchemaInfo);
        columnInfo.profileIdIndex = columnInfo.addColumnDetails("profileId", "profileId", objectSchemaInfo);
        columnInfo.titleIndex = columnInfo.addColumnDetails("title", "title", objectSchemaInfo);
        columnInfo.sha1Index = columnInfo.addColumnDetails("sha1", "sha1", objectSchemaInfo);
        columnInfo.pathIndex = columnInfo.addColumnDetails("path", "path", objectSchemaInfo);
        columnInfo.sizeIndex = columnInfo.addColumnDetails("size", "size", objectSchemaInfo);
        columnInfo.isFileIndex = columnInfo.addColumnDetails("isFile", "isFile", objectSchemaInfo);
        columnInfo.nameIndex = columnInfo.addColumnDetails("name", "name", objectSchemaInfo);
        columnInfo.extIndex = columnInfo.addColumnDetails("ext", "ext", objectSchemaInfo);
        columnInfo.downloadTypeIndex = columnInfo.addColumnDetails("downloadType", "downloadType", objectSchemaInfo);
        columnInfo.downloadedIndex = columnInfo.addColumnDetails("downloaded", "downloaded", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Declares 13 persisted and 0 computed properties, none indexed, with uuid as a nullable
     * string primary key. date, profileId, title, sha1, path, size and isFile are required and the
     * other six are nullable; for the required columns among the object-typed properties (date,
     * profileId, title, sha1, path), the setters above refuse null, while size and isFile are
     * primitives.
     */
    private static io.realm.internal.OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final io.realm.internal.OsObjectSchemaInfo.Builder builder = new io.realm.internal.OsObjectSchemaInfo.Builder("RealmFileData", 13, 0);
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.NOT_INDEXED,
                Property.NOT_REQUIRED);
        builder.addPersistedProperty("id", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED,
                Property.NOT_REQUIRED);
        builder.addPersistedProperty("date", RealmFieldType.INTEGER, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED,
                Property.REQUIRED);
        builder.addPersistedProperty("profileId", RealmFieldType.INTEGER, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED,
                Property.REQUIRED);
        builder.addPersistedProperty("title", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED,
                Property.REQUIRED);
        builder.addPersistedProperty("sha1", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED,
                Property.REQUIRED);
        builder.addPersistedProperty("path", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED,
                Property.REQUIRED);
        builder.addPersistedProperty("size", RealmFieldType.INTEGER, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED,
                Property.REQUIRED);
        builder.addPersistedProperty("isFile", RealmFieldType.BOOLEAN, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED,
                Property.REQUIRED);
        builder.addPersistedProperty("name", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED,
                Property.NOT_REQUIRED);
        builder.addPersistedProperty("ext", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED,
                Property.NOT_REQUIRED);
        builder.addPersistedProperty("downloadType", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED,
                Property.NOT_REQUIRED);
        builder.addPersistedProperty("downloaded", RealmFieldType.BOOLEAN, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED,
                Property.NOT_REQUIRED);
        // The result is what the static schemaInfo field holds.
        return builder.build();
    }

    /**
     * Copies a managed row into a plain FileRecord. The cache maps each managed object to its copy
     * and the smallest depth it was copied at: an entry with minDepth 0 or less is returned
     * unchanged, while one at a greater depth is reused, set to depth 0 and filled again.
     */
    public static FileRecord createDetachedCopy(FileRecord realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FileRecord unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FileRecord();
            // The new copy is cached at depth 0 before its fields are filled, so a later request
            // for the same object in this pass gets this copy back.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            if (cachedObject.minDepth <= 0) {
                return (FileRecord)cachedObject.object;
            }
            unmanagedObject = (FileRecord)cachedObject.object;
            cachedObject.minDepth = 0;
        }
        // realmObject must be a managed proxy, since it is cast to RealmObjectProxy and its Realm
        // to Realm.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Values are read through this proxy's getters, so each read performs the validity check,
        // and written with the plain FileRecord setters.
        unmanagedObject.setUuid(realmObject.getUuid());
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setDate(realmObject.getDate());
        unmanagedObject.setProfileId(realmObject.getProfileId());
        unmanagedObject.setTitle(realmObject.getTitle());
        unmanagedObject.setSha1(realmObject.getSha1());
        unmanagedObject.setPath(realmObject.getPath());
        unmanagedObject.setSize(realmObject.getSize());
        unmanagedObject.setIsFile(realmObject.isFile());
        unmanagedObject.setName(realmObject.getName());
        unmanagedObject.setExt(realmObject.getExt());
        unmanagedObject.setDownloadType(realmObject.getDownloadType());
        unmanagedObject.setDownloaded(realmObject.getDownloaded());

        return unmanagedObject;
    }

    /**
     * Writes object as a new row and returns its object key. A managed, non-frozen object already
     * in a Realm with this path is not copied and its key is returned; unlike copyOrUpdate there
     * is no thread check and no proxy is made.
     */
    public static long insert(Realm realm, FileRecord object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(FileRecord.class);
        long tableNativePtr = table.getNativePtr();
        RealmFileDataColumnInfo columnInfo = (RealmFileDataColumnInfo) realm.getSchema().getColumnInfo(FileRecord.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        String primaryKeyValue = object.getUuid();
        long rowIndex;
        if (primaryKeyValue == null) {
            // A null uuid is searched with nativeFindFirstNull, so only one row with a null uuid
            // can be added this way; a second one hits the duplicate check below.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex != Table.NO_MATCH) {
            // plain insert must not overwrite an existing primary key
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is created with its primary key first and then cached against the source object,
        // so callers can map the object to its key.
        long newRowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        cache.put(object, newRowIndex);
        // Only non-null values are written; a null source field leaves that column as the new row
        // was created.
        String idValue = object.getId();
        if (idValue != null) {
            // The final false marks these as explicit writes, not default values.
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, newRowIndex, idValue, false);
        }
        // getDate returns Long and getProfileId Integer; both are held as Number so longValue
        // converts either.
        Number dateValue = object.getDate();
        if (dateValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateIndex, newRowIndex, dateValue.longValue(), false);
        }
        Number profileIdValue = object.getProfileId();
        if (profileIdValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.profileIdIndex, newRowIndex, profileIdValue.longValue(), false);
        }
        String titleValue = object.getTitle();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, newRowIndex, titleValue, false);
        }
        String sha1Value = object.getSha1();
        if (sha1Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sha1Index, newRowIndex, sha1Value, false);
        }
        String pathValue = object.getPath();
        if (pathValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pathIndex, newRowIndex, pathValue, false);
        }
        // size and isFile are primitives, so they are always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.sizeIndex, newRowIndex, object.getSize(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFileIndex, newRowIndex, object.isFile(), false);
        String nameValue = object.getName();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, newRowIndex, nameValue, false);
        }
        String extValue = object.getExt();
        if (extValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extIndex, newRowIndex, extValue, false);
        }
        String downloadTypeValue = object.getDownloadType();
        if (downloadTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.downloadTypeIndex, newRowIndex, downloadTypeValue, false);
        }
        Boolean downloadedValue = object.getDownloaded();
        if (downloadedValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.downloadedIndex, newRowIndex, downloadedValue, false);
        }
        return newRowIndex;
    }

    /**
     * Like insert, but a row with the same uuid is reused instead of raising an error, so calling
     * it twice with one object leaves one row.
     */
    public static long insertOrUpdate(Realm realm, FileRecord object, HashMap<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(FileRecord.class);
        long tableNativePtr = table.getNativePtr();
        RealmFileDataColumnInfo columnInfo = (RealmFileDataColumnInfo) realm.getSchema().getColumnInfo(FileRecord.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        String primaryKeyValue = object.getUuid();
        long foundRowIndex;
        if (primaryKeyValue == null) {
            foundRowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            foundRowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Chooses between the existing row and a new one; for example a uuid already stored under
        // key 7 gives rowIndex 7 and no new row.
        long rowIndex = foundRowIndex == Table.NO_MATCH ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue) : foundRowIndex;
        cache.put(object, rowIndex);
        String idValue = object.getId();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, idValue, false);
        } else {
            // Unlike insert, nulls are written explicitly, so an existing row loses any old value
            // in that column.
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        Number dateValue = object.getDate();
        if (dateValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateIndex, rowIndex, dateValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }
        Number profileIdValue = object.getProfileId();
        if (profileIdValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.profileIdIndex, rowIndex, profileIdValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profileIdIndex, rowIndex, false);
        }
        String titleValue = object.getTitle();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, titleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String sha1Value = object.getSha1();
        if (sha1Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sha1Index, rowIndex, sha1Value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sha1Index, rowIndex, false);
        }
        String pathValue = object.getPath();
        if (pathValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pathIndex, rowIndex, pathValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pathIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sizeIndex, rowIndex, object.getSize(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFileIndex, rowIndex, object.isFile(), false);
        String nameValue = object.getName();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String extValue = object.getExt();
        if (extValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extIndex, rowIndex, extValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.extIndex, rowIndex, false);
        }
        String downloadTypeValue = object.getDownloadType();
        if (downloadTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.downloadTypeIndex, rowIndex, downloadTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.downloadTypeIndex, rowIndex, false);
        }
        Boolean downloadedValue = object.getDownloaded();
        if (downloadedValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.downloadedIndex, rowIndex, downloadedValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.downloadedIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the table, its native pointer and the column info are fetched
     * once for the whole iterator. Every element must be a FileRecord or the cast throws
     * ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
        Table table = realm.getTable(FileRecord.class);
        long tableNativePtr = table.getNativePtr();
        RealmFileDataColumnInfo columnInfo = (RealmFileDataColumnInfo) realm.getSchema().getColumnInfo(FileRecord.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        while (objects.hasNext()) {
            FileRecord object = (FileRecord) objects.next();
            // An object already in the cache was written earlier in this batch or by the caller,
            // so a repeated element is skipped rather than written again.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this Realm is only recorded with its existing key; none
                    // of its columns are rewritten.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.getUuid();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // A missing uuid gets a new row and an existing one is updated in place, as in the
            // single-object insertOrUpdate.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String idValue = object.getId();
            if (idValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, idValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
            }
            Number dateValue = object.getDate();
            if (dateValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.dateIndex, rowIndex, dateValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
            }
            Number profileIdValue = object.getProfileId();
            if (profileIdValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.profileIdIndex, rowIndex, profileIdValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.profileIdIndex, rowIndex, false);
            }
            String titleValue = object.getTitle();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, titleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }
            String sha1Value = object.getSha1();
            if (sha1Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sha1Index, rowIndex, sha1Value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sha1Index, rowIndex, false);
            }
            String pathValue = object.getPath();
            if (pathValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pathIndex, rowIndex, pathValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pathIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sizeIndex, rowIndex, object.getSize(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFileIndex, rowIndex, object.isFile(), false);
            String nameValue = object.getName();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String extValue = object.getExt();
            if (extValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.extIndex, rowIndex, extValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.extIndex, rowIndex, false);
            }
            String downloadTypeValue = object.getDownloadType();
            if (downloadTypeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.downloadTypeIndex, rowIndex, downloadTypeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.downloadTypeIndex, rowIndex, false);
            }
            Boolean downloadedValue = object.getDownloaded();
            if (downloadedValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.downloadedIndex, rowIndex, downloadedValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.downloadedIndex, rowIndex, false);
            }
        }
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed text instead of reaching the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like RealmFileData = proxy[{uuid:a},{id:null},{date:5},...]; the nullable
        // strings and downloaded print null explicitly, while the other values are appended
        // directly.
        StringBuilder stringBuilder = new StringBuilder("RealmFileData = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(getUuid() != null ? getUuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(getDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileId:");
        stringBuilder.append(getProfileId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sha1:");
        stringBuilder.append(getSha1());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{path:");
        stringBuilder.append(getPath());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{size:");
        stringBuilder.append(getSize());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFile:");
        stringBuilder.append(isFile());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ext:");
        stringBuilder.append(getExt() != null ? getExt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{downloadType:");
        stringBuilder.append(getDownloadType() != null ? getDownloadType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{downloaded:");
        stringBuilder.append(getDownloaded() != null ? getDownloaded() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines Realm path, table name and object key in the 17/31 pattern; it leaves out the
        // version and frozen state that equals also checks, so proxies that are equal still hash
        // alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its halves; key 5 gives 5, key 4294967296
        // gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they have the same Realm path, frozen state, Realm
        // version ID, table name and object key.
        if (this == o) return true;
        // Comparing getClass means a plain FileRecord is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        RealmFileDataRealmProxy aRealmFileData = (RealmFileDataRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmFileData.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: two null paths match, a null and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (proxyState.getRealm$realm().isFrozen() != aRealmFileData.proxyState.getRealm$realm().isFrozen()) return false;

        // Proxies of one row read at different Realm version IDs are not equal.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aRealmFileData.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmFileData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check: the same object key within that table.
        return proxyState.getRow$realm().getObjectKey() == aRealmFileData.proxyState.getRow$realm().getObjectKey();
    }
}
