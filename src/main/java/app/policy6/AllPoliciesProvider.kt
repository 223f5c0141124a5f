/*
 * Builds one flat list of policy steps from nine sub-providers, each given the same PolicyDto.
 * Five providers always contribute. Four more are added only when the AdminApi reports an
 * organization-owned device with a managed profile. The list order is the run order when the steps
 * go through PolicyResultStream, so the five base groups always come before the extra ones.
 */
package app.policy6

import app.policy.PolicyDto
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.policy.apply.applications.provider.PersonalAppsPolicyProvider
import pl.solberia.mimetec.domain.policy.apply.applications.provider.PermissionGrantingPolicyV2Provider
import pl.solberia.mimetec.domain.policy.apply.functionality.provider.InputAndVpnPolicyProvider
import pl.solberia.mimetec.domain.policy.apply.functionality.provider.ManagedProfilePolicyProvider
import pl.solberia.mimetec.domain.policy.apply.password.provider.ContainerPasswordPolicyProvider
import pl.solberia.mimetec.domain.policy.apply.password.provider.LockScreenMessagePolicyProvider
import pl.solberia.mimetec.domain.policy.apply.password.provider.ReducedPasswordPolicyProvider
import pl.solberia.mimetec.domain.policy.apply.security.provider.ContactsAndAppInstallPolicyProvider
import pl.solberia.mimetec.domain.policy.apply.security.provider.ManagedProfileSecurityPolicyProvider

class AllPoliciesProvider(
    private val adminApi: AdminApi,
    private val passwordPolicyProvider: ContainerPasswordPolicyProvider,
    private val devicePasswordPolicyProvider: ReducedPasswordPolicyProvider,
    private val applicationsPolicyProvider: PermissionGrantingPolicyV2Provider,
    private val copeApplicationsPolicyProvider: PersonalAppsPolicyProvider,
    private val functionalityPolicyProvider: InputAndVpnPolicyProvider,
    private val copeFunctionalityPolicyProvider: ManagedProfilePolicyProvider,
    private val securityPolicyProvider: ContactsAndAppInstallPolicyProvider,
    private val copeSecurityPolicyProvider: ManagedProfileSecurityPolicyProvider,
    private val copePasswordPolicyProvider: LockScreenMessagePolicyProvider,
) : PolicyProvider {
    override fun getPolicies(policyData: PolicyDto): List<PolicyStep> {
        // Spreads each provider's list into one mutable list. The calls run left to right, giving
        // password, device password, applications, functionality, then security steps. Duplicates
        // are kept, and an empty sub-list adds nothing.
        val list = mutableListOf(
            *passwordPolicyProvider.getPolicies(policyData).toTypedArray(),
            *devicePasswordPolicyProvider.getPolicies(policyData).toTypedArray(),
            *applicationsPolicyProvider.getPolicies(policyData).toTypedArray(),
            *functionalityPolicyProvider.getPolicies(policyData).toTypedArray(),
            *securityPolicyProvider.getPolicies(policyData).toTypedArray(),
        )
        // The four extra providers are queried only when this check is true. Otherwise their
        // getPolicies is never called.
        if (adminApi.isOrganizationOwnedWithManagedProfile()) {
            list.addAll(copeApplicationsPolicyProvider.getPolicies(policyData))
            list.addAll(copeFunctionalityPolicyProvider.getPolicies(policyData))
            list.addAll(copeSecurityPolicyProvider.getPolicies(policyData))
            list.addAll(copePasswordPolicyProvider.getPolicies(policyData))
        }
        // Returns a read-only copy, so callers cannot add to the list built here.
        return list.toList()
    }
}
