/*
 * Supplies a fresh MtpProfileAddMapper on each get(), after confirming that the
 * CommandMapperModule it was built with is not null; the module is otherwise unused.
 */
package pl.solberia.mimetec.app.di;

import app.cmd.mappers.MtpProfileAddMapper;

public final class ActionBarProvider implements javax.inject.Provider {
  public final androidx.compose.material.CommandMapperModule dependency;

  public ActionBarProvider(androidx.compose.material.CommandMapperModule dependency) {
    this.dependency = dependency;
  }

  @Override
  public final Object get() {
    // getClass() only checks the module for null
    dependency.getClass();
    return new MtpProfileAddMapper();
  }
}
