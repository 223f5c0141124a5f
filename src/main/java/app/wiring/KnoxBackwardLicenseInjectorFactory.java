/*
 * Returns a KnoxBackwardLicenseReceiverInjector over the stored component after checking that the
 * instance is a KnoxBackwardLicenseReceiver; a wrong type or null throws before construction.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.receiver.knox.KnoxBackwardLicenseReceiver;

public final class KnoxBackwardLicenseInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public KnoxBackwardLicenseInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((KnoxBackwardLicenseReceiver) instance).getClass();
    return new KnoxBackwardLicenseReceiverInjector(component);
  }
}
