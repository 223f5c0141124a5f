/*
 * Each get call constructs and returns a separate HelpDeskActivitySubcomponentFactory, passing the
 * component's self field instead of the component field.
 */
package app.wiring;

import javax.inject.Provider;

public final class DeviceHelperProviderFactory implements Provider<Object> {
  public final AppComponent component;

  public DeviceHelperProviderFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    return new HelpDeskActivitySubcomponentFactory(this.component.self);
  }
}
