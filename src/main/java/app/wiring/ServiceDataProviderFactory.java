/*
 * Each get call returns a new MessagesActivityInjectorFactory created from the component's self
 * field rather than the stored component.
 */
package app.wiring;

import javax.inject.Provider;

public final class ServiceDataProviderFactory implements Provider<Object> {
  public final AppComponent component;

  public ServiceDataProviderFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    return new MessagesActivityInjectorFactory(this.component.self);
  }
}
