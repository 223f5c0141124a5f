/*
 * Returns a fresh BackupProfileAddMapper each time, once the CommandMapperModule is confirmed
 * non-null; CommandProvider's id 0 branch builds the same type.
 */
package pl.solberia.mimetec.app.di;

import app.backup.BackupProfileAddMapper;

public final class ListProvider implements javax.inject.Provider {
  public final androidx.compose.material.CommandMapperModule dependency;

  public ListProvider(androidx.compose.material.CommandMapperModule dependency) {
    this.dependency = dependency;
  }

  @Override
  public final Object get() {
    // getClass() only checks the module for null
    dependency.getClass();
    return new BackupProfileAddMapper();
  }
}
