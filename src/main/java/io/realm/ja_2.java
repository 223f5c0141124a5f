/*
 * Maps a LegacyCounterRecord onto a row of the RealmContainerPassword table. A static block builds
 * the 13-column schema into p, a_2 holds one column key per field, and the proxy's getters and
 * setters read and write the bound row through those keys once realm$injectObjectContext has
 * filled n and o from the shared object context. Static helpers move plain objects into and out of
 * a Realm: be copies an object or updates the row matching its pk and returns a proxy, de inserts
 * a new row and rejects a duplicate pk, ee and fe insert or overwrite rows by pk, and ce builds an
 * unmanaged copy. The helpers record handled objects in the caller's cache map; be and fe check it
 * first, so an object met twice is not written twice.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import app.model.LegacyCounterRecord;

/**
 * Fields n and o stay null until realm$injectObjectContext runs, and every getter and setter
 * dereferences them, so a proxy must be bound to a row before any accessor is called.
 */
@SuppressWarnings("all")
public final class ja_2 extends LegacyCounterRecord implements RealmObjectProxy {

    // expected schema of the "RealmContainerPassword" table
    public static final OsObjectSchemaInfo p;

    /**
     * Writes the nullable type column. During construction the value goes through the row's table
     * with the row's object key. Otherwise it goes through the row after the realm check. A null
     * value clears the column instead of storing a number.
     */
    @Override
    public void setType(Integer value) {
        ProxyState<LegacyCounterRecord> proxyState = this.o;
        if (proxyState.isUnderConstruction()) {
            // While the object is still being built, a write is kept only when the shared context
            // allowed default values; otherwise the call returns and the row is left untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().G(n.f, row.getObjectKey());
                return;
            }
            // The construction path passes value.intValue(), while the live path below hands the
            // boxed Integer to setLong, which unboxes and widens it to long.
            row.getTable().F(n.f, row.getObjectKey(), value.intValue());
            return;
        }
        // The realm's checkIfValid runs before any live row write, so every live setter goes
        // through this check before changing the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(n.f);
            return;
        }
        proxyState.getRow$realm().setLong(n.f, value);
    }

    /**
     * Returns null when column g holds null; otherwise the stored long is narrowed to int, so a
     * value outside int range wraps, e.g. a stored 4294967298 comes back as 2.
     */
    @Override
    public Integer getLength() {
        o.getRealm$realm().checkIfValid();
        if (o.getRow$realm().isNull(n.g)) {
            return null;
        }
        return (int) o.getRow$realm().getLong(n.g);
    }

    /**
     * Same pattern as setType but on column g: null clears the column, a number is stored as a
     * long, and a write during construction is dropped unless default values are accepted.
     */
    @Override
    public void setLength(Integer value) {
        ProxyState<LegacyCounterRecord> proxyState = this.o;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().G(n.g, row.getObjectKey());
                return;
            }
            row.getTable().F(n.g, row.getObjectKey(), value.intValue());
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(n.g);
            return;
        }
        proxyState.getRow$realm().setLong(n.g, value);
    }

    /**
     * Reads column m with the same null-then-narrow steps as getLength.
     */
    @Override
    public Integer getSavedPasswords() {
        o.getRealm$realm().checkIfValid();
        if (o.getRow$realm().isNull(n.m)) {
            return null;
        }
        return (int) o.getRow$realm().getLong(n.m);
    }

    /**
     * Writes column m; the construction branch and the live branch both map null to a cleared
     * column rather than to zero.
     */
    @Override
    public void setSavedPasswords(Integer value) {
        ProxyState<LegacyCounterRecord> proxyState = this.o;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().G(n.m, row.getObjectKey());
                return;
            }
            row.getTable().F(n.m, row.getObjectKey(), value.intValue());
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(n.m);
            return;
        }
        proxyState.getRow$realm().setLong(n.m, value);
    }

    /**
     * Reads column k; a null column yields null, never 0.
     */
    @Override
    public Integer getSpecialChars() {
        o.getRealm$realm().checkIfValid();
        if (o.getRow$realm().isNull(n.k)) {
            return null;
        }
        return (int) o.getRow$realm().getLong(n.k);
    }

    /**
     * Writes column k with the same two paths as setType: table write while under construction,
     * row write after the realm check otherwise.
     */
    @Override
    public void setSpecialChars(Integer value) {
        ProxyState<LegacyCounterRecord> proxyState = this.o;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().G(n.k, row.getObjectKey());
                return;
            }
            row.getTable().F(n.k, row.getObjectKey(), value.intValue());
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(n.k);
            return;
        }
        proxyState.getRow$realm().setLong(n.k, value);
    }

    /**
     * Reads column l, narrowing the stored long to int.
     */
    @Override
    public Integer getUnlockAttempts() {
        o.getRealm$realm().checkIfValid();
        if (o.getRow$realm().isNull(n.l)) {
            return null;
        }
        return (int) o.getRow$realm().getLong(n.l);
    }

    /**
     * Writes column l; a construction-time write that the context does not accept as a default is
     * silently discarded.
     */
    @Override
    public void setUnlockAttempts(Integer value) {
        ProxyState<LegacyCounterRecord> proxyState = this.o;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().G(n.l, row.getObjectKey());
                return;
            }
            row.getTable().F(n.l, row.getObjectKey(), value.intValue());
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(n.l);
            return;
        }
        proxyState.getRow$realm().setLong(n.l, value);
    }

    /**
     * Reads column i, returning null for a null column.
     */
    @Override
    public Integer getSmallChars() {
        o.getRealm$realm().checkIfValid();
        if (o.getRow$realm().isNull(n.i)) {
            return null;
        }
        return (int) o.getRow$realm().getLong(n.i);
    }

    /**
     * Writes column i following the setType pattern.
     */
    @Override
    public void setSmallChars(Integer value) {
        ProxyState<LegacyCounterRecord> proxyState = this.o;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().G(n.i, row.getObjectKey());
                return;
            }
            row.getTable().F(n.i, row.getObjectKey(), value.intValue());
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(n.i);
            return;
        }
        proxyState.getRow$realm().setLong(n.i, value);
    }

    /**
     * Reads column h, returning null for a null column and the narrowed long otherwise.
     */
    @Override
    public Integer getNumericChars() {
        o.getRealm$realm().checkIfValid();
        if (o.getRow$realm().isNull(n.h)) {
            return null;
        }
        return (int) o.getRow$realm().getLong(n.h);
    }

    /**
     * Writes column h following the setType pattern.
     */
    @Override
    public void setNumericChars(Integer value) {
        ProxyState<LegacyCounterRecord> proxyState = this.o;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().G(n.h, row.getObjectKey());
                return;
            }
            row.getTable().F(n.h, row.getObjectKey(), value.intValue());
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(n.h);
            return;
        }
        proxyState.getRow$realm().setLong(n.h, value);
    }

    /**
     * Reads column j, returning null for a null column.
     */
    @Override
    public Integer getLargeChars() {
        o.getRealm$realm().checkIfValid();
        if (o.getRow$realm().isNull(n.j)) {
            return null;
        }
        return (int) o.getRow$realm().getLong(n.j);
    }

    /**
     * Writes column j following the setType pattern.
     */
    @Override
    public void setLargeChars(Integer value) {
        ProxyState<LegacyCounterRecord> proxyState = this.o;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().G(n.j, row.getObjectKey());
                return;
            }
            row.getTable().F(n.j, row.getObjectKey(), value.intValue());
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(n.j);
            return;
        }
        proxyState.getRow$realm().setLong(n.j, value);
    }

    /**
     * Reads column f, the one setType writes; null is checked before getLong so a missing value is
     * not reported as a number.
     */
    @Override
    public Integer getType() {
        o.getRealm$realm().checkIfValid();
        if (o.getRow$realm().isNull(n.f)) {
            return null;
        }
        return (int) o.getRow$realm().getLong(n.f);
    }

    /**
     * Reads column o as a nullable Boolean; the null test comes first because the row's getBoolean
     * result is cast to a primitive boolean and cannot carry a missing value.
     */
    @Override
    public Boolean getFingerprint() {
        o.getRealm$realm().checkIfValid();
        if (o.getRow$realm().isNull(n.o)) {
            return null;
        }
        return (boolean) o.getRow$realm().getBoolean(n.o);
    }

    /**
     * Boolean setters follow the integer pattern, but the construction path passes the boxed
     * Boolean itself and the live path uses setBoolean.
     */
    @Override
    public void setFingerprint(Boolean value) {
        ProxyState<LegacyCounterRecord> proxyState = this.o;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().G(n.o, row.getObjectKey());
                return;
            }
            row.getTable().B(n.o, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(n.o);
            return;
        }
        proxyState.getRow$realm().setBoolean(n.o, value);
    }

    /**
     * Reads column n, returning null for a null column and the narrowed long otherwise.
     */
    @Override
    public Integer getValidity() {
        o.getRealm$realm().checkIfValid();
        if (o.getRow$realm().isNull(n.n)) {
            return null;
        }
        return (int) o.getRow$realm().getLong(n.n);
    }

    /**
     * Writes column n following the setType pattern.
     */
    @Override
    public void setValidity(Integer value) {
        ProxyState<LegacyCounterRecord> proxyState = this.o;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().G(n.n, row.getObjectKey());
                return;
            }
            row.getTable().F(n.n, row.getObjectKey(), value.intValue());
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(n.n);
            return;
        }
        proxyState.getRow$realm().setLong(n.n, value);
    }

    /**
     * Reads column p as a nullable Boolean, null-checked before the boolean read.
     */
    @Override
    public Boolean getIris() {
        o.getRealm$realm().checkIfValid();
        if (o.getRow$realm().isNull(n.p)) {
            return null;
        }
        return (boolean) o.getRow$realm().getBoolean(n.p);
    }

    /**
     * Writes column p following the setFingerprint pattern.
     */
    @Override
    public void setIris(Boolean value) {
        ProxyState<LegacyCounterRecord> proxyState = this.o;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().G(n.p, row.getObjectKey());
                return;
            }
            row.getTable().B(n.p, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(n.p);
            return;
        }
        proxyState.getRow$realm().setBoolean(n.p, value);
    }

    /**
     * No null check: the pk column is read as a long and narrowed to int, so this getter never
     * returns null.
     */
    @Override
    public int getPk() {
        o.getRealm$realm().checkIfValid();
        return (int) o.getRow$realm().getLong(n.e);
    }

    /**
     * The pk stored in the row comes from row creation in be, de, ee or fe, never from this
     * setter, which writes nothing in either branch.
     */
    @Override
    public void setPk(int value) {
        ProxyState<LegacyCounterRecord> proxyState = this.o;
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        // the primary key field of this class cannot be changed after creation.
        throw k3_2.a(proxyState.getRealm$realm(), "Primary key field 'pk' cannot be changed after object was created.");
    }

    /**
     * Reads column q as a nullable Boolean, null-checked before the boolean read.
     */
    @Override
    public Boolean getFaceId() {
        o.getRealm$realm().checkIfValid();
        if (o.getRow$realm().isNull(n.q)) {
            return null;
        }
        return (boolean) o.getRow$realm().getBoolean(n.q);
    }

    /**
     * Writes column q following the setFingerprint pattern.
     */
    @Override
    public void setFaceId(Boolean value) {
        ProxyState<LegacyCounterRecord> proxyState = this.o;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().G(n.q, row.getObjectKey());
                return;
            }
            row.getTable().B(n.q, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(n.q);
            return;
        }
        proxyState.getRow$realm().setBoolean(n.q, value);
    }

    static {
        // The column count 13 matches the thirteen columns declared below; pk is the only column
        // declared with both flags true, every other column with both false.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(13, "RealmContainerPassword");
        builder.b("pk", RealmFieldType.INTEGER, true, true);
        builder.b("type", RealmFieldType.INTEGER, false, false);
        builder.b("length", RealmFieldType.INTEGER, false, false);
        builder.b("numericChars", RealmFieldType.INTEGER, false, false);
        builder.b("smallChars", RealmFieldType.INTEGER, false, false);
        builder.b("largeChars", RealmFieldType.INTEGER, false, false);
        builder.b("specialChars", RealmFieldType.INTEGER, false, false);
        builder.b("unlockAttempts", RealmFieldType.INTEGER, false, false);
        builder.b("savedPasswords", RealmFieldType.INTEGER, false, false);
        builder.b("validity", RealmFieldType.INTEGER, false, false);
        builder.b("fingerprint", RealmFieldType.BOOLEAN, false, false);
        builder.b("iris", RealmFieldType.BOOLEAN, false, false);
        builder.b("faceId", RealmFieldType.BOOLEAN, false, false);
        // p is built once, when the class is initialised, and holds these thirteen names and types
        // in this order.
        p = builder.build();
    }

    // Column keys in schema order: e pk, f type, g length, h numericChars, i smallChars,
    // j largeChars, k specialChars, l unlockAttempts, m savedPasswords, n validity,
    // o fingerprint, p iris, q faceId.
    public static final class a_2 extends ColumnInfo {
        /**
         * e is the pk column key; be, de, ee and fe use it to look rows up by primary key.
         */
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;
        public long n;
        public long o;
        public long p;
        public long q;

        public a_2(int maxColumnCount, boolean mutable) {
            super(maxColumnCount, mutable);
        }

        /**
         * Copies all thirteen keys from src into dst; both must be a_2 instances or the casts
         * throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final a_2 src_ = (a_2) src;
            final a_2 dst_ = (a_2) dst;
            dst_.e = src_.e;
            dst_.f = src_.f;
            dst_.g = src_.g;
            dst_.h = src_.h;
            dst_.i = src_.i;
            dst_.j = src_.j;
            dst_.k = src_.k;
            dst_.l = src_.l;
            dst_.m = src_.m;
            dst_.n = src_.n;
            dst_.o = src_.o;
            dst_.p = src_.p;
            dst_.q = src_.q;
        }
    }

    // column keys of this object's table
    public a_2 n;
    // state of this managed object
    public ProxyState<LegacyCounterRecord> o;

    /**
     * Needs o to be set already when the body runs, since it is dereferenced here;
     * setConstructionFinished ends the phase in which setters consult the accept-default flag.
     */
    public ja_2() {
        o.setConstructionFinished();
    }

    /**
     * Fills n and o from the shared object context, which callers such as be set just before new
     * ja_2() and clear afterwards. The early return keeps a proxy that already has state from
     * being rebound to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (o != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's column info is cast to a_2, so the context must have been set with this
        // class's column info or a ClassCastException follows.
        n = (a_2) context.getColumnInfo();
        ProxyState<LegacyCounterRecord> proxyState = new ProxyState<LegacyCounterRecord>(this);
        o = proxyState;
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The static helpers below read a managed object's realm and row through this accessor.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return o;
    }

    /**
     * Copies object into realm, or with update set overwrites the row that has the same pk, and
     * returns a ja_2 proxy bound to that row; flags are handed to each OsObjectBuilder.
     */
    public static LegacyCounterRecord be(Realm realm, a_2 columnInfo, LegacyCounterRecord object, boolean update, HashMap cache, Set flags) {
        // A live proxy whose realm runs on another thread is rejected; one whose realm has the
        // same path is returned as is, since it is already stored there. Frozen objects skip both
        // checks and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this object was already copied in the current operation, so the
        // earlier proxy is returned.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (LegacyCounterRecord) cachedRealmObject;
        }
        LegacyCounterRecord realmObject = null;
        boolean canUpdate = update;
        // With update, the pk decides the path: e.g. pk 7 present in the table binds a proxy to
        // that row and rewrites it, while pk 7 absent sets canUpdate to false and a new row is
        // created below.
        if (canUpdate) {
            Table table = realm.getTable(LegacyCounterRecord.class);
            final long pkColumnKey = columnInfo.e;
            // nativeFindFirstInt yields Table.NO_MATCH when no row holds this pk.
            long rowKey = Table.nativeFindFirstInt(table.getNativePtr(), pkColumnKey, object.getPk());
            if (rowKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled before new ja_2() so that realm$injectObjectContext
                    // picks up this row and columnInfo; finally clears it even if construction
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ja_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            Table table = realm.getTable(LegacyCounterRecord.class);
            // All thirteen columns, pk included, are added again from the source object and then
            // applied to the row found above.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.e, object.getPk());
            builder.addInteger(columnInfo.f, object.getType());
            builder.addInteger(columnInfo.g, object.getLength());
            builder.addInteger(columnInfo.h, object.getNumericChars());
            builder.addInteger(columnInfo.i, object.getSmallChars());
            builder.addInteger(columnInfo.j, object.getLargeChars());
            builder.addInteger(columnInfo.k, object.getSpecialChars());
            builder.addInteger(columnInfo.l, object.getUnlockAttempts());
            builder.addInteger(columnInfo.m, object.getSavedPasswords());
            builder.addInteger(columnInfo.n, object.getValidity());
            builder.addBoolean(columnInfo.o, object.getFingerprint());
            builder.addBoolean(columnInfo.p, object.getIris());
            builder.addBoolean(columnInfo.q, object.getFaceId());
            builder.updateExistingTopLevelObject();
        } else {
            // The cache is checked again before creating, so a hit returns the earlier proxy
            // instead of adding a second row.
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
            if (cachedObject != null) {
                realmObject = (LegacyCounterRecord) cachedObject;
            } else {
                Table table = realm.getTable(LegacyCounterRecord.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                // Add all non-"object reference" fields
                builder.addInteger(columnInfo.e, object.getPk());
                builder.addInteger(columnInfo.f, object.getType());
                builder.addInteger(columnInfo.g, object.getLength());
                builder.addInteger(columnInfo.h, object.getNumericChars());
                builder.addInteger(columnInfo.i, object.getSmallChars());
                builder.addInteger(columnInfo.j, object.getLargeChars());
                builder.addInteger(columnInfo.k, object.getSpecialChars());
                builder.addInteger(columnInfo.l, object.getUnlockAttempts());
                builder.addInteger(columnInfo.m, object.getSavedPasswords());
                builder.addInteger(columnInfo.n, object.getValidity());
                builder.addBoolean(columnInfo.o, object.getFingerprint());
                builder.addBoolean(columnInfo.p, object.getIris());
                builder.addBoolean(columnInfo.q, object.getFaceId());
                // createNewObject makes the row from the values added above; the proxy is then
                // bound to it through the context and cached under the source object.
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
                context.set(realm, row, realm.getSchema().getColumnInfo(LegacyCounterRecord.class), false, Collections.<String> emptyList());
                ja_2 proxy = new ja_2();
                context.clear();
                cache.put(object, proxy);
                realmObject = proxy;
            }
        }
        return realmObject;
    }

    /**
     * Inserts the object as a new row and returns its row key without building a proxy. A managed,
     * non-frozen object from a realm at the same path just returns its current key. Otherwise the
     * pk is looked up: a match ends in throwDuplicatePrimaryKeyException, a miss creates the row
     * with that pk. Only non-null fields are then written, so a null field leaves the column as
     * the new row holds it.
     */
    public static long de(Realm realm, LegacyCounterRecord object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // The realm null test comes first; a proxy with no realm falls through and is inserted
            // like a plain object.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LegacyCounterRecord.class);
        final long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(LegacyCounterRecord.class);
        final long pkColumnKey = columnInfo.e;
        long rowKey = Table.NO_MATCH;
        Number primaryKeyValue = object.getPk();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getPk());
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getPk());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached against the source object before the fields are written.
        cache.put(object, rowKey);
        // Add all non-"object reference" fields
        Number typeNumber = object.getType();
        // Nullable numbers are stored as longs; e.g. type 3 is written as 3L, and a null type
        // skips the write.
        if (typeNumber != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowKey, typeNumber.longValue(), false);
        }
        Number lengthNumber = object.getLength();
        if (lengthNumber != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowKey, lengthNumber.longValue(), false);
        }
        Number numericCharsNumber = object.getNumericChars();
        if (numericCharsNumber != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowKey, numericCharsNumber.longValue(), false);
        }
        Number smallCharsNumber = object.getSmallChars();
        if (smallCharsNumber != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.i, rowKey, smallCharsNumber.longValue(), false);
        }
        Number largeCharsNumber = object.getLargeChars();
        if (largeCharsNumber != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.j, rowKey, largeCharsNumber.longValue(), false);
        }
        Number specialCharsNumber = object.getSpecialChars();
        if (specialCharsNumber != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.k, rowKey, specialCharsNumber.longValue(), false);
        }
        Number unlockAttemptsNumber = object.getUnlockAttempts();
        if (unlockAttemptsNumber != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.l, rowKey, unlockAttemptsNumber.longValue(), false);
        }
        Number savedPasswordsNumber = object.getSavedPasswords();
        if (savedPasswordsNumber != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.m, rowKey, savedPasswordsNumber.longValue(), false);
        }
        Number validityNumber = object.getValidity();
        if (validityNumber != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.n, rowKey, validityNumber.longValue(), false);
        }
        Boolean fingerprintBoolean = object.getFingerprint();
        if (fingerprintBoolean != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowKey, fingerprintBoolean, false);
        }
        Boolean irisBoolean = object.getIris();
        if (irisBoolean != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowKey, irisBoolean, false);
        }
        Boolean faceIdBoolean = object.getFaceId();
        if (faceIdBoolean != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowKey, faceIdBoolean, false);
        }
        return rowKey;
    }

    /**
     * Insert-or-update: like de, but a pk match reuses that row instead of throwing, and every
     * column is written, null values as explicit nulls. E.g. a row with pk 3 and type 2, given an
     * object with pk 3 and type null, ends with type null.
     */
    public static long ee(Realm realm, LegacyCounterRecord object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LegacyCounterRecord.class);
        final long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(LegacyCounterRecord.class);
        final long pkColumnKey = columnInfo.e;
        long rowKey = Table.NO_MATCH;
        Number primaryKeyValue = object.getPk();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getPk());
        }
        // Only a miss creates a row; a hit keeps the found rowKey and its columns are overwritten
        // below.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getPk());
        }
        cache.put(object, rowKey);
        // Add all non-"object reference" fields
        Number typeNumber = object.getType();
        if (typeNumber != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowKey, typeNumber.longValue(), false);
        } else {
            // Writing null explicitly is what lets an update clear a value the existing row
            // already holds.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowKey, false);
        }
        Number lengthNumber = object.getLength();
        if (lengthNumber != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowKey, lengthNumber.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowKey, false);
        }
        Number numericCharsNumber = object.getNumericChars();
        if (numericCharsNumber != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowKey, numericCharsNumber.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowKey, false);
        }
        Number smallCharsNumber = object.getSmallChars();
        if (smallCharsNumber != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.i, rowKey, smallCharsNumber.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowKey, false);
        }
        Number largeCharsNumber = object.getLargeChars();
        if (largeCharsNumber != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.j, rowKey, largeCharsNumber.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowKey, false);
        }
        Number specialCharsNumber = object.getSpecialChars();
        if (specialCharsNumber != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.k, rowKey, specialCharsNumber.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowKey, false);
        }
        Number unlockAttemptsNumber = object.getUnlockAttempts();
        if (unlockAttemptsNumber != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.l, rowKey, unlockAttemptsNumber.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowKey, false);
        }
        Number savedPasswordsNumber = object.getSavedPasswords();
        if (savedPasswordsNumber != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.m, rowKey, savedPasswordsNumber.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowKey, false);
        }
        Number validityNumber = object.getValidity();
        if (validityNumber != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.n, rowKey, validityNumber.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowKey, false);
        }
        Boolean fingerprintBoolean = object.getFingerprint();
        if (fingerprintBoolean != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowKey, fingerprintBoolean, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowKey, false);
        }
        Boolean irisBoolean = object.getIris();
        if (irisBoolean != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowKey, irisBoolean, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowKey, false);
        }
        Boolean faceIdBoolean = object.getFaceId();
        if (faceIdBoolean != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowKey, faceIdBoolean, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Batch form of ee. Table, native pointer and column info are fetched once; then each object
     * from the iterator is looked up by pk, gets a row created when none matches, and has all
     * twelve non-key columns written, nulls included. Nothing is returned; row keys are recorded
     * in cache.
     */
    public static void fe(Realm realm, Iterator<? extends RealmModel> objects, HashMap cache) {
        Table table = realm.getTable(LegacyCounterRecord.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(LegacyCounterRecord.class);
        long pkColumnKey = columnInfo.e;
        long rowKey = Table.NO_MATCH;
        while (objects.hasNext()) {
            LegacyCounterRecord object = (LegacyCounterRecord) objects.next();
            // An object already in cache was handled earlier, so it is skipped; this also makes a
            // repeat of the same object in the iterator a no-op.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from a realm at the same path needs no writes; only its
                    // existing key is recorded.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            Number primaryKeyValue = object.getPk();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getPk());
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getPk());
            }
            // As in ee, the key is cached before the field writes.
            cache.put(object, rowKey);
            // Add all non-"object reference" fields
            Number typeNumber = object.getType();
            if (typeNumber != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowKey, typeNumber.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowKey, false);
            }
            Number lengthNumber = object.getLength();
            if (lengthNumber != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowKey, lengthNumber.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowKey, false);
            }
            Number numericCharsNumber = object.getNumericChars();
            if (numericCharsNumber != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowKey, numericCharsNumber.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowKey, false);
            }
            Number smallCharsNumber = object.getSmallChars();
            if (smallCharsNumber != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.i, rowKey, smallCharsNumber.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowKey, false);
            }
            Number largeCharsNumber = object.getLargeChars();
            if (largeCharsNumber != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.j, rowKey, largeCharsNumber.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowKey, false);
            }
            Number specialCharsNumber = object.getSpecialChars();
            if (specialCharsNumber != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.k, rowKey, specialCharsNumber.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowKey, false);
            }
            Number unlockAttemptsNumber = object.getUnlockAttempts();
            if (unlockAttemptsNumber != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.l, rowKey, unlockAttemptsNumber.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowKey, false);
            }
            Number savedPasswordsNumber = object.getSavedPasswords();
            if (savedPasswordsNumber != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.m, rowKey, savedPasswordsNumber.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowKey, false);
            }
            Number validityNumber = object.getValidity();
            if (validityNumber != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.n, rowKey, validityNumber.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowKey, false);
            }
            Boolean fingerprintBoolean = object.getFingerprint();
            if (fingerprintBoolean != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowKey, fingerprintBoolean, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, rowKey, false);
            }
            Boolean irisBoolean = object.getIris();
            if (irisBoolean != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowKey, irisBoolean, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, rowKey, false);
            }
            Boolean faceIdBoolean = object.getFaceId();
            if (faceIdBoolean != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowKey, faceIdBoolean, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.q, rowKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged LegacyCounterRecord holding the managed object's current values, or
     * returns null for a null input. The cache maps each managed object to a CacheData with its
     * copy and the smallest depth it was reached at. E.g. first reached at depth 2 it is copied;
     * reached again at depth 3 the cached copy is returned unchanged; reached at depth 1 the same
     * copy is refilled and minDepth drops to 1.
     */
    public static LegacyCounterRecord ce(LegacyCounterRecord realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        LegacyCounterRecord unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LegacyCounterRecord();
            // A new copy is cached before its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (LegacyCounterRecord) cachedObject.object;
            }
            unmanagedObject = (LegacyCounterRecord) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Values are read through the proxy's getters, so each read runs the realm check; the
        // setters called are LegacyCounterRecord's own, since the copy is not a proxy.
        unmanagedObject.setPk(realmObject.getPk());
        unmanagedObject.setType(realmObject.getType());
        unmanagedObject.setLength(realmObject.getLength());
        unmanagedObject.setNumericChars(realmObject.getNumericChars());
        unmanagedObject.setSmallChars(realmObject.getSmallChars());
        unmanagedObject.setLargeChars(realmObject.getLargeChars());
        unmanagedObject.setSpecialChars(realmObject.getSpecialChars());
        unmanagedObject.setUnlockAttempts(realmObject.getUnlockAttempts());
        unmanagedObject.setSavedPasswords(realmObject.getSavedPasswords());
        unmanagedObject.setValidity(realmObject.getValidity());
        unmanagedObject.setFingerprint(realmObject.getFingerprint());
        unmanagedObject.setIris(realmObject.getIris());
        unmanagedObject.setFaceId(realmObject.getFaceId());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid reports false; otherwise each field
     * appears as {name:value}, with the text null for a null field, e.g. RealmContainerPassword =
     * proxy[{pk:1},{type:null},...,{faceId:true}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmContainerPassword = proxy[");
        stringBuilder.append("{pk:");
        stringBuilder.append(getPk());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        // Each nullable getter runs twice here, once for the null test and once for the value, and
        // each read checks the realm.
        stringBuilder.append(getType() != null ? getType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{length:");
        stringBuilder.append(getLength() != null ? getLength() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numericChars:");
        stringBuilder.append(getNumericChars() != null ? getNumericChars() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{smallChars:");
        stringBuilder.append(getSmallChars() != null ? getSmallChars() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{largeChars:");
        stringBuilder.append(getLargeChars() != null ? getLargeChars() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{specialChars:");
        stringBuilder.append(getSpecialChars() != null ? getSpecialChars() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unlockAttempts:");
        stringBuilder.append(getUnlockAttempts() != null ? getUnlockAttempts() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{savedPasswords:");
        stringBuilder.append(getSavedPasswords() != null ? getSavedPasswords() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validity:");
        stringBuilder.append(getValidity() != null ? getValidity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fingerprint:");
        stringBuilder.append(getFingerprint() != null ? getFingerprint() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iris:");
        stringBuilder.append(getIris() != null ? getIris() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{faceId:");
        stringBuilder.append(getFaceId() != null ? getFaceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes realm path, table name and row key, parts that equals also compares, so proxies of
     * one row in one file hash alike. The long key is folded to an int by xoring its halves: key 5
     * gives 5, while key 4294967297 (0x100000001) xor 1 is 0x100000000, which casts to int 0. A
     * null path or name contributes 0.
     */
    @Override
    public int hashCode() {
        // Unlike the getters, no realm check runs first; o must already be set.
        String realmName = o.getRealm$realm().getPath();
        String tableName = o.getRow$realm().getTable().getName();
        long rowKey = o.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowKey ^ (rowKey >>> 32));
        return result;
    }

    /**
     * other must be exactly ja_2 by getClass, so a plain LegacyCounterRecord never equals a proxy;
     * each following check returns false at the first mismatch.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        if (getClass() != other.getClass())
            return false;
        ja_2 aRealmContainerPassword = (ja_2) other;
        BaseRealm realm = o.getRealm$realm();
        BaseRealm otherRealm = aRealmContainerPassword.o.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal, one null and one non-null do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null)
            return false;
        if (realm.getVersion() != otherRealm.getVersion())
            return false;
        // A frozen and a live proxy of the same row count as two different objects.
        if (realm.isFrozen() != otherRealm.isFrozen())
            return false;
        // Beyond getVersion, the shared realms' version IDs must match as well.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = o.getRow$realm().getTable().getName();
        String otherTableName = aRealmContainerPassword.o.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;
        // True only when file, version, frozen state, table name and row key all match.
        if (o.getRow$realm().getObjectKey() != aRealmContainerPassword.o.getRow$realm().getObjectKey())
            return false;
        return true;
    }
}
