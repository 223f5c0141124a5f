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
public final class dc_2 extends LorbeRenEntity implements io.realm.internal.l_2 {
    public s1_2<LorbeRenEntity> h;
    public dc_2.a_2 g;

    /**
     * Column keys in schema order: e simSlot, f key, g time, h errorMessage, i oldPin, j newPin.
     */
    public static final class a_2 extends io.realm.internal.c_2 {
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
        public final void b(io.realm.internal.c_2 src, io.realm.internal.c_2 dst) {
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
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2(6, "RealmSimPinInfoData");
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
        h.c();
    }

    @Override
    public final void ya() {
        if (h != null) {
            return;
        }
        io.realm.a_2.b_2 threadContext = (io.realm.a_2.b_2) io.realm.a_2.s.get();
        g = (dc_2.a_2) threadContext.c;
        s1_2 proxyState = new s1_2<>(this);
        this.h = proxyState;
        proxyState.e = threadContext.a;
        proxyState.c = threadContext.b;
        proxyState.f = threadContext.d;
        proxyState.g = threadContext.e;
    }

    @Override
    public final s1_2<?> A6() {
        return h;
    }

    @Override
    public final String getErrorMessage() {
        h.e.h();
        return h.c.T(g.h);
    }

    @Override
    public final String getKey() {
        h.e.h();
        return h.c.T(g.f);
    }

    @Override
    public final Integer getSimSlot() {
        h.e.h();
        if (h.c.l(g.e)) {
            return null;
        }
        return Integer.valueOf((int) h.c.J(g.e));
    }

    @Override
    public final String getNewPin() {
        h.e.h();
        return h.c.T(g.j);
    }

    @Override
    public final String getOldPin() {
        h.e.h();
        return h.c.T(g.i);
    }

    @Override
    public final String getTime() {
        h.e.h();
        return h.c.T(g.g);
    }

    @Override
    public final void setErrorMessage(String val) {
        s1_2<LorbeRenEntity> state = this.h;
        if (state.b) {
            if (!state.f) {
                return;
            }
            io.realm.internal.n_2 row = state.c;
            if (val == null) {
                row.f().G(g.h, row.Y());
                return;
            } else {
                row.f().H(g.h, row.Y(), val);
                return;
            }
        }
        h.e.h();
        if (val == null) {
            this.h.c.t(g.h);
        } else {
            this.h.c.d(g.h, val);
        }
    }

    @Override
    public final void setKey(String val) {
        s1_2<LorbeRenEntity> state = this.h;
        if (state.b) {
            if (!state.f) {
                return;
            }
            io.realm.internal.n_2 row = state.c;
            if (val == null) {
                row.f().G(g.f, row.Y());
                return;
            } else {
                row.f().H(g.f, row.Y(), val);
                return;
            }
        }
        h.e.h();
        if (val == null) {
            this.h.c.t(g.f);
        } else {
            this.h.c.d(g.f, val);
        }
    }

    @Override
    public final void setSimSlot(Integer val) {
        s1_2<LorbeRenEntity> state = this.h;
        if (state.b) {
            if (!state.f) {
                return;
            }
            io.realm.internal.n_2 row = state.c;
            if (val == null) {
                row.f().G(g.e, row.Y());
                return;
            } else {
                row.f().F(g.e, row.Y(), val.intValue());
                return;
            }
        }
        h.e.h();
        if (val == null) {
            this.h.c.t(g.e);
        } else {
            this.h.c.k(g.e, val.intValue());
        }
    }

    @Override
    public final void setNewPin(String val) {
        s1_2<LorbeRenEntity> state = this.h;
        if (state.b) {
            if (!state.f) {
                return;
            }
            io.realm.internal.n_2 row = state.c;
            if (val == null) {
                row.f().G(g.j, row.Y());
                return;
            } else {
                row.f().H(g.j, row.Y(), val);
                return;
            }
        }
        h.e.h();
        if (val == null) {
            this.h.c.t(g.j);
        } else {
            this.h.c.d(g.j, val);
        }
    }

    @Override
    public final void setOldPin(String val) {
        s1_2<LorbeRenEntity> state = this.h;
        if (state.b) {
            if (!state.f) {
                return;
            }
            io.realm.internal.n_2 row = state.c;
            if (val == null) {
                row.f().G(g.i, row.Y());
                return;
            } else {
                row.f().H(g.i, row.Y(), val);
                return;
            }
        }
        h.e.h();
        if (val == null) {
            this.h.c.t(g.i);
        } else {
            this.h.c.d(g.i, val);
        }
    }

    @Override
    public final void setTime(String val) {
        s1_2<LorbeRenEntity> state = this.h;
        if (state.b) {
            if (!state.f) {
                return;
            }
            io.realm.internal.n_2 row = state.c;
            if (val == null) {
                row.f().G(g.g, row.Y());
                return;
            } else {
                row.f().H(g.g, row.Y(), val);
                return;
            }
        }
        h.e.h();
        if (val == null) {
            this.h.c.t(g.g);
        } else {
            this.h.c.d(g.g, val);
        }
    }

    /**
     * Always inserts a new row, since there is no primary key to match. A managed object of the
     * same file returns its existing row key instead. All six columns are written, with nulls set
     * explicitly.
     */
    public static long be(u1_2 realm, LorbeRenEntity object, HashMap cache) {
        if ((object instanceof io.realm.internal.l_2) && !o2_2.Xd(object)) {
            io.realm.internal.l_2 realmObjectProxy = (io.realm.internal.l_2) object;
            if (realmObjectProxy.A6().e != null && realmObjectProxy.A6().e.e.c.equals(realm.e.c)) {
                return realmObjectProxy.A6().c.Y();
            }
        }
        Table table = realm.t.f(LorbeRenEntity.class);
        long tableNativePtr = table.c;
        dc_2.a_2 columnInfo = (dc_2.a_2) realm.t.c(LorbeRenEntity.class);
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
        io.realm.a_2 baseRealm = this.h.e;
        io.realm.a_2 baseRealm2 = other.h.e;
        String path = baseRealm.e.c;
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
        if (baseRealm.s() != baseRealm2.s()) {
            return false;
        }
        if (!baseRealm.n.getVersionID().equals(baseRealm2.n.getVersionID())) {
            return false;
        }
        String name = this.h.c.f().p();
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
        if (this.h.c.Y() == other.h.c.Y()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        s1_2<LorbeRenEntity> proxyState = this.h;
        String path = proxyState.e.e.c;
        String name = proxyState.c.f().p();
        long index = this.h.c.Y();
        return (((name != null ? name.hashCode() : 0) + ((527 + (path != null ? path.hashCode() : 0)) * 31)) * 31) + ((int) (index ^ (index >>> 32)));
    }

    @Override
    public final String toString() {
        if (!o2_2.Zd(this)) {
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
