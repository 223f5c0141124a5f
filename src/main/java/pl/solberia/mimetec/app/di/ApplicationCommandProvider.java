/*
 * Builds, per get() call, either a LockTaskFeatureMapper for id 0 or an UnsupportedAppCommand for
 * any other id; source must match that branch's module type.
 */
package pl.solberia.mimetec.app.di;

import app.locktask.LockTaskFeatureMapper;
import pl.solberia.mimetec.domain.cmd.application.UnsupportedAppCommand;

public final class ApplicationCommandProvider implements javax.inject.Provider {
  public final int id;
  public final Object source;

  public ApplicationCommandProvider(int id, Object source) {
    this.id = id;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0:
        // getClass() only checks the module for null
        ((LockTaskModule) source).getClass();
        return new LockTaskFeatureMapper();
      default:
        ((com.google.gson.internal.t_2) source).getClass();
        return new UnsupportedAppCommand();
    }
  }
}
