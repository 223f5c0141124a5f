/*
 * Binds the LabeledValue model to the stored RealmAssignedProfileData table, with getLabel and
 * setLabel on the string column 'id' and getValue and setValue on the integer column 'type'. The
 * static block describes that table, createColumnInfo resolves its column indexes, and
 * realm$injectObjectContext copies the realm, row and column info from the thread-local object
 * context into proxyState, which every getter and setter then reads. copyOrUpdate, insert,
 * insertOrUpdate and insertList write unmanaged values into new rows and record each source object
 * in the caller's cache map. createDetachedCopy goes the other way, copying a stored row's fields
 * into a plain LabeledValue. equals and hashCode judge identity by realm path, table and object
 * key, not by field values.
 */
package io.realm;

import app.profile.LabeledValue;
import io.realm.internal.ColumnInfo;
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

public final class RealmAssignedProfileDataProxy extends LabeledValue implements RealmObjectProxy {

    /**
     * Table description built once in the static block below: the class name plus its two
     * persisted properties, with no computed ones.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column indexes for this object's table, taken from the object context so that accessors read
     * idIndex and typeIndex here instead of looking them up on each call.
     */
    public RealmAssignedProfileDataProxy.RealmAssignedProfileDataColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; it then carries the realm, row,
     * default-value flag and excluded fields that every accessor relies on.
     */
    public ProxyState<LabeledValue> proxyState;

    /**
     * Ends the construction phase, after which setters validate the realm and write through the
     * row; proxyState must already be set when this body runs, or the call fails with a
     * NullPointerException.
     */
    public RealmAssignedProfileDataProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed counterpart for newObject: an object already managed by a realm with the
     * same canonical path comes back unchanged, one copied earlier in the same operation comes
     * from cache, and anything else is written into a new row. Frozen objects skip the first
     * branch and are treated like unmanaged ones.
     */
    public static LabeledValue copyOrUpdate(Realm realm, RealmAssignedProfileDataProxy.RealmAssignedProfileDataColumnInfo columnInfo, LabeledValue newObject, HashMap cache, Set excludeFields) {
        if (newObject instanceof RealmObjectProxy
                && !RealmObject.isFrozen(newObject)
                && ((RealmObjectProxy) newObject).realmGet$proxyState().realm != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) newObject).realmGet$proxyState().realm;
            // The thread check runs before the path check, so a managed object from another thread
            // is rejected even when it belongs to the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }

            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return newObject;
            }
        }

        BaseRealm.RealmObjectContext currentContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        LabeledValue realmObject;
        // The cache maps each source object to the proxy already made for it, so an object reached
        // twice in one copy ends up as a single row.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(newObject);
        if (cachedProxy != null) {
            realmObject = (LabeledValue) cachedProxy;
        } else {
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(newObject);
            if (cachedCopy != null) {
                realmObject = (LabeledValue) cachedCopy;
            } else {
                Table table = realm.schema.getTable(LabeledValue.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
                // The label is handed over for the id column and the value for the type column
                // before the row is produced.
                builder.A(columnInfo.idIndex, newObject.getLabel());
                builder.q(columnInfo.typeIndex, newObject.getValue());
                UncheckedRow row = builder.D();
                BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                // The new proxy receives its realm, row and column info through the thread-local
                // context that realm$injectObjectContext reads, so the context is set just before
                // construction and cleared right after. Passing false for acceptDefaultValue makes
                // the setters drop any values assigned while the proxy is being built, so they
                // cannot overwrite the row just written.
                objectContext.set(realm, row, realm.schema.getColumnInfo(LabeledValue.class), false, Collections.emptyList());
                realmObject = new RealmAssignedProfileDataProxy();
                objectContext.clear();
                // Recording the copy keyed by the source object lets later lookups in the same
                // operation reuse this row.
                cache.put(newObject, realmObject);
            }
        }

        return realmObject;
    }

    /**
     * Builds a mutable column map sized for two columns: 'id' becomes idIndex and 'type' becomes
     * typeIndex, the columns behind getLabel and getValue.
     */
    public static RealmAssignedProfileDataProxy.RealmAssignedProfileDataColumnInfo createColumnInfo(OsSchemaInfo schema) {
        RealmAssignedProfileDataProxy.RealmAssignedProfileDataColumnInfo columnInfo = new RealmAssignedProfileDataProxy.RealmAssignedProfileDataColumnInfo(2, true);
        OsObjectSchemaInfo objectSchemaInfo = schema.a("RealmAssignedProfileData");
        columnInfo.idIndex = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.typeIndex = columnInfo.addColumnDetails("type", "type", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Copies a managed object into a plain LabeledValue, reusing the cache so each source object
     * yields one copy; a null object gives null. Only the label and value are copied, since the
     * model has no links to follow.
     */
    public static LabeledValue createDetachedCopy(LabeledValue object, int maxDepth, HashMap cache) {
        if (maxDepth <= Integer.MAX_VALUE && object != null) {
            RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(object);
            LabeledValue detached;
            if (cachedData == null) {
                detached = new LabeledValue();
                cache.put(object, new RealmObjectProxy.CacheData<>(maxDepth, detached));
            } else {
                int minDepth = cachedData.minDepth;
                RealmModel cachedObject = cachedData.object;
                // The cache records the smallest depth a copy was made for. For example, a first
                // call at depth 3 stores minDepth 3; a later call at depth 5 returns that copy as
                // it is, while a call at depth 1 refreshes its fields and lowers minDepth to 1.
                if (maxDepth >= minDepth) {
                    return (LabeledValue) cachedObject;
                }
                detached = (LabeledValue) cachedObject;
                cachedData.minDepth = maxDepth;
            }

            Realm objectRealm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().realm;
            detached.setLabel(object.getLabel());
            detached.setValue(object.getValue());
            return detached;
        }
        return null;
    }

    /**
     * Writes an unmanaged, frozen or foreign-realm object into a new row and returns its key; an
     * object already managed by this realm returns its existing key and is not added to the cache.
     */
    public static long insert(Realm realm, LabeledValue object, HashMap cache) {
        if (!(object instanceof RealmObjectProxy)
                || RealmObject.isFrozen(object)
                || ((RealmObjectProxy) object).realmGet$proxyState().realm == null
                || ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath) == false) {
            Class modelClass = LabeledValue.class;
            Table table = realm.schema.getTable(modelClass);
            long tablePtr = table.c;
            RealmAssignedProfileDataProxy.RealmAssignedProfileDataColumnInfo columnInfo = (RealmAssignedProfileDataProxy.RealmAssignedProfileDataColumnInfo) realm.schema.getColumnInfo(modelClass);
            long rowKey = OsObject.createRow(table);
            cache.put(object, rowKey);
            String id = object.getLabel();
            // A null label or value is not written, so that column stays as the freshly created
            // row has it, unlike insertOrUpdate, which writes an explicit null.
            if (id != null) {
                Table.nativeSetString(tablePtr, columnInfo.idIndex, rowKey, id, false);
            }

            Number type = object.getValue();
            if (type != null) {
                Table.nativeSetLong(tablePtr, columnInfo.typeIndex, rowKey, type.longValue(), false);
            }

            return rowKey;
        } else {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
    }

    /**
     * Uses the same tests as insert, but writes nulls explicitly for null fields. A new row is
     * still created for each object that is not managed by this realm; no existing row is searched
     * for.
     */
    public static long insertOrUpdate(Realm realm, LabeledValue object, HashMap cache) {
        if (!(object instanceof RealmObjectProxy)
                || RealmObject.isFrozen(object)
                || ((RealmObjectProxy) object).realmGet$proxyState().realm == null
                || ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath) == false) {
            Class modelClass = LabeledValue.class;
            Table table = realm.schema.getTable(modelClass);
            long tablePtr = table.c;
            RealmAssignedProfileDataProxy.RealmAssignedProfileDataColumnInfo columnInfo = (RealmAssignedProfileDataProxy.RealmAssignedProfileDataColumnInfo) realm.schema.getColumnInfo(modelClass);
            long rowKey = OsObject.createRow(table);
            cache.put(object, rowKey);
            String id = object.getLabel();
            if (id != null) {
                Table.nativeSetString(tablePtr, columnInfo.idIndex, rowKey, id, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.idIndex, rowKey, false);
            }

            Number type = object.getValue();
            if (type != null) {
                Table.nativeSetLong(tablePtr, columnInfo.typeIndex, rowKey, type.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.typeIndex, rowKey, false);
            }

            return rowKey;
        } else {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
    }

    /**
     * Bulk form of insertOrUpdate: the table pointer and column info are fetched once before the
     * loop, and each object is then written as in insertOrUpdate.
     */
    public static void insertList(Realm realm, Iterator iterator, HashMap cache) {
        Class modelClass = LabeledValue.class;
        Table table = realm.schema.getTable(modelClass);
        long tablePtr = table.c;
        RealmAssignedProfileDataProxy.RealmAssignedProfileDataColumnInfo columnInfo = (RealmAssignedProfileDataProxy.RealmAssignedProfileDataColumnInfo) realm.schema.getColumnInfo(modelClass);

        while (iterator.hasNext()) {
            LabeledValue object = (LabeledValue) iterator.next();
            // Objects already in the cache are skipped, so an object appearing twice in the
            // iterator gives one row.
            if (!cache.containsKey(object)) {
                if (!(object instanceof RealmObjectProxy)
                        || RealmObject.isFrozen(object)
                        || ((RealmObjectProxy) object).realmGet$proxyState().realm == null
                        || ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath) == false) {
                    long rowKey = OsObject.createRow(table);
                    cache.put(object, rowKey);
                    String id = object.getLabel();
                    if (id != null) {
                        Table.nativeSetString(tablePtr, columnInfo.idIndex, rowKey, id, false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnInfo.idIndex, rowKey, false);
                    }

                    Number type = object.getValue();
                    if (type != null) {
                        Table.nativeSetLong(tablePtr, columnInfo.typeIndex, rowKey, type.longValue(), false);
                    } else {
                        Table.nativeSetNull(tablePtr, columnInfo.typeIndex, rowKey, false);
                    }
                } else {
                    // Managed objects of this realm add their existing key to the cache, so a
                    // repeat later in the iterator is also skipped.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                }
            }
        }

    }

    @Override
    public final void setValue(Integer value) {
        Row row;
        Table table;
        // During construction the realm is not validated, and the write goes to the row's table
        // using the column index and the row's object key rather than through the row itself.
        if (this.proxyState.underConstruction) {
            // With acceptDefaultValue false, as copyOrUpdate sets it, values assigned while the
            // proxy is being built are ignored.
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            if (value != null) {
                row = this.proxyState.row;
                table = row.getTable();
                long column = columnInfo.typeIndex;
                table.F(column, row.getObjectKey(), value.intValue());
            } else {
                row = this.proxyState.row;
                table = row.getTable();
                long column = columnInfo.typeIndex;
                table.G(column, row.getObjectKey());
            }
        } else {
            // After construction the realm is validated before each write; the row then takes the
            // int as a long, or a null when the value is null.
            this.proxyState.realm.checkIfValid();
            if (value != null) {
                this.proxyState.row.setLong(columnInfo.typeIndex, value.intValue());
            } else {
                this.proxyState.row.setNull(columnInfo.typeIndex);
            }
        }

    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Follows the same construction and validated-write paths as setValue, on the string column
     * idIndex.
     */
    @Override
    public final void setLabel(String value) {
        Row row;
        Table table;
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            if (value != null) {
                row = this.proxyState.row;
                table = row.getTable();
                table.H(columnInfo.idIndex, row.getObjectKey(), value);
            } else {
                row = this.proxyState.row;
                table = row.getTable();
                long column = columnInfo.idIndex;
                table.G(column, row.getObjectKey());
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value != null) {
                this.proxyState.row.setString(columnInfo.idIndex, value);
            } else {
                this.proxyState.row.setNull(columnInfo.idIndex);
            }
        }

    }

    /**
     * Returns null when the column holds null; otherwise the stored long is cast to int, so a
     * stored 4294967297 (2^32 + 1) would come back as 1.
     */
    @Override
    public final Integer getValue() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.isNull(columnInfo.typeIndex) ? null : (int) this.proxyState.row.getLong(columnInfo.typeIndex);
    }

    /**
     * Two proxies are equal only if they share a class, realm canonical path, frozen state, realm
     * version, table and object key; paths and table names are compared null-safely.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && RealmAssignedProfileDataProxy.class == other.getClass()) {
            RealmAssignedProfileDataProxy otherProxy = (RealmAssignedProfileDataProxy) other;
            BaseRealm thisRealm = this.proxyState.realm;
            BaseRealm otherRealm = otherProxy.proxyState.realm;
            String thisPath = thisRealm.configuration.canonicalPath;
            String otherPath = otherRealm.configuration.canonicalPath;
            if (thisPath != null) {
                if (thisPath.equals(otherPath) == false) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            // A frozen and a live object, or two objects read at different versions, are never
            // equal, even when they point at the same row.
            if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            } else if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            } else {
                String thisTableName = this.proxyState.row.getTable().p();
                String otherTableName = otherProxy.proxyState.row.getTable().p();
                if (thisTableName != null) {
                    if (thisTableName.equals(otherTableName) == false) {
                        return false;
                    }
                } else if (otherTableName != null) {
                    return false;
                }

                return this.proxyState.row.getObjectKey() == otherProxy.proxyState.row.getObjectKey();
            }
        } else {
            return false;
        }
    }

    /**
     * Validates the realm, then returns the string stored in the id column, which may be null.
     */
    @Override
    public final String getLabel() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(columnInfo.idIndex);
    }

    /**
     * Folds path, table name and object key in the usual 31-multiplier pattern, starting from 527,
     * which is 17 times 31. With a null path and table name and key 5, the result is 527 * 31 * 31
     * + 5 = 506452.
     */
    @Override
    public final int hashCode() {
        String path = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().p();
        long objectKey = this.proxyState.row.getObjectKey();
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    /**
     * An invalid object prints as "Invalid object"; otherwise the id and type fields are printed,
     * with "null" for either one that is null.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            return androidx.fragment.app.k_2.a(new StringBuilder("RealmAssignedProfileData = proxy[{id:")
                    .append(this.getLabel() != null ? this.getLabel() : "null").append("},{type:"),
                    this.getValue() != null ? this.getValue() : "null", "}]");
        }
    }

    /**
     * Runs its body only while proxyState is null, so the context is read once and later calls
     * keep the first realm, row and column info.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (RealmAssignedProfileDataProxy.RealmAssignedProfileDataColumnInfo) context.columnInfo;
            ProxyState state = new ProxyState<>(this);
            this.proxyState = state;
            state.realm = context.realm;
            this.proxyState.row = context.row;
            this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
            this.proxyState.excludeFields = context.excludeFields;
        }
    }

    static {
        // Registers 'id' as a string property and 'type' as an integer property, with no computed
        // properties, under the class name RealmAssignedProfileData.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", "", Property.a(RealmFieldType.STRING, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("type", "", Property.a(RealmFieldType.INTEGER, false), false,
                false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmAssignedProfileData", false);
        OsObjectSchemaInfo.a(info.c, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    /**
     * Holds one column index per field; createColumnInfo creates it with room for two columns.
     */
    public static final class RealmAssignedProfileDataColumnInfo extends ColumnInfo {
        public long idIndex;
        public long typeIndex;

        public RealmAssignedProfileDataColumnInfo(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }

        /**
         * Copies both indexes from source to destination; both arguments must be of this type, or
         * the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo source, ColumnInfo destination) {
            RealmAssignedProfileDataProxy.RealmAssignedProfileDataColumnInfo src = (RealmAssignedProfileDataProxy.RealmAssignedProfileDataColumnInfo) source;
            RealmAssignedProfileDataProxy.RealmAssignedProfileDataColumnInfo dst = (RealmAssignedProfileDataProxy.RealmAssignedProfileDataColumnInfo) destination;
            dst.idIndex = src.idIndex;
            dst.typeIndex = src.typeIndex;
        }
    }
}
