/*
 * Returns a new SettingsFragmentInjectorFactory on each get call; that factory is constructed with
 * no arguments.
 */
package app.wiring;

import javax.inject.Provider;

public final class ProviderFactoryThree implements Provider<Object> {
  public final AppComponent component;

  public ProviderFactoryThree(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    AppComponent self = this.component.self;
    return new SettingsFragmentInjectorFactory();
  }
}
