/*
 * Backs EventRecord with a row of the Realm table RealmApplicationEventData, whose seven columns
 * are declared once in the static schema j and resolved to column keys by ce into an a_2. ya
 * lazily fills the proxy state i and the column keys h from the thread-local BaseRealm.s context,
 * and every getter and setter then reads or writes the row i.c by those keys. The static methods
 * move data between plain EventRecord objects and the table: be copies into a Realm through
 * OsObjectBuilder, de makes an unmanaged copy, and ee, fe and ge insert rows directly through
 * native Table calls, recording new row keys in a caller's cache. Accessors map by column key, so
 * getName reads the date column, getEventType type, getVersion name, getEnabled user, getIconUrl
 * version and getSignature versionCode.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import app.storage3.EventRecord;

public final class n6_2 extends EventRecord
    implements RealmObjectProxy {
  /**
   * Schema description shared by all instances, built once at class load.
   */
  public static final OsObjectSchemaInfo j;
  /**
   * Column keys for this object's table, set by ya from the context; null until then, so no
   * accessor can run before ya.
   */
  public a_2 h;
  /**
   * Proxy state holding the realm (e), the row (c) and the flags b and f that steer the setters;
   * stays null until ya runs.
   */
  public ProxyState<EventRecord> i;

  static {
    // Declares seven properties in the order packageName, date, type, name, user, version,
    // versionCode; the count 7 passed to the builder matches them, and user is the only BOOLEAN
    // column.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(7, "RealmApplicationEventData");
    builder.b("packageName", RealmFieldType.STRING, false, false);
    builder.b("date", RealmFieldType.STRING, false, false);
    builder.b("type", RealmFieldType.STRING, false, false);
    builder.b("name", RealmFieldType.STRING, false, false);
    builder.b("user", RealmFieldType.BOOLEAN, false, false);
    builder.b("version", RealmFieldType.STRING, false, false);
    builder.b("versionCode", RealmFieldType.STRING, false, false);
    // d() finishes the builder; the class name given here must match the one ce looks up.
    j = builder.d();
  }

  // Column keys of the RealmApplicationEventData table.
  public static final class a_2 extends ColumnInfo {
    /**
     * Column keys in schema order: e packageName, f date, g type, h name, i user, j version, k
     * versionCode; ce fills them and b copies them.
     */
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;

    /**
     * ce passes 7, the property count, and true.
     */
    public a_2(int columnCount, boolean mutable) {
      super(columnCount, mutable);
    }

    /**
     * Copies all seven keys from src into dst; both arguments must really be a_2, or the casts
     * throw ClassCastException.
     */
    @Override
    public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
      dst.h = src.h;
      dst.i = src.i;
      dst.j = src.j;
      dst.k = src.k;
    }
  }

  // Looks up the column keys in the given schema.
  public static a_2 ce(OsSchemaInfo schemaInfo) {
    // Each a call resolves one property by name in the object schema fetched on the next line and
    // returns its key.
    a_2 columnInfo = new a_2(7, true);
    OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmApplicationEventData");
    columnInfo.e = columnInfo.a("packageName", "packageName", objectSchemaInfo);
    columnInfo.f = columnInfo.a("date", "date", objectSchemaInfo);
    columnInfo.g = columnInfo.a("type", "type", objectSchemaInfo);
    columnInfo.h = columnInfo.a("name", "name", objectSchemaInfo);
    columnInfo.i = columnInfo.a("user", "user", objectSchemaInfo);
    columnInfo.j = columnInfo.a("version", "version", objectSchemaInfo);
    columnInfo.k = columnInfo.a("versionCode", "versionCode", objectSchemaInfo);
    return columnInfo;
  }

  public n6_2() {
    i.c();
  }

  /**
   * Runs its body at most once per proxy, since later calls return at the null check on i. It
   * takes realm, row, column info and two flags from the thread-local context, which be fills with
   * objectContext.b before it constructs a proxy.
   */
  @Override
  public void ya() {
    if (i != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.s.get();
    h = (a_2) context.c;
    i = new ProxyState<EventRecord>(this);
    i.e = context.a;
    i.c = context.b;
    i.f = context.d;
    i.g = context.e;
  }

  /**
   * i.e.h() runs against the realm before T reads the packageName column as a String.
   */
  @Override
  @SuppressWarnings("cast")
  public String getPackageName() {
    i.e.h();
    return (java.lang.String) i.c.T(h.e);
  }

  /**
   * While flag b is set the write is skipped unless flag f is set, and then goes straight through
   * the row's table with its key Y(), using G for null and H for a string, without calling
   * i.e.h(); otherwise h() runs and the row itself sets null (t) or the string (d).
   */
  @Override
  public void realmSet$packageName(String value) {
    if (i.b) {
      if (!i.f) {
        return;
      }
      Row row = i.c;
      if (value == null) {
        row.f().G(h.e, row.Y());
      } else {
        row.f().H(h.e, row.Y(), value);
      }
      return;
    }
    i.e.h();
    if (value == null) {
      i.c.t(h.e);
      return;
    }
    i.c.d(h.e, value);
  }

  /**
   * Reads the date column (key f), not a column called name.
   */
  @Override
  @SuppressWarnings("cast")
  public String getName() {
    i.e.h();
    return (java.lang.String) i.c.T(h.f);
  }

  /**
   * Same write path as realmSet$packageName, aimed at the date column.
   */
  @Override
  public void setName(String value) {
    if (i.b) {
      if (!i.f) {
        return;
      }
      Row row = i.c;
      if (value == null) {
        row.f().G(h.f, row.Y());
      } else {
        row.f().H(h.f, row.Y(), value);
      }
      return;
    }
    i.e.h();
    if (value == null) {
      i.c.t(h.f);
      return;
    }
    i.c.d(h.f, value);
  }

  /**
   * Reads the type column (key g).
   */
  @Override
  @SuppressWarnings("cast")
  public String getEventType() {
    i.e.h();
    return (java.lang.String) i.c.T(h.g);
  }

  /**
   * Writes the type column with the same two-branch path as the other string setters.
   */
  @Override
  public void setEventType(String value) {
    if (i.b) {
      if (!i.f) {
        return;
      }
      Row row = i.c;
      if (value == null) {
        row.f().G(h.g, row.Y());
      } else {
        row.f().H(h.g, row.Y(), value);
      }
      return;
    }
    i.e.h();
    if (value == null) {
      i.c.t(h.g);
      return;
    }
    i.c.d(h.g, value);
  }

  /**
   * Reads the name column (key h).
   */
  @Override
  @SuppressWarnings("cast")
  public String getVersion() {
    i.e.h();
    return (java.lang.String) i.c.T(h.h);
  }

  /**
   * Writes the name column.
   */
  @Override
  public void setVersion(String value) {
    if (i.b) {
      if (!i.f) {
        return;
      }
      Row row = i.c;
      if (value == null) {
        row.f().G(h.h, row.Y());
      } else {
        row.f().H(h.h, row.Y(), value);
      }
      return;
    }
    i.e.h();
    if (value == null) {
      i.c.t(h.h);
      return;
    }
    i.c.d(h.h, value);
  }

  /**
   * l tests the user cell for null first, so a stored null returns null instead of a boolean from
   * I; a stored value is autoboxed.
   */
  @Override
  @SuppressWarnings("cast")
  public Boolean getEnabled() {
    i.e.h();
    if (i.c.l(h.i)) {
      return null;
    }
    return (boolean) i.c.I(h.i);
  }

  /**
   * Boolean variant of the setter pattern: B on the table and F on the row write the value, while
   * G and t write null.
   */
  @Override
  public void setEnabled(Boolean value) {
    if (i.b) {
      if (!i.f) {
        return;
      }
      Row row = i.c;
      if (value == null) {
        row.f().G(h.i, row.Y());
      } else {
        row.f().B(h.i, row.Y(), value);
      }
      return;
    }
    i.e.h();
    if (value == null) {
      i.c.t(h.i);
      return;
    }
    i.c.F(h.i, value);
  }

  /**
   * Reads the version column (key j).
   */
  @Override
  @SuppressWarnings("cast")
  public String getIconUrl() {
    i.e.h();
    return (java.lang.String) i.c.T(h.j);
  }

  /**
   * Writes the version column.
   */
  @Override
  public void setIconUrl(String value) {
    if (i.b) {
      if (!i.f) {
        return;
      }
      Row row = i.c;
      if (value == null) {
        row.f().G(h.j, row.Y());
      } else {
        row.f().H(h.j, row.Y(), value);
      }
      return;
    }
    i.e.h();
    if (value == null) {
      i.c.t(h.j);
      return;
    }
    i.c.d(h.j, value);
  }

  /**
   * Reads the versionCode column (key k).
   */
  @Override
  @SuppressWarnings("cast")
  public String getSignature() {
    i.e.h();
    return (java.lang.String) i.c.T(h.k);
  }

  /**
   * Writes the versionCode column.
   */
  @Override
  public void setSignature(String value) {
    if (i.b) {
      if (!i.f) {
        return;
      }
      Row row = i.c;
      if (value == null) {
        row.f().G(h.k, row.Y());
      } else {
        row.f().H(h.k, row.Y(), value);
      }
      return;
    }
    i.e.h();
    if (value == null) {
      i.c.t(h.k);
      return;
    }
    i.c.d(h.k, value);
  }

  // Copies an object into the given Realm, reusing an already cached copy.
  @SuppressWarnings("cast")
  public static EventRecord be(Realm realm, a_2 columnInfo,
      EventRecord object, HashMap<RealmModel,RealmObjectProxy> cache, final Set<ImportFlag> flags) {
    // A proxy for which Xd is false and that already has a realm is not copied: a realm on another
    // thread (different d) is rejected with an exception, and one with the same path e.c returns
    // the object as is.
    if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      final BaseRealm otherRealm = proxy.A6().e;
      if (otherRealm != null) {
        if (otherRealm.d != realm.d) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.e.c.equals(realm.e.c)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.s.get();
    // A cached result means this object was already copied with this cache, so the earlier proxy
    // is returned and no second row is made.
    RealmObjectProxy result = (RealmObjectProxy) cache.get(object);
    if (result != null) {
      return (EventRecord) result;
    }
    result = (RealmObjectProxy) cache.get(object);
    if (result != null) {
      return (EventRecord) result;
    }
    Table table = realm.t.f(EventRecord.class);
    // The caller's import flags go to the builder; each A buffers a string column and h the
    // boolean one, in schema order.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.A(columnInfo.e, object.getPackageName());
    builder.A(columnInfo.f, object.getName());
    builder.A(columnInfo.g, object.getEventType());
    builder.A(columnInfo.h, object.getVersion());
    builder.h(columnInfo.i, object.getEnabled());
    builder.A(columnInfo.j, object.getIconUrl());
    builder.A(columnInfo.k, object.getSignature());
    // D creates the row with all buffered values at once.
    UncheckedRow row = builder.D();
    BaseRealm.RealmObjectContext objectContext = BaseRealm.s.get();
    // The row and column info are placed in the thread-local context around the construction of
    // the proxy, which ya reads from; a() clears it once the proxy exists.
    objectContext.b(realm, row, realm.t.c(EventRecord.class), false, Collections.<String> emptyList());
    result = new n6_2();
    objectContext.a();
    // Caching before returning lets later references to the same source object, passed with this
    // cache, reuse this proxy.
    cache.put(object, result);
    return (EventRecord) result;
  }

  // Creates an unmanaged copy of a managed object.
  @SuppressWarnings("cast")
  public static EventRecord de(EventRecord realmObject, HashMap<RealmModel,
      RealmObjectProxy.CacheData<RealmModel>> cache) {
    // cache maps source objects to CacheData holding a depth a and the copy b. Worked example: the
    // first call on X misses, creates a copy and stores depth 0; a second call on X finds a = 0 ≤
    // 0 and returns that same copy without reading the row again. An entry with a positive depth
    // is reused but refilled, and its depth set to 0.
    RealmObjectProxy.CacheData<RealmModel> cachedData = cache.get(realmObject);
    EventRecord unmanagedObject;
    if (cachedData == null) {
      unmanagedObject = new EventRecord();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
    } else {
      if (cachedData.a <= 0) {
        return (EventRecord) cachedData.b;
      }
      unmanagedObject = (EventRecord) cachedData.b;
      cachedData.a = 0;
    }
    final Realm realm = (Realm) ((RealmObjectProxy) realmObject).A6().e;
    // Each getter reads the managed row and the setter of the same name stores it on the plain
    // object, so values keep their column: the date value travels through getName and setName, and
    // so on.
    unmanagedObject.realmSet$packageName(realmObject.getPackageName());
    unmanagedObject.setName(realmObject.getName());
    unmanagedObject.setEventType(realmObject.getEventType());
    unmanagedObject.setVersion(realmObject.getVersion());
    unmanagedObject.setEnabled(realmObject.getEnabled());
    unmanagedObject.setIconUrl(realmObject.getIconUrl());
    unmanagedObject.setSignature(realmObject.getSignature());
    return unmanagedObject;
  }

  // Inserts a new row, leaving null fields unset.
  @SuppressWarnings("cast")
  public static long ee(Realm realm, EventRecord object, HashMap<RealmModel,
      Long> cache) {
    // An object already managed by a realm with this path is not inserted again; its existing row
    // key Y() is returned.
    if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.A6().e != null && proxy.A6().e.e.c.equals(realm.e.c)) {
        return proxy.A6().c.Y();
      }
    }
    Table table = realm.t.f(EventRecord.class);
    long tableNativePtr = table.c;
    a_2 columnInfo = (a_2) realm.t.c(EventRecord.class);
    // The new row key goes into the cache before any field is written.
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    // Only non-null values are written; a null getter result leaves that cell as the new row was
    // created.
    String realmGet$packageName = object.getPackageName();
    if (realmGet$packageName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$packageName, false);
    }
    String realmGet$date = object.getName();
    if (realmGet$date != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$date, false);
    }
    String realmGet$type = object.getEventType();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$type, false);
    }
    String realmGet$name = object.getVersion();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$name, false);
    }
    Boolean realmGet$user = object.getEnabled();
    if (realmGet$user != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, realmGet$user, false);
    }
    String realmGet$version = object.getIconUrl();
    if (realmGet$version != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$version, false);
    }
    String realmGet$versionCode = object.getSignature();
    if (realmGet$versionCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$versionCode, false);
    }
    return rowIndex;
  }

  // Inserts a new row, writing null for null fields.
  @SuppressWarnings("cast")
  public static long fe(Realm realm, EventRecord object, HashMap<RealmModel,
      Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.A6().e != null && proxy.A6().e.e.c.equals(realm.e.c)) {
        return proxy.A6().c.Y();
      }
    }
    Table table = realm.t.f(EventRecord.class);
    long tableNativePtr = table.c;
    a_2 columnInfo = (a_2) realm.t.c(EventRecord.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    // Unlike ee, each null value is written explicitly with nativeSetNull, so every column of the
    // new row is set by this call.
    String realmGet$packageName = object.getPackageName();
    if (realmGet$packageName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$packageName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
    }
    String realmGet$date = object.getName();
    if (realmGet$date != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$date, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    String realmGet$type = object.getEventType();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$type, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }
    String realmGet$name = object.getVersion();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
    }
    Boolean realmGet$user = object.getEnabled();
    if (realmGet$user != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, realmGet$user, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
    }
    String realmGet$version = object.getIconUrl();
    if (realmGet$version != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$version, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
    }
    String realmGet$versionCode = object.getSignature();
    if (realmGet$versionCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$versionCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
    }
    return rowIndex;
  }

  // Inserts a row for each object not yet cached, writing null for null fields.
  @SuppressWarnings("cast")
  public static void ge(Realm realm, Iterator<? extends RealmModel> objects,
      HashMap<RealmModel, Long> cache) {
    // Table pointer and column keys are looked up once and reused for every object.
    Table table = realm.t.f(EventRecord.class);
    long tableNativePtr = table.c;
    a_2 columnInfo = (a_2) realm.t.c(EventRecord.class);
    EventRecord object = null;
    while (objects.hasNext()) {
      object = (EventRecord) objects.next();
      // Objects already in the cache are skipped, so a duplicate in the iterator yields one row.
      if (cache.containsKey(object)) {
        continue;
      }
      // An object already in this realm gets its own row key cached instead of a new row.
      if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.A6().e != null && proxy.A6().e.e.c.equals(realm.e.c)) {
          cache.put(object, proxy.A6().c.Y());
          continue;
        }
      }
      // The rest of each iteration writes the object like fe, null values included.
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGet$packageName = object.getPackageName();
      if (realmGet$packageName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$packageName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
      }
      String realmGet$date = object.getName();
      if (realmGet$date != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$date, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
      }
      String realmGet$type = object.getEventType();
      if (realmGet$type != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$type, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
      }
      String realmGet$name = object.getVersion();
      if (realmGet$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$name, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
      }
      Boolean realmGet$user = object.getEnabled();
      if (realmGet$user != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, realmGet$user, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
      }
      String realmGet$version = object.getIconUrl();
      if (realmGet$version != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$version, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
      }
      String realmGet$versionCode = object.getSignature();
      if (realmGet$versionCode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$versionCode, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
      }
    }
  }

  /**
   * Returns the proxy state, which is null until ya has run.
   */
  @Override
  public ProxyState<?> A6() {
    return i;
  }

  /**
   * Two proxies are equal only when realm path, the s() result, the version ID from n, the table
   * name and the row key all match; field values are never compared, so two rows holding the same
   * data are not equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (getClass() != o.getClass()) return false;

    n6_2 aRealmApplicationEventData = (n6_2) o;

    String path = i.e.e.c;
    String otherPath = aRealmApplicationEventData.i.e.e.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (i.e.s() != aRealmApplicationEventData.i.e.s()) return false;
    if (!i.e.n.getVersionID().equals(aRealmApplicationEventData.i.e.n.getVersionID())) return false;

    String tableName = i.c.f().p();
    String otherTableName = aRealmApplicationEventData.i.c.f().p();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (i.c.Y() != aRealmApplicationEventData.i.c.Y()) return false;

    return true;
  }

  /**
   * Combines realm path, table name and row key with the 17/31 scheme, the same three that equals
   * requires to match, so equal proxies hash alike. The row key is folded to 32 bits by XOR of its
   * halves: key 5 gives 5, while key 2^32+1 gives (2^32+1) XOR 1 = 2^32, which casts to 0.
   */
  @Override
  public int hashCode() {
    String realmName = i.e.e.c;
    String tableName = i.c.f().p();
    long rowIndex = i.c.Y();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * A failing Zd check returns fixed text without touching the row. Labels are the column names,
   * so getName's value shows under date and getSignature's under versionCode; null values print as
   * the word null.
   */
  @Override
  public String toString() {
    if (!RealmObject.Zd(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RealmApplicationEventData = proxy[");
    stringBuilder.append("{packageName:");
    stringBuilder.append(getPackageName() != null ? getPackageName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{date:");
    stringBuilder.append(getName() != null ? getName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{type:");
    stringBuilder.append(getEventType() != null ? getEventType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(getVersion() != null ? getVersion() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{user:");
    stringBuilder.append(getEnabled() != null ? getEnabled() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{version:");
    stringBuilder.append(getIconUrl() != null ? getIconUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{versionCode:");
    stringBuilder.append(getSignature() != null ? getSignature() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
