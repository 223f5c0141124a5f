/*
 * Produces a new AdminStatusMapper per get(); the AdminStatusModule is held only so that get() can
 * insist it is non-null.
 */
package pl.solberia.mimetec.app.di;

import adminstatus.AdminStatusMapper;

public final class ColorProvider implements javax.inject.Provider {
  public final androidx.compose.foundation.text.modifiers.AdminStatusModule dependency;

  public ColorProvider(androidx.compose.foundation.text.modifiers.AdminStatusModule dependency) {
    this.dependency = dependency;
  }

  @Override
  public final Object get() {
    // getClass() only checks the module for null
    dependency.getClass();
    return new AdminStatusMapper();
  }
}
