/*
 * Populates a KioskWifiFragment with a viewModelFactory from alarmProvider and a broadcastLogger
 * from createModuleLogger, reading both from the component during each inject call.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.kiosk.settings.wifi.KioskWifiFragment;

public final class KioskWifiFragmentMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public KioskWifiFragmentMembersInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final void inject(Object instance) {
    // One cast serves both writes, so a wrong type fails before either field is set.
    KioskWifiFragment kioskWifiFragment = (KioskWifiFragment) instance;
    kioskWifiFragment.viewModelFactory = this.component.alarmProvider.get();
    kioskWifiFragment.broadcastLogger = this.component.createModuleLogger();
  }
}
