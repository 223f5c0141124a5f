/*
 * Maps the chosen install source to one reset call on the provider's api; ALL, PERSONAL and NONE
 * each select a different reset method.
 */
package pl.solberia.mimetec.domain.policy.apply.security.provider

import pl.solberia.mimetec.core.shared.common.data.model.policy.NonGooglePlayApplicationInstallSource

internal class InstallationOfNonGooglePlayApplicationsAction(
    val source: NonGooglePlayApplicationInstallSource,
    val provider: SecurityPolicyProvider
) : () -> Unit {
    override fun invoke() {
        when (source) {
            NonGooglePlayApplicationInstallSource.ALL ->
                provider.api.resetAdminDefaults()

            NonGooglePlayApplicationInstallSource.PERSONAL -> provider.api.resetFeatureZ()

            NonGooglePlayApplicationInstallSource.NONE -> provider.api.resetSecurityDefaults()

            else -> Unit
        }
    }
}
