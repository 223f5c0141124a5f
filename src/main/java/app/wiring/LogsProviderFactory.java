package app.wiring;

import javax.inject.Provider;

public final class LogsProviderFactory implements Provider<Object> {
  public final AppComponent component;

  public LogsProviderFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    // Despite the class name, this returns a new MeltaTraActivity factory.
    return new MeltaTraActivityInjectorFactory(this.component.self);
  }
}
