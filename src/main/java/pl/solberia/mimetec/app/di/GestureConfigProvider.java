package pl.solberia.mimetec.app.di;

import app.root.RootFactor;
import app.cmd.mappers.VoidMapper;

/**
 * The default branch builds a RootFactor with fixed values 6.0 and 3.0, distinct from
 * ScrollConfigProvider and EventBusProvider.
 */
public final class GestureConfigProvider implements javax.inject.Provider {
  public final int id;
  public final Object source;

  public GestureConfigProvider(int id, Object source) {
    this.id = id;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0:
        // getClass() only checks the module for null
        ((androidx.compose.material.CommandMapperModule) source).getClass();
        return new VoidMapper();
      default:
        ((GestureModule) source).getClass();
        return new RootFactor(6.0F, 3.0F);
    }
  }
}
