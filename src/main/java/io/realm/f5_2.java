/*
 * Binds LinkRecord to the RealmMtpConfigurationElement table, which has two link columns, action
 * and reaction, and no primary key. The static block builds the schema from native link
 * properties, and a_2 holds the two column keys. Each proxy reads and writes one row through
 * ProxyState d, which ya sets up from the thread-local context. be inserts an object as a new row
 * and writes its links by row index, inserting linked objects not yet in the shared cache first.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import migration.LinkRecord;
import migration.NamedListRecord;
import migration.MigrationItemV1;

import java.util.Collections;
import java.util.HashMap;

/**
 * A class that proxies interactions with the underlying {@link io.realm.internal.Row}.
 */
@SuppressWarnings("all")
public final class f5_2 extends LinkRecord
        implements RealmObjectProxy {

    /** Schema of the RealmMtpConfigurationElement table. */
    public static final OsObjectSchemaInfo e;

    static {
        // Both properties are persisted links, and each call ends with the name of the linked
        // table. The array sizes give two persisted and zero computed properties.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        RealmFieldType type = RealmFieldType.OBJECT;
        persistedProperties[0] = Property.nativeCreatePersistedLinkProperty("action", "", Property.a(type, false), "RealmMtpAction");
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("reaction", "", Property.a(type, false), "RealmMtpReaction");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmMtpConfigurationElement", false);
        // Registers the property handles with the native schema object before it is published in
        // e.
        OsObjectSchemaInfo.a(info.c, persistedProperties, computedProperties);
        e = info;
    }

    /** Column keys of the RealmMtpConfigurationElement table. */
    public static final class a_2 extends ColumnInfo {
        /** action link */
        public long e;
        /** reaction link */
        public long f;

        public a_2(int capacity, boolean allocate) {
            super(capacity, allocate);
        }

        /**
         * Copies both link column keys. Both arguments must be a_2 instances, or the casts throw.
         */
        @Override
        public final void b(ColumnInfo other, ColumnInfo to) {
            final a_2 src = (a_2) other;
            final a_2 dfr = (a_2) to;
            dfr.e = src.e;
            dfr.f = src.f;
        }
    }

    /** Column keys used by this proxy. */
    public a_2 c;
    /** State of the proxied row. */
    public ProxyState<LinkRecord> d;

    public f5_2() {
        d.c();
    }

    /**
     * Performs one-time setup: it returns early once d exists. Otherwise it takes the column keys,
     * realm, row and the flags d.f and d.g from BaseRealm.s. d.g is later searched for field names
     * whose writes are skipped.
     */
    @Override
    public final void ya() {
        if (d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        c = (a_2) context.c;
        d = new ProxyState<>(this);
        d.e = context.a;
        d.c = context.b;
        d.f = context.d;
        d.g = context.e;
    }

    /**
     * Returns null when the action link is empty. Otherwise the realm builds a NamedListRecord for
     * the linked row key returned by y.
     */
    @SuppressWarnings("cast")
    @Override
    public final NamedListRecord p1() {
        d.e.h();
        if (d.c.S(c.e)) {
            return null;
        }
        return (NamedListRecord) d.e.n(NamedListRecord.class, d.c.y(c.e), Collections.emptyList());
    }

    /**
     * While d.b is set, the write is skipped when d.f is false or when action is listed in d.g. An
     * unmanaged value is first copied in with realm.D, and null clears the link with O. A non-null
     * value goes through d.a before its row index is stored through the table. On an existing
     * object the realm's h() runs first, and the row is written with O or j.
     */
    @Override
    public final void U6(NamedListRecord value) {
        final Realm realm = (Realm) d.e;
        if (d.b) {
            if (!d.f) {
                return;
            }
            if (d.g.contains("action")) {
                return;
            }
            // Unmanaged objects are copied into the Realm before they are linked.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = realm.D(value);
            }

            if (value == null) {
                Row row = d.c;
                row.O(c.e);
                return;
            }
            this.d.a(value);

            final Row row = d.c;
            row.f().E(c.e, row.Y(), ((RealmObjectProxy) value).A6().c.Y());
            return;
        }

        realm.h();
        if (value == null) {
            d.c.O(c.e);
        } else {
            d.a(value);
            d.c.j(c.e, ((RealmObjectProxy) value).A6().c.Y());
        }
    }


    /**
     * Same as p1, but reads the reaction link and builds a MigrationItemV1.
     */
    @SuppressWarnings("cast")
    @Override
    public final MigrationItemV1 o4() {
        d.e.h();
        if (d.c.S(c.f)) {
            return null;
        }
        return (MigrationItemV1) d.e.n(MigrationItemV1.class, d.c.y(c.f), Collections.emptyList());
    }

    /**
     * Same flow as U6 for the reaction link, skipped when reaction is listed in d.g.
     */
    @Override
    public final void T3(MigrationItemV1 value) {
        final Realm realm = (Realm) d.e;
        if (d.b) {
            if (!d.f) {
                return;
            }
            if (d.g.contains("reaction")) {
                return;
            }
            // Unmanaged objects are copied into the Realm before they are linked.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = realm.D(value);
            }

            if (value == null) {
                Row row = d.c;
                row.O(c.f);
                return;
            }
            this.d.a(value);

            final Row row = d.c;
            row.f().E(c.f, row.Y(), ((RealmObjectProxy) value).A6().c.Y());
            return;
        }

        realm.h();
        if (value == null) {
            d.c.O(c.f);
        } else {
            d.a(value);
            d.c.j(c.f, ((RealmObjectProxy) value).A6().c.Y());
        }
    }


    /**
     * Always creates a new row because there is no key to match, unless the object is a proxy from
     * a realm with the same path, whose row index is returned. The row index is cached before the
     * links are followed, so a linked object that leads back here finds it rather than inserting
     * again. A link target missing from cache is written with the row index returned by d5_2.ee or
     * h5_2.ee.
     */
    public static long be(Realm realm, LinkRecord object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
            final ProxyState p1 = ((RealmObjectProxy) object).A6();
            if (p1.e != null && p1.e.e.c.equals(realm.e.c)) {
                return p1.c.Y();
            }
        }
        Table table = realm.t.f(LinkRecord.class);
        long tableNativePtr = table.c;
        a_2 columnInfo = (a_2) realm.t.c(LinkRecord.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        NamedListRecord actionObj = ((LinkRecord) object).p1();
        if (actionObj != null) {
            Long cacheactionObj = (Long) cache.get(actionObj);
            if (cacheactionObj == null) {
                cacheactionObj = d5_2.ee(realm, actionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheactionObj, false);
        } else {
            // A null action link is cleared explicitly with nativeNullifyLink.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
        }
        MigrationItemV1 reactionObj = ((LinkRecord) object).o4();
        if (reactionObj != null) {
            Long cachereactionObj = (Long) cache.get(reactionObj);
            if (cachereactionObj == null) {
                cachereactionObj = h5_2.ee(realm, reactionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cachereactionObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
        }
        return rowIndex;
    }

    @Override
    public final ProxyState<?> A6() {
        return d;
    }

    /**
     * Uses the same recipe as f4_2: realm path, table name and the XOR-folded row index, matching
     * what equals compares.
     */
    @Override
    public final int hashCode() {
        String realmName = d.e.e.c;
        String tableName = d.c.f().p();
        long rowIndex = d.c.Y();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for the same class, realm path, s() result, version ID, table name and row index.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (f5_2.class != o.getClass()) return false;

        f5_2 aRealmMtpConfigurationElement = (f5_2)o;

        BaseRealm realm = d.e;
        BaseRealm otherRealm = aRealmMtpConfigurationElement.d.e;
        String path = realm.e.c;
        String otherPath = otherRealm.e.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.s() != otherRealm.s()) return false;
        if (!realm.n.getVersionID().equals(otherRealm.n.getVersionID())) {
            return false;
        }

        String tableName = d.c.f().p();
        String otherTableName = aRealmMtpConfigurationElement.d.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.c.Y() != aRealmMtpConfigurationElement.d.c.Y()) return false;

        return true;
    }

    /**
     * Linked objects are shown only by a type label, so printing never walks into the linked
     * records. For example: RealmMtpConfigurationElement =
     * proxy[{action:RealmMtpAction},{reaction:null}].
     */
    @Override
    public final String toString() {
        if (!RealmObject.Zd(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmMtpConfigurationElement = proxy[");
        stringBuilder.append("{action:");
        stringBuilder.append(p1() != null ? "RealmMtpAction" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reaction:");
        stringBuilder.append(o4() != null ? "RealmMtpReaction" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
