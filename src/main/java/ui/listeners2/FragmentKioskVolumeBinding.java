package ui.listeners2;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

/**
 * Schema step 56 of the Realm migration: existing container application policies get
 * requireAppVerification = null, the value the applications policy model gives new ones ("not set":
 * no permission-granting step is built for it).
 */
public final class FragmentKioskVolumeBinding implements RealmObjectSchema.Function {
  @Override
  public void apply(DynamicRealmObject obj) {
    obj.setNull("requireAppVerification");
  }
}
