/*
 * Builds a new ManagedPolicyProvider on each get() from five policy providers: applications,
 * password, functionality, security and location. Each provider is queried exactly once per call.
 */
package pl.solberia.mimetec.app.di

import app.policy6.ManagedPolicyProvider
import javax.inject.Provider
import pl.solberia.mimetec.domain.policy.apply.applications.provider.PermissionGrantingPolicyProvider
import pl.solberia.mimetec.domain.policy.apply.functionality.provider.FullFunctionalityPolicyProvider
import pl.solberia.mimetec.domain.policy.apply.location.provider.LocationPolicyProvider
import pl.solberia.mimetec.domain.policy.apply.password.provider.DevicePasswordPolicyProvider
import pl.solberia.mimetec.domain.policy.apply.security.provider.AccountsAndSimPolicyProvider

class PolicyApplierProvider(
    @JvmField val module: SecurityProviderModule,
    @JvmField val applicationsPolicyProvider: Provider<PermissionGrantingPolicyProvider>,
    @JvmField val passwordPolicyProvider: Provider<DevicePasswordPolicyProvider>,
    @JvmField val functionalityPolicyProvider: Provider<FullFunctionalityPolicyProvider>,
    @JvmField val securityPolicyProvider: Provider<AccountsAndSimPolicyProvider>,
    @JvmField val locationPolicyProvider: Provider<LocationPolicyProvider>
) : Provider<ManagedPolicyProvider> {
    override fun get(): ManagedPolicyProvider {
        // Providers are resolved in this order, which differs from the constructor's argument
        // order below. The locals keep this resolution order fixed in case a provider has side
        // effects.
        val applicationsPolicy = applicationsPolicyProvider.get()
        val passwordPolicy = passwordPolicyProvider.get()
        val functionalityPolicy = functionalityPolicyProvider.get()
        val securityPolicy = securityPolicyProvider.get()
        val locationPolicy = locationPolicyProvider.get()
        // The positional order here is applications, functionality, location, password, security,
        // matching ManagedPolicyProvider's constructor.
        return ManagedPolicyProvider(
            applicationsPolicy,
            functionalityPolicy,
            locationPolicy,
            passwordPolicy,
            securityPolicy
        )
    }
}
