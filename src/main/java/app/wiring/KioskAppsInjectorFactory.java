/*
 * Returns a new KioskAppsMembersInjector for the stored component once the instance has passed a
 * KioskAppsFragment cast and a null check through getClass.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.kiosk.apps.multi.KioskAppsFragment;

public final class KioskAppsInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public KioskAppsInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((KioskAppsFragment) instance).getClass();
    return new KioskAppsMembersInjector(component);
  }
}
