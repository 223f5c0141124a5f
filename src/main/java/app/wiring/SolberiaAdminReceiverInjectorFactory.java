/*
 * Type-checks a SolberiaAdminReceiver, failing with ClassCastException or, for null,
 * NullPointerException, and returns a new SolberiaAdminReceiverInjector bound to the stored
 * component.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.receiver.SolberiaAdminReceiver;

public final class SolberiaAdminReceiverInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public SolberiaAdminReceiverInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((SolberiaAdminReceiver) instance).getClass();
    return new SolberiaAdminReceiverInjector(component);
  }
}
