/*
 * Returns a new TaskIdentityMapper on every get(), provided the CommandMapperModule supplied at
 * construction is non-null.
 */
package pl.solberia.mimetec.app.di;

import app.cmd.mappers.TaskIdentityMapper;

public final class ContentProvider implements javax.inject.Provider {
  /**
   * Kept only for the null check in get().
   */
  public final androidx.compose.material.CommandMapperModule dependency;

  public ContentProvider(androidx.compose.material.CommandMapperModule dependency) {
    this.dependency = dependency;
  }

  @Override
  public final Object get() {
    // getClass() only checks the module for null
    dependency.getClass();
    return new TaskIdentityMapper();
  }
}
