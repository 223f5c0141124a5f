/*
 * Each get call yields a new KmeLaunchReceiverInjectorFactory, constructed from the component's
 * self field.
 */
package app.wiring;

import javax.inject.Provider;

public final class KmeProviderFactory implements Provider<Object> {
  public final AppComponent component;

  public KmeProviderFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    return new KmeLaunchReceiverInjectorFactory(this.component.self);
  }
}
