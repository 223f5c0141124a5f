/*
 * Sets an EnrollLogsFragment's viewModelFactory from the component's alarmProvider, invoking get
 * anew on each inject call rather than caching a value here.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.enroll.logs.EnrollLogsFragment;

public final class EnrollLogsMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public EnrollLogsMembersInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final void inject(Object instance) {
    ((EnrollLogsFragment) instance).viewModelFactory = this.component.alarmProvider.get();
  }
}
