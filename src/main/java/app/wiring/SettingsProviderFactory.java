/*
 * Returns a new DeviceActivityInjectorFactory per get call, built from the component's self field.
 */
package app.wiring;

import javax.inject.Provider;

public final class SettingsProviderFactory implements Provider<Object> {
  public final AppComponent component;

  public SettingsProviderFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    return new DeviceActivityInjectorFactory(this.component.self);
  }
}
