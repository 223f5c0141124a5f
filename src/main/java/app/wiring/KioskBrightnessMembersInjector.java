/*
 * Assigns a KioskBrightnessFragment's viewModelFactory from the component's alarmProvider; the
 * value is requested from the provider on each inject call, not held by this injector.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.kiosk.settings.brightness.KioskBrightnessFragment;

public final class KioskBrightnessMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public KioskBrightnessMembersInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final void inject(Object instance) {
    ((KioskBrightnessFragment) instance).viewModelFactory = this.component.alarmProvider.get();
  }
}
