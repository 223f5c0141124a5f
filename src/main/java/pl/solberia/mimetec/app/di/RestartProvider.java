/*
 * Yields a new HandleRestartUnsupported per get(); the RestartModule is kept only so that get()
 * can require it to be non-null.
 */
package pl.solberia.mimetec.app.di;

import pl.solberia.mimetec.device.restart.HandleRestartUnsupported;

public final class RestartProvider implements javax.inject.Provider {
  public final RestartModule dependency;

  public RestartProvider(RestartModule dependency) {
    this.dependency = dependency;
  }

  @Override
  public final Object get() {
    // getClass() only checks the module for null
    dependency.getClass();
    return new HandleRestartUnsupported();
  }
}
