/*
 * Maps a LegacyRuleRecord onto a stored row of the schema class "RealmCopeSecurityPolicyData",
 * which has an integer primary key "pk", three nullable booleans and a link "systemUpdate" to a
 * VersionRecord. Each proxy's getters and setters read and write its row through column keys held
 * in f and the realm and row held in g. g comes from the thread-local object context that a caller
 * sets before constructing a proxy and clears afterwards. The static methods move data between
 * plain objects and rows: be copies or updates, de inserts, ee and fe insert or overwrite, and ce
 * builds an unmanaged copy. These methods recurse into the VersionRecord link and share a cache so
 * that each source object maps to one row.
 */
package io.realm;

import app.model.LegacyRuleRecord;
import app.model.VersionRecord;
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

/**
 * A managed LegacyRuleRecord whose accessors go to the database row instead of the inherited
 * fields, so reads see the stored state and writes change it.
 */
public final class ta_2 extends LegacyRuleRecord
    implements RealmObjectProxy {

  /**
   * Schema description built once when the class loads and shared by all instances.
   */
  public static final OsObjectSchemaInfo h;

  static {
    // The capacity of 5 matches the five properties listed below.
    final OsObjectSchemaInfo.Builder builder =
        new OsObjectSchemaInfo.Builder(5, "RealmCopeSecurityPolicyData");

    // pk is the integer column the static copy methods search when looking for an existing row.
    builder.b("pk", RealmFieldType.INTEGER, true, true);
    RealmFieldType booleanType = RealmFieldType.BOOLEAN;
    builder.b("allowScreenshots", booleanType, false, false);
    builder.b("allowDevelopmentOptions", booleanType, false, false);
    builder.b("allowAddRemoveAccounts", booleanType, false, false);
    // The link target is named by its schema class name; getSystemUpdate returns such linked
    // objects as VersionRecord.
    builder.a("systemUpdate", RealmFieldType.OBJECT, "RealmSystemUpdatePolicyData");

    h = builder.build();
  }

  /**
   * Column keys for this table: e is pk, f is allowScreenshots, g is allowDevelopmentOptions, h is
   * allowAddRemoveAccounts and i is systemUpdate.
   */
  public a_2 f;
  /**
   * Holds this proxy's realm, row, default-value flag and excluded fields; it is null until
   * realm$injectObjectContext runs, and every accessor dereferences it.
   */
  public ProxyState<LegacyRuleRecord> g;

  public ta_2() {
    g.setConstructionFinished();
  }

  @Override
  public final void realm$injectObjectContext() {
    // Returning early keeps the first injected context, so a second call cannot rebind the proxy
    // to another row.
    if (g != null) {
      return;
    }
    // The context is the thread-local one that be fills just before calling the constructor and
    // clears right after, so this only gives a usable state inside that window.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    f = (a_2) context.getColumnInfo();
    g = new ProxyState<LegacyRuleRecord>(this);
    g.setRealm$realm(context.getRealm());
    g.setRow$realm(context.getRow());
    g.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    g.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public final ProxyState<?> realmGet$proxyState() {
    return g;
  }

  @Override
  public final int getPk() {
    // Validating the realm before touching the row makes a read on an unusable realm fail here
    // instead of at the native layer.
    g.getRealm$realm().checkIfValid();

    // The column stores a long; it is narrowed to int to fit the declared property type.
    return (int) g.getRow$realm().getLong(f.e);
  }

  @Override
  public final void setPk(int value) {
    // While under construction the call does nothing; the primary key has already been written by
    // the builder that created the row.
    if (g.isUnderConstruction()) {
      // Ignored while the object is still under construction.
      return;
    }
    // Once construction is finished every call throws, even if the value equals the stored one.
    throw k3_2.a(g.getRealm$realm(), "Primary key field 'pk' cannot be changed after object was created.");
  }

  @Override
  public final Boolean getAllowScreenshots() {
    g.getRealm$realm().checkIfValid();

    // A null cell maps to a null Boolean, so the three-state value (true, false, unset) survives a
    // read.
    return (g.getRow$realm().isNull(f.f))
        ? null
        : g.getRow$realm().getBoolean(f.f);
  }

  @Override
  public final void setAllowScreenshots(Boolean value) {
    // During construction a value is written only when default values are accepted; be sets this
    // flag to false, so the proxies it builds ignore these calls.
    if (g.isUnderConstruction()) {
      if (!g.getAcceptDefaultValue$realm()) {
        return;
      }

      // In the construction path the write goes through the row's table, keyed by the row's object
      // key, and the realm validity check below is skipped.
      final Row row = g.getRow$realm();
      if (value == null) {
        row.getTable().G(
          f.f,
          row.getObjectKey());
      } else {
        row.getTable().B(
          f.f,
          row.getObjectKey(),
          value);
      }
      return;
    }

    // After construction, writes go straight to the row, once the realm is confirmed usable.
    g.getRealm$realm().checkIfValid();

    if (value == null) {
      g.getRow$realm().setNull(f.f);
    } else {
      // Unboxing is reached only when value is non-null, since null was handled just above.
      g.getRow$realm().setBoolean(f.f, (boolean) value);
    }
  }

  @Override
  public final Boolean getAllowDevelopmentOptions() {
    g.getRealm$realm().checkIfValid();

    return (g.getRow$realm().isNull(f.g))
        ? null
        : g.getRow$realm().getBoolean(f.g);
  }

  @Override
  public final void setAllowDevelopmentOptions(Boolean value) {
    // Same pattern as setAllowScreenshots, applied to column f.g.
    if (g.isUnderConstruction()) {
      if (!g.getAcceptDefaultValue$realm()) {
        return;
      }

      final Row row = g.getRow$realm();
      if (value == null) {
        row.getTable().G(
          f.g,
          row.getObjectKey());
      } else {
        row.getTable().B(
          f.g,
          row.getObjectKey(),
          value);
      }
      return;
    }

    g.getRealm$realm().checkIfValid();

    if (value == null) {
      g.getRow$realm().setNull(f.g);
    } else {
      g.getRow$realm().setBoolean(f.g, (boolean) value);
    }
  }

  @Override
  public final Boolean getAllowAddRemoveAccounts() {
    g.getRealm$realm().checkIfValid();

    return (g.getRow$realm().isNull(f.h))
        ? null
        : g.getRow$realm().getBoolean(f.h);
  }

  @Override
  public final void setAllowAddRemoveAccounts(Boolean value) {
    // Same pattern as setAllowScreenshots, applied to column f.h.
    if (g.isUnderConstruction()) {
      if (!g.getAcceptDefaultValue$realm()) {
        return;
      }

      final Row row = g.getRow$realm();
      if (value == null) {
        row.getTable().G(
          f.h,
          row.getObjectKey());
      } else {
        row.getTable().B(
          f.h,
          row.getObjectKey(),
          value);
      }
      return;
    }

    g.getRealm$realm().checkIfValid();

    if (value == null) {
      g.getRow$realm().setNull(f.h);
    } else {
      g.getRow$realm().setBoolean(f.h, (boolean) value);
    }
  }

  @Override
  public final VersionRecord getSystemUpdate() {
    g.getRealm$realm().checkIfValid();

    // An empty link gives null; otherwise the linked object key is passed to the realm's n with an
    // empty excluded-field list, and the result is returned as a VersionRecord.
    if (g.getRow$realm().isNullLink(f.i)) {
      return null;
    } else {
      return (VersionRecord) g.getRealm$realm().n(VersionRecord.class, g.getRow$realm().getLink(f.i), Collections.<String>emptyList());
    }
  }

  @Override
  public final void setSystemUpdate(VersionRecord value) {
    // The cast to Realm is needed for the E call used to turn an unmanaged value into a row before
    // it can be linked.
    BaseRealm baseRealm = g.getRealm$realm();
    Realm realm = (Realm) baseRealm;
    if (g.isUnderConstruction()) {
      if (!g.getAcceptDefaultValue$realm()) {
        return;

      } else if (g.getExcludeFields$realm().contains("systemUpdate")) {
        return;
      }

      // An unmanaged value goes through realm.E first, so the later cast to RealmObjectProxy and
      // the read of its object key succeed.
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = realm.E(value);
      }

      final Row row = g.getRow$realm();
      if (value == null) {
        row.nullifyLink(f.i);
      } else {
        // checkValidObject rejects a link target that is not a valid managed object of this realm
        // before its key is stored.
        g.checkValidObject(value);
        row.getTable().E(f.i, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
      }

      return;

    }

    // Outside construction there is no conversion step, so a non-null value must already be a
    // managed proxy for the cast below.
    baseRealm.checkIfValid();
    if (value == null) {
      g.getRow$realm().nullifyLink(f.i);
    } else {
      g.checkValidObject(value);
      g.getRow$realm().setLink(f.i, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * Returns a managed LegacyRuleRecord for object. An unfrozen proxy of the same realm file is
   * returned as is, and one from a different thread is rejected. Otherwise, with update true and a
   * row holding the same pk, that row is overwritten; in every other case a new row is created.
   */
  public static LegacyRuleRecord be(Realm realm, a_2 columnInfo, LegacyRuleRecord object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
        // The thread check comes before the path check, so even a proxy of the same file is
        // refused when it belongs to another thread.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to the proxies made during this copy, so an object reached
    // twice, or through a cycle, yields one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (LegacyRuleRecord) cachedRealmObject;
    }
    boolean canUpdate;
    LegacyRuleRecord realmObject;
    // The existing row is found by its pk value; Table.NO_MATCH means none exists, and the code
    // falls back to creating a row.
    if (update) {
      Table table = realm.getTable(LegacyRuleRecord.class);
      long pkColumnKey = columnInfo.e;
      long primaryKeyValue = object.getPk();
      long objKey = Table.nativeFindFirstInt(table.getNativePtr(), pkColumnKey, primaryKeyValue);
      if (objKey != Table.NO_MATCH) {
        ta_2 existingProxy;
        try {
          // The context is set only for the constructor and cleared in finally, so a failing
          // constructor cannot leave a stale context on this thread.
          objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
          existingProxy = new ta_2();
          // Caching before the fields are written lets recursive copies that reach object again
          // resolve to this proxy.
          cache.put(object, existingProxy);
        } finally {
          objectContext.clear();
        }
        realmObject = existingProxy;
        canUpdate = update;
      } else {
        canUpdate = false;
        realmObject = null;
      }
    } else {
      canUpdate = update;
      realmObject = null;
    }
    // The update path writes all five columns, including nulls, so the stored row ends up exactly
    // like object.
    if (canUpdate) {
      // Update the existing row with the values of the given object.
      Table table = realm.getTable(LegacyRuleRecord.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addInteger(columnInfo.e, object.getPk());
      builder.addBoolean(columnInfo.f, object.getAllowScreenshots());
      builder.addBoolean(columnInfo.g, object.getAllowDevelopmentOptions());
      builder.addBoolean(columnInfo.h, object.getAllowAddRemoveAccounts());
      VersionRecord systemUpdateObj = object.getSystemUpdate();
      if (systemUpdateObj == null) {
        builder.addNull(columnInfo.i);
      } else {
        VersionRecord cacheSystemUpdate = (VersionRecord) cache.get(systemUpdateObj);
        if (cacheSystemUpdate != null) {
          builder.addObject(columnInfo.i, cacheSystemUpdate);
        } else {
          // The linked VersionRecord is copied with update true, so its existing row is
          // overwritten as well.
          builder.addObject(columnInfo.i, rb_2.be(realm, (rb_2.a_2) realm.getSchema().getColumnInfo(VersionRecord.class), systemUpdateObj, true, cache, flags));
        }
      }
      // The builder writes the collected values into the row matching the pk it was given.
      builder.updateExistingTopLevelObject();
    } else {
      RealmObjectProxy cachedObject = cache.get(object);
      if (cachedObject != null) {
        realmObject = (LegacyRuleRecord) cachedObject;
      } else {
        // Create a new managed copy of the given object.
        Table table = realm.getTable(LegacyRuleRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Only the primary key and the booleans go into the builder; the link is set once the new
        // row and its proxy exist.
        builder.addInteger(columnInfo.e, object.getPk());
        builder.addBoolean(columnInfo.f, object.getAllowScreenshots());
        builder.addBoolean(columnInfo.g, object.getAllowDevelopmentOptions());
        builder.addBoolean(columnInfo.h, object.getAllowAddRemoveAccounts());
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
        RealmSchema schema = realm.getSchema();
        // The same set, construct, clear sequence as in the update path; acceptDefaultValue false
        // makes the constructor ignore setter calls.
        newObjectContext.set(realm, row, schema.getColumnInfo(LegacyRuleRecord.class), false, Collections.<String>emptyList());
        ta_2 managedCopy = new ta_2();
        realmObject = managedCopy;
        newObjectContext.clear();
        // The copy is cached before the link is followed, so a cycle leading back to object reuses
        // managedCopy instead of creating a second row.
        cache.put(object, managedCopy);
        VersionRecord systemUpdateObj = object.getSystemUpdate();
        if (systemUpdateObj == null) {
          // The proxy has finished construction here, so setSystemUpdate takes its normal path,
          // which needs a managed value; the cache and the recursive copy supply one.
          managedCopy.setSystemUpdate(null);
        } else {
          VersionRecord cacheSystemUpdate = (VersionRecord) cache.get(systemUpdateObj);
          if (cacheSystemUpdate != null) {
            managedCopy.setSystemUpdate(cacheSystemUpdate);
          } else {
            // The caller's update flag is passed on, so the linked object is created or updated
            // under the same rule.
            managedCopy.setSystemUpdate(rb_2.be(realm, (rb_2.a_2) schema.getColumnInfo(VersionRecord.class), systemUpdateObj, update, cache, flags));
          }
        }
      }
    }
    return realmObject;
  }

  /**
   * Inserts object and returns its row key. A same-realm unfrozen proxy returns its own key. An
   * existing row with the same pk throws a duplicate-key exception instead of being overwritten.
   */
  public static long de(Realm realm, LegacyRuleRecord object, HashMap<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
        && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(LegacyRuleRecord.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(LegacyRuleRecord.class);
    long pkColumnKey = columnInfo.e;
    // Boxing the int pk means this value is never null, so the lookup below always runs.
    Integer primaryKeyValue = object.getPk();
    long rowKey = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getPk());
    }
    if (rowKey == Table.NO_MATCH) {
      rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getPk());
    } else {
      // With a pk of 7 already stored, the lookup returns that row's key, and the insert stops
      // here with the duplicate-key exception.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The key is cached before the link is followed, so recursion that reaches object again reuses
    // this row.
    cache.put(object, rowKey);
    Boolean allowScreenshots = object.getAllowScreenshots();
    // Null booleans are skipped, leaving the freshly created row's default in place.
    if (allowScreenshots != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowKey, allowScreenshots, false);
    }
    Boolean allowDevelopmentOptions = object.getAllowDevelopmentOptions();
    if (allowDevelopmentOptions != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowKey, allowDevelopmentOptions, false);
    }
    Boolean allowAddRemoveAccounts = object.getAllowAddRemoveAccounts();
    if (allowAddRemoveAccounts != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowKey, allowAddRemoveAccounts, false);
    }

    VersionRecord systemUpdateObj = object.getSystemUpdate();
    if (systemUpdateObj != null) {
      Long cacheSystemUpdate = cache.get(systemUpdateObj);
      if (cacheSystemUpdate == null) {
        // An uncached linked object is inserted recursively with the same cache, and its row key
        // is stored as the link.
        cacheSystemUpdate = rb_2.de(realm, systemUpdateObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.i, rowKey, cacheSystemUpdate, false);
    }
    return rowKey;
  }

  /**
   * Insert-or-overwrite: a row with the same pk is reused rather than rejected, and every column
   * is written. Null booleans become null cells and a null link is cleared, unlike in de, so an
   * existing row keeps none of its old values.
   */
  public static long ee(Realm realm, LegacyRuleRecord object, HashMap<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
        && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(LegacyRuleRecord.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(LegacyRuleRecord.class);
    long pkColumnKey = columnInfo.e;
    long rowKey = Table.NO_MATCH;
    if (Integer.valueOf(object.getPk()) != null) {
      rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getPk());
    }
    if (rowKey == Table.NO_MATCH) {
      rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getPk());
    }
    cache.put(object, rowKey);
    Boolean allowScreenshots = object.getAllowScreenshots();
    if (allowScreenshots != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowKey, allowScreenshots, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowKey, false);
    }
    Boolean allowDevelopmentOptions = object.getAllowDevelopmentOptions();
    if (allowDevelopmentOptions != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowKey, allowDevelopmentOptions, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowKey, false);
    }
    Boolean allowAddRemoveAccounts = object.getAllowAddRemoveAccounts();
    if (allowAddRemoveAccounts != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowKey, allowAddRemoveAccounts, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, rowKey, false);
    }

    VersionRecord systemUpdateObj = object.getSystemUpdate();
    if (systemUpdateObj != null) {
      Long cacheSystemUpdate = cache.get(systemUpdateObj);
      if (cacheSystemUpdate == null) {
        cacheSystemUpdate = rb_2.ee(realm, systemUpdateObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.i, rowKey, cacheSystemUpdate, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowKey);
    }
    return rowKey;
  }

  /**
   * Applies the ee rules to each object of the iterator, looking up the table, its pointer and the
   * column keys once before the loop. Nothing is returned; the row keys end up in cache.
   */
  public static void fe(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel, Long> cache) {
    Table table = realm.getTable(LegacyRuleRecord.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(LegacyRuleRecord.class);
    long pkColumnKey = columnInfo.e;
    LegacyRuleRecord object = null;
    while (objects.hasNext()) {
      object = (LegacyRuleRecord) objects.next();
      // Objects already in the cache, including repeats from the iterator, are skipped, so each is
      // written at most once per call.
      if(!cache.containsKey(object)) {
        // A same-realm unfrozen proxy only records its own row key; none of its columns are
        // rewritten.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
        long rowKey = Table.NO_MATCH;
        if (Integer.valueOf(object.getPk()) != null) {
          rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getPk());
        }
        if (rowKey == Table.NO_MATCH) {
          rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getPk());
        }
        cache.put(object, rowKey);
        Boolean allowScreenshots = object.getAllowScreenshots();
        if (allowScreenshots != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowKey, allowScreenshots, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.f, rowKey, false);
        }
        Boolean allowDevelopmentOptions = object.getAllowDevelopmentOptions();
        if (allowDevelopmentOptions != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowKey, allowDevelopmentOptions, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.g, rowKey, false);
        }
        Boolean allowAddRemoveAccounts = object.getAllowAddRemoveAccounts();
        if (allowAddRemoveAccounts != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowKey, allowAddRemoveAccounts, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.h, rowKey, false);
        }

        VersionRecord systemUpdateObj = object.getSystemUpdate();
        if (systemUpdateObj != null) {
          Long cacheSystemUpdate = cache.get(systemUpdateObj);
          if (cacheSystemUpdate == null) {
            cacheSystemUpdate = rb_2.ee(realm, systemUpdateObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.i, rowKey, cacheSystemUpdate, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowKey);
        }
      }
    }
  }

  /**
   * Builds an unmanaged LegacyRuleRecord from a managed one, copying the link recursively one
   * level deeper each step. A null input yields null.
   */
  public static LegacyRuleRecord ce(LegacyRuleRecord realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    LegacyRuleRecord unmanagedObject;
    // The cache records the shallowest depth at which each source object was reached.
    if (cachedObject == null) {
      unmanagedObject = new LegacyRuleRecord();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (LegacyRuleRecord) cachedObject.object;
      }
      unmanagedObject = (LegacyRuleRecord) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // The target is unmanaged, so these setters are the inherited ones and the construction and
    // primary-key rules above do not apply.
    unmanagedObject.setPk(realmObject.getPk());
    unmanagedObject.setAllowScreenshots(realmObject.getAllowScreenshots());
    unmanagedObject.setAllowDevelopmentOptions(realmObject.getAllowDevelopmentOptions());
    unmanagedObject.setAllowAddRemoveAccounts(realmObject.getAllowAddRemoveAccounts());

    // Deep copy of systemUpdate
    unmanagedObject.setSystemUpdate(rb_2.ce(realmObject.getSystemUpdate(), currentDepth + 1, cache));
    return unmanagedObject;
  }

  @Override
  public final String toString() {
    // An invalid object gives a fixed text, without reading any column.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RealmCopeSecurityPolicyData = proxy[");
    stringBuilder.append("{pk:");
    stringBuilder.append(getPk());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{allowScreenshots:");
    stringBuilder.append(getAllowScreenshots() != null ? getAllowScreenshots() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{allowDevelopmentOptions:");
    stringBuilder.append(getAllowDevelopmentOptions() != null ? getAllowDevelopmentOptions() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{allowAddRemoveAccounts:");
    stringBuilder.append(getAllowAddRemoveAccounts() != null ? getAllowAddRemoveAccounts() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{systemUpdate:");
    // The link shows only the target class name, not its contents, so printing cannot recurse
    // through linked objects.
    stringBuilder.append(getSystemUpdate() != null ? "RealmSystemUpdatePolicyData" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public final int hashCode() {
    // Built from the realm path, the table name and the row key, the inputs equals also compares,
    // so equal proxies get equal hashes.
    String realmName = g.getRealm$realm().getPath();
    String tableName = g.getRow$realm().getTable().getName();
    long rowKey = g.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The 64-bit key is folded into 32 bits: key 5 gives 5, while key 2^32 + 1 gives 2^32 after
    // the xor, which becomes 0 as an int.
    result = 31 * result + (int) (rowKey ^ (rowKey >>> 32));
    return result;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // Only proxies of exactly this class can be equal.
    if (this.getClass() != o.getClass()) return false;

    ta_2 other = (ta_2)o;

    BaseRealm realm = g.getRealm$realm();
    BaseRealm otherRealm = other.g.getRealm$realm();
    String path = realm.getConfiguration().getPath();
    String otherPath = otherRealm.getConfiguration().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Frozen and live views, or views at different versions, are unequal even when they point at
    // the same row.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = g.getRow$realm().getTable().getName();
    String otherTableName = other.g.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Path, table and version all matching, the row key decides.
    if (g.getRow$realm().getObjectKey() != other.g.getRow$realm().getObjectKey()) return false;

    return true;
  }

  /**
   * Column keys of the five properties; which field holds which column is listed at the field f of
   * the outer class.
   */
  public static final class a_2 extends ColumnInfo {

    public long e;
    public long f;
    public long g;
    public long h;
    public long i;

    public a_2(int capacity, boolean mutable) {
      super(capacity, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
      dst.h = src.h;
      dst.i = src.i;
    }
  }
}
