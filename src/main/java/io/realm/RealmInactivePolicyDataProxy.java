/*
 * Managed PendingAction instances read and write one table row through their accessors, once
 * realm$injectObjectContext has copied realm, row and column keys from the shared object context.
 * The static writers set that context just before constructing a proxy and clear it afterwards.
 * copyOrUpdate, insert, insertOrUpdate and insertOrUpdateAll find or create the row by actionCode,
 * fill the other columns and recurse into RealmPelleTiaDataProxy for the target, while
 * createDetachedCopy builds unmanaged graphs instead. Each takes a caller-supplied cache keyed by
 * source object, so a target reached twice is handled once.
 */
package io.realm;

import app.lanravel.TaskRealmRecord;
import app.model.PendingAction;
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
 * Managed proxy for PendingAction over the "RealmInactivePolicyData" table: actionCode lives in
 * column ID, timestamp in threshold, action in action and target in the pelleTia link.
 */
public final class RealmInactivePolicyDataProxy extends PendingAction
    implements RealmObjectProxy {

  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Holds the column keys of the four properties; accessors and static writers reach columns only
   * through these fields.
   */
  public static final class InactivePolicyDataColumnInfo extends ColumnInfo {
    public long idIndex;
    public long thresholdIndex;
    public long actionIndex;
    public long pelleTiaIndex;

    public InactivePolicyDataColumnInfo(int columnCount, boolean mutable) {
      super(columnCount, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
        InactivePolicyDataColumnInfo src = (InactivePolicyDataColumnInfo) rawSrcColumnInfo;
        InactivePolicyDataColumnInfo dst = (InactivePolicyDataColumnInfo) rawDstColumnInfo;
        dst.idIndex = src.idIndex;
        dst.thresholdIndex = src.thresholdIndex;
        dst.actionIndex = src.actionIndex;
        dst.pelleTiaIndex = src.pelleTiaIndex;
    }
  }

  /**
   * Column keys and row state stay null until realm$injectObjectContext fills them, and every
   * accessor relies on both.
   */
  public InactivePolicyDataColumnInfo columnInfo;
  public ProxyState<PendingAction> proxyState;

  public RealmInactivePolicyDataProxy() {
    proxyState.c();
  }

  @Override
  public void realm$injectObjectContext() {
    // Returns early once state exists, so a second injection never rebinds this proxy to another
    // row.
    if (proxyState != null) {
      return;
    }
    // Reads whatever the caller placed in the shared objectContext just before constructing the
    // proxy; copyOrUpdate sets it and then clears it after construction.
    final BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (InactivePolicyDataColumnInfo) realmThreadContext.columnInfo;
    this.proxyState = new ProxyState<PendingAction>(this);
    proxyState.realm = realmThreadContext.realm;
    proxyState.row = realmThreadContext.row;
    proxyState.acceptDefaultValue = realmThreadContext.acceptDefaultValue;
    proxyState.excludeFields = realmThreadContext.excludeFields;
  }

  @Override
  @SuppressWarnings("cast")
  public int getActionCode() {
    proxyState.realm.h();
    return (int) proxyState.row.J(columnInfo.idIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public long getTimestamp() {
    proxyState.realm.h();
    return (long) proxyState.row.J(columnInfo.thresholdIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public String getAction() {
    proxyState.realm.h();
    return (java.lang.String) proxyState.row.getString(columnInfo.actionIndex);
  }

  @Override
  public TaskRealmRecord getTarget() {
    proxyState.realm.h();
    // When row.S reports the link column, null is returned; otherwise the key from row.y is
    // resolved through realm.n as a TaskRealmRecord with no excluded fields.
    if (proxyState.row.S(columnInfo.pelleTiaIndex)) {
      return null;
    }
    return (TaskRealmRecord) proxyState.realm.n(TaskRealmRecord.class, proxyState.row.y(columnInfo.pelleTiaIndex), Collections.<String>emptyList());
  }

  @Override
  public void setActionCode(int value) {
    if (proxyState.underConstruction) {
      // default value of the primary key field must be used at the moment.
      return;
    }
    // Outside construction every call throws, even for the current value, because ID is the
    // primary key.
    throw k3_2.a(proxyState.realm, "Primary key field 'ID' cannot be changed after object was created.");
  }

  @Override
  public void setTimestamp(long value) {
    // During construction the value is written only when defaults are accepted, and then through
    // the table by object key rather than through the row.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      row.getTable().F(columnInfo.thresholdIndex, row.Y(), value);
      return;
    }
    proxyState.realm.h();
    proxyState.row.k(columnInfo.thresholdIndex, value);
  }

  @Override
  public void setAction(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      // The null check comes after the acceptDefaultValue check, so during construction without
      // defaults a null action is silently ignored.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'action' to null.");
      }
      row.getTable().H(columnInfo.actionIndex, row.Y(), value);
      return;
    }
    proxyState.realm.h();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'action' to null.");
    }
    proxyState.row.setString(columnInfo.actionIndex, value);
  }

  @Override
  public void setTarget(TaskRealmRecord value) {
    final BaseRealm realm = proxyState.realm;
    final Realm typedRealm = (Realm) realm;
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      // An excluded pelleTia keeps its unset link.
      if (proxyState.excludeFields.contains("pelleTia")) {
        return;
      }
      // A value that is not a proxy is first passed to typedRealm.E and replaced by its result, so
      // only proxies reach the link write below.
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = typedRealm.E(value);
      }
      final Row row = proxyState.row;
      // Null clears the link with row.O; otherwise proxyState.a is called on the value before its
      // object key is stored in the pelleTia column.
      if (value == null) {
        row.O(columnInfo.pelleTiaIndex);
      } else {
        proxyState.a(value);
        row.getTable().E(columnInfo.pelleTiaIndex, row.Y(), ((RealmObjectProxy) value).realmGet$proxyState().row.Y());
      }
      return;
    }
    realm.h();
    // Outside construction the value is cast straight to RealmObjectProxy, so callers must pass an
    // object already managed by a realm.
    if (value == null) {
      proxyState.row.O(columnInfo.pelleTiaIndex);
    } else {
      proxyState.a(value);
      proxyState.row.j(columnInfo.pelleTiaIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.Y());
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 4 matches the four properties added below; pelleTia links to the "RealmPelleTiaData"
    // class.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "RealmInactivePolicyData");
    // ID is the column that copyOrUpdate and the insert methods search with nativeFindFirstInt.
    builder.b("ID", RealmFieldType.INTEGER, true, true);
    builder.b("threshold", RealmFieldType.INTEGER, false, true);
    builder.b("action", RealmFieldType.STRING, false, true);
    builder.a("pelleTia", RealmFieldType.OBJECT, "RealmPelleTiaData");
    return builder.build();
  }

  /**
   * Returns a managed PendingAction for object by reusing, updating or creating its row; cache
   * maps each source object to its managed copy, so shared targets are copied once.
   */
  public static PendingAction copyOrUpdate(Realm realm, InactivePolicyDataColumnInfo columnInfo,
      PendingAction object, boolean update, HashMap cache, Set flags) {
    // A managed proxy from the same realm file is returned as is. One from a realm on another
    // thread is rejected before any write, and one from a different file falls through and is
    // copied.
    if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().realm != null) {
        final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    // A source already copied in this pass gets its earlier copy back.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (PendingAction) cachedRealmObject;
    }

    PendingAction realmObject = null;
    boolean canUpdate = update;
    // With update set, the row is looked up by actionCode. A result of -1 drops canUpdate to false
    // and a new row is created, so an absent actionCode 7 yields a fresh row with ID 7.
    if (update) {
      Table table = realm.schema.getTable(PendingAction.class);
      long pkColumnKey = columnInfo.idIndex;
      long primaryKeyValue = object.getActionCode();
      long rowIndex = Table.nativeFindFirstInt(table.c, pkColumnKey, primaryKeyValue);
      if (rowIndex != -1L) {
        // The context is set only for proxy construction and cleared in finally, so a failing
        // constructor leaves no stale row for the next proxy.
        try {
          threadContext.set(realm, table.r(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new RealmInactivePolicyDataProxy();
          cache.put(object, realmObject);
        } finally {
          threadContext.clear();
        }
      } else {
        canUpdate = false;
      }
    }

    if (canUpdate) {
      // Existing row found: write the new values into it.
      Table table = realm.schema.getTable(PendingAction.class);
      // All columns, including the matched ID, are rewritten into the existing row, which the
      // proxy built above already points at.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.q(columnInfo.idIndex, object.getActionCode());
      builder.r(columnInfo.thresholdIndex, object.getTimestamp());
      builder.A(columnInfo.actionIndex, object.getAction());

      TaskRealmRecord pelleTiaObj = object.getTarget();
      if (pelleTiaObj == null) {
        // A null target clears the link. Otherwise a cached copy is linked, or the target is
        // copied with update=true so its own row is updated too.
        builder.w(columnInfo.pelleTiaIndex);
      } else {
        TaskRealmRecord cachedlostMode = (TaskRealmRecord) cache.get(pelleTiaObj);
        if (cachedlostMode != null) {
          builder.x(columnInfo.pelleTiaIndex, cachedlostMode);
        } else {
          builder.x(columnInfo.pelleTiaIndex, RealmPelleTiaDataProxy.copyOrUpdate(realm, (RealmPelleTiaDataProxy.RealmPelleTiaDataColumnInfo) realm.schema.getColumnInfo(TaskRealmRecord.class), pelleTiaObj, true, cache, flags));
        }
      }
      builder.F();
    } else {
      RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
      if (cachedCopy != null) {
        realmObject = (PendingAction) cachedCopy;
      } else {
        Table table = realm.schema.getTable(PendingAction.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.q(columnInfo.idIndex, object.getActionCode());
        builder.r(columnInfo.thresholdIndex, object.getTimestamp());
        builder.A(columnInfo.actionIndex, object.getAction());

        // Only ID, threshold and action go into the new row; the link is set afterwards through
        // the proxy's setTarget.
        UncheckedRow row = builder.D();
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmSchema schema = realm.schema;
        objectContext.set(realm, row, schema.getColumnInfo(PendingAction.class), false, Collections.<String> emptyList());
        RealmInactivePolicyDataProxy realmObjectCopy = new RealmInactivePolicyDataProxy();
        realmObject = realmObjectCopy;
        objectContext.clear();
        // The copy is cached before the target is handled, so a lookup of this object during the
        // nested copy finds it instead of copying again.
        cache.put(object, realmObject);

        TaskRealmRecord pelleTiaObj = object.getTarget();
        if (pelleTiaObj == null) {
          realmObjectCopy.setTarget(null);
        } else {
          TaskRealmRecord cachedlostMode = (TaskRealmRecord) cache.get(pelleTiaObj);
          if (cachedlostMode != null) {
            realmObjectCopy.setTarget(cachedlostMode);
          } else {
            // Unlike the update path, this nested copy passes on the caller's update flag.
            realmObjectCopy.setTarget(RealmPelleTiaDataProxy.copyOrUpdate(realm, (RealmPelleTiaDataProxy.RealmPelleTiaDataColumnInfo) schema.getColumnInfo(TaskRealmRecord.class), pelleTiaObj, update, cache, flags));
          }
        }
      }
    }
    return realmObject;
  }

  /**
   * Builds an unmanaged copy. cache maps each managed object to CacheData, which holds the copy
   * and the shallowest depth at which it was reached.
   */
  public static PendingAction createDetachedCopy(PendingAction realmObject, int currentDepth, HashMap cache) {
    if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
      RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
      PendingAction unmanagedObject;
      if (cachedData == null) {
        unmanagedObject = new PendingAction();
        cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
      } else {
        int minDepth = cachedData.minDepth;
        RealmModel cachedObject = cachedData.object;
        // An object reached again at the same or a deeper level returns its cached copy. One
        // reached at a shallower level is refilled and minDepth is lowered, so an object seen at
        // depth 3 and then at depth 1 is refilled with minDepth 1.
        if (currentDepth >= minDepth) {
          return (PendingAction) cachedObject;
        }
        unmanagedObject = (PendingAction) cachedObject;
        cachedData.minDepth = currentDepth;
      }
      Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
      unmanagedObject.setActionCode(realmObject.getActionCode());
      unmanagedObject.setTimestamp(realmObject.getTimestamp());
      unmanagedObject.setAction(realmObject.getAction());
      // The target is copied one level deeper through RealmPelleTiaDataProxy, sharing the same
      // cache.
      unmanagedObject.setTarget(RealmPelleTiaDataProxy.createDetachedCopy(realmObject.getTarget(), currentDepth + 1, cache));
      return unmanagedObject;
    }
    return null;
  }

  /**
   * Writes object into a new row and returns its object key. Here cache maps source objects to row
   * keys, which is why target lookups cast cache values to Long.
   */
  public static long insert(Realm realm, PendingAction object, HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // A proxy already managed by this realm file is not written again; its existing key is
      // returned.
      if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        return proxy.realmGet$proxyState().row.Y();
      }
    }
    Table table = realm.schema.getTable(PendingAction.class);
    long tableNativePtr = table.c;
    InactivePolicyDataColumnInfo columnInfo = (InactivePolicyDataColumnInfo) realm.schema.getColumnInfo(PendingAction.class);
    long pkColumnKey = columnInfo.idIndex;
    Integer primaryKeyValue = object.getActionCode();
    // An existing row with the same actionCode makes the insert fail with a duplicate primary key
    // exception instead of being overwritten.
    if ((primaryKeyValue != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getActionCode()) : -1L) != -1L) {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      throw null;
    }
    long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getActionCode());
    // The key is cached before the target is written, so a nested insert that meets this object
    // reuses the row.
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.thresholdIndex, rowIndex, object.getTimestamp(), false);
    String realmGet$action = object.getAction();
    // A null action is skipped and a null target leaves the link unset, so the new row keeps its
    // column defaults for both.
    if (realmGet$action != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.actionIndex, rowIndex, realmGet$action, false);
    }
    TaskRealmRecord pelleTiaObj = object.getTarget();
    if (pelleTiaObj != null) {
      Long cachelostMode = (Long) cache.get(pelleTiaObj);
      Long pelleTiaKey = cachelostMode == null ? Long.valueOf(RealmPelleTiaDataProxy.insert(realm, pelleTiaObj, cache)) : cachelostMode;
      Table.nativeSetLink(tableNativePtr, columnInfo.pelleTiaIndex, rowIndex, pelleTiaKey, false);
    }
    return rowIndex;
  }

  /**
   * Like insert, but an existing row with the same actionCode is reused and every column is
   * overwritten. Saving actionCode 4 with a null action and target over a stored row nulls its
   * action and clears its link.
   */
  public static long insertOrUpdate(Realm realm, PendingAction object, HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        return proxy.realmGet$proxyState().row.Y();
      }
    }
    Table table = realm.schema.getTable(PendingAction.class);
    long tableNativePtr = table.c;
    InactivePolicyDataColumnInfo columnInfo = (InactivePolicyDataColumnInfo) realm.schema.getColumnInfo(PendingAction.class);
    long pkColumnKey = columnInfo.idIndex;
    long foundRow;
    if (Integer.valueOf(object.getActionCode()) != null) {
      foundRow = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getActionCode());
    } else {
      foundRow = -1L;
    }
    long rowIndex = foundRow == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(object.getActionCode()))
        : foundRow;
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.thresholdIndex, rowIndex, object.getTimestamp(), false);
    String realmGet$action = object.getAction();
    if (realmGet$action != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.actionIndex, rowIndex, realmGet$action, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.actionIndex, rowIndex, false);
    }
    TaskRealmRecord pelleTiaObj = object.getTarget();
    if (pelleTiaObj != null) {
      Long cachelostMode = (Long) cache.get(pelleTiaObj);
      Long pelleTiaKey = cachelostMode == null ? Long.valueOf(RealmPelleTiaDataProxy.insertOrUpdate(realm, pelleTiaObj, cache)) : cachelostMode;
      Table.nativeSetLink(tableNativePtr, columnInfo.pelleTiaIndex, rowIndex, pelleTiaKey, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.pelleTiaIndex, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Runs the same per-object steps as insertOrUpdate, but looks up the table, pointer and column
   * keys once for the whole iterator.
   */
  public static void insertOrUpdateAll(Realm realm, Iterator objects, HashMap cache) {
    Table table = realm.schema.getTable(PendingAction.class);
    long tableNativePtr = table.c;
    InactivePolicyDataColumnInfo columnInfo = (InactivePolicyDataColumnInfo) realm.schema.getColumnInfo(PendingAction.class);
    long pkColumnKey = columnInfo.idIndex;
    while (objects.hasNext()) {
      PendingAction object = (PendingAction) objects.next();
      // Objects already in the cache, whether from an earlier item or a nested target write, are
      // skipped, so a duplicate in the iterator is written once.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          // A proxy of this realm file only records its key, so later links to it resolve without
          // a write.
          cache.put(object, proxy.realmGet$proxyState().row.Y());
          continue;
        }
      }
      long rowIndex;
      if (Integer.valueOf(object.getActionCode()) != null) {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getActionCode());
      } else {
        rowIndex = -1L;
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getActionCode());
      }
      cache.put(object, rowIndex);
      Table.nativeSetLong(tableNativePtr, columnInfo.thresholdIndex, rowIndex, object.getTimestamp(), false);
      String realmGet$action = object.getAction();
      if (realmGet$action != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.actionIndex, rowIndex, realmGet$action, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.actionIndex, rowIndex, false);
      }
      TaskRealmRecord pelleTiaObj = object.getTarget();
      if (pelleTiaObj != null) {
        Long cachelostMode = (Long) cache.get(pelleTiaObj);
        // The target reuses a key cached earlier in the batch; otherwise it is written through
        // RealmPelleTiaDataProxy.insertOrUpdate.
        if (cachelostMode == null) {
          cachelostMode = RealmPelleTiaDataProxy.insertOrUpdate(realm, pelleTiaObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.pelleTiaIndex, rowIndex, cachelostMode, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.pelleTiaIndex, rowIndex);
      }
    }
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // When RealmObject.Zd reports false, a fixed text is returned without reading the row.
    if (!RealmObject.Zd(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RealmInactivePolicyData = proxy[");
    {
      stringBuilder.append("{ID:");
      stringBuilder.append(getActionCode());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{threshold:");
      stringBuilder.append(getTimestamp());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{action:");
      stringBuilder.append(getAction());
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{pelleTia:");
      // Only whether a target exists is shown, as the linked class name or null, so the text never
      // walks into linked objects.
      stringBuilder.append(getTarget() != null ? "RealmPelleTiaData" : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Combines realm path, table name and object key with the 17/31 scheme. The key's two 32-bit
    // halves are XORed, so key 4294967297 contributes 0.
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().p();
    long objKey = proxyState.row.Y();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    RealmInactivePolicyDataProxy aPendingAction = (RealmInactivePolicyDataProxy)o;

    BaseRealm realm = proxyState.realm;
    BaseRealm otherRealm = aPendingAction.proxyState.realm;
    String path = realm.configuration.canonicalPath;
    String otherPath = otherRealm.configuration.canonicalPath;
    // Proxies are equal only when realm path, s() result, shared realm version, table name and
    // object key all match, so the same row seen at two versions is unequal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.s() != otherRealm.s()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.row.getTable().p();
    String otherTableName = aPendingAction.proxyState.row.getTable().p();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.Y() != aPendingAction.proxyState.row.Y()) return false;

    return true;
  }
}
