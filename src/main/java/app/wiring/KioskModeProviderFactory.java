package app.wiring;

import rb.Provider;

public final class KioskModeProviderFactory implements Provider<Object> {
  public final AppComponent component;

  public KioskModeProviderFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    // Returns a new SplashActivity injector factory on every call.
    return new SplashActivityInjectorFactory(this.component.self);
  }
}
