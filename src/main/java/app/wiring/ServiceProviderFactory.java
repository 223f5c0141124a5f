/*
 * Returns a new ManageSpaceSafeModeInjectorFactory per get call, built from the component's self
 * field.
 */
package app.wiring;

import javax.inject.Provider;

public final class ServiceProviderFactory implements Provider<Object> {
  public final AppComponent component;

  public ServiceProviderFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    return new ManageSpaceSafeModeInjectorFactory(this.component.self);
  }
}
