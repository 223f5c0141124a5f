/*
 * Gathers a PolicyDownloader, a PolicyCoordinator, a ProgressHolder and a PolicyRepository into a
 * new PolicyUpdateDependencies on each get call, reading them from their providers in that order.
 */
package pl.solberia.mimetec.app.di


import deviceowner.DeviceOwnerModule
import pl.solberia.mimetec.domain.obtetec.ProgressHolder
import app.policy6.PolicyCoordinator
import app.policy5.PolicyDownloader
import app.policy5.PolicyRepository
import app.policy5.PolicyUpdateDependencies

class PolicyDownloaderFactory(val module: DeviceOwnerModule, val policyDownloaderProvider: javax.inject.Provider<PolicyDownloader>, applyPolicyProvider: PolicyCoordinatorFactory, val versionCodeProvider: javax.inject.Provider<ProgressHolder>, policyRepoProvider: PolicyRepositoryFactory) : javax.inject.Provider<PolicyUpdateDependencies> {
    /**
     * Two of the four providers arrive as concrete factory types and are widened to Provider here,
     * so they match the other two constructor fields.
     */
    val applyPolicyProvider: javax.inject.Provider<PolicyCoordinator> = applyPolicyProvider
    val policyRepoProvider: javax.inject.Provider<PolicyRepository> = policyRepoProvider

    override fun get(): PolicyUpdateDependencies = PolicyUpdateDependencies(policyDownloaderProvider.get(), applyPolicyProvider.get(), versionCodeProvider.get(), policyRepoProvider.get())
}
