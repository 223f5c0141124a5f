/*
 * Builds a fresh MtpProfileDelMapper on each get(), after checking that the CommandMapperModule it
 * holds is not null.
 */
package pl.solberia.mimetec.app.di;

import app.cmd.mappers.MtpProfileDelMapper;

public final class FeatureProvider implements javax.inject.Provider {
  /**
   * Never read except for that null check.
   */
  public final androidx.compose.material.CommandMapperModule dependency;

  public FeatureProvider(androidx.compose.material.CommandMapperModule dependency) {
    this.dependency = dependency;
  }

  @Override
  public final Object get() {
    // getClass() only checks the module for null
    dependency.getClass();
    return new MtpProfileDelMapper();
  }
}
