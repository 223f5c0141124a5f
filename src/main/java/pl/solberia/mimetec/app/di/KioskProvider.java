/*
 * Hands out a new AccountMapper per call, requiring only that the SecurityProviderModule held
 * since construction is non-null.
 */
package pl.solberia.mimetec.app.di;

import app.policy.mapping.AccountMapper;

public final class KioskProvider implements javax.inject.Provider {
  public final SecurityProviderModule dependency;

  public KioskProvider(SecurityProviderModule dependency) {
    this.dependency = dependency;
  }

  @Override
  public final Object get() {
    // getClass() only checks the module for null
    dependency.getClass();
    return new AccountMapper();
  }
}
