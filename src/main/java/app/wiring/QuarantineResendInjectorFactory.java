/*
 * Returns a QuarantineResendServiceInjector over the stored component once the instance is
 * confirmed to be a QuarantineResendService; null or another type throws first.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.service.QuarantineResendService;

public final class QuarantineResendInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public QuarantineResendInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((QuarantineResendService) instance).getClass();
    return new QuarantineResendServiceInjector(component);
  }
}
