/*
 * Returns a new BootCompletedReceiverInjectorFactory per get call, constructed from the
 * component's self field, so no factory instance is reused across calls.
 */
package app.wiring;

import javax.inject.Provider;

public final class ApplicationsProviderFactory implements Provider<Object> {
  public final AppComponent component;

  public ApplicationsProviderFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    return new BootCompletedReceiverInjectorFactory(this.component.self);
  }
}
