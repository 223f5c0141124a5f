/*
 * Type-checks a PackageRemovedReceiver and returns a new argument-free
 * PackageRemovedReceiverInjector; this factory has no fields, so it holds no state between calls.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import app.uninstall.PackageRemovedReceiver;

public final class ComposeInjectorFactory implements AndroidInjector.Factory {
  @Override
  public final AndroidInjector create(Object instance) {
    ((PackageRemovedReceiver) instance).getClass();
    return new PackageRemovedReceiverInjector();
  }
}
