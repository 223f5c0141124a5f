/*
 * Writes one dependency into a KioskAppsFragment: its viewModelFactory, taken from
 * alarmProvider.get() at injection time, so repeated inject calls fetch the value again.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.kiosk.apps.multi.KioskAppsFragment;

public final class KioskAppsMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public KioskAppsMembersInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final void inject(Object instance) {
    ((KioskAppsFragment) instance).viewModelFactory = this.component.alarmProvider.get();
  }
}
