/*
 * Builds an AntiFraudEnrollActivityInjector from the stored component once the instance is
 * checked: the cast throws ClassCastException on a wrong type, and getClass throws
 * NullPointerException on null.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.enroll.antifraud.AntiFraudEnrollActivity;

public final class AntiFraudEnrollActivityInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public AntiFraudEnrollActivityInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((AntiFraudEnrollActivity) instance).getClass();
    return new AntiFraudEnrollActivityInjector(component);
  }
}
