/*
 * Backs the stored model LegacyFeatureFlags with a proxy that reads and writes its fields directly
 * from a database row instead of Java fields. The row lives in table
 * "RealmCopeFunctionalityPolicyData", which has an int primary key and fourteen nullable columns.
 * Static helpers move plain objects into a Realm: copyOrUpdate returns proxies, while insert and
 * both insertOrUpdate overloads write rows directly and return row keys. createDetachedCopy goes
 * the other way, from a proxy to a plain object. Every helper takes a HashMap recording what each
 * source object already became, so a source repeated within one operation resolves to the same
 * result. A proxy takes its realm, row and column keys from the thread-local BaseRealm.s context,
 * which copyOrUpdate fills just before building one and clears afterwards.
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

import app.model.LegacyFeatureFlags;

public final class na_2 extends LegacyFeatureFlags implements RealmObjectProxy {
   /**
    * Schema the table is expected to match; it is built once, when the class is loaded.
    */
   public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
   /**
    * Column keys for this proxy's table, cast from the thread-local context in
    * realm$injectObjectContext; every getter and setter indexes the row with one of its fields.
    */
   public na_2.a_2 columnInfo;
   /**
    * Holds the realm and row this proxy reads from. It stays null until realm$injectObjectContext
    * runs, and any getter or setter called before that fails on the null reference.
    */
   public ProxyState<LegacyFeatureFlags> proxyState;

   // Schema of "RealmCopeFunctionalityPolicyData": primary key "pk" followed by 14 nullable fields.
   static {
      // The count 15 equals the number of fields added below: the key plus fourteen other columns,
      // in the same order as the fields of a_2.
      OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(15, "RealmCopeFunctionalityPolicyData");
      builder.b("pk", RealmFieldType.INTEGER, true, true);
      builder.b("allowAirplaneMode", RealmFieldType.BOOLEAN, false, false);
      builder.b("allowAllInputMethods", RealmFieldType.BOOLEAN, false, false);
      builder.b("allowUseBluetooth", RealmFieldType.BOOLEAN, false, false);
      builder.b("allowBluetoothSharing", RealmFieldType.BOOLEAN, false, false);
      builder.b("allowCamera", RealmFieldType.BOOLEAN, false, false);
      builder.b("allowCellBroadcasts", RealmFieldType.BOOLEAN, false, false);
      builder.b("allowDateTimeChange", RealmFieldType.BOOLEAN, false, false);
      builder.b("allowConfigureMobileNetworks", RealmFieldType.BOOLEAN, false, false);
      builder.b("allowPrivateDnsConfiguration", RealmFieldType.BOOLEAN, false, false);
      builder.b("allowTetheringHotspotConfiguration", RealmFieldType.BOOLEAN, false, false);
      builder.b("allowAddWifiConnections", RealmFieldType.BOOLEAN, false, false);
      builder.b("allowContentCapture", RealmFieldType.BOOLEAN, false, false);
      builder.b("allowContentSuggestions", RealmFieldType.BOOLEAN, false, false);
      // Integer column; realmGet$managedProfileMaximumTimeOff narrows the stored long back to int
      // when reading it.
      builder.b("managedProfileMaximumTimeOff", RealmFieldType.INTEGER, false, false);
      // The finished schema is kept in expectedObjectSchemaInfo, and the builder is not used
      // again.
      expectedObjectSchemaInfo = builder.d();
   }

   public na_2() {
      this.proxyState.c();
   }

   /**
    * Returns a managed LegacyFeatureFlags for object. In order, it tries four cases: the object
    * itself if it already lives in this realm; a proxy map already holds for it; a proxy over the
    * existing row with the same pk, when update is true; otherwise a proxy over a newly created
    * row. map must be shared across one copy operation so that each source is copied once. set is
    * handed unchanged to every OsObjectBuilder created here.
    */
   public static LegacyFeatureFlags copyOrUpdate(Realm realm, na_2.a_2 columnInfo, LegacyFeatureFlags object, boolean update, HashMap map, Set set) {
      // A frozen object skips this shortcut and goes down the copy path like an unmanaged one, so
      // it is never returned as is.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
         RealmObjectProxy objectProxy = (RealmObjectProxy)object;
         if (objectProxy.realmGet$proxyState().e != null) {
            BaseRealm otherRealm = objectProxy.realmGet$proxyState().e;
            // If the two realms' d values differ, the call throws the other-thread exception
            // before anything is written.
            if (otherRealm.d != realm.d) {
               throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }

            // An equal e.c string means the object is already managed here, so it is returned
            // unchanged and nothing is written.
            if (otherRealm.e.c.equals(realm.e.c)) {
               return object;
            }
         }
      }

      ThreadLocal objectContext = BaseRealm.s;
      // context is the per-thread slot that realm$injectObjectContext reads from. It is filled
      // just before each proxy is built below.
      BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)objectContext.get();
      // A source copied earlier in this operation returns the proxy made then, which keeps
      // repeated references pointing at one row.
      RealmObjectProxy cachedProxy = (RealmObjectProxy)map.get(object);
      if (cachedProxy != null) {
         return (LegacyFeatureFlags)cachedProxy;
      }

      LegacyFeatureFlags result = null;
      // With update set, the pk decides between updating a row and creating one. Example: for pk 7
      // with no stored row holding 7, the lookup gives -1, update becomes false and the create
      // branch below runs. If row 7 exists, the proxy binds to it and its fields are rewritten.
      if (update) {
         Table table = realm.t.f(LegacyFeatureFlags.class);
         long pkColumn = columnInfo.e;
         long primaryKey = object.realmGet$pk();
         long rowIndex = Table.nativeFindFirstInt(table.c, pkColumn, primaryKey);
         // -1 from nativeFindFirstInt is the not-found marker.
         if (rowIndex == -1L) {
            update = false;
         } else {
            // The finally block clears the thread-local context even when building the proxy
            // throws, so a later proxy on this thread cannot pick up this row.
            try {
               context.set(realm, table.r(rowIndex), columnInfo, false, Collections.emptyList());
               result = new na_2();
               // The proxy is registered before the field writes, so later lookups of the same
               // source in this operation reuse it.
               map.put(object, result);
            } finally {
               context.clear();
            }
         }
      }

      // Reached only when a row with this pk was found. All fifteen source values, nulls included,
      // are passed to the builder before F is called on it.
      if (update) {
         Table table = realm.t.f(LegacyFeatureFlags.class);
         OsObjectBuilder builder = new OsObjectBuilder(table, set);
         // The pk and managedProfileMaximumTimeOff go to the builder through q; the thirteen
         // Boolean columns go through h.
         builder.q(columnInfo.e, object.realmGet$pk());
         builder.h(columnInfo.f, object.realmGet$allowAirplaneMode());
         builder.h(columnInfo.g, object.realmGet$allowAllInputMethods());
         builder.h(columnInfo.h, object.realmGet$allowUseBluetooth());
         builder.h(columnInfo.i, object.realmGet$allowBluetoothSharing());
         builder.h(columnInfo.j, object.realmGet$allowCamera());
         builder.h(columnInfo.k, object.realmGet$allowCellBroadcasts());
         builder.h(columnInfo.l, object.realmGet$allowDateTimeChange());
         builder.h(columnInfo.m, object.realmGet$allowConfigureMobileNetworks());
         builder.h(columnInfo.n, object.realmGet$allowPrivateDnsConfiguration());
         builder.h(columnInfo.o, object.realmGet$allowTetheringHotspotConfiguration());
         builder.h(columnInfo.p, object.realmGet$allowAddWifiConnections());
         builder.h(columnInfo.q, object.realmGet$allowContentCapture());
         builder.h(columnInfo.r, object.realmGet$allowContentSuggestions());
         builder.q(columnInfo.s, object.realmGet$managedProfileMaximumTimeOff());
         builder.F();
      } else {
         RealmObjectProxy existingProxy = (RealmObjectProxy)map.get(object);
         if (existingProxy != null) {
            result = (LegacyFeatureFlags)existingProxy;
         } else {
            // Create path: the new row is built in one pass from every source field, including the
            // pk.
            Table table = realm.t.f(LegacyFeatureFlags.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, set);
            builder.q(columnInfo.e, object.realmGet$pk());
            builder.h(columnInfo.f, object.realmGet$allowAirplaneMode());
            builder.h(columnInfo.g, object.realmGet$allowAllInputMethods());
            builder.h(columnInfo.h, object.realmGet$allowUseBluetooth());
            builder.h(columnInfo.i, object.realmGet$allowBluetoothSharing());
            builder.h(columnInfo.j, object.realmGet$allowCamera());
            builder.h(columnInfo.k, object.realmGet$allowCellBroadcasts());
            builder.h(columnInfo.l, object.realmGet$allowDateTimeChange());
            builder.h(columnInfo.m, object.realmGet$allowConfigureMobileNetworks());
            builder.h(columnInfo.n, object.realmGet$allowPrivateDnsConfiguration());
            builder.h(columnInfo.o, object.realmGet$allowTetheringHotspotConfiguration());
            builder.h(columnInfo.p, object.realmGet$allowAddWifiConnections());
            builder.h(columnInfo.q, object.realmGet$allowContentCapture());
            builder.h(columnInfo.r, object.realmGet$allowContentSuggestions());
            builder.q(columnInfo.s, object.realmGet$managedProfileMaximumTimeOff());
            // D returns the row that the new proxy is bound to.
            UncheckedRow row = builder.D();
            BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext)objectContext.get();
            // Binds the new proxy with the column info returned by realm.t.c, not with the
            // columnInfo argument.
            newContext.set(realm, row, realm.t.c(LegacyFeatureFlags.class), false, Collections.emptyList());
            na_2 newProxy = new na_2();
            newContext.clear();
            // The new proxy is recorded so later references to the same source in this operation
            // reuse it instead of creating another row.
            map.put(object, newProxy);
            result = newProxy;
         }
      }

      return result;
   }

   /**
    * Copies a managed object into a new unmanaged LegacyFeatureFlags, reading each field through
    * the proxy getters. map caches one copy per source along with the shallowest depth seen.
    * Example: a source first seen at depth 3 and later at depth 1 has its cached copy refilled and
    * minDepth set to 1. A later visit at depth 3 or deeper returns that copy untouched.
    */
   public static LegacyFeatureFlags createDetachedCopy(LegacyFeatureFlags object, int currentDepth, HashMap map) {
      // Every int passes the depth test, so only a null object produces null.
      if (currentDepth <= Integer.MAX_VALUE && object != null) {
         RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData)map.get(object);
         LegacyFeatureFlags copy;
         if (cachedData == null) {
            copy = new LegacyFeatureFlags();
            map.put(object, new RealmObjectProxy.CacheData<>(currentDepth, copy));
         } else {
            int minDepth = cachedData.minDepth;
            RealmModel cachedObject = cachedData.object;
            // A visit at the same depth or deeper than the cached one adds nothing, so the cached
            // copy is returned without being refilled.
            if (currentDepth >= minDepth) {
               return (LegacyFeatureFlags)cachedObject;
            }

            // A shallower visit reuses the cached instance and lowers minDepth, so every holder of
            // that copy sees the refreshed values.
            copy = (LegacyFeatureFlags)cachedObject;
            cachedData.minDepth = currentDepth;
         }

         // The cast requires object to be a proxy; passing an unmanaged LegacyFeatureFlags fails
         // here with ClassCastException.
         Realm sourceRealm = (Realm)((RealmObjectProxy)object).realmGet$proxyState().e;
         // Every field is copied, null flags included, so the detached object matches the row as
         // it was when copied.
         copy.realmSet$pk(object.realmGet$pk());
         copy.realmSet$allowAirplaneMode(object.realmGet$allowAirplaneMode());
         copy.realmSet$allowAllInputMethods(object.realmGet$allowAllInputMethods());
         copy.realmSet$allowUseBluetooth(object.realmGet$allowUseBluetooth());
         copy.realmSet$allowBluetoothSharing(object.realmGet$allowBluetoothSharing());
         copy.realmSet$allowCamera(object.realmGet$allowCamera());
         copy.realmSet$allowCellBroadcasts(object.realmGet$allowCellBroadcasts());
         copy.realmSet$allowDateTimeChange(object.realmGet$allowDateTimeChange());
         copy.realmSet$allowConfigureMobileNetworks(object.realmGet$allowConfigureMobileNetworks());
         copy.realmSet$allowPrivateDnsConfiguration(object.realmGet$allowPrivateDnsConfiguration());
         copy.realmSet$allowTetheringHotspotConfiguration(object.realmGet$allowTetheringHotspotConfiguration());
         copy.realmSet$allowAddWifiConnections(object.realmGet$allowAddWifiConnections());
         copy.realmSet$allowContentCapture(object.realmGet$allowContentCapture());
         copy.realmSet$allowContentSuggestions(object.realmGet$allowContentSuggestions());
         copy.realmSet$managedProfileMaximumTimeOff(object.realmGet$managedProfileMaximumTimeOff());
         return copy;
      } else {
         return null;
      }
   }

   /**
    * Writes object as a new row and returns its row key without creating a proxy; map records each
    * source against that row key. A managed object of this realm returns its own row key and
    * nothing is written. If a stored row already has the same pk, the method does not go on to
    * create a row.
    */
   public static long insert(Realm realm, LegacyFeatureFlags object, HashMap map) {
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
         RealmObjectProxy objectProxy = (RealmObjectProxy)object;
         if (objectProxy.realmGet$proxyState().e != null && objectProxy.realmGet$proxyState().e.e.c.equals(realm.e.c)) {
            // The already-managed object's own row key is returned; map is not updated on this
            // path.
            return objectProxy.realmGet$proxyState().c.Y();
         }
      }

      Table table = realm.t.f(LegacyFeatureFlags.class);
      long tableNativePtr = table.c;
      na_2.a_2 columnInfo = (na_2.a_2)realm.t.c(LegacyFeatureFlags.class);
      long pkColumn = columnInfo.e;
      Integer primaryKey = object.realmGet$pk();
      // primaryKey is a boxed int, so the lookup runs for every unmanaged object; -1 means no row
      // holds this pk.
      if ((primaryKey != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumn, object.realmGet$pk()) : -1L) != -1L) {
         // A row with this primary key already exists.
         Table.I(primaryKey);
         throw null;
      }

      // The row is created with only its pk set; the remaining columns are filled in below.
      long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumn, object.realmGet$pk());
      // The row key is recorded before the field writes, so map points at the row even if a later
      // write throws.
      map.put(object, rowIndex);
      // A null value is skipped rather than written, leaving the new row's default for that
      // column. insertOrUpdate writes nulls instead, because its row may already hold older
      // values.
      Boolean value = object.realmGet$allowAirplaneMode();
      if (value != null) {
         Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, value, false);
      }

      value = object.realmGet$allowAllInputMethods();
      if (value != null) {
         Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, value, false);
      }

      value = object.realmGet$allowUseBluetooth();
      if (value != null) {
         Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, value, false);
      }

      value = object.realmGet$allowBluetoothSharing();
      if (value != null) {
         Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, value, false);
      }

      value = object.realmGet$allowCamera();
      if (value != null) {
         Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, value, false);
      }

      value = object.realmGet$allowCellBroadcasts();
      if (value != null) {
         Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, value, false);
      }

      value = object.realmGet$allowDateTimeChange();
      if (value != null) {
         Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, value, false);
      }

      value = object.realmGet$allowConfigureMobileNetworks();
      if (value != null) {
         Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, value, false);
      }

      value = object.realmGet$allowPrivateDnsConfiguration();
      if (value != null) {
         Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, value, false);
      }

      value = object.realmGet$allowTetheringHotspotConfiguration();
      if (value != null) {
         Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, value, false);
      }

      value = object.realmGet$allowAddWifiConnections();
      if (value != null) {
         Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, value, false);
      }

      value = object.realmGet$allowContentCapture();
      if (value != null) {
         Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, value, false);
      }

      value = object.realmGet$allowContentSuggestions();
      if (value != null) {
         Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, value, false);
      }

      // The Integer is widened to long for the integer column; null again leaves the column
      // untouched.
      Number timeOff = object.realmGet$managedProfileMaximumTimeOff();
      if (timeOff != null) {
         Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, timeOff.longValue(), false);
      }

      return rowIndex;
   }

   /**
    * Like insert, but an existing row with the same pk is reused and overwritten instead of
    * stopping the call; the row key is returned either way. Every column is written, nulls as
    * nulls, so only the pk carries over from the earlier row. Example: a stored row with
    * allowCamera true, updated from an object whose allowCamera is null, ends with allowCamera
    * null.
    */
   public static long insertOrUpdate(Realm realm, LegacyFeatureFlags object, HashMap map) {
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
         RealmObjectProxy objectProxy = (RealmObjectProxy)object;
         if (objectProxy.realmGet$proxyState().e != null && objectProxy.realmGet$proxyState().e.e.c.equals(realm.e.c)) {
            // A managed object of this realm is not rewritten; its own row key is returned and map
            // is left as it was.
            return objectProxy.realmGet$proxyState().c.Y();
         }
      }

      Table table = realm.t.f(LegacyFeatureFlags.class);
      long tableNativePtr = table.c;
      na_2.a_2 columnInfo = (na_2.a_2)realm.t.c(LegacyFeatureFlags.class);
      long pkColumn = columnInfo.e;
      long foundIndex;
      // The boxed pk is never null, so nativeFindFirstInt runs for every unmanaged object.
      if (Integer.valueOf(object.realmGet$pk()) != null) {
         foundIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumn, object.realmGet$pk());
      } else {
         foundIndex = -1L;
      }

      long rowIndex;
      // Not found (-1) creates a row keyed by the pk; found reuses that row's key.
      if (foundIndex == -1L) {
         rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumn, Integer.valueOf(object.realmGet$pk()));
      } else {
         rowIndex = foundIndex;
      }

      // Recorded before the field writes, as in insert.
      map.put(object, rowIndex);
      Boolean value = object.realmGet$allowAirplaneMode();
      if (value != null) {
         Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, value, false);
      } else {
         // Writing null explicitly clears whatever the reused row held; skipping it, as insert
         // does, would leave the old flag in place.
         Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
      }

      value = object.realmGet$allowAllInputMethods();
      if (value != null) {
         Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, value, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
      }

      value = object.realmGet$allowUseBluetooth();
      if (value != null) {
         Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, value, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
      }

      value = object.realmGet$allowBluetoothSharing();
      if (value != null) {
         Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, value, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
      }

      value = object.realmGet$allowCamera();
      if (value != null) {
         Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, value, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
      }

      value = object.realmGet$allowCellBroadcasts();
      if (value != null) {
         Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, value, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
      }

      value = object.realmGet$allowDateTimeChange();
      if (value != null) {
         Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, value, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
      }

      value = object.realmGet$allowConfigureMobileNetworks();
      if (value != null) {
         Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, value, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
      }

      value = object.realmGet$allowPrivateDnsConfiguration();
      if (value != null) {
         Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, value, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
      }

      value = object.realmGet$allowTetheringHotspotConfiguration();
      if (value != null) {
         Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, value, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
      }

      value = object.realmGet$allowAddWifiConnections();
      if (value != null) {
         Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, value, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
      }

      value = object.realmGet$allowContentCapture();
      if (value != null) {
         Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, value, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
      }

      value = object.realmGet$allowContentSuggestions();
      if (value != null) {
         Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, value, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
      }

      // managedProfileMaximumTimeOff follows the same rule: a value is widened to long, and null
      // is written as null.
      Number timeOff = object.realmGet$managedProfileMaximumTimeOff();
      if (timeOff != null) {
         Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, timeOff.longValue(), false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
      }

      return rowIndex;
   }

   /**
    * Batch form of insertOrUpdate. The table, its native pointer, the column info and the pk
    * column are looked up once before the loop rather than once per object. Each object then goes
    * through the same find-or-create step and has every column written, nulls as nulls. Nothing is
    * returned; callers read the row keys from map.
    */
   public static void insertOrUpdate(Realm realm, Iterator iterator, HashMap map) {
      Table table = realm.t.f(LegacyFeatureFlags.class);
      long tableNativePtr = table.c;
      na_2.a_2 columnInfo = (na_2.a_2)realm.t.c(LegacyFeatureFlags.class);
      long pkColumn = columnInfo.e;

      while(iterator.hasNext()) {
         LegacyFeatureFlags object = (LegacyFeatureFlags)iterator.next();
         // An object already in map was handled earlier with this map, so a source repeated in the
         // iterator is written only once.
         if (map.containsKey(object)) {
            continue;
         }

         if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            // A managed object of this realm is recorded with its own row key and not rewritten.
            if (objectProxy.realmGet$proxyState().e != null && objectProxy.realmGet$proxyState().e.e.c.equals(realm.e.c)) {
               map.put(object, objectProxy.realmGet$proxyState().c.Y());
               continue;
            }
         }

         long rowIndex;
         // As in the single-object version, the boxed pk is never null, so the lookup runs each
         // time.
         if (Integer.valueOf(object.realmGet$pk()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumn, object.realmGet$pk());
         } else {
            rowIndex = -1L;
         }

         // An unmatched pk gets a new row; a matched one is overwritten in place.
         if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumn, object.realmGet$pk());
         }

         // The row key is recorded before the writes, so a repeat of this source later in the
         // iterator is skipped.
         map.put(object, rowIndex);
         Boolean value = object.realmGet$allowAirplaneMode();
         if (value != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, value, false);
         } else {
            // Null is written explicitly so values from a reused row do not linger.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
         }

         value = object.realmGet$allowAllInputMethods();
         if (value != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, value, false);
         } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
         }

         value = object.realmGet$allowUseBluetooth();
         if (value != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, value, false);
         } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
         }

         value = object.realmGet$allowBluetoothSharing();
         if (value != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, value, false);
         } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
         }

         value = object.realmGet$allowCamera();
         if (value != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, value, false);
         } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
         }

         value = object.realmGet$allowCellBroadcasts();
         if (value != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, value, false);
         } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
         }

         value = object.realmGet$allowDateTimeChange();
         if (value != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, value, false);
         } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
         }

         value = object.realmGet$allowConfigureMobileNetworks();
         if (value != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, value, false);
         } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
         }

         value = object.realmGet$allowPrivateDnsConfiguration();
         if (value != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowIndex, value, false);
         } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
         }

         value = object.realmGet$allowTetheringHotspotConfiguration();
         if (value != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, value, false);
         } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
         }

         value = object.realmGet$allowAddWifiConnections();
         if (value != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, value, false);
         } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
         }

         value = object.realmGet$allowContentCapture();
         if (value != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, value, false);
         } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
         }

         value = object.realmGet$allowContentSuggestions();
         if (value != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, value, false);
         } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
         }

         // Same widen-or-null handling for the integer column as in the single-object version.
         Number timeOff = object.realmGet$managedProfileMaximumTimeOff();
         if (timeOff != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, timeOff.longValue(), false);
         } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
         }
      }
   }

   @Override
   public final Boolean realmGet$allowAddWifiConnections() {
      this.proxyState.e.h();
      return !this.proxyState.c.l(this.columnInfo.p) ? this.proxyState.c.I(this.columnInfo.p) : null;
   }

   @Override
   public final Boolean realmGet$allowAirplaneMode() {
      this.proxyState.e.h();
      return !this.proxyState.c.l(this.columnInfo.f) ? this.proxyState.c.I(this.columnInfo.f) : null;
   }

   @Override
   public final Boolean realmGet$allowAllInputMethods() {
      this.proxyState.e.h();
      return !this.proxyState.c.l(this.columnInfo.g) ? this.proxyState.c.I(this.columnInfo.g) : null;
   }

   @Override
   public final Boolean realmGet$allowBluetoothSharing() {
      this.proxyState.e.h();
      return !this.proxyState.c.l(this.columnInfo.i) ? this.proxyState.c.I(this.columnInfo.i) : null;
   }

   @Override
   public final Boolean realmGet$allowCamera() {
      this.proxyState.e.h();
      return !this.proxyState.c.l(this.columnInfo.j) ? this.proxyState.c.I(this.columnInfo.j) : null;
   }

   @Override
   public final Boolean realmGet$allowCellBroadcasts() {
      this.proxyState.e.h();
      return !this.proxyState.c.l(this.columnInfo.k) ? this.proxyState.c.I(this.columnInfo.k) : null;
   }

   @Override
   public final Boolean realmGet$allowConfigureMobileNetworks() {
      this.proxyState.e.h();
      return !this.proxyState.c.l(this.columnInfo.m) ? this.proxyState.c.I(this.columnInfo.m) : null;
   }

   @Override
   public final Boolean realmGet$allowContentCapture() {
      this.proxyState.e.h();
      return !this.proxyState.c.l(this.columnInfo.q) ? this.proxyState.c.I(this.columnInfo.q) : null;
   }

   @Override
   public final Boolean realmGet$allowContentSuggestions() {
      this.proxyState.e.h();
      return !this.proxyState.c.l(this.columnInfo.r) ? this.proxyState.c.I(this.columnInfo.r) : null;
   }

   @Override
   public final Boolean realmGet$allowDateTimeChange() {
      this.proxyState.e.h();
      return !this.proxyState.c.l(this.columnInfo.l) ? this.proxyState.c.I(this.columnInfo.l) : null;
   }

   @Override
   public final Boolean realmGet$allowPrivateDnsConfiguration() {
      this.proxyState.e.h();
      return !this.proxyState.c.l(this.columnInfo.n) ? this.proxyState.c.I(this.columnInfo.n) : null;
   }

   @Override
   public final Boolean realmGet$allowTetheringHotspotConfiguration() {
      this.proxyState.e.h();
      return !this.proxyState.c.l(this.columnInfo.o) ? this.proxyState.c.I(this.columnInfo.o) : null;
   }

   @Override
   public final Boolean realmGet$allowUseBluetooth() {
      this.proxyState.e.h();
      return !this.proxyState.c.l(this.columnInfo.h) ? this.proxyState.c.I(this.columnInfo.h) : null;
   }

   @Override
   public final Integer realmGet$managedProfileMaximumTimeOff() {
      this.proxyState.e.h();
      return !this.proxyState.c.l(this.columnInfo.s) ? (int)this.proxyState.c.J(this.columnInfo.s) : null;
   }

   @Override
   public final ProxyState<?> realmGet$proxyState() {
      return this.proxyState;
   }

   @Override
   public final int realmGet$pk() {
      this.proxyState.e.h();
      return (int)this.proxyState.c.J(this.columnInfo.e);
   }

   @Override
   public final void realmSet$pk(int value) {
      ProxyState<LegacyFeatureFlags> state = this.proxyState;
      if (!state.b) {
         throw k3_2.a(state.e, "Primary key field 'pk' cannot be changed after object was created.");
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (other != null && na_2.class == other.getClass()) {
         na_2 otherProxy = (na_2)other;
         BaseRealm realm = this.proxyState.e;
         BaseRealm otherRealm = otherProxy.proxyState.e;
         String path = realm.e.c;
         String otherPath = otherRealm.e.c;
         // Null-safe comparison, in which two null strings count as equal.
         if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
         }

         if (realm.s() != otherRealm.s()) {
            return false;
         }

         // Proxies whose realms report different version IDs are unequal, even when they point at
         // the same row.
         if (!realm.n.getVersionID().equals(otherRealm.n.getVersionID())) {
            return false;
         }

         String tableName = this.proxyState.c.f().p();
         String otherTableName = otherProxy.proxyState.c.f().p();
         if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
         }

         // Row keys are compared last, after the cheaper realm and table checks have passed.
         return this.proxyState.c.Y() == otherProxy.proxyState.c.Y();
      }

      return false;
   }

   @Override
   public final int hashCode() {
      ProxyState<LegacyFeatureFlags> state = this.proxyState;
      String path = state.e.e.c;
      String tableName = state.c.f().p();
      long rowKey = this.proxyState.c.Y();
      // The row key is folded into an int by xoring its high and low halves. Row key 4294967298
      // (high half 1, low half 2) contributes 3.
      return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
            + (int)(rowKey >>> 32 ^ rowKey);
   }

   @Override
   public final void realm$injectObjectContext() {
      if (this.proxyState == null) {
         BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)BaseRealm.s.get();
         this.columnInfo = (na_2.a_2)context.c;
         ProxyState<LegacyFeatureFlags> state = new ProxyState<>(this);
         this.proxyState = state;
         // Context fields a, b, d and e become state fields e, c, f and g; the getters depend on e
         // and c being set.
         state.e = context.a;
         state.c = context.b;
         state.f = context.d;
         state.g = context.e;
      }
   }

   @Override
   public final void realmSet$allowAddWifiConnections(Boolean value) {
      if (this.proxyState.b) {
         if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (value == null) {
               row.f().G(this.columnInfo.p, row.Y());
            } else {
               row.f().B(this.columnInfo.p, row.Y(), value);
            }
         }
      } else {
         this.proxyState.e.h();
         if (value == null) {
            this.proxyState.c.t(this.columnInfo.p);
         } else {
            this.proxyState.c.F(this.columnInfo.p, value);
         }
      }
   }

   @Override
   public final void realmSet$allowAirplaneMode(Boolean value) {
      if (this.proxyState.b) {
         if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (value == null) {
               row.f().G(this.columnInfo.f, row.Y());
            } else {
               row.f().B(this.columnInfo.f, row.Y(), value);
            }
         }
      } else {
         this.proxyState.e.h();
         if (value == null) {
            this.proxyState.c.t(this.columnInfo.f);
         } else {
            this.proxyState.c.F(this.columnInfo.f, value);
         }
      }
   }

   @Override
   public final void realmSet$allowAllInputMethods(Boolean value) {
      if (this.proxyState.b) {
         if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (value == null) {
               row.f().G(this.columnInfo.g, row.Y());
            } else {
               row.f().B(this.columnInfo.g, row.Y(), value);
            }
         }
      } else {
         this.proxyState.e.h();
         if (value == null) {
            this.proxyState.c.t(this.columnInfo.g);
         } else {
            this.proxyState.c.F(this.columnInfo.g, value);
         }
      }
   }

   @Override
   public final void realmSet$allowBluetoothSharing(Boolean value) {
      if (this.proxyState.b) {
         if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (value == null) {
               row.f().G(this.columnInfo.i, row.Y());
            } else {
               row.f().B(this.columnInfo.i, row.Y(), value);
            }
         }
      } else {
         this.proxyState.e.h();
         if (value == null) {
            this.proxyState.c.t(this.columnInfo.i);
         } else {
            this.proxyState.c.F(this.columnInfo.i, value);
         }
      }
   }

   @Override
   public final void realmSet$allowCamera(Boolean value) {
      if (this.proxyState.b) {
         if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (value == null) {
               row.f().G(this.columnInfo.j, row.Y());
            } else {
               row.f().B(this.columnInfo.j, row.Y(), value);
            }
         }
      } else {
         this.proxyState.e.h();
         if (value == null) {
            this.proxyState.c.t(this.columnInfo.j);
         } else {
            this.proxyState.c.F(this.columnInfo.j, value);
         }
      }
   }

   @Override
   public final void realmSet$allowCellBroadcasts(Boolean value) {
      if (this.proxyState.b) {
         if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (value == null) {
               row.f().G(this.columnInfo.k, row.Y());
            } else {
               row.f().B(this.columnInfo.k, row.Y(), value);
            }
         }
      } else {
         this.proxyState.e.h();
         if (value == null) {
            this.proxyState.c.t(this.columnInfo.k);
         } else {
            this.proxyState.c.F(this.columnInfo.k, value);
         }
      }
   }

   @Override
   public final void realmSet$allowConfigureMobileNetworks(Boolean value) {
      if (this.proxyState.b) {
         if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (value == null) {
               row.f().G(this.columnInfo.m, row.Y());
            } else {
               row.f().B(this.columnInfo.m, row.Y(), value);
            }
         }
      } else {
         this.proxyState.e.h();
         if (value == null) {
            this.proxyState.c.t(this.columnInfo.m);
         } else {
            this.proxyState.c.F(this.columnInfo.m, value);
         }
      }
   }

   @Override
   public final void realmSet$allowContentCapture(Boolean value) {
      if (this.proxyState.b) {
         if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (value == null) {
               row.f().G(this.columnInfo.q, row.Y());
            } else {
               row.f().B(this.columnInfo.q, row.Y(), value);
            }
         }
      } else {
         this.proxyState.e.h();
         if (value == null) {
            this.proxyState.c.t(this.columnInfo.q);
         } else {
            this.proxyState.c.F(this.columnInfo.q, value);
         }
      }
   }

   @Override
   public final void realmSet$allowContentSuggestions(Boolean value) {
      if (this.proxyState.b) {
         if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (value == null) {
               row.f().G(this.columnInfo.r, row.Y());
            } else {
               row.f().B(this.columnInfo.r, row.Y(), value);
            }
         }
      } else {
         this.proxyState.e.h();
         if (value == null) {
            this.proxyState.c.t(this.columnInfo.r);
         } else {
            this.proxyState.c.F(this.columnInfo.r, value);
         }
      }
   }

   @Override
   public final void realmSet$allowDateTimeChange(Boolean value) {
      if (this.proxyState.b) {
         if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (value == null) {
               row.f().G(this.columnInfo.l, row.Y());
            } else {
               row.f().B(this.columnInfo.l, row.Y(), value);
            }
         }
      } else {
         this.proxyState.e.h();
         if (value == null) {
            this.proxyState.c.t(this.columnInfo.l);
         } else {
            this.proxyState.c.F(this.columnInfo.l, value);
         }
      }
   }

   @Override
   public final void realmSet$allowPrivateDnsConfiguration(Boolean value) {
      if (this.proxyState.b) {
         if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (value == null) {
               row.f().G(this.columnInfo.n, row.Y());
            } else {
               row.f().B(this.columnInfo.n, row.Y(), value);
            }
         }
      } else {
         this.proxyState.e.h();
         if (value == null) {
            this.proxyState.c.t(this.columnInfo.n);
         } else {
            this.proxyState.c.F(this.columnInfo.n, value);
         }
      }
   }

   @Override
   public final void realmSet$allowTetheringHotspotConfiguration(Boolean value) {
      if (this.proxyState.b) {
         if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (value == null) {
               row.f().G(this.columnInfo.o, row.Y());
            } else {
               row.f().B(this.columnInfo.o, row.Y(), value);
            }
         }
      } else {
         this.proxyState.e.h();
         if (value == null) {
            this.proxyState.c.t(this.columnInfo.o);
         } else {
            this.proxyState.c.F(this.columnInfo.o, value);
         }
      }
   }

   @Override
   public final void realmSet$allowUseBluetooth(Boolean value) {
      if (this.proxyState.b) {
         if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (value == null) {
               row.f().G(this.columnInfo.h, row.Y());
            } else {
               row.f().B(this.columnInfo.h, row.Y(), value);
            }
         }
      } else {
         this.proxyState.e.h();
         if (value == null) {
            this.proxyState.c.t(this.columnInfo.h);
         } else {
            this.proxyState.c.F(this.columnInfo.h, value);
         }
      }
   }

   @Override
   public final void realmSet$managedProfileMaximumTimeOff(Integer value) {
      if (this.proxyState.b) {
         if (this.proxyState.f) {
            Row row = this.proxyState.c;
            if (value == null) {
               row.f().G(this.columnInfo.s, row.Y());
            } else {
               row.f().F(this.columnInfo.s, row.Y(), value.intValue());
            }
         }
      } else {
         this.proxyState.e.h();
         if (value == null) {
            this.proxyState.c.t(this.columnInfo.s);
         } else {
            this.proxyState.c.k(this.columnInfo.s, value.intValue());
         }
      }
   }

   @Override
   public final String toString() {
      // Validity is checked first, so no getter runs on an object that is no longer valid.
      if (!RealmObject.isValid(this)) {
         return "Invalid object";
      }

      // Each nullable field prints the text "null" when it has no value. Example start, for pk 7
      // and airplane mode false: RealmCopeFunctionalityPolicyData =
      // proxy[{pk:7},{allowAirplaneMode:false},{allowAllInputMethods:... The last value and the
      // closing "}]" are passed to k_2.a together with the builder.
      return androidx.fragment.app.k_2.a(new StringBuilder("RealmCopeFunctionalityPolicyData = proxy[{pk:")
            .append(realmGet$pk()).append("},{allowAirplaneMode:").append(realmGet$allowAirplaneMode() != null ? (Object)realmGet$allowAirplaneMode() : "null")
            .append("},{allowAllInputMethods:").append(realmGet$allowAllInputMethods() != null ? (Object)realmGet$allowAllInputMethods() : "null")
            .append("},{allowUseBluetooth:").append(realmGet$allowUseBluetooth() != null ? (Object)realmGet$allowUseBluetooth() : "null")
            .append("},{allowBluetoothSharing:").append(realmGet$allowBluetoothSharing() != null ? (Object)realmGet$allowBluetoothSharing() : "null")
            .append("},{allowCamera:").append(realmGet$allowCamera() != null ? (Object)realmGet$allowCamera() : "null")
            .append("},{allowCellBroadcasts:").append(realmGet$allowCellBroadcasts() != null ? (Object)realmGet$allowCellBroadcasts() : "null")
            .append("},{allowDateTimeChange:").append(realmGet$allowDateTimeChange() != null ? (Object)realmGet$allowDateTimeChange() : "null")
            .append("},{allowConfigureMobileNetworks:").append(realmGet$allowConfigureMobileNetworks() != null ? (Object)realmGet$allowConfigureMobileNetworks() : "null")
            .append("},{allowPrivateDnsConfiguration:").append(realmGet$allowPrivateDnsConfiguration() != null ? (Object)realmGet$allowPrivateDnsConfiguration() : "null")
            .append("},{allowTetheringHotspotConfiguration:").append(realmGet$allowTetheringHotspotConfiguration() != null ? (Object)realmGet$allowTetheringHotspotConfiguration() : "null")
            .append("},{allowAddWifiConnections:").append(realmGet$allowAddWifiConnections() != null ? (Object)realmGet$allowAddWifiConnections() : "null")
            .append("},{allowContentCapture:").append(realmGet$allowContentCapture() != null ? (Object)realmGet$allowContentCapture() : "null")
            .append("},{allowContentSuggestions:").append(realmGet$allowContentSuggestions() != null ? (Object)realmGet$allowContentSuggestions() : "null")
            .append("},{managedProfileMaximumTimeOff:"), realmGet$managedProfileMaximumTimeOff() != null ? realmGet$managedProfileMaximumTimeOff() : "null", "}]");
   }

   // Column keys, in schema order.
   public static final class a_2 extends ColumnInfo {
      public long e; // pk
      public long f; // allowAirplaneMode
      public long g; // allowAllInputMethods
      public long h; // allowUseBluetooth
      public long i; // allowBluetoothSharing
      public long j; // allowCamera
      public long k; // allowCellBroadcasts
      public long l; // allowDateTimeChange
      public long m; // allowConfigureMobileNetworks
      public long n; // allowPrivateDnsConfiguration
      public long o; // allowTetheringHotspotConfiguration
      public long p; // allowAddWifiConnections
      public long q; // allowContentCapture
      public long r; // allowContentSuggestions
      public long s; // managedProfileMaximumTimeOff

      @Override
      public final void copy(ColumnInfo source, ColumnInfo destination) {
         na_2.a_2 from = (na_2.a_2)source;
         na_2.a_2 to = (na_2.a_2)destination;
         to.e = from.e;
         to.f = from.f;
         to.g = from.g;
         to.h = from.h;
         to.i = from.i;
         to.j = from.j;
         to.k = from.k;
         to.l = from.l;
         to.m = from.m;
         to.n = from.n;
         to.o = from.o;
         to.p = from.p;
         to.q = from.q;
         to.r = from.r;
         to.s = from.s;
      }

      /**
       * mapSize and mutable are passed unchanged to ColumnInfo; the key fields stay 0 until they
       * are assigned.
       */
      public a_2(int mapSize, boolean mutable) {
         super(mapSize, mutable);
      }
   }
}
