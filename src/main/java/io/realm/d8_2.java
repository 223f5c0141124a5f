/*
 * Maps RealmProfileEntity onto the Realm table "RealmDeviceManagementData", which has an int
 * primary key, four string columns and one list of LabeledValue links.
 * createExpectedObjectSchemaInfo describes that table, and createColumnInfo resolves its column
 * indices into an a_2. Each proxy receives that a_2 in realm$injectObjectContext, together with a
 * ProxyState whose row (proxyState.c) every getter and setter reads or writes by those indices.
 * copyOrUpdate builds managed proxies from plain objects. insert and both insertOrUpdate forms
 * write rows directly, and the single-object forms return the row's value. All of these share a
 * HashMap keyed by source object, so an object reached twice, such as the same list item, is
 * written once and its earlier result is reused.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import app.profile.LabeledValue;
import app.profile.RealmProfileEntity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Proxy for the table "RealmDeviceManagementData". The Java property names differ from the column
 * names: checksum is "solberiaId", profileTypes is "profiles", name is "user", version is
 * "playIntegrity" and signature is "organization".
 */
public final class d8_2 extends RealmProfileEntity implements RealmObjectProxy {

  /**
   * Holds one column index per property, six in all; createColumnInfo fills them by column name,
   * and the accessors pass them to the row.
   */
  public static final class a_2 extends ColumnInfo {
    public long primaryKeyIndex;
    public long checksumIndex;
    public long profileTypesIndex;
    public long nameIndex;
    public long versionIndex;
    public long signatureIndex;

    public a_2(int columnCount, boolean mutable) {
      super(columnCount, mutable);
    }

    @Override
    public final void b(ColumnInfo raw, ColumnInfo newRaw) {
      // Both arguments must be a_2 or the casts throw ClassCastException; all six indices are
      // copied from raw into newRaw, so a new column needs a copy line here as well.
      final a_2 src = (a_2) raw;
      final a_2 tgt = (a_2) newRaw;
      tgt.primaryKeyIndex = src.primaryKeyIndex;
      tgt.checksumIndex = src.checksumIndex;
      tgt.profileTypesIndex = src.profileTypesIndex;
      tgt.nameIndex = src.nameIndex;
      tgt.versionIndex = src.versionIndex;
      tgt.signatureIndex = src.signatureIndex;
    }
  }

  /**
   * Built once when the class loads and not changed afterwards.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Null until realm$injectObjectContext takes it from the context's c value.
   */
  public a_2 columnInfo;
  public ProxyState<RealmProfileEntity> proxyState;
  /**
   * Holds the RealmList built on the first getProfileTypes call; every later call returns this
   * same object.
   */
  public RealmList<LabeledValue> profiles;

  public d8_2() {
    proxyState.c();
  }

  @Override
  public final void realm$injectObjectContext() {
    // Injection runs once: a proxy that already has a ProxyState keeps its first context.
    if (this.proxyState != null) {
      return;
    }

    // Reads the same context that copyOrUpdate fills with b(...) right before constructing a
    // proxy; context.c must be an a_2 or the cast throws.
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
    this.columnInfo = (a_2) context.c;

    this.proxyState = new ProxyState<RealmProfileEntity>(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  @SuppressWarnings("cast")
  @Override
  public final int getPrimaryKey() {
    // Every getter calls proxyState.e.h() before it reads the row.
    proxyState.e.h();
    return (int) proxyState.c.J(columnInfo.primaryKeyIndex);
  }

  @Override
  public final void setPrimaryKey(int value) {
    // With proxyState.b set the call is ignored; otherwise it always throws, because the key is
    // fixed once the row exists.
    if (proxyState.b) {
      return;
    }
    throw k3_2.a(proxyState.e, "Primary key field 'pk' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  @Override
  public final String getChecksum() {
    proxyState.e.h();
    return (java.lang.String) proxyState.c.T(columnInfo.checksumIndex);
  }

  @Override
  public final void setChecksum(String value) {
    // With proxyState.b set, the value is written only if proxyState.f is also set, and it goes
    // through the row's table f() at row.Y(); with b unset, it goes to the row itself after
    // proxyState.e.h().
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }

      final Row row = proxyState.c;
      // Null takes G on the table and any other string takes H, so the column can hold null as
      // well as text.
      if (value == null) {
        row.f().G(columnInfo.checksumIndex, row.Y());
      } else {
        row.f().H(columnInfo.checksumIndex, row.Y(), value);
      }
    } else {
      proxyState.e.h();
      // Null goes to t and any other string goes to d; the other three string setters split the
      // same way.
      if (value == null) {
        proxyState.c.t(columnInfo.checksumIndex);
      } else {
        proxyState.c.d(columnInfo.checksumIndex, value);
      }
    }
  }

  @Override
  public final RealmList<LabeledValue> getProfileTypes() {
    proxyState.e.h();
    // use the cached value if available
    if (profiles != null) {
      return profiles;
    } else {
      // On the first call, the row's list at profileTypesIndex is wrapped in a RealmList bound to
      // proxyState.e and kept in profiles.
      OsList osList = proxyState.c.K(columnInfo.profileTypesIndex);
      profiles = new RealmList<LabeledValue>(proxyState.e, osList, LabeledValue.class);
      return profiles;
    }
  }

  @Override
  public final void setProfileTypes(RealmList<LabeledValue> value) {
    // With proxyState.b unset, the value skips the filtering below and goes straight to the write.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      // The list is left alone when it is among the excluded fields
      if (proxyState.g.contains("profiles")) {
        return;
      }

      // Non-null items that are not RealmObjectProxy are replaced by realm.D(element) in a fresh
      // list, because the loops below cast each item to RealmObjectProxy; when value.B() is true,
      // the list is used unchanged.
      if (value != null && !value.B()) {
        // proxyState.e must be a Realm here or the cast throws.
        final Realm realm = (Realm) proxyState.e;
        final RealmList<LabeledValue> filteredList = new RealmList<LabeledValue>();
        for (Iterator<LabeledValue> it = value.iterator(); it.hasNext();) {
          LabeledValue element = it.next();
          if (element == null || element instanceof RealmObjectProxy) {
            filteredList.add(element);
          } else {
            filteredList.add(realm.D(element));
          }
        }
        value = filteredList;
      }
    }

    proxyState.e.h();
    // links is read fresh from the row on each call, not from the cached profiles field.
    OsList links = proxyState.c.K(columnInfo.profileTypesIndex);
    // Example: 3 items against a stored list of 3 are written to positions 0 to 2 with U. 2 items
    // against 3, or a null value, take the other branch, which calls links.J() and then appends
    // each item with l; a null value returns right after J.
    if (value != null && value.size() == links.X()) {
      // For lists of equal lengths, we need to set each element directly
      for (int i = 0; i < value.size(); i++) {
        LabeledValue linkedObject = value.get(i);
        // proxyState.a is called on each item before that item's row value is read for the link.
        proxyState.a(linkedObject);
        links.U(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().c.Y());
      }
    } else {
      links.J();
      if (value == null) {
        return;
      }
      for (int i = 0; i < value.size(); i++) {
        LabeledValue linkedObject = value.get(i);
        proxyState.a(linkedObject);
        links.l(((RealmObjectProxy) linkedObject).realmGet$proxyState().c.Y());
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public final String getName() {
    proxyState.e.h();
    return (java.lang.String) proxyState.c.T(columnInfo.nameIndex);
  }

  @Override
  public final void setName(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }

      final Row row = proxyState.c;
      if (value == null) {
        row.f().G(columnInfo.nameIndex, row.Y());
      } else {
        row.f().H(columnInfo.nameIndex, row.Y(), value);
      }
    } else {
      proxyState.e.h();
      if (value == null) {
        proxyState.c.t(columnInfo.nameIndex);
      } else {
        proxyState.c.d(columnInfo.nameIndex, value);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public final String getVersion() {
    proxyState.e.h();
    return (java.lang.String) proxyState.c.T(columnInfo.versionIndex);
  }

  @Override
  public final void setVersion(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }

      final Row row = proxyState.c;
      if (value == null) {
        row.f().G(columnInfo.versionIndex, row.Y());
      } else {
        row.f().H(columnInfo.versionIndex, row.Y(), value);
      }
    } else {
      proxyState.e.h();
      if (value == null) {
        proxyState.c.t(columnInfo.versionIndex);
      } else {
        proxyState.c.d(columnInfo.versionIndex, value);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public final String getSignature() {
    proxyState.e.h();
    return (java.lang.String) proxyState.c.T(columnInfo.signatureIndex);
  }

  @Override
  public final void setSignature(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }

      final Row row = proxyState.c;
      if (value == null) {
        row.f().G(columnInfo.signatureIndex, row.Y());
      } else {
        row.f().H(columnInfo.signatureIndex, row.Y(), value);
      }
    } else {
      proxyState.e.h();
      if (value == null) {
        proxyState.c.t(columnInfo.signatureIndex);
      } else {
        proxyState.c.d(columnInfo.signatureIndex, value);
      }
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The count 6 equals the number of properties added below; the list column links to the
    // "RealmAssignedProfileData" table.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(6, "RealmDeviceManagementData");
    builder.b("pk", RealmFieldType.INTEGER, true, true);
    builder.b("solberiaId", RealmFieldType.STRING, false, false);
    builder.a("profiles", RealmFieldType.LIST, "RealmAssignedProfileData");
    builder.b("user", RealmFieldType.STRING, false, false);
    builder.b("playIntegrity", RealmFieldType.STRING, false, false);
    builder.b("organization", RealmFieldType.STRING, false, false);
    return builder.d();
  }

  public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    // Each index is looked up by its column name in the "RealmDeviceManagementData" schema, so
    // these names must match those in createExpectedObjectSchemaInfo.
    final a_2 columnInfo = new a_2(6, true);
    final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmDeviceManagementData");
    columnInfo.primaryKeyIndex = columnInfo.a("pk", "pk", objectSchemaInfo);
    columnInfo.checksumIndex = columnInfo.a("solberiaId", "solberiaId", objectSchemaInfo);
    columnInfo.profileTypesIndex = columnInfo.a("profiles", "profiles", objectSchemaInfo);
    columnInfo.nameIndex = columnInfo.a("user", "user", objectSchemaInfo);
    columnInfo.versionIndex = columnInfo.a("playIntegrity", "playIntegrity", objectSchemaInfo);
    columnInfo.signatureIndex = columnInfo.a("organization", "organization", objectSchemaInfo);
    return columnInfo;
  }

  public static RealmProfileEntity copyOrUpdate(Realm realm, a_2 columnInfo,
      RealmProfileEntity object, boolean update, HashMap cache, Set flags) {
    // For an object already attached to a BaseRealm, a d value that differs from this Realm's is
    // rejected with the threads exception. A matching realm.e.c string means the object already
    // belongs here, so it is returned without copying.
    if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().e != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().e;
      if (otherRealm.d != realm.d) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other"
            + " threads cannot be copied into this Realm instance.");
      }
      if (otherRealm.e.c.equals(realm.e.c)) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
    // A source already handled in this call tree returns the proxy made the first time, so a
    // shared entity is copied only once.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmProfileEntity) cachedRealmObject;
    }

    RealmProfileEntity realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      // Bind a proxy to the existing row with the same primary key, if there is one
      Table table = realm.t.f(RealmProfileEntity.class);
      long pkColumnIndex = columnInfo.primaryKeyIndex;
      // Looks up the row by the object's int primary key; -1 means no such row exists, and
      // canUpdate drops to false so the object is created instead.
      long rowIndex = Table.nativeFindFirstInt(table.c, pkColumnIndex, object.getPrimaryKey());
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context is filled before new d8_2() and cleared with a() in finally, so it is
          // reset even if construction throws; realm$injectObjectContext reads this same context.
          threadContext.b(realm, table.r(rowIndex), columnInfo, false,
              Collections.<String> emptyList());
          realmObject = new d8_2();
          // Caching here means any later lookup of this source in the same cache gets this proxy.
          cache.put(object, realmObject);
        } finally {
          threadContext.a();
        }
      }
    }

    if (canUpdate) {
      Table table = realm.t.f(RealmProfileEntity.class);
      // Every column, the list included, goes into the builder, and flags is passed through; the
      // builder writes when F() is called.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.q(columnInfo.primaryKeyIndex, object.getPrimaryKey());
      builder.A(columnInfo.checksumIndex, object.getChecksum());

      RealmList<LabeledValue> profilesList = object.getProfileTypes();
      if (profilesList != null) {
        RealmList<LabeledValue> profilesManagedCopy = new RealmList<LabeledValue>();
        for (int i = 0; i < profilesList.size(); i++) {
          LabeledValue profilesItem = profilesList.get(i);
          // List items already copied in this call are reused from the cache; the rest go to
          // b8_2.copyOrUpdate with the LabeledValue column info.
          LabeledValue cacheprofileTypes = (LabeledValue) cache.get(profilesItem);
          if (cacheprofileTypes != null) {
            profilesManagedCopy.add(cacheprofileTypes);
          } else {
            profilesManagedCopy.add(b8_2.copyOrUpdate(realm, (b8_2.a_2) realm.t.c(LabeledValue.class), profilesItem, cache, flags));
          }
        }
        builder.z(columnInfo.profileTypesIndex, profilesManagedCopy);
      } else {
        // A null source list is written as a new empty RealmList rather than skipped.
        builder.z(columnInfo.profileTypesIndex, new RealmList<LabeledValue>());
      }

      builder.A(columnInfo.nameIndex, object.getName());
      builder.A(columnInfo.versionIndex, object.getVersion());
      builder.A(columnInfo.signatureIndex, object.getSignature());
      builder.F();
      // Returns the proxy that the lookup step bound to the existing row.
      return realmObject;
    }

    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
    if (cachedCopy != null) {
      return (RealmProfileEntity) cachedCopy;
    }

    // Create a new row first; the list is filled in through the new proxy afterwards
    Table table = realm.t.f(RealmProfileEntity.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.q(columnInfo.primaryKeyIndex, object.getPrimaryKey());
    builder.A(columnInfo.checksumIndex, object.getChecksum());
    builder.A(columnInfo.nameIndex, object.getName());
    builder.A(columnInfo.versionIndex, object.getVersion());
    builder.A(columnInfo.signatureIndex, object.getSignature());
    // D() yields the new row holding the key and the four strings; the list is added afterwards.
    UncheckedRow row = builder.D();

    BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
    RealmSchema schema = realm.t;
    // Same fill, construct, clear order as the update path, with the column info taken from
    // schema.c.
    context.b(realm, row, schema.c(RealmProfileEntity.class), false, Collections.<String> emptyList());
    d8_2 newProxy = new d8_2();
    context.a();
    // Cached before the list copy, so any lookup of this source during that copy finds the new
    // proxy.
    cache.put(object, newProxy);

    RealmList<LabeledValue> profilesList = object.getProfileTypes();
    if (profilesList != null) {
      RealmList<LabeledValue> profilesRealmList = newProxy.getProfileTypes();
      // The new row's list is cleared before appending; a null source list leaves it as created.
      profilesRealmList.clear();
      for (int i = 0; i < profilesList.size(); i++) {
        LabeledValue profilesItem = profilesList.get(i);
        LabeledValue cacheprofileTypes = (LabeledValue) cache.get(profilesItem);
        if (cacheprofileTypes != null) {
          profilesRealmList.add(cacheprofileTypes);
        } else {
          profilesRealmList.add(b8_2.copyOrUpdate(realm, (b8_2.a_2) schema.c(LabeledValue.class), profilesItem, cache, flags));
        }
      }
    }
    return newProxy;
  }

  public static long insert(Realm realm, RealmProfileEntity object, HashMap cache) {
    // A managed object of this same Realm (the same e.c string) is not written again; its Y()
    // value is returned.
    if (object instanceof RealmObjectProxy && !RealmObject.Xd(object) && ((RealmObjectProxy) object).realmGet$proxyState().e != null && ((RealmObjectProxy) object).realmGet$proxyState().e.e.c.equals(realm.e.c)) {
      return ((RealmObjectProxy) object).realmGet$proxyState().c.Y();
    }
    Table table = realm.t.f(RealmProfileEntity.class);
    long tableNativePtr = table.c;
    a_2 columnInfo = (a_2) realm.t.c(RealmProfileEntity.class);
    long pkColumnIndex = columnInfo.primaryKeyIndex;
    // getPrimaryKey returns int, so the boxed value is never null and the lookup below always
    // runs.
    Integer primaryKeyValue = (Integer) object.getPrimaryKey();
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getPrimaryKey());
    }
    // If no row has the key, one is created with it; if one is found, the key goes to Table.I and
    // no row is created.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getPrimaryKey());
    } else {
      Table.I(primaryKeyValue);
    }
    // Maps the source to its row value as a Long; the list loops here and in the other insert
    // methods read these values back.
    cache.put(object, rowIndex);

    String realmGetychecksumValue = object.getChecksum();
    // Null strings are skipped, leaving the column as the row was created; insertOrUpdate writes
    // null explicitly instead.
    if (realmGetychecksumValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.checksumIndex, rowIndex, realmGetychecksumValue, false);
    }

    RealmList<LabeledValue> profilesList = object.getProfileTypes();
    if (profilesList != null) {
      // Appends only: each item's row value comes from the cache or from b8_2.insert.
      OsList profilesOsList = new OsList(table.r(rowIndex), columnInfo.profileTypesIndex);
      for (LabeledValue profilesItem : profilesList) {
        Long cacheItemIndexprofileTypes = (Long) cache.get(profilesItem);
        if (cacheItemIndexprofileTypes == null) {
            cacheItemIndexprofileTypes = b8_2.insert(realm, profilesItem, cache);
        }
        profilesOsList.l(cacheItemIndexprofileTypes);
      }
    }

    String realmGetynameValue = object.getName();
    if (realmGetynameValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGetynameValue, false);
    }

    String realmGetyversionValue = object.getVersion();
    if (realmGetyversionValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.versionIndex, rowIndex, realmGetyversionValue, false);
    }

    String realmGetysignatureValue = object.getSignature();
    if (realmGetysignatureValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.signatureIndex, rowIndex, realmGetysignatureValue, false);
    }
    return rowIndex;
  }

  public static long insertOrUpdate(Realm realm, RealmProfileEntity object, HashMap cache) {
    // Unlike insert, every string column is written on both branches, so a null in the source
    // replaces an older value in an existing row.
    if (object instanceof RealmObjectProxy && !RealmObject.Xd(object) && ((RealmObjectProxy) object).realmGet$proxyState().e != null && ((RealmObjectProxy) object).realmGet$proxyState().e.e.c.equals(realm.e.c)) {
      return ((RealmObjectProxy) object).realmGet$proxyState().c.Y();
    }
    Table table = realm.t.f(RealmProfileEntity.class);
    long tableNativePtr = table.c;
    a_2 columnInfo = (a_2) realm.t.c(RealmProfileEntity.class);
    long pkColumnIndex = columnInfo.primaryKeyIndex;
    long rowIndex = -1L;
    Object primaryKeyValue = object.getPrimaryKey();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getPrimaryKey());
    }
    // A missing row is created; an existing row is reused and overwritten column by column.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getPrimaryKey());
    }
    cache.put(object, rowIndex);

    String realmGetychecksumValue = object.getChecksum();
    if (realmGetychecksumValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.checksumIndex, rowIndex, realmGetychecksumValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.checksumIndex, rowIndex, false);
    }

    OsList profilesOsList = new OsList(table.r(rowIndex), columnInfo.profileTypesIndex);
    RealmList<LabeledValue> profilesList = object.getProfileTypes();
    // Equal sizes are overwritten by position with U, for example 2 items into a stored list of 2.
    // Any other size, a null source list included, calls J() and then appends with l, and null
    // appends nothing.
    if (profilesList != null && profilesList.size() == profilesOsList.X()) {
      int objects = profilesList.size();
      for (int i = 0; i < objects; i++) {
        LabeledValue profilesItem = profilesList.get(i);
        Long cacheItemIndexprofileTypes = (Long) cache.get(profilesItem);
        if (cacheItemIndexprofileTypes == null) {
            cacheItemIndexprofileTypes = b8_2.insertOrUpdate(realm, profilesItem, cache);
        }
        profilesOsList.U(i, cacheItemIndexprofileTypes);
      }
    } else {
      profilesOsList.J();
      if (profilesList != null) {
        for (LabeledValue profilesItem : profilesList) {
          Long cacheItemIndexprofileTypes = (Long) cache.get(profilesItem);
          if (cacheItemIndexprofileTypes == null) {
              cacheItemIndexprofileTypes = b8_2.insertOrUpdate(realm, profilesItem, cache);
          }
          profilesOsList.l(cacheItemIndexprofileTypes);
        }
      }
    }

    String realmGetynameValue = object.getName();
    if (realmGetynameValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGetynameValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }

    String realmGetyversionValue = object.getVersion();
    if (realmGetyversionValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.versionIndex, rowIndex, realmGetyversionValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.versionIndex, rowIndex, false);
    }

    String realmGetysignatureValue = object.getSignature();
    if (realmGetysignatureValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.signatureIndex, rowIndex, realmGetysignatureValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.signatureIndex, rowIndex, false);
    }
    return rowIndex;
  }

  public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
    // The table, native pointer and column info are resolved once for the whole iterator, not once
    // per object.
    Table table = realm.t.f(RealmProfileEntity.class);
    long tableNativePtr = table.c;
    a_2 columnInfo = (a_2) realm.t.c(RealmProfileEntity.class);
    long pkColumnIndex = columnInfo.primaryKeyIndex;
    RealmProfileEntity object = null;
    while (objects.hasNext()) {
      object = (RealmProfileEntity) objects.next();
      // A source already in the cache, from this loop or from a nested list insert, is skipped.
      if (cache.containsKey(object)) {
        continue;
      }

      // Managed objects of this Realm are recorded with their Y() value only and are not
      // rewritten.
      if (object instanceof RealmObjectProxy && !RealmObject.Xd(object) && ((RealmObjectProxy) object).realmGet$proxyState().e != null && ((RealmObjectProxy) object).realmGet$proxyState().e.e.c.equals(realm.e.c)) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().c.Y());
        continue;
      }
      long rowIndex = -1L;
      Object primaryKeyValue = object.getPrimaryKey();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getPrimaryKey());
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getPrimaryKey());
      }
      cache.put(object, rowIndex);

      String realmGetychecksumValue = object.getChecksum();
      if (realmGetychecksumValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.checksumIndex, rowIndex, realmGetychecksumValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.checksumIndex, rowIndex, false);
      }

      // From here each object is written exactly as in the single-object insertOrUpdate.
      OsList profilesOsList = new OsList(table.r(rowIndex), columnInfo.profileTypesIndex);
      RealmList<LabeledValue> profilesList = object.getProfileTypes();
      if (profilesList != null && profilesList.size() == profilesOsList.X()) {
        int objectsSize = profilesList.size();
        for (int i = 0; i < objectsSize; i++) {
          LabeledValue profilesItem = profilesList.get(i);
          Long cacheItemIndexprofileTypes = (Long) cache.get(profilesItem);
          if (cacheItemIndexprofileTypes == null) {
              cacheItemIndexprofileTypes = b8_2.insertOrUpdate(realm, profilesItem, cache);
          }
          profilesOsList.U(i, cacheItemIndexprofileTypes);
        }
      } else {
        profilesOsList.J();
        if (profilesList != null) {
          for (LabeledValue profilesItem : profilesList) {
            Long cacheItemIndexprofileTypes = (Long) cache.get(profilesItem);
            if (cacheItemIndexprofileTypes == null) {
                cacheItemIndexprofileTypes = b8_2.insertOrUpdate(realm, profilesItem, cache);
            }
            profilesOsList.l(cacheItemIndexprofileTypes);
          }
        }
      }

      String realmGetynameValue = object.getName();
      if (realmGetynameValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGetynameValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
      }

      String realmGetyversionValue = object.getVersion();
      if (realmGetyversionValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.versionIndex, rowIndex, realmGetyversionValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.versionIndex, rowIndex, false);
      }

      String realmGetysignatureValue = object.getSignature();
      if (realmGetysignatureValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.signatureIndex, rowIndex, realmGetysignatureValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.signatureIndex, rowIndex, false);
      }
    }
  }

  @Override
  public final ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public final int hashCode() {
    // Combines realm.e.c, the table name from f().p() and the Y() value with the 17/31 scheme. The
    // long is folded to an int by XOR of its halves, so 4294967299 (2^32 + 3) gives 1 ^ 3 = 2.
    String realmName = proxyState.e.e.c;
    String tableName = proxyState.c.f().p();
    long rowIndex = proxyState.c.Y();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null) {
      return false;
    }
    // Requires an exact class match, so a plain RealmProfileEntity never equals a proxy.
    if (getClass() != o.getClass()) {
      return false;
    }
    d8_2 aRealmProfileEntity = (d8_2) o;

    final BaseRealm otherRealm = aRealmProfileEntity.proxyState.e;
    final BaseRealm realm = proxyState.e;
    String path = realm.e.c;
    String otherPath = otherRealm.e.c;
    // The reference check first covers the same string or both null; one null and one non-null is
    // unequal.
    if (path != otherPath) {
      if (path == null || otherPath == null) {
          return false;
      }
      if (!path.equals(otherPath)) {
          return false;
      }
    }
    // Both Realms must also agree on s() and on n.getVersionID(), so the same row seen at two
    // versions is not equal.
    if (realm.s() != otherRealm.s()) {
      return false;
    }
    if (!realm.n.getVersionID().equals(otherRealm.n.getVersionID())) {
      return false;
    }
    String tableName = proxyState.c.f().p();
    String otherTableName = aRealmProfileEntity.proxyState.c.f().p();
    // Table names are compared the same way as the paths above.
    if (tableName != otherTableName) {
      if (tableName == null || otherTableName == null) {
          return false;
      }
      if (!tableName.equals(otherTableName)) {
          return false;
      }
    }
    // Equal only when the Y() values match as well, so two rows of one table never compare equal.
    long index = proxyState.c.Y();
    long otherIndex = aRealmProfileEntity.proxyState.c.Y();
    if (index != otherIndex) {
      return false;
    }

    return true;
  }

  @Override
  public final String toString() {
    // When Zd is false, the method returns "Invalid object" without reading the row.
    if (!RealmObject.Zd(this)) {
      return "Invalid object";
    }
    // Example output: RealmDeviceManagementData =
    // proxy[{pk:7},{solberiaId:null},{profiles:RealmList<RealmAssignedProfileData>[2]},...]. The
    // list shows only its size, and null strings print as null.
    StringBuilder stringBuilder = new StringBuilder("RealmDeviceManagementData = proxy[");
    stringBuilder.append("{");
    stringBuilder.append("pk");
    stringBuilder.append(":");
    stringBuilder.append(getPrimaryKey());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("solberiaId");
    stringBuilder.append(":");
    stringBuilder.append(getChecksum() != null ? getChecksum() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("profiles");
    stringBuilder.append(":");
    stringBuilder.append("RealmList<RealmAssignedProfileData>[").append(getProfileTypes().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("user");
    stringBuilder.append(":");
    stringBuilder.append(getName() != null ? getName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("playIntegrity");
    stringBuilder.append(":");
    stringBuilder.append(getVersion() != null ? getVersion() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("organization");
    stringBuilder.append(":");
    stringBuilder.append(getSignature() != null ? getSignature() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
