/*
 * Fills two fields of a KioskBluetoothFragment, viewModelFactory from alarmProvider and
 * broadcastLogger from createModuleLogger, both taken from the component at inject time.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.kiosk.settings.bluetooth.KioskBluetoothFragment;

public final class KioskBluetoothMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public KioskBluetoothMembersInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final void inject(Object instance) {
    // One cast serves both assignments, so a wrong type fails before either field is written.
    KioskBluetoothFragment kioskBluetoothFragment = (KioskBluetoothFragment) instance;
    kioskBluetoothFragment.viewModelFactory = this.component.alarmProvider.get();
    kioskBluetoothFragment.broadcastLogger = this.component.createModuleLogger();
  }
}
