/*
 * Maps SimSlotPinEntity objects onto the RealmSimPinData table, whose two string columns are slot,
 * the primary key, and pin. A managed proxy gets its realm, row and column keys from the shared
 * object context in realm$injectObjectContext, then reads or writes pin through its row; slot can
 * only be set during construction. insertOrUpdate writes an object by finding or creating the row
 * for its slot. equals and hashCode identify a proxy by realm path, table name and object key.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import lorberen.SimSlotPinEntity;

import java.util.HashMap;

public final class RealmSimPinDataProxy extends SimSlotPinEntity
    implements RealmObjectProxy {

  /**
   * Keeps the column keys of slot and pin; copy transfers both to another instance.
   */
  public static final class SimPinDataColumnInfo extends ColumnInfo {
    public long slotIndex;
    public long pinIndex;

    public SimPinDataColumnInfo(int columnCount, boolean mutable) {
      super(columnCount, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
        SimPinDataColumnInfo src = (SimPinDataColumnInfo) rawSrcColumnInfo;
        SimPinDataColumnInfo dst = (SimPinDataColumnInfo) rawDstColumnInfo;
        dst.slotIndex = src.slotIndex;
        dst.pinIndex = src.pinIndex;
    }
  }

  public SimPinDataColumnInfo columnInfo;
  public ProxyState<SimSlotPinEntity> proxyState;

  public RealmSimPinDataProxy() {
    proxyState.c();
  }

  @Override
  public void realm$injectObjectContext() {
    // Injection happens at most once, and later calls keep the row already bound.
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (SimPinDataColumnInfo) realmThreadContext.columnInfo;
    this.proxyState = new ProxyState<SimSlotPinEntity>(this);
    proxyState.realm = realmThreadContext.realm;
    proxyState.row = realmThreadContext.row;
    proxyState.acceptDefaultValue = realmThreadContext.acceptDefaultValue;
    proxyState.excludeFields = realmThreadContext.excludeFields;
  }

  @SuppressWarnings("cast")
  @Override
  public String getSlotId() {
    // Each getter calls realm.h() before reading its string column.
    proxyState.realm.h();
    return (java.lang.String) proxyState.row.getString(columnInfo.slotIndex);
  }

  @Override
  public void setSlotId(String value) {
    if (proxyState.underConstruction) {
      // default value of the primary key field must be used at the moment.
      return;
    }
    // After construction every call throws, since slot identifies the row.
    throw k3_2.a(proxyState.realm, "Primary key field 'slot' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  @Override
  public String getPin() {
    proxyState.realm.h();
    return (java.lang.String) proxyState.row.getString(columnInfo.pinIndex);
  }

  @Override
  public void setPin(String value) {
    // During construction pin is written only when defaults are accepted. Null is allowed and goes
    // through the table's G, or through row.t after construction, instead of a string write.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().G(columnInfo.pinIndex, row.Y());
        return;
      }
      row.getTable().H(columnInfo.pinIndex, row.Y(), value);
      return;
    }
    proxyState.realm.h();
    if (value == null) {
      proxyState.row.t(columnInfo.pinIndex);
      return;
    }
    proxyState.row.setString(columnInfo.pinIndex, value);
  }

  public static final OsObjectSchemaInfo schemaInfo;

  static {
    // Two persisted string properties and no computed ones. slot is first and passes true where
    // pin passes false, and the array sizes must match the entries filled below.
    long[] persistedProperties = new long[2];
    long[] computedProperties = new long[0];
    RealmFieldType type = RealmFieldType.STRING;
    persistedProperties[0] = Property.nativeCreatePersistedProperty("slot", "", Property.a(type, false), true, false);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("pin", "", Property.a(type, false), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmSimPinData", false);
    OsObjectSchemaInfo.a(info.c, persistedProperties, computedProperties);
    schemaInfo = info;
  }

  /**
   * Finds the row for the object's slot, creating it when absent, then overwrites pin; cache maps
   * the source object to the row key.
   */
  public static long insertOrUpdate(Realm realm, SimSlotPinEntity object, HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      BaseRealm base = proxy.realmGet$proxyState().realm;
      // A proxy already managed by this realm file returns its key without any write.
      if (base != null && base.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        return proxy.realmGet$proxyState().row.Y();
      }
    }
    Table table = realm.schema.getTable(SimSlotPinEntity.class);
    long tableNativePtr = table.c;
    SimPinDataColumnInfo columnInfo = (SimPinDataColumnInfo) realm.schema.getColumnInfo(SimSlotPinEntity.class);
    long pkColumnKey = columnInfo.slotIndex;
    String primaryKeyValue = object.getSlotId();
    long rowIndex;
    // A null slot is looked up with nativeFindFirstNull rather than by string, so it matches a row
    // whose slot is null.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$pin = object.getPin();
    // Pin is always written, so a null pin replaces a stored value with null.
    if (realmGet$pin != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.pinIndex, rowIndex, realmGet$pin, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.pinIndex, rowIndex, false);
    }
    return rowIndex;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.Zd(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RealmSimPinData = proxy[");
    {
      stringBuilder.append("{slot:");
      // Null fields print as the word null.
      stringBuilder.append(getSlotId() != null ? getSlotId() : "null");
      stringBuilder.append("}");
      stringBuilder.append(",");
      stringBuilder.append("{pin:");
      stringBuilder.append(getPin() != null ? getPin() : "null");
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
    // Uses the same 17/31 combination of realm path, table name and folded object key as
    // RealmInactivePolicyDataProxy.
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
    RealmSimPinDataProxy aSimSlotPinEntity = (RealmSimPinDataProxy)o;

    BaseRealm realm = proxyState.realm;
    BaseRealm otherRealm = aSimSlotPinEntity.proxyState.realm;
    String path = realm.configuration.canonicalPath;
    String otherPath = otherRealm.configuration.canonicalPath;
    // Equal only when realm path, s() result, shared realm version, table name and object key all
    // match.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.s() != otherRealm.s()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.row.getTable().p();
    String otherTableName = aSimSlotPinEntity.proxyState.row.getTable().p();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.Y() != aSimSlotPinEntity.proxyState.row.Y()) return false;

    return true;
  }
}
