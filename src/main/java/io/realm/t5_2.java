/*
 * Backs a LegacyKeyValue with a row in the "RealmRogueApData" table. The static block declares the
 * table's four columns. copyOrUpdate writes an unmanaged model into a row that it finds or creates
 * by the model's key, and each instance then reads and writes its row through proxyState. ya()
 * fills proxyState and columnInfo from the thread's object context held in BaseRealm.s, and every
 * accessor, equals, hashCode and toString dereferences them. The Java properties key, enabled,
 * value and description are stored in the columns time, safe, ssid and bssid, which is how
 * toString pairs them.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import migration.LegacyKeyValue;

import java.util.HashMap;

public final class t5_2 extends LegacyKeyValue implements RealmObjectProxy {

    /**
     * Set once by ya(). Its e is the BaseRealm and its c is the Row that every getter and setter
     * uses; its b and f select which write path a setter takes.
     */
    public ProxyState<LegacyKeyValue> proxyState;
    /**
     * Column keys for this table, taken from the object context in ya(). Each getter and setter
     * indexes the row with one of these.
     */
    public RealmRogueApDataColumnInfo columnInfo;

    /**
     * Holds one column key per stored property. b copies all four keys from one instance into
     * another, so a key field added here must also be copied there.
     */
    public static final class RealmRogueApDataColumnInfo extends ColumnInfo {
        public long descriptionIndex;
        public long enabledIndex;
        public long keyIndex;
        public long valueIndex;

        /**
         * size and mutable go straight to ColumnInfo. The four key fields keep the Java default of
         * zero until they are assigned.
         */
        public RealmRogueApDataColumnInfo(int size, boolean mutable) {
            super(size, mutable);
        }

        // Copies the column keys from base to other.
        @Override // io.realm.internal.ColumnInfo
        public final void b(ColumnInfo base, ColumnInfo other) {
            RealmRogueApDataColumnInfo src = (RealmRogueApDataColumnInfo) base;
            RealmRogueApDataColumnInfo dst = (RealmRogueApDataColumnInfo) other;
            dst.descriptionIndex = src.descriptionIndex;
            dst.enabledIndex = src.enabledIndex;
            dst.keyIndex = src.keyIndex;
            dst.valueIndex = src.valueIndex;
        }
    }

    /**
     * Schema for the "RealmRogueApData" class, built once when the class loads.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // The 4 passed here equals the number of b calls that follow.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(4, "RealmRogueApData");
        RealmFieldType stringType = RealmFieldType.STRING;
        // Only "time" is passed true as the third argument; the other three columns pass false.
        builder.b("time", stringType, true, false);
        builder.b("safe", RealmFieldType.BOOLEAN, false, false);
        builder.b("ssid", stringType, false, false);
        builder.b("bssid", stringType, false, false);
        schemaInfo = builder.d();
    }

    public t5_2() {
        this.proxyState.c();
    }

    // Finds the row by primary key or creates it, then writes the remaining fields.
    public static long copyOrUpdate(Realm realm, LegacyKeyValue model, HashMap map) {
        // When Xd reports false and the model's realm has the same path as realm, nothing is
        // written. The model's existing row key is returned as it is.
        if ((model instanceof RealmObjectProxy) && !RealmObject.Xd(model)) {
            RealmObjectProxy proxy = (RealmObjectProxy) model;
            if (proxy.A6().e != null && proxy.A6().e.e.c.equals(realm.e.c)) {
                return proxy.A6().c.Y();
            }
        }
        // The table and the column keys are both looked up by LegacyKeyValue.class, so every write
        // below goes to the table registered for that class.
        Table table = realm.t.f(LegacyKeyValue.class);
        long nativePtr = table.c;
        RealmRogueApDataColumnInfo cols = (RealmRogueApDataColumnInfo) realm.t.c(LegacyKeyValue.class);
        long key = cols.keyIndex;
        String value = model.getKey();
        // A null key is searched with nativeFindFirstNull, so it matches the first row whose key
        // is null. A result of -1 means that no row matched.
        long foundRow = value == null ? Table.nativeFindFirstNull(nativePtr, key) : Table.nativeFindFirstString(nativePtr, key, value);
        // A new row is created with the key as primary key only when no row matched. Otherwise the
        // found row is overwritten, so copying two models with the same key leaves one row holding
        // the second model's fields.
        long keyValue = foundRow == -1 ? OsObject.createRowWithPrimaryKey(table, key, value) : foundRow;
        // The model is mapped to its row key, boxed as a Long, before any field is written.
        map.put(model, Long.valueOf(keyValue));
        // The key column is not written again because the row was found or created by that key.
        // Each remaining field writes null when its getter returns null.
        Boolean enabled = model.getEnabled();
        if (enabled != null) {
            Table.nativeSetBoolean(nativePtr, cols.enabledIndex, keyValue, enabled, false);
        } else {
            Table.nativeSetNull(nativePtr, cols.enabledIndex, keyValue, false);
        }
        String strValue = model.getValue();
        if (strValue != null) {
            Table.nativeSetString(nativePtr, cols.valueIndex, keyValue, strValue, false);
        } else {
            Table.nativeSetNull(nativePtr, cols.valueIndex, keyValue, false);
        }
        String description = model.getDescription();
        if (description != null) {
            Table.nativeSetString(nativePtr, cols.descriptionIndex, keyValue, description, false);
        } else {
            Table.nativeSetNull(nativePtr, cols.descriptionIndex, keyValue, false);
        }
        // Example: if key "a" has no row and createRowWithPrimaryKey returns 7, then 7 is stored
        // in map for the model and also returned.
        return keyValue;
    }

    /**
     * Initializes proxyState and columnInfo from the object context in BaseRealm.s. Later calls
     * return at once, so the state from the first call stays in effect.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public final void ya() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        this.columnInfo = (RealmRogueApDataColumnInfo) objectContext.c;
        ProxyState<LegacyKeyValue> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g = objectContext.e;
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState<?> A6() {
        return this.proxyState;
    }

    /**
     * Each getter calls h() on the realm before it touches the row, then reads the string at its
     * own column key. getKey and getValue work the same way on their columns.
     */
    @Override
    public final String getDescription() {
        this.proxyState.e.h();
        return this.proxyState.c.T(this.columnInfo.descriptionIndex);
    }

    @Override
    public final Boolean getEnabled() {
        this.proxyState.e.h();
        // When l() is true for the column, null is returned and I() is never called.
        if (this.proxyState.c.l(this.columnInfo.enabledIndex)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.c.I(this.columnInfo.enabledIndex));
    }

    @Override
    public final String getKey() {
        this.proxyState.e.h();
        return this.proxyState.c.T(this.columnInfo.keyIndex);
    }

    @Override
    public final String getValue() {
        this.proxyState.e.h();
        return this.proxyState.c.T(this.columnInfo.valueIndex);
    }

    /**
     * Setters take one of three paths on proxyState. With b and f set, the value is written
     * through the row's table at the row key, G for null and H for a string. With b set and f
     * clear, the value is dropped. With b clear, h() runs first and the row itself is written, t
     * for null and d for a string.
     */
    @Override
    public final void setDescription(String value) {
        ProxyState<LegacyKeyValue> proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    row.f().G(this.columnInfo.descriptionIndex, row.Y());
                    return;
                } else {
                    row.f().H(this.columnInfo.descriptionIndex, row.Y(), value);
                    return;
                }
            }
            return;
        }
        proxyState.e.h();
        if (value == null) {
            this.proxyState.c.t(this.columnInfo.descriptionIndex);
        } else {
            this.proxyState.c.d(this.columnInfo.descriptionIndex, value);
        }
    }

    /**
     * Follows the same three paths as setDescription, with B writing the boolean on the table and
     * F writing it on the row.
     */
    @Override
    public final void setEnabled(Boolean value) {
        ProxyState<LegacyKeyValue> proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    row.f().G(this.columnInfo.enabledIndex, row.Y());
                    return;
                } else {
                    row.f().B(this.columnInfo.enabledIndex, row.Y(), value.booleanValue());
                    return;
                }
            }
            return;
        }
        proxyState.e.h();
        if (value == null) {
            this.proxyState.c.t(this.columnInfo.enabledIndex);
        } else {
            this.proxyState.c.F(this.columnInfo.enabledIndex, value.booleanValue());
        }
    }

    /**
     * The key is never written. When b is clear this throws the exception built by k3_2.a; when b
     * is set the call returns with no effect.
     */
    @Override
    public final void setKey(String value) {
        ProxyState<LegacyKeyValue> proxyState = this.proxyState;
        if (!proxyState.b) {
            throw k3_2.a(proxyState.e, "Primary key field 'time' cannot be changed after object was created.");
        }
    }

    /**
     * Follows the same three paths as setDescription, for the value column.
     */
    @Override
    public final void setValue(String value) {
        ProxyState<LegacyKeyValue> proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    row.f().G(this.columnInfo.valueIndex, row.Y());
                    return;
                } else {
                    row.f().H(this.columnInfo.valueIndex, row.Y(), value);
                    return;
                }
            }
            return;
        }
        proxyState.e.h();
        if (value == null) {
            this.proxyState.c.t(this.columnInfo.valueIndex);
        } else {
            this.proxyState.c.d(this.columnInfo.valueIndex, value);
        }
    }

    /**
     * Two proxies are equal only when they share the class, realm path, result of s(), version ID,
     * table name and row key. The same row read at another version therefore compares unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || t5_2.class != obj.getClass()) {
            return false;
        }
        t5_2 other = (t5_2) obj;
        BaseRealm myBaseRealm = this.proxyState.e;
        BaseRealm otherBaseRealm = other.proxyState.e;
        String myPath = myBaseRealm.e.c;
        String otherPath = otherBaseRealm.e.c;
        if (myPath != null ? !myPath.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (myBaseRealm.s() != otherBaseRealm.s()) {
            return false;
        }
        if (!myBaseRealm.n.getVersionID().equals(otherBaseRealm.n.getVersionID())) {
            return false;
        }
        String myName = this.proxyState.c.f().p();
        String otherName = other.proxyState.c.f().p();
        if (myName != null ? !myName.equals(otherName) : otherName != null) {
            return false;
        }
        if (this.proxyState.c.Y() != other.proxyState.c.Y()) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the realm path, table name and row key that equals also compares, starting from 527
     * (17 × 31). The long row key is folded by XOR of its high and low halves: row key 0x100000002
     * gives 1 ^ 0x100000002, which truncates to 3.
     */
    @Override
    public final int hashCode() {
        ProxyState<LegacyKeyValue> proxyState = this.proxyState;
        String realmName = proxyState.e.e.c;
        String tableName = proxyState.c.f().p();
        long rowIndex = this.proxyState.c.Y();
        int result = 527 + (realmName != null ? realmName.hashCode() : 0);
        int result2 = (result * 31) + (tableName != null ? tableName.hashCode() : 0);
        return (result2 * 31) + ((int) ((rowIndex >>> 32) ^ rowIndex));
    }

    /**
     * Returns "Invalid object" when Zd reports false. Otherwise it lists each stored column name
     * with its value and prints null for missing values, e.g. RealmRogueApData =
     * proxy[{time:k},{safe:true},{ssid:v},{bssid:null}].
     */
    @Override
    public final String toString() {
        if (!RealmObject.Zd(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmRogueApData = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("time");
        stringBuilder.append(":");
        if (getKey() != null) {
            stringBuilder.append(getKey());
        } else {
            stringBuilder.append("null");
        }
        stringBuilder.append("},");
        stringBuilder.append("{");
        stringBuilder.append("safe");
        stringBuilder.append(":");
        if (getEnabled() != null) {
            stringBuilder.append(getEnabled());
        } else {
            stringBuilder.append("null");
        }
        stringBuilder.append("},");
        stringBuilder.append("{");
        stringBuilder.append("ssid");
        stringBuilder.append(":");
        if (getValue() != null) {
            stringBuilder.append(getValue());
        } else {
            stringBuilder.append("null");
        }
        stringBuilder.append("},");
        stringBuilder.append("{");
        stringBuilder.append("bssid");
        stringBuilder.append(":");
        if (getDescription() != null) {
            stringBuilder.append(getDescription());
        } else {
            stringBuilder.append("null");
        }
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
