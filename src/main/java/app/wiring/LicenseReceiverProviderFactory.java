/*
 * Supplies a new KnoxBackwardLicenseInjectorFactory on each get call, passing it the component's
 * self field instead of the component field.
 */
package app.wiring;

import javax.inject.Provider;

public final class LicenseReceiverProviderFactory implements Provider<Object> {
  public final AppComponent component;

  public LicenseReceiverProviderFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    return new KnoxBackwardLicenseInjectorFactory(this.component.self);
  }
}
