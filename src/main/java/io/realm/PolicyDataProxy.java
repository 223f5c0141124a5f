/*
 * Binds the SnapshotEntry model to a Realm table row. Each instance is a managed proxy whose
 * accessors read and write that row through ProxyState and the column keys in
 * PolicyDataColumnInfo. The row holds an integer key plus eight single-object links. Each getter
 * resolves its link by asking the owning Realm for the linked model class, and each setter either
 * stores the target's object key or clears the link. The static copyOrUpdate, createDetachedCopy,
 * insert and insertOrUpdate methods walk those eight links recursively, sharing one identity cache
 * per call so that an object reached through several links maps to one row or copy.
 * realm$injectObjectContext must bind a proxy before any accessor is used, and the static block
 * builds the table schema that the column keys point into.
 */
package io.realm;

import app.model.AccountProfile;
import app.model.DeviceSettingsRecord;
import app.model.LegacyCompositeRecord;
import app.model.LegacyCounterRecord;
import app.model.LegacyPolicyFlags;
import app.model.RecordRef;
import app.model.RetryState;
import app.model.SnapshotEntry;
import app.model.SyncSettings;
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

/**
 * Every overridden accessor goes to the row bound in proxyState rather than to fields of the
 * SnapshotEntry superclass, so a proxy only works after realm$injectObjectContext has filled
 * columnInfo and proxyState.
 */
public final class PolicyDataProxy extends SnapshotEntry
        implements RealmObjectProxy {

    /**
     * Table description for "RealmPolicyData", assigned once in the static block. It has nine
     * properties: the integer "id" and eight object links.
     */
    public static final io.realm.internal.OsObjectSchemaInfo schemaInfo;

    /**
     * Column keys for this table, copied from the thread's object context by
     * realm$injectObjectContext. Every getter and setter below indexes the row with these keys.
     */
    public PolicyDataColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the bound row, the under-construction flag, the accept-default flag
     * and the excluded field names. It stays null until realm$injectObjectContext runs, and that
     * method uses the null to tell a first binding from a repeat call.
     */
    public ProxyState<SnapshotEntry> proxyState;

    /**
     * Ends the construction phase so later setter calls take the managed-write branch instead of
     * the default-value branch that checks acceptDefaultValue and excludeFields.
     */
    public PolicyDataProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final int getVersion() {
        // The owning Realm is validated before the row is touched, as in every getter here.
        proxyState.getRealm$realm().checkIfValid();
        // Reads the "id" column through idColKey and narrows the stored long to int, so only
        // values inside int range come back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public final void setVersion(int value) {
        // While under construction the key was already written when the row was created
        // (addInteger before createNewObject, or createRowWithPrimaryKey), so the call is ignored
        // here.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field
            return;
        }

        // Outside construction every call throws, whatever the value, because the key column is
        // fixed once the row exists.
        throw ProxyExceptions.create(proxyState.getRealm$realm(),
                "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public final void realm$injectObjectContext() {
        // A proxy that is already bound keeps its existing Realm, row and column info; later calls
        // change nothing.
        if (proxyState != null) {
            return;
        }

        // The context is per thread, so this reads whatever the current thread staged, as
        // copyOrUpdate does with set, new PolicyDataProxy() and clear.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the staged column info was built for this table; copyOrUpdate stages
        // the PolicyDataColumnInfo obtained for SnapshotEntry.
        columnInfo = (PolicyDataColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<SnapshotEntry>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields only matter to the link setters while under
        // construction, where they can turn a write into a no-op.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Other proxies read this object's Realm and row through this accessor; the setters below use
     * it on the target to fetch its object key.
     */
    @Override
    public final ProxyState<?> realm$getProxyState() {
        return proxyState;
    }

    /**
     * Follows the link stored under passwordColKey. An empty link gives null; otherwise the owning
     * Realm builds an AccountProfile for the linked object key with no excluded fields. The other
     * seven getters follow the same steps with their own column and model class.
     */
    @SuppressWarnings("cast")
    @Override
    public final AccountProfile getProfile() {
        proxyState.getRealm$realm().checkIfValid();
        // An unset link is returned as null instead of being looked up.
        if (proxyState.getRow$realm().isNullLink(columnInfo.passwordColKey)) {
            return null;
        }
        return (AccountProfile) proxyState.getRealm$realm().get(
                AccountProfile.class,
                proxyState.getRow$realm().getLink(columnInfo.passwordColKey),
                Collections.<String>emptyList());
    }

    /**
     * Writes the "password" link. Under construction, the write is skipped unless default values
     * are accepted and "password" is not excluded, and an unmanaged value is first copied into the
     * Realm. After construction the Realm is validated and the value is linked as given. A null
     * value clears the link in both branches.
     */
    @Override
    public final void setProfile(AccountProfile value) {
        // Cast to Realm because copyToRealm is called on it below.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The exclusion list holds schema property names, so it is matched against "password"
            // and not against the accessor name Profile.
            if (proxyState.getExcludeFields$realm().contains("password")) {
                return;
            }
            // Only plain model objects are copied in; a value that is already a proxy is linked as
            // it is.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.passwordColKey);
            } else {
                // The target is checked by checkValidObject before its object key is read.
                proxyState.checkValidObject(value);
                // During construction the link is set through the row's Table, using this row's
                // object key as the source and the target row's object key as the value.
                row.getTable().setLink(columnInfo.passwordColKey, row.getObjectKey(), ((RealmObjectProxy) value).realm$getProxyState().getRow$realm().getObjectKey());
            }
        } else {
            realm.checkIfValid();

            // On a constructed proxy a null value clears the link and returns at once, so no
            // target check is needed.
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.passwordColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // This path has no copyToRealm step, so the value must already be a managed proxy to
            // pass the cast to RealmObjectProxy.
            proxyState.getRow$realm().setLink(columnInfo.passwordColKey, ((RealmObjectProxy) value).realm$getProxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Resolves the "containerPassword" link as a LegacyCounterRecord; the accessor name Header and
     * the schema name differ, and the column key follows the schema name.
     */
    @SuppressWarnings("cast")
    @Override
    public final LegacyCounterRecord getHeader() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link gives null, the same as for the other links.
        if (proxyState.getRow$realm().isNullLink(columnInfo.containerPasswordColKey)) {
            return null;
        }
        return (LegacyCounterRecord) proxyState.getRealm$realm().get(
                LegacyCounterRecord.class,
                proxyState.getRow$realm().getLink(columnInfo.containerPasswordColKey),
                Collections.<String>emptyList());
    }

    /**
     * Same two-branch write as setProfile, for the containerPasswordColKey column.
     */
    @Override
    public final void setHeader(LegacyCounterRecord value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The exclusion check uses the schema name "containerPassword", not "header", so a
            // caller excluding this field must list the schema name.
            if (proxyState.getExcludeFields$realm().contains("containerPassword")) {
                return;
            }
            // Copying an unmanaged LegacyCounterRecord into the Realm happens only in the
            // construction branch.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.containerPasswordColKey);
            } else {
                proxyState.checkValidObject(value);
                // Links this row to the target's row key through the Table while construction is
                // still in progress.
                row.getTable().setLink(columnInfo.containerPasswordColKey, row.getObjectKey(), ((RealmObjectProxy) value).realm$getProxyState().getRow$realm().getObjectKey());
            }
        } else {
            realm.checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.containerPasswordColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // Outside construction the value must already be managed, since only the cast and
            // checkValidObject stand between it and the link write.
            proxyState.getRow$realm().setLink(columnInfo.containerPasswordColKey, ((RealmObjectProxy) value).realm$getProxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the "applications" link and returns it as LegacyPolicyFlags, or null when the link is
     * empty.
     */
    @SuppressWarnings("cast")
    @Override
    public final LegacyPolicyFlags getSettings() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.applicationsColKey)) {
            return null;
        }
        return (LegacyPolicyFlags) proxyState.getRealm$realm().get(
                LegacyPolicyFlags.class,
                proxyState.getRow$realm().getLink(columnInfo.applicationsColKey),
                Collections.<String>emptyList());
    }

    /**
     * Writes the "applications" link; the steps, guards and null handling are the same as for
     * setProfile.
     */
    @Override
    public final void setSettings(LegacyPolicyFlags value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when "applications" is in the exclusion list, even if a value was supplied.
            if (proxyState.getExcludeFields$realm().contains("applications")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.applicationsColKey);
            } else {
                proxyState.checkValidObject(value);
                // The link is written against this row's object key through its Table.
                row.getTable().setLink(columnInfo.applicationsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realm$getProxyState().getRow$realm().getObjectKey());
            }
        } else {
            realm.checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.applicationsColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // On a constructed proxy the target's own row key is stored in the "applications"
            // column.
            proxyState.getRow$realm().setLink(columnInfo.applicationsColKey, ((RealmObjectProxy) value).realm$getProxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the "functionality" link as SyncSettings, giving null when no row is linked.
     */
    @SuppressWarnings("cast")
    @Override
    public final SyncSettings getSync() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.functionalityColKey)) {
            return null;
        }
        return (SyncSettings) proxyState.getRealm$realm().get(
                SyncSettings.class,
                proxyState.getRow$realm().getLink(columnInfo.functionalityColKey),
                Collections.<String>emptyList());
    }

    /**
     * Writes the "functionality" link through the same construction and post-construction branches
     * as the other link setters.
     */
    @Override
    public final void setSync(SyncSettings value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The exclusion key here is "functionality", the schema property name behind setSync.
            if (proxyState.getExcludeFields$realm().contains("functionality")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.functionalityColKey);
            } else {
                proxyState.checkValidObject(value);
                // Table-level link write used while the proxy is under construction.
                row.getTable().setLink(columnInfo.functionalityColKey, row.getObjectKey(), ((RealmObjectProxy) value).realm$getProxyState().getRow$realm().getObjectKey());
            }
        } else {
            realm.checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.functionalityColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // Stores the managed target's object key in the "functionality" column.
            proxyState.getRow$realm().setLink(columnInfo.functionalityColKey, ((RealmObjectProxy) value).realm$getProxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the "security" link and builds a DeviceSettingsRecord for it, or returns null for an
     * empty link.
     */
    @SuppressWarnings("cast")
    @Override
    public final DeviceSettingsRecord getSnapshotPolicy() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.securityColKey)) {
            return null;
        }
        return (DeviceSettingsRecord) proxyState.getRealm$realm().get(
                DeviceSettingsRecord.class,
                proxyState.getRow$realm().getLink(columnInfo.securityColKey),
                Collections.<String>emptyList());
    }

    /**
     * Writes the "security" link. Under construction it can be skipped by the default-value flag
     * or by the exclusion list.
     */
    @Override
    public final void setSnapshotPolicy(DeviceSettingsRecord value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The exclusion key is "security", matching the schema name and not the accessor name
            // SnapshotPolicy.
            if (proxyState.getExcludeFields$realm().contains("security")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.securityColKey);
            } else {
                proxyState.checkValidObject(value);
                // During construction the target row key is set through the Table for this row.
                row.getTable().setLink(columnInfo.securityColKey, row.getObjectKey(), ((RealmObjectProxy) value).realm$getProxyState().getRow$realm().getObjectKey());
            }
        } else {
            realm.checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.securityColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // After construction the target row key is written straight into the "security" column
            // of this row.
            proxyState.getRow$realm().setLink(columnInfo.securityColKey, ((RealmObjectProxy) value).realm$getProxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the "notification" link as a RecordRef, or null when it is unset.
     */
    @SuppressWarnings("cast")
    @Override
    public final RecordRef getRecordSet() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.notificationColKey)) {
            return null;
        }
        return (RecordRef) proxyState.getRealm$realm().get(
                RecordRef.class,
                proxyState.getRow$realm().getLink(columnInfo.notificationColKey),
                Collections.<String>emptyList());
    }

    /**
     * Writes the "notification" link, copying an unmanaged value in only during construction.
     */
    @Override
    public final void setRecordSet(RecordRef value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded under the schema name "notification".
            if (proxyState.getExcludeFields$realm().contains("notification")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.notificationColKey);
            } else {
                proxyState.checkValidObject(value);
                // Table-level link write for the construction branch.
                row.getTable().setLink(columnInfo.notificationColKey, row.getObjectKey(), ((RealmObjectProxy) value).realm$getProxyState().getRow$realm().getObjectKey());
            }
        } else {
            realm.checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.notificationColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // Row-level link write for a constructed proxy; the value must already be managed.
            proxyState.getRow$realm().setLink(columnInfo.notificationColKey, ((RealmObjectProxy) value).realm$getProxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the "location" link and returns it as RetryState, or null.
     */
    @SuppressWarnings("cast")
    @Override
    public final RetryState getMetadata() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.locationColKey)) {
            return null;
        }
        return (RetryState) proxyState.getRealm$realm().get(
                RetryState.class,
                proxyState.getRow$realm().getLink(columnInfo.locationColKey),
                Collections.<String>emptyList());
    }

    /**
     * Writes the "location" link with the same branches and null handling as the other setters.
     */
    @Override
    public final void setMetadata(RetryState value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The "location" exclusion key is matched, not the accessor name Metadata.
            if (proxyState.getExcludeFields$realm().contains("location")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.locationColKey);
            } else {
                proxyState.checkValidObject(value);
                // Under construction, the target row key goes into the "location" column through
                // the Table.
                row.getTable().setLink(columnInfo.locationColKey, row.getObjectKey(), ((RealmObjectProxy) value).realm$getProxyState().getRow$realm().getObjectKey());
            }
        } else {
            realm.checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.locationColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // After construction, the managed target's row key is written into the "location"
            // column.
            proxyState.getRow$realm().setLink(columnInfo.locationColKey, ((RealmObjectProxy) value).realm$getProxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the "cope" link as LegacyCompositeRecord, or null for an empty link.
     */
    @SuppressWarnings("cast")
    @Override
    public final LegacyCompositeRecord getExtra() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.copeColKey)) {
            return null;
        }
        return (LegacyCompositeRecord) proxyState.getRealm$realm().get(
                LegacyCompositeRecord.class,
                proxyState.getRow$realm().getLink(columnInfo.copeColKey),
                Collections.<String>emptyList());
    }

    /**
     * Writes the "cope" link, the last of the eight link setters, which all share the same
     * structure.
     */
    @Override
    public final void setExtra(LegacyCompositeRecord value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The exclusion key is "cope", the schema property name behind setExtra.
            if (proxyState.getExcludeFields$realm().contains("cope")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.copeColKey);
            } else {
                proxyState.checkValidObject(value);
                // Construction-time link write for "cope" through the row's Table.
                row.getTable().setLink(columnInfo.copeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realm$getProxyState().getRow$realm().getObjectKey());
            }
        } else {
            realm.checkIfValid();

            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.copeColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // Post-construction link write for "cope"; a null value returned earlier after
            // clearing the link.
            proxyState.getRow$realm().setLink(columnInfo.copeColKey, ((RealmObjectProxy) value).realm$getProxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns a managed SnapshotEntry in realm for object. First, an unfrozen proxy already in a
     * Realm at the same path is returned as it is. Next comes the cache of objects already copied
     * in this call tree. Then, if update is true and a row with the same "id" exists, that row is
     * overwritten field by field. Otherwise a new row is created and its links are filled. Each
     * linked object recurses into its own proxy's copyOrUpdate with the same cache and flags.
     */
    public static SnapshotEntry copyOrUpdate(Realm realm, PolicyDataColumnInfo columnInfo, SnapshotEntry object, boolean update, HashMap cache, Set flags) {
        // Frozen proxies skip this shortcut and go through the cache and copy paths below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realm$getProxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realm$getProxyState().getRealm$realm();
                // The thread check runs before the path check, so an object from another thread is
                // rejected even when it lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object is already managed in this Realm file and is
                // returned without copying; a different path falls through to copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts. A hit means this object was
        // already handled earlier in the same call tree, for example when reached through two
        // links.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (SnapshotEntry) cachedRealmObject;
        }
        SnapshotEntry realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getSchema().getTable(SnapshotEntry.class);
            long pkColumnKey = columnInfo.idColKey;
            // Looks up a row by the integer key. For example, if getVersion() returns 7, a row
            // whose id is 7 is reused; NO_MATCH turns canUpdate off so a new object is created
            // instead.
            long rowIndex = Table.nativeFindFirstInt(table.getNativePtr(), pkColumnKey, object.getVersion());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The context is staged so the new PolicyDataProxy binds to the found row with
                    // acceptDefaultValue false and no exclusions. The finally block clears it even
                    // if construction throws, so the thread-local state is not left behind for the
                    // next proxy creation.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new PolicyDataProxy();
                    // Cached before any link is copied, so a nested copy that looks this source
                    // object up in the same cache gets this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // Write all fields of the given object into the existing one
            Table table = realm.getSchema().getTable(SnapshotEntry.class);
            // The builder collects every column value and applies them together in
            // updateExistingObject, with the caller's flags.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // The key is added again as part of the full row write; it equals the key of the row
            // that was found.
            builder.addInteger(columnInfo.idColKey, object.getVersion());
            // A null link is written as an explicit null, so the update replaces the previous link
            // instead of keeping it.
            AccountProfile passwordObj = object.getProfile();
            if (passwordObj == null) {
                builder.addNull(columnInfo.passwordColKey);
            } else {
                // A cached target is linked directly. Otherwise the nested copyOrUpdate is called
                // with update forced to true, which matches this branch, since it only runs when
                // update was requested.
                AccountProfile cachepassword = (AccountProfile) cache.get(passwordObj);
                if (cachepassword != null) {
                    builder.addObject(columnInfo.passwordColKey, cachepassword);
                } else {
                    builder.addObject(columnInfo.passwordColKey, RealmPasswordProxy.copyOrUpdate(realm, (RealmPasswordProxy.RealmPasswordColumnInfo) realm.getSchema().getColumnInfo(AccountProfile.class), passwordObj, true, cache, flags));
                }
            }

            // Same cache-or-recurse step for "containerPassword", through the LegacyCounterRecord
            // proxy.
            LegacyCounterRecord containerPasswordObj = object.getHeader();
            if (containerPasswordObj == null) {
                builder.addNull(columnInfo.containerPasswordColKey);
            } else {
                LegacyCounterRecord cachecontainerPassword = (LegacyCounterRecord) cache.get(containerPasswordObj);
                if (cachecontainerPassword != null) {
                    builder.addObject(columnInfo.containerPasswordColKey, cachecontainerPassword);
                } else {
                    builder.addObject(columnInfo.containerPasswordColKey, RealmContainerPasswordProxy.copyOrUpdate(realm, (RealmContainerPasswordProxy.RealmContainerPasswordColumnInfo) realm.getSchema().getColumnInfo(LegacyCounterRecord.class), containerPasswordObj, true, cache, flags));
                }
            }

            // Same step for "applications"; a null source link becomes a null column value.
            LegacyPolicyFlags applicationsObj = object.getSettings();
            if (applicationsObj == null) {
                builder.addNull(columnInfo.applicationsColKey);
            } else {
                LegacyPolicyFlags cacheapplications = (LegacyPolicyFlags) cache.get(applicationsObj);
                if (cacheapplications != null) {
                    builder.addObject(columnInfo.applicationsColKey, cacheapplications);
                } else {
                    builder.addObject(columnInfo.applicationsColKey, RealmApplicationsRealmProxy.copyOrUpdate(realm, (RealmApplicationsRealmProxy.RealmApplicationsColumnInfo) realm.getSchema().getColumnInfo(LegacyPolicyFlags.class), applicationsObj, true, cache, flags));
                }
            }

            // Same step for "functionality", recursing through the SyncSettings proxy when the
            // target is not cached.
            SyncSettings functionalityObj = object.getSync();
            if (functionalityObj == null) {
                builder.addNull(columnInfo.functionalityColKey);
            } else {
                SyncSettings cachefunctionality = (SyncSettings) cache.get(functionalityObj);
                if (cachefunctionality != null) {
                    builder.addObject(columnInfo.functionalityColKey, cachefunctionality);
                } else {
                    builder.addObject(columnInfo.functionalityColKey, RealmFunctionalityProxy.copyOrUpdate(realm, (RealmFunctionalityProxy.RealmFunctionalityColumnInfo) realm.getSchema().getColumnInfo(SyncSettings.class), functionalityObj, true, cache, flags));
                }
            }

            // Same step for "security".
            DeviceSettingsRecord securityObj = object.getSnapshotPolicy();
            if (securityObj == null) {
                builder.addNull(columnInfo.securityColKey);
            } else {
                DeviceSettingsRecord cachesecurity = (DeviceSettingsRecord) cache.get(securityObj);
                if (cachesecurity != null) {
                    builder.addObject(columnInfo.securityColKey, cachesecurity);
                } else {
                    builder.addObject(columnInfo.securityColKey, RealmSecurityProxy.copyOrUpdate(realm, (RealmSecurityProxy.RealmSecurityColumnInfo) realm.getSchema().getColumnInfo(DeviceSettingsRecord.class), securityObj, true, cache, flags));
                }
            }

            // Same step for "notification".
            RecordRef notificationObj = object.getRecordSet();
            if (notificationObj == null) {
                builder.addNull(columnInfo.notificationColKey);
            } else {
                RecordRef cachenotification = (RecordRef) cache.get(notificationObj);
                if (cachenotification != null) {
                    builder.addObject(columnInfo.notificationColKey, cachenotification);
                } else {
                    builder.addObject(columnInfo.notificationColKey, NotificationDataRealmProxy.copyOrUpdate(realm, (NotificationDataRealmProxy.NotificationDataColumnInfo) realm.getSchema().getColumnInfo(RecordRef.class), notificationObj, true, cache, flags));
                }
            }

            // Same step for "location".
            RetryState locationObj = object.getMetadata();
            if (locationObj == null) {
                builder.addNull(columnInfo.locationColKey);
            } else {
                RetryState cachelocation = (RetryState) cache.get(locationObj);
                if (cachelocation != null) {
                    builder.addObject(columnInfo.locationColKey, cachelocation);
                } else {
                    builder.addObject(columnInfo.locationColKey, LocationPolicyDataRealmProxy.copyOrUpdate(realm, (LocationPolicyDataRealmProxy.LocationPolicyDataColumnInfo) realm.getSchema().getColumnInfo(RetryState.class), locationObj, true, cache, flags));
                }
            }

            // Same step for "cope", the last link added before the update is applied.
            LegacyCompositeRecord copeObj = object.getExtra();
            if (copeObj == null) {
                builder.addNull(columnInfo.copeColKey);
            } else {
                LegacyCompositeRecord cachecope = (LegacyCompositeRecord) cache.get(copeObj);
                if (cachecope != null) {
                    builder.addObject(columnInfo.copeColKey, cachecope);
                } else {
                    builder.addObject(columnInfo.copeColKey, RealmCopeRealmProxy.copyOrUpdate(realm, (RealmCopeRealmProxy.RealmCopeColumnInfo) realm.getSchema().getColumnInfo(LegacyCompositeRecord.class), copeObj, true, cache, flags));
                }
            }

            // Writes all collected values to the row matched by the key. realmObject, already
            // bound to that row, is returned, so callers see the updated data through it.
            builder.updateExistingObject();
            return realmObject;
        }

        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        if (cachedCopy != null) {
            return (SnapshotEntry) cachedCopy;
        }

        // We could not find the object or canUpdate is false so create a new one
        Table table = realm.getSchema().getTable(SnapshotEntry.class);
        // Builder for a new row; only the key goes in before creation, and the links are set
        // afterwards through the proxy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, object.getVersion());

        // Create the underlying object and cache it before setting any object references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        // The context must be staged before new PolicyDataProxy() and cleared right after, so the
        // constructor-time binding picks up the newly created row.
        final BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
        copyContext.set(realm, row, realm.getSchema().getColumnInfo(SnapshotEntry.class), false, Collections.<String>emptyList());
        PolicyDataProxy realmObjectCopy = new PolicyDataProxy();
        copyContext.clear();
        // For example, if a linked object refers back to this entry, its nested copy looks up this
        // source object and finds realmObjectCopy instead of creating a second row.
        cache.put(object, realmObjectCopy);

        // Finally set the fields that reference other Realm objects
        AccountProfile passwordObj = object.getProfile();
        if (passwordObj == null) {
            realmObjectCopy.setProfile(null);
        } else {
            AccountProfile cachepassword = (AccountProfile) cache.get(passwordObj);
            if (cachepassword != null) {
                realmObjectCopy.setProfile(cachepassword);
            } else {
                // The caller's update flag is passed on here, unlike the update branch, which
                // always passes true.
                realmObjectCopy.setProfile(RealmPasswordProxy.copyOrUpdate(realm, (RealmPasswordProxy.RealmPasswordColumnInfo) realm.getSchema().getColumnInfo(AccountProfile.class), passwordObj, update, cache, flags));
            }
        }

        // Same null, cache or recurse choice for "containerPassword".
        LegacyCounterRecord containerPasswordObj = object.getHeader();
        if (containerPasswordObj == null) {
            realmObjectCopy.setHeader(null);
        } else {
            LegacyCounterRecord cachecontainerPassword = (LegacyCounterRecord) cache.get(containerPasswordObj);
            if (cachecontainerPassword != null) {
                realmObjectCopy.setHeader(cachecontainerPassword);
            } else {
                realmObjectCopy.setHeader(RealmContainerPasswordProxy.copyOrUpdate(realm, (RealmContainerPasswordProxy.RealmContainerPasswordColumnInfo) realm.getSchema().getColumnInfo(LegacyCounterRecord.class), containerPasswordObj, update, cache, flags));
            }
        }

        // Same choice for "applications".
        LegacyPolicyFlags applicationsObj = object.getSettings();
        if (applicationsObj == null) {
            realmObjectCopy.setSettings(null);
        } else {
            LegacyPolicyFlags cacheapplications = (LegacyPolicyFlags) cache.get(applicationsObj);
            if (cacheapplications != null) {
                realmObjectCopy.setSettings(cacheapplications);
            } else {
                realmObjectCopy.setSettings(RealmApplicationsRealmProxy.copyOrUpdate(realm, (RealmApplicationsRealmProxy.RealmApplicationsColumnInfo) realm.getSchema().getColumnInfo(LegacyPolicyFlags.class), applicationsObj, update, cache, flags));
            }
        }

        // Same choice for "functionality".
        SyncSettings functionalityObj = object.getSync();
        if (functionalityObj == null) {
            realmObjectCopy.setSync(null);
        } else {
            SyncSettings cachefunctionality = (SyncSettings) cache.get(functionalityObj);
            if (cachefunctionality != null) {
                realmObjectCopy.setSync(cachefunctionality);
            } else {
                realmObjectCopy.setSync(RealmFunctionalityProxy.copyOrUpdate(realm, (RealmFunctionalityProxy.RealmFunctionalityColumnInfo) realm.getSchema().getColumnInfo(SyncSettings.class), functionalityObj, update, cache, flags));
            }
        }

        // Same choice for "security".
        DeviceSettingsRecord securityObj = object.getSnapshotPolicy();
        if (securityObj == null) {
            realmObjectCopy.setSnapshotPolicy(null);
        } else {
            DeviceSettingsRecord cachesecurity = (DeviceSettingsRecord) cache.get(securityObj);
            if (cachesecurity != null) {
                realmObjectCopy.setSnapshotPolicy(cachesecurity);
            } else {
                realmObjectCopy.setSnapshotPolicy(RealmSecurityProxy.copyOrUpdate(realm, (RealmSecurityProxy.RealmSecurityColumnInfo) realm.getSchema().getColumnInfo(DeviceSettingsRecord.class), securityObj, update, cache, flags));
            }
        }

        // Same choice for "notification".
        RecordRef notificationObj = object.getRecordSet();
        if (notificationObj == null) {
            realmObjectCopy.setRecordSet(null);
        } else {
            RecordRef cachenotification = (RecordRef) cache.get(notificationObj);
            if (cachenotification != null) {
                realmObjectCopy.setRecordSet(cachenotification);
            } else {
                realmObjectCopy.setRecordSet(NotificationDataRealmProxy.copyOrUpdate(realm, (NotificationDataRealmProxy.NotificationDataColumnInfo) realm.getSchema().getColumnInfo(RecordRef.class), notificationObj, update, cache, flags));
            }
        }

        // Same choice for "location".
        RetryState locationObj = object.getMetadata();
        if (locationObj == null) {
            realmObjectCopy.setMetadata(null);
        } else {
            RetryState cachelocation = (RetryState) cache.get(locationObj);
            if (cachelocation != null) {
                realmObjectCopy.setMetadata(cachelocation);
            } else {
                realmObjectCopy.setMetadata(LocationPolicyDataRealmProxy.copyOrUpdate(realm, (LocationPolicyDataRealmProxy.LocationPolicyDataColumnInfo) realm.getSchema().getColumnInfo(RetryState.class), locationObj, update, cache, flags));
            }
        }

        // Same choice for "cope", the last link set on the new row.
        LegacyCompositeRecord copeObj = object.getExtra();
        if (copeObj == null) {
            realmObjectCopy.setExtra(null);
        } else {
            LegacyCompositeRecord cachecope = (LegacyCompositeRecord) cache.get(copeObj);
            if (cachecope != null) {
                realmObjectCopy.setExtra(cachecope);
            } else {
                realmObjectCopy.setExtra(RealmCopeRealmProxy.copyOrUpdate(realm, (RealmCopeRealmProxy.RealmCopeColumnInfo) realm.getSchema().getColumnInfo(LegacyCompositeRecord.class), copeObj, update, cache, flags));
            }
        }

        // Returns the proxy bound to the new row, now with all eight links set or cleared.
        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged SnapshotEntry graph from a managed one. The cache maps each managed
     * object to CacheData holding its copy and the smallest depth at which it was reached. Each
     * link recurses with currentDepth + 1, and a null link returns null from the nested call, so
     * the copy's link is set to null.
     */
    @SuppressWarnings("unchecked")
    public static SnapshotEntry createDetachedCopy(SnapshotEntry realmObject, int currentDepth, HashMap cache) {
        // A null object, such as an empty link passed down from a parent, ends that branch with
        // null.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        SnapshotEntry unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SnapshotEntry();
            // Cached before the links are copied, so a cycle that leads back to this object
            // returns this copy instead of recursing again.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object first reached at depth 3 and seen again at depth 5 is
                // returned as it is. Seen again at depth 1, it keeps the same instance, minDepth
                // becomes 1, and its fields are copied again from this shallower position.
                return (SnapshotEntry) cachedObject.object;
            }
            unmanagedObject = (SnapshotEntry) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realm$getProxyState().getRealm$realm();
        // The key value is copied first; the eight links follow, each through its target proxy's
        // createDetachedCopy.
        unmanagedObject.setVersion(realmObject.getVersion());

        // Deep copy of password
        unmanagedObject.setProfile(RealmPasswordProxy.createDetachedCopy(realmObject.getProfile(), currentDepth + 1, cache));

        // Deep copy of containerPassword
        unmanagedObject.setHeader(RealmContainerPasswordProxy.createDetachedCopy(realmObject.getHeader(), currentDepth + 1, cache));

        // Deep copy of applications
        unmanagedObject.setSettings(RealmApplicationsRealmProxy.createDetachedCopy(realmObject.getSettings(), currentDepth + 1, cache));

        // Deep copy of functionality
        unmanagedObject.setSync(RealmFunctionalityProxy.createDetachedCopy(realmObject.getSync(), currentDepth + 1, cache));

        // Deep copy of security
        unmanagedObject.setSnapshotPolicy(RealmSecurityProxy.createDetachedCopy(realmObject.getSnapshotPolicy(), currentDepth + 1, cache));

        // Deep copy of notification
        unmanagedObject.setRecordSet(NotificationDataRealmProxy.createDetachedCopy(realmObject.getRecordSet(), currentDepth + 1, cache));

        // Deep copy of location
        unmanagedObject.setMetadata(LocationPolicyDataRealmProxy.createDetachedCopy(realmObject.getMetadata(), currentDepth + 1, cache));

        // Deep copy of cope
        unmanagedObject.setExtra(RealmCopeRealmProxy.createDetachedCopy(realmObject.getExtra(), currentDepth + 1, cache));
        // The same instance may be returned to several parents when the cache already held it.
        return unmanagedObject;
    }

    /**
     * Writes object as a row and returns its object key, without building proxies. A proxy already
     * in this Realm's file returns its existing key. A matching "id" throws a duplicate key
     * exception, so this method never overwrites a row. Null links are simply not written on the
     * new row.
     */
    public static long insert(Realm realm, SnapshotEntry object, HashMap cache) {
        // Same-file shortcut as in copyOrUpdate, but without a thread check.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realm$getProxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realm$getProxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realm$getProxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getSchema().getTable(SnapshotEntry.class);
        long tableNativePtr = table.getNativePtr();
        PolicyDataColumnInfo columnInfo = (PolicyDataColumnInfo) realm.getSchema().getColumnInfo(SnapshotEntry.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.getVersion();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getVersion());
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey creates the row with its key already set and returns the
            // object key, which then serves as the source of every link below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getVersion());
        } else {
            // Reached only when a row with this id already exists, so the insert stops here.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cache values in this method are Long row keys, not proxies as in copyOrUpdate; the
        // lookups below cast them back to Long.
        cache.put(object, rowIndex);

        AccountProfile passwordObj = object.getProfile();
        if (passwordObj != null) {
            // A cached key means the target was already inserted earlier in this call tree.
            // Otherwise the target proxy's insert adds it and returns its key.
            Long cachepassword = (Long) cache.get(passwordObj);
            if (cachepassword == null) {
                cachepassword = RealmPasswordProxy.insert(realm, passwordObj, cache);
            }
            // Points this row's "password" column at the target row key.
            Table.nativeSetLink(tableNativePtr, columnInfo.passwordColKey, rowIndex, cachepassword, false);
        }

        // Same cached-key or nested-insert step for "containerPassword".
        LegacyCounterRecord containerPasswordObj = object.getHeader();
        if (containerPasswordObj != null) {
            Long cachecontainerPassword = (Long) cache.get(containerPasswordObj);
            if (cachecontainerPassword == null) {
                cachecontainerPassword = RealmContainerPasswordProxy.insert(realm, containerPasswordObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.containerPasswordColKey, rowIndex, cachecontainerPassword, false);
        }

        // Same step for "applications".
        LegacyPolicyFlags applicationsObj = object.getSettings();
        if (applicationsObj != null) {
            Long cacheapplications = (Long) cache.get(applicationsObj);
            if (cacheapplications == null) {
                cacheapplications = RealmApplicationsRealmProxy.insert(realm, applicationsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.applicationsColKey, rowIndex, cacheapplications, false);
        }

        // Same step for "functionality".
        SyncSettings functionalityObj = object.getSync();
        if (functionalityObj != null) {
            Long cachefunctionality = (Long) cache.get(functionalityObj);
            if (cachefunctionality == null) {
                cachefunctionality = RealmFunctionalityProxy.insert(realm, functionalityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.functionalityColKey, rowIndex, cachefunctionality, false);
        }

        // Same step for "security".
        DeviceSettingsRecord securityObj = object.getSnapshotPolicy();
        if (securityObj != null) {
            Long cachesecurity = (Long) cache.get(securityObj);
            if (cachesecurity == null) {
                cachesecurity = RealmSecurityProxy.insert(realm, securityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.securityColKey, rowIndex, cachesecurity, false);
        }

        // Same step for "notification".
        RecordRef notificationObj = object.getRecordSet();
        if (notificationObj != null) {
            Long cachenotification = (Long) cache.get(notificationObj);
            if (cachenotification == null) {
                cachenotification = NotificationDataRealmProxy.insert(realm, notificationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.notificationColKey, rowIndex, cachenotification, false);
        }

        // Same step for "location".
        RetryState locationObj = object.getMetadata();
        if (locationObj != null) {
            Long cachelocation = (Long) cache.get(locationObj);
            if (cachelocation == null) {
                cachelocation = LocationPolicyDataRealmProxy.insert(realm, locationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.locationColKey, rowIndex, cachelocation, false);
        }

        // Same step for "cope".
        LegacyCompositeRecord copeObj = object.getExtra();
        if (copeObj != null) {
            Long cachecope = (Long) cache.get(copeObj);
            if (cachecope == null) {
                cachecope = RealmCopeRealmProxy.insert(realm, copeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.copeColKey, rowIndex, cachecope, false);
        }
        // Returns the key of the row that was just created.
        return rowIndex;
    }

    /**
     * Like insert, except that a matching id reuses the existing row, and every absent link is
     * cleared with nativeNullifyLink, so the stored links end up mirroring object. Nested objects
     * go through their own insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, SnapshotEntry object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realm$getProxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realm$getProxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realm$getProxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getSchema().getTable(SnapshotEntry.class);
        long tableNativePtr = table.getNativePtr();
        PolicyDataColumnInfo columnInfo = (PolicyDataColumnInfo) realm.getSchema().getColumnInfo(SnapshotEntry.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.getVersion();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getVersion());
        }
        // With no existing row, one is created; with a match, the existing row key is kept and
        // overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getVersion());
        }
        // Cached before the links are written, so a cycle back to this object resolves to this row
        // key.
        cache.put(object, rowIndex);

        AccountProfile passwordObj = object.getProfile();
        if (passwordObj != null) {
            Long cachepassword = (Long) cache.get(passwordObj);
            if (cachepassword == null) {
                cachepassword = RealmPasswordProxy.insertOrUpdate(realm, passwordObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.passwordColKey, rowIndex, cachepassword, false);
        } else {
            // The link is cleared because a reused row may still hold a link from an earlier
            // write.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.passwordColKey, rowIndex);
        }

        // Same set-or-clear handling for "containerPassword".
        LegacyCounterRecord containerPasswordObj = object.getHeader();
        if (containerPasswordObj != null) {
            Long cachecontainerPassword = (Long) cache.get(containerPasswordObj);
            if (cachecontainerPassword == null) {
                cachecontainerPassword = RealmContainerPasswordProxy.insertOrUpdate(realm, containerPasswordObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.containerPasswordColKey, rowIndex, cachecontainerPassword, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.containerPasswordColKey, rowIndex);
        }

        // Same set-or-clear handling for "applications".
        LegacyPolicyFlags applicationsObj = object.getSettings();
        if (applicationsObj != null) {
            Long cacheapplications = (Long) cache.get(applicationsObj);
            if (cacheapplications == null) {
                cacheapplications = RealmApplicationsRealmProxy.insertOrUpdate(realm, applicationsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.applicationsColKey, rowIndex, cacheapplications, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.applicationsColKey, rowIndex);
        }

        // Same set-or-clear handling for "functionality".
        SyncSettings functionalityObj = object.getSync();
        if (functionalityObj != null) {
            Long cachefunctionality = (Long) cache.get(functionalityObj);
            if (cachefunctionality == null) {
                cachefunctionality = RealmFunctionalityProxy.insertOrUpdate(realm, functionalityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.functionalityColKey, rowIndex, cachefunctionality, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.functionalityColKey, rowIndex);
        }

        // Same set-or-clear handling for "security".
        DeviceSettingsRecord securityObj = object.getSnapshotPolicy();
        if (securityObj != null) {
            Long cachesecurity = (Long) cache.get(securityObj);
            if (cachesecurity == null) {
                cachesecurity = RealmSecurityProxy.insertOrUpdate(realm, securityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.securityColKey, rowIndex, cachesecurity, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.securityColKey, rowIndex);
        }

        // Same set-or-clear handling for "notification".
        RecordRef notificationObj = object.getRecordSet();
        if (notificationObj != null) {
            Long cachenotification = (Long) cache.get(notificationObj);
            if (cachenotification == null) {
                cachenotification = NotificationDataRealmProxy.insertOrUpdate(realm, notificationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.notificationColKey, rowIndex, cachenotification, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.notificationColKey, rowIndex);
        }

        // Same set-or-clear handling for "location".
        RetryState locationObj = object.getMetadata();
        if (locationObj != null) {
            Long cachelocation = (Long) cache.get(locationObj);
            if (cachelocation == null) {
                cachelocation = LocationPolicyDataRealmProxy.insertOrUpdate(realm, locationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.locationColKey, rowIndex, cachelocation, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.locationColKey, rowIndex);
        }

        // Same set-or-clear handling for "cope".
        LegacyCompositeRecord copeObj = object.getExtra();
        if (copeObj != null) {
            Long cachecope = (Long) cache.get(copeObj);
            if (cachecope == null) {
                cachecope = RealmCopeRealmProxy.insertOrUpdate(realm, copeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.copeColKey, rowIndex, cachecope, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.copeColKey, rowIndex);
        }
        // Returns the row key, whether the row was reused or created.
        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate logic to each element of the iterator, sharing the
     * table handle, column info and cache across the loop. The method returns nothing, and each
     * written row key is left only in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.getSchema().getTable(SnapshotEntry.class);
        long tableNativePtr = table.getNativePtr();
        PolicyDataColumnInfo columnInfo = (PolicyDataColumnInfo) realm.getSchema().getColumnInfo(SnapshotEntry.class);
        long pkColumnKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            SnapshotEntry object = (SnapshotEntry) objects.next();
            // Any object already in the cache is skipped, whether it was an earlier element or a
            // nested target. For example, the same instance listed twice is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realm$getProxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realm$getProxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A proxy from this Realm's file records its own key, so later links to it resolve
                // without a write.
                cache.put(object, ((RealmObjectProxy) object).realm$getProxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.getVersion();
            // Key lookup and row creation follow the single-object insertOrUpdate.
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getVersion());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getVersion());
            }
            // Cached before its links are written, as in the single-object version.
            cache.put(object, rowIndex);

            // From here on each link is set to its cached or newly written target key, or cleared
            // when null.
            AccountProfile passwordObj = object.getProfile();
            if (passwordObj != null) {
                Long cachepassword = (Long) cache.get(passwordObj);
                if (cachepassword == null) {
                    cachepassword = RealmPasswordProxy.insertOrUpdate(realm, passwordObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.passwordColKey, rowIndex, cachepassword, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.passwordColKey, rowIndex);
            }

            // "containerPassword" link, set or cleared.
            LegacyCounterRecord containerPasswordObj = object.getHeader();
            if (containerPasswordObj != null) {
                Long cachecontainerPassword = (Long) cache.get(containerPasswordObj);
                if (cachecontainerPassword == null) {
                    cachecontainerPassword = RealmContainerPasswordProxy.insertOrUpdate(realm, containerPasswordObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.containerPasswordColKey, rowIndex, cachecontainerPassword, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.containerPasswordColKey, rowIndex);
            }

            // "applications" link, set or cleared.
            LegacyPolicyFlags applicationsObj = object.getSettings();
            if (applicationsObj != null) {
                Long cacheapplications = (Long) cache.get(applicationsObj);
                if (cacheapplications == null) {
                    cacheapplications = RealmApplicationsRealmProxy.insertOrUpdate(realm, applicationsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.applicationsColKey, rowIndex, cacheapplications, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.applicationsColKey, rowIndex);
            }

            // "functionality" link, set or cleared.
            SyncSettings functionalityObj = object.getSync();
            if (functionalityObj != null) {
                Long cachefunctionality = (Long) cache.get(functionalityObj);
                if (cachefunctionality == null) {
                    cachefunctionality = RealmFunctionalityProxy.insertOrUpdate(realm, functionalityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.functionalityColKey, rowIndex, cachefunctionality, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.functionalityColKey, rowIndex);
            }

            // "security" link, set or cleared.
            DeviceSettingsRecord securityObj = object.getSnapshotPolicy();
            if (securityObj != null) {
                Long cachesecurity = (Long) cache.get(securityObj);
                if (cachesecurity == null) {
                    cachesecurity = RealmSecurityProxy.insertOrUpdate(realm, securityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.securityColKey, rowIndex, cachesecurity, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.securityColKey, rowIndex);
            }

            // "notification" link, set or cleared.
            RecordRef notificationObj = object.getRecordSet();
            if (notificationObj != null) {
                Long cachenotification = (Long) cache.get(notificationObj);
                if (cachenotification == null) {
                    cachenotification = NotificationDataRealmProxy.insertOrUpdate(realm, notificationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.notificationColKey, rowIndex, cachenotification, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.notificationColKey, rowIndex);
            }

            // "location" link, set or cleared.
            RetryState locationObj = object.getMetadata();
            if (locationObj != null) {
                Long cachelocation = (Long) cache.get(locationObj);
                if (cachelocation == null) {
                    cachelocation = LocationPolicyDataRealmProxy.insertOrUpdate(realm, locationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.locationColKey, rowIndex, cachelocation, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.locationColKey, rowIndex);
            }

            // "cope" link, set or cleared, before the loop moves on to the next element.
            LegacyCompositeRecord copeObj = object.getExtra();
            if (copeObj != null) {
                Long cachecope = (Long) cache.get(copeObj);
                if (cachecope == null) {
                    cachecope = RealmCopeRealmProxy.insertOrUpdate(realm, copeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.copeColKey, rowIndex, cachecope, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.copeColKey, rowIndex);
            }
        }
    }

    /**
     * Shows the key value and, for each link, only the target's schema class name or "null", so
     * the contents of linked objects are never printed.
     */
    @Override
    public final String toString() {
        // An invalid proxy gets a fixed text before any row access.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmPolicyData = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        // getVersion validates the Realm, so this line also fails if the Realm has become unusable
        // since the isValid check.
        stringBuilder.append(getVersion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{password");
        stringBuilder.append(":");
        // Labels use the schema property names and target class names, such as "password" and
        // "RealmPassword", not the Java accessor or model names.
        stringBuilder.append(getProfile() != null ? "RealmPassword" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{containerPassword");
        stringBuilder.append(":");
        stringBuilder.append(getHeader() != null ? "RealmContainerPassword" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{applications");
        stringBuilder.append(":");
        stringBuilder.append(getSettings() != null ? "RealmApplications" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{functionality");
        stringBuilder.append(":");
        stringBuilder.append(getSync() != null ? "RealmFunctionality" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{security");
        stringBuilder.append(":");
        stringBuilder.append(getSnapshotPolicy() != null ? "RealmSecurity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notification");
        stringBuilder.append(":");
        stringBuilder.append(getRecordSet() != null ? "RealmNotificationData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location");
        stringBuilder.append(":");
        stringBuilder.append(getMetadata() != null ? "RealmLocationPolicyData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cope");
        stringBuilder.append(":");
        stringBuilder.append(getExtra() != null ? "RealmCope" : "null");
        stringBuilder.append("}");
        // The closing bracket matches the "proxy[" prefix.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the Realm path, table name and object key with the 17 and 31 scheme. Equal proxies
     * share all three values, so they hash the same, although equals also compares frozen state
     * and version.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // A null path or table name adds 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high half into the low half. For example,
        // key 0x1_00000002 gives 1 XOR 2 = 3 in the low bits, so it adds 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are the same class and share Realm path, frozen state,
     * Realm version, table name and object key. The same row seen through a frozen and a live
     * Realm, or at two versions, compares unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so a plain SnapshotEntry never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        PolicyDataProxy aPolicyData = (PolicyDataProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPolicyData.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-tolerant path comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (realm.isFrozen() != otherRealm.isFrozen()) return false;

        // The version check uses the shared Realm's version ID, so proxies from Realms at
        // different versions differ even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPolicyData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last test is the row's object key within the table already matched.
        return proxyState.getRow$realm().getObjectKey() == aPolicyData.proxyState.getRow$realm().getObjectKey();
    }

    static {
        // The first argument, 9, equals the number of properties added below, and
        // "RealmPolicyData" is the table name that toString also prints.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(9, "RealmPolicyData");
        // "id" is the integer key column that getVersion reads and the key lookups search.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true);
        // Each link names its target table by schema class name; for example "password" links into
        // "RealmPassword".
        builder.addPersistedLinkProperty("password", RealmFieldType.OBJECT, "RealmPassword");
        builder.addPersistedLinkProperty("containerPassword", RealmFieldType.OBJECT, "RealmContainerPassword");
        builder.addPersistedLinkProperty("applications", RealmFieldType.OBJECT, "RealmApplications");
        builder.addPersistedLinkProperty("functionality", RealmFieldType.OBJECT, "RealmFunctionality");
        builder.addPersistedLinkProperty("security", RealmFieldType.OBJECT, "RealmSecurity");
        builder.addPersistedLinkProperty("notification", RealmFieldType.OBJECT, "RealmNotificationData");
        builder.addPersistedLinkProperty("location", RealmFieldType.OBJECT, "RealmLocationPolicyData");
        builder.addPersistedLinkProperty("cope", RealmFieldType.OBJECT, "RealmCope");
        // schemaInfo is final and assigned only here, when the class is loaded.
        schemaInfo = builder.build();
    }

    /**
     * Holds one column key per property. All accessors and static write methods of the proxy index
     * rows with these keys.
     */
    public static final class PolicyDataColumnInfo extends io.realm.internal.ColumnInfo {

        /**
         * Key for "id", read by getVersion and by the key lookups in copyOrUpdate, insert and
         * insertOrUpdate.
         */
        public long idColKey;
        /**
         * The remaining eight keys are named after the schema properties, not the Java accessors;
         * for example passwordColKey backs getProfile.
         */
        public long passwordColKey;
        public long containerPasswordColKey;
        public long applicationsColKey;
        public long functionalityColKey;
        public long securityColKey;
        public long notificationColKey;
        public long locationColKey;
        public long copeColKey;

        /**
         * capacity and mutable go straight to ColumnInfo. No keys are filled here, so all nine
         * stay 0 until copy writes them.
         */
        public PolicyDataColumnInfo(int capacity, boolean mutable) {
            super(capacity, mutable);
        }

        /**
         * Overwrites every key in dst with the one from src. Both arguments must be
         * PolicyDataColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final PolicyDataColumnInfo src = (PolicyDataColumnInfo) rawSrc;
            final PolicyDataColumnInfo dst = (PolicyDataColumnInfo) rawDst;
            // All nine keys are copied one by one, so a new column needs its own line here as well
            // as a field above.
            dst.idColKey = src.idColKey;
            dst.passwordColKey = src.passwordColKey;
            dst.containerPasswordColKey = src.containerPasswordColKey;
            dst.applicationsColKey = src.applicationsColKey;
            dst.functionalityColKey = src.functionalityColKey;
            dst.securityColKey = src.securityColKey;
            dst.notificationColKey = src.notificationColKey;
            dst.locationColKey = src.locationColKey;
            dst.copeColKey = src.copeColKey;
        }
    }
}
