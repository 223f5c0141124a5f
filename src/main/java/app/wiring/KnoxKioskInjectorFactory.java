/*
 * Checks the instance against KnoxKioskActivity, failing on null or mismatch, then builds a
 * KnoxKioskMembersInjector with this factory's component.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.kiosk.knox.KnoxKioskActivity;

public final class KnoxKioskInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public KnoxKioskInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((KnoxKioskActivity) instance).getClass();
    return new KnoxKioskMembersInjector(component);
  }
}
