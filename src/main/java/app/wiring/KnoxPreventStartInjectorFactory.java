/*
 * Gates creation of a KnoxPreventStartMembersInjector on the instance being a
 * KnoxApplicationPreventStartReceiver; null or any other type throws, and the instance itself is
 * not retained.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.receiver.application.KnoxApplicationPreventStartReceiver;

public final class KnoxPreventStartInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public KnoxPreventStartInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((KnoxApplicationPreventStartReceiver) instance).getClass();
    return new KnoxPreventStartMembersInjector(component);
  }
}
