/*
 * Accepts only an EnrollActivity, so a null or other instance throws before construction, and
 * returns a new EnrollActivityInjector sharing this factory's component.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.enroll.EnrollActivity;

public final class EnrollActivityInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public EnrollActivityInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((EnrollActivity) instance).getClass();
    return new EnrollActivityInjector(component);
  }
}
