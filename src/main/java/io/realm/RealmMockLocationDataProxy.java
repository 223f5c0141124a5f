/*
 * Maps a DefaultFlagRecord onto a row of the RealmMockLocationData table, whose string column time
 * is the primary key and whose boolean column safe holds the flag. getText and getEnabled read the
 * time and safe columns of the bound row through proxyState, using keys from
 * MockLocationColumnInfo. insertOrUpdate and insertOrUpdateAll write unmanaged objects directly
 * into the table by primary key and record object-to-row-key entries in the caller's cache. A
 * proxy can only be constructed after realm$injectObjectContext has taken its realm, row and
 * column info from BaseRealm.objectContext.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Iterator;

import migration.DefaultFlagRecord;

/**
 * Proxy whose getText and setText map to the time column, and whose getEnabled and setEnabled map
 * to the safe column, of its bound row.
 */
public final class RealmMockLocationDataProxy extends DefaultFlagRecord
    implements RealmObjectProxy {

    /**
     * Column keys for time and safe in one Realm; copy moves both from src to dst, which must both
     * be of this type or the casts throw.
     */
    public static final class MockLocationColumnInfo extends ColumnInfo {

        public long timeIndex;
        public long safeIndex;

        public MockLocationColumnInfo(int maxColumnCount, boolean mutable) {
            super(maxColumnCount, mutable);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final MockLocationColumnInfo srcInfo = (MockLocationColumnInfo) src;
            final MockLocationColumnInfo dstInfo = (MockLocationColumnInfo) dst;

            dstInfo.timeIndex = srcInfo.timeIndex;
            dstInfo.safeIndex = srcInfo.safeIndex;
        }

    }

    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // time is declared as the primary key and is not required, so a null key is allowed and is
        // found with nativeFindFirstNull. safe is required, which the setter enforces by rejecting
        // null.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("time", "",
                Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("safe", "",
                Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmMockLocationData", false);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    public MockLocationColumnInfo columnInfo;
    public ProxyState<DefaultFlagRecord> proxyState;

    public RealmMockLocationDataProxy() {
        // Depends on proxyState having been set by realm$injectObjectContext. Once construction is
        // marked finished, setText throws and setEnabled writes through the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Leaves a proxy that is already bound unchanged.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmObjectContext =
                (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (MockLocationColumnInfo) realmObjectContext.columnInfo;
        proxyState = new ProxyState<>( this);
        proxyState.realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public final String getText() {
        // Validates the Realm before reading; the time column holds both the text value and the
        // primary key.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.timeIndex);
    }

    @Override
    public final void setText(String value) {
        final ProxyState<DefaultFlagRecord> proxyState = this.proxyState;
        // The key may only be set while the object is being built; afterwards any value, equal or
        // not, throws.
        if (proxyState.underConstruction) {
            return;
        }
        throw RealmErrors.exceptionFor(proxyState.realm, "Primary key field 'time' cannot be changed after object was created.");
    }

    /**
     * Returns the object key of the row holding object, writing the row if needed. A managed,
     * unfrozen object of the same Realm file is returned as is. Otherwise the row is found by its
     * time key, with null matched through nativeFindFirstNull, or created with that key; safe is
     * then written or cleared. Example: when getText returns null and no row with a null key
     * exists yet, a row whose key is null is created.
     */
    public static long insertOrUpdate(Realm realm, DefaultFlagRecord object, HashMap cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        final Table table = realm.schema.getTable(DefaultFlagRecord.class);
        final long tableNativePtr = table.nativeTableRefPtr;
        final MockLocationColumnInfo columnInfo = (MockLocationColumnInfo) realm.schema.getColumnInfo(DefaultFlagRecord.class);
        final long pkColumnIndex = columnInfo.timeIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.getText();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Maps object to its row key, the same kind of entry insertOrUpdateAll checks in order to
        // skip repeats.
        cache.put(object, rowIndex);
        Boolean realmGet$safe = object.getEnabled();
        // A null flag clears the safe cell instead of storing false.
        if (realmGet$safe != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.safeIndex, rowIndex, realmGet$safe, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.safeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Runs the insertOrUpdate steps for each element, fetching the table and column keys once.
     * Elements already in cache are skipped, so repeats in the iterator are written only once, and
     * managed objects of the same Realm file are only recorded with their existing key.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator objects, HashMap cache) {
        final Table table = realm.schema.getTable(DefaultFlagRecord.class);
        final long tableNativePtr = table.nativeTableRefPtr;
        final MockLocationColumnInfo columnInfo = (MockLocationColumnInfo) realm.schema.getColumnInfo(DefaultFlagRecord.class);
        final long pkColumnIndex = columnInfo.timeIndex;
        DefaultFlagRecord object = null;
        while (objects.hasNext()) {
            object = (DefaultFlagRecord) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.getText();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Boolean realmGet$safe = object.getEnabled();
            if (realmGet$safe != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.safeIndex, rowIndex, realmGet$safe, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.safeIndex, rowIndex, false);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final Boolean getEnabled() {
        proxyState.realm.checkIfValid();
        // Reads safe as a primitive boolean and boxes it, so this getter never returns null.
        return (boolean) proxyState.row.getBoolean(columnInfo.safeIndex);
    }

    @Override
    public final void setEnabled(Boolean value) {
        final ProxyState<DefaultFlagRecord> proxyState = this.proxyState;
        // While under construction, the value is applied only when acceptDefaultValue is set;
        // otherwise even null is ignored without an error. In every other path null throws
        // IllegalArgumentException before anything is written.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'safe' to null.");
            }
            row.getTable().setBoolean(columnInfo.safeIndex, row.getObjectKey(), (boolean) value);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'safe' to null.");
            }
            this.proxyState.row.setBoolean(columnInfo.safeIndex, (boolean) value);
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // Invalid objects print a marker instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmMockLocationData = proxy[");
        stringBuilder.append("{time:");
        // A null key prints as the text null.
        stringBuilder.append(getText() != null ? getText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{safe:");
        stringBuilder.append(getEnabled());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // Uses the same identity as equals, minus version and frozen state: path, table name and
        // object key, with the key folded to 32 bits by xoring its high and low halves.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RealmMockLocationDataProxy aMock_Location_Data = (RealmMockLocationDataProxy)o;

        // Equal only when file path, frozen state, Realm version, table name and object key all
        // match; objects of any other class are never equal to this proxy.
        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aMock_Location_Data.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (proxyState.realm.isFrozen() != aMock_Location_Data.proxyState.realm.isFrozen()) return false;
        if (!proxyState.realm.sharedRealm.getVersionID().equals(aMock_Location_Data.proxyState.realm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aMock_Location_Data.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getObjectKey() != aMock_Location_Data.proxyState.row.getObjectKey()) return false;

        return true;
    }
}
