/*
 * Dispatches on the constructor id: 0 gives a BackupProfileAddMapper checked against
 * CommandMapperModule, and anything else an AlarmPlayingEventBus checked against MessagingModule.
 */
package pl.solberia.mimetec.app.di;

import app.backup.BackupProfileAddMapper;
import pl.solberia.mimetec.domain.cmd.messages.AlarmPlayingEventBus;

public final class CommandProvider implements javax.inject.Provider {
  public final int id;
  public final Object source;

  public CommandProvider(int id, Object source) {
    this.id = id;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0:
        // getClass() only checks the module for null
        ((androidx.compose.material.CommandMapperModule) source).getClass();
        return new BackupProfileAddMapper();
      default:
        ((MessagingModule) source).getClass();
        // A new bus is built on each call, so callers that want one shared bus must hold on to it.
        return new AlarmPlayingEventBus();
    }
  }
}
