/*
 * Returns a new TaskIdentityMapper on every get() after checking that its CommandMapperModule is
 * not null; ViewModelProvider2 and ContentProvider do the same.
 */
package pl.solberia.mimetec.app.di;

import app.cmd.mappers.TaskIdentityMapper;

public final class NavigationProvider implements javax.inject.Provider {
  public final androidx.compose.material.CommandMapperModule dependency;

  public NavigationProvider(androidx.compose.material.CommandMapperModule dependency) {
    this.dependency = dependency;
  }

  @Override
  public final Object get() {
    // getClass() only checks the module for null
    dependency.getClass();
    return new TaskIdentityMapper();
  }
}
