/*
 * Injects an ApplicationsActivity by assigning its viewModelFactory from a fresh alarmProvider get
 * call; the instance must be an ApplicationsActivity or the cast throws ClassCastException.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.applications.ApplicationsActivity;

public final class ApplicationsMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public ApplicationsMembersInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final void inject(Object instance) {
    ((ApplicationsActivity) instance).viewModelFactory = this.component.alarmProvider.get();
  }
}
