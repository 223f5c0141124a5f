/*
 * Maps a persisted record with a string `path` primary key and a nullable integer `size` onto rows
 * of the "RealmApkFileSizeData" table, and reads and writes those fields through a row held in
 * `proxyState`. Column keys live in the nested `a_2` holder, built by `createColumnInfo` from the
 * same property names that `createExpectedObjectSchemaInfo` registers. `ya` must run before any
 * accessor, because it fills `columnInfo` and `proxyState` from the thread-local `BaseRealm.s`
 * context. The static helpers detach a copy with `de`, copy or update through an
 * `OsObjectBuilder`, or insert straight into the native table by primary-key lookup. Each of these
 * helpers records what it handled in the caller's `cache` map.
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

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import app.storage3.TimestampedKeyRecord;

public final class j6_2 extends TimestampedKeyRecord
    implements RealmObjectProxy {
  /**
   * Built once when the class loads, so every instance shares the same expected schema.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Holds the column keys taken from the thread-local context in `ya`; accessors index the row
   * with these keys.
   */
  public a_2 columnInfo;
  /**
   * Stays null until `ya` runs, and `ya` uses that null as its sign that setup is still to be
   * done.
   */
  public ProxyState<TimestampedKeyRecord> proxyState;

  public j6_2() {
    proxyState.c();
  }

  /**
   * Copies the realm, row and two flags out of the thread-local context into a new `ProxyState`;
   * because it returns early once `proxyState` is set, later calls keep the first context.
   */
  @Override
  public void ya() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
    columnInfo = (a_2) context.c;

    proxyState = new ProxyState<>(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  @Override
  public ProxyState<?> A6() {
    return proxyState;
  }

  /**
   * Reads the string column addressed by `pathColKey` from the row held in `proxyState.c`.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$path() {
    proxyState.e.h();
    return (java.lang.String) proxyState.c.T(columnInfo.pathColKey);
  }

  /**
   * The value argument is never stored: the call either returns quietly or throws, depending on
   * `proxyState.b`.
   */
  @Override
  @SuppressWarnings("cast")
  public void realmSet$path(String value) {
    // While the object is under construction the primary key value is ignored.
    if (!proxyState.b) {
      throw k3_2.a(proxyState.e, "Primary key field 'path' cannot be changed after object was created.");
    }
  }

  /**
   * A null result means `l` reported the size column as set for null; any other value comes back
   * boxed from `J`.
   */
  @Override
  @SuppressWarnings("cast")
  public Long realmGet$size() {
    proxyState.e.h();
    if (proxyState.c.l(columnInfo.sizeColKey)) {
      return null;
    }
    return (java.lang.Long) proxyState.c.J(columnInfo.sizeColKey);
  }

  /**
   * When `proxyState.b` is set, the write goes through the row's table using the row key from
   * `Y()`, or is skipped if `proxyState.f` is false; otherwise it is written on the row itself. In
   * both cases a null value takes a separate call from a non-null one.
   */
  @Override
  public void realmSet$size(Long value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      Row row = proxyState.c;
      if (value == null)  {
        row.f().G(columnInfo.sizeColKey, row.Y());
      } else {
        row.f().F(columnInfo.sizeColKey, row.Y(), value);
      }
    } else {
      proxyState.e.h();
      if (value == null) {
        proxyState.c.t(columnInfo.sizeColKey);
      } else {
        proxyState.c.k(columnInfo.sizeColKey, value);
      }
    }
  }

  /**
   * Registers two persisted properties and no computed ones; `path` is passed true in the flag
   * slot where `size` is passed false, which matches `path` being the key that the insert helpers
   * look rows up by.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    long[] persistedProperties = new long[2];
    long[] computedProperties = new long[0];
    persistedProperties[0] = Property.nativeCreatePersistedProperty("path", "", Property.a(RealmFieldType.STRING, false), true,
        false);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("size", "", Property.a(RealmFieldType.INTEGER, false), false,
        false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmApkFileSizeData", false);
    OsObjectSchemaInfo.a(info.c, persistedProperties, computedProperties);
    return info;
  }

  /**
   * Capacity 2 matches the two columns, and the names looked up here must stay in step with those
   * in `createExpectedObjectSchemaInfo`, or the keys will not resolve.
   */
  public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    final a_2 columnInfo = new a_2(2, true);
    final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmApkFileSizeData");
    columnInfo.pathColKey = columnInfo.a("path", "path", objectSchemaInfo);
    columnInfo.sizeColKey = columnInfo.a("size", "size", objectSchemaInfo);
    return columnInfo;
  }

  /**
   * Makes an unmanaged copy and stores it in `cache` with depth 0. A cached entry whose depth is
   * already 0 or below is returned without copying again. A deeper entry is reused, reset to 0 and
   * refilled, so an object seen twice yields one copy.
   */
  public static TimestampedKeyRecord de(final TimestampedKeyRecord object, final HashMap cache) {
    final RealmObjectProxy.CacheData<TimestampedKeyRecord> cacheData = (RealmObjectProxy.CacheData) cache.get(object);
    TimestampedKeyRecord realmObject;
    if (cacheData == null) {
      realmObject = new TimestampedKeyRecord();
      cache.put(object, new RealmObjectProxy.CacheData<>(0, realmObject));
    } else {
      if (cacheData.a <= 0) {
        return cacheData.b;
      }
      realmObject = cacheData.b;
      cacheData.a = 0;
    }

    final Realm realm = (Realm) ((RealmObjectProxy) object).A6().e;
    realmObject.realmSet$path(((TimestampedKeyRecord) object).realmGet$path());
    realmObject.realmSet$size(((TimestampedKeyRecord) object).realmGet$size());
    return realmObject;
  }

  /**
   * An object already managed by a realm with the same path is returned unchanged, and one from a
   * realm with a different `d` is rejected. Otherwise an existing row is found by primary key and
   * updated, or a new row is built.
   */
  public static TimestampedKeyRecord copyOrUpdate(Realm realm, a_2 columnInfo, TimestampedKeyRecord object, boolean update, HashMap cache, Set limits) {
    if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
      final RealmObjectProxy result = (RealmObjectProxy) object;
      if (result.A6().e != null) {
        final BaseRealm otherRealm = result.A6().e;
        if (otherRealm.d != realm.d) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.e.c.equals(realm.e.c)) {
          return object;
        }
      }
    }
    // The cache is checked first so that an object already copied during this call chain maps to
    // the same proxy.
    BaseRealm.RealmObjectContext localContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
    RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
    if (cachedObject != null) {
      return (TimestampedKeyRecord) cachedObject;
    }

      TimestampedKeyRecord realmObject = null;
      boolean actuallyUpdate = update;
      // Looks the row up by `path`, using a separate native null search when the key is null; a
      // result of -1 means no row, so the update turns into a create.
      if (actuallyUpdate) {
        Table table = realm.t.f(TimestampedKeyRecord.class);
        long pathIndex = columnInfo.pathColKey;
        String primaryKeyValue = object.realmGet$path();
        long index;
        if (primaryKeyValue == null) {
          index = Table.nativeFindFirstNull(table.c, pathIndex);
        } else {
          index = table.h(pathIndex, primaryKeyValue);
        }
        if (index == -1) {
          actuallyUpdate = false;
        } else {
          // The finally block makes sure `a()` runs on the context even if building the proxy
          // throws.
          try {
            localContext.b(realm, table.r(index), columnInfo, false, Collections.emptyList());
            realmObject = new j6_2();
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
            localContext.a();
          }
        }
      }

      // The update path writes both fields through the builder and finishes with `F()`, while the
      // create path finishes with `D()`, whose returned row the new proxy wraps.
      if (actuallyUpdate) {
        Table table = realm.t.f(TimestampedKeyRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, limits);

        builder.A(columnInfo.pathColKey, object.realmGet$path());
        builder.r(columnInfo.sizeColKey, object.realmGet$size());

        builder.F();
      } else {
        // Checked again in case the lookup above already stored a proxy for this object.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
          return (TimestampedKeyRecord) cachedRealmObject;
        } else {
          Table table = realm.t.f(TimestampedKeyRecord.class);
          OsObjectBuilder builder = new OsObjectBuilder(table, limits);

        builder.A(columnInfo.pathColKey, object.realmGet$path());
        builder.r(columnInfo.sizeColKey, object.realmGet$size());

        UncheckedRow row = builder.D();
        // The context is filled with `b(...)` just before the proxy is constructed and cleared
        // with `a()` just after, mirroring the update path.
        BaseRealm.RealmObjectContext currentContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        currentContext.b(
            realm,
            row,
            realm.t.c(TimestampedKeyRecord.class),
            false,
            Collections.emptyList());
        j6_2 proxy = new j6_2();
        currentContext.a();
        cache.put(object, proxy);
        realmObject = proxy;
      }
    }
    return realmObject;
  }

  /**
   * For a proxy that is already managed in a realm with the same path, its existing row key is
   * returned with no write.
   */
  public static long insert(Realm realm, TimestampedKeyRecord object, HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.A6().e != null && objectProxy.A6().e.e.c.equals(realm.e.c)) {
        return objectProxy.A6().c.Y();
      }
    }
    Table table = realm.t.f(TimestampedKeyRecord.class);
    long tableNativePtr = table.c;
    a_2 columnInfo = (a_2) realm.t.c(TimestampedKeyRecord.class);
    long pathIndex = columnInfo.pathColKey;
      String primaryKeyValue = object.realmGet$path();
      long primaryKey;
    if (primaryKeyValue == null) {
      primaryKey = Table.nativeFindFirstNull(tableNativePtr, pathIndex);
    } else {
      primaryKey = Table.nativeFindFirstString(tableNativePtr, pathIndex, primaryKeyValue);
    }
    if (primaryKey == -1) {
      primaryKey = OsObject.createRowWithPrimaryKey(table, pathIndex, primaryKeyValue);
    } else {
      Table.I(primaryKeyValue);
      throw null;
    }
    // The cache here maps the object to its row key rather than to a proxy, unlike `copyOrUpdate`.
    cache.put(object, primaryKey);
    // Insert other fields
    Number timestamp = ((TimestampedKeyRecord) object).realmGet$size();
    // A null size leaves the column as it is on the new row, whereas `insertOrUpdate` writes null
    // explicitly.
    if (timestamp != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.sizeColKey, primaryKey, timestamp.longValue(), false);
    }
    return primaryKey;
  }

  /**
   * Same lookup as `insert`, but an existing row with the same `path` is reused and its size
   * overwritten.
   */
  public static long insertOrUpdate(Realm realm, TimestampedKeyRecord object, HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.A6().e != null && objectProxy.A6().e.e.c.equals(realm.e.c)) {
        return objectProxy.A6().c.Y();
      }
    }
    Table table = realm.t.f(TimestampedKeyRecord.class);
    long tableNativePtr = table.c;
    a_2 columnInfo = (a_2) realm.t.c(TimestampedKeyRecord.class);
    long pathIndex = columnInfo.pathColKey;
      String primaryKeyValue = object.realmGet$path();
      long primaryKey;
    if (primaryKeyValue == null) {
      primaryKey = Table.nativeFindFirstNull(tableNativePtr, pathIndex);
    } else {
      primaryKey = Table.nativeFindFirstString(tableNativePtr, pathIndex, primaryKeyValue);
    }
    if (primaryKey == -1) {
      primaryKey = OsObject.createRowWithPrimaryKey(table, pathIndex, primaryKeyValue);
    }
    cache.put(object, primaryKey);
    // Insert other fields
    Number timestamp = ((TimestampedKeyRecord) object).realmGet$size();
    if (timestamp != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.sizeColKey, primaryKey, timestamp.longValue(), false);
    } else {
      // Writing null here clears any size left over on a reused row.
      Table.nativeSetNull(tableNativePtr, columnInfo.sizeColKey, primaryKey, false);
    }
    return primaryKey;
  }

  /**
   * The table and column keys are resolved once before the loop. Objects already in `cache` are
   * skipped, so duplicates in the iterator are handled once. A row found by primary key is reused,
   * as in `insertOrUpdate`.
   */
  public static void insert(Realm realm, Iterator objects, HashMap cache) {
    Table table = realm.t.f(TimestampedKeyRecord.class);
    long tableNativePtr = table.c;
    a_2 columnInfo = (a_2) realm.t.c(TimestampedKeyRecord.class);
    long pathIndex = columnInfo.pathColKey;
    while (objects.hasNext()) {
        TimestampedKeyRecord object = (TimestampedKeyRecord) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
        RealmObjectProxy objectProxy = (RealmObjectProxy) object;
        if (objectProxy.A6().e != null && objectProxy.A6().e.e.c.equals(realm.e.c)) {
          cache.put(object, objectProxy.A6().c.Y());
          continue;
        }
      }
        String primaryKeyValue = object.realmGet$path();
        long primaryKey;
      if (primaryKeyValue == null) {
        primaryKey = Table.nativeFindFirstNull(tableNativePtr, pathIndex);
      } else {
        primaryKey = Table.nativeFindFirstString(tableNativePtr, pathIndex, primaryKeyValue);
      }
      if (primaryKey == -1) {
        primaryKey = OsObject.createRowWithPrimaryKey(table, pathIndex, primaryKeyValue);
      }
      cache.put(object, primaryKey);
      // Insert other fields
      Number timestamp = ((TimestampedKeyRecord) object).realmGet$size();
      if (timestamp != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.sizeColKey, primaryKey, timestamp.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.sizeColKey, primaryKey, false);
      }
    }
  }

  /**
   * For a valid object with path x and no size, this yields "RealmApkFileSizeData =
   * proxy[{path:x},{size:null}]".
   */
  @Override
  public String toString() {
    if (!RealmObject.Zd(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RealmApkFileSizeData = proxy[");
    {
      stringBuilder.append("{path:");
      stringBuilder.append(realmGet$path() != null ? realmGet$path() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{size:");
      stringBuilder.append(realmGet$size() != null ? realmGet$size() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Combines the realm path, the table name and the row key with multiplier 31, folding the 64-bit
   * key into 32 bits by XOR of its halves. For example, with null path and null table name, row
   * key 5 gives (17·31·31)+5 = 16342.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.e.e.c;
    String tableName = proxyState.c.f().p();
    long rowIndex = proxyState.c.Y();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only if they share the realm path, the `s()` result, the version ID, the
   * table name and the row key. Since `hashCode` uses a subset of these, equal proxies always hash
   * alike.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    j6_2 aTimestampedKeyRecord = (j6_2)o;

    final BaseRealm realm = proxyState.e;
    final BaseRealm otherRealm = aTimestampedKeyRecord.proxyState.e;
    String path = realm.e.c;
    String otherPath = otherRealm.e.c;
    if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
    if (realm.s() != otherRealm.s()) return false;
    if (!realm.n.getVersionID().equals(otherRealm.n.getVersionID())) return false;

    String tableName = proxyState.c.f().p();
    String otherTableName = aTimestampedKeyRecord.proxyState.c.f().p();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    if (proxyState.c.Y() != aTimestampedKeyRecord.proxyState.c.Y()) return false;

    return true;
  }

  /**
   * Holds the two column keys; `b` copies both from source to destination and throws
   * `ClassCastException` if either side is another `ColumnInfo` type.
   */
  public static final class a_2 extends ColumnInfo {
    public long pathColKey;
    public long sizeColKey;

    public a_2(int capacity, boolean mutable) {
      super(capacity, mutable);
    }

    @Override
    public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.pathColKey = src.pathColKey;
      dst.sizeColKey = src.sizeColKey;
    }
  }
}
