/*
 * Backs an ExternalResourceRecord with a row of the "RealmExternalResourceData" table. Its "url"
 * and "checksum" strings hold the address and title, and its "authorization" column links a
 * ResourceCredentialsRecord handled through r6_2. The static methods move data between unmanaged
 * models and rows: copyOrUpdate and update fill rows through OsObjectBuilder, insertEmbedded
 * writes with native setters under a parent row, and createDetachedCopy copies a row back out.
 * They share a map keyed by the source object; copyOrUpdate and createDetachedCopy use it to reuse
 * earlier copies, and every writer uses it to reject a credentials object already reached from
 * another parent. insert fills the thread's object context before constructing a proxy and calls
 * a() on it afterwards.
 */
package io.realm;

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
import app.storage3.ExternalResourceRecord;
import app.storage3.ResourceCredentialsRecord;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public final class t6_2 extends ExternalResourceRecord implements RealmObjectProxy {

    /**
     * Set once by ya() from the object context. Its e is the realm and its c is the row that every
     * accessor uses.
     */
    public ProxyState<ExternalResourceRecord> proxyState;
    public RealmExternalResourceDataColumnInfo columnInfo;

    /**
     * b copies all three keys, so a key field added here must also be copied there.
     */
    public static final class RealmExternalResourceDataColumnInfo extends ColumnInfo {
        public long addressIndex;
        public long authorizationIndex;
        public long titleIndex;

        public RealmExternalResourceDataColumnInfo(int size, boolean mutable) {
            super(size, mutable);
        }

        // Copies the column keys from base to other.
        @Override // io.realm.internal.ColumnInfo
        public final void b(ColumnInfo base, ColumnInfo other) {
            RealmExternalResourceDataColumnInfo src = (RealmExternalResourceDataColumnInfo) base;
            RealmExternalResourceDataColumnInfo dst = (RealmExternalResourceDataColumnInfo) other;
            dst.addressIndex = src.addressIndex;
            dst.titleIndex = src.titleIndex;
            dst.authorizationIndex = src.authorizationIndex;
        }
    }

    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // Declares three persisted properties and no backlinks. "authorization" is an object link
        // to the "RealmBasicAuthorizationData" class.
        long[] propertyKeys = new long[3];
        long[] backlinkKeys = new long[0];
        RealmFieldType stringType = RealmFieldType.STRING;
        propertyKeys[0] = Property.nativeCreatePersistedProperty("url", "", Property.a(stringType, false), false, false);
        propertyKeys[1] = Property.nativeCreatePersistedProperty("checksum", "", Property.a(stringType, false), false, false);
        propertyKeys[2] = Property.nativeCreatePersistedLinkProperty("authorization", "", Property.a(RealmFieldType.OBJECT, false), "RealmBasicAuthorizationData");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmExternalResourceData", true);
        OsObjectSchemaInfo.a(info.c, propertyKeys, backlinkKeys);
        schemaInfo = info;
    }

    public t6_2() {
        this.proxyState.c();
    }

    /**
     * Returns model unchanged when it is already managed by a realm at the same path. If the
     * owning realm's d differs from realm's d, it throws IllegalArgumentException instead.
     */
    public static ExternalResourceRecord copyOrUpdate(Realm realm, RealmExternalResourceDataColumnInfo cols, ExternalResourceRecord model, HashMap map, Set set) {
        if ((model instanceof RealmObjectProxy) && !RealmObject.Xd(model)) {
            RealmObjectProxy proxy = (RealmObjectProxy) model;
            if (proxy.A6().e != null) {
                BaseRealm existingRealm = proxy.A6().e;
                if (existingRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (existingRealm.e.c.equals(realm.e.c)) {
                    return model;
                }
            }
        }
        // The thread's object context is read but not used here.
        BaseRealm.s.get();
        // A model already copied in this pass returns the proxy stored for it in map, so an object
        // reached twice yields one row.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(model);
        if (cachedProxy != null) {
            return (ExternalResourceRecord) cachedProxy;
        }
        RealmObjectProxy existingProxy = (RealmObjectProxy) map.get(model);
        if (existingProxy != null) {
            return (ExternalResourceRecord) existingProxy;
        }
        // The builder holds address and title for a new row. The row returned by D() is passed to
        // insert, which wraps it in a t6_2 proxy.
        Table table = realm.t.f(ExternalResourceRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, set);
        builder.A(cols.addressIndex, model.getAddress());
        builder.A(cols.titleIndex, model.getTitle());
        t6_2 result = insert(realm, builder.D());
        // The new proxy is cached before the credentials are handled.
        map.put(model, result);
        ResourceCredentialsRecord authModel = model.getAuthorization();
        // A null credentials object clears the link through the proxy's own setter.
        if (authModel == null) {
            result.setAuthorization(null);
        } else {
            // A credentials object already in map was reached from another parent, so copying it
            // again throws. This keeps each embedded object under a single parent.
            ResourceCredentialsRecord cachedAuth = (ResourceCredentialsRecord) map.get(authModel);
            if (cachedAuth != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheauthorization.toString()");
            }
            // The value h(column, OBJECT) returns for the new row is passed to r() on the
            // ResourceCredentialsRecord table, and r6_2.insert wraps the result. The wrapper is
            // cached before r6_2.update fills it, so a second parent reaching the same object
            // fails the check above.
            long authIndex = result.proxyState.c.h(cols.authorizationIndex, RealmFieldType.OBJECT);
            r6_2 result2 = r6_2.insert(realm, realm.t.f(ResourceCredentialsRecord.class).r(authIndex));
            map.put(authModel, result2);
            r6_2.update(realm, authModel, result2, set);
        }
        return result;
    }

    /**
     * Resolves the three column keys by property name from the "RealmExternalResourceData" schema.
     * The value a() returns for "url" goes to addressIndex and for "checksum" to titleIndex, and
     * the getters and setters depend on that pairing.
     */
    public static RealmExternalResourceDataColumnInfo createColumnInfo(OsSchemaInfo schema) {
        OsObjectSchemaInfo objSchema = schema.a("RealmExternalResourceData");
        RealmExternalResourceDataColumnInfo result = new RealmExternalResourceDataColumnInfo(3, true);
        result.addressIndex = result.a("url", "url", objSchema);
        result.titleIndex = result.a("checksum", "checksum", objSchema);
        result.authorizationIndex = result.a("authorization", "authorization", objSchema);
        return result;
    }

    /**
     * Copies a managed object into unmanaged ones, with level counting the depth from the first
     * call. map holds a CacheData per source object, created with the level and the copy; its a is
     * later compared with and reset to level.
     */
    public static ExternalResourceRecord createDetachedCopy(ExternalResourceRecord realmObject, int level, HashMap map) {
        // A null source gives null.
        if (level > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        ExternalResourceRecord unmanagedObject;
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(realmObject);
        if (cacheData == null) {
            unmanagedObject = new ExternalResourceRecord();
            map.put(realmObject, new RealmObjectProxy.CacheData(level, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower level is returned as it is, while one
            // cached deeper is reused and refilled. Example: cached at level 2 and reached again
            // at level 1, the test 1 >= 2 fails, so the fields are copied again and a becomes 1.
            if (level >= cacheData.a) {
                return (ExternalResourceRecord) cacheData.b;
            }
            unmanagedObject = (ExternalResourceRecord) cacheData.b;
            cacheData.a = level;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).A6().e;
        unmanagedObject.setAddress(realmObject.getAddress());
        unmanagedObject.setTitle(realmObject.getTitle());
        // The credentials are copied one level deeper, through the same map.
        unmanagedObject.setAuthorization(r6_2.createDetachedCopy(realmObject.getAuthorization(), level + 1, map));
        return unmanagedObject;
    }

    // Writes the object as an embedded row under the given parent row and column.
    public static void insertEmbedded(Realm realm, Table table, long columnKey, long parentObjectKey, ExternalResourceRecord realmObject, HashMap map) {
        // When the source is already managed by a realm at the same path, the method returns
        // without creating or writing any row.
        if ((realmObject instanceof RealmObjectProxy) && !RealmObject.Xd(realmObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
            if (proxy.A6().e != null && proxy.A6().e.e.c.equals(realm.e.c)) {
                proxy.A6().c.Y();
                return;
            }
        }
        // The table parameter is the parent's table and is used only to create the embedded row.
        // table2 and its native pointer address this class's table for the field writes.
        Table table2 = realm.t.f(ExternalResourceRecord.class);
        long nativePtr = table2.c;
        s2_2 schema = realm.t;
        RealmExternalResourceDataColumnInfo cols = (RealmExternalResourceDataColumnInfo) schema.c(ExternalResourceRecord.class);
        long rowIndex = OsObject.createEmbeddedObject(table, parentObjectKey, columnKey);
        // In this method the map values are Long row keys, which is what the credentials check
        // below casts them to.
        map.put(realmObject, Long.valueOf(rowIndex));
        String address = realmObject.getAddress();
        if (address != null) {
            Table.nativeSetString(nativePtr, cols.addressIndex, rowIndex, address, false);
        } else {
            Table.nativeSetNull(nativePtr, cols.addressIndex, rowIndex, false);
        }
        String title = realmObject.getTitle();
        if (title != null) {
            Table.nativeSetString(nativePtr, cols.titleIndex, rowIndex, title, false);
        } else {
            Table.nativeSetNull(nativePtr, cols.titleIndex, rowIndex, false);
        }
        ResourceCredentialsRecord auth = realmObject.getAuthorization();
        if (auth != null) {
            // A credentials object that is already mapped has another parent, so this throws,
            // putting that object's earlier row key in the message.
            Long cachedAuth = (Long) map.get(auth);
            if (cachedAuth != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachedAuth.toString());
            }
            long authorizationColumn = cols.authorizationIndex;
            OsObjectSchemaInfo authSchemaInfo = r6_2.schemaInfo;
            // When the credentials object is managed by a realm at the same path, the whole method
            // returns here, after the address and title above are already written.
            if ((auth instanceof RealmObjectProxy) && !RealmObject.Xd(auth)) {
                RealmObjectProxy authProxy = (RealmObjectProxy) auth;
                if (authProxy.A6().e != null && authProxy.A6().e.e.c.equals(realm.e.c)) {
                    authProxy.A6().c.Y();
                    return;
                }
            }
            long nativeTablePointer = schema.f(ResourceCredentialsRecord.class).c;
            r6_2.RealmBasicAuthorizationDataColumnInfo authCols = (r6_2.RealmBasicAuthorizationDataColumnInfo) schema.c(ResourceCredentialsRecord.class);
            // The credentials row is created under the new row in the authorization column and
            // cached. It is then filled with login and password using r6_2's column keys, and a
            // null getter writes null.
            long nativeAddEmbeddedObject = OsObject.createEmbeddedObject(table2, rowIndex, authorizationColumn);
            map.put(auth, Long.valueOf(nativeAddEmbeddedObject));
            String authLogin = auth.getLogin();
            if (authLogin != null) {
                Table.nativeSetString(nativeTablePointer, authCols.loginIndex, nativeAddEmbeddedObject, authLogin, false);
            } else {
                Table.nativeSetNull(nativeTablePointer, authCols.loginIndex, nativeAddEmbeddedObject, false);
            }
            String authPassword = auth.getPassword();
            if (authPassword != null) {
                Table.nativeSetString(nativeTablePointer, authCols.passwordIndex, nativeAddEmbeddedObject, authPassword, false);
            } else {
                Table.nativeSetNull(nativeTablePointer, authCols.passwordIndex, nativeAddEmbeddedObject, false);
            }
        } else {
            // With no credentials, the link column on the new row is nullified.
            Table.nativeNullifyLink(nativePtr, cols.authorizationIndex, rowIndex);
        }
    }

    /**
     * Passes realm, the row, ExternalResourceRecord's column info, false and an empty list to the
     * context's b() before the proxy is constructed, and calls the context's a() once it exists.
     */
    public static t6_2 insert(BaseRealm realm, UncheckedRow row) {
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        objectContext.b(realm, row, realm.r().c(ExternalResourceRecord.class), false, Collections.emptyList());
        t6_2 rlmObj = new t6_2();
        objectContext.a();
        return rlmObj;
    }

    /**
     * Writes newObject's address and title into a builder for updateTarget, and E() hands them to
     * updateTarget as the last step. Non-null credentials are first written into a new embedded
     * row under updateTarget's row, with the same single-parent check as copyOrUpdate; null
     * credentials call w() on the link column instead.
     */
    public static void update(Realm realm, ExternalResourceRecord newObject, ExternalResourceRecord updateTarget, HashMap map, Set set) {
        RealmExternalResourceDataColumnInfo cols = (RealmExternalResourceDataColumnInfo) realm.t.c(ExternalResourceRecord.class);
        s2_2 schema = realm.t;
        Table table = schema.f(ExternalResourceRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, set);
        builder.A(cols.addressIndex, newObject.getAddress());
        builder.A(cols.titleIndex, newObject.getTitle());
        ResourceCredentialsRecord authModel = newObject.getAuthorization();
        if (authModel == null) {
            builder.w(cols.authorizationIndex);
        } else {
            ResourceCredentialsRecord cachedAuth = (ResourceCredentialsRecord) map.get(authModel);
            if (cachedAuth != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheauthorization.toString()");
            }
            long authIndex = ((RealmObjectProxy) updateTarget).A6().c.h(cols.authorizationIndex, RealmFieldType.OBJECT);
            r6_2 copy = r6_2.insert(realm, schema.f(ResourceCredentialsRecord.class).r(authIndex));
            map.put(authModel, copy);
            r6_2.update(realm, authModel, copy, set);
        }
        // Runs only after any embedded credentials row has been created and filled.
        builder.E((RealmObjectProxy) updateTarget);
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState<?> A6() {
        return this.proxyState;
    }

    /**
     * When S() is true for the link column, null is returned. Otherwise the value y() gives for
     * that column is passed with the class to the realm's n(), and its result is returned.
     */
    @Override
    public final ResourceCredentialsRecord getAuthorization() {
        this.proxyState.e.h();
        if (this.proxyState.c.S(this.columnInfo.authorizationIndex)) {
            return null;
        }
        return (ResourceCredentialsRecord) this.proxyState.e.n(ResourceCredentialsRecord.class, this.proxyState.c.y(this.columnInfo.authorizationIndex), Collections.emptyList());
    }

    /**
     * Calls h() on the realm before reading the string at the address column; getTitle does the
     * same for the title column.
     */
    @Override
    public final String getAddress() {
        this.proxyState.e.h();
        return this.proxyState.c.T(this.columnInfo.addressIndex);
    }

    @Override
    public final String getTitle() {
        this.proxyState.e.h();
        return this.proxyState.c.T(this.columnInfo.titleIndex);
    }

    /**
     * Setters take one of three paths. With b and f set, the value is written through the table at
     * the row key, G for null and H for a string. With only b set, the value is dropped. Otherwise
     * h() runs and the row is written, t for null and d for a string.
     */
    @Override
    public final void setAddress(String value) {
        ProxyState<ExternalResourceRecord> proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    row.f().G(this.columnInfo.addressIndex, row.Y());
                    return;
                } else {
                    row.f().H(this.columnInfo.addressIndex, row.Y(), value);
                    return;
                }
            }
            return;
        }
        proxyState.e.h();
        if (value == null) {
            this.proxyState.c.t(this.columnInfo.addressIndex);
        } else {
            this.proxyState.c.d(this.columnInfo.addressIndex, value);
        }
    }

    /**
     * With b clear, h() runs, null clears the link with O(), and a proxy value is first passed to
     * proxyState.a. Any non-null value is then copied by r6_2.update into a new embedded object
     * that realm.F creates for "authorization".
     */
    @Override
    public final void setAuthorization(ResourceCredentialsRecord value) {
        ProxyState<ExternalResourceRecord> proxyState = this.proxyState;
        Realm realm = (Realm) proxyState.e;
        if (proxyState.b) {
            // With b and f set and "authorization" absent from g, an unmanaged value is copied
            // into a new embedded object first. The link column is then set through the table to
            // that object's row key, or cleared by O() for null. With b set in any other case, the
            // call has no effect.
            if (proxyState.f && !proxyState.g.contains("authorization")) {
                // Unmanaged values are first copied into a new embedded object.
                if (value != null && !(value instanceof RealmObjectProxy)) {
                    ResourceCredentialsRecord proxy = realm.F(ResourceCredentialsRecord.class, this, "authorization");
                    new HashMap();
                    r6_2.update(realm, value, proxy, Collections.emptySet());
                    value = proxy;
                }
                Row row = this.proxyState.c;
                if (value == null) {
                    row.O(this.columnInfo.authorizationIndex);
                    return;
                }
                this.proxyState.a(value);
                row.f().E(this.columnInfo.authorizationIndex, row.Y(), ((RealmObjectProxy) value).A6().c.Y());
                return;
            }
            return;
        }
        proxyState.e.h();
        if (value == null) {
            this.proxyState.c.O(this.columnInfo.authorizationIndex);
            return;
        }
        if (value instanceof RealmObjectProxy) {
            this.proxyState.a(value);
        }
        ResourceCredentialsRecord proxy = realm.F(ResourceCredentialsRecord.class, this, "authorization");
        new HashMap();
        r6_2.update(realm, value, proxy, Collections.emptySet());
    }

    /**
     * Follows the same three paths as setAddress, for the title column.
     */
    @Override
    public final void setTitle(String value) {
        ProxyState<ExternalResourceRecord> proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    row.f().G(this.columnInfo.titleIndex, row.Y());
                    return;
                } else {
                    row.f().H(this.columnInfo.titleIndex, row.Y(), value);
                    return;
                }
            }
            return;
        }
        proxyState.e.h();
        if (value == null) {
            this.proxyState.c.t(this.columnInfo.titleIndex);
        } else {
            this.proxyState.c.d(this.columnInfo.titleIndex, value);
        }
    }

    /**
     * Two proxies are equal only when they share the class, realm path, result of s(), version ID,
     * table name and row key.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || t6_2.class != obj.getClass()) {
            return false;
        }
        t6_2 other = (t6_2) obj;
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
     * Starts at 527, adds the path hash, multiplies by 31 and adds the table name hash, then
     * multiplies by 31 again and adds the row key with its high and low 32 bits XORed. A row key
     * of 5 adds 5.
     */
    @Override
    public final int hashCode() {
        ProxyState<ExternalResourceRecord> proxyState = this.proxyState;
        String realmName = proxyState.e.e.c;
        String tableName = proxyState.c.f().p();
        long rowIndex = this.proxyState.c.Y();
        int result = 527 + (realmName != null ? realmName.hashCode() : 0);
        int result2 = (result * 31) + (tableName != null ? tableName.hashCode() : 0);
        return (result2 * 31) + ((int) ((rowIndex >>> 32) ^ rowIndex));
    }

    /**
     * Later calls return at once and keep the proxyState and columnInfo taken from the first
     * object context.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public final void ya() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        this.columnInfo = (RealmExternalResourceDataColumnInfo) objectContext.c;
        ProxyState<ExternalResourceRecord> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g = objectContext.e;
    }

    /**
     * Returns "Invalid object" when Zd reports false. The credentials appear only as the class
     * name "RealmBasicAuthorizationData" or as null, never with their own fields.
     */
    @Override
    public final String toString() {
        if (!RealmObject.Zd(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmExternalResourceData = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("url");
        stringBuilder.append(":");
        if (getAddress() != null) {
            stringBuilder.append(getAddress());
        } else {
            stringBuilder.append("null");
        }
        stringBuilder.append("},");
        stringBuilder.append("{");
        stringBuilder.append("checksum");
        stringBuilder.append(":");
        if (getTitle() != null) {
            stringBuilder.append(getTitle());
        } else {
            stringBuilder.append("null");
        }
        stringBuilder.append("},");
        stringBuilder.append("{");
        stringBuilder.append("authorization");
        stringBuilder.append(":");
        stringBuilder.append(getAuthorization() != null ? "RealmBasicAuthorizationData" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
