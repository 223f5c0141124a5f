/*
 * Returns a new KioskWifiFragmentInjectorFactory on each get call, constructed from the
 * component's self field.
 */
package app.wiring;

import javax.inject.Provider;

public final class KnoxProviderFactory implements Provider<Object> {
  public final AppComponent component;

  public KnoxProviderFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    return new KioskWifiFragmentInjectorFactory(this.component.self);
  }
}
