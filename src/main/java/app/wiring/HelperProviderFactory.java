/*
 * On every get call, returns a newly built InfoActivityInjectorFactory constructed from the
 * component's self field.
 */
package app.wiring;

import javax.inject.Provider;

public final class HelperProviderFactory implements Provider<Object> {
  public final AppComponent component;

  public HelperProviderFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    return new InfoActivityInjectorFactory(this.component.self);
  }
}
