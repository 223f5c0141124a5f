/*
 * Confirms the instance is a KMELaunchReceiver, throwing on null or another type, and returns a
 * new KmeLaunchReceiverMembersInjector that shares the stored component.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.receiver.kme.KMELaunchReceiver;

public final class KmeLaunchReceiverInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public KmeLaunchReceiverInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((KMELaunchReceiver) instance).getClass();
    return new KmeLaunchReceiverMembersInjector(component);
  }
}
