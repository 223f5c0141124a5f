/*
 * Yields a new FactoryResetMapper per call; the SecurityProviderModule is never read beyond
 * requiring it to be non-null.
 */
package pl.solberia.mimetec.app.di;

import app.policy.mapping.FactoryResetMapper;

public final class DeviceInfoProvider2 implements javax.inject.Provider {
  public final SecurityProviderModule dependency;

  public DeviceInfoProvider2(SecurityProviderModule dependency) {
    this.dependency = dependency;
  }

  @Override
  public final Object get() {
    // getClass() only checks the module for null
    dependency.getClass();
    return new FactoryResetMapper();
  }
}
