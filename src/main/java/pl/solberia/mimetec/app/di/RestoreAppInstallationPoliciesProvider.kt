package pl.solberia.mimetec.app.di

import app.policy5.PolicyRepository
import javax.inject.Provider
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.application.AppInstallationPolicyRestorer

/**
 * Factory of the use case that restores the app-installation policy flags: a new
 * AppInstallationPolicyRestorer on every get(), its three providers read in constructor order.
 */
class RestoreAppInstallationPoliciesProvider(
    private val adminApiProvider: Provider<AdminApi>,
    private val policyRepoProvider: Provider<PolicyRepository>,
    private val regTypeProvider: Provider<SolberiaRepositoryHolder>,
) : Provider<AppInstallationPolicyRestorer> {
    override fun get(): AppInstallationPolicyRestorer =
        AppInstallationPolicyRestorer(adminApiProvider.get(), policyRepoProvider.get(), regTypeProvider.get())
}
