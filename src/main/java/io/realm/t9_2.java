/*
 * A Realm proxy that ties a PelleTiaEntity to one row of the "RealmPelleTiaStatusData" table,
 * which has an integer primary key column "time" and a string list column "types". The static
 * block builds the table schema. copyOrUpdate fills the thread's object context before it
 * constructs each proxy and clears it afterwards, and ya reads the realm, row and column info from
 * that context. copyOrUpdate and both insertOrUpdate methods find the row by primary key or create
 * it, then rewrite the types list. They record each source object in a cache so that it is handled
 * only once. equals and hashCode identify a proxy by realm path, table name and row index.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.lanravel.PelleTiaEntity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * proxy over one row of the "RealmPelleTiaStatusData" table; accessors read and write through
 * proxyState, not the inherited fields
 */
public final class t9_2 extends PelleTiaEntity implements RealmObjectProxy {
  /**
   * Built once in the static block, with two persisted properties and no computed ones.
   */
  public static final OsObjectSchemaInfo schemaInfo;
  /**
   * The RealmList wrapper made on the first getTypes call; later calls return this same instance.
   */
  public RealmList<String> types2;
  /**
   * Field e holds the realm and c the row; b, f and g decide whether setTime throws and whether
   * setTypes writes.
   */
  public ProxyState<PelleTiaEntity> proxyState;
  public a_2 columnInfo;

  /**
   * Holds the column keys of the table's two columns.
   */
  public static final class a_2 extends ColumnInfo  {
    public long timeColumn;
    public long typesColumn;



    public a_2(int initialColumnCount, boolean mutable) {
      super(initialColumnCount, mutable);
    }

    @Override
    public final void b(
        ColumnInfo src,
        ColumnInfo dst
    ) {
      // Both arguments must be a_2; any other ColumnInfo makes the cast throw ClassCastException.
      final a_2 srcInfo = (a_2) src;
      final a_2 dstInfo = (a_2) dst;
      dstInfo.timeColumn = srcInfo.timeColumn;
      dstInfo.typesColumn = srcInfo.typesColumn;
    }
  }

  static {
    long[] persistedProperties = new long[2];
    long[] computedProperties = new long[0];
    // The true flag that "types" lacks marks time as the primary key, which matches its use in the
    // row lookups below.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("time", "", Property.a(RealmFieldType.INTEGER, false), true,
        false);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("types", "", Property.a(RealmFieldType.STRING_LIST, false),
        false, false);
    // The class name given here is the one that toString prints.
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmPelleTiaStatusData", false);
    OsObjectSchemaInfo.a(info.c, persistedProperties, computedProperties);
    schemaInfo = info;
  }

  public t9_2() {
    proxyState.c();
  }

  // the primary key can only be set while the object is still being built
  @Override
  public final void setTime(Long value) {
    // While the object is being built this call does nothing, so the key reaches the row only
    // through the OsObjectBuilder in copyOrUpdate.
    if (!proxyState.b) {
      throw k3_2.a(proxyState.e, "Primary key field 'time' cannot be changed after object was created.");
    }
  }

  @Override
  public final Long getTime() {
    proxyState.e.h();
    // A null key column yields null, and the lookups below handle that case with
    // nativeFindFirstNull.
    if (proxyState.c.l(columnInfo.timeColumn)) {
      return null;
    }
    return proxyState.c.J(columnInfo.timeColumn);
  }

  @Override
  public final void setTypes(RealmList<String> value) {
    // During creation the write is skipped if f is false or g names "types". For example, b true,
    // f true and g empty lets the write go ahead.
    if (proxyState.b) {
      if (!proxyState.f || proxyState.g.contains("types")) {
        return;
      }
    }
    proxyState.e.h();
    OsList osList = proxyState.c.A(columnInfo.typesColumn, RealmFieldType.STRING_LIST);
    // The list is cleared before it is refilled, so a null value leaves the column as an empty
    // list rather than keeping the old entries.
    osList.J();
    if (value == null) {
      return;
    }
    Iterator<String> it = value.iterator();
    while ( it.hasNext() ) {
      String e = it.next();
      // Null elements are stored through i() and non-null strings through m().
      if (e == null) {
        osList.i();
      } else {
        osList.m(e);
      }
    }
  }

  @Override
  public final RealmList<String> getTypes() {
    proxyState.e.h();
    if (types2 != null) {
      return types2;
    } else {
      OsList osList = proxyState.c.A(columnInfo.typesColumn, RealmFieldType.STRING_LIST);
      types2 = new RealmList<>(proxyState.e, osList, java.lang.String.class);
      return types2;
    }
  }

  @Override
  public final ProxyState<?> A6() {
    return proxyState;
  }

  public static PelleTiaEntity copyOrUpdate(Realm realm, a_2 columnInfo,
      PelleTiaEntity object, boolean update, HashMap cache,
      Set flags) {
    // an object that already belongs to this Realm is returned as it is
    if (object instanceof RealmObjectProxy && !o2_2.Xd(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.A6().e != null) {
        final BaseRealm otherRealm = proxy.A6().e;
        if (otherRealm.d != realm.d) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.e.c.equals(realm.e.c)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
    // Checking the cache first means a source object met twice maps to the same managed copy.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (PelleTiaEntity) cachedRealmObject;
    }
    PelleTiaEntity realmObject = null;
    boolean canUpdate = update;
    // An update first looks up the row by primary key; -1 means there is no such row, so the code
    // falls back to inserting.
    if (canUpdate) {
      final Table table = realm.t.f(PelleTiaEntity.class);
      final long tableNativePtr = table.c;
      final long pkColumnIndex = columnInfo.timeColumn;
      final Number value = object.getTime();
      long rowIndex;
      if (value == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, value.longValue());
      }
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context exists only while the proxy is constructed and is cleared in finally even
          // if construction throws.
          threadContext.b(realm, table.r(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new t9_2();
          cache.put(object, realmObject);
        } finally {
          threadContext.a();
        }
      }
    }
    // The update path writes both columns onto the existing row through builder.F() and returns
    // the proxy made during the lookup.
    if (canUpdate) {
      final Table table = realm.t.f(PelleTiaEntity.class);
      final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

      {
        builder.r(columnInfo.timeColumn, object.getTime());
      }
      {
        builder.B(columnInfo.typesColumn, object.getTypes());
      }
      builder.F();
      return realmObject;
    } else {
      // The cache is checked again before a new row is created.
      cachedRealmObject = (RealmObjectProxy) cache.get(object);
      if (cachedRealmObject != null) {
        return (PelleTiaEntity) cachedRealmObject;
      } else {
        final Table table = realm.t.f(PelleTiaEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.r(columnInfo.timeColumn, object.getTime());
        builder.B(columnInfo.typesColumn, object.getTypes());

        // D() creates the row, and the new proxy is bound to it through the object context.
        UncheckedRow row = builder.D();
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        objectContext.b(realm, row, realm.t.c(PelleTiaEntity.class), false, Collections.<String> emptyList());
        t9_2 newObject = new t9_2();
        objectContext.a();
        cache.put(object, newObject);
        return newObject;
      }
    }
  }

  /**
   * Returns the row index. An object already in this realm returns its own row index and nothing
   * is written.
   */
  public static long insertOrUpdate(Realm realm, PelleTiaEntity object, HashMap cache) {
    if (object instanceof RealmObjectProxy && !o2_2.Xd(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy)object;
      if (proxy.A6().e != null && proxy.A6().e.e.c.equals(realm.e.c)) {
        return proxy.A6().c.Y();
      }
    }
    final Table table = realm.t.f(PelleTiaEntity.class);
    final long tableNativePtr = table.c;
    final a_2 columnInfo = (a_2) realm.t.c(PelleTiaEntity.class);
    final long pkColumnIndex = columnInfo.timeColumn;
    long rowIndex;
    if (object.getTime() == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getTime());
    }
    if (rowIndex == -1L) {
      // A missing key gets a new row, so after this step a row with this time value always exists.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex,object.getTime());
    }
    cache.put(object, rowIndex);
    OsList typesOsList = new OsList(table.r(rowIndex), columnInfo.typesColumn);
    // The old list is cleared and then rewritten; a null types list leaves it empty.
    typesOsList.J();
    RealmList<String> typesList = object.getTypes();
    if (typesList != null) {
      Iterator<String> typesIterator = typesList.iterator();
      while (typesIterator.hasNext()) {
        String typesItem = typesIterator.next();
        if (typesItem == null) {
          typesOsList.i();
        } else {
          typesOsList.m(typesItem);
        }
      }
    }

    return rowIndex;
  }

  /**
   * The batch form fetches the table and column info once. It skips objects already in the cache,
   * so a duplicate in the iterator is written only once.
   */
  public static void insertOrUpdate(Realm realm, Iterator objects,
      HashMap cache) {
    final Table table = realm.t.f(PelleTiaEntity.class);
    final long tableNativePtr = table.c;
    final a_2 columnInfo = (a_2) realm.t.c(PelleTiaEntity.class);
    final long pkColumnIndex = columnInfo.timeColumn;
    PelleTiaEntity object = null;
    while (objects.hasNext()) {
      object = (PelleTiaEntity) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !o2_2.Xd(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy)object;
          if (proxy.A6().e != null && proxy.A6().e.e.c.equals(realm.e.c)) {
            cache.put(object, proxy.A6().c.Y());
            continue;
          }
        }
        long rowIndex;
        if (object.getTime() == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getTime());
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex,object.getTime());
        }
        cache.put(object, rowIndex);
        OsList typesOsList = new OsList(table.r(rowIndex), columnInfo.typesColumn);
        typesOsList.J();
        RealmList<String> typesList = object.getTypes();
        if (typesList != null) {
          Iterator<String> typesIterator = typesList.iterator();
          while (typesIterator.hasNext()) {
            String typesItem = typesIterator.next();
            if (typesItem == null) {
              typesOsList.i();
            } else {
              typesOsList.m(typesItem);
            }
          }
        }

      }
    }
  }

  @Override
  public final String toString() {
    // For a valid object with time 5 and two types this gives "RealmPelleTiaStatusData =
    // proxy[{time:5},{types:RealmList<String>[2]}]".
    if (!o2_2.Zd(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RealmPelleTiaStatusData = proxy[");
    stringBuilder.append("{").append("time").append(":");
    stringBuilder.append(getTime() != null ? getTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{").append("types").append(":");
    stringBuilder.append("RealmList<String>[").append(getTypes().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public final int hashCode() {
    String realmName = proxyState.e.e.c;
    String tableName = proxyState.c.f().p();
    long rowIndex = proxyState.c.Y();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int by XOR of its high and low halves, as Long.hashCode
    // does.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
        return true;
    }
    if (o == null || getClass() != o.getClass()) {
        return false;
    }

    t9_2 aRealmPelleTiaStatusData = (t9_2)o;

    String path = proxyState.e.e.c;
    String otherPath = aRealmPelleTiaStatusData.proxyState.e.e.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) {
        return false;
    }
    // The results of s() must match as well.
    if (proxyState.e.s() != aRealmPelleTiaStatusData.proxyState.e.s()) {
        return false;
    }
    // The version IDs must match, so the same row seen at two different versions is not equal.
    if (!proxyState.e.n.getVersionID().equals(aRealmPelleTiaStatusData.proxyState.e.n.getVersionID())) {
      return false;
    }

    String tableName = proxyState.c.f().p();
    String otherTableName = aRealmPelleTiaStatusData.proxyState.c.f().p();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
        return false;
    }

    if (proxyState.c.Y() != aRealmPelleTiaStatusData.proxyState.c.Y()) {
        return false;
    }

    return true;
  }

  // binds this proxy to the realm, row and column info of the current object context
  @Override
  public final void ya() {
    // Binding happens only once, and later calls keep the first state.
    if (this.proxyState != null) {
          return;
    }
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
    this.columnInfo = (a_2) context.c;
    this.proxyState = new ProxyState<PelleTiaEntity>(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }
}
