package app.transforms;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

/**
 * Schema step 64 of the Realm migration: a stored kiosk keeps a style only when it is a MULTI kiosk,
 * as the kiosk mapper stores new ones (any other kiosk type is stored without a style).
 */
public final class KioskDataStyleMigration implements RealmObjectSchema.Function {
  @Override
  public void apply(DynamicRealmObject obj) {
    if (!"MULTI".equals(obj.getString("kioskType"))) {
      obj.setNull("style");
    }
  }
}
