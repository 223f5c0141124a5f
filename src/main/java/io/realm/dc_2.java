package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;

import lorberen.LorbeRenEntity;

import java.util.HashMap;

/**
 * Managed proxy for LorbeRenEntity on table "RealmSimPinInfoData". It has no primary key, and
 * every setter accepts null.
 */
public final class dc_2 extends LorbeRenEntity implements io.realm.internal.RealmObjectProxy {
    public ProxyState<LorbeRenEntity> h;
    public dc_2.a_2 g;

    /**
     * Column keys in schema order: e simSlot, f key, g time, h errorMessage, i oldPin, j newPin.
     */
    public static final class a_2 extends io.realm.internal.ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;

        public a_2(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }

        @Override
        public final void b(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            dc_2.a_2 srcInfo = (dc_2.a_2) src;
            dc_2.a_2 dstInfo = (dc_2.a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
        }
    }

    public static final OsObjectSchemaInfo i;

    static {
        // The builder is sized for 6 properties, matching the six b calls below. Adding a property
        // means changing both.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(6, "RealmSimPinInfoData");
        builder.b("simSlot", RealmFieldType.INTEGER, false, false);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        builder.b("key", realmFieldType, false, false);
        builder.b("time", realmFieldType, false, false);
        builder.b("errorMessage", realmFieldType, false, false);
        builder.b("oldPin", realmFieldType, false, false);
        builder.b("newPin", realmFieldType, false, false);
        i = builder.d();
    }

    public dc_2() {
        h.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        if (h != null) {
            return;
        }
        io.realm.BaseRealm.RealmObjectContext threadContext = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.objectContext.get();
        g = (dc_2.a_2) threadContext.getColumnInfo();
        ProxyState proxyState = new ProxyState<>(this);
        this.h = proxyState;
        proxyState.setRealm$realm(threadContext.getRealm());
        proxyState.setRow$realm(threadContext.getRow());
        proxyState.setAcceptDefaultValue$realm(threadContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(threadContext.getExcludeFields());
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return h;
    }

    @Override
    public final String getErrorMessage() {
        h.getRealm$realm().checkIfValid();
        return h.getRow$realm().getString(g.h);
    }

    @Override
    public final String getKey() {
        h.getRealm$realm().checkIfValid();
        return h.getRow$realm().getString(g.f);
    }

    @Override
    public final Integer getSimSlot() {
        h.getRealm$realm().checkIfValid();
        if (h.getRow$realm().isNull(g.e)) {
            return null;
        }
        return Integer.valueOf((int) h.getRow$realm().getLong(g.e));
    }

    @Override
    public final String getNewPin() {
        h.getRealm$realm().checkIfValid();
        return h.getRow$realm().getString(g.j);
    }

    @Override
    public final String getOldPin() {
        h.getRealm$realm().checkIfValid();
        return h.getRow$realm().getString(g.i);
    }

    @Override
    public final String getTime() {
        h.getRealm$realm().checkIfValid();
        return h.getRow$realm().getString(g.g);
    }

    @Override
    public final void setErrorMessage(String val) {
        ProxyState<LorbeRenEntity> state = this.h;
        if (state.isUnderConstruction()) {
            if (!state.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = state.getRow$realm();
            if (val == null) {
                row.getTable().setNull(g.h, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(g.h, row.getObjectKey(), val, true);
                return;
            }
        }
        h.getRealm$realm().checkIfValid();
        if (val == null) {
            this.h.getRow$realm().setNull(g.h);
        } else {
            this.h.getRow$realm().setString(g.h, val);
        }
    }

    @Override
    public final void setKey(String val) {
        ProxyState<LorbeRenEntity> state = this.h;
        if (state.isUnderConstruction()) {
            if (!state.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = state.getRow$realm();
            if (val == null) {
                row.getTable().setNull(g.f, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(g.f, row.getObjectKey(), val, true);
                return;
            }
        }
        h.getRealm$realm().checkIfValid();
        if (val == null) {
            this.h.getRow$realm().setNull(g.f);
        } else {
            this.h.getRow$realm().setString(g.f, val);
        }
    }

    @Override
    public final void setSimSlot(Integer val) {
        ProxyState<LorbeRenEntity> state = this.h;
        if (state.isUnderConstruction()) {
            if (!state.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = state.getRow$realm();
            if (val == null) {
                row.getTable().setNull(g.e, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setLong(g.e, row.getObjectKey(), val.intValue(), true);
                return;
            }
        }
        h.getRealm$realm().checkIfValid();
        if (val == null) {
            this.h.getRow$realm().setNull(g.e);
        } else {
            this.h.getRow$realm().setLong(g.e, val.intValue());
        }
    }

    @Override
    public final void setNewPin(String val) {
        ProxyState<LorbeRenEntity> state = this.h;
        if (state.isUnderConstruction()) {
            if (!state.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = state.getRow$realm();
            if (val == null) {
                row.getTable().setNull(g.j, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(g.j, row.getObjectKey(), val, true);
                return;
            }
        }
        h.getRealm$realm().checkIfValid();
        if (val == null) {
            this.h.getRow$realm().setNull(g.j);
        } else {
            this.h.getRow$realm().setString(g.j, val);
        }
    }

    @Override
    public final void setOldPin(String val) {
        ProxyState<LorbeRenEntity> state = this.h;
        if (state.isUnderConstruction()) {
            if (!state.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = state.getRow$realm();
            if (val == null) {
                row.getTable().setNull(g.i, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(g.i, row.getObjectKey(), val, true);
                return;
            }
        }
        h.getRealm$realm().checkIfValid();
        if (val == null) {
            this.h.getRow$realm().setNull(g.i);
        } else {
            this.h.getRow$realm().setString(g.i, val);
        }
    }

    @Override
    public final void setTime(String val) {
        ProxyState<LorbeRenEntity> state = this.h;
        if (state.isUnderConstruction()) {
            if (!state.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = state.getRow$realm();
            if (val == null) {
                row.getTable().setNull(g.g, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(g.g, row.getObjectKey(), val, true);
                return;
            }
        }
        h.getRealm$realm().checkIfValid();
        if (val == null) {
            this.h.getRow$realm().setNull(g.g);
        } else {
            this.h.getRow$realm().setString(g.g, val);
        }
    }

    /**
     * Always inserts a new row, since there is no primary key to match. A managed object of the
     * same file returns its existing row key instead. All six columns are written, with nulls set
     * explicitly.
     */
    public static long be(Realm realm, LorbeRenEntity object, HashMap cache) {
        if ((object instanceof io.realm.internal.RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy realmObjectProxy = (io.realm.internal.RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getSchema().getTable(LorbeRenEntity.class);
        long tableNativePtr = table.c;
        dc_2.a_2 columnInfo = (dc_2.a_2) realm.getSchema().getColumnInfo(LorbeRenEntity.class);
        long createRow = OsObject.createRow(table);
        // The row key is cached before the columns are filled.
        cache.put(object, Long.valueOf(createRow));
        Integer simSlot = object.getSimSlot();
        if (simSlot != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.e, createRow, simSlot.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, createRow, false);
        }
        String key = object.getKey();
        if (key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, createRow, key, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, createRow, false);
        }
        String time = object.getTime();
        if (time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, createRow, time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, createRow, false);
        }
        String errorMessage = object.getErrorMessage();
        if (errorMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, createRow, errorMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, createRow, false);
        }
        String oldPin = object.getOldPin();
        if (oldPin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, createRow, oldPin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, createRow, false);
        }
        String newPin = object.getNewPin();
        if (newPin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, createRow, newPin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, createRow, false);
        }
        return createRow;
    }

    @Override
    public final boolean equals(Object val) {
        if (this == val) {
            return true;
        }
        if (val == null || dc_2.class != val.getClass()) {
            return false;
        }
        dc_2 other = (dc_2) val;
        io.realm.BaseRealm baseRealm = this.h.getRealm$realm();
        io.realm.BaseRealm baseRealm2 = other.h.e;
        String path = baseRealm.getPath();
        String path2 = baseRealm2.e.c;
        if (path != null) {
            if (!path.equals(path2)) {
                return false;
            }
        } else {
            if (path2 != null) {
                return false;
            }
        }
        if (baseRealm.isFrozen() != baseRealm2.s()) {
            return false;
        }
        if (!baseRealm.sharedRealm.getVersionID().equals(baseRealm2.n.getVersionID())) {
            return false;
        }
        String name = this.h.getRow$realm().getTable().getName();
        String name2 = other.h.c.f().p();
        if (name != null) {
            if (!name.equals(name2)) {
                return false;
            }
        } else {
            if (name2 != null) {
                return false;
            }
        }
        if (this.h.getRow$realm().getObjectKey() == other.h.c.Y()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ProxyState<LorbeRenEntity> proxyState = this.h;
        String path = proxyState.getRealm$realm().getPath();
        String name = proxyState.getRow$realm().getTable().getName();
        long index = this.h.getRow$realm().getObjectKey();
        return (((name != null ? name.hashCode() : 0) + ((527 + (path != null ? path.hashCode() : 0)) * 31)) * 31) + ((int) (index ^ (index >>> 32)));
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmSimPinInfoData = proxy[{simSlot:");
        // The cast to Object lets the Integer and the "null" string share one conditional
        // expression.
        stringBuilder.append(getSimSlot() != null ? (Object) getSimSlot() : "null");
        stringBuilder.append("},{key:");
        stringBuilder.append(getKey() != null ? getKey() : "null");
        stringBuilder.append("},{time:");
        stringBuilder.append(getTime() != null ? getTime() : "null");
        stringBuilder.append("},{errorMessage:");
        stringBuilder.append(getErrorMessage() != null ? getErrorMessage() : "null");
        stringBuilder.append("},{oldPin:");
        stringBuilder.append(getOldPin() != null ? getOldPin() : "null");
        stringBuilder.append("},{newPin:");
        return androidx.activity.i_2.a(stringBuilder, getNewPin() != null ? getNewPin() : "null", "}]");
    }
}
