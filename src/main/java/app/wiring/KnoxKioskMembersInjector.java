/*
 * Sets a KnoxKioskActivity's viewModelFactory to whatever the component's alarmProvider returns at
 * the moment inject is called.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.kiosk.knox.KnoxKioskActivity;

public final class KnoxKioskMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public KnoxKioskMembersInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final void inject(Object instance) {
    ((KnoxKioskActivity) instance).viewModelFactory = this.component.alarmProvider.get();
  }
}
