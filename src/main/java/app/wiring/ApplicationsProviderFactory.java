package app.wiring;

import rb.Provider;

public final class ApplicationsProviderFactory implements Provider<Object> {
  public final AppComponent component;

  public ApplicationsProviderFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final Object get() {
    // Despite the class name, this returns a new BootCompletedReceiver factory.
    return new BootCompletedReceiverInjectorFactory(this.component.self);
  }
}
