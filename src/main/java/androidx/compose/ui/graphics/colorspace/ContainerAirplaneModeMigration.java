package androidx.compose.ui.graphics.colorspace;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

/**
 * Schema step 56 of the Realm migration (an app class R8 moved into this package): existing
 * container functionality policies get allowAirplaneMode = null, as the device functionality
 * policies do ("not set").
 */
public final class ContainerAirplaneModeMigration implements RealmObjectSchema.Function {
  @Override
  public void apply(DynamicRealmObject obj) {
    obj.setNull("allowAirplaneMode");
  }
}
