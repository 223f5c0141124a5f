/*
 * Returns a new MtpProfileEditMapper for id 0 or a new SyncEventBus for any other id, first
 * casting source to that branch's module type.
 */
package pl.solberia.mimetec.app.di;

import app.cmd.mappers.MtpProfileEditMapper;
import pl.solberia.mimetec.domain.sync.SyncEventBus;

public final class SyncEventBusProvider implements javax.inject.Provider {
  public final int id;
  public final Object source;

  public SyncEventBusProvider(int id, Object source) {
    this.id = id;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0:
        // getClass() only checks the module for null
        ((androidx.compose.material.CommandMapperModule) source).getClass();
        return new MtpProfileEditMapper();
      default:
        ((com.google.gson.internal.t_2) source).getClass();
        // This provider caches nothing, so two calls yield two separate SyncEventBus objects.
        return new SyncEventBus();
    }
  }
}
