/*
 * Supplies a newly constructed KnoxKioskModeInjectorFactory on every get call, handing it the
 * component's self field.
 */
package app.wiring;

import javax.inject.Provider;

public final class KioskProviderFactory implements Provider<Object> {
  public final AppComponent component;

  public KioskProviderFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    return new KnoxKioskModeInjectorFactory(this.component.self);
  }
}
