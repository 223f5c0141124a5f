package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.obtetec.ProgressHolder
import app.policy6.PolicyCoordinator
import app.policy5.PolicyDownloader
import app.policy5.PolicyRepository
import app.policy5.PolicyUpdateDependencies

/**
 * The two concrete factories are stored as plain providers. get resolves the four dependencies in
 * the order PolicyUpdateDependencies takes them.
 */
class PolicyDownloaderFactory(val module: DeviceOwnerModule, val policyDownloaderProvider: rb.a_2<PolicyDownloader>, applyPolicyProvider: PolicyCoordinatorFactory, val versionCodeProvider: rb.a_2<ProgressHolder>, policyRepoProvider: PolicyRepositoryFactory) : rb.a_2<PolicyUpdateDependencies> {
    val applyPolicyProvider: rb.a_2<PolicyCoordinator> = applyPolicyProvider
    val policyRepoProvider: rb.a_2<PolicyRepository> = policyRepoProvider

    override fun get(): PolicyUpdateDependencies = PolicyUpdateDependencies(policyDownloaderProvider.get(), applyPolicyProvider.get(), versionCodeProvider.get(), policyRepoProvider.get())
}
