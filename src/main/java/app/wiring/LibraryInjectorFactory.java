/*
 * Type-checks a RootCheckReceiver and returns a new InjectionTarget, which takes no component or
 * other argument.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import rootcheck.RootCheckReceiver;

public final class LibraryInjectorFactory implements AndroidInjector.Factory {
  @Override
  public final AndroidInjector create(Object instance) {
    ((RootCheckReceiver) instance).getClass();
    return new InjectionTarget();
  }
}
