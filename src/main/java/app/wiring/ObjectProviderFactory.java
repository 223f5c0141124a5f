/*
 * Each get call returns a new LibraryInjectorFactory, which is built without any component
 * argument.
 */
package app.wiring;

import javax.inject.Provider;

public final class ObjectProviderFactory implements Provider<Object> {
  public final AppComponent component;

  public ObjectProviderFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    AppComponent self = this.component.self;
    return new LibraryInjectorFactory();
  }
}
