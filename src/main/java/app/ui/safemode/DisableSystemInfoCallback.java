package app.ui.safemode;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

/**
 * Maps each value to an empty completable and sets {@code disableSystemInfo} on a realm object.
 */
public final class DisableSystemInfoCallback implements io.reactivex.rxjava3.functions.Function, RealmObjectSchema.Function {

  /**
   * Ignores its input and returns the same shared constant for every value.
   */
  @Override
  public Object apply(Object id) {
    return io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE;
  }

  @Override
  public void apply(DynamicRealmObject obj) {
    obj.setBoolean("disableSystemInfo", true);
  }
}
