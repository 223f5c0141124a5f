package app.transforms;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

/**
 * Schema step 56 of the Realm migration: existing functionality policies get allowAirplaneMode =
 * null, the value the functionality model gives new ones ("not set": no policy step is built for it).
 */
public final class AirplaneModeMigration implements RealmObjectSchema.Function {
  @Override
  public void apply(DynamicRealmObject obj) {
    obj.setNull("allowAirplaneMode");
  }
}
