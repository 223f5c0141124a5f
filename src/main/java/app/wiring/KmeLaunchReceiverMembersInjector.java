/*
 * Injects a KMELaunchReceiver with two values from the component, useCases from pinProvider.get()
 * and dispatcher from createModuleLogger(), both fetched each time inject runs.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.receiver.kme.KMELaunchReceiver;

public final class KmeLaunchReceiverMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public KmeLaunchReceiverMembersInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final void inject(Object instance) {
    KMELaunchReceiver kMELaunchReceiver = (KMELaunchReceiver) instance;
    kMELaunchReceiver.useCases = this.component.pinProvider.get();
    kMELaunchReceiver.dispatcher = this.component.createModuleLogger();
  }
}
