package pl.solberia.mimetec.app.di;

import pl.solberia.mimetec.domain.datarecovery.PolicyEventBus;

/**
 * Nothing is cached: every get() returns a new PolicyEventBus, or throws if the module is
 * null.
 */
public final class DataRecoveryProvider implements javax.inject.Provider {
  public final DomainModule dependency;

  public DataRecoveryProvider(DomainModule dependency) {
    this.dependency = dependency;
  }

  @Override
  public final Object get() {
    // getClass() only checks the module for null
    dependency.getClass();
    return new PolicyEventBus();
  }
}
