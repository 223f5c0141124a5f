/*
 * Maps the RealmApnProfileData schema type onto LegacyRecordBundle objects backed by rows in a
 * Realm table. The type has 22 properties: strings, nullable integers, one nullable boolean and
 * two string lists. Each proxy instance reads and writes through a ProxyState that holds the
 * Realm, the row and the column keys in RealmApnProfileDataColumnInfo. realm$injectObjectContext
 * copies these from the thread's BaseRealm object context, so that context must be set before a
 * proxy is constructed and cleared afterwards. The static copyOrUpdate, insert, insertOrUpdate and
 * insertOrUpdateAll turn an object into a row, look rows up by the integer id key and record each
 * source object in a caller-supplied cache map.
 */
package io.realm;

import androidx.fragment.app.k_2;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import migration.LegacyRecordBundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Every setter branches on proxyState.underConstruction. While an object is being built, the
 * setter writes through the row's Table by column key and object key, and only when
 * acceptDefaultValue is set. Afterwards it checks the Realm and writes through the Row. Every
 * getter calls checkIfValid before touching the row.
 */
public final class RealmApnProfileDataProxy extends LegacyRecordBundle
        implements RealmObjectProxy {

    /**
     * Holds one column key per persisted property, in the same order as SCHEMA_INFO. Every getter,
     * setter and static insert method indexes the row through these fields. A property added to
     * the schema therefore needs a field here, a line in copy, and a use in each method below that
     * lists properties.
     */
    public static final class RealmApnProfileDataColumnInfo extends ColumnInfo {

        /**
         * Column key for the primary key property; the lookups in copyOrUpdate, insert,
         * insertOrUpdate and insertOrUpdateAll search this column.
         */
        public long idIndex;
        public long apnIndex;
        public long authTypeIndex;
        public long mccIndex;
        public long mmsProxyPortIndex;
        public long mmsProxyAddressIndex;
        public long mmscIndex;
        public long mncIndex;
        public long nameIndex;
        public long proxyPortIndex;
        public long proxyAddressIndex;
        public long serverAddressIndex;
        public long typeIndex;
        /**
         * Column key of the types string list, read with getValueList as STRING_LIST rather than
         * with a scalar getter.
         */
        public long typesIndex;
        public long userIndex;
        public long passwordIndex;
        public long mvnoTypeIndex;
        /**
         * Column key of the networkTypes string list, handled exactly like typesIndex.
         */
        public long networkTypesIndex;
        public long protocolIndex;
        public long roamingProtocolIndex;
        public long carrierIdIndex;
        /**
         * Column key of the only boolean property; the getter and setter for it use getBoolean and
         * setBoolean.
         */
        public long preferredIndex;

        /**
         * capacity and mutable go straight to ColumnInfo; this constructor assigns none of the
         * index fields, so each stays 0 until written.
         */
        public RealmApnProfileDataColumnInfo(int capacity, boolean mutable) { super(capacity, mutable); }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be RealmApnProfileDataColumnInfo or these casts throw
            // ClassCastException. The copy runs field by field, so a property with no line here
            // would keep its old key in dst.
            final RealmApnProfileDataColumnInfo src = (RealmApnProfileDataColumnInfo) rawSrc;
            final RealmApnProfileDataColumnInfo dst = (RealmApnProfileDataColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.apnIndex = src.apnIndex;
            dst.authTypeIndex = src.authTypeIndex;
            dst.mccIndex = src.mccIndex;
            dst.mmsProxyPortIndex = src.mmsProxyPortIndex;
            dst.mmsProxyAddressIndex = src.mmsProxyAddressIndex;
            dst.mmscIndex = src.mmscIndex;
            dst.mncIndex = src.mncIndex;
            dst.nameIndex = src.nameIndex;
            dst.proxyPortIndex = src.proxyPortIndex;
            dst.proxyAddressIndex = src.proxyAddressIndex;
            dst.serverAddressIndex = src.serverAddressIndex;
            dst.typeIndex = src.typeIndex;
            dst.typesIndex = src.typesIndex;
            dst.userIndex = src.userIndex;
            dst.passwordIndex = src.passwordIndex;
            dst.mvnoTypeIndex = src.mvnoTypeIndex;
            dst.networkTypesIndex = src.networkTypesIndex;
            dst.protocolIndex = src.protocolIndex;
            dst.roamingProtocolIndex = src.roamingProtocolIndex;
            dst.carrierIdIndex = src.carrierIdIndex;
            dst.preferredIndex = src.preferredIndex;
        }
    }

    /**
     * Column keys for this object's table, taken from the object context during injection; null
     * until realm$injectObjectContext has run.
     */
    public RealmApnProfileDataColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this proxy. A non-null value is also what tells
     * realm$injectObjectContext that injection is already done.
     */
    public ProxyState<LegacyRecordBundle> proxyState;
    /**
     * Lazily built wrapper around the row's types list, kept so repeated realmGet$types calls
     * return the same RealmList instance.
     */
    public RealmList<java.lang.String> typesList;
    /**
     * Same caching as typesList, for the networkTypes column.
     */
    public RealmList<java.lang.String> networkTypesList;

    /**
     * setConstructionFinished ends construction mode, so setters take the checked path and
     * realmSet$id throws from then on. The body dereferences proxyState, so the field must already
     * be filled by realm$injectObjectContext when it runs.
     */
    public RealmApnProfileDataProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returns early once injected, so a second call cannot swap the row or column keys of a
        // proxy in use.
        if (proxyState != null) {
            return;
        }
        // Reads the thread-local context that copyOrUpdate fills with set just before each new
        // RealmApnProfileDataProxy(). The cast assumes that context carries this class's column
        // info.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (RealmApnProfileDataColumnInfo) context.columnInfo;
        proxyState = new ProxyState<LegacyRecordBundle>(this);
        // Realm and row are copied by reference from the context, so clearing the context
        // afterwards does not detach this proxy.
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue and excludeFields drive the setters during construction. The copy
        // paths in this class pass false and an empty list, so construction-time scalar writes are
        // dropped and list setters return early.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        // copyOrUpdate and the insert methods call this on any RealmObjectProxy to reach its Realm
        // and row.
        return proxyState;
    }

    @Override
    public final Integer realmGet$id() {
        // checkIfValid runs before the read, so an unusable Realm fails here rather than inside
        // the row access.
        proxyState.realm.checkIfValid();
        // Nullable integers are stored as long, so isNull is tested first because getLong has no
        // null result. For example, a stored 42 gives Integer 42, and the (int) cast keeps only
        // the low 32 bits of any larger long.
        if (proxyState.row.isNull(columnInfo.idIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(Integer value) {
        // Primary key guard. Outside construction, every call throws what k3_2.a returns, with the
        // message shown. During construction the value is ignored, so id only ever comes from the
        // row the proxy was built on.
        if (!proxyState.underConstruction) {
            throw k3_2.a(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final java.lang.String realmGet$apn() {
        // No isNull check here: the String is returned exactly as getString gives it, null
        // included.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.apnIndex);
    }

    @Override
    public final void realmSet$apn(java.lang.String value) {
        // Construction path. With acceptDefaultValue false the value is dropped silently.
        // Otherwise it goes through the Table by column key and object key rather than through the
        // Row, and checkIfValid is skipped.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            if (value == null) {
                // Null values go to G and non-null strings to H, both with this column and the
                // row's object key.
                row.getTable().G(columnInfo.apnIndex, row.getObjectKey());
            } else {
                row.getTable().H(columnInfo.apnIndex, row.getObjectKey(), value);
            }
            return;
        }
        // Normal path: check validity first. Null then clears the cell through setNull, and any
        // other value goes through setString.
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.apnIndex);
            return;
        }
        this.proxyState.row.setString(columnInfo.apnIndex, value);
    }

    @Override
    public final Integer realmGet$authType() {
        proxyState.realm.checkIfValid();
        // Same null-first read as realmGet$id; a null cell gives null, not 0.
        if (proxyState.row.isNull(columnInfo.authTypeIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.authTypeIndex);
    }

    @Override
    public final void realmSet$authType(Integer value) {
        // Same construction path as realmSet$apn, except that non-null integers go to F instead of
        // H.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().G(columnInfo.authTypeIndex, row.getObjectKey());
            } else {
                row.getTable().F(columnInfo.authTypeIndex, row.getObjectKey(), value);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.authTypeIndex);
            return;
        }
        // The Integer is unboxed and widened to long for setLong. Null never reaches this line
        // because of the check above.
        this.proxyState.row.setLong(columnInfo.authTypeIndex, value);
    }

    @Override
    public final java.lang.String realmGet$mcc() {
        proxyState.realm.checkIfValid();
        // The mcc column is read as a string, so any leading zeros in the stored text are kept as
        // they are.
        return proxyState.row.getString(columnInfo.mccIndex);
    }

    @Override
    public final void realmSet$mcc(java.lang.String value) {
        // Same two-path pattern as realmSet$apn, on the mcc column; outside construction a closed
        // Realm fails in checkIfValid before any write.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().G(columnInfo.mccIndex, row.getObjectKey());
            } else {
                row.getTable().H(columnInfo.mccIndex, row.getObjectKey(), value);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.mccIndex);
            return;
        }
        this.proxyState.row.setString(columnInfo.mccIndex, value);
    }

    @Override
    public final Integer realmGet$mmsProxyPort() {
        proxyState.realm.checkIfValid();
        // Null-first read for the mmsProxyPort integer column.
        if (proxyState.row.isNull(columnInfo.mmsProxyPortIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.mmsProxyPortIndex);
    }

    @Override
    public final void realmSet$mmsProxyPort(Integer value) {
        // Integer setter like realmSet$authType, on mmsProxyPort; null clears the cell in both
        // paths.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().G(columnInfo.mmsProxyPortIndex, row.getObjectKey());
            } else {
                row.getTable().F(columnInfo.mmsProxyPortIndex, row.getObjectKey(), value);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.mmsProxyPortIndex);
            return;
        }
        this.proxyState.row.setLong(columnInfo.mmsProxyPortIndex, value);
    }

    @Override
    public final java.lang.String realmGet$mmsProxyAddress() {
        proxyState.realm.checkIfValid();
        // Returns the stored mmsProxyAddress text unchanged, null if the cell is null.
        return proxyState.row.getString(columnInfo.mmsProxyAddressIndex);
    }

    @Override
    public final void realmSet$mmsProxyAddress(java.lang.String value) {
        // Construction-time write of mmsProxyAddress honours acceptDefaultValue only;
        // excludeFields is consulted by the list setters alone.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().G(columnInfo.mmsProxyAddressIndex, row.getObjectKey());
            } else {
                row.getTable().H(columnInfo.mmsProxyAddressIndex, row.getObjectKey(), value);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.mmsProxyAddressIndex);
            return;
        }
        this.proxyState.row.setString(columnInfo.mmsProxyAddressIndex, value);
    }

    @Override
    public final java.lang.String realmGet$mmsc() {
        proxyState.realm.checkIfValid();
        // Plain string read of the mmsc column after the validity check.
        return proxyState.row.getString(columnInfo.mmscIndex);
    }

    @Override
    public final void realmSet$mmsc(java.lang.String value) {
        // String setter for mmsc following the apn pattern.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().G(columnInfo.mmscIndex, row.getObjectKey());
            } else {
                row.getTable().H(columnInfo.mmscIndex, row.getObjectKey(), value);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.mmscIndex);
            return;
        }
        this.proxyState.row.setString(columnInfo.mmscIndex, value);
    }

    @Override
    public final java.lang.String realmGet$mnc() {
        proxyState.realm.checkIfValid();
        // Plain string read of the mnc column.
        return proxyState.row.getString(columnInfo.mncIndex);
    }

    @Override
    public final void realmSet$mnc(java.lang.String value) {
        // String setter for mnc following the apn pattern.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().G(columnInfo.mncIndex, row.getObjectKey());
            } else {
                row.getTable().H(columnInfo.mncIndex, row.getObjectKey(), value);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.mncIndex);
            return;
        }
        this.proxyState.row.setString(columnInfo.mncIndex, value);
    }

    @Override
    public final java.lang.String realmGet$name() {
        proxyState.realm.checkIfValid();
        // Plain string read of the name column.
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    @Override
    public final void realmSet$name(java.lang.String value) {
        // String setter for name following the apn pattern.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().G(columnInfo.nameIndex, row.getObjectKey());
            } else {
                row.getTable().H(columnInfo.nameIndex, row.getObjectKey(), value);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.nameIndex);
            return;
        }
        this.proxyState.row.setString(columnInfo.nameIndex, value);
    }

    @Override
    public final Integer realmGet$proxyPort() {
        proxyState.realm.checkIfValid();
        // Null-first read for the proxyPort integer column.
        if (proxyState.row.isNull(columnInfo.proxyPortIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.proxyPortIndex);
    }

    @Override
    public final void realmSet$proxyPort(Integer value) {
        // Integer setter for proxyPort following the authType pattern.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().G(columnInfo.proxyPortIndex, row.getObjectKey());
            } else {
                row.getTable().F(columnInfo.proxyPortIndex, row.getObjectKey(), value);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.proxyPortIndex);
            return;
        }
        this.proxyState.row.setLong(columnInfo.proxyPortIndex, value);
    }

    @Override
    public final java.lang.String realmGet$proxyAddress() {
        proxyState.realm.checkIfValid();
        // Plain string read of the proxyAddress column.
        return proxyState.row.getString(columnInfo.proxyAddressIndex);
    }

    @Override
    public final void realmSet$proxyAddress(java.lang.String value) {
        // String setter for proxyAddress following the apn pattern.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().G(columnInfo.proxyAddressIndex, row.getObjectKey());
            } else {
                row.getTable().H(columnInfo.proxyAddressIndex, row.getObjectKey(), value);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.proxyAddressIndex);
            return;
        }
        this.proxyState.row.setString(columnInfo.proxyAddressIndex, value);
    }

    @Override
    public final java.lang.String realmGet$serverAddress() {
        proxyState.realm.checkIfValid();
        // Plain string read of the serverAddress column.
        return proxyState.row.getString(columnInfo.serverAddressIndex);
    }

    @Override
    public final void realmSet$serverAddress(java.lang.String value) {
        // String setter for serverAddress following the apn pattern.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().G(columnInfo.serverAddressIndex, row.getObjectKey());
            } else {
                row.getTable().H(columnInfo.serverAddressIndex, row.getObjectKey(), value);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.serverAddressIndex);
            return;
        }
        this.proxyState.row.setString(columnInfo.serverAddressIndex, value);
    }

    @Override
    public final java.lang.String realmGet$type() {
        proxyState.realm.checkIfValid();
        // Plain string read of the type column, which is separate from the types list below.
        return proxyState.row.getString(columnInfo.typeIndex);
    }

    @Override
    public final void realmSet$type(java.lang.String value) {
        // String setter for type following the apn pattern.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().G(columnInfo.typeIndex, row.getObjectKey());
            } else {
                row.getTable().H(columnInfo.typeIndex, row.getObjectKey(), value);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.typeIndex);
            return;
        }
        this.proxyState.row.setString(columnInfo.typeIndex, value);
    }

    @Override
    public final RealmList<java.lang.String> realmGet$types() {
        proxyState.realm.checkIfValid();
        // Returns the cached wrapper after the validity check. Only the first call asks the row
        // for its list.
        if (typesList != null) {
            return typesList;
        }
        // getValueList is asked for a STRING_LIST on the types column, and the RealmList wraps
        // that OsList with String elements.
        OsList osList = proxyState.row.getValueList(columnInfo.typesIndex, RealmFieldType.STRING_LIST);
        typesList = new RealmList<>(proxyState.realm, osList, String.class);
        return typesList;
    }

    @Override
    public final void realmSet$types(RealmList<java.lang.String> value) {
        // During construction the list is left alone if defaults are not accepted or "types" is in
        // excludeFields. Otherwise, unlike the scalar setters, it falls through to the same
        // checked path used after construction.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            if (proxyState.excludeFields.contains("types")) return;
        }
        proxyState.realm.checkIfValid();
        // Replace semantics: the stored list is emptied first. A null value therefore ends as an
        // empty list, and ["a", null, "b"] ends as three entries with a null in the middle.
        OsList osList = proxyState.row.getValueList(columnInfo.typesIndex, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) return;
        // Items are copied one by one and value itself is not stored, so later changes to the
        // passed RealmList do not reach the row.
        for (java.lang.String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    public final java.lang.String realmGet$user() {
        proxyState.realm.checkIfValid();
        // Plain string read of the user column.
        return proxyState.row.getString(columnInfo.userIndex);
    }

    @Override
    public final void realmSet$user(java.lang.String value) {
        // String setter for user following the apn pattern.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().G(columnInfo.userIndex, row.getObjectKey());
            } else {
                row.getTable().H(columnInfo.userIndex, row.getObjectKey(), value);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.userIndex);
            return;
        }
        this.proxyState.row.setString(columnInfo.userIndex, value);
    }

    @Override
    public final java.lang.String realmGet$password() {
        proxyState.realm.checkIfValid();
        // Plain string read of the password column.
        return proxyState.row.getString(columnInfo.passwordIndex);
    }

    @Override
    public final void realmSet$password(java.lang.String value) {
        // String setter for password following the apn pattern.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().G(columnInfo.passwordIndex, row.getObjectKey());
            } else {
                row.getTable().H(columnInfo.passwordIndex, row.getObjectKey(), value);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.passwordIndex);
            return;
        }
        this.proxyState.row.setString(columnInfo.passwordIndex, value);
    }

    @Override
    public final java.lang.String realmGet$mvnoType() {
        proxyState.realm.checkIfValid();
        // Plain string read of the mvnoType column.
        return proxyState.row.getString(columnInfo.mvnoTypeIndex);
    }

    @Override
    public final void realmSet$mvnoType(java.lang.String value) {
        // String setter for mvnoType following the apn pattern.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().G(columnInfo.mvnoTypeIndex, row.getObjectKey());
            } else {
                row.getTable().H(columnInfo.mvnoTypeIndex, row.getObjectKey(), value);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.mvnoTypeIndex);
            return;
        }
        this.proxyState.row.setString(columnInfo.mvnoTypeIndex, value);
    }

    @Override
    public final RealmList<java.lang.String> realmGet$networkTypes() {
        proxyState.realm.checkIfValid();
        // Cached exactly like realmGet$types, but in networkTypesList.
        if (networkTypesList != null) {
            return networkTypesList;
        }
        OsList osList = proxyState.row.getValueList(columnInfo.networkTypesIndex, RealmFieldType.STRING_LIST);
        networkTypesList = new RealmList<>(proxyState.realm, osList, String.class);
        return networkTypesList;
    }

    @Override
    public final void realmSet$networkTypes(RealmList<java.lang.String> value) {
        // Same guard as realmSet$types, checking "networkTypes" in excludeFields.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            if (proxyState.excludeFields.contains("networkTypes")) return;
        }
        proxyState.realm.checkIfValid();
        // Clears and refills the networkTypes list, so null leaves it empty and each item, null or
        // not, is appended in order.
        OsList osList = proxyState.row.getValueList(columnInfo.networkTypesIndex, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) return;
        for (java.lang.String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    public final java.lang.String realmGet$protocol() {
        proxyState.realm.checkIfValid();
        // Plain string read of the protocol column.
        return proxyState.row.getString(columnInfo.protocolIndex);
    }

    @Override
    public final void realmSet$protocol(java.lang.String value) {
        // String setter for protocol following the apn pattern.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().G(columnInfo.protocolIndex, row.getObjectKey());
            } else {
                row.getTable().H(columnInfo.protocolIndex, row.getObjectKey(), value);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.protocolIndex);
            return;
        }
        this.proxyState.row.setString(columnInfo.protocolIndex, value);
    }

    @Override
    public final java.lang.String realmGet$roamingProtocol() {
        proxyState.realm.checkIfValid();
        // Plain string read of the roamingProtocol column.
        return proxyState.row.getString(columnInfo.roamingProtocolIndex);
    }

    @Override
    public final void realmSet$roamingProtocol(java.lang.String value) {
        // String setter for roamingProtocol following the apn pattern.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().G(columnInfo.roamingProtocolIndex, row.getObjectKey());
            } else {
                row.getTable().H(columnInfo.roamingProtocolIndex, row.getObjectKey(), value);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.roamingProtocolIndex);
            return;
        }
        this.proxyState.row.setString(columnInfo.roamingProtocolIndex, value);
    }

    @Override
    public final Integer realmGet$carrierId() {
        proxyState.realm.checkIfValid();
        // Null-first read for the carrierId integer column.
        if (proxyState.row.isNull(columnInfo.carrierIdIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.carrierIdIndex);
    }

    @Override
    public final void realmSet$carrierId(Integer value) {
        // Integer setter for carrierId following the authType pattern.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().G(columnInfo.carrierIdIndex, row.getObjectKey());
            } else {
                row.getTable().F(columnInfo.carrierIdIndex, row.getObjectKey(), value);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.carrierIdIndex);
            return;
        }
        this.proxyState.row.setLong(columnInfo.carrierIdIndex, value);
    }

    @Override
    public final Boolean realmGet$preferred() {
        proxyState.realm.checkIfValid();
        // Null-first read, then getBoolean; this returns null, not false, for an unset cell.
        if (proxyState.row.isNull(columnInfo.preferredIndex)) {
            return null;
        }
        return proxyState.row.getBoolean(columnInfo.preferredIndex);
    }

    @Override
    public final void realmSet$preferred(Boolean value) {
        // Construction path as in realmSet$apn, with non-null booleans passed to B.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().G(columnInfo.preferredIndex, row.getObjectKey());
            } else {
                row.getTable().B(columnInfo.preferredIndex, row.getObjectKey(), value);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.preferredIndex);
            return;
        }
        // The Boolean is unboxed for setBoolean; null was handled just above.
        this.proxyState.row.setBoolean(columnInfo.preferredIndex, value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static LegacyRecordBundle copyOrUpdate(Realm realm, RealmApnProfileDataColumnInfo columnInfo, LegacyRecordBundle object, boolean update, HashMap cache, Set flags) {
        // Only a live, non-frozen managed object is checked. One from a Realm on another thread is
        // rejected. One already in a Realm with the same path is returned as is, with no copy and
        // no update. Frozen and unmanaged objects go on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched here so the update branch can set and clear it around proxy construction.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // cache maps source objects to proxies already made in this copy operation, so an object
        // reached twice yields one row. A hit returns immediately.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (LegacyRecordBundle) cachedRealmObject;
        }

        LegacyRecordBundle realmObject = null;
        boolean canUpdate = update;
        // In update mode the id picks the row. A null id searches for a null key, any other id
        // searches by its long value, and -1 means no row, which falls back to creating one. For
        // example, id 3 with a stored row 3 updates it, while id 4 with none creates a new row.
        if (canUpdate) {
            Table table = realm.schema.getTable(LegacyRecordBundle.class);
            long pkColumnIndex = columnInfo.idIndex;
            Number primaryKeyValue = object.realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(table.c, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstInt(table.c, pkColumnIndex, primaryKeyValue.longValue());
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context must be set before new RealmApnProfileDataProxy() so injection
                    // picks up this row; false and the empty list make construction-time setters
                    // do nothing. finally clears the context even if construction throws, so the
                    // next proxy on this thread does not see this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new RealmApnProfileDataProxy();
                    // Caching before the values are written lets a repeat of object within the
                    // same operation reuse this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            Table table = realm.schema.getTable(LegacyRecordBundle.class);
            // flags go to OsObjectBuilder unchanged. Every property, including null ones and both
            // lists, is added, so the update replaces the whole matched row with the source's
            // current values.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all literal properties
            builder.addInteger(columnInfo.idIndex, object.realmGet$id());
            builder.addString(columnInfo.apnIndex, object.realmGet$apn());
            builder.addInteger(columnInfo.authTypeIndex, object.realmGet$authType());
            builder.addString(columnInfo.mccIndex, object.realmGet$mcc());
            builder.addInteger(columnInfo.mmsProxyPortIndex, object.realmGet$mmsProxyPort());
            builder.addString(columnInfo.mmsProxyAddressIndex, object.realmGet$mmsProxyAddress());
            builder.addString(columnInfo.mmscIndex, object.realmGet$mmsc());
            builder.addString(columnInfo.mncIndex, object.realmGet$mnc());
            builder.addString(columnInfo.nameIndex, object.realmGet$name());
            builder.addInteger(columnInfo.proxyPortIndex, object.realmGet$proxyPort());
            builder.addString(columnInfo.proxyAddressIndex, object.realmGet$proxyAddress());
            builder.addString(columnInfo.serverAddressIndex, object.realmGet$serverAddress());
            builder.addString(columnInfo.typeIndex, object.realmGet$type());
            builder.addStringList(columnInfo.typesIndex, object.realmGet$types());
            builder.addString(columnInfo.userIndex, object.realmGet$user());
            builder.addString(columnInfo.passwordIndex, object.realmGet$password());
            builder.addString(columnInfo.mvnoTypeIndex, object.realmGet$mvnoType());
            builder.addStringList(columnInfo.networkTypesIndex, object.realmGet$networkTypes());
            builder.addString(columnInfo.protocolIndex, object.realmGet$protocol());
            builder.addString(columnInfo.roamingProtocolIndex, object.realmGet$roamingProtocol());
            builder.addInteger(columnInfo.carrierIdIndex, object.realmGet$carrierId());
            builder.addBoolean(columnInfo.preferredIndex, object.realmGet$preferred());

            // Applies the collected values to the row found by id above; realmObject already wraps
            // that row.
            builder.updateExistingTopLevelObject();
        } else {
            cachedRealmObject = (RealmObjectProxy) cache.get(object);
            if (cachedRealmObject != null) {
                realmObject = (LegacyRecordBundle) cachedRealmObject;
            } else {
                Table table = realm.schema.getTable(LegacyRecordBundle.class);
                // New-row path, taken when update is false or when no row has the object's id; the
                // same 22 properties are added as in the update branch.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all literal properties
                builder.addInteger(columnInfo.idIndex, object.realmGet$id());
                builder.addString(columnInfo.apnIndex, object.realmGet$apn());
                builder.addInteger(columnInfo.authTypeIndex, object.realmGet$authType());
                builder.addString(columnInfo.mccIndex, object.realmGet$mcc());
                builder.addInteger(columnInfo.mmsProxyPortIndex, object.realmGet$mmsProxyPort());
                builder.addString(columnInfo.mmsProxyAddressIndex, object.realmGet$mmsProxyAddress());
                builder.addString(columnInfo.mmscIndex, object.realmGet$mmsc());
                builder.addString(columnInfo.mncIndex, object.realmGet$mnc());
                builder.addString(columnInfo.nameIndex, object.realmGet$name());
                builder.addInteger(columnInfo.proxyPortIndex, object.realmGet$proxyPort());
                builder.addString(columnInfo.proxyAddressIndex, object.realmGet$proxyAddress());
                builder.addString(columnInfo.serverAddressIndex, object.realmGet$serverAddress());
                builder.addString(columnInfo.typeIndex, object.realmGet$type());
                builder.addStringList(columnInfo.typesIndex, object.realmGet$types());
                builder.addString(columnInfo.userIndex, object.realmGet$user());
                builder.addString(columnInfo.passwordIndex, object.realmGet$password());
                builder.addString(columnInfo.mvnoTypeIndex, object.realmGet$mvnoType());
                builder.addStringList(columnInfo.networkTypesIndex, object.realmGet$networkTypes());
                builder.addString(columnInfo.protocolIndex, object.realmGet$protocol());
                builder.addString(columnInfo.roamingProtocolIndex, object.realmGet$roamingProtocol());
                builder.addInteger(columnInfo.carrierIdIndex, object.realmGet$carrierId());
                builder.addBoolean(columnInfo.preferredIndex, object.realmGet$preferred());

                // createNewObject makes the row from the added values, id included, and returns it
                // for the proxy to wrap.
                UncheckedRow row = builder.createNewObject();
                final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                // The new proxy takes its column info from the schema, whereas the builder above
                // indexed with the columnInfo argument.
                newObjectContext.set(realm, row, realm.schema.getColumnInfo(LegacyRecordBundle.class), false, Collections.<String> emptyList());
                RealmApnProfileDataProxy realmObjectCopy = new RealmApnProfileDataProxy();
                // Cleared once the proxy holds its row, so later proxies on this thread are not
                // built over it.
                newObjectContext.clear();
                // The source object is only read, and the returned value is the managed proxy for
                // the new row.
                cache.put(object, realmObjectCopy);
                realmObject = realmObjectCopy;
            }
        }
        return realmObject;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static long insert(Realm realm, LegacyRecordBundle object, HashMap cache) {
        // An object already managed by a Realm at this path, and not frozen, is not written: its
        // existing object key is returned. No thread check is made here, unlike copyOrUpdate.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.schema.getTable(LegacyRecordBundle.class);
        long tableNativePtr = table.c;
        // Column keys come from the schema rather than from the object, so an unmanaged object can
        // be inserted.
        RealmApnProfileDataColumnInfo columnInfo = (RealmApnProfileDataColumnInfo) realm.schema.getColumnInfo(LegacyRecordBundle.class);
        long pkColumnIndex = columnInfo.idIndex;
        // A non-null id is searched with its intValue; a null id searches for a null key.
        Integer primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, primaryKeyValue.intValue());
        }
        // insert never updates. A found key throws through
        // Table.throwDuplicatePrimaryKeyException, so inserting id 5 twice fails on the second
        // call. Otherwise a row is created with the key already set.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // cache records the row's key as a Long, whereas copyOrUpdate stores proxies in its map.
        cache.put(object, rowIndex);
        // Only non-null values are written, since the row was created just above; a null source
        // field makes no call at all.
        java.lang.String realmGet$apn = object.realmGet$apn();
        if (realmGet$apn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apnIndex, rowIndex, realmGet$apn, false);
        }
        // Integer properties are read as Number and passed as longValue, so 8080 is stored as the
        // long 8080.
        Number realmGet$authType = object.realmGet$authType();
        if (realmGet$authType != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.authTypeIndex, rowIndex, realmGet$authType.longValue(), false);
        }
        java.lang.String realmGet$mcc = object.realmGet$mcc();
        if (realmGet$mcc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mccIndex, rowIndex, realmGet$mcc, false);
        }
        Number realmGet$mmsProxyPort = object.realmGet$mmsProxyPort();
        if (realmGet$mmsProxyPort != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.mmsProxyPortIndex, rowIndex, realmGet$mmsProxyPort.longValue(), false);
        }
        java.lang.String realmGet$mmsProxyAddress = object.realmGet$mmsProxyAddress();
        if (realmGet$mmsProxyAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mmsProxyAddressIndex, rowIndex, realmGet$mmsProxyAddress, false);
        }
        java.lang.String realmGet$mmsc = object.realmGet$mmsc();
        if (realmGet$mmsc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mmscIndex, rowIndex, realmGet$mmsc, false);
        }
        java.lang.String realmGet$mnc = object.realmGet$mnc();
        if (realmGet$mnc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mncIndex, rowIndex, realmGet$mnc, false);
        }
        java.lang.String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        Number realmGet$proxyPort = object.realmGet$proxyPort();
        if (realmGet$proxyPort != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.proxyPortIndex, rowIndex, realmGet$proxyPort.longValue(), false);
        }
        java.lang.String realmGet$proxyAddress = object.realmGet$proxyAddress();
        if (realmGet$proxyAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.proxyAddressIndex, rowIndex, realmGet$proxyAddress, false);
        }
        java.lang.String realmGet$serverAddress = object.realmGet$serverAddress();
        if (realmGet$serverAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serverAddressIndex, rowIndex, realmGet$serverAddress, false);
        }
        java.lang.String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        RealmList<java.lang.String> typesList = object.realmGet$types();
        if (typesList != null) {
            // The list is appended to without clearing, which only suits the row just created. A
            // null list writes nothing, and an empty one adds nothing.
            OsList typesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.typesIndex);
            for (java.lang.String typesItem : typesList) {
                if (typesItem == null) {
                    typesOsList.addNull();
                } else {
                    typesOsList.addString(typesItem);
                }
            }
        }
        java.lang.String realmGet$user = object.realmGet$user();
        if (realmGet$user != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIndex, rowIndex, realmGet$user, false);
        }
        java.lang.String realmGet$password = object.realmGet$password();
        if (realmGet$password != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passwordIndex, rowIndex, realmGet$password, false);
        }
        java.lang.String realmGet$mvnoType = object.realmGet$mvnoType();
        if (realmGet$mvnoType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mvnoTypeIndex, rowIndex, realmGet$mvnoType, false);
        }
        // networkTypes is appended the same way as types, item by item, with nulls kept as null
        // entries.
        RealmList<java.lang.String> networkTypesList = object.realmGet$networkTypes();
        if (networkTypesList != null) {
            OsList networkTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.networkTypesIndex);
            for (java.lang.String networkTypesItem : networkTypesList) {
                if (networkTypesItem == null) {
                    networkTypesOsList.addNull();
                } else {
                    networkTypesOsList.addString(networkTypesItem);
                }
            }
        }
        java.lang.String realmGet$protocol = object.realmGet$protocol();
        if (realmGet$protocol != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.protocolIndex, rowIndex, realmGet$protocol, false);
        }
        java.lang.String realmGet$roamingProtocol = object.realmGet$roamingProtocol();
        if (realmGet$roamingProtocol != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roamingProtocolIndex, rowIndex, realmGet$roamingProtocol, false);
        }
        Number realmGet$carrierId = object.realmGet$carrierId();
        if (realmGet$carrierId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.carrierIdIndex, rowIndex, realmGet$carrierId.longValue(), false);
        }
        Boolean realmGet$preferred = object.realmGet$preferred();
        if (realmGet$preferred != null) {
            // The Boolean is unboxed for nativeSetBoolean; null skips the call.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.preferredIndex, rowIndex, realmGet$preferred, false);
        }
        // Returns the key of the created row, the same value placed in cache.
        return rowIndex;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static long insertOrUpdate(Realm realm, LegacyRecordBundle object, HashMap cache) {
        // Same early return as insert for objects already managed at this path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.schema.getTable(LegacyRecordBundle.class);
        long tableNativePtr = table.c;
        RealmApnProfileDataColumnInfo columnInfo = (RealmApnProfileDataColumnInfo) realm.schema.getColumnInfo(LegacyRecordBundle.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex;
        // Unlike insert, a found key is reused. With id 5 already stored, every write below
        // overwrites that row instead of failing.
        if (object.realmGet$id() == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id().intValue());
        }
        if (rowIndex == -1L) {
            // Only when no row matches is a new row created with the id as its key.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        // Every scalar is written either way: null values call nativeSetNull, so a null in the
        // source clears old data in an existing row.
        java.lang.String realmGet$apn = object.realmGet$apn();
        if (realmGet$apn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apnIndex, rowIndex, realmGet$apn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.apnIndex, rowIndex, false);
        }
        Number realmGet$authType = object.realmGet$authType();
        if (realmGet$authType != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.authTypeIndex, rowIndex, realmGet$authType.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.authTypeIndex, rowIndex, false);
        }
        java.lang.String realmGet$mcc = object.realmGet$mcc();
        if (realmGet$mcc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mccIndex, rowIndex, realmGet$mcc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mccIndex, rowIndex, false);
        }
        Number realmGet$mmsProxyPort = object.realmGet$mmsProxyPort();
        if (realmGet$mmsProxyPort != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.mmsProxyPortIndex, rowIndex, realmGet$mmsProxyPort.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mmsProxyPortIndex, rowIndex, false);
        }
        java.lang.String realmGet$mmsProxyAddress = object.realmGet$mmsProxyAddress();
        if (realmGet$mmsProxyAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mmsProxyAddressIndex, rowIndex, realmGet$mmsProxyAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mmsProxyAddressIndex, rowIndex, false);
        }
        java.lang.String realmGet$mmsc = object.realmGet$mmsc();
        if (realmGet$mmsc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mmscIndex, rowIndex, realmGet$mmsc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mmscIndex, rowIndex, false);
        }
        java.lang.String realmGet$mnc = object.realmGet$mnc();
        if (realmGet$mnc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mncIndex, rowIndex, realmGet$mnc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mncIndex, rowIndex, false);
        }
        java.lang.String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        Number realmGet$proxyPort = object.realmGet$proxyPort();
        if (realmGet$proxyPort != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.proxyPortIndex, rowIndex, realmGet$proxyPort.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.proxyPortIndex, rowIndex, false);
        }
        java.lang.String realmGet$proxyAddress = object.realmGet$proxyAddress();
        if (realmGet$proxyAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.proxyAddressIndex, rowIndex, realmGet$proxyAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.proxyAddressIndex, rowIndex, false);
        }
        java.lang.String realmGet$serverAddress = object.realmGet$serverAddress();
        if (realmGet$serverAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serverAddressIndex, rowIndex, realmGet$serverAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serverAddressIndex, rowIndex, false);
        }
        java.lang.String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        // The list is cleared before refilling, so an existing row's old entries do not survive
        // and a null source list leaves it empty. For example, a stored [x, y] with source [z]
        // ends as [z].
        OsList typesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.typesIndex);
        typesOsList.removeAll();
        RealmList<java.lang.String> typesList = object.realmGet$types();
        if (typesList != null) {
            for (java.lang.String typesItem : typesList) {
                if (typesItem == null) {
                    typesOsList.addNull();
                } else {
                    typesOsList.addString(typesItem);
                }
            }
        }
        java.lang.String realmGet$user = object.realmGet$user();
        if (realmGet$user != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIndex, rowIndex, realmGet$user, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIndex, rowIndex, false);
        }
        java.lang.String realmGet$password = object.realmGet$password();
        if (realmGet$password != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passwordIndex, rowIndex, realmGet$password, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passwordIndex, rowIndex, false);
        }
        java.lang.String realmGet$mvnoType = object.realmGet$mvnoType();
        if (realmGet$mvnoType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mvnoTypeIndex, rowIndex, realmGet$mvnoType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mvnoTypeIndex, rowIndex, false);
        }
        // networkTypes gets the same clear-then-append treatment as types.
        OsList networkTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.networkTypesIndex);
        networkTypesOsList.removeAll();
        RealmList<java.lang.String> networkTypesList = object.realmGet$networkTypes();
        if (networkTypesList != null) {
            for (java.lang.String networkTypesItem : networkTypesList) {
                if (networkTypesItem == null) {
                    networkTypesOsList.addNull();
                } else {
                    networkTypesOsList.addString(networkTypesItem);
                }
            }
        }
        java.lang.String realmGet$protocol = object.realmGet$protocol();
        if (realmGet$protocol != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.protocolIndex, rowIndex, realmGet$protocol, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.protocolIndex, rowIndex, false);
        }
        java.lang.String realmGet$roamingProtocol = object.realmGet$roamingProtocol();
        if (realmGet$roamingProtocol != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roamingProtocolIndex, rowIndex, realmGet$roamingProtocol, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roamingProtocolIndex, rowIndex, false);
        }
        Number realmGet$carrierId = object.realmGet$carrierId();
        if (realmGet$carrierId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.carrierIdIndex, rowIndex, realmGet$carrierId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carrierIdIndex, rowIndex, false);
        }
        // The preferred cell becomes null when the source has none, rather than keeping an earlier
        // true or false.
        Boolean realmGet$preferred = object.realmGet$preferred();
        if (realmGet$preferred != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.preferredIndex, rowIndex, realmGet$preferred, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.preferredIndex, rowIndex, false);
        }
        // Returns the key of the row written, whether found or newly created.
        return rowIndex;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void insertOrUpdateAll(Realm realm, Iterator objects, HashMap cache) {
        // Table and column keys are looked up once for the whole batch instead of per object.
        Table table = realm.schema.getTable(LegacyRecordBundle.class);
        long tableNativePtr = table.c;
        RealmApnProfileDataColumnInfo columnInfo = (RealmApnProfileDataColumnInfo) realm.schema.getColumnInfo(LegacyRecordBundle.class);
        long pkColumnIndex = columnInfo.idIndex;
        LegacyRecordBundle object = null;
        while (objects.hasNext()) {
            object = (LegacyRecordBundle) objects.next();
            // Objects already in cache are skipped entirely, whether they were added earlier in
            // this batch or by earlier calls sharing the map. A duplicate in the iterator is
            // therefore written once.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object at this path is cached with its key but not rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                continue;
            }
            long rowIndex;
            // The rest of the loop repeats insertOrUpdate for each object: find or create the row
            // by id, then overwrite every property and both lists.
            if (object.realmGet$id() == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id().intValue());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            }
            // Cached before the field writes, so the skip check above sees this object even if a
            // later write throws.
            cache.put(object, rowIndex);
            java.lang.String realmGet$apn = object.realmGet$apn();
            if (realmGet$apn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.apnIndex, rowIndex, realmGet$apn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.apnIndex, rowIndex, false);
            }
            Number realmGet$authType = object.realmGet$authType();
            if (realmGet$authType != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.authTypeIndex, rowIndex, realmGet$authType.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.authTypeIndex, rowIndex, false);
            }
            java.lang.String realmGet$mcc = object.realmGet$mcc();
            if (realmGet$mcc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mccIndex, rowIndex, realmGet$mcc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mccIndex, rowIndex, false);
            }
            Number realmGet$mmsProxyPort = object.realmGet$mmsProxyPort();
            if (realmGet$mmsProxyPort != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.mmsProxyPortIndex, rowIndex, realmGet$mmsProxyPort.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mmsProxyPortIndex, rowIndex, false);
            }
            java.lang.String realmGet$mmsProxyAddress = object.realmGet$mmsProxyAddress();
            if (realmGet$mmsProxyAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mmsProxyAddressIndex, rowIndex, realmGet$mmsProxyAddress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mmsProxyAddressIndex, rowIndex, false);
            }
            java.lang.String realmGet$mmsc = object.realmGet$mmsc();
            if (realmGet$mmsc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mmscIndex, rowIndex, realmGet$mmsc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mmscIndex, rowIndex, false);
            }
            java.lang.String realmGet$mnc = object.realmGet$mnc();
            if (realmGet$mnc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mncIndex, rowIndex, realmGet$mnc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mncIndex, rowIndex, false);
            }
            java.lang.String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            Number realmGet$proxyPort = object.realmGet$proxyPort();
            if (realmGet$proxyPort != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.proxyPortIndex, rowIndex, realmGet$proxyPort.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.proxyPortIndex, rowIndex, false);
            }
            java.lang.String realmGet$proxyAddress = object.realmGet$proxyAddress();
            if (realmGet$proxyAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.proxyAddressIndex, rowIndex, realmGet$proxyAddress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.proxyAddressIndex, rowIndex, false);
            }
            java.lang.String realmGet$serverAddress = object.realmGet$serverAddress();
            if (realmGet$serverAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serverAddressIndex, rowIndex, realmGet$serverAddress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serverAddressIndex, rowIndex, false);
            }
            java.lang.String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
            }
            // Cleared per object, so a row matched by id keeps only this object's types.
            OsList typesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.typesIndex);
            typesOsList.removeAll();
            RealmList<java.lang.String> typesList = object.realmGet$types();
            if (typesList != null) {
                for (java.lang.String typesItem : typesList) {
                    if (typesItem == null) {
                        typesOsList.addNull();
                    } else {
                        typesOsList.addString(typesItem);
                    }
                }
            }
            java.lang.String realmGet$user = object.realmGet$user();
            if (realmGet$user != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIndex, rowIndex, realmGet$user, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userIndex, rowIndex, false);
            }
            java.lang.String realmGet$password = object.realmGet$password();
            if (realmGet$password != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passwordIndex, rowIndex, realmGet$password, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.passwordIndex, rowIndex, false);
            }
            java.lang.String realmGet$mvnoType = object.realmGet$mvnoType();
            if (realmGet$mvnoType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mvnoTypeIndex, rowIndex, realmGet$mvnoType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mvnoTypeIndex, rowIndex, false);
            }
            // Same clear-then-append for networkTypes within the loop.
            OsList networkTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.networkTypesIndex);
            networkTypesOsList.removeAll();
            RealmList<java.lang.String> networkTypesList = object.realmGet$networkTypes();
            if (networkTypesList != null) {
                for (java.lang.String networkTypesItem : networkTypesList) {
                    if (networkTypesItem == null) {
                        networkTypesOsList.addNull();
                    } else {
                        networkTypesOsList.addString(networkTypesItem);
                    }
                }
            }
            java.lang.String realmGet$protocol = object.realmGet$protocol();
            if (realmGet$protocol != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.protocolIndex, rowIndex, realmGet$protocol, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.protocolIndex, rowIndex, false);
            }
            java.lang.String realmGet$roamingProtocol = object.realmGet$roamingProtocol();
            if (realmGet$roamingProtocol != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roamingProtocolIndex, rowIndex, realmGet$roamingProtocol, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.roamingProtocolIndex, rowIndex, false);
            }
            Number realmGet$carrierId = object.realmGet$carrierId();
            if (realmGet$carrierId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.carrierIdIndex, rowIndex, realmGet$carrierId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.carrierIdIndex, rowIndex, false);
            }
            Boolean realmGet$preferred = object.realmGet$preferred();
            if (realmGet$preferred != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.preferredIndex, rowIndex, realmGet$preferred, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.preferredIndex, rowIndex, false);
            }
        }
    }

    @Override
    public final String toString() {
        // An invalid proxy prints a fixed text without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like RealmApnProfileData = proxy[{id:5},{apn:null},...]. Each non-null
        // getter is called twice, once for the test and once for the value, and each call rechecks
        // the Realm.
        StringBuilder stringBuilder = new StringBuilder("RealmApnProfileData = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("apn:");
        stringBuilder.append(realmGet$apn() != null ? realmGet$apn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("authType:");
        stringBuilder.append(realmGet$authType() != null ? realmGet$authType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("mcc:");
        stringBuilder.append(realmGet$mcc() != null ? realmGet$mcc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("mmsProxyPort:");
        stringBuilder.append(realmGet$mmsProxyPort() != null ? realmGet$mmsProxyPort() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("mmsProxyAddress:");
        stringBuilder.append(realmGet$mmsProxyAddress() != null ? realmGet$mmsProxyAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("mmsc:");
        stringBuilder.append(realmGet$mmsc() != null ? realmGet$mmsc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("mnc:");
        stringBuilder.append(realmGet$mnc() != null ? realmGet$mnc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("proxyPort:");
        stringBuilder.append(realmGet$proxyPort() != null ? realmGet$proxyPort() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("proxyAddress:");
        stringBuilder.append(realmGet$proxyAddress() != null ? realmGet$proxyAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("serverAddress:");
        stringBuilder.append(realmGet$serverAddress() != null ? realmGet$serverAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("types:");
        // Lists print only their size, for example RealmList<String>[2], not their contents.
        stringBuilder.append("RealmList<String>[").append(realmGet$types().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("user:");
        stringBuilder.append(realmGet$user() != null ? realmGet$user() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("password:");
        stringBuilder.append(realmGet$password() != null ? realmGet$password() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("mvnoType:");
        stringBuilder.append(realmGet$mvnoType() != null ? realmGet$mvnoType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("networkTypes:");
        // networkTypes is printed the same way, as its element count only.
        stringBuilder.append("RealmList<String>[").append(realmGet$networkTypes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("protocol:");
        stringBuilder.append(realmGet$protocol() != null ? realmGet$protocol() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("roamingProtocol:");
        stringBuilder.append(realmGet$roamingProtocol() != null ? realmGet$roamingProtocol() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("carrierId:");
        stringBuilder.append(realmGet$carrierId() != null ? realmGet$carrierId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("preferred:");
        return k_2.a(stringBuilder, realmGet$preferred() != null ? realmGet$preferred() : "null", "}]");
    }

    @Override
    public final int hashCode() {
        // Based only on path, table name and object key, so two proxies for one row hash alike
        // whatever their version or frozen state. equals adds those checks, which still keeps
        // equal objects with equal hashes.
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 5 gives 5, and key 2^32 + 1 gives 2^32 before the
        // cast, which leaves 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means only another RealmApnProfileDataProxy can be equal; an
        // unmanaged LegacyRecordBundle never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        RealmApnProfileDataProxy aRealmApnProfileData = (RealmApnProfileDataProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aRealmApnProfileData.proxyState.realm;
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-tolerant path comparison: two null paths match, but a null path never matches a
        // non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy of the same row compare unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row seen at different Realm versions compares unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aRealmApnProfileData.proxyState.row.getTable().getName();
        // Table names are compared with the same null handling as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the object key decides, so two distinct Java objects over the same row and
        // version are equal.
        if (proxyState.row.getObjectKey() != aRealmApnProfileData.proxyState.row.getObjectKey()) return false;

        return true;
    }

    /**
     * Schema description for the object store, built once in the static block below.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO;

    static {
        // 22 equals the number of properties added below, and their order matches the column
        // fields in RealmApnProfileDataColumnInfo. id is declared INTEGER and is the only b call
        // with true as its third argument.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(22, "RealmApnProfileData");
        builder.b("id", RealmFieldType.INTEGER, true, false);
        builder.b("apn", RealmFieldType.STRING, false, false);
        builder.b("authType", RealmFieldType.INTEGER, false, false);
        builder.b("mcc", RealmFieldType.STRING, false, false);
        builder.b("mmsProxyPort", RealmFieldType.INTEGER, false, false);
        builder.b("mmsProxyAddress", RealmFieldType.STRING, false, false);
        builder.b("mmsc", RealmFieldType.STRING, false, false);
        builder.b("mnc", RealmFieldType.STRING, false, false);
        builder.b("name", RealmFieldType.STRING, false, false);
        builder.b("proxyPort", RealmFieldType.INTEGER, false, false);
        builder.b("proxyAddress", RealmFieldType.STRING, false, false);
        builder.b("serverAddress", RealmFieldType.STRING, false, false);
        builder.b("type", RealmFieldType.STRING, false, false);
        // The two list properties are added with c and STRING_LIST, while every scalar uses b.
        builder.c("types", RealmFieldType.STRING_LIST, false);
        builder.b("user", RealmFieldType.STRING, false, false);
        builder.b("password", RealmFieldType.STRING, false, false);
        builder.b("mvnoType", RealmFieldType.STRING, false, false);
        builder.c("networkTypes", RealmFieldType.STRING_LIST, false);
        builder.b("protocol", RealmFieldType.STRING, false, false);
        builder.b("roamingProtocol", RealmFieldType.STRING, false, false);
        builder.b("carrierId", RealmFieldType.INTEGER, false, false);
        builder.b("preferred", RealmFieldType.BOOLEAN, false, false);
        // Assigned once when the class loads; SCHEMA_INFO is final and shared by all uses of the
        // class.
        SCHEMA_INFO = builder.d();
    }
}
