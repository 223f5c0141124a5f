/*
 * Builds an AllPoliciesProvider from an AdminApi and nine policy providers. Each get() call
 * resolves all ten Provider fields once, in declaration order, and passes the values positionally
 * to a new AllPoliciesProvider, so this factory never reuses a result across calls. Field names do
 * not always match what they supply: copePasswordPolicyProviderProvider yields a
 * LockScreenMessagePolicyProvider, and devicePasswordPolicyProviderProvider yields a
 * ReducedPasswordPolicyProvider. Trace bindings by type rather than by name.
 */
package pl.solberia.mimetec.app.di

import app.policy6.AllPoliciesProvider
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.policy.apply.applications.provider.PermissionGrantingPolicyV2Provider
import pl.solberia.mimetec.domain.policy.apply.applications.provider.PersonalAppsPolicyProvider
import pl.solberia.mimetec.domain.policy.apply.functionality.provider.InputAndVpnPolicyProvider
import pl.solberia.mimetec.domain.policy.apply.functionality.provider.ManagedProfilePolicyProvider
import pl.solberia.mimetec.domain.policy.apply.password.provider.ContainerPasswordPolicyProvider
import pl.solberia.mimetec.domain.policy.apply.password.provider.LockScreenMessagePolicyProvider
import pl.solberia.mimetec.domain.policy.apply.password.provider.ReducedPasswordPolicyProvider
import pl.solberia.mimetec.domain.policy.apply.security.provider.ContactsAndAppInstallPolicyProvider
import pl.solberia.mimetec.domain.policy.apply.security.provider.ManagedProfileSecurityPolicyProvider
import javax.inject.Provider

public class PolicyApplyAdminFactory(
  private val module: SecurityProviderModule,
  private val adminApiProvider: Provider<AdminApi>,
  private val passwordPolicyProviderProvider: Provider<ContainerPasswordPolicyProvider>,
  private val devicePasswordPolicyProviderProvider: Provider<ReducedPasswordPolicyProvider>,
  private val applicationsPolicyProviderProvider:
      Provider<PermissionGrantingPolicyV2Provider>,
  private val copeApplicationsPolicyProviderProvider: Provider<PersonalAppsPolicyProvider>,
  private val functionalityPolicyProviderProvider: Provider<InputAndVpnPolicyProvider>,
  private val copeFunctionalityPolicyProviderProvider:
      Provider<ManagedProfilePolicyProvider>,
  private val securityPolicyProviderProvider: Provider<ContactsAndAppInstallPolicyProvider>,
  private val copeSecurityPolicyProviderProvider:
      Provider<ManagedProfileSecurityPolicyProvider>,
  private val copePasswordPolicyProviderProvider:
      Provider<LockScreenMessagePolicyProvider>,
) : Provider<AllPoliciesProvider> {
  override fun get(): AllPoliciesProvider {
    // Every get() here runs before construction, so an exception from any provider leaves the
    // later providers unread and produces no AllPoliciesProvider.
    val api = adminApiProvider.get()
    val passwordPolicyProvider = passwordPolicyProviderProvider.get()
    val devicePasswordPolicyProvider = devicePasswordPolicyProviderProvider.get()
    val applicationsPolicyProvider = applicationsPolicyProviderProvider.get()
    val copeApplicationsPolicyProvider = copeApplicationsPolicyProviderProvider.get()
    val functionalityPolicyProvider = functionalityPolicyProviderProvider.get()
    val copeFunctionalityPolicyProvider = copeFunctionalityPolicyProviderProvider.get()
    val securityPolicyProvider = securityPolicyProviderProvider.get()
    val copeSecurityPolicyProvider = copeSecurityPolicyProviderProvider.get()
    val copePasswordPolicyProvider = copePasswordPolicyProviderProvider.get()

    // Argument order: api first, then passwordPolicyProvider and devicePasswordPolicyProvider,
    // then applications, functionality and security, each followed by its cope counterpart, with
    // copePasswordPolicyProvider last. Reordering AllPoliciesProvider's parameters means
    // reordering this list.
    return AllPoliciesProvider(api, passwordPolicyProvider, devicePasswordPolicyProvider,
        applicationsPolicyProvider, copeApplicationsPolicyProvider, functionalityPolicyProvider,
        copeFunctionalityPolicyProvider, securityPolicyProvider, copeSecurityPolicyProvider,
        copePasswordPolicyProvider)
  }
}
