/*
 * Validates that the instance is an ApplicationsActivity, throwing on a wrong type or null, and
 * hands back a new ApplicationsMembersInjector that shares this factory's component.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.applications.ApplicationsActivity;

public final class ApplicationsInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public ApplicationsInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((ApplicationsActivity) instance).getClass();
    return new ApplicationsMembersInjector(component);
  }
}
