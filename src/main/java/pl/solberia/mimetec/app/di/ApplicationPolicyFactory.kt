/*
 * Assembles a DefaultUninstallPolicyManager from four parts: a policy repository, an application
 * policy repository, the application DAO and an application manager. Each get() resolves all four
 * from their providers and passes them to the constructor in the same order, so each call yields a
 * new manager.
 */
package pl.solberia.mimetec.app.di

import app.management.ApplicationManager
import dao.ApplicationDao
import javax.inject.Provider
import app.policy5.PolicyRepository
import app.uninstall3.ApplicationPolicyRepository
import app.uninstall3.DefaultUninstallPolicyManager
import pl.solberia.mimetec.app.di.PolicyRepositoryFactory as PolicyRepoFactory

class ApplicationPolicyFactory(
    module: AppModule,
    policyRepoProvider: PolicyRepoFactory,
    applicationPolicyRepoProvider: Provider<ApplicationPolicyRepository>,
    localDaoProvider: Provider<ApplicationDao>,
    applicationsPortProvider: Provider<ApplicationManager>,
) : Provider<DefaultUninstallPolicyManager> {
    @JvmField val module: AppModule = module
    /**
     * The concrete PolicyRepositoryFactory is cast to a Provider of PolicyRepository. Only the
     * Provider interface is checked at runtime, because the type argument is erased, so the
     * element type is trusted from here on.
     */
    @JvmField val policyRepoProvider: Provider<PolicyRepository> = policyRepoProvider as javax.inject.Provider<app.policy5.PolicyRepository>
    @JvmField val applicationPolicyRepoProvider: Provider<ApplicationPolicyRepository> = applicationPolicyRepoProvider
    @JvmField val localDaoProvider: Provider<ApplicationDao> = localDaoProvider
    @JvmField val applicationsPortProvider: Provider<ApplicationManager> = applicationsPortProvider

    /**
     * Providers resolve top to bottom, and an exception from one leaves the later ones uncalled
     * and builds no manager.
     */
    override fun get(): DefaultUninstallPolicyManager {
        val policyRepo = policyRepoProvider.get()
        val applicationPolicyRepo = applicationPolicyRepoProvider.get()
        val localDao = localDaoProvider.get()
        val applicationsPort = applicationsPortProvider.get()
        return DefaultUninstallPolicyManager(policyRepo, applicationPolicyRepo, localDao, applicationsPort)
    }
}
