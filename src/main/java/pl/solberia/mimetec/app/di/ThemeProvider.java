package pl.solberia.mimetec.app.di;

import app.sync4.SyncEventTracker;
import app.update.ObteTecDataMapper;

/**
 * id 0 needs the h2_2 module and yields ObteTecDataMapper; any other id needs t_2 and yields
 * SyncEventTracker.
 */
public final class ThemeProvider implements javax.inject.Provider {
  public final int id;
  public final Object source;

  public ThemeProvider(int id, Object source) {
    this.id = id;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0:
        // getClass() only checks the module for null
        ((androidx.compose.material.CommandMapperModule) source).getClass();
        return new ObteTecDataMapper();
      default:
        ((com.google.gson.internal.t_2) source).getClass();
        return new SyncEventTracker();
    }
  }
}
