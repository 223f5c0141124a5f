package androidx.compose.ui.graphics.colorspace;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

/**
 * Schema step 54 of the Realm migration (an app class R8 moved into this package): existing kiosk
 * settings get disableNotificationsAccess = true, the default the kiosk settings model gives it.
 */
public final class KioskNotificationsAccessMigration implements RealmObjectSchema.Function {
  @Override
  public void apply(DynamicRealmObject obj) {
    obj.setBoolean("disableNotificationsAccess", true);
  }
}
