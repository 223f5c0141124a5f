/*
 * Hands back a new KnoxKioskModeReceiverInjector bound to the component, but only after a cast to
 * KnoxKioskModeReceiver and a getClass call that rejects null.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.receiver.kiosk.KnoxKioskModeReceiver;

public final class KnoxKioskModeInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public KnoxKioskModeInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((KnoxKioskModeReceiver) instance).getClass();
    return new KnoxKioskModeReceiverInjector(component);
  }
}
