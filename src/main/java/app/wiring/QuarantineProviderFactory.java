/*
 * Each get call builds a separate PackageReplacedReceiverSubcomponentFactory from the component's
 * self field, so no factory instance is shared between calls.
 */
package app.wiring;

import javax.inject.Provider;

public final class QuarantineProviderFactory implements Provider<Object> {
  public final AppComponent component;

  public QuarantineProviderFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    return new PackageReplacedReceiverSubcomponentFactory(this.component.self);
  }
}
