package pl.solberia.mimetec.app.di

import app.management.ApplicationManager
import app.policy5.PolicyRepository
import app.uninstall3.ApplicationPolicyRepository
import app.uninstall3.DefaultUninstallPolicyManager
import dao.ApplicationDao
import javax.inject.Provider

/** Dagger factory of [DefaultUninstallPolicyManager]: builds a new one from the providers of its constructor's arguments. */
class UninstallPolicyManagerFactory(
    private val policyRepoProvider: Provider<PolicyRepository>,
    private val applicationPolicyRepoProvider: Provider<ApplicationPolicyRepository>,
    private val localDaoProvider: Provider<ApplicationDao>,
    private val applicationsPortProvider: Provider<ApplicationManager>,
) : Provider<DefaultUninstallPolicyManager> {
    override fun get(): DefaultUninstallPolicyManager = DefaultUninstallPolicyManager(policyRepoProvider.get(), applicationPolicyRepoProvider.get(), localDaoProvider.get(), applicationsPortProvider.get())
}
