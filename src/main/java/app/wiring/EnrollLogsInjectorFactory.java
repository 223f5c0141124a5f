/*
 * Verifies the target is an EnrollLogsFragment, throwing on null or a wrong type, then returns a
 * new EnrollLogsMembersInjector holding this factory's component.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.enroll.logs.EnrollLogsFragment;

public final class EnrollLogsInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public EnrollLogsInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((EnrollLogsFragment) instance).getClass();
    return new EnrollLogsMembersInjector(component);
  }
}
