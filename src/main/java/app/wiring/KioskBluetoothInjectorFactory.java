/*
 * Creates a KioskBluetoothMembersInjector over the component after the cast rejects anything but a
 * KioskBluetoothFragment; a null instance fails at getClass with NullPointerException.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.ui.kiosk.settings.bluetooth.KioskBluetoothFragment;

public final class KioskBluetoothInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public KioskBluetoothInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((KioskBluetoothFragment) instance).getClass();
    return new KioskBluetoothMembersInjector(component);
  }
}
