/*
 * Injects only the broadcastLogger field of a KnoxApplicationPreventStartReceiver, calling the
 * component's createModuleLogger once per inject; no alarmProvider value is set here.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.receiver.application.KnoxApplicationPreventStartReceiver;

public final class KnoxPreventStartMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public KnoxPreventStartMembersInjector(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final void inject(Object instance) {
    ((KnoxApplicationPreventStartReceiver) instance).broadcastLogger = this.component.createModuleLogger();
  }
}
