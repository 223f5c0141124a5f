/*
 * Supplies, on each get call, a new InteractionRequiredActivityInjectorFactory built from the
 * component's self field rather than from the component field itself.
 */
package app.wiring;

import javax.inject.Provider;

public final class ActivityProviderFactoryTwo implements Provider<Object> {
  public final AppComponent component;

  public ActivityProviderFactoryTwo(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    return new InteractionRequiredActivityInjectorFactory(this.component.self);
  }
}
