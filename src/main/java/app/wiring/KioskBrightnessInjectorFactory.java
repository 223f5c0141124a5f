/*
 * Type-checks a KioskBrightnessFragment, throwing ClassCastException for other types and
 * NullPointerException for null, and then returns a new KioskBrightnessMembersInjector bound to
 * the stored component.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.kiosk.settings.brightness.KioskBrightnessFragment;

public final class KioskBrightnessInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public KioskBrightnessInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((KioskBrightnessFragment) instance).getClass();
    return new KioskBrightnessMembersInjector(component);
  }
}
