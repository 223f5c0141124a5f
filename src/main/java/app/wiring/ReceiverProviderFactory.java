/*
 * Returns a new ComposeInjectorFactory on each get call; that factory holds no component and takes
 * no arguments.
 */
package app.wiring;

import javax.inject.Provider;

public final class ReceiverProviderFactory implements Provider<Object> {
  public final AppComponent component;

  public ReceiverProviderFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    AppComponent self = this.component.self;
    return new ComposeInjectorFactory();
  }
}
