/*
 * Creates a ManagedProfileSecurityPolicy on each get() from the AdminApi and
 * DeviceOwnerSecurityPolicy given by the two injected providers.
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.api.AdminApi
import app.security.policy.DeviceOwnerSecurityPolicy
import app.security.policy.ManagedProfileSecurityPolicy

public class CoreSecurityPolicyProvider(
  public val module: SecurityProviderModule,
  public val adminApiProvider: javax.inject.Provider<AdminApi>,
  public val securityPolicyApiProvider: javax.inject.Provider<DeviceOwnerSecurityPolicy>,
) : javax.inject.Provider<Any> {
  override fun get(): Any {
    val api = adminApiProvider.get()
    val policy = securityPolicyApiProvider.get()
    
    // Nothing is cached here, so each call returns a distinct policy object.
    return ManagedProfileSecurityPolicy(api, policy)
  }
}
