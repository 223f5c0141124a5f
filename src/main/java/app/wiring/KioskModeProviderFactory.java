/*
 * Each get call returns a new SplashActivityInjectorFactory created from the component's self
 * field; no instance is cached.
 */
package app.wiring;

import javax.inject.Provider;

public final class KioskModeProviderFactory implements Provider<Object> {
  public final AppComponent component;

  public KioskModeProviderFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    return new SplashActivityInjectorFactory(this.component.self);
  }
}
