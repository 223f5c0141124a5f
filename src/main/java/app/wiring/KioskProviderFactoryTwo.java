/*
 * Supplies a new KioskBluetoothInjectorFactory per get call, built from the component's self field
 * rather than the stored component.
 */
package app.wiring;

import javax.inject.Provider;

public final class KioskProviderFactoryTwo implements Provider<Object> {
  public final AppComponent component;

  public KioskProviderFactoryTwo(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    return new KioskBluetoothInjectorFactory(this.component.self);
  }
}
