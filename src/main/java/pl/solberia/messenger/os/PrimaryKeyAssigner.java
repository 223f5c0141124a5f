/*
 * As an Rx function it casts its input to String; as a schema function it gives each object a
 * random pk.
 */
package pl.solberia.messenger.os;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

import kotlin.random.Random;

public final class PrimaryKeyAssigner implements io.reactivex.rxjava3.functions.Function, RealmObjectSchema.Function {
  @Override
  public Object apply(Object object) {
    return (String) object;
  }

  @Override
  public void apply(DynamicRealmObject object) {
    // nextInt yields 0 to MAX_VALUE - 1, so pk falls from -(MAX_VALUE - 1) up to 0.
    object.setInt("pk", -Random.Default.nextInt(Integer.MAX_VALUE));
  }
}
