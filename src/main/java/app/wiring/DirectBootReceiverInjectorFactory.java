/*
 * Produces a DirectBootReceiverInjector bound to the stored component, after a cast that rejects
 * any instance that is not a DirectBootReceiver and a getClass call that rejects null.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.receiver.directboot.DirectBootReceiver;

public final class DirectBootReceiverInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public DirectBootReceiverInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((DirectBootReceiver) instance).getClass();
    return new DirectBootReceiverInjector(component);
  }
}
