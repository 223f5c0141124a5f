package app.wiring;

import javax.inject.Provider;

public final class ActivityProviderFactory implements Provider<Object> {
  public final AppComponent component;

  public ActivityProviderFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    // Returns a new PelleTiaActivity subcomponent factory on each call.
    return new PelleTiaActivitySubcomponentFactory(this.component.self);
  }
}
