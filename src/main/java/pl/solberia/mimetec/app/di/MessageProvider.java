/*
 * Creates a new SystemPoliciesBuilder per get(), requiring only that the AppModule passed in is
 * non-null.
 */
package pl.solberia.mimetec.app.di;

import policies.SystemPoliciesBuilder;

public final class MessageProvider implements javax.inject.Provider {
  public final AppModule dependency;

  public MessageProvider(AppModule dependency) {
    this.dependency = dependency;
  }

  @Override
  public final Object get() {
    // getClass() only checks the module for null
    dependency.getClass();
    return new SystemPoliciesBuilder();
  }
}
