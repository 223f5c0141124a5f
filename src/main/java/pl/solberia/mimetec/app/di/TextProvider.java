package pl.solberia.mimetec.app.di;

import app.permission3.PermissionMapper;

/**
 * The y_2 module is never read beyond the null check; each call returns a new PermissionMapper.
 */
public final class TextProvider implements javax.inject.Provider {
  public final androidx.compose.foundation.text.PermissionRequestModule dependency;

  public TextProvider(androidx.compose.foundation.text.PermissionRequestModule dependency) {
    this.dependency = dependency;
  }

  @Override
  public final Object get() {
    // getClass() only checks the module for null
    dependency.getClass();
    return new PermissionMapper();
  }
}
