/*
 * Binds the TextTripleFlagged model to the RealmWifiData table: getFirst maps to 'time', which the
 * class treats as the primary key, getSecond to 'ssid', getThird to 'bssid' and getFlag to the
 * boolean column 'safe'. realm$injectObjectContext fills columnInfo and proxyState from the
 * thread-local object context, and every getter and setter then works on proxyState's row.
 * insertOrUpdate upserts an object by its time string and records the resulting row key in the
 * caller's cache. equals and hashCode use realm path, table and object key rather than field
 * values.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import migration.TextTripleFlagged;

import java.util.HashMap;

public final class RealmWifiDataProxy extends TextTripleFlagged implements RealmObjectProxy {

    /**
     * Table description built in the static block: four columns under the class name
     * RealmWifiData.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column indexes for time, ssid, bssid and safe, taken from the object context.
     */
    public RealmWifiDataProxy.RealmWifiDataColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; it then holds the realm, row and construction
     * flags read by every accessor.
     */
    public ProxyState<TextTripleFlagged> proxyState;

    public RealmWifiDataProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Objects already managed by a realm with the same canonical path just return their key. Every
     * other object is matched to a row by its time value, where a null time matches the first row
     * whose time is null; then ssid, bssid and safe are all overwritten, nulls included.
     */
    public static long insertOrUpdate(Realm realm, TextTripleFlagged object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null
                    && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(TextTripleFlagged.class);
        long tablePtr = table.c;
        RealmWifiDataProxy.RealmWifiDataColumnInfo columnInfo = (RealmWifiDataProxy.RealmWifiDataColumnInfo) realm.schema.getColumnInfo(TextTripleFlagged.class);
        long timeColumn = columnInfo.timeIndex;
        String time = object.getFirst();
        long rowKey;
        if (time == null) {
            rowKey = Table.nativeFindFirstNull(tablePtr, timeColumn);
        } else {
            rowKey = Table.nativeFindFirstString(tablePtr, timeColumn, time);
        }

        // -1 means no row with this primary key exists yet
        if (rowKey == -1L) {
            // The time value is given when the row is created, which is why setFirst never has
            // anything to write.
            rowKey = OsObject.createRowWithPrimaryKey(table, timeColumn, time);
        }

        // Cached before the field writes, so the caller can find the key for this object right
        // away.
        cache.put(object, rowKey);
        String ssid = object.getSecond();
        if (ssid != null) {
            Table.nativeSetString(tablePtr, columnInfo.ssidIndex, rowKey, ssid, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.ssidIndex, rowKey, false);
        }

        String bssid = object.getThird();
        if (bssid != null) {
            Table.nativeSetString(tablePtr, columnInfo.bssidIndex, rowKey, bssid, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.bssidIndex, rowKey, false);
        }

        Boolean safe = object.getFlag();
        if (safe != null) {
            Table.nativeSetBoolean(tablePtr, columnInfo.safeIndex, rowKey, safe, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.safeIndex, rowKey, false);
        }
        return rowKey;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * During construction with acceptDefaultValue set, the value goes to the row's table by column
     * index and object key; afterwards the realm is validated first and the row is written
     * directly, with null clearing the bssid column.
     */
    @Override
    public final void setThird(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            Row row;
            Table table;
            if (value != null) {
                row = proxyState.row;
                table = row.getTable();
                table.H(columnInfo.bssidIndex, row.getObjectKey(), value);
            } else {
                row = proxyState.row;
                table = row.getTable();
                table.G(this.columnInfo.bssidIndex, row.getObjectKey());
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value != null) {
                this.proxyState.row.setString(this.columnInfo.bssidIndex, value);
            } else {
                this.proxyState.row.setNull(this.columnInfo.bssidIndex);
            }
        }
    }

    /**
     * Validates the realm, then reads the bssid string, which may be null.
     */
    @Override
    public final String getThird() {
        this.proxyState.realm.checkIfValid();
        return proxyState.row.getString(this.columnInfo.bssidIndex);
    }

    /**
     * Validates the realm, then reads the time string that serves as this row's key.
     */
    @Override
    public final String getFirst() {
        this.proxyState.realm.checkIfValid();
        return proxyState.row.getString(this.columnInfo.timeIndex);
    }

    /**
     * Time can only be passed in while the proxy is being built, and even then this setter writes
     * nothing, since the key is fixed at row creation; any later call throws with a message naming
     * the 'time' field.
     */
    @Override
    public final void setFirst(String value) {
        if (!this.proxyState.underConstruction) {
            throw k3_2.a(this.proxyState.realm, "Primary key field 'time' cannot be changed after object was created.");
        }
    }

    /**
     * Equal only for the same class, realm canonical path, frozen state, realm version, table and
     * object key; a frozen and a live copy of one row differ.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && RealmWifiDataProxy.class == other.getClass()) {
            RealmWifiDataProxy otherProxy = (RealmWifiDataProxy) other;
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
     * Combines the path hash, the table name hash and the folded object key. For a key of
     * 4294967298 (2^32 + 2), the top half 1 XOR the whole key gives 4294967299, whose int cast
     * contributes 3.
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
     * Returns null when the safe column is null, otherwise its boolean value.
     */
    @Override
    public final Boolean getFlag() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.isNull(this.columnInfo.safeIndex) ? null : this.proxyState.row.getBoolean(this.columnInfo.safeIndex);
    }

    /**
     * Uses the same construction and validated-write paths as setThird, on the boolean column
     * safeIndex.
     */
    @Override
    public final void setFlag(Boolean value) {
        Row row;
        Table table;
        long column;
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            if (value != null) {
                row = this.proxyState.row;
                table = row.getTable();
                column = this.columnInfo.safeIndex;
                table.B(column, row.getObjectKey(), value);
            } else {
                row = this.proxyState.row;
                table = row.getTable();
                column = this.columnInfo.safeIndex;
                table.G(column, row.getObjectKey());
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value != null) {
                this.proxyState.row.setBoolean(this.columnInfo.safeIndex, value);
            } else {
                this.proxyState.row.setNull(this.columnInfo.safeIndex);
            }
        }
    }

    /**
     * Validates the realm, then reads the ssid string, which may be null.
     */
    @Override
    public final String getSecond() {
        this.proxyState.realm.checkIfValid();
        return proxyState.row.getString(this.columnInfo.ssidIndex);
    }

    /**
     * Prints time, ssid, bssid and safe, with "null" for any empty field, or "Invalid object" once
     * the object is no longer valid.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            return androidx.fragment.app.k_2.a(new StringBuilder("RealmWifiData = proxy[{time:")
                    .append(this.getFirst() != null ? this.getFirst() : "null").append("},{ssid:")
                    .append(this.getSecond() != null ? this.getSecond() : "null")
                    .append("},{bssid:").append(this.getThird() != null ? this.getThird() : "null").append("},{safe:"),
                    this.getFlag() != null ? this.getFlag() : "null", "}]");
        }
    }

    /**
     * Uses the same construction and validated-write paths as setThird, on the ssid column.
     */
    @Override
    public final void setSecond(String value) {
        Row row;
        Table table;
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }

            if (value != null) {
                row = this.proxyState.row;
                table = row.getTable();
                table.H(columnInfo.ssidIndex, row.getObjectKey(), value);
            } else {
                row = this.proxyState.row;
                table = row.getTable();
                table.G(this.columnInfo.ssidIndex, row.getObjectKey());
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value != null) {
                this.proxyState.row.setString(this.columnInfo.ssidIndex, value);
            } else {
                this.proxyState.row.setNull(this.columnInfo.ssidIndex);
            }
        }
    }

    /**
     * Reads the thread-local context only while proxyState is null, so repeated calls keep the
     * first realm, row and column info.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (proxyState == null) {
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (RealmWifiDataProxy.RealmWifiDataColumnInfo) context.columnInfo;
            ProxyState state = new ProxyState<>(this);
            this.proxyState = state;
            state.realm = context.realm;
            this.proxyState.row = context.row;
            this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
            this.proxyState.excludeFields = context.excludeFields;
        }
    }

    static {
        // Declares the four columns in the order time, ssid, bssid and safe; only 'time' gets true
        // as the third argument, and it is the field the rest of the class treats as the key.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(4, "RealmWifiData");
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.b("time", stringType, true, false);
        builder.b("ssid", stringType, false, false);
        builder.b("bssid", stringType, false, false);
        builder.b("safe", RealmFieldType.BOOLEAN, false, false);
        schemaInfo = builder.d();
    }

    /**
     * Holds one column index per field; insertOrUpdate and the accessors read these instead of
     * looking up columns by name.
     */
    public static final class RealmWifiDataColumnInfo extends ColumnInfo {
        public long timeIndex;
        public long ssidIndex;
        public long bssidIndex;
        public long safeIndex;

        public RealmWifiDataColumnInfo(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }

        /**
         * Copies all four indexes from source to destination; both arguments must be of this type,
         * or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo source, ColumnInfo destination) {
            RealmWifiDataProxy.RealmWifiDataColumnInfo src = (RealmWifiDataProxy.RealmWifiDataColumnInfo) source;
            RealmWifiDataProxy.RealmWifiDataColumnInfo dst = (RealmWifiDataProxy.RealmWifiDataColumnInfo) destination;
            dst.timeIndex = src.timeIndex;
            dst.ssidIndex = src.ssidIndex;
            dst.bssidIndex = src.bssidIndex;
            dst.safeIndex = src.safeIndex;
        }
    }
}
