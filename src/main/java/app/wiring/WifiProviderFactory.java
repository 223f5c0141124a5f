/*
 * Returns a new MtpAlertDialogActivityInjectorFactory on every get call, constructed from the
 * component's self field.
 */
package app.wiring;

import javax.inject.Provider;

public final class WifiProviderFactory implements Provider<Object> {
  public final AppComponent component;

  public WifiProviderFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    return new MtpAlertDialogActivityInjectorFactory(this.component.self);
  }
}
