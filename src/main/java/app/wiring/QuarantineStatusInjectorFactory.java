/*
 * Produces a new QuarantineStatusSendServiceInjector bound to the component after a cast to
 * QuarantineStatusSendService; a null instance throws NullPointerException at getClass.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.service.QuarantineStatusSendService;

public final class QuarantineStatusInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public QuarantineStatusInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((QuarantineStatusSendService) instance).getClass();
    return new QuarantineStatusSendServiceInjector(component);
  }
}
