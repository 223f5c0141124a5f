/*
 * Binds LegacyCompositeRecord to a stored table named RealmCope, which holds an integer primary
 * key pk and four single-object links, and moves such records between memory and storage. Instance
 * accessors read and write the row held in the proxy state g, using column keys from the column
 * info f. ya must fill both fields before any accessor runs, since every accessor dereferences g.
 * The static methods walk an object graph: ce builds detached copies, be copies into a Realm with
 * optional update by primary key, de and ee write rows directly, and fe repeats the ee steps over
 * an iterator. Each walk shares a caller-supplied HashMap keyed by source object, so an object
 * reached twice through links is handled once.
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
import app.model.LegacyCompositeRecord;
import app.model.LegacyFeatureFlags;
import app.model.LegacyRuleRecord;
import app.model.LegacyTextRecord;
import app.model.LegacyToggleRecord;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class ra_2 extends LegacyCompositeRecord
        implements RealmObjectProxy {

    /**
     * Schema for the table, built once when the class loads: one integer property pk plus four
     * OBJECT properties, each naming the table it links to.
     */
    public static final OsObjectSchemaInfo h;
    /**
     * Column keys for this table, taken from the thread's object context in ya. e is the primary
     * key column, and f, g, h and i are the applications, functionality, security and password
     * link columns in that order.
     */
    public ra_2.a_2 f;
    /**
     * Proxy state holding the owning Realm in e and the bound row in c; it stays null until ya
     * runs, which is how ya tells a first call from a repeat.
     */
    public ProxyState<LegacyCompositeRecord> g;

    static {
        // The count 5 matches the one primary key plus the four link properties added below; keep
        // the two in step when adding a field.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(5, "RealmCope");
        builder.b("pk", RealmFieldType.INTEGER, true, true);
        RealmFieldType linkType = RealmFieldType.OBJECT;
        builder.a("applications", linkType, "RealmCopeApplicationsPolicyData");
        builder.a("functionality", linkType, "RealmCopeFunctionalityPolicyData");
        builder.a("security", linkType, "RealmCopeSecurityPolicyData");
        builder.a("password", linkType, "RealmCopePasswordPolicyData");
        h = builder.d();
    }

    /**
     * Holds one long column key per property. b copies all five keys from one instance to another,
     * so any new key field must also be copied there or it will be lost on that copy.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            ra_2.a_2 src = (ra_2.a_2) rawSrc;
            ra_2.a_2 dst = (ra_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
        }

        public a_2(int columnCount, boolean mutable) { super(columnCount, mutable); }
    }

    public ra_2() {
        g.c();
    }

    /**
     * Runs once per proxy; a later call returns early because g is already set. It copies fields
     * a, b, d and e of the thread-local object context into a new ProxyState. be calls
     * objectContext.b right before constructing a proxy and objectContext.a after it, so the
     * context read here is the one handed to b there.
     */
    @Override
    public final void ya() {
        if (g != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        f = (ra_2.a_2) objectContext.c;
        ProxyState<LegacyCompositeRecord> proxyState = new ProxyState<>(this);
        g = proxyState;
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g = objectContext.e;
    }

    @Override
    public final ProxyState<?> A6() {
        return g;
    }

    @Override
    public final int getPk() {
        // Like every getter here, it calls h on the owning Realm before touching the row, then
        // reads the primary key column as a long and narrows it to int.
        g.e.h();
        return (int) g.c.J(f.e);
    }

    @Override
    public final void setPk(int pk) {
        ProxyState<LegacyCompositeRecord> proxyState = this.g;
        // The primary key may only be set while the object is under construction.
        if (!proxyState.b) {
            throw k3_2.a(proxyState.e, "Primary key field 'pk' cannot be changed after object was created.");
        }
    }

    @Override
    public final LegacyToggleRecord getApplications() {
        this.g.e.h();
        if (this.g.c.S(f.f)) {
            return null;
        }
        ProxyState<LegacyCompositeRecord> proxyState = this.g;
        return (LegacyToggleRecord) proxyState.e.n(LegacyToggleRecord.class, proxyState.c.y(f.f), Collections.emptyList()
        );
    }

    @Override
    public final void setApplications(LegacyToggleRecord value) {
        ProxyState<LegacyCompositeRecord> proxyState = this.g;
        BaseRealm baseRealm = proxyState.e;
        Realm realm = (Realm) baseRealm;
        if (proxyState.b) {
            if (!proxyState.f || proxyState.g.contains("applications")) {
                return;
            }
            // Replaces a plain object with the result of realm.E, so that the later cast to
            // RealmObjectProxy and the A6 call have a proxy to work on.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = realm.E(value);
            }

            ProxyState<LegacyCompositeRecord> currentState = this.g;
            final Row row = currentState.c;
            if (value == null) {
                row.O(f.f);
                return;
            }
            currentState.a(value);
            // Writes through the Table rather than the Row, passing both row keys explicitly: this
            // row's Y and the target proxy's row Y.
            row.f().E(f.f, row.Y(), ((RealmObjectProxy) value).A6().c.Y());
        } else {
            baseRealm.h();
            if (value == null) {
                this.g.c.O(f.f);
                return;
            }
            this.g.a(value);
            // Here j is called on the proxy's own row with just the column and the target row key.
            this.g.c.j(f.f, ((RealmObjectProxy) value).A6().c.Y());
        }
    }

    @Override
    public final LegacyFeatureFlags getFunctionality() {
        this.g.e.h();
        if (this.g.c.S(f.g)) {
            return null;
        }
        ProxyState<LegacyCompositeRecord> proxyState = this.g;
        return (LegacyFeatureFlags) proxyState.e.n(LegacyFeatureFlags.class, proxyState.c.y(f.g), Collections.emptyList()
        );
    }

    @Override
    public final void setFunctionality(LegacyFeatureFlags value) {
        ProxyState<LegacyCompositeRecord> proxyState = this.g;
        BaseRealm baseRealm = proxyState.e;
        Realm realm = (Realm) baseRealm;
        if (proxyState.b) {
            if (!proxyState.f || proxyState.g.contains("functionality")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = realm.E(value);
            }

            ProxyState<LegacyCompositeRecord> currentState = this.g;
            final Row row = currentState.c;
            if (value == null) {
                row.O(f.g);
                return;
            }
            currentState.a(value);
            row.f().E(f.g, row.Y(), ((RealmObjectProxy) value).A6().c.Y());
        } else {
            baseRealm.h();
            if (value == null) {
                this.g.c.O(f.g);
                return;
            }
            this.g.a(value);
            this.g.c.j(f.g, ((RealmObjectProxy) value).A6().c.Y());
        }
    }

    @Override
    public final LegacyRuleRecord getSecurity() {
        this.g.e.h();
        if (this.g.c.S(f.h)) {
            return null;
        }
        ProxyState<LegacyCompositeRecord> proxyState = this.g;
        return (LegacyRuleRecord) proxyState.e.n(LegacyRuleRecord.class, proxyState.c.y(f.h), Collections.emptyList()
        );
    }

    @Override
    public final void setSecurity(LegacyRuleRecord value) {
        ProxyState<LegacyCompositeRecord> proxyState = this.g;
        BaseRealm baseRealm = proxyState.e;
        Realm realm = (Realm) baseRealm;
        if (proxyState.b) {
            if (!proxyState.f || proxyState.g.contains("security")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = realm.E(value);
            }

            ProxyState<LegacyCompositeRecord> currentState = this.g;
            final Row row = currentState.c;
            if (value == null) {
                row.O(f.h);
                return;
            }
            currentState.a(value);
            row.f().E(f.h, row.Y(), ((RealmObjectProxy) value).A6().c.Y());
        } else {
            baseRealm.h();
            if (value == null) {
                this.g.c.O(f.h);
                return;
            }
            this.g.a(value);
            this.g.c.j(f.h, ((RealmObjectProxy) value).A6().c.Y());
        }
    }

    @Override
    public final LegacyTextRecord getPassword() {
        this.g.e.h();
        if (this.g.c.S(f.i)) {
            return null;
        }
        ProxyState<LegacyCompositeRecord> proxyState = this.g;
        return (LegacyTextRecord) proxyState.e.n(LegacyTextRecord.class, proxyState.c.y(f.i), Collections.emptyList()
        );
    }

    @Override
    public final void setPassword(LegacyTextRecord value) {
        ProxyState<LegacyCompositeRecord> proxyState = this.g;
        BaseRealm baseRealm = proxyState.e;
        Realm realm = (Realm) baseRealm;
        if (proxyState.b) {
            if (!proxyState.f || proxyState.g.contains("password")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = realm.E(value);
            }

            ProxyState<LegacyCompositeRecord> currentState = this.g;
            final Row row = currentState.c;
            if (value == null) {
                row.O(f.i);
                return;
            }
            currentState.a(value);
            row.f().E(f.i, row.Y(), ((RealmObjectProxy) value).A6().c.Y());
        } else {
            baseRealm.h();
            if (value == null) {
                this.g.c.O(f.i);
                return;
            }
            this.g.a(value);
            this.g.c.j(f.i, ((RealmObjectProxy) value).A6().c.Y());
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ra_2 other = (ra_2) o;
        BaseRealm realm = g.e;
        BaseRealm otherRealm = other.g.e;
        String path = realm.e.c;
        String otherPath = otherRealm.e.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.s() != otherRealm.s()) {
            return false;
        }
        if (!realm.n.getVersionID().equals(otherRealm.n.getVersionID())) {
            return false;
        }
        String tableName = g.c.f().p();
        String otherTableName = other.g.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return g.c.Y() == other.g.c.Y();
    }

    @Override
    public final int hashCode() {
        ProxyState<LegacyCompositeRecord> proxyState = this.g;
        String realmName = proxyState.e.e.c;
        String tableName = proxyState.c.f().p();
        long objectKey = this.g.c.Y();
        return ((527 + (realmName != null ? realmName.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    @Override
    public final String toString() {
        if (!RealmObject.Zd(this)) {
            return "Invalid object";
        }
        return androidx.activity.i_2.a(new StringBuilder("RealmCope = proxy[{pk:").append(getPk())
                .append("},{applications:").append(getApplications() != null ? "RealmCopeApplicationsPolicyData" : "null")
                .append("},{functionality:").append(getFunctionality() != null ? "RealmCopeFunctionalityPolicyData" : "null")
                .append("},{security:").append(getSecurity() != null ? "RealmCopeSecurityPolicyData" : "null")
                .append("},{password:"), getPassword() != null ? "RealmCopePasswordPolicyData" : "null", "}]");
    }

    /**
     * Makes a detached LegacyCompositeRecord from a managed one, going down through links with the
     * depth rising by one per level; a null source gives null. The cache maps each source to
     * CacheData(depth, copy). A source already copied at the same or a shallower depth returns
     * that copy as is. A source first reached deeper is refilled, and its stored depth is lowered.
     * Each link is passed to the ce of the linked type's class with the same cache.
     */
    public static LegacyCompositeRecord ce(LegacyCompositeRecord realmObject, int currentDepth, HashMap cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        LegacyCompositeRecord unmanagedObject;
        if (cachedObject == null) {
            // Registering the new copy before its links are filled means a cycle that leads back
            // to this source arrives deeper, finds the copy and returns it instead of recursing
            // again.
            unmanagedObject = new LegacyCompositeRecord();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            int minDepth = cachedObject.a;
            RealmModel cachedModel = cachedObject.b;
            if (currentDepth >= minDepth) {
                return (LegacyCompositeRecord) cachedModel;
            }
            unmanagedObject = (LegacyCompositeRecord) cachedModel;
            // Lowering the stored depth before refilling keeps later, deeper visits from refilling
            // this copy again.
            cachedObject.a = currentDepth;
        }

        Realm realm = (Realm) ((RealmObjectProxy) realmObject).A6().e;
        unmanagedObject.setPk(realmObject.getPk());

        LegacyToggleRecord applications = realmObject.getApplications();
        // nextDepth is computed once and shared by all four links, so sibling links sit at the
        // same depth; for example, a root at depth 0 copies its links at depth 1.
        int nextDepth = currentDepth + 1;
        unmanagedObject.setApplications(la_2.ce(applications, nextDepth, cache));

        unmanagedObject.setFunctionality(na_2.ce(realmObject.getFunctionality(), nextDepth, cache));

        unmanagedObject.setSecurity(ta_2.ce(realmObject.getSecurity(), nextDepth, cache));

        unmanagedObject.setPassword(pa_2.ce(realmObject.getPassword(), nextDepth, cache));

        return unmanagedObject;
    }

    /**
     * Copies object into realm and returns a managed LegacyCompositeRecord. A proxy whose Realm
     * has the same e.c as realm is returned unchanged, and one whose Realm has a different d
     * throws. With update set, the table is searched for the object's pk. A hit binds a proxy to
     * that row and stages all five columns on an OsObjectBuilder; a miss falls through to creating
     * a new row. The cache maps each source to its managed result and is checked first, so shared
     * or cyclic links resolve to one object.
     */
    public static LegacyCompositeRecord be(Realm realm, ra_2.a_2 columnInfo, LegacyCompositeRecord object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.A6().e != null) {
                final BaseRealm otherRealm = proxy.A6().e;
                // d is compared by reference between the two Realms, and a mismatch throws before
                // anything is written.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                            + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.e.c.equals(realm.e.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContextHolder = BaseRealm.s;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (LegacyCompositeRecord) cachedRealmObject;
        }
        ra_2 realmObject;
        boolean canUpdate;
        if (update) {
            Table table = realm.t.f(LegacyCompositeRecord.class);
            long pkColumnIndex = columnInfo.e;
            long primaryKeyValue = object.getPk();
            // nativeFindFirstInt returns -1 when no row holds this pk, and that value decides
            // between updating and creating.
            long rowIndex = Table.nativeFindFirstInt(table.c, pkColumnIndex, primaryKeyValue);
            if (rowIndex != -1L) {
                try {
                    // Context b receives the found row and column info right before the proxy is
                    // built, and a sits in finally so it runs even if construction throws.
                    objectContext.b(realm, table.r(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new ra_2();
                    // Caching the proxy before the links are handled lets a link cycle back to
                    // this object reuse it instead of searching again.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                canUpdate = update;
            } else {
                // With no matching row, canUpdate drops to false, so the create path below builds
                // a new row even though update was requested.
                canUpdate = false;
                realmObject = null;
            }
        } else {
            canUpdate = update;
            realmObject = null;
        }

        LegacyCompositeRecord result;
        if (canUpdate) {
            // Overwrite the existing row with the values of the given object.
            Table table = realm.t.f(LegacyCompositeRecord.class);
            // Every column is staged on the builder, null links through w and the rest through x,
            // and F is called once after all five are staged.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.q(columnInfo.e, object.getPk());

            LegacyToggleRecord applicationsObj = object.getApplications();
            RealmSchema schema = realm.t;
            if (applicationsObj == null) {
                builder.w(columnInfo.f);
            } else {
                // A linked object already in the cache reuses its managed result; otherwise it
                // goes to the linked class's be with update true and the same cache and flags.
                LegacyToggleRecord cachedapplications = (LegacyToggleRecord) cache.get(applicationsObj);
                if (cachedapplications != null) {
                    builder.x(columnInfo.f, cachedapplications);
                } else {
                    builder.x(columnInfo.f, la_2.be(realm, (la_2.a_2) schema.c(LegacyToggleRecord.class), applicationsObj, true, cache, flags));
                }
            }

            LegacyFeatureFlags functionalityObj = object.getFunctionality();
            if (functionalityObj == null) {
                builder.w(columnInfo.g);
            } else {
                LegacyFeatureFlags cachedfunctionality = (LegacyFeatureFlags) cache.get(functionalityObj);
                if (cachedfunctionality != null) {
                    builder.x(columnInfo.g, cachedfunctionality);
                } else {
                    builder.x(columnInfo.g, na_2.be(realm, (na_2.a_2) schema.c(LegacyFeatureFlags.class), functionalityObj, true, cache, flags));
                }
            }

            LegacyRuleRecord securityObj = object.getSecurity();
            if (securityObj == null) {
                builder.w(columnInfo.h);
            } else {
                LegacyRuleRecord cachedsecurity = (LegacyRuleRecord) cache.get(securityObj);
                if (cachedsecurity != null) {
                    builder.x(columnInfo.h, cachedsecurity);
                } else {
                    builder.x(columnInfo.h, ta_2.be(realm, (ta_2.a_2) schema.c(LegacyRuleRecord.class), securityObj, true, cache, flags));
                }
            }

            LegacyTextRecord passwordObj = object.getPassword();
            if (passwordObj == null) {
                builder.w(columnInfo.i);
            } else {
                LegacyTextRecord cachedpassword = (LegacyTextRecord) cache.get(passwordObj);
                if (cachedpassword != null) {
                    builder.x(columnInfo.i, cachedpassword);
                } else {
                    builder.x(columnInfo.i, pa_2.be(realm, (pa_2.a_2) schema.c(LegacyTextRecord.class), passwordObj, true, cache, flags));
                }
            }

            builder.F();
            // The result is the proxy bound to the found row, which was created before the builder
            // ran.
            result = realmObject;
        } else {
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
            if (cachedObject != null) {
                result = (LegacyCompositeRecord) cachedObject;
            } else {
                Table table = realm.t.f(LegacyCompositeRecord.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                // The new row is created holding only pk; the links are set afterwards through the
                // new proxy's setters, so each target is resolved first.
                builder.q(columnInfo.e, object.getPk());
                UncheckedRow row = builder.D();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
                RealmSchema schema = realm.t;
                newObjectContext.b(realm, row, schema.c(LegacyCompositeRecord.class), false, Collections.emptyList());
                ra_2 realmObjectCopy = new ra_2();
                newObjectContext.a();

                // Registered before the links are copied, so a cycle back to object resolves to
                // this proxy.
                cache.put(object, realmObjectCopy);

                LegacyToggleRecord applicationsObj = object.getApplications();
                if (applicationsObj == null) {
                    realmObjectCopy.setApplications(null);
                } else {
                    LegacyToggleRecord cachedapplications = (LegacyToggleRecord) cache.get(applicationsObj);
                    if (cachedapplications != null) {
                        realmObjectCopy.setApplications(cachedapplications);
                    } else {
                        // Nested copies get the caller's original update flag rather than
                        // canUpdate, so a child can still be updated even when this parent was
                        // created new.
                        realmObjectCopy.setApplications(la_2.be(realm, (la_2.a_2) schema.c(LegacyToggleRecord.class), applicationsObj, update, cache, flags));
                    }
                }

                LegacyFeatureFlags functionalityObj = object.getFunctionality();
                if (functionalityObj == null) {
                    realmObjectCopy.setFunctionality(null);
                } else {
                    LegacyFeatureFlags cachedfunctionality = (LegacyFeatureFlags) cache.get(functionalityObj);
                    if (cachedfunctionality != null) {
                        realmObjectCopy.setFunctionality(cachedfunctionality);
                    } else {
                        realmObjectCopy.setFunctionality(na_2.be(realm, (na_2.a_2) schema.c(LegacyFeatureFlags.class), functionalityObj, update, cache, flags));
                    }
                }

                LegacyRuleRecord securityObj = object.getSecurity();
                if (securityObj == null) {
                    realmObjectCopy.setSecurity(null);
                } else {
                    LegacyRuleRecord cachedsecurity = (LegacyRuleRecord) cache.get(securityObj);
                    if (cachedsecurity != null) {
                        realmObjectCopy.setSecurity(cachedsecurity);
                    } else {
                        realmObjectCopy.setSecurity(ta_2.be(realm, (ta_2.a_2) schema.c(LegacyRuleRecord.class), securityObj, update, cache, flags));
                    }
                }

                LegacyTextRecord passwordObj = object.getPassword();
                if (passwordObj == null) {
                    realmObjectCopy.setPassword(null);
                } else {
                    LegacyTextRecord cachedpassword = (LegacyTextRecord) cache.get(passwordObj);
                    if (cachedpassword != null) {
                        realmObjectCopy.setPassword(cachedpassword);
                    } else {
                        realmObjectCopy.setPassword(pa_2.be(realm, (pa_2.a_2) schema.c(LegacyTextRecord.class), passwordObj, update, cache, flags));
                    }
                }

                result = realmObjectCopy;
            }
        }
        return result;
    }

    /**
     * Inserts object as a new row and returns its row key without building proxies. A proxy
     * already in this Realm returns its own row key. A pk already present in the table stops the
     * insert before any row is made. The cache maps each source object to its row key as a Long,
     * so a shared target is written once.
     */
    public static long de(Realm realm, LegacyCompositeRecord object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.A6().e != null && proxy.A6().e.e.c.equals(realm.e.c)) {
                return proxy.A6().c.Y();
            }
        }
        // Column info comes from the schema's c for this class and is cast to a_2, so its e
        // through i fields give the same column keys the proxy accessors use.
        Table table = realm.t.f(LegacyCompositeRecord.class);
        long tableNativePtr = table.c;
        ra_2.a_2 columnInfo = (ra_2.a_2) realm.t.c(LegacyCompositeRecord.class);
        long pkColumnIndex = columnInfo.e;
        Integer primaryKeyValue = object.getPk();
        if ((primaryKeyValue != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getPk()) : -1L) != -1L) {
            // A row with this primary key already exists.
            Table.I(primaryKeyValue);
            throw null;
        }
        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getPk());
        // Cached before the links are written, so a cycle back to object reads this row key from
        // the cache instead of inserting again.
        cache.put(object, rowIndex);

        LegacyToggleRecord applicationsObj = object.getApplications();
        // A null link is left untouched here, whereas ee nullifies the column.
        if (applicationsObj != null) {
            Long cacheapplications = (Long) cache.get(applicationsObj);
            if (cacheapplications == null) {
                cacheapplications = la_2.de(realm, applicationsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheapplications, false);
        }

        LegacyFeatureFlags functionalityObj = object.getFunctionality();
        if (functionalityObj != null) {
            Long cachefunctionality = (Long) cache.get(functionalityObj);
            if (cachefunctionality == null) {
                cachefunctionality = na_2.de(realm, functionalityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cachefunctionality, false);
        }

        LegacyRuleRecord securityObj = object.getSecurity();
        if (securityObj != null) {
            Long cachesecurity = (Long) cache.get(securityObj);
            if (cachesecurity == null) {
                cachesecurity = ta_2.de(realm, securityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cachesecurity, false);
        }

        LegacyTextRecord passwordObj = object.getPassword();
        if (passwordObj != null) {
            Long cachepassword = (Long) cache.get(passwordObj);
            if (cachepassword == null) {
                cachepassword = pa_2.de(realm, passwordObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cachepassword, false);
        }

        return rowIndex;
    }

    /**
     * Insert-or-update form of de. It finds the row by pk, calls createRowWithPrimaryKey only when
     * the search returns -1, and then writes every link column: non-null links are set and null
     * ones are nullified, so the row ends up matching object. Child links go through each linked
     * class's ee with the same cache.
     */
    public static long ee(Realm realm, LegacyCompositeRecord object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.A6().e != null && proxy.A6().e.e.c.equals(realm.e.c)) {
                return proxy.A6().c.Y();
            }
        }
        Table table = realm.t.f(LegacyCompositeRecord.class);
        long tableNativePtr = table.c;
        ra_2.a_2 columnInfo = (ra_2.a_2) realm.t.c(LegacyCompositeRecord.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex;
        if (Integer.valueOf(object.getPk()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getPk());
        } else {
            rowIndex = -1L;
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.getPk()));
        }
        // The row key is cached whether the row was found or created, so a later reference to
        // object in the same walk reuses it.
        cache.put(object, rowIndex);

        LegacyToggleRecord applicationsObj = object.getApplications();
        if (applicationsObj != null) {
            Long cacheapplications = (Long) cache.get(applicationsObj);
            if (cacheapplications == null) {
                cacheapplications = la_2.ee(realm, applicationsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheapplications, false);
        } else {
            // Clearing the link here makes a null in object remove a link that an earlier write
            // left on an existing row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
        }

        LegacyFeatureFlags functionalityObj = object.getFunctionality();
        if (functionalityObj != null) {
            Long cachefunctionality = (Long) cache.get(functionalityObj);
            if (cachefunctionality == null) {
                cachefunctionality = na_2.ee(realm, functionalityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cachefunctionality, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
        }

        LegacyRuleRecord securityObj = object.getSecurity();
        if (securityObj != null) {
            Long cachesecurity = (Long) cache.get(securityObj);
            if (cachesecurity == null) {
                cachesecurity = ta_2.ee(realm, securityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cachesecurity, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
        }

        LegacyTextRecord passwordObj = object.getPassword();
        if (passwordObj != null) {
            Long cachepassword = (Long) cache.get(passwordObj);
            if (cachepassword == null) {
                cachepassword = pa_2.ee(realm, passwordObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cachepassword, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
        }

        return rowIndex;
    }

    /**
     * Applies ee's steps to each object from the iterator, looking up the table, its native
     * pointer and the column info once for the whole batch. Objects already in the cache are
     * skipped, so duplicates in the iterator, and objects already written as links of earlier
     * items, are processed once. A proxy already in this Realm is only recorded in the cache with
     * its row key.
     */
    public static void fe(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.t.f(LegacyCompositeRecord.class);
        long tableNativePtr = table.c;
        ra_2.a_2 columnInfo = (ra_2.a_2) realm.t.c(LegacyCompositeRecord.class);
        long pkColumnIndex = columnInfo.e;
        while (objects.hasNext()) {
            LegacyCompositeRecord object = (LegacyCompositeRecord) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.A6().e != null && proxy.A6().e.e.c.equals(realm.e.c)) {
                    cache.put(object, proxy.A6().c.Y());
                    continue;
                }
            }
            long rowIndex;
            if (Integer.valueOf(object.getPk()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getPk());
            } else {
                rowIndex = -1L;
            }
            if (rowIndex == -1L) {
                // For example, if pk 7 is absent, the search yields -1 and a row keyed 7 is
                // created. A different object with pk 7 later in the iterator finds that row and
                // overwrites its links.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getPk());
            }
            cache.put(object, rowIndex);

            LegacyToggleRecord applicationsObj = object.getApplications();
            if (applicationsObj != null) {
                Long cacheapplications = (Long) cache.get(applicationsObj);
                if (cacheapplications == null) {
                    // Children go through ee rather than fe, since each link holds a single
                    // object.
                    cacheapplications = la_2.ee(realm, applicationsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheapplications, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
            }

            LegacyFeatureFlags functionalityObj = object.getFunctionality();
            if (functionalityObj != null) {
                Long cachefunctionality = (Long) cache.get(functionalityObj);
                if (cachefunctionality == null) {
                    cachefunctionality = na_2.ee(realm, functionalityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cachefunctionality, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
            }

            LegacyRuleRecord securityObj = object.getSecurity();
            if (securityObj != null) {
                Long cachesecurity = (Long) cache.get(securityObj);
                if (cachesecurity == null) {
                    cachesecurity = ta_2.ee(realm, securityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cachesecurity, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
            }

            LegacyTextRecord passwordObj = object.getPassword();
            if (passwordObj != null) {
                Long cachepassword = (Long) cache.get(passwordObj);
                if (cachepassword == null) {
                    cachepassword = pa_2.ee(realm, passwordObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cachepassword, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
            }
        }
    }
}
