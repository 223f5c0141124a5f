/*
 * Hands out a new AdminEventRelay on each get() call; the AdminStatusModule passed in only has to
 * be non-null at the moment get() runs.
 */
package pl.solberia.mimetec.app.di;

import pl.solberia.mimetec.device.administrator.AdminEventRelay;

public final class AdministratorProvider implements javax.inject.Provider {
  public final androidx.compose.foundation.text.modifiers.AdminStatusModule dependency;

  public AdministratorProvider(androidx.compose.foundation.text.modifiers.AdminStatusModule dependency) {
    this.dependency = dependency;
  }

  @Override
  public final Object get() {
    // getClass() only checks the module for null
    dependency.getClass();
    return new AdminEventRelay();
  }
}
