/*
 * Binds the LegacyPolicyFlags model to a Realm table named "RealmApplications" with an integer key
 * "pk", ten boolean columns and one more integer column, whose getters report null for empty
 * cells. Managed fa_2 instances read and write their row through column indices held in
 * RealmApplicationsColumnInfo. They take realm, row and column info from the thread's
 * BaseRealm.objectContext, which copyOrUpdate fills just before constructing a proxy and clears
 * right after. Static helpers move data in bulk: createDetachedCopy builds plain objects from
 * managed ones, while copyOrUpdate, insert and insertOrUpdate write plain objects into the table
 * and record results in a caller-supplied cache. equals and hashCode identify a proxy by realm
 * path, table name and row.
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

import app.model.LegacyPolicyFlags;

/**
 * Each fa_2 wraps one row and overrides the twelve getter and setter pairs shown here, so reads
 * and writes go to that row rather than to superclass fields.
 */
public final class fa_2 extends LegacyPolicyFlags
    implements RealmObjectProxy {
  /**
   * Column indices for this proxy's table; null until realm$injectObjectContext copies them from
   * the thread context, so no accessor may run before injection.
   */
  public RealmApplicationsColumnInfo columnInfo;
  /**
   * Holds the realm, row and construction flags for this proxy; its being non-null also marks that
   * injection already happened, which makes realm$injectObjectContext act at most once per
   * instance.
   */
  public ProxyState<LegacyPolicyFlags> proxyState;

  /**
   * Schema this proxy class expects, built once when the class is initialised.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static {
    // The count passed here, 12, equals the number of b calls below, one per column; the name is
    // the table's, which toString also prints.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(12, "RealmApplications");
    // Only the primary key column passes true for both flags; every other column passes false,
    // false, and its getter and setter handle null.
    builder.b("pk", RealmFieldType.INTEGER, true, true);
    builder.b("browserCookies", RealmFieldType.BOOLEAN, false, false);
    builder.b("browserAutocomplete", RealmFieldType.BOOLEAN, false, false);
    builder.b("browserJs", RealmFieldType.BOOLEAN, false, false);
    builder.b("browserPopup", RealmFieldType.BOOLEAN, false, false);
    builder.b("requireAppVerification", RealmFieldType.BOOLEAN, false, false);
    builder.b("allowGooglePlay", RealmFieldType.BOOLEAN, false, false);
    builder.b("allowNonMarketApps", RealmFieldType.BOOLEAN, false, false);
    builder.b("allowBackup", RealmFieldType.BOOLEAN, false, false);
    builder.b("permissionRuntime", RealmFieldType.INTEGER, false, false);
    builder.b("allowUninstallApps", RealmFieldType.BOOLEAN, false, false);
    builder.b("personalAppsSuspended", RealmFieldType.BOOLEAN, false, false);
    expectedObjectSchemaInfo = builder.build();
  }

  /**
   * One long column index per property; every accessor, builder call and native write in this file
   * addresses a cell by one of these indices rather than by name.
   */
  public static final class RealmApplicationsColumnInfo extends ColumnInfo {
    public long pkIndex;
    public long browserCookiesIndex;
    public long browserAutocompleteIndex;
    public long browserJsIndex;
    public long browserPopupIndex;
    public long requireAppVerificationIndex;
    public long allowGooglePlayIndex;
    public long allowNonMarketAppsIndex;
    public long allowBackupIndex;
    public long permissionRuntimeIndex;
    public long allowUninstallAppsIndex;
    public long personalAppsSuspendedIndex;

    /**
     * Passes the column count and mutable flag straight to ColumnInfo; the index fields keep
     * Java's default of 0 until assigned.
     */
    public RealmApplicationsColumnInfo(int columnCount, boolean mutable) {
      super(columnCount, mutable);
    }

    /**
     * Copies all twelve indices from src to dst; both arguments must really be
     * RealmApplicationsColumnInfo or the casts throw ClassCastException. No field is skipped, so
     * adding a column means adding a line here too.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final RealmApplicationsColumnInfo src = (RealmApplicationsColumnInfo) rawSrc;
      final RealmApplicationsColumnInfo dst = (RealmApplicationsColumnInfo) rawDst;
      dst.pkIndex = src.pkIndex;
      dst.browserCookiesIndex = src.browserCookiesIndex;
      dst.browserAutocompleteIndex = src.browserAutocompleteIndex;
      dst.browserJsIndex = src.browserJsIndex;
      dst.browserPopupIndex = src.browserPopupIndex;
      dst.requireAppVerificationIndex = src.requireAppVerificationIndex;
      dst.allowGooglePlayIndex = src.allowGooglePlayIndex;
      dst.allowNonMarketAppsIndex = src.allowNonMarketAppsIndex;
      dst.allowBackupIndex = src.allowBackupIndex;
      dst.permissionRuntimeIndex = src.permissionRuntimeIndex;
      dst.allowUninstallAppsIndex = src.allowUninstallAppsIndex;
      dst.personalAppsSuspendedIndex = src.personalAppsSuspendedIndex;
    }
  }

  /**
   * Marks construction finished on proxyState, which must already be non-null when this body runs
   * because it is dereferenced without a check; setters choose their branch from
   * proxyState.underConstruction.
   */
  public fa_2() {
    proxyState.setConstructionFinished();
  }

  /**
   * Fills columnInfo and proxyState from the thread's current object context; callers must set
   * that context first, as copyOrUpdate does with set before building a proxy and clear after.
   */
  @Override
  @SuppressWarnings("cast")
  public final void realm$injectObjectContext() {
    // Returning early keeps a second call from replacing the row and column info of an already
    // wired proxy.
    if (proxyState != null) {
      return;
    }
    // The context is per thread, so this reads only what the current thread stored before
    // constructing the proxy.
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (RealmApplicationsColumnInfo) context.columnInfo;
    proxyState = new ProxyState<LegacyPolicyFlags>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    // acceptDefaultValue decides whether setter calls made while the object is still under
    // construction reach the row; excludeFields is stored as given.
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludeFields;
  }

  /**
   * Used by createDetachedCopy, copyOrUpdate, insert and insertOrUpdate to reach another proxy's
   * realm and row; null before injection.
   */
  @Override
  public final ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Reads the primary key after checkIfValid confirms the realm can still be used; the cell is
   * read as long and narrowed to int.
   */
  @Override
  public final int getPk() {
    proxyState.realm.checkIfValid();
    // Values written through this class come from int, so they round-trip unchanged: -3 stored as
    // long -3 reads back as -3.
    return (int) proxyState.row.getLong(columnInfo.pkIndex);
  }

  /**
   * The key is write-once: a call during construction writes nothing, and any later call throws
   * whatever k3_2.a builds from the realm and message, so the row's key never changes through this
   * proxy.
   */
  @Override
  public final void setPk(int value) {
    if (proxyState.underConstruction) {
      // the primary key can only be set while the object is being built
      return;
    } else {
      throw k3_2.a(proxyState.realm, "Primary key field 'pk' cannot be changed after object was created.");
    }
  }

  /**
   * Returns null when the cell is null and the stored boolean otherwise, after checking the realm
   * is still valid; the same shape repeats for each boolean getter below.
   */
  @Override
  public final Boolean getBrowserCookies() {
    proxyState.realm.checkIfValid();
    // The null check must come first, since getBoolean yields a primitive and cannot express an
    // empty cell.
    if (proxyState.row.isNull(columnInfo.browserCookiesIndex)) {
      return null;
    }
    return (boolean) proxyState.row.getBoolean(columnInfo.browserCookiesIndex);
  }

  /**
   * Two paths: during construction a value is written only if acceptDefaultValue is true, through
   * the row's table with the column index and row.Y(), G for null and B for a value; after
   * construction the realm is validated and the row is written directly, setNull for null and
   * setBoolean otherwise. The other boolean setters follow this exact pattern with their own
   * column.
   */
  @Override
  public final void setBrowserCookies(Boolean value) {
    if (proxyState.underConstruction) {
      // Without acceptDefaultValue, values assigned while the object is still being built are
      // dropped, so the row keeps whatever it already holds.
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // Under construction the write goes through the table rather than through the row's own
      // setters, passing the column index and row.Y().
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().G(columnInfo.browserCookiesIndex, row.Y());
        return;
      }
      row.getTable().B(columnInfo.browserCookiesIndex, row.Y(), value);
    } else {
      // Outside construction every write first checks the realm, so a write on an unusable realm
      // fails here before touching the row.
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.browserCookiesIndex);
        return;
      }
      proxyState.row.setBoolean(columnInfo.browserCookiesIndex, value);
    }
  }

  /**
   * Same null-then-value read as getBrowserCookies, for the browserAutocomplete column.
   */
  @Override
  public final Boolean getBrowserAutocomplete() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.browserAutocompleteIndex)) {
      return null;
    }
    return (boolean) proxyState.row.getBoolean(columnInfo.browserAutocompleteIndex);
  }

  /**
   * Writes browserAutocomplete by the construction-aware pattern of setBrowserCookies; a null
   * value clears the cell rather than being ignored.
   */
  @Override
  public final void setBrowserAutocomplete(Boolean value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().G(columnInfo.browserAutocompleteIndex, row.Y());
        return;
      }
      row.getTable().B(columnInfo.browserAutocompleteIndex, row.Y(), value);
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.browserAutocompleteIndex);
        return;
      }
      proxyState.row.setBoolean(columnInfo.browserAutocompleteIndex, value);
    }
  }

  /**
   * Reads browserJs; null means the cell holds no value, not false.
   */
  @Override
  public final Boolean getBrowserJs() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.browserJsIndex)) {
      return null;
    }
    return (boolean) proxyState.row.getBoolean(columnInfo.browserJsIndex);
  }

  /**
   * Writes browserJs; a call during construction with acceptDefaultValue false changes nothing.
   */
  @Override
  public final void setBrowserJs(Boolean value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().G(columnInfo.browserJsIndex, row.Y());
        return;
      }
      row.getTable().B(columnInfo.browserJsIndex, row.Y(), value);
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.browserJsIndex);
        return;
      }
      proxyState.row.setBoolean(columnInfo.browserJsIndex, value);
    }
  }

  /**
   * Reads browserPopup after the validity check, so an unusable realm fails here before the row is
   * read.
   */
  @Override
  public final Boolean getBrowserPopup() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.browserPopupIndex)) {
      return null;
    }
    return (boolean) proxyState.row.getBoolean(columnInfo.browserPopupIndex);
  }

  /**
   * Writes browserPopup; after construction null goes to setNull and a value to setBoolean on the
   * same column index.
   */
  @Override
  public final void setBrowserPopup(Boolean value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().G(columnInfo.browserPopupIndex, row.Y());
        return;
      }
      row.getTable().B(columnInfo.browserPopupIndex, row.Y(), value);
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.browserPopupIndex);
        return;
      }
      proxyState.row.setBoolean(columnInfo.browserPopupIndex, value);
    }
  }

  /**
   * Reads requireAppVerification, keeping true, false and null as three distinct results.
   */
  @Override
  public final Boolean getRequireAppVerification() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.requireAppVerificationIndex)) {
      return null;
    }
    return (boolean) proxyState.row.getBoolean(columnInfo.requireAppVerificationIndex);
  }

  /**
   * Writes requireAppVerification by the shared two-branch pattern; only the column index differs
   * from the other boolean setters.
   */
  @Override
  public final void setRequireAppVerification(Boolean value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().G(columnInfo.requireAppVerificationIndex, row.Y());
        return;
      }
      row.getTable().B(columnInfo.requireAppVerificationIndex, row.Y(), value);
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.requireAppVerificationIndex);
        return;
      }
      proxyState.row.setBoolean(columnInfo.requireAppVerificationIndex, value);
    }
  }

  /**
   * Reads allowGooglePlay with the shared null check first.
   */
  @Override
  public final Boolean getAllowGooglePlay() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.allowGooglePlayIndex)) {
      return null;
    }
    return (boolean) proxyState.row.getBoolean(columnInfo.allowGooglePlayIndex);
  }

  /**
   * Writes allowGooglePlay; the null test comes before the write in both branches, so a null is
   * never unboxed for setBoolean.
   */
  @Override
  public final void setAllowGooglePlay(Boolean value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().G(columnInfo.allowGooglePlayIndex, row.Y());
        return;
      }
      row.getTable().B(columnInfo.allowGooglePlayIndex, row.Y(), value);
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.allowGooglePlayIndex);
        return;
      }
      proxyState.row.setBoolean(columnInfo.allowGooglePlayIndex, value);
    }
  }

  /**
   * Reads allowNonMarketApps; the realm check runs before the null test, so even a null answer
   * needs a valid realm.
   */
  @Override
  public final Boolean getAllowNonMarketApps() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.allowNonMarketAppsIndex)) {
      return null;
    }
    return (boolean) proxyState.row.getBoolean(columnInfo.allowNonMarketAppsIndex);
  }

  /**
   * Writes allowNonMarketApps with the same construction and null handling as the other boolean
   * setters.
   */
  @Override
  public final void setAllowNonMarketApps(Boolean value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().G(columnInfo.allowNonMarketAppsIndex, row.Y());
        return;
      }
      row.getTable().B(columnInfo.allowNonMarketAppsIndex, row.Y(), value);
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.allowNonMarketAppsIndex);
        return;
      }
      proxyState.row.setBoolean(columnInfo.allowNonMarketAppsIndex, value);
    }
  }

  /**
   * Reads allowBackup, returning null for an empty cell.
   */
  @Override
  public final Boolean getAllowBackup() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.allowBackupIndex)) {
      return null;
    }
    return (boolean) proxyState.row.getBoolean(columnInfo.allowBackupIndex);
  }

  /**
   * Writes allowBackup; the realm validity check runs only on the post-construction path.
   */
  @Override
  public final void setAllowBackup(Boolean value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().G(columnInfo.allowBackupIndex, row.Y());
        return;
      }
      row.getTable().B(columnInfo.allowBackupIndex, row.Y(), value);
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.allowBackupIndex);
        return;
      }
      proxyState.row.setBoolean(columnInfo.allowBackupIndex, value);
    }
  }

  /**
   * The one nullable integer column: null for an empty cell, otherwise the stored long narrowed to
   * int.
   */
  @Override
  public final Integer getPermissionRuntime() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.permissionRuntimeIndex)) {
      return null;
    }
    // Narrowing back to int mirrors the setters, which store only int values widened to long.
    return (int) proxyState.row.getLong(columnInfo.permissionRuntimeIndex);
  }

  /**
   * Same two-path shape as the boolean setters, but a value goes to F during construction and to
   * setLong afterwards.
   */
  @Override
  public final void setPermissionRuntime(Integer value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().G(columnInfo.permissionRuntimeIndex, row.Y());
        return;
      }
      // value.intValue() unboxes only after the null case has returned, so no NullPointerException
      // arises here.
      row.getTable().F(columnInfo.permissionRuntimeIndex, row.Y(), value.intValue());
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.permissionRuntimeIndex);
        return;
      }
      // The int is widened for setLong: 23 is stored as 23L and read back by getPermissionRuntime
      // as 23.
      proxyState.row.setLong(columnInfo.permissionRuntimeIndex, value.intValue());
    }
  }

  /**
   * Reads allowUninstallApps with the shared validity and null checks.
   */
  @Override
  public final Boolean getAllowUninstallApps() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.allowUninstallAppsIndex)) {
      return null;
    }
    return (boolean) proxyState.row.getBoolean(columnInfo.allowUninstallAppsIndex);
  }

  /**
   * Writes allowUninstallApps by the shared construction-aware pattern.
   */
  @Override
  public final void setAllowUninstallApps(Boolean value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().G(columnInfo.allowUninstallAppsIndex, row.Y());
        return;
      }
      row.getTable().B(columnInfo.allowUninstallAppsIndex, row.Y(), value);
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.allowUninstallAppsIndex);
        return;
      }
      proxyState.row.setBoolean(columnInfo.allowUninstallAppsIndex, value);
    }
  }

  /**
   * Reads personalAppsSuspended, the last column declared in the schema.
   */
  @Override
  public final Boolean getPersonalAppsSuspended() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.personalAppsSuspendedIndex)) {
      return null;
    }
    return (boolean) proxyState.row.getBoolean(columnInfo.personalAppsSuspendedIndex);
  }

  /**
   * Writes personalAppsSuspended; as with every setter here, a null clears the cell on both paths.
   */
  @Override
  public final void setPersonalAppsSuspended(Boolean value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().G(columnInfo.personalAppsSuspendedIndex, row.Y());
        return;
      }
      row.getTable().B(columnInfo.personalAppsSuspendedIndex, row.Y(), value);
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.personalAppsSuspendedIndex);
        return;
      }
      proxyState.row.setBoolean(columnInfo.personalAppsSuspendedIndex, value);
    }
  }

  /**
   * Builds a plain LegacyPolicyFlags holding the same values as a managed one, returning null for
   * a null source. realmObject must be a proxy, since it is cast to RealmObjectProxy. The cache
   * maps each source to its copy and the shallowest depth it was copied at, so one source yields
   * one copy.
   */
  public static LegacyPolicyFlags createDetachedCopy(LegacyPolicyFlags realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // the copy depth is unlimited
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }

    // A hit means this source was already copied during the current detach, possibly at another
    // depth.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
    final LegacyPolicyFlags unmanagedObject;
    // The entry is stored before fields are filled, so a later request for the same source returns
    // this instance instead of copying again.
    if (cachedObject == null) {
      unmanagedObject = new LegacyPolicyFlags();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Example: a source cached at minDepth 2 and requested again at depth 3 returns the existing
      // copy unchanged; requested at depth 1 it falls through.
      if (currentDepth >= cachedObject.minDepth) {
        return (LegacyPolicyFlags) cachedObject.object;
      }
      // Reusing the cached instance and lowering minDepth refills the copy from the shallower
      // position instead of making a second object.
      unmanagedObject = (LegacyPolicyFlags) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;

    // Values flow through the managed getters into setters that here dispatch to
    // LegacyPolicyFlags' own implementations, since unmanagedObject is not a proxy.
    unmanagedObject.setPk(realmObject.getPk());
    unmanagedObject.setBrowserCookies(realmObject.getBrowserCookies());
    unmanagedObject.setBrowserAutocomplete(realmObject.getBrowserAutocomplete());
    unmanagedObject.setBrowserJs(realmObject.getBrowserJs());
    unmanagedObject.setBrowserPopup(realmObject.getBrowserPopup());
    unmanagedObject.setRequireAppVerification(realmObject.getRequireAppVerification());
    unmanagedObject.setAllowGooglePlay(realmObject.getAllowGooglePlay());
    unmanagedObject.setAllowNonMarketApps(realmObject.getAllowNonMarketApps());
    unmanagedObject.setAllowBackup(realmObject.getAllowBackup());
    unmanagedObject.setPermissionRuntime(realmObject.getPermissionRuntime());
    unmanagedObject.setAllowUninstallApps(realmObject.getAllowUninstallApps());
    unmanagedObject.setPersonalAppsSuspended(realmObject.getPersonalAppsSuspended());

    return unmanagedObject;
  }

  /**
   * Returns a managed object for object: the object itself if it is already a live proxy of the
   * same realm file, a cache entry, the existing row with matching pk overwritten from object when
   * update is true, or a new row otherwise. flags is handed to each OsObjectBuilder unchanged.
   */
  public static LegacyPolicyFlags copyOrUpdate(Realm realm, RealmApplicationsColumnInfo columnInfo, LegacyPolicyFlags object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
    // Frozen proxies skip this block and are copied like plain objects.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
      if (otherRealm != null) {
        // Proxies tied to another thread's realm are rejected with IllegalArgumentException rather
        // than read across threads.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // The same canonical path means the object already lives in this realm, so no copy is
        // made.
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    // The cache keeps one source from yielding two rows in a single operation; a hit is returned
    // as is, without updating.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (LegacyPolicyFlags) cachedRealmObject;
    }

    LegacyPolicyFlags realmObject = null;
    // canUpdate starts as the caller's request and drops to false when no row has this pk, sending
    // the call down the insert path.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.schema.getTable(LegacyPolicyFlags.class);
      long pkColumnIndex = columnInfo.pkIndex;
      // Searches the pk column for object's key; -1 means no row matched.
      long rowIndex = Table.nativeFindFirstInt(table.c, pkColumnIndex, object.getPk());
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // realm$injectObjectContext reads realm, row and column info from this thread context,
          // which is why it holds the found row just around new fa_2(); false for
          // acceptDefaultValue keeps construction-time setter calls from writing.
          threadContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new fa_2();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          // Clearing in finally keeps a failed construction from leaving this row in the context
          // for the thread's next proxy.
          threadContext.clear();
        }
      }
    }
    if (canUpdate) {
      // overwrite the existing row with the values of the given object
      Table table = realm.schema.getTable(LegacyPolicyFlags.class);
      // The builder collects every column value, including the unchanged pk, before F is called on
      // it; the proxy created above over the found row is what gets returned.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addInteger(columnInfo.pkIndex, object.getPk());
      builder.addBoolean(columnInfo.browserCookiesIndex, object.getBrowserCookies());
      builder.addBoolean(columnInfo.browserAutocompleteIndex, object.getBrowserAutocomplete());
      builder.addBoolean(columnInfo.browserJsIndex, object.getBrowserJs());
      builder.addBoolean(columnInfo.browserPopupIndex, object.getBrowserPopup());
      builder.addBoolean(columnInfo.requireAppVerificationIndex, object.getRequireAppVerification());
      builder.addBoolean(columnInfo.allowGooglePlayIndex, object.getAllowGooglePlay());
      builder.addBoolean(columnInfo.allowNonMarketAppsIndex, object.getAllowNonMarketApps());
      builder.addBoolean(columnInfo.allowBackupIndex, object.getAllowBackup());
      builder.addInteger(columnInfo.permissionRuntimeIndex, object.getPermissionRuntime());
      builder.addBoolean(columnInfo.allowUninstallAppsIndex, object.getAllowUninstallApps());
      builder.addBoolean(columnInfo.personalAppsSuspendedIndex, object.getPersonalAppsSuspended());
      builder.F();
    } else {
      Object realmObjectObj = cache.get(object);
      if (realmObjectObj != null) {
        realmObject = (LegacyPolicyFlags) realmObjectObj;
      } else {
        // create a new row and a managed proxy for it
        Table table = realm.schema.getTable(LegacyPolicyFlags.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.pkIndex, object.getPk());
        builder.addBoolean(columnInfo.browserCookiesIndex, object.getBrowserCookies());
        builder.addBoolean(columnInfo.browserAutocompleteIndex, object.getBrowserAutocomplete());
        builder.addBoolean(columnInfo.browserJsIndex, object.getBrowserJs());
        builder.addBoolean(columnInfo.browserPopupIndex, object.getBrowserPopup());
        builder.addBoolean(columnInfo.requireAppVerificationIndex, object.getRequireAppVerification());
        builder.addBoolean(columnInfo.allowGooglePlayIndex, object.getAllowGooglePlay());
        builder.addBoolean(columnInfo.allowNonMarketAppsIndex, object.getAllowNonMarketApps());
        builder.addBoolean(columnInfo.allowBackupIndex, object.getAllowBackup());
        builder.addInteger(columnInfo.permissionRuntimeIndex, object.getPermissionRuntime());
        builder.addBoolean(columnInfo.allowUninstallAppsIndex, object.getAllowUninstallApps());
        builder.addBoolean(columnInfo.personalAppsSuspendedIndex, object.getPersonalAppsSuspended());

        // The row is created with all gathered values at once, so the new proxy is wired to a
        // complete row.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Unlike the update path, the column info here comes from realm.schema rather than from
        // the columnInfo argument.
        rowContext.set(realm, row,
            realm.schema.getColumnInfo(LegacyPolicyFlags.class),
            false, Collections.<String>emptyList());
        fa_2 realmObjectCopy = new fa_2();
        // Clearing right after construction keeps this row from being picked up by the next proxy
        // built on this thread.
        rowContext.clear();
        // Caching the managed copy means the same source met again in this operation maps to this
        // row.
        cache.put(object, realmObjectCopy);
        realmObject = realmObjectCopy;
      }
    }
    return realmObject;
  }

  /**
   * Adds object as a new row and returns the row index from createRowWithPrimaryKey; a live proxy
   * of the same realm file instead returns its row's Y() with nothing written.
   */
  public static long insert(Realm realm, LegacyPolicyFlags object, HashMap<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final ProxyState<?> objectProxyState = ((RealmObjectProxy) object).realmGet$proxyState();
      if (objectProxyState.realm != null && objectProxyState.realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        return objectProxyState.row.Y();
      }
    }
    Table table = realm.schema.getTable(LegacyPolicyFlags.class);
    long tableNativePtr = table.c;
    RealmApplicationsColumnInfo columnInfo = (RealmApplicationsColumnInfo) realm.schema.getColumnInfo(LegacyPolicyFlags.class);
    long pkColumnIndex = columnInfo.pkIndex;
    Integer primaryKeyValue = object.getPk();
    // Any index other than -1 means a row already has this key, and insert refuses to overwrite
    // it, raising the error through throwDuplicatePrimaryKeyException.
    if ((primaryKeyValue != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getPk()) : -1L) != -1L) {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      // not reached: the call above always throws
      throw null;
    }
    // The row is created with its key up front, and the cache entry is recorded before the other
    // columns are written.
    long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getPk());
    cache.put(object, rowIndex);
    // Only non-null values are written; a null property leaves its cell as createRowWithPrimaryKey
    // left it.
    Boolean browserCookies = object.getBrowserCookies();
    if (browserCookies != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.browserCookiesIndex, rowIndex, browserCookies, false);
    }
    Boolean browserAutocomplete = object.getBrowserAutocomplete();
    if (browserAutocomplete != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.browserAutocompleteIndex, rowIndex, browserAutocomplete, false);
    }
    Boolean browserJs = object.getBrowserJs();
    if (browserJs != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.browserJsIndex, rowIndex, browserJs, false);
    }
    Boolean browserPopup = object.getBrowserPopup();
    if (browserPopup != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.browserPopupIndex, rowIndex, browserPopup, false);
    }
    Boolean requireAppVerification = object.getRequireAppVerification();
    if (requireAppVerification != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.requireAppVerificationIndex, rowIndex, requireAppVerification, false);
    }
    Boolean allowGooglePlay = object.getAllowGooglePlay();
    if (allowGooglePlay != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.allowGooglePlayIndex, rowIndex, allowGooglePlay, false);
    }
    Boolean allowNonMarketApps = object.getAllowNonMarketApps();
    if (allowNonMarketApps != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.allowNonMarketAppsIndex, rowIndex, allowNonMarketApps, false);
    }
    Boolean allowBackup = object.getAllowBackup();
    if (allowBackup != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.allowBackupIndex, rowIndex, allowBackup, false);
    }
    Integer permissionRuntime = object.getPermissionRuntime();
    if (permissionRuntime != null) {
      // The Integer is widened with longValue for the native long setter.
      Table.nativeSetLong(tableNativePtr, columnInfo.permissionRuntimeIndex, rowIndex, permissionRuntime.longValue(), false);
    }
    Boolean allowUninstallApps = object.getAllowUninstallApps();
    if (allowUninstallApps != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUninstallAppsIndex, rowIndex, allowUninstallApps, false);
    }
    Boolean personalAppsSuspended = object.getPersonalAppsSuspended();
    if (personalAppsSuspended != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.personalAppsSuspendedIndex, rowIndex, personalAppsSuspended, false);
    }
    return rowIndex;
  }

  /**
   * Like insert but never fails on a duplicate key: a row with the same pk is reused, every column
   * is overwritten, nulls included, and the row index is returned and cached.
   */
  public static long insertOrUpdate(Realm realm, LegacyPolicyFlags object, HashMap<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final ProxyState<?> objectProxyState = ((RealmObjectProxy) object).realmGet$proxyState();
      if (objectProxyState.realm != null && objectProxyState.realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        return objectProxyState.row.Y();
      }
    }
    Table table = realm.schema.getTable(LegacyPolicyFlags.class);
    long tableNativePtr = table.c;
    RealmApplicationsColumnInfo columnInfo = (RealmApplicationsColumnInfo) realm.schema.getColumnInfo(LegacyPolicyFlags.class);
    long pkColumnIndex = columnInfo.pkIndex;
    long foundRowIndex;
    if (Integer.valueOf(object.getPk()) != null) {
      foundRowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getPk());
    } else {
      foundRowIndex = -1L;
    }
    // Example: with no row keyed 7, a new row is created for 7; if a row with pk 7 exists, its
    // index is reused and the writes below replace its values.
    long rowIndex = foundRowIndex == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.getPk()))
        : foundRowIndex;
    cache.put(object, rowIndex);
    Boolean browserCookies = object.getBrowserCookies();
    if (browserCookies != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.browserCookiesIndex, rowIndex, browserCookies, false);
    } else {
      // Writing null explicitly separates this from insert: a reused row whose browserCookies was
      // true ends up null when object's is null, instead of keeping the old value.
      Table.nativeSetNull(tableNativePtr, columnInfo.browserCookiesIndex, rowIndex, false);
    }
    Boolean browserAutocomplete = object.getBrowserAutocomplete();
    if (browserAutocomplete != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.browserAutocompleteIndex, rowIndex, browserAutocomplete, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.browserAutocompleteIndex, rowIndex, false);
    }
    Boolean browserJs = object.getBrowserJs();
    if (browserJs != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.browserJsIndex, rowIndex, browserJs, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.browserJsIndex, rowIndex, false);
    }
    Boolean browserPopup = object.getBrowserPopup();
    if (browserPopup != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.browserPopupIndex, rowIndex, browserPopup, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.browserPopupIndex, rowIndex, false);
    }
    Boolean requireAppVerification = object.getRequireAppVerification();
    if (requireAppVerification != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.requireAppVerificationIndex, rowIndex, requireAppVerification, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.requireAppVerificationIndex, rowIndex, false);
    }
    Boolean allowGooglePlay = object.getAllowGooglePlay();
    if (allowGooglePlay != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.allowGooglePlayIndex, rowIndex, allowGooglePlay, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.allowGooglePlayIndex, rowIndex, false);
    }
    Boolean allowNonMarketApps = object.getAllowNonMarketApps();
    if (allowNonMarketApps != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.allowNonMarketAppsIndex, rowIndex, allowNonMarketApps, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.allowNonMarketAppsIndex, rowIndex, false);
    }
    Boolean allowBackup = object.getAllowBackup();
    if (allowBackup != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.allowBackupIndex, rowIndex, allowBackup, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.allowBackupIndex, rowIndex, false);
    }
    Integer permissionRuntime = object.getPermissionRuntime();
    if (permissionRuntime != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.permissionRuntimeIndex, rowIndex, permissionRuntime.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.permissionRuntimeIndex, rowIndex, false);
    }
    Boolean allowUninstallApps = object.getAllowUninstallApps();
    if (allowUninstallApps != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUninstallAppsIndex, rowIndex, allowUninstallApps, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.allowUninstallAppsIndex, rowIndex, false);
    }
    Boolean personalAppsSuspended = object.getPersonalAppsSuspended();
    if (personalAppsSuspended != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.personalAppsSuspendedIndex, rowIndex, personalAppsSuspended, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.personalAppsSuspendedIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Bulk form of insertOrUpdate: table and column info are looked up once, then each object gets
   * the same find-or-create and overwrite steps; results are left only in cache. Every element
   * must be a LegacyPolicyFlags or the cast throws ClassCastException.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
    Table table = realm.schema.getTable(LegacyPolicyFlags.class);
    long tableNativePtr = table.c;
    RealmApplicationsColumnInfo columnInfo = (RealmApplicationsColumnInfo) realm.schema.getColumnInfo(LegacyPolicyFlags.class);
    long pkColumnIndex = columnInfo.pkIndex;
    while (objects.hasNext()) {
      LegacyPolicyFlags object = (LegacyPolicyFlags) objects.next();
      // Skipping cached objects means an object appearing twice in the iterator, or already
      // handled by an earlier call sharing this cache, is written only once.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        final ProxyState<?> objectProxyState = ((RealmObjectProxy) object).realmGet$proxyState();
        // A live proxy of this realm file is recorded by its row's Y() and not rewritten.
        if (objectProxyState.realm != null && objectProxyState.realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          cache.put(object, objectProxyState.row.Y());
          continue;
        }
      }
      long rowIndex;
      if (Integer.valueOf(object.getPk()) != null) {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getPk());
      } else {
        rowIndex = -1L;
      }
      // Missing keys get a new row; found ones are reused, and every column is then overwritten,
      // nulls included.
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getPk());
      }
      cache.put(object, rowIndex);
      Boolean browserCookies = object.getBrowserCookies();
      if (browserCookies != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.browserCookiesIndex, rowIndex, browserCookies, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.browserCookiesIndex, rowIndex, false);
      }
      Boolean browserAutocomplete = object.getBrowserAutocomplete();
      if (browserAutocomplete != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.browserAutocompleteIndex, rowIndex, browserAutocomplete, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.browserAutocompleteIndex, rowIndex, false);
      }
      Boolean browserJs = object.getBrowserJs();
      if (browserJs != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.browserJsIndex, rowIndex, browserJs, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.browserJsIndex, rowIndex, false);
      }
      Boolean browserPopup = object.getBrowserPopup();
      if (browserPopup != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.browserPopupIndex, rowIndex, browserPopup, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.browserPopupIndex, rowIndex, false);
      }
      Boolean requireAppVerification = object.getRequireAppVerification();
      if (requireAppVerification != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.requireAppVerificationIndex, rowIndex, requireAppVerification, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.requireAppVerificationIndex, rowIndex, false);
      }
      Boolean allowGooglePlay = object.getAllowGooglePlay();
      if (allowGooglePlay != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowGooglePlayIndex, rowIndex, allowGooglePlay, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.allowGooglePlayIndex, rowIndex, false);
      }
      Boolean allowNonMarketApps = object.getAllowNonMarketApps();
      if (allowNonMarketApps != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowNonMarketAppsIndex, rowIndex, allowNonMarketApps, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.allowNonMarketAppsIndex, rowIndex, false);
      }
      Boolean allowBackup = object.getAllowBackup();
      if (allowBackup != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowBackupIndex, rowIndex, allowBackup, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.allowBackupIndex, rowIndex, false);
      }
      Integer permissionRuntime = object.getPermissionRuntime();
      if (permissionRuntime != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.permissionRuntimeIndex, rowIndex, permissionRuntime.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.permissionRuntimeIndex, rowIndex, false);
      }
      Boolean allowUninstallApps = object.getAllowUninstallApps();
      if (allowUninstallApps != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowUninstallAppsIndex, rowIndex, allowUninstallApps, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.allowUninstallAppsIndex, rowIndex, false);
      }
      Boolean personalAppsSuspended = object.getPersonalAppsSuspended();
      if (personalAppsSuspended != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.personalAppsSuspendedIndex, rowIndex, personalAppsSuspended, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.personalAppsSuspendedIndex, rowIndex, false);
      }
    }
  }

  /**
   * Builds text such as RealmApplications =
   * proxy[{pk:1},{browserCookies:true},...,{personalAppsSuspended:null}], listing properties in
   * schema order.
   */
  @Override
  public final String toString() {
    // Every getter starts with checkIfValid, so an invalid object returns a fixed string before
    // any of them is called.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RealmApplications = proxy[");
    stringBuilder.append("{pk:");
    stringBuilder.append(getPk());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{browserCookies:");
    // Each nullable getter is called twice, once for the test and once for the value; null is
    // printed as the word null.
    stringBuilder.append(getBrowserCookies() != null ? getBrowserCookies() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{browserAutocomplete:");
    stringBuilder.append(getBrowserAutocomplete() != null ? getBrowserAutocomplete() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{browserJs:");
    stringBuilder.append(getBrowserJs() != null ? getBrowserJs() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{browserPopup:");
    stringBuilder.append(getBrowserPopup() != null ? getBrowserPopup() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{requireAppVerification:");
    stringBuilder.append(getRequireAppVerification() != null ? getRequireAppVerification() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{allowGooglePlay:");
    stringBuilder.append(getAllowGooglePlay() != null ? getAllowGooglePlay() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{allowNonMarketApps:");
    stringBuilder.append(getAllowNonMarketApps() != null ? getAllowNonMarketApps() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{allowBackup:");
    stringBuilder.append(getAllowBackup() != null ? getAllowBackup() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{permissionRuntime:");
    stringBuilder.append(getPermissionRuntime() != null ? getPermissionRuntime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{allowUninstallApps:");
    stringBuilder.append(getAllowUninstallApps() != null ? getAllowUninstallApps() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{personalAppsSuspended:");
    stringBuilder.append(getPersonalAppsSuspended() != null ? getPersonalAppsSuspended() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Combines realm path, table name and the row's Y() with the 17 and 31 scheme, so any two
   * proxies that equals accepts share a hash; proxyState must already be injected.
   */
  @Override
  public final int hashCode() {
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.Y();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The long is folded to int by XOR of its high and low halves: 4294967297 (2^32 + 1) gives
    // 2^32, which casts to 0, while 5 stays 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they share a class and point at the same row of the same table
   * in the same realm file, with equal frozen state and the same realm version.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    // Comparing getClass rather than using instanceof means a plain LegacyPolicyFlags is never
    // equal to a proxy.
    if (o == null || getClass() != o.getClass()) return false;
    fa_2 aLegacyPolicyFlags = (fa_2)o;

    String path = proxyState.realm.configuration.canonicalPath;
    String otherPath = aLegacyPolicyFlags.proxyState.realm.configuration.canonicalPath;
    // Null-aware path comparison: two null paths match, a null and a non-null one do not.
    if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
    // A frozen and a live proxy of the same row count as different objects.
    if (proxyState.realm.isFrozen() != aLegacyPolicyFlags.proxyState.realm.isFrozen()) return false;
    // Comparing version IDs keeps proxies from different snapshots of the same realm apart.
    if (!proxyState.realm.sharedRealm.getVersionID().equals(aLegacyPolicyFlags.proxyState.realm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aLegacyPolicyFlags.proxyState.row.getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    // The last check requires the same Y() for both rows.
    if (proxyState.row.Y() != aLegacyPolicyFlags.proxyState.row.Y()) return false;

    return true;
  }
}
