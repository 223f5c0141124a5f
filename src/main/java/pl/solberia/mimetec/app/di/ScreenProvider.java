/*
 * Selects by id: 0 builds an ApplicationConfigurationDelMapper against AppConfigModule, and any
 * other id a TaskIdentityMapper against CommandMapperModule, with a new instance per call.
 */
package pl.solberia.mimetec.app.di;

import app.config.mapping.ApplicationConfigurationDelMapper;
import app.cmd.mappers.TaskIdentityMapper;

public final class ScreenProvider implements javax.inject.Provider {
  public final int id;
  public final Object source;

  public ScreenProvider(int id, Object source) {
    this.id = id;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0:
        // getClass() only checks the module for null
        ((AppConfigModule) source).getClass();
        return new ApplicationConfigurationDelMapper();
      default:
        ((androidx.compose.material.CommandMapperModule) source).getClass();
        return new TaskIdentityMapper();
    }
  }
}
