package androidx.compose.ui.graphics.colorspace;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

/**
 * Schema step 57 of the Realm migration (an app class R8 moved into this package): the location
 * mode leaves the functionality policy for the policy's own location section. A policy whose
 * functionality holds a location mode gets a location section with that mode and the user-choice
 * state, as a server policy without a location section is read; without a mode the policy gets no
 * location section.
 */
public final class LocationModeMigration implements RealmObjectSchema.Function {
  private final RealmObjectSchema locationSchema;

  public LocationModeMigration(RealmObjectSchema locationSchema) {
    this.locationSchema = locationSchema;
  }

  @Override
  public void apply(DynamicRealmObject obj) {
    DynamicRealmObject functionality = obj.getObject("functionality");
    String locationMode = functionality != null ? functionality.getString("locationMode") : null;
    if (locationMode == null) {
      return;
    }
    DynamicRealmObject location = obj.getDynamicRealm().createObject(locationSchema.getClassName());
    location.setInt("mode", Integer.parseInt(locationMode));
    location.setString("state", "LOCATION_USER_CHOICE");
    obj.setObject("location", location);
  }
}
