/*
 * Supplies a newly built ManageSpaceLoadingActivityInjectorFactory on each get call, constructed
 * from the component's self field.
 */
package app.wiring;

import javax.inject.Provider;

public final class ReportProviderFactory implements Provider<Object> {
  public final AppComponent component;

  public ReportProviderFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    return new ManageSpaceLoadingActivityInjectorFactory(this.component.self);
  }
}
