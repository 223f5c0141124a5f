/*
 * Binds a ResourceCredentialsRecord to a row of the RealmBasicAuthorizationData table, which holds
 * two string columns, login and password. The static block builds the table schema, ce resolves
 * the column keys into an a_2, and ee makes a proxy by filling the thread-local object context,
 * constructing the proxy and then clearing the context; the constructor's state comes from that
 * context through realm$injectObjectContext. be copies a record into a realm, de makes a detached
 * plain copy, and fe writes one record's values onto another managed record. The getters and
 * setters reach the row through the column keys in c and the state in d.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.storage3.ResourceCredentialsRecord;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public final class r6_2 extends ResourceCredentialsRecord implements RealmObjectProxy {
    /**
     * Schema description built once in the static block and never reassigned after class
     * initialisation.
     */
    public static final OsObjectSchemaInfo e;
    /**
     * Column keys for login (e) and password (f). They are taken from the object context in
     * realm$injectObjectContext, so every accessor depends on that method having run.
     */
    public a_2 c;
    /**
     * Per-object state: the owning realm, the backing row, the construction flags and the excluded
     * fields. It is only assigned in realm$injectObjectContext.
     */
    public ProxyState<ResourceCredentialsRecord> d;

    /**
     * Holds the two column keys that ce resolves. copy casts both arguments, so passing any other
     * ColumnInfo subtype throws ClassCastException.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;

        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo ret) {
            a_2 src = (a_2) columnInfo;
            a_2 dst = (a_2) ret;
            dst.e = src.e;
            dst.f = src.f;
        }

        public a_2(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }
    }

    public r6_2() {
        // d is only assigned in realm$injectObjectContext, so that method must have run before
        // this body, or this line throws NullPointerException. Marking construction finished moves
        // the setters from their underConstruction branch to direct row writes.
        this.d.setConstructionFinished();
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final void realm$injectObjectContext() {
        // Returns early when state already exists. A second call therefore keeps the original
        // realm and row and does not pick up whatever context is current.
        if (this.d != null) {
            return;
        }
        // The context is thread-local. ee fills it just before constructing a proxy and clears it
        // just after, so the values read here belong to the row being wrapped.
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.c = (a_2) realmObjectContext.columnInfo;
        ProxyState<ResourceCredentialsRecord> proxyState = new ProxyState<>(this);
        this.d = proxyState;
        proxyState.realm = realmObjectContext.realm;
        this.d.row = realmObjectContext.row;
        this.d.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        this.d.excludeFields = realmObjectContext.excludeFields;
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState<?> realmGet$proxyState() {
        return this.d;
    }

    @Override // app.storage3.ResourceCredentialsRecord
    public final String getPassword() {
        this.d.realm.h();
        // The key comes from c.f, so the value read depends on ce having resolved it against the
        // same RealmBasicAuthorizationData table that the row belongs to.
        return this.d.row.T(this.c.f);
    }

    @Override // app.storage3.ResourceCredentialsRecord
    public final String getLogin() {
        this.d.realm.h();
        return this.d.row.T(this.c.e);
    }

    @Override // app.storage3.ResourceCredentialsRecord
    public final void setLogin(String str) {
        ProxyState<ResourceCredentialsRecord> proxyState = this.d;
        // Once construction has finished, the write goes straight to the row, keyed by c.e: null
        // goes through t and any other string goes through d.
        if (!proxyState.underConstruction) {
            proxyState.realm.h();
            if (str == null) {
                this.d.row.t(this.c.e);
                return;
            } else {
                this.d.row.d(this.c.e, str);
                return;
            }
        }
        // During construction the value is stored only when acceptDefaultValue is set, through the
        // table from f() and the row's Y() value; otherwise the argument is dropped. ee passes
        // false for this flag, so proxies it builds ignore values set this way.
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (str == null) {
                row.f().G(this.c.e, row.Y());
            } else {
                row.f().H(this.c.e, row.Y(), str);
            }
        }
    }

    @Override // app.storage3.ResourceCredentialsRecord
    public final void setPassword(String str) {
        ProxyState<ResourceCredentialsRecord> proxyState = this.d;
        // Takes the same two paths as setLogin, keyed by c.f instead of c.e.
        if (!proxyState.underConstruction) {
            proxyState.realm.h();
            if (str == null) {
                this.d.row.t(this.c.f);
                return;
            } else {
                this.d.row.d(this.c.f, str);
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (str == null) {
                row.f().G(this.c.f, row.Y());
            } else {
                row.f().H(this.c.f, row.Y(), str);
            }
        }
    }

    // Schema of the RealmBasicAuthorizationData table: two string columns
    static {
        // Two persisted properties and no computed ones. The array order, login then password, is
        // the order passed to OsObjectSchemaInfo.a.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        persistedProperties[0] = Property.nativeCreatePersistedProperty("login", "", Property.a(realmFieldType, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("password", "", Property.a(realmFieldType, false), false, false);
        // The class name here must match the name that ce looks up with getObjectSchemaInfo.
        OsObjectSchemaInfo osObjectSchemaInfo = new OsObjectSchemaInfo("", "RealmBasicAuthorizationData", true);
        OsObjectSchemaInfo.a(osObjectSchemaInfo.c, persistedProperties, computedProperties);
        e = osObjectSchemaInfo;
    }

    public static a_2 ce(OsSchemaInfo osSchemaInfo) {
        // Sized for exactly two columns. Adding a property means raising this count, adding a
        // field to a_2 and copying that field in copy.
        a_2 columnInfo = new a_2(2, true);
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("RealmBasicAuthorizationData");
        columnInfo.e = columnInfo.addColumnDetails("login", "login", objectSchemaInfo);
        columnInfo.f = columnInfo.addColumnDetails("password", "password", objectSchemaInfo);
        return columnInfo;
    }

    public static ResourceCredentialsRecord be(Realm realm, a_2 columnInfo, ResourceCredentialsRecord resourceCredentialsRecord, HashMap hashMap, Set set) {
        // A proxy is only reused when it is not frozen and has a realm. If the d fields of the two
        // realms differ it throws; if their e.c values are equal it returns the argument itself
        // without copying. Frozen or unmanaged inputs fall through to a fresh copy.
        if (resourceCredentialsRecord instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) resourceCredentialsRecord;
            if (!RealmObject.isFrozen(resourceCredentialsRecord) && realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
                if (baseRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.e.c.equals(realm.e.c)) {
                    return resourceCredentialsRecord;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // hashMap maps source objects to the proxies already made in this copy, so an object
        // reached twice yields one managed object.
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) hashMap.get(resourceCredentialsRecord);
        if (realmObjectProxy2 != null) {
            return (ResourceCredentialsRecord) realmObjectProxy2;
        }
        RealmObjectProxy realmObjectProxy3 = (RealmObjectProxy) hashMap.get(resourceCredentialsRecord);
        if (realmObjectProxy3 != null) {
            return (ResourceCredentialsRecord) realmObjectProxy3;
        }
        Table table = realm.t.f(ResourceCredentialsRecord.class);
        // Both string values are handed to the builder, and D yields the row that the new proxy
        // wraps; set is passed to the builder as given.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.A(columnInfo.e, resourceCredentialsRecord.getLogin());
        osObjectBuilder.A(columnInfo.f, resourceCredentialsRecord.getPassword());
        UncheckedRow uncheckedRow = osObjectBuilder.D();
        r6_2 proxy = ee(realm, uncheckedRow);
        // Recording the proxy lets later lookups of the same source during this copy return it.
        hashMap.put(resourceCredentialsRecord, proxy);
        return proxy;
    }

    public static ResourceCredentialsRecord de(ResourceCredentialsRecord resourceCredentialsRecord, int depth, HashMap hashMap) {
        ResourceCredentialsRecord resourceCredentialsRecord2;
        if (depth > Integer.MAX_VALUE || resourceCredentialsRecord == null) {
            return null;
        }
        // hashMap here maps sources to CacheData. Example: a first visit at depth 3 stores
        // minDepth 3. A later visit at depth 1 reuses the same object, recopies its fields and
        // lowers minDepth to 1. A visit at depth 2 then returns the cached object unchanged.
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) hashMap.get(resourceCredentialsRecord);
        if (cacheData == null) {
            resourceCredentialsRecord2 = new ResourceCredentialsRecord();
            hashMap.put(resourceCredentialsRecord, new RealmObjectProxy.CacheData<>(depth, resourceCredentialsRecord2));
        } else {
            if (depth >= cacheData.minDepth) {
                return (ResourceCredentialsRecord) cacheData.object;
            }
            resourceCredentialsRecord2 = (ResourceCredentialsRecord) cacheData.object;
            cacheData.minDepth = depth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) resourceCredentialsRecord).realmGet$proxyState().realm;
        // Only the two strings are copied into a plain ResourceCredentialsRecord. The source must
        // be a proxy, because the cast just above throws ClassCastException otherwise.
        resourceCredentialsRecord2.setLogin(resourceCredentialsRecord.getLogin());
        resourceCredentialsRecord2.setPassword(resourceCredentialsRecord.getPassword());
        return resourceCredentialsRecord2;
    }

    public static r6_2 ee(BaseRealm baseRealm, UncheckedRow uncheckedRow) {
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Passes acceptDefaultValue false and an empty excluded list, with column info taken from
        // the realm schema for ResourceCredentialsRecord.
        realmObjectContext.set(baseRealm, uncheckedRow, baseRealm.r().c(ResourceCredentialsRecord.class), false, Collections.emptyList());
        r6_2 proxy = new r6_2();
        // Clearing right after construction keeps the next proxy built on this thread from reading
        // this row.
        realmObjectContext.clear();
        return proxy;
    }

    public static void fe(Realm realm, ResourceCredentialsRecord resourceCredentialsRecord, ResourceCredentialsRecord resourceCredentialsRecord2, Set set) {
        // The column info and table are looked up from the realm schema here rather than passed in
        // as they are to be.
        a_2 columnInfo = (a_2) realm.t.c(ResourceCredentialsRecord.class);
        Table table = realm.t.f(ResourceCredentialsRecord.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.A(columnInfo.e, resourceCredentialsRecord.getLogin());
        osObjectBuilder.A(columnInfo.f, resourceCredentialsRecord.getPassword());
        // Where be calls D on the builder, this calls E with the second record, which must be a
        // proxy or the cast throws ClassCastException.
        osObjectBuilder.E((RealmObjectProxy) resourceCredentialsRecord2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two proxies are equal only with the same class, equal e.c values, equal s() and
        // n.getVersionID() on both realms, the same table name from p(), and the same Y() value on
        // their rows. Field contents are not compared.
        if (obj != null && r6_2.class == obj.getClass()) {
            r6_2 other = (r6_2) obj;
            BaseRealm baseRealm = this.d.realm;
            BaseRealm baseRealm2 = other.d.realm;
            String path = baseRealm.e.c;
            String path2 = baseRealm2.e.c;
            if (path == null ? path2 != null : !path.equals(path2)) {
                return false;
            }
            if (baseRealm.s() != baseRealm2.s() || !baseRealm.n.getVersionID().equals(baseRealm2.n.getVersionID())) {
                return false;
            }
            String tableName = this.d.row.f().p();
            String tableName2 = other.d.row.f().p();
            if (tableName == null ? tableName2 != null : !tableName.equals(tableName2)) {
                return false;
            }
            return this.d.row.Y() == other.d.row.Y();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ProxyState<ResourceCredentialsRecord> proxyState = this.d;
        String path = proxyState.realm.e.c;
        String tableName = proxyState.row.f().p();
        long key = this.d.row.Y();
        // Example: with a null path and a null table name, the base is (527 * 31) * 31 = 506447,
        // so a key of 5 gives 506452. Fold the key's high 32 bits into the low bits with XOR.
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (key ^ (key >>> 32)));
    }

    @Override
    public final String toString() {
        // Returns before any getter runs, so no row read happens on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: login a and password null print RealmBasicAuthorizationData =
        // proxy[{login:a},{password:null}].
        StringBuilder sb = new StringBuilder("RealmBasicAuthorizationData = proxy[");
        sb.append("{login:");
        sb.append(getLogin() != null ? getLogin() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{password:");
        sb.append(getPassword() != null ? getPassword() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }
}
