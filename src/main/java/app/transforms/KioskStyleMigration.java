package app.transforms;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

/**
 * Schema step 58 of the Realm migration: existing kiosk styles get showToolbar = true, the default
 * the kiosk style model gives it.
 */
public final class KioskStyleMigration implements RealmObjectSchema.Function {
  @Override
  public void apply(DynamicRealmObject obj) {
    obj.setBoolean("showToolbar", true);
  }
}
