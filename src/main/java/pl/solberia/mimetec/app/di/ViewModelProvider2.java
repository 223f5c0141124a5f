/*
 * Produces a new TaskIdentityMapper per get(), once the CommandMapperModule it holds is confirmed
 * non-null; the module plays no other part.
 */
package pl.solberia.mimetec.app.di;

import app.cmd.mappers.TaskIdentityMapper;

public final class ViewModelProvider2 implements javax.inject.Provider {
  public final androidx.compose.material.CommandMapperModule dependency;

  public ViewModelProvider2(androidx.compose.material.CommandMapperModule dependency) {
    this.dependency = dependency;
  }

  @Override
  public final Object get() {
    // getClass() only checks the module for null
    dependency.getClass();
    return new TaskIdentityMapper();
  }
}
