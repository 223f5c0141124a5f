package app.wiring;

import javax.inject.Provider;

public final class ObteTecProviderFactory implements Provider<Object> {
  public final AppComponent component;

  public ObteTecProviderFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    // Creates a new ObteTec injector factory per call from component.self.
    return new ObteTecInjectorFactory(this.component.self);
  }
}
